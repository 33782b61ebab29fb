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

/**
 * Wraps a native printer handle (winCrPrinter) together with an Fj3Printer that mirrors its
 * settings. A handle of 0 makes the printer virtual, so only the mirror holds settings. A printer
 * built with a non-zero handle starts unsynchronized: its getters read the native printer until
 * sync() copies those values into the mirror.
 */
public class CrPrinter {

	private CrDraw crDraw;
	private int winCrPrinter = 0;
	private Fj3Printer ref = null;
	private boolean syncFlag = true;

	/**
	 * Bin name, comment and location have no mirror field, so a virtual printer reports these
	 * defaults.
	 */
	private static final String	DEFAULT_BIN_NAME	= "";
	private static final String	DEFAULT_COMMENT	= "";
	private static final String	DEFAULT_LOCATION	= "";

	Fj3Printer fj3() {
		return ref;
	}

	CrPrinter(int winCrPrinter, CrDraw crDraw) {
		this(crDraw);
		this.winCrPrinter = winCrPrinter;
		// The mirror is still at its defaults here, so getters must go to the native printer until
		// sync() runs.
		syncFlag = false;
	}

	CrPrinter(CrDraw crDraw) {
		this.crDraw = crDraw;
		// The mirror is created in the draw's unit, so the lengths and widths it stores are in
		// that unit.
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
		if (isSynchronized()) {
			return;
		}
		Fj3Printer fj3 = fj3();
		// The mirror is locked so that no other thread sees it half copied.
		synchronized (fj3) {
			// Each enum conversion is guarded on its own, so one native value with no matching
			// constant skips just that field and the rest still copy.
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
			// Narrowing to short keeps only the low 16 bits. For example, 70000 copies becomes
			// 4464.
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
			// This flag is set only after every field is copied, because the getters above read
			// the native printer only while it is false. Setting it earlier would make them read
			// the mirror back into itself.
			syncFlag = true;
		}
	}

	public CorAngle getAngle() {
		return CoReports.convert(fj3().getAngle());
	}

	public void setAngle(CorAngle angle) {
		CoReports.assertNotNull(angle);
		fj3().setAngle(CoReports.convert(angle));
	}

	public String getBinName() {
		// Unlike most getters, this one always asks the native printer for a non-virtual printer,
		// even after sync().
		if (isVirtual()) {
			return DEFAULT_BIN_NAME;
		}
		CoReports cr = CoReports.getInstance();
		String name = cr.crPrinterBinName(crDraw.getPointer(), winCrPrinter);
		cr.checkError();
		return name;
	}

	/**
	 * Printer COLLATE
	 * @return <code>CorCollate</code>
	 */
	public CorCollate getCollate() {
		// Unsynchronized printers read the native value, and synchronized ones read the mirror.
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int colorValue = cr.crPrinterGetCollate(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			// Converts the native int to the matching CorCollate constant.
			return CorCollate.valueOf(colorValue);
		}
		return CoReports.convert(fj3().getCollate());
	}

