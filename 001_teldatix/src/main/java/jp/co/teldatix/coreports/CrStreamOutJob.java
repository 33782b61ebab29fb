/*
 * A print job that renders into an OutputStream through a CrDocument built from the requested
 * document type. The constructor and each public accessor build a JoinPoint from a static part.
 * They then pass a closure holding this and their arguments to the CrAspect around advice, and the
 * matching static Body method does the real work when the advice proceeds. initOutput checks the
 * stream and hands the document and output name to the DocumentManager before the parent's setup
 * runs; it maps encoding, I/O and crypto failures onto job exceptions. An inner FormListener
 * drives page creation, print scale and font lookups through the fj3Out, printer and drawer
 * inherited from the parent.
 */
package jp.co.teldatix.coreports;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import jp.co.teldatix.common.crypto.CryptoException;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.constants.CorJobStatus;
import jp.co.teldatix.coreports.constants.CorUnit;
import jp.co.teldatix.coreports.document.CrDocument;
import jp.co.teldatix.coreports.document.CrDocumentFactory;
import jp.co.teldatix.coreports.exception.CrCreateDocumentException;
import jp.co.teldatix.coreports.exception.CrInvalidPasswordException;
import jp.co.teldatix.coreports.exception.CrJobException;
import jp.co.teldatix.coreports.fj3.DocumentManager;
import jp.co.teldatix.coreports.fj3.Fj3OutputJob;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.FormListener;
import jp.co.teldatix.coreports.fj3.rsi.RsiManager;
import jp.co.teldatix.coreports.fj3.rsx.RsxManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CrStreamOutJob extends CrJob
{
	/**
	 * Runs before any instance exists, so the constructor and accessors find their static parts
	 * set. It assigns fields declared further down, and this works only because those declarations
	 * carry no initializer that would run afterwards and reset them to null.
	 */
	static
	{
		initJoinPoints();
	}

	/**
	 * OutStream の出力形式。
	 */
	CrDocument document;

	/**
	 * 出力先 stream。
	 */
	OutputStream stream;

	/**
	 * Sets nothing itself: document, stream and formListener are assigned only when the advice
	 * proceeds into closure 1 and so into initBody.
	 */
	public CrStreamOutJob(CorDocumentType type, OutputStream stream)
	{
		final JoinPoint thisJoinPoint = Factory.makeJP(initJoinPoint, this, this, type, stream);

		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrStreamOutJob$AjcClosure1(new Object[]
		{this, type, stream, thisJoinPoint}), thisJoinPoint);
	}

	/**
	 * Rejects a null type via CoReports.assertNotNull before building the document, but accepts a
	 * null stream here; for this exact class a null stream is caught later, in initOutput.
	 */
	static final void initBody(CrStreamOutJob ajc$this, CorDocumentType type, OutputStream stream,
	                           JoinPoint ajc$thisJoinPoint)
	{
		CoReports.assertNotNull(type);

		// The document is created once per job; setStream can later swap the stream, but nothing
		// here replaces the document.
		ajc$this.document = CrDocumentFactory.create(type, ajc$this);
		ajc$this.stream   = stream;

		// The listener reads this job's fj3Out, printer and drawer each time a form prints, so
		// those must be in place before any form is output.
		ajc$this.formListener = ajc$this.new DocumentFormListener();
	}

	/**
	 * The cast to T is not checked inside this method; a caller that asks for the wrong CrDocument
	 * subtype gets a ClassCastException where it uses the result.
	 */
	public <T extends CrDocument> T getDocument()
	{
		final JoinPoint thisJoinPoint = Factory.makeJP(getDocumentJoinPoint, this, this);

		return ((T) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrStreamOutJob$AjcClosure3(new Object[]
		{this, thisJoinPoint}), thisJoinPoint));
	}

	static final CrDocument getDocumentBody(CrStreamOutJob ajc$this, JoinPoint ajc$thisJoinPoint)
	{
		CrDocument ret = ajc$this.document;

		return ret;
	}

	/**
	 * As with getDocument, the cast to T is unchecked here, so a mismatched OutputStream subtype
	 * fails at the caller's assignment.
	 */
	public <T extends OutputStream> T getStream()
	{
		final JoinPoint thisJoinPoint = Factory.makeJP(getStreamJoinPoint, this, this);

		return ((T) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrStreamOutJob$AjcClosure5(new Object[]
		{this, thisJoinPoint}), thisJoinPoint));
	}

	static final OutputStream getStreamBody(CrStreamOutJob ajc$this, JoinPoint ajc$thisJoinPoint)
	{
		OutputStream ret = ajc$this.stream;

		return ret;
	}

	/**
	 * Replaces only the stream; the document built in the constructor is kept.
	 */
	public void setStream(OutputStream stream)
	{
		final JoinPoint thisJoinPoint = Factory.makeJP(setStreamJoinPoint, this, this, stream);

		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrStreamOutJob$AjcClosure7(new Object[]
		{this, stream, thisJoinPoint}), thisJoinPoint);
	}

	static final void setStreamBody(CrStreamOutJob ajc$this, OutputStream stream, JoinPoint ajc$thisJoinPoint)
	{
		ajc$this.stream = stream;
	}

	@Override
	void initOutput(Fj3OutputJob out) throws Exception
	{
		// out must implement DocumentManager; otherwise the casts below throw ClassCastException,
		// which none of the catch clauses maps.
		try
		{
			// Exact-class test, so subclasses skip the null check and may run with a null stream.
			if (getClass().equals(CrStreamOutJob.class))
			{
				if (this.stream == null) throw new NullPointerException("stream");
			}

			((DocumentManager) out).initOutput(this.document);

			((DocumentManager) out).setDocumentName(this.getOutputName());
			// The parent's setup runs only after the document and output name have been set on
			// out.
			super.initOutput(out);
		}
		catch (UnsupportedEncodingException uex)
		{
			// Must stay before the IOException clause, because UnsupportedEncodingException is an
			// IOException subclass; encoding failures become CrJobException rather than
			// CrCreateDocumentException.
			throw new CrJobException(uex);
		}
		catch (IOException ioex)
		{
			// Any other I/O failure during setup is reported as a document-creation failure.
			throw new CrCreateDocumentException(ioex);
		}
		catch (CryptoException cex)
		{
			// Crypto failures during setup surface as an invalid-password error.
			throw new CrInvalidPasswordException(cex);
		}
	}

	@Override
	public int getCurrentPage()
	{
		final JoinPoint thisJoinPoint = Factory.makeJP(getCurrentPageJoinPoint, this, this);

		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrStreamOutJob$AjcClosure9(new Object[]
		{this, thisJoinPoint}), thisJoinPoint));
	}

	/**
	 * Returns 0 before the job starts, once status leaves START, or while fj3Out is null. For
	 * example, a job with status START and a non-null fj3Out returns the DocumentManager's current
	 * page number.
	 */
	static final int getCurrentPageBody(CrStreamOutJob ajc$this, JoinPoint ajc$thisJoinPoint)
	{
		if (CorJobStatus.START.equals(ajc$this.status) && (ajc$this.fj3Out != null))
		{
			return ((DocumentManager) ajc$this.fj3Out).getCurrentPageNo();
		}
		return 0;
	}

	@Override
	public String toString()
	{
		return new StringBuilder().append("CrStreamOutJob{").append("document").append(": ").append(this.document)
		                          .append(", ").append("stream").append(": ").append(this.stream).append("}")
		                          .toString();
	}

	/**
	 * Bridges form printing to this job's output; it is created in initBody and used through the
	 * formListener field.
	 */
	private class DocumentFormListener implements FormListener
	{
		public void onPrintOut(Fj3Form fj3Form, boolean pageBreak) throws Exception
		{
			Short scale;

			// The assignment always runs first, as the left operand of the ||. Once any form
			// carries a scale, the output's formScaleUsed flag stays set, so later forms without a
			// scale print at 100. Example: a form with scale 80 sets 80, and the next form with a
			// null scale sets 100.
			if (((scale = fj3Form.getPrintScale()) != null) || (CrStreamOutJob.this.fj3Out.isFormScaleUsed()))
			{
				CrStreamOutJob.this.fj3Out.setFormScaleUsed(true);
				CrStreamOutJob.this.printer.setPrintScale(scale == null ? 100 : scale);
			}
			// RsiManager and RsxManager outputs call newPage with the drawer's unit unchanged;
			// every other output gets TWIP1000 for the length of newPage.
			if (!(CrStreamOutJob.this.fj3Out instanceof RsiManager) && !(CrStreamOutJob.this.fj3Out instanceof RsxManager))
			{
				CorUnit unit = CrStreamOutJob.this.drawer.getUnit();

				CrStreamOutJob.this.drawer.setUnit(CorUnit.TWIP1000);
				try
				{
					CrStreamOutJob.this.fj3Out.newPage(fj3Form, pageBreak);
				}
				finally
				{
					// Restores the previous unit even if newPage throws, so the drawer never stays
					// in TWIP1000.
					CrStreamOutJob.this.drawer.setUnit(unit);
				}
			}
			else
			{
				CrStreamOutJob.this.fj3Out.newPage(fj3Form, pageBreak);
			}
			// Runs after the page is created on both branches, and is skipped if newPage throws.
			CrStreamOutJob.this.printer.fj3().outputAfter();
		}

		/**
		 * Both font lookups ignore the fj3Form argument and delegate straight to fj3Out.
		 */
		public int getFontNo(Fj3Form fj3Form, String fontName)
		{
			return CrStreamOutJob.this.fj3Out.getFontNo(fontName);
		}

		public String getFontName(Fj3Form fj3Form, int fontNo)
		{
			return CrStreamOutJob.this.fj3Out.getFontName(fontNo);
		}
	}

	private static JoinPoint.StaticPart initJoinPoint;

	/**
	 * Builds one constructor static part and four method static parts from a Factory keyed to this
	 * class; every call of a member reuses its part to make the per-call JoinPoint.
	 */
	private static void initJoinPoints()
	{
		Factory localFactory = new Factory("CrStreamOutJob.java", CrStreamOutJob.class);

		initJoinPoint = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "jp.co.teldatix.coreports.CrStreamOutJob", "jp.co.teldatix.coreports.constants.CorDocumentType:java.io.OutputStream", "type:stream", ""), 46);

		getDocumentJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getDocument", "jp.co.teldatix.coreports.CrStreamOutJob", "", "", "", "jp.co.teldatix.coreports.document.CrDocument"), 59);

		getStreamJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getStream", "jp.co.teldatix.coreports.CrStreamOutJob", "", "", "", "java.io.OutputStream"), 70);

		setStreamJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setStream", "jp.co.teldatix.coreports.CrStreamOutJob", "java.io.OutputStream", "stream", "", "void"), 80);

		getCurrentPageJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getCurrentPage", "jp.co.teldatix.coreports.CrStreamOutJob", "", "", "", "int"), 88);
	}

	private static JoinPoint.StaticPart getDocumentJoinPoint;
	private static JoinPoint.StaticPart getStreamJoinPoint;
	private static JoinPoint.StaticPart setStreamJoinPoint;
	private static JoinPoint.StaticPart getCurrentPageJoinPoint;
}
