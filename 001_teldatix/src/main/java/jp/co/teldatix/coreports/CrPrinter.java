/*
 * Wraps one printer of a CrDraw and keeps its settings in the native print engine, in a Java-side
 * Fj3Printer mirror, or in both. The native engine is reached through the CoReports singleton,
 * using the draw pointer and a printer handle. A printer built without a handle (handle 0) is
 * virtual and starts synchronized, so it reads and writes only the mirror. A printer built with a
 * handle starts unsynchronized: it reads the native side and writes only there until sync() copies
 * the native settings into the mirror, and after that setters write both sides while getters read
 * the mirror. Each public method builds an AspectJ JoinPoint and passes it, with a closure holding
 * this object and the arguments, to CrAspect's around advice, while the matching static
 * _aroundBody method holds the method's own logic. Printing makes this printer the draw's active
 * printer for the duration of the call and then restores the previous one.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.coreports.constants.CorAngle;
import jp.co.teldatix.coreports.constants.CorCollate;
import jp.co.teldatix.coreports.constants.CorColor;
import jp.co.teldatix.coreports.constants.CorDuplex;
import jp.co.teldatix.coreports.constants.CorOrientation;
import jp.co.teldatix.coreports.constants.CorPaperSize;
import jp.co.teldatix.coreports.constants.CorPrintMode;
import jp.co.teldatix.coreports.constants.CorPrintQuality;
import jp.co.teldatix.coreports.constants.CorTTOption;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrUnsupportedException;
import jp.co.teldatix.coreports.fj3.constants.PaperSize;
import jp.co.teldatix.coreports.fj3.object.Fj3Printer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CrPrinter {

	/**
	 * Owning draw. Its getPointer() value is the first argument of every native call, and its unit
	 * sets the mirror's unit in the constructor.
	 */
	private CrDraw crDraw;
	/**
	 * Native printer handle. 0 marks a virtual printer (see isVirtual); any other value is sent
	 * with each native printer call and compared with the draw's active printer when printing.
	 */
	private int winCrPrinter = 0;
	/**
	 * Java-side mirror returned by fj3(). It is created once per instance and is also the basis of
	 * hashCode and equals. While syncFlag is false it is not kept current with the native printer.
	 */
	private Fj3Printer ref = null;
	/**
	 * True when the mirror holds the current settings. Getters of mirrored settings read the
	 * native side while it is false, and setters update the mirror only while it is true. The
	 * handle constructor clears it, and within this class only sync() sets it back.
	 */
	private boolean syncFlag = true;

	/**
	 * Returned by getBinName, getComment and getLocation for a virtual printer, which has no
	 * native side to ask.
	 */
	private static final String	DEFAULT_BIN_NAME	= "";
	private static final String	DEFAULT_COMMENT	= "";
	private static final String	DEFAULT_LOCATION	= "";

	/**
	 * Gives package code the mirror. The field is assigned once, in the constructor, so sync() can
	 * lock on the returned object.
	 */
	Fj3Printer fj3() {
		return ref;
	}

	/**
	 * Native printer: delegates to the draw-only constructor to create the mirror, then stores the
	 * handle and marks the mirror stale, so reads of mirrored settings go to the native printer
	 * until sync() runs.
	 */
	CrPrinter(int winCrPrinter, CrDraw crDraw) {
		this(crDraw);
		this.winCrPrinter = winCrPrinter;
		syncFlag = false;
	}

	/**
	 * Virtual printer: winCrPrinter stays 0 and syncFlag keeps its initial true. The mirror is
	 * built in the draw's unit after conversion by CoReports.convert.
	 */
	CrPrinter(CrDraw crDraw) {
		this.crDraw = crDraw;
		this.ref = new Fj3Printer(CoReports.convert(crDraw.getUnit()));
	}

	// A printer without a native handle only exists on the Java side
	boolean isVirtual() {
		if (winCrPrinter == 0) {
			return true;
		} else {
			return false;
		}
	}

	boolean isSynchronized() {
		return syncFlag;
	}

	// Copies the native printer settings into the Fj3Printer and marks this printer as synchronized
	void sync() {
		// A virtual printer never clears the flag, so for it, and for a second call, there is
		// nothing to copy.
		if (isSynchronized()) {
			return;
		}
		Fj3Printer fj3 = fj3();
		// Locks the mirror so that concurrent sync() calls on this printer, or other code locking
		// the same Fj3Printer, do not see it half filled.
		synchronized (fj3) {
			// Each enum-valued setting is converted and wrapped on its own, so a CrException for
			// one is traced and copying moves on to the next; duplex catches any Exception. The
			// numeric and string settings are not wrapped, so an exception from them leaves the
			// method before syncFlag is set.
			try {
				fj3.setCollate(CoReports.convert(getCollate()));
			} catch (CrException cex) {
				Debug.trace(cex);
			}
			try {
				fj3.setColor(CoReports.convert(getColor()));
			} catch (CrException cex) {
				Debug.trace(cex);
			}
			// Each getter used here goes through the aspect and, because syncFlag is still false,
			// reads the native printer. The int values are narrowed to short for the mirror.
			fj3.setCopies((short) getCopies());
			fj3.setDefaultSource((short) getDefaultSource());
			fj3.setDeviceName(getDeviceName());
			try {
				fj3.setDuplex(CoReports.convert(getDuplex()));
			} catch (Exception ex) {
				Debug.trace(ex);
			}
			try {
			    fj3.setOrientation(CoReports.convert(getOrientation()));
			} catch (CrException cex) {
				Debug.trace(cex);
			}
			fj3.setPaperLength(getPaperLength());
			fj3.setPaperName(getPaperName());
			// The raw short code is wrapped in PaperSize rather than converted through
			// CorPaperSize, so codes without a CorPaperSize constant are copied as well.
			fj3.setPaperSize(new PaperSize(getPaperSize()));
			fj3.setPaperWidth(getPaperWidth());
			fj3.setPrinterName(getPrinterName());
			fj3.setPrintQuality(getPrintQuality());
			fj3.setPrintScale((short) getPrintScale());
			try {
				fj3.setTTOption(CoReports.convert(getTTOption()));
			} catch (CrException cex) {
				Debug.trace(cex);
			}
			fj3.setYResolution((short) getYResolution());
			// Set last and inside the lock. Only from here on do getters switch to the mirror and
			// setters start updating it. The angle is never copied, so it keeps whatever the
			// mirror had.
			syncFlag = true;
		}
	}

	public CorAngle getAngle() {
		// Pattern shared by every public method below: build a JoinPoint with this object as both
		// this and target, plus the arguments, then pass it and a closure holding the same values
		// to CrAspect's around advice, casting or unboxing the Object it returns.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (CorAngle) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure1(new Object[] { this, point }), point);
	}

	/**
	 * Angle has no native getter or setter here, so it always comes from the mirror, whatever the
	 * sync state or handle.
	 */
	static final CorAngle getAngle_aroundBody0(CrPrinter self, JoinPoint thisJoinPoint) {
		return CoReports.convert(self.fj3().getAngle());
	}

	public void setAngle(CorAngle angle) {
		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, angle);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure3(new Object[] { this, angle, point }), point);
	}

	/**
	 * Rejects null through CoReports.assertNotNull, then writes only the mirror, even for an
	 * unsynchronized native printer. sync() does not copy the angle, so the value set here
	 * survives it.
	 */
	static final void setAngle_aroundBody2(CrPrinter self, CorAngle angle, JoinPoint thisJoinPoint) {
		CoReports.assertNotNull(angle);
		self.fj3().setAngle(CoReports.convert(angle));
	}

	public String getBinName() {
		JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure5(new Object[] { this, point }), point);
	}

	static final String getBinName_aroundBody4(CrPrinter self, JoinPoint thisJoinPoint) {
		// Bin name is read from the native printer on every call, even after sync(), and never
		// from the mirror. A virtual printer gets the empty default instead.
		if (self.isVirtual()) {
			return DEFAULT_BIN_NAME;
		}
		CoReports cr = CoReports.getInstance();
		String name = cr.crPrinterBinName(self.crDraw.getPointer(), self.winCrPrinter);
		// Every native call in this class is followed by checkError on the same CoReports instance
		// before its result is returned or used.
		cr.checkError();
		return name;
	}

	/**
	 * Printer COLLATE
	 * @return <code>CorCollate</code>
	 */
	public CorCollate getCollate() {
		JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (CorCollate) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure7(new Object[] { this, point }), point);
	}

	/**
	 * Reader pattern for mirrored settings: before sync(), ask the native printer and map the int
	 * with CorCollate.valueOf; afterwards, convert the mirror's value.
	 */
	static final CorCollate getCollate_aroundBody6(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int collateValue = cr.crPrinterGetCollate(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return CorCollate.valueOf(collateValue);
		}
		return CoReports.convert(self.fj3().getCollate());
	}

	/**
	 * Printer COLLATE
	 * @param collate <code>CorCollate</code>
	 */
	public void setCollate(CorCollate collate) {
		JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, collate);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure9(new Object[] { this, collate, point }), point);
	}

	static final void setCollate_aroundBody8(CrPrinter self, CorCollate collate, JoinPoint thisJoinPoint) {
		CoReports.assertNotNull(collate);
		// Writer pattern for mirrored settings: a real printer is updated and checkError runs
		// before the mirror is touched, so a failure reported by checkError leaves the mirror
		// unchanged.
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetCollate(self.crDraw.getPointer(), self.winCrPrinter,
			        collate.getValue());
			cr.checkError();
		}
		// A virtual printer is always synchronized and lands here. An unsynchronized native
		// printer skips the mirror, which sync() later fills from the native side.
		if (self.isSynchronized()) {
			self.fj3().setCollate(CoReports.convert(collate));
		}
	}

	/**
	 * @return <code>CorColor</code>
	 */
	public CorColor getColor() {
		JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (CorColor) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure11(new Object[] { this, point }), point);
	}

	static final CorColor getColor_aroundBody10(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int colorValue = cr.crPrinterGetColor(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return CorColor.valueOf(colorValue);
		}
		return CoReports.convert(self.fj3().getColor());
	}

	/**
	 * @param color <code>CorColor</code>
	 */
	public void setColor(CorColor color) {
		JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, color);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure13(new Object[] { this, color, point }), point);
	}

	static final void setColor_aroundBody12(CrPrinter self, CorColor color, JoinPoint thisJoinPoint) {
		CoReports.assertNotNull(color);
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetColor(self.crDraw.getPointer(), self.winCrPrinter,
			        color.getValue());
			cr.checkError();
		}
		if (self.isSynchronized()) {
		    self.fj3().setColor(CoReports.convert(color));
		}
	}

	public String getComment() {
		JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure15(new Object[] { this, point }), point);
	}

	/**
	 * Same rule as getBinName: always native, or the empty default for a virtual printer.
	 */
	static final String getComment_aroundBody14(CrPrinter self, JoinPoint thisJoinPoint) {
		if (self.isVirtual()) {
			return DEFAULT_COMMENT;
		}
		CoReports cr = CoReports.getInstance();
		String comment = cr.crPrinterGetComment(self.crDraw.getPointer(), self.winCrPrinter);
		cr.checkError();
		return comment;
	}

	public int getCopies() {
		JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure17(new Object[] { this, point }), point));
	}

	static final int getCopies_aroundBody16(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int copies = cr.crPrinterGetCopies(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return copies;
		}
		// The mirror returns copies as a boxed number that intValue turns back into an int,
		// matching the native branch's type.
		return self.fj3().getCopies().intValue();
	}

	public void setCopies(int copies) {
		JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(copies));
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure19(new Object[] { this, Conversions.intObject(copies), point }), point);
	}

	static final void setCopies_aroundBody18(CrPrinter self, int copies, JoinPoint thisJoinPoint) {
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetCopies(self.crDraw.getPointer(), self.winCrPrinter, copies);
			cr.checkError();
		}
		if (self.isSynchronized()) {
			// Narrowed to short for the mirror. For example, 40000 becomes -25536, while the
			// native side received 40000.
			self.fj3().setCopies((short) copies);
		}
	}

	/**
	 * Printer BIN.
	 * @return <code>int</code>
	 */
	public int getDefaultSource() {
		JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure21(new Object[] { this, point }), point));
	}

	/**
	 * Bin number, read the same way as the other mirrored settings; setDefaultSource narrows it to
	 * short for the mirror.
	 */
	static final int getDefaultSource_aroundBody20(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int defaultSource = cr.crPrinterGetDefaultSource(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return defaultSource;
		}
		return self.fj3().getDefaultSource().intValue();
	}

	/**
	 * Printer BIN.
	 * @param defaultSource <code>int</code>
	 */
	public void setDefaultSource(int defaultSource) {
		JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(defaultSource));
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure23(new Object[] { this, Conversions.intObject(defaultSource), point }), point);
	}

	static final void setDefaultSource_aroundBody22(CrPrinter self, int defaultSource, JoinPoint thisJoinPoint) {
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetDefaultSource(self.crDraw.getPointer(), self.winCrPrinter, defaultSource);
			cr.checkError();
		}
		if (self.isSynchronized()) {
			self.fj3().setDefaultSource((short) defaultSource);
		}
	}

	public String getDeviceName() {
		JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure25(new Object[] { this, point }), point);
	}

	static final String getDeviceName_aroundBody24(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			String deviceName = cr.crPrinterGetDeviceName(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return deviceName;
		}
		// Device name has no setter here; after sync() it stays at whatever the native side
		// reported then.
		return self.fj3().getDeviceName();
	}

	/**
	 * @return <code>CorDuplex</code>
	 */
	public CorDuplex getDuplex() {
		JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (CorDuplex) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure27(new Object[] { this, point }), point);
	}

	static final CorDuplex getDuplex_aroundBody26(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int dup = cr.crPrinterGetDuplex(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return CorDuplex.valueOf(dup);
		}
		return CoReports.convert(self.fj3().getDuplex());
	}

	/**
	 * @param duplex <code>CorDuplex</code>
	 */
	public void setDuplex(CorDuplex duplex) {
		JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, duplex);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure29(new Object[] { this, duplex, point }), point);
	}

	static final void setDuplex_aroundBody28(CrPrinter self, CorDuplex duplex, JoinPoint thisJoinPoint) {
		CoReports.assertNotNull(duplex);
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetDuplex(self.crDraw.getPointer(), self.winCrPrinter,
			        duplex.getValue());
			cr.checkError();
		}
		if (self.isSynchronized()) {
			self.fj3().setDuplex(CoReports.convert(duplex));
		}
	}

	public String getLocation() {
		JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure31(new Object[] { this, point }), point);
	}

	/**
	 * Same native-only rule as getBinName and getComment.
	 */
	static final String getLocation_aroundBody30(CrPrinter self, JoinPoint thisJoinPoint) {
		if (self.isVirtual()) {
			return DEFAULT_LOCATION;
		}
		CoReports cr = CoReports.getInstance();
		String location = cr.crPrinterGetLocation(self.crDraw.getPointer(), self.winCrPrinter);
		cr.checkError();
		return location;
	}

	/**
	 * @return <code>CorOrientation</code>
	 */
	public CorOrientation getOrientation() {
		JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (CorOrientation) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure33(new Object[] { this, point }), point);
	}

	static final CorOrientation getOrientation_aroundBody32(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int orientation = cr.crPrinterGetOrientation(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return CorOrientation.valueOf(orientation);
		}
		// Orientation is also written by setFormSize, on both sides, following the same sync
		// rules.
		return CoReports.convert(self.fj3().getOrientation());
	}

	/**
	 * @param orientation <code>CorOrientation</code>
	 */
	public void setOrientation(CorOrientation orientation) {
		JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, orientation);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure35(new Object[] { this, orientation, point }), point);
	}

	static final void setOrientation_aroundBody34(CrPrinter self, CorOrientation orientation, JoinPoint thisJoinPoint) {
		CoReports.assertNotNull(orientation);
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetOrientation(self.crDraw.getPointer(), self.winCrPrinter, orientation.getValue());
			cr.checkError();
		}
		if (self.isSynchronized()) {
			self.fj3().setOrientation(CoReports.convert(orientation));
		}
	}

	/**
	 * @return <code>int Printer Specified Paper Length</code>
	 */
	public int getPaperLength() {
		JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure37(new Object[] { this, point }), point));
	}

	static final int getPaperLength_aroundBody36(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int length = cr.crPrinterGetPaperLength(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return length;
		}
		self.fj3().getPaperLength();
		return self.fj3().getPaperLength();
	}

	/**
	 * Sets the specified printer paper length.
	 * @param paperLength <code>int</code>
	 */
	public void setPaperLength(int paperLength) {
		JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, Conversions.intObject(paperLength));
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure39(new Object[] { this, Conversions.intObject(paperLength), point }), point);
	}

	static final void setPaperLength_aroundBody38(CrPrinter self, int paperLength, JoinPoint thisJoinPoint) {
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPaperLength(self.crDraw.getPointer(), self.winCrPrinter, paperLength);
			cr.checkError();
		}
		if (self.isSynchronized()) {
			self.fj3().setPaperLength(paperLength);
		}
	}

	public String getPaperName() {
		JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure41(new Object[] { this, point }), point);
	}

	static final String getPaperName_aroundBody40(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			String paperName = cr.crPrinterGetPaperName(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return paperName;
		}
		return self.fj3().getPaperName();
	}

	public void setPaperName(String paperName) {
		JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, paperName);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure43(new Object[] { this, paperName, point }), point);
	}

	static final void setPaperName_aroundBody42(CrPrinter self, String paperName, JoinPoint thisJoinPoint) {
		// A null name is rejected before either side is touched.
		CoReports.assertNotNull(paperName);
	    if (!self.isVirtual()) {
            CoReports cr = CoReports.getInstance();
            cr.crPrinterSetPaperName(self.crDraw.getPointer(), self.winCrPrinter, paperName);
            cr.checkError();
	    }
        if (self.isSynchronized()) {
            self.fj3().setPaperName(paperName);
        }
	}

	/**
	 * @return <code>short</code> paper size value
	 */
	public short getPaperSize() {
		JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.shortValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure45(new Object[] { this, point }), point));
	}

	static final short getPaperSize_aroundBody44(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			// Native code arrives as an int and is narrowed to short to match the return type.
			short size = (short)cr.crPrinterGetPaperSize(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return size;
		}
		// After sync(), the mirror's PaperSize is first mapped to a CorPaperSize. If convert
		// throws IllegalArgumentException, the raw code stored in the PaperSize is returned
		// unchanged.
		PaperSize size = self.fj3().getPaperSize();
		try {
		    return (short)CoReports.convert(size).getValue();
		} catch (IllegalArgumentException e) {
			return (short)size.getValue(); // Internal Constants
		}
	}

	/**
	 * Sets the paper size of the printer.
	 * @param paperSize <code>CorPaperSize</code>
	 */
	public void setPaperSize(CorPaperSize paperSize) {
		JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, paperSize);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure47(new Object[] { this, paperSize, point }), point);
	}

	/**
	 * Enum overload: the native printer receives the constant's int value, and the mirror receives
	 * the converted PaperSize.
	 */
	static final void setPaperSize_aroundBody46(CrPrinter self, CorPaperSize paperSize, JoinPoint thisJoinPoint) {
		CoReports.assertNotNull(paperSize);
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPaperSize(self.crDraw.getPointer(), self.winCrPrinter, paperSize.getValue());
			cr.checkError();
		}
		if (self.isSynchronized()) {
			self.fj3().setPaperSize(CoReports.convert(paperSize));
		}
	}

	public void setPaperSize(short paperSize) {
		JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, Conversions.shortObject(paperSize));
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure49(new Object[] { this, Conversions.shortObject(paperSize), point }), point);
	}

	/**
	 * Raw-code overload: accepts codes with no CorPaperSize constant; the mirror gets a PaperSize
	 * built from the same short.
	 */
	static final void setPaperSize_aroundBody48(CrPrinter self, short paperSize, JoinPoint thisJoinPoint) {
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPaperSize(self.crDraw.getPointer(), self.winCrPrinter, paperSize);
			cr.checkError();
		}
		if (self.isSynchronized()) {
			self.fj3().setPaperSize(new PaperSize(paperSize));
		}
	}

	public int getPaperWidth() {
		JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure51(new Object[] { this, point }), point));
	}

	static final int getPaperWidth_aroundBody50(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int width = cr.crPrinterGetPaperWidth(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return width;
		}
		return self.fj3().getPaperWidth();
	}

	public void setPaperWidth(int paperWidth) {
		JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, Conversions.intObject(paperWidth));
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure53(new Object[] { this, Conversions.intObject(paperWidth), point }), point);
	}

	static final void setPaperWidth_aroundBody52(CrPrinter self, int paperWidth, JoinPoint thisJoinPoint) {
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPaperWidth(self.crDraw.getPointer(), self.winCrPrinter, paperWidth);
			cr.checkError();
		}
		if (self.isSynchronized()) {
			self.fj3().setPaperWidth(paperWidth);
		}
	}

	public String getPrinterName() {
		JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure55(new Object[] { this, point }), point);
	}

	static final String getPrinterName_aroundBody54(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			String printerName = cr.crPrinterGetPrinterName(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return printerName;
		}
		return self.fj3().getPrinterName();
	}

	// Only a virtual printer can be renamed
	public void setPrinterName(String name) {
		JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, name);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure57(new Object[] { this, name, point }), point);
	}

	/**
	 * A null name is rejected first. A printer with a handle is refused with
	 * UnsupportedOperationException and nothing is changed.
	 */
	static final void setPrinterName_aroundBody56(CrPrinter self, String name, JoinPoint thisJoinPoint) {
		CoReports.assertNotNull(name);
		if (self.isVirtual()) {
			self.fj3().setPrinterName(name);
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * @return <code>short</code> resolution in dpi
	 */
	public short getPrintQuality() {
		JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.shortValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure59(new Object[] { this, point }), point));
	}

	static final short getPrintQuality_aroundBody58(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			// Native value is narrowed to short to match the return type.
			short quality = (short)cr.crPrinterGetPrintQuality(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return quality;
		}
		return self.fj3().getPrintQuality();
	}

	/**
	 * Specify the resolution in dpi units.
	 * @param printQuality <code>CorPrintQuality</code>
	 */
	public void setPrintQuality(CorPrintQuality printQuality) {
		JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, printQuality);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure61(new Object[] { this, printQuality, point }), point);
	}

	static final void setPrintQuality_aroundBody60(CrPrinter self, CorPrintQuality printQuality, JoinPoint thisJoinPoint) {
		CoReports.assertNotNull(printQuality);
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPrintQuality(self.crDraw.getPointer(), self.winCrPrinter,
			        printQuality.getValue());
			cr.checkError();
		}
		if (self.isSynchronized()) {
			// The native call gets getValue() as is, while the mirror gets it cast to short.
			self.fj3().setPrintQuality((short) printQuality.getValue());
		}
	}

	public void setPrintQuality(short printQuality) {
		JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, Conversions.shortObject(printQuality));
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure63(new Object[] { this, Conversions.shortObject(printQuality), point }), point);
	}

	static final void setPrintQuality_aroundBody62(CrPrinter self, short printQuality, JoinPoint thisJoinPoint) {
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPrintQuality(self.crDraw.getPointer(), self.winCrPrinter, printQuality);
			cr.checkError();
		}
		if (self.isSynchronized()) {
			// Short overload writes the given value to both sides without going through
			// CorPrintQuality, so values without a constant are accepted.
			self.fj3().setPrintQuality(printQuality);
		}
	}

	/**
	 * @return <code>int</code> scale in %
	 */
	public int getPrintScale() {
		JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure65(new Object[] { this, point }), point));
	}

	static final int getPrintScale_aroundBody64(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			// The native int is narrowed to short and then widened to int on return, so only its
			// low 16 bits survive, sign-extended; for example, 40000 comes back as -25536.
			short scale = (short)cr.crPrinterGetPrintScale(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return scale;
		}
		// The mirror's boxed value is read as a short and widened, matching the native branch.
		return self.fj3().getPrintScale().shortValue();
	}

	/**
	 * Specify the scale in %
	 * @param printScale <code>int</code>
	 */
	public void setPrintScale(int printScale) {
		JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(printScale));
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure67(new Object[] { this, Conversions.intObject(printScale), point }), point);
	}

	static final void setPrintScale_aroundBody66(CrPrinter self, int printScale, JoinPoint thisJoinPoint) {
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPrintScale(self.crDraw.getPointer(), self.winCrPrinter, printScale);
			cr.checkError();
		}
		if (self.isSynchronized()) {
			self.fj3().setPrintScale((short) printScale);
		}
	}

	/**
	 * @return <code>CorTTOption</code>
	 */
	public CorTTOption getTTOption() {
		JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (CorTTOption) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure69(new Object[] { this, point }), point);
	}

	static final CorTTOption getTTOption_aroundBody68(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int ttoption  = cr.crPrinterGetTTOption(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return CorTTOption.valueOf(ttoption);
		}
		return CoReports.convert(self.fj3().getTTOption());
	}

	/**
	 * Specifies the TrueType font option of the printer.
	 * @param option <code>CorTTOption</code>
	 */
	public void setTTOption(CorTTOption option) {
		JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, option);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure71(new Object[] { this, option, point }), point);
	}

	static final void setTTOption_aroundBody70(CrPrinter self, CorTTOption option, JoinPoint thisJoinPoint) {
		CoReports.assertNotNull(option);
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetTTOption(self.crDraw.getPointer(), self.winCrPrinter, option.getValue());
			cr.checkError();
		}
		if (self.isSynchronized()) {
			self.fj3().setTTOption(CoReports.convert(option));
		}
	}

	/**
	 * @return <code>int</code>
	 */
	public int getYResolution() {
		JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure73(new Object[] { this, point }), point));
	}

	static final int getYResolution_aroundBody72(CrPrinter self, JoinPoint thisJoinPoint) {
		if (!self.isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int resolution = cr.crPrinterGetYResolution(self.crDraw.getPointer(), self.winCrPrinter);
			cr.checkError();
			return resolution;
		}
		// The mirror's value passes through shortValue before widening to int, while the native
		// branch returns the int unchanged.
		return self.fj3().getYResolution().shortValue();
	}


	/**
	 * @param resolution <code>int</code>
	 */
	public void setYResolution(int resolution) {
		JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(resolution));
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure75(new Object[] { this, Conversions.intObject(resolution), point }), point);
	}

	static final void setYResolution_aroundBody74(CrPrinter self, int resolution, JoinPoint thisJoinPoint) {
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetYResolution(self.crDraw.getPointer(), self.winCrPrinter, resolution);
			cr.checkError();
		}
		if (self.isSynchronized()) {
			// The mirror keeps a short, so the resolution is narrowed as with the other numeric
			// setters.
			self.fj3().setYResolution((short) resolution);
		}
	}

	/**
	 * Prints all matching document files at once.
	 * @param documentPath Document File Directory Path
	 * @param documentName Name of the document files to print
	 */
	public void printAllDocument(String documentPath, String documentName) {
		JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, documentPath, documentName);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure77(new Object[] { this, documentPath, documentName, point }), point);
	}

	static final void printAllDocument_aroundBody76(CrPrinter self, String documentPath, String documentName, JoinPoint thisJoinPoint) {
		// This form prints with whatever print mode and password the draw already holds.
		self.printAllDocumentInternal(documentPath, documentName);
	}

	/**
	 * Prints all matching document files at once.
	 * @param documentPath Document File Directory Path
	 * @param documentName Name of the document files to print
	 * @param password password set on the draw when not null
	 * @param mode print mode
	 */
	public void printAllDocument(String documentPath, String documentName,
	        String password, CorPrintMode mode) {
		JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, new Object[] { documentPath, documentName, password, mode });
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure79(new Object[] { this, documentPath, documentName, password, mode, point }), point);
	}

	static final void printAllDocument_aroundBody78(CrPrinter self, String documentPath, String documentName, String password, CorPrintMode mode, JoinPoint thisJoinPoint) {
		// Mode must be non-null. Password may be null, and then the draw's password is left as it
		// was.
		CoReports.assertNotNull(mode);

		CoReports cr = CoReports.getInstance();
		int winCrDraw = self.crDraw.getPointer();
		// Mode and password are applied to the draw before printAllDocumentInternal checks
		// isVirtual, so they stay set on the draw even when that check throws
		// CrUnsupportedException.
		cr.crDrawSetPrintMode(winCrDraw, mode.getValue());
		cr.checkError();
		if (password != null) {
			cr.crDrawSetPassword(winCrDraw, password);
			cr.checkError();
		}
		self.printAllDocumentInternal(documentPath, documentName);
	}

	// Temporarily makes this printer the draw's active printer while printing
	private void printAllDocumentInternal(String documentPath, String documentName) {

		// Only a printer with a handle can print. A virtual printer throws CrUnsupportedException
		// before any native call or null check.
		if (isVirtual()) {
			throw new CrUnsupportedException();
		}
		CoReports.assertNotNull(documentPath);
		CoReports.assertNotNull(documentName);
		CoReports cr = CoReports.getInstance();
		int winCrDraw = crDraw.getPointer();
		// Remembers the draw's current printer so the finally block can put it back.
		int active = cr.crDrawGetPrinter(winCrDraw);

		int ret = 0;
		try {
			// Switches printers only when another one is active, and the finally block tests the
			// same condition. When the switch succeeds, the draw ends with its original printer
			// whether printing succeeds or throws.
			if (active != winCrPrinter) {
				cr.crDrawSetPrinter(winCrDraw, winCrPrinter);
				cr.checkError();
			}
			ret = cr.crDrawPrintAllDocument(winCrDraw, documentPath, documentName);
			// How the print result is checked depends on CoReports.isJNI2Compatible(): in that
			// mode checkError() is called without arguments; otherwise the return code ret is
			// passed to checkError(ret).
			if (CoReports.isJNI2Compatible()) {
			    cr.checkError();
			} else {
	            cr.checkError(ret);
			}
		} finally {
			if (active != winCrPrinter) {
				cr.crDrawSetPrinter(winCrDraw, active);
				cr.checkError();
			}
		}
	}

	/**
	 * Prints the specified document file.
	 * @param documentFileName
	 *            File directory path + file name
	 */
	public void printDocument(String documentFileName) {
		JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, documentFileName);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure81(new Object[] { this, documentFileName, point }), point);
	}

	static final void printDocument_aroundBody80(CrPrinter self, String documentFileName, JoinPoint thisJoinPoint) {
		// As with the two-argument printAllDocument, the draw's existing mode and password apply.
		self.printDocumentInternal(documentFileName);
	}


	/**
	 * Prints the specified document file.
	 * @param documentFileName
	 *            File directory path + file name
	 * @param password password set on the draw when not null
	 * @param mode print mode
	 */
	public void printDocument(String documentFileName, String password, CorPrintMode mode) {
		JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, new Object[] { documentFileName, password, mode });
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure83(new Object[] { this, documentFileName, password, mode, point }), point);
	}

	static final void printDocument_aroundBody82(CrPrinter self, String documentFileName, String password, CorPrintMode mode, JoinPoint thisJoinPoint) {
		CoReports.assertNotNull(mode);

		CoReports cr = CoReports.getInstance();
		int winCrDraw = self.crDraw.getPointer();
		// Same setup as the four-argument printAllDocument: mode first, then the password if not
		// null, both before the virtual check in printDocumentInternal.
		cr.crDrawSetPrintMode(winCrDraw, mode.getValue());
		cr.checkError();
		if (password != null) {
			cr.crDrawSetPassword(winCrDraw, password);
			cr.checkError();
		}
		self.printDocumentInternal(documentFileName);
	}

	// Temporarily makes this printer the draw's active printer while printing
	private void printDocumentInternal(String documentFileName) {
		// Same sequence as printAllDocumentInternal: reject a virtual printer, null-check the
		// name, swap in this printer, print, check by compatibility mode, and restore the previous
		// printer in finally.
		if (isVirtual()) {
			throw new CrUnsupportedException();
		}
		CoReports.assertNotNull(documentFileName);
		CoReports cr = CoReports.getInstance();
		int winCrDraw = crDraw.getPointer();
		int active = cr.crDrawGetPrinter(winCrDraw);
		int ret = 0;
		try {
			if (active != winCrPrinter) {
				cr.crDrawSetPrinter(winCrDraw, winCrPrinter);
				cr.checkError();
			}
			ret = cr.crDrawPrintDocument(winCrDraw, documentFileName);
			if (CoReports.isJNI2Compatible()) {
			    cr.checkError();
			} else {
                cr.checkError(ret);
			}
		} finally {
			if (active != winCrPrinter) {
				cr.crDrawSetPrinter(winCrDraw, active);
				cr.checkError();
			}
		}
	}

	/**
	 * Clears the form sizes registered with the printer.
	 */
	public int removeAllFormSize() {
		JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure85(new Object[] { this, point }), point));
	}

	static final int removeAllFormSize_aroundBody84(CrPrinter self, JoinPoint thisJoinPoint) {
		// Native only: a virtual printer throws CrUnsupportedException.
		if (self.isVirtual()) {
			throw new CrUnsupportedException();
		}
		CoReports cr = CoReports.getInstance();
		int ret = cr.crPrinterRemoveAllFormSize(self.crDraw.getPointer(), self.winCrPrinter);
		// The native result is passed to checkError(ret) and then also returned to the caller.
		cr.checkError(ret);
		return ret;
	}

	/**
	 * Applies the orientation and paper settings of the form to the printer.
	 * @return always 0
	 */
	public int setFormSize(CrForm form) {
		JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, form);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure87(new Object[] { this, form, point }), point));
	}

	static final int setFormSize_aroundBody86(CrPrinter self, CrForm form, JoinPoint thisJoinPoint) {
		// Copies a form's orientation, paper size, paper length and paper width: to the native
		// printer for a real printer, and to the mirror only while synchronized.
		CoReports.assertNotNull(form);
		if (!self.isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetOrientation(self.crDraw.getPointer(), self.winCrPrinter, form.getOrientation()
		        .getValue());
			cr.crPrinterSetPaperSize(self.crDraw.getPointer(), self.winCrPrinter, form.getPaperSize()
			        .getValue());
			cr.crPrinterSetPaperLength(self.crDraw.getPointer(), self.winCrPrinter, form.getPaperLength());
			cr.crPrinterSetPaperWidth(self.crDraw.getPointer(), self.winCrPrinter, form.getPaperWidth());
			// A single checkError call follows all four native setters.
			cr.checkError();
		}
		if (self.isSynchronized()) {
			// In CR1-compatible mode only the paper size reaches the mirror. It goes through the
			// public setPaperSize, so it passes through the aspect again and, for a real printer,
			// sends the paper size to the native side a second time. Otherwise the mirror takes
			// the whole form from form.fj3().
			if (CoReports.isCR1Compatible()) {
			    self.setPaperSize(form.getPaperSize());
			} else {
				self.fj3().setFormSize(form.fj3());
			}
		}
		return 0;
	}

	@Override
	public int hashCode() {
		JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure89(new Object[] { this, point }), point));
	}

	static final int hashCode_aroundBody88(CrPrinter self, JoinPoint thisJoinPoint) {
		// Hash and equality both delegate to the mirror, so the pair agrees with each other
		// exactly as far as Fj3Printer's own hashCode and equals do.
		return self.fj3().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, obj);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPrinter$AjcClosure91(new Object[] { this, obj, point }), point));
	}

	static final boolean equals_aroundBody90(CrPrinter self, Object obj, JoinPoint thisJoinPoint) {
		// Any object that is not a CrPrinter, including null, gives false. instanceof also accepts
		// subclasses.
		if (obj instanceof CrPrinter) {
			return self.fj3().equals(((CrPrinter)obj).fj3());
		}
		return false;
	}

	@Override
	public String toString() {
		// Not routed through the aspect itself, but getPrinterName is, so the name follows the
		// same native-or-mirror rule as any other call.
		return "CrPrinter{printerName: \"" + getPrinterName() + "\"}";
	}

	// --- ここからAspectJ 結合点の定義 ---

	private static JoinPoint.StaticPart ajc$tjp_0;
	/**
	 * One static join point part per advised method, each filled once by ajc$preClinit and passed
	 * by its own public method to Factory.makeJP.
	 */
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_44;
	private static JoinPoint.StaticPart ajc$tjp_45;
	static {
		// Fills the join point parts during class initialization, before any instance method can
		// build a JoinPoint from them.
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		// The Factory records the source file name and the class used as the declaring location of
		// every static part made below.
		Factory factory = new Factory("CrPrinter.java", CrPrinter.class);
		// Each entry describes a method execution with modifier string "1" (Modifier.PUBLIC), the
		// method name, the declaring class, colon-separated parameter types and names, an empty
		// exception list and the return type. Overloads such as setPaperSize and printDocument
		// differ only in their parameter lists.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAngle", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "jp.co.teldatix.coreports.constants.CorAngle"), 130);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAngle", "jp.co.teldatix.coreports.CrPrinter", "jp.co.teldatix.coreports.constants.CorAngle", "angle", "", "void"), 141);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBinName", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "java.lang.String"), 153);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCollate", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "jp.co.teldatix.coreports.constants.CorCollate"), 176);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCollate", "jp.co.teldatix.coreports.CrPrinter", "jp.co.teldatix.coreports.constants.CorCollate", "collate", "", "void"), 199);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColor", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "jp.co.teldatix.coreports.constants.CorColor"), 225);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setColor", "jp.co.teldatix.coreports.CrPrinter", "jp.co.teldatix.coreports.constants.CorColor", "color", "", "void"), 245);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getComment", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "java.lang.String"), 265);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCopies", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "int"), 282);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCopies", "jp.co.teldatix.coreports.CrPrinter", "int", "copies", "", "void"), 299);
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultSource", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "int"), 321);
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultSource", "jp.co.teldatix.coreports.CrPrinter", "int", "defaultSource", "", "void"), 342);
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeviceName", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "java.lang.String"), 360);
		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDuplex", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "jp.co.teldatix.coreports.constants.CorDuplex"), 380);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDuplex", "jp.co.teldatix.coreports.CrPrinter", "jp.co.teldatix.coreports.constants.CorDuplex", "duplex", "", "void"), 400);
		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocation", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "java.lang.String"), 420);
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrientation", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "jp.co.teldatix.coreports.constants.CorOrientation"), 440);
		ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOrientation", "jp.co.teldatix.coreports.CrPrinter", "jp.co.teldatix.coreports.constants.CorOrientation", "orientation", "", "void"), 460);
		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaperLength", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "int"), 482);
		ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPaperLength", "jp.co.teldatix.coreports.CrPrinter", "int", "paperLength", "", "void"), 504);
		ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaperName", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "java.lang.String"), 522);
		ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPaperName", "jp.co.teldatix.coreports.CrPrinter", "java.lang.String", "paperName", "", "void"), 539);
		ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaperSize", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "short"), 562);
		ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPaperSize", "jp.co.teldatix.coreports.CrPrinter", "jp.co.teldatix.coreports.constants.CorPaperSize", "paperSize", "", "void"), 590);
		ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPaperSize", "jp.co.teldatix.coreports.CrPrinter", "short", "paperSize", "", "void"), 612);
		ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaperWidth", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "int"), 630);
		ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPaperWidth", "jp.co.teldatix.coreports.CrPrinter", "int", "paperWidth", "", "void"), 647);
		ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrinterName", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "java.lang.String"), 665);
		ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrinterName", "jp.co.teldatix.coreports.CrPrinter", "java.lang.String", "name", "", "void"), 683);
		ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrintQuality", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "short"), 704);
		ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrintQuality", "jp.co.teldatix.coreports.CrPrinter", "jp.co.teldatix.coreports.constants.CorPrintQuality", "printQuality", "", "void"), 725);
		ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrintQuality", "jp.co.teldatix.coreports.CrPrinter", "short", "printQuality", "", "void"), 747);
		ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrintScale", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "int"), 768);
		ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrintScale", "jp.co.teldatix.coreports.CrPrinter", "int", "printScale", "", "void"), 791);
		ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTTOption", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "jp.co.teldatix.coreports.constants.CorTTOption"), 812);
		ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTTOption", "jp.co.teldatix.coreports.CrPrinter", "jp.co.teldatix.coreports.constants.CorTTOption", "option", "", "void"), 833);
		ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getYResolution", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "int"), 855);
		ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setYResolution", "jp.co.teldatix.coreports.CrPrinter", "int", "resolution", "", "void"), 878);
		ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "printAllDocument", "jp.co.teldatix.coreports.CrPrinter", "java.lang.String:java.lang.String", "documentPath:documentName", "", "void"), 901);
		ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "printAllDocument", "jp.co.teldatix.coreports.CrPrinter", "java.lang.String:java.lang.String:java.lang.String:jp.co.teldatix.coreports.constants.CorPrintMode", "documentPath:documentName:password:mode", "", "void"), 919);
		ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "printDocument", "jp.co.teldatix.coreports.CrPrinter", "java.lang.String", "documentFileName", "", "void"), 985);
		ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "printDocument", "jp.co.teldatix.coreports.CrPrinter", "java.lang.String:java.lang.String:jp.co.teldatix.coreports.constants.CorPrintMode", "documentFileName:password:mode", "", "void"), 1004);
		ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAllFormSize", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "int"), 1060);
		ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFormSize", "jp.co.teldatix.coreports.CrPrinter", "jp.co.teldatix.coreports.CrForm", "form", "", "int"), 1083);
		ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "jp.co.teldatix.coreports.CrPrinter", "", "", "", "int"), 1116);
		ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "jp.co.teldatix.coreports.CrPrinter", "java.lang.Object", "obj", "", "boolean"), 1130);
	}
}