	/**
	 * Printer COLLATE
	 * @param collate <code>CorCollate</code>
	 */
	public void setCollate(CorCollate collate) {
		CoReports.assertNotNull(collate);
		// Setters follow one pattern. The native printer is written first, and checkError may
		// throw before the mirror changes. The mirror is updated only once synchronized, because
		// before that sync() will copy the native value anyway.
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetCollate(crDraw.getPointer(), winCrPrinter,
			        collate.getValue());
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setCollate(CoReports.convert(collate));
		}
	}

	/**
	 * @return <code>CorColor</code>
	 */
	public CorColor getColor() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int colorValue = cr.crPrinterGetColor(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return CorColor.valueOf(colorValue);
		}
		return CoReports.convert(fj3().getColor());
	}

	/**
	 * @param color <code>CorColor</code>
	 */
	public void setColor(CorColor color) {
		CoReports.assertNotNull(color);
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetColor(crDraw.getPointer(), winCrPrinter,
			        color.getValue());
			cr.checkError();
		}
		if (isSynchronized()) {
		    fj3().setColor(CoReports.convert(color));
		}
	}

	public String getComment() {
		if (isVirtual()) {
			return DEFAULT_COMMENT;
		}
		CoReports cr = CoReports.getInstance();
		String comment = cr.crPrinterGetComment(crDraw.getPointer(), winCrPrinter);
		cr.checkError();
		return comment;
	}

	public int getCopies() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int copies = cr.crPrinterGetCopies(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return copies;
		}
		return fj3().getCopies().intValue();
	}

	public void setCopies(int copies) {
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetCopies(crDraw.getPointer(), winCrPrinter, copies);
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setCopies((short) copies);
		}
	}

	/**
	 * Printer BIN.
	 * @return <code>int</code>
	 */
	public int getDefaultSource() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int defaultSource = cr.crPrinterGetDefaultSource(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return defaultSource;
		}
		return fj3().getDefaultSource().intValue();
	}

	/**
	 * Printer BIN.
	 * @param defaultSource <code>int</code>
	 */
	public void setDefaultSource(int defaultSource) {
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetDefaultSource(crDraw.getPointer(), winCrPrinter, defaultSource);
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setDefaultSource((short) defaultSource);
		}
	}

	public String getDeviceName() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			String deviceName = cr.crPrinterGetDeviceName(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return deviceName;
		}
		return fj3().getDeviceName();
	}

	/**
	 * @return <code>CorDuplex</code>
	 */
	public CorDuplex getDuplex() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int dup = cr.crPrinterGetDuplex(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return CorDuplex.valueOf(dup);
		}
		return CoReports.convert(fj3().getDuplex());
	}

	/**
	 * @param duplex <code>CorDuplex</code>
	 */
	public void setDuplex(CorDuplex duplex) {
		CoReports.assertNotNull(duplex);
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetDuplex(crDraw.getPointer(), winCrPrinter,
			        duplex.getValue());
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setDuplex(CoReports.convert(duplex));
		}
	}

	public String getLocation() {
		if (isVirtual()) {
			return DEFAULT_LOCATION;
		}
		CoReports cr = CoReports.getInstance();
		String location = cr.crPrinterGetLocation(crDraw.getPointer(), winCrPrinter);
		cr.checkError();
		return location;
	}

	/**
	 * @return <code>CorOrientation</code>
	 */
	public CorOrientation getOrientation() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int orientation = cr.crPrinterGetOrientation(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return CorOrientation.valueOf(orientation);
		}
		return CoReports.convert(fj3().getOrientation());
	}

	/**
	 * @param orientation <code>CorOrientation</code>
	 */
	public void setOrientation(CorOrientation orientation) {
		CoReports.assertNotNull(orientation);
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetOrientation(crDraw.getPointer(), winCrPrinter, orientation.getValue());
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setOrientation(CoReports.convert(orientation));
		}
	}

	/**
	 * @return <code>int Printer Specified Paper Length</code>
	 */
	public int getPaperLength() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int length = cr.crPrinterGetPaperLength(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return length;
		}
		fj3().getPaperLength();
		return fj3().getPaperLength();
	}

	/**
	 * Sets the specified printer paper length.
	 * @param paperLength <code>int</code>
	 */
	public void setPaperLength(int paperLength) {
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPaperLength(crDraw.getPointer(), winCrPrinter, paperLength);
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setPaperLength(paperLength);
		}
	}

	public String getPaperName() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			String paperName = cr.crPrinterGetPaperName(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return paperName;
		}
		return fj3().getPaperName();
	}

	public void setPaperName(String paperName) {
		// Null is rejected before anything is written.
		CoReports.assertNotNull(paperName);
	    if (!isVirtual()) {
            CoReports cr = CoReports.getInstance();
            cr.crPrinterSetPaperName(crDraw.getPointer(), winCrPrinter, paperName);
            cr.checkError();
	    }
        if (isSynchronized()) {
            fj3().setPaperName(paperName);
        }
	}

	/**
	 * @return <code>short</code> paper size value
	 */
	public short getPaperSize() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			short size = (short)cr.crPrinterGetPaperSize(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return size;
		}
		// Here the paper size comes from the mirror. Values with no CorPaperSize make convert
		// throw IllegalArgumentException, and then the raw mirror value is returned unchanged.
		PaperSize size = fj3().getPaperSize();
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
		CoReports.assertNotNull(paperSize);
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPaperSize(crDraw.getPointer(), winCrPrinter, paperSize.getValue());
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setPaperSize(CoReports.convert(paperSize));
		}
	}

	/**
	 * Takes a raw paper size, including values that have no CorPaperSize.
	 */
	public void setPaperSize(short paperSize) {
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPaperSize(crDraw.getPointer(), winCrPrinter, paperSize);
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setPaperSize(new PaperSize(paperSize));
		}
	}

	public int getPaperWidth() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int size = cr.crPrinterGetPaperWidth(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return size;
		}
		return fj3().getPaperWidth();
	}

	public void setPaperWidth(int paperWidth) {
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPaperWidth(crDraw.getPointer(), winCrPrinter, paperWidth);
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setPaperWidth(paperWidth);
		}
	}

	public String getPrinterName() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			String printerName = cr.crPrinterGetPrinterName(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return printerName;
		}
		return fj3().getPrinterName();
	}

	// Only a virtual printer can be renamed
	public void setPrinterName(String name) {
		CoReports.assertNotNull(name);
		// A native printer keeps its own name, so renaming one throws
		// UnsupportedOperationException.
		if (isVirtual()) {
			fj3().setPrinterName(name);
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * @return <code>short</code> resolution in dpi
	 */
	public short getPrintQuality() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			short quality = (short)cr.crPrinterGetPrintQuality(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return quality;
		}
		return fj3().getPrintQuality();
	}

	/**
	 * Specify the resolution in dpi units.
	 * @param printQuality <code>CorPrintQuality</code>
	 */
	public void setPrintQuality(CorPrintQuality printQuality) {
		// The enum value is written to the native printer as given and narrowed to short for the
		// mirror.
		CoReports.assertNotNull(printQuality);
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPrintQuality(crDraw.getPointer(), winCrPrinter,
			        printQuality.getValue());
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setPrintQuality((short) printQuality.getValue());
		}
	}

	public void setPrintQuality(short printQuality) {
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPrintQuality(crDraw.getPointer(), winCrPrinter, printQuality);
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setPrintQuality(printQuality);
		}
	}

	/**
	 * @return <code>int</code> scale in %
	 */
	public int getPrintScale() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			// The native value is narrowed to short before it is widened back to int, so both
			// branches wrap the same way. For example, 70000 gives 4464.
			short scale = (short)cr.crPrinterGetPrintScale(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return scale;
		}
		return fj3().getPrintScale().shortValue();
	}

	/**
	 * Specify the scale in %
	 * @param printScale <code>int</code>
	 */
	public void setPrintScale(int printScale) {
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetPrintScale(crDraw.getPointer(), winCrPrinter, printScale);
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setPrintScale((short) printScale);
		}
	}

	/**
	 * @return <code>CorTTOption</code>
	 */
	public CorTTOption getTTOption() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int ttoption  = cr.crPrinterGetTTOption(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return CorTTOption.valueOf(ttoption);
		}
		return CoReports.convert(fj3().getTTOption());
	}

	/**
	 * Specifies the TrueType font option of the printer.
	 * @param option <code>CorTTOption</code>
	 */
	public void setTTOption(CorTTOption option) {
		CoReports.assertNotNull(option);
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetTTOption(crDraw.getPointer(), winCrPrinter, option.getValue());
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setTTOption(CoReports.convert(option));
		}
	}

	/**
	 * @return <code>int</code>
	 */
	public int getYResolution() {
		if (!isSynchronized()) {
			CoReports cr = CoReports.getInstance();
			int resolution = cr.crPrinterGetYResolution(crDraw.getPointer(), winCrPrinter);
			cr.checkError();
			return resolution;
		}
		// The mirror keeps a short, so the value returned matches what setYResolution stored after
		// narrowing.
		return fj3().getYResolution().shortValue();
	}


	/**
	 * @param resolution <code>int</code>
	 */
	public void setYResolution(int resolution) {
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			cr.crPrinterSetYResolution(crDraw.getPointer(), winCrPrinter, resolution);
			cr.checkError();
		}
		if (isSynchronized()) {
			fj3().setYResolution((short) resolution);
		}
	}

	/**
	 * Prints all matching document files at once.
	 * @param documentPath Document File Directory Path
	 * @param documentName Name of the document files to print
	 */
	public void printAllDocument(String documentPath, String documentName) {
		printAllDocumentInternal(documentPath, documentName);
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
		// The mode and password are set on the draw before the virtual check inside, so they stay
		// on the draw even when printing is refused.
		CoReports.assertNotNull(mode);

		CoReports cr = CoReports.getInstance();
		int winCrDraw = crDraw.getPointer();
		cr.crDrawSetPrintMode(winCrDraw, mode.getValue());
		cr.checkError();
		if (password != null) {
			cr.crDrawSetPassword(winCrDraw, password);
			cr.checkError();
		}
		printAllDocumentInternal(documentPath, documentName);
	}

	// Temporarily makes this printer the draw's active printer while printing
	private void printAllDocumentInternal(String documentPath, String documentName) {

		// Printing needs a native handle, so virtual printers always throw here.
		if (isVirtual()) {
			throw new CrUnsupportedException();
		}
		CoReports.assertNotNull(documentPath);
		CoReports.assertNotNull(documentName);
		CoReports cr = CoReports.getInstance();
		int winCrDraw = crDraw.getPointer();
		// The draw prints through its active printer. This one is swapped in only when it differs,
		// and the finally block restores the previous one even when printing throws.
		int active = cr.crDrawGetPrinter(winCrDraw);

		int ret = 0;
		try {
			if (active != winCrPrinter) {
				cr.crDrawSetPrinter(winCrDraw, winCrPrinter);
				cr.checkError();
			}
			ret = cr.crDrawPrintAllDocument(winCrDraw, documentPath, documentName);
			// In JNI2-compatible mode errors are read from the native error state. Otherwise the
			// print call's return code is checked.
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
		printDocumentInternal(documentFileName);
	}


	/**
	 * Prints the specified document file.
	 * @param documentFileName
	 *            File directory path + file name
	 * @param password password set on the draw when not null
	 * @param mode print mode
	 */
	public void printDocument(String documentFileName, String password, CorPrintMode mode) {
		CoReports.assertNotNull(mode);

		CoReports cr = CoReports.getInstance();
		int winCrDraw = crDraw.getPointer();
		cr.crDrawSetPrintMode(winCrDraw, mode.getValue());
		cr.checkError();
		if (password != null) {
			cr.crDrawSetPassword(winCrDraw, password);
			cr.checkError();
		}
		printDocumentInternal(documentFileName);
	}

	// Temporarily makes this printer the draw's active printer while printing
	private void printDocumentInternal(String documentFileName) {
		// Virtual printers cannot print documents.
		if (isVirtual()) {
			throw new CrUnsupportedException();
		}
		CoReports.assertNotNull(documentFileName);
		CoReports cr = CoReports.getInstance();
		int winCrDraw = crDraw.getPointer();
		// Same swap-and-restore of the draw's active printer as in printAllDocumentInternal.
		int active = cr.crDrawGetPrinter(winCrDraw);
		int ret = 0;
		try {
			if (active != winCrPrinter) {
				cr.crDrawSetPrinter(winCrDraw, winCrPrinter);
				cr.checkError();
			}
			ret = cr.crDrawPrintDocument(winCrDraw, documentFileName);
			// The error source depends on JNI2 compatibility, as for printAllDocument.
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
		// Form sizes exist only on a native printer.
		if (isVirtual()) {
			throw new CrUnsupportedException();
		}
		CoReports cr = CoReports.getInstance();
		int ret = cr.crPrinterRemoveAllFormSize(crDraw.getPointer(), winCrPrinter);
		// The native return code itself is checked here and then returned to the caller.
		cr.checkError(ret);
		return ret;
	}

	/**
	 * Applies the orientation and paper settings of the form to the printer.
	 * @return always 0
	 */
	public int setFormSize(CrForm form) {
		CoReports.assertNotNull(form);
		if (!isVirtual()) {
			CoReports cr = CoReports.getInstance();
			// The four native writes share a single checkError at the end.
			cr.crPrinterSetOrientation(crDraw.getPointer(), winCrPrinter, form.getOrientation()
		        .getValue());
			cr.crPrinterSetPaperSize(crDraw.getPointer(), winCrPrinter, form.getPaperSize()
			        .getValue());
			cr.crPrinterSetPaperLength(crDraw.getPointer(), winCrPrinter, form.getPaperLength());
			cr.crPrinterSetPaperWidth(crDraw.getPointer(), winCrPrinter, form.getPaperWidth());
			cr.checkError();
		}
		if (isSynchronized()) {
			// In CR1-compatible mode only the paper size is copied into the mirror. Otherwise the
			// whole form is applied to it.
			if (CoReports.isCR1Compatible()) {
			    setPaperSize(form.getPaperSize());
			} else {
				fj3().setFormSize(form.fj3());
			}
		}
		return 0;
	}

	@Override
	public int hashCode() {
		// Hash and equality come only from the mirror, so two wrappers over equal Fj3Printers are
		// equal whatever their handles.
		return fj3().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CrPrinter) {
			return fj3().equals(((CrPrinter)obj).fj3());
		}
		return false;
	}

	@Override
	public String toString() {
		// Before sync() this reads the printer name from the native printer, so it can throw like
		// any native getter.
		return "CrPrinter{printerName: \"" + getPrinterName() + "\"}";
	}
}
