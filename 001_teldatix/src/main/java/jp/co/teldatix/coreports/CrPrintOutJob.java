package jp.co.teldatix.coreports;

import java.io.File;
import java.io.FileOutputStream;

import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.constants.CorJobStatus;
import jp.co.teldatix.coreports.fj3.DocumentManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 帳票をプリンタに出力するジョブ。
 * <P>
 * 出力は一時ファイルに書き出され、ジョブの終了時にプリンタで印刷されます。<br>
 *
 * @see CrStreamOutJob
 */
public class CrPrintOutJob extends CrJob
{
	/**
	 * Builds the join point static parts before any constructor or method can read them.
	 */
	static
	{
		initJoinPoints();
	}

	/**
	 * 出力先のプリンタ名。null または空文字列の場合はデフォルトプリンタ。
	 */
	String printerName;

	/**
	 * 印刷する一時ファイル。CrDraw が initOutput で渡し、endJob で印刷して削除する。
	 */
	File tmpFile;

	/**
	 * 一時ファイルに RSI ドキュメントを書き出すジョブ。その stream は closeOutput で閉じられる。
	 */
	CrStreamOutJob internal;

	/**
	 * デフォルトプリンタ(またはジョブに設定したプリンタ)に出力するジョブをつくる。
	 */
	public CrPrintOutJob()
	{
		// The constructor does no work itself. initBody runs through the aspect's around advice.
		final JoinPoint thisJoinPoint = Factory.makeJP(initJoinPoint, this, this);

		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrPrintOutJob$AjcClosure1(new Object[]
		{this, thisJoinPoint}), thisJoinPoint);
	}

	/**
	 * The printer is chosen when the job starts: the one set on the job, or else the default
	 * printer.
	 */
	static final void initBody(CrPrintOutJob ajc$this, JoinPoint ajc$thisJoinPoint)
	{
	}

	/**
	 * プリンタ名を指定して、出力するジョブをつくる。
	 *
	 * @param printerName 出力先のプリンタ名
	 */
	public CrPrintOutJob(String printerName)
	{
		final JoinPoint thisJoinPoint = Factory.makeJP(initWithNameJoinPoint, this, this, printerName);

		// The array order must match CrPrintOutJob$AjcClosure3: this, printerName, join point.
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrPrintOutJob$AjcClosure3(new Object[]
		{this, printerName, thisJoinPoint}), thisJoinPoint);
	}

	/**
	 * The name is not checked here. A name that no printer has fails when the job starts.
	 */
	static final void initBody(CrPrintOutJob ajc$this, String printerName, JoinPoint ajc$thisJoinPoint)
	{
		ajc$this.printerName = printerName;
	}

	/**
	 * 出力先のプリンタ名を取得します。
	 *
	 * @return プリンタ名
	 */
	public String getPrinterName()
	{
		final JoinPoint thisJoinPoint = Factory.makeJP(getPrinterNameJoinPoint, this, this);

		return (String) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrPrintOutJob$AjcClosure5(new Object[]
		{this, thisJoinPoint}), thisJoinPoint);
	}

	static final String getPrinterNameBody(CrPrintOutJob ajc$this, JoinPoint ajc$thisJoinPoint)
	{
		return ajc$this.printerName;
	}

	/**
	 * 一時ファイルに RSI ドキュメントを出力する準備をします。
	 *
	 * @param manager  CrDraw がこのジョブのプリンタでつくった RSI の出力
	 * @param tempFile 印刷する一時ファイル
	 * @throws Exception 一時ファイルを開けない場合など
	 */
	void initOutput(DocumentManager manager, File tempFile) throws Exception
	{
		this.tmpFile = tempFile;
		// The internal job writes a binary (RSI) document to the temporary file. It prints pages
		// through this job's printer and under this job's output name.
		this.internal = new CrStreamOutJob(CorDocumentType.BINARY, new FileOutputStream(tempFile));
		this.internal.printer = this.printer;
		this.internal.setOutputName(this.getOutputName());
		this.internal.initOutput(manager);
		// The external character file and nullBlank of this job are set on the manager, and CrDraw
		// registers the internal job's listener on the forms.
		super.initOutput(manager);
		this.formListener = this.internal.formListener;
	}

	/**
	 * 一時ファイルの stream を閉じます。終了、中止、ページなしのどの場合も CrDraw が呼びます。
	 */
	@Override
	void closeOutput()
	{
		if (this.internal != null)
		{
			IoUtil.forceCloseStream(this.internal.stream);
		}
	}

	@Override
	public int getCurrentPage()
	{
		final JoinPoint thisJoinPoint = Factory.makeJP(getCurrentPageJoinPoint, this, this);

		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrPrintOutJob$AjcClosure7(new Object[]
		{this, thisJoinPoint}), thisJoinPoint));
	}

	static final int getCurrentPageBody(CrPrintOutJob ajc$this, JoinPoint ajc$thisJoinPoint)
	{
		// Returns 0 unless the job is started and an output manager exists.
		if (CorJobStatus.START.equals(ajc$this.status) && (ajc$this.fj3Out != null))
		{
			return ((DocumentManager) ajc$this.fj3Out).getCurrentPageNo();
		}
		return 0;
	}

	@Override
	public String toString()
	{
		return new StringBuilder().append("CrPrintOutJob{").append("printerName").append(": \"").append(this.printerName)
		                          .append("\"}").toString();
	}

	/**
	 * These static fields have no initializers, so the values set in the static block are not
	 * overwritten.
	 */
	private static JoinPoint.StaticPart initJoinPoint;

	private static void initJoinPoints()
	{
		Factory localFactory = new Factory("CrPrintOutJob.java", CrPrintOutJob.class);

		initJoinPoint = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "jp.co.teldatix.coreports.CrPrintOutJob", "", "", ""), 49);

		initWithNameJoinPoint = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "jp.co.teldatix.coreports.CrPrintOutJob", "java.lang.String", "printerName", ""), 71);

		getPrinterNameJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getPrinterName", "jp.co.teldatix.coreports.CrPrintOutJob", "", "", "", "java.lang.String"), 93);

		getCurrentPageJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getCurrentPage", "jp.co.teldatix.coreports.CrPrintOutJob", "", "", "", "int"), 129);
	}

	private static JoinPoint.StaticPart initWithNameJoinPoint;
	private static JoinPoint.StaticPart getPrinterNameJoinPoint;
	private static JoinPoint.StaticPart getCurrentPageJoinPoint;
}
