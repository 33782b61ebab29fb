package jp.co.teldatix.coreports;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.qr.ErrCorrectLevel;
import jp.co.teldatix.common.qr.QRMask;
import jp.co.teldatix.common.qr.QRModel;
import jp.co.teldatix.common.util.BiMap;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.constants.CorAlignment;
import jp.co.teldatix.coreports.constants.CorAngle;
import jp.co.teldatix.coreports.constants.CorArcType;
import jp.co.teldatix.coreports.constants.CorArrowExtent;
import jp.co.teldatix.coreports.constants.CorArrowLength;
import jp.co.teldatix.coreports.constants.CorArrowType;
import jp.co.teldatix.coreports.constants.CorBarAdjust;
import jp.co.teldatix.coreports.constants.CorBarcodeType;
import jp.co.teldatix.coreports.constants.CorCharacterRatio;
import jp.co.teldatix.coreports.constants.CorCollate;
import jp.co.teldatix.coreports.constants.CorColor;
import jp.co.teldatix.coreports.constants.CorDecorateLine;
import jp.co.teldatix.coreports.constants.CorDirection;
import jp.co.teldatix.coreports.constants.CorDuplex;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorFillPattern;
import jp.co.teldatix.coreports.constants.CorLayerMode;
import jp.co.teldatix.coreports.constants.CorLineStyle;
import jp.co.teldatix.coreports.constants.CorNullBlank;
import jp.co.teldatix.coreports.constants.CorOrientation;
import jp.co.teldatix.coreports.constants.CorPaperSize;
import jp.co.teldatix.coreports.constants.CorPdfDataDivide;
import jp.co.teldatix.coreports.constants.CorPdfEccSelect;
import jp.co.teldatix.coreports.constants.CorPdfFlip;
import jp.co.teldatix.coreports.constants.CorPolyType;
import jp.co.teldatix.coreports.constants.CorQRDataDivide;
import jp.co.teldatix.coreports.constants.CorQREccLevel;
import jp.co.teldatix.coreports.constants.CorQRMask;
import jp.co.teldatix.coreports.constants.CorQRModel;
import jp.co.teldatix.coreports.constants.CorTTOption;
import jp.co.teldatix.coreports.constants.CorTextEffects;
import jp.co.teldatix.coreports.constants.CorUnit;
import jp.co.teldatix.coreports.constants.CorVerticalAlignment;
import jp.co.teldatix.coreports.constants.EnumBase;
import jp.co.teldatix.coreports.exception.CrCSVException;
import jp.co.teldatix.coreports.exception.CrCreateDocumentException;
import jp.co.teldatix.coreports.exception.CrDCException;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrExtCharFileException;
import jp.co.teldatix.coreports.exception.CrInvalidPasswordException;
import jp.co.teldatix.coreports.exception.CrJobAlreadyStartedException;
import jp.co.teldatix.coreports.exception.CrJobNotStartedException;
import jp.co.teldatix.coreports.exception.CrNoPageException;
import jp.co.teldatix.coreports.exception.CrNoPrinterException;
import jp.co.teldatix.coreports.exception.CrOpenDocumentException;
import jp.co.teldatix.coreports.exception.CrPaparSizeException;
import jp.co.teldatix.coreports.exception.CrPrintNotPermittedException;
import jp.co.teldatix.coreports.exception.CrPrinterConfigurationException;
import jp.co.teldatix.coreports.exception.CrPrinterEndDocException;
import jp.co.teldatix.coreports.exception.CrPrinterEndPageException;
import jp.co.teldatix.coreports.exception.CrPrinterException;
import jp.co.teldatix.coreports.exception.CrPrinterNotFoundException;
import jp.co.teldatix.coreports.exception.CrPrinterStartDocException;
import jp.co.teldatix.coreports.exception.CrPrinterStartPageException;
import jp.co.teldatix.coreports.exception.CrReadDocumentException;
import jp.co.teldatix.coreports.exception.CrRegisterPaperSizeException;
import jp.co.teldatix.coreports.exception.CrSystemException;
import jp.co.teldatix.coreports.exception.CrURLException;
import jp.co.teldatix.coreports.exception.CrURLInvalidDataException;
import jp.co.teldatix.coreports.exception.CrWriteDocumentException;
import jp.co.teldatix.coreports.fj3.constants.AdjustType;
import jp.co.teldatix.coreports.fj3.constants.Alignment;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.ArcType;
import jp.co.teldatix.coreports.fj3.constants.ArrowExtent;
import jp.co.teldatix.coreports.fj3.constants.ArrowLength;
import jp.co.teldatix.coreports.fj3.constants.ArrowType;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.constants.CharacterRatio;
import jp.co.teldatix.coreports.fj3.constants.Collate;
import jp.co.teldatix.coreports.fj3.constants.ColorMode;
import jp.co.teldatix.coreports.fj3.constants.DecorateLine;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.Duplex;
import jp.co.teldatix.coreports.fj3.constants.EccSelect;
import jp.co.teldatix.coreports.fj3.constants.FillPattern;
import jp.co.teldatix.coreports.fj3.constants.Flip;
import jp.co.teldatix.coreports.fj3.constants.LayerMode;
import jp.co.teldatix.coreports.fj3.constants.LineStyle;
import jp.co.teldatix.coreports.fj3.constants.NullBlank;
import jp.co.teldatix.coreports.fj3.constants.Orientation;
import jp.co.teldatix.coreports.fj3.constants.PaperSize;
import jp.co.teldatix.coreports.fj3.constants.Pdf417DataDivide;
import jp.co.teldatix.coreports.fj3.constants.PolyType;
import jp.co.teldatix.coreports.fj3.constants.QrDataDivide;
import jp.co.teldatix.coreports.fj3.constants.TTOption;
import jp.co.teldatix.coreports.fj3.constants.TextEffects;
import jp.co.teldatix.coreports.fj3.constants.Unit;
import jp.co.teldatix.coreports.fj3.constants.VerticalAlignment;

/**
 * Printing Framework Library 'CoReports' for Java.
 * 
 * This is a singleton class.
 * Use getInstance() method to get an instance of this class.
 *
 * Provides the interface with a native dynamic link library.
 */
public class CoReports {

    // Constants
    /** Version */
    public static final String VERSION;
    public static final boolean CREATE_TRIAL = true;

    /** Resource file */
    private static final String RESOURCE_FILE = "jp.co.teldatix.coreports.res.resource";

    /** Constants specifying whether to use Windows service */
    private static boolean useService = false;

    // Static private members
    /** Resource bundle */
    private static ThreadLocal<ResourceBundle> resourceBundle = new ThreadLocal<ResourceBundle>();
    /**
     * Held as volatile so a thread sees the reference once another thread has stored it.
     */
    private static volatile CoReports singleton = null;

    
    static final int UNBOUND = 0x00000000; //< The empty flag
    
    /**
     * Both compatibility flags start false and are read and written only through synchronized
     * static accessors.
     */
    private static boolean jni2Compatible = false;
    private static boolean cr1Compatible = false;
    private static Logger logger = null;
    
    // Conversion tables keyed by constant class: CoReports constants -> fj3 constants and back
    private static HashMap corToFj3;
    private static HashMap fj3ToCor;
    
    static {
        // About CoReports version
        Package p = CoReports.class.getPackage();
        // This is null when the package manifest has no Implementation-Version, for example when
        // running from unpacked classes. VERSION then becomes "".
        String tmp = p.getImplementationVersion();
        VERSION = tmp == null ? "" : tmp;
        singleton = null;
        jni2Compatible = false;
        cr1Compatible = false;
        logger = null;
        corToFj3 = new HashMap();
        fj3ToCor = new HashMap();
        
        // Each BiMap holds one constant family. It is filed under the CoReports class in corToFj3
        // and its inverse under the fj3 class in fj3ToCor. A family left out of either table makes
        // convert throw IllegalArgumentException in that direction.
        BiMap map = new BiMap();
        // Each pair must be one-to-one so that the inverse gives back exactly one CoReports
        // constant per fj3 constant.
        map.put(CorArcType.ARC, ArcType.ARC_ARC);
        map.put(CorArcType.CHORD, ArcType.ARC_CHORD);
        map.put(CorArcType.PIE, ArcType.ARC_PIE);
        corToFj3.put(CorArcType.class, map);
        fj3ToCor.put(ArcType.class, map.inverse());
        
        map = new BiMap();
        map.put(CorPolyType.POLY, PolyType.POLY_POLYGON);
        map.put(CorPolyType.LINE, PolyType.POLY_LINE);
        map.put(CorPolyType.CURVE, PolyType.POLY_SPLINE);
        map.put(CorPolyType.CLOSED_CURVE, PolyType.POLY_SPLINE_CLOSE);
        corToFj3.put(CorPolyType.class, map);
        fj3ToCor.put(PolyType.class, map.inverse());
        
        map = new BiMap();
        map.put(CorQRMask.MASK_AUTO, QRMask.MASKAUTO);
        map.put(CorQRMask.MASK_0, QRMask.MASK0);
        map.put(CorQRMask.MASK_1, QRMask.MASK1);
        map.put(CorQRMask.MASK_2, QRMask.MASK2);
        map.put(CorQRMask.MASK_3, QRMask.MASK3);
        map.put(CorQRMask.MASK_4, QRMask.MASK4);
        map.put(CorQRMask.MASK_5, QRMask.MASK5);
        map.put(CorQRMask.MASK_6, QRMask.MASK6);
        map.put(CorQRMask.MASK_7, QRMask.MASK7);
        map.put(CorQRMask.MASK_NONE, QRMask.MASKNONE);
        corToFj3.put(CorQRMask.class, map);
        fj3ToCor.put(QRMask.class, map.inverse());
        
        // CUSTOMER is paired with BARCODE_POST. Here the names differ, so the pairing rests only
        // on this line.
        map = new BiMap();
        map.put(CorBarcodeType.NW7, BarcodeType.BARCODE_NW7);
        map.put(CorBarcodeType.CODE39, BarcodeType.BARCODE_CODE39);
        map.put(CorBarcodeType.JAN8, BarcodeType.BARCODE_JAN8);
        map.put(CorBarcodeType.JAN13, BarcodeType.BARCODE_JAN13);
        map.put(CorBarcodeType.ITF, BarcodeType.BARCODE_ITF);
        map.put(CorBarcodeType.CUSTOMER, BarcodeType.BARCODE_POST);
        map.put(CorBarcodeType.CODE128, BarcodeType.BARCODE_CODE128);
        map.put(CorBarcodeType.UPCE, BarcodeType.BARCODE_UPCE);
        map.put(CorBarcodeType.UPCA, BarcodeType.BARCODE_UPCA);
        map.put(CorBarcodeType.EAN128, BarcodeType.BARCODE_EAN128);
        map.put(CorBarcodeType.CODE39_FULL_ASCII, BarcodeType.BARCODE_CODE39_FULL_ASCII);
        corToFj3.put(CorBarcodeType.class, map);
        fj3ToCor.put(BarcodeType.class, map.inverse());
    }
    
    
    /**
     * Program execution unit. (Only for Debugging)
     * 
     * @param args Arguments
     */
    public static void main(String[] args) {
        // Output version information
        Package p = CoReports.class.getPackage();
        // Manifest attributes that are absent print as "null".
        System.out.println("--------------------------- CoReports for Java Info ---------------------------");
        System.out.println("  SpecificationTitle   : " + p.getSpecificationTitle());
        System.out.println("  SpecificationVender  : " + p.getSpecificationVendor());
        System.out.println("  SpecificationVersion : " + p.getSpecificationVersion());
        System.out.println("  ImplementationTitle  : " + p.getImplementationTitle());
        System.out.println("  ImplementationVender : " + p.getImplementationVendor());
        System.out.println("  ImplementationVersion: " + p.getImplementationVersion());
        System.out.println("-------------------------------------------------------------------------------");
        
        // This blocks until one byte arrives on standard input or input ends, and any read failure
        // is ignored.
        try {
            System.in.read();
        } catch (Exception e) {
        }
    }
    
    
    /**
     * Returns the instance of this class.
     * 
     * @return The instance of this class
     */
    static synchronized CoReports getInstance() {
        // The single instance is created on first use and reused afterwards, so the native library
        // load runs at most once per created instance.
        if(singleton == null) {
            singleton = new CoReports();
        }
        return singleton;
    }
    
    /**
     * Default constructor.
     */
    private CoReports() {
        try {
            // Scan if Windows environment
        	String osName = System.getProperty("os.name");
        	// Outside Windows no native library is loaded, and each native method then throws
        	// UnsatisfiedLinkError when called.
        	if (!StringUtil.isNullOrEmpty(osName) && osName.toLowerCase().contains("windows")) {
        		// The native library exists in 32-bit and 64-bit builds. It must match the JVM's
        		// data model, not the operating system, or loading fails.
        		if (is64Bits()) {
        			System.loadLibrary("CoReports64");
        		} else {
        			System.loadLibrary("CoReports");
        		}
        	}
        	
        } catch (UnsatisfiedLinkError e) {
        	Debug.printStackTrace(e);
        }
    }

    /**
     * Returns whether it is a 64-bit JVM.
     */
    boolean is64Bits() {
    	// 32bit or 64bit check
  		String s = System.getProperty("sun.arch.data.model");
		if (StringUtil.isNullOrEmpty(s)) {
			// If you can not get as sun.arch.data.model, also examine os.arch
			s = System.getProperty("os.arch");
			return (!StringUtil.isNullOrEmpty(s) && s.endsWith("64"));
		} else {
			return "64".equals(s);
		}
    }
    
    /**
     * Returns the constants specifying whether to use Windows service.
     * 
     * @return true if Windows service is used, otherwise false
     */
    public static boolean usesService() {
        return useService;
    }
    
    /**
     * Set the constants specifying whether to use Windows service.
     * 
     * @param value Constants specifying whether to use Windows service
     */
    public static void setService(boolean value) {
        useService = value;
    }
    
    /**
     * Returns the copyright string.
     * Copyright (C) 1998-[Current year]
     * 
     * @return The copyright string
     */
    public static String getCopyrightString() {
        // The end year is the current year in the default time zone and locale calendar, so the
        // string changes at the turn of the year.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        StringBuilder sb = new StringBuilder();
        sb.append("Copyright (C) 1998-")
                .append(year)
                .append(" Example Systems Inc.");
        return sb.toString();
    }
    
    /**
     * Gets the path to the JAR file
     */
    static String getJarLocation() {
        String url = CoReports.class.getResource("CoReports.class").toString();
        int idx1 = url.indexOf("file:/");
        // Without a "file:/" prefix the URL is cut from its start, so any other scheme name stays
        // in the result.
        if (idx1 == -1) {
            idx1 = 0;
        } else {
            idx1 += 6;
        }
        // The class URL of a packaged class reads like
        // "jar:file:/C:/lib/cr.jar!/jp/co/teldatix/coreports/CoReports.class". Everything after the
        // first "file:/" (all six characters, slash included) and before the last "!" is kept, so
        // that example gives "C:/lib/cr.jar".
        int idx2 = url.lastIndexOf("!");
        // Outside a JAR there is no "!", so the rest of the URL to the class file itself comes
        // back, e.g. "C:/classes/jp/co/teldatix/coreports/CoReports.class".
        if (idx2 == -1) {
            return url.substring(idx1);
        } else {
            return url.substring(idx1, idx2);
        }
    }
    
    /**
     * Returns the application name.
     * 
     * For example : "CoReports for Java (Vx.x)"
     * 
     * @return the application name
     */
    public static String getAppicationString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CoReports for Java")
                .append(" (")
                .append(CoReports.VERSION)
                .append(")");
        return sb.toString();
    }
    
    
    // Common native functions
    public native int createInstance();
    /**
     * The int arguments are native handles returned by the create calls. They are passed back
     * unchanged and mean nothing to Java code.
     */
    public native void deleteInstance(int reports);
    public native void initialize();
    // CR-Draw
    public native int crDrawPrintDocument(int drawHandle, String docFile);
    public native int crDrawPrintAllDocument(int drawHandle, String startPage, String endPage);
    public native int crDrawGetCrPrinters(int drawHandle);
    public native int crDrawGetPrinter(int drawHandle);
    public native void crDrawSetPrinter(int drawHandle, int printerHandle);
    public native void crDrawSetPassword(int drawHandle, String password);
    public native void crDrawSetPrintMode(int drawHandle, int printMode);
    public native int crDrawShowPrinterSetup(int drawHandle, String printerName);
    public native void crDrawSetFlags(int drawHandle, int flags);
    public native void crDrawSetUnit(int drawHandle, int unit);
    // CR-Service
    public native int createInstanceService();
    public native void deleteInstanceService();
    public native int crServiceCreateCrDraw(int hService);
    // Other
    public native String getErrorMessage();
    public native String getVersionString();
    public native String getLocationString();
    // CrPrinters
    public native int crPrintersGetCount(int hPrinters);
    /**
     * Printers can be looked up by zero-based index or by name through these two overloads.
     */
    public native int crPrintersGetItem(int hPrinters, int index);
    public native int crPrintersGetItem(int hPrinters, String printerName);
    // CrPrinter
    public native int crPrinterRemoveAllFormSize(int hPrinter, int nHeight);
    public native String crPrinterBinName(int hPrinter, int nIndex);
    public native void crPrinterSetCollate(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetCollate(int hPrinter, int nHeight);
    public native void crPrinterSetColor(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetColor(int hPrinter, int nHeight);
    public native String crPrinterGetComment(int hPrinter, int nHeight);
    public native void crPrinterSetCopies(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetCopies(int hPrinter, int nHeight);
    public native void crPrinterSetDefaultSource(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetDefaultSource(int hPrinter, int nHeight);
    public native String crPrinterGetDeviceName(int hPrinter, int nHeight);
    public native void crPrinterSetDuplex(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetDuplex(int hPrinter, int nHeight);
    public native String crPrinterGetLocation(int hPrinter, int nHeight);
    public native void crPrinterSetOrientation(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetOrientation(int hPrinter, int nHeight);
    public native void crPrinterSetPaperLength(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetPaperLength(int hPrinter, int nHeight);
    public native void crPrinterSetPaperName(int hPrinter, int nHeight, String printerName);
    public native String crPrinterGetPaperName(int hPrinter, int nHeight);
    public native void crPrinterSetPaperSize(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetPaperSize(int hPrinter, int nHeight);
    public native void crPrinterSetPaperWidth(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetPaperWidth(int hPrinter, int nHeight);
    public native void crPrinterSetPrintQuality(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetPrintQuality(int hPrinter, int nHeight);
    public native void crPrinterSetPrintScale(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetPrintScale(int hPrinter, int nHeight);
    public native String crPrinterGetPrinterName(int hPrinter, int nHeight);
    public native void crPrinterSetTTOption(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetTTOption(int hPrinter, int nHeight);
    public native void crPrinterSetYResolution(int hPrinter, int nHeight, int nIndex);
    public native int crPrinterGetYResolution(int hPrinter, int nHeight);
    
    // The return value of print error
    /**
     * Check the error message, and throw an exception if there is a cause of the error.
     * 
     * @exception CrException If there is a content that a system assumes the cause of an error
     */
    public void checkError() {
        if(getErrorMessage() != null) {
            // The message goes into the exception before initialize() is called, so the exception
            // keeps the text read at this point.
            CrException exp = new CrException(CorError.UNEXPECTED_ERROR, getErrorMessage());
            initialize();
            throw exp;
        }
    }
    
    /**
     * Check the error code and throw an exception if there is an error.
     * 
     * @param error The error code
     * @exception CrException If there is an error code
     */
    public void checkError(int error) {
    	// The message check runs first, so a pending native error message wins over the code. A
    	// code of 0 still throws CrException when a message is waiting.
    	checkError();
    	
        switch(error) {
        // Negative codes map onto exception types. Several codes share a type through case
        // fall-through, so a case inserted between fall-through labels changes what the codes
        // above it throw.
        case -1012:        
            // Invalid password
            throw new CrInvalidPasswordException();
        case -1011:        
            throw new CrWriteDocumentException();
        case -1010:        
            // Executed without a page started
            throw new CrNoPageException();
        case -1009:        
            //already in use
            throw new CrSystemException();
        case -1008:        
            // Could not create the document file
            throw new CrCreateDocumentException();
        // -1007, -1006 and -1005 all fall through to CrSystemException.
        case -1007:        
            // not enough memory
        case -1006:        
            // Do not call in the correct order
        case -1005:        
            // value is invalid
            throw new CrSystemException();
        case -1004:        
            throw new CrJobNotStartedException();
        case -1003:        
            throw new CrJobAlreadyStartedException();
        // -1002, -1001 and -1000 all fall through to CrSystemException.
        case -1002:        
            // not initialized
        case -1001:        
            // Object has a pointer to invalid data
        case -1000:        
            // System error
            throw new CrSystemException();
        case -52:        
            // Unsupported character code
            throw new CrException(CorError.INVALID_CMAP);
        case -51:        
            //the Alias name cannot be used
            throw new CrException(CorError.INVALID_FONT);
        // -50 and -49 both fall through to CrSystemException.
        case -50:        
            //no page created
        case -49:        
            //program ends prematurely
            throw new CrSystemException();
        case -45:        
            // No page
            throw new CrNoPageException();
        case -44:        
            // URL encapsulation failed
            throw new CrURLInvalidDataException();
        case -43:        
            // URL function has not been called
            throw new CrURLException();
        case -42:        
            //external character file error
            throw new CrExtCharFileException();
        case -41:       
            // Set is not completed. 
        	throw new CrSystemException();
        case -40:       
            // Job already started
            throw new CrJobAlreadyStartedException();
        case -39:
            // Job has not been started yet
            throw new CrJobNotStartedException();
        case -38:
            // Printing not permitted
            throw new CrPrintNotPermittedException();
        case -37:       
            // Invalid password
            throw new CrInvalidPasswordException();
        // Every code from -36 to -24 falls through to CrCSVException.
        case -36:
        case -35:
        case -34:
        case -33:
        case -32:
        case -31:
        case -30:
        case -29:
        case -28:
        case -27:
        case -26:
        case -25:
        case -24:
            // Error in writing to CSV
            throw new CrCSVException();
        case -23:
            throw new CrSystemException();
        case -22:
            // Register paper size error
            throw new CrRegisterPaperSizeException();
        case -21:
            // Paper size does not match
            throw new CrPaparSizeException();
        case -20:
            // Feature does not exist
            throw new CrPrinterException();
        case -19:
            // StartDoc call is not
            throw new CrJobNotStartedException();
        case -18:
            // Printer cannot be set
            throw new CrPrinterConfigurationException();
        case -17:
            // Feature does not exist
            throw new CrPrinterException();
        case -16:
            // Could not create the document file
            throw new CrCreateDocumentException();
        case -15:
            // Didn't print the EndDoc
            throw new CrPrinterEndDocException();
        case -14:
            // Didn't print the EndPage
            throw new CrPrinterEndPageException();
        case -13:
            // Didn't print the StartPage
            throw new CrPrinterStartPageException();
        case -12:
            // StartDoc could not print
            throw new CrPrinterStartDocException();
        case -11:
            // Feature does not exist
            throw new CrPrinterException();
        case -10:
            // Printer not found
            throw new CrPrinterNotFoundException();
        case -9:
            // No printer
            throw new CrNoPrinterException();
        case -8:
            // Could not create a device context
            throw new CrDCException();
        case -7:
            // Job already started
            throw new CrJobAlreadyStartedException();
        case -6:
            // Job has not been started yet
            throw new CrJobNotStartedException();
        case -5:
            // Could not read document
            throw new CrReadDocumentException();
        case -4:
            // Could not write to the file
            throw new CrWriteDocumentException();
        case -3:
            // Document could not be opened
            throw new CrOpenDocumentException();
        case -2:
            // Job already started
            throw new CrJobAlreadyStartedException();
        case -1:
            // Job has not been started yet
            throw new CrJobNotStartedException();
        // Only 0 means success.
        case 0:
            // Success
            break;
        // Positive values and unlisted negatives land here, and the raw code is kept as the
        // exception text.
        default:
            // Unknown error
            throw new CrSystemException(String.valueOf(error));
        }
    }
    
    //########################################
    // Public Misc.
    //########################################
    /**
     * Validate whether the data is not null.
     * 
     * @param obj Property to be checked
     * @exception IllegalArgumentException If the object is null
     * @exception NullPointerException If the object is null
     */
    public static void assertNotNull(Object obj) {
        // The exception type depends on the JNI2 compatibility flag. It is NullPointerException
        // when the flag is set and IllegalArgumentException otherwise.
        if (obj == null) {
            if(isJNI2Compatible()) {
                throw new NullPointerException();
            } else {
                throw new IllegalArgumentException();
            }
        }
    }
    
    /**
     * Returns the logger.
     * @return The logger
     */
    public static synchronized Logger getLogger() {
        return logger;
    }
    
    /**
     * Set the logger.
     * @param newLogger The logger
     */
    public static synchronized void setLogger(Logger newLogger) {
        logger = newLogger;
        // Passing null turns logging off. A non-null logger first records the package title and
        // version at CONFIG level, and either may print as "null" when the manifest lacks it.
        if (logger != null) {
            Package p = CoReports.class.getPackage();
            if (p != null) {
                logger.config(p.getImplementationTitle() + " " + p.getImplementationVersion());
            }
        }
    }
    
    /**
     * Return whether to use complete JNI2 compatibility.
     * Default is false.
     * @return true if complete compatibility, false otherwise
     */
    public synchronized static boolean isJNI2Compatible() {
        return jni2Compatible;
    }
    /**
     * Set compatibility by JNI2.
     * @param val true if complete compatibility, false otherwise
     */
    public synchronized static void setJNI2Compatible(boolean val) {
        jni2Compatible = val;
    }
    
    /**
     * Returns whether to support CR1.
     * false default.
     * @return true if supported CR1, otherwise false
     */
    public synchronized static boolean isCR1Compatible() {
        return cr1Compatible;
    }
    /**
     * By setting true CoReports treated in the same as CR1.
     * @param val true if CR1 treated in the same, otherwise false
     */
    public synchronized static void setCR1Compatible(boolean val) {
        cr1Compatible = val;
    }

    /**
     * State checking the desired value. 
     * @exception IllegalArgumentException If the desired value is negative
     */
    public static void assertNotNegative(int n) {
        // Zero is accepted, and only values below zero throw.
        if (n < 0) {
            throw new IllegalArgumentException();
        }
    }
    
    // Similar functionality as assoc of Lisp.
    private static Object assoc(Object key) {        
        // Gets the Map to be used.
        Map amap;
        // The runtime kind of the key picks the direction. EnumBase keys convert CoReports to fj3,
        // and anything else converts fj3 to CoReports.
        if (key instanceof EnumBase) {
            amap = corToFj3;
        } else {
            amap = fj3ToCor;
        }
        
        // Conversion (I)
        if (amap.containsKey(key.getClass())) {
            amap = (Map) amap.get(key.getClass());
            
            // Conversion (II)
            if (amap.containsKey(key)) {
                return amap.get(key);
            }
        }
        // Reached when either the class or the value is not registered, so an unmapped constant
        // never converts to null.
        throw new IllegalArgumentException();
    }
    
    /**
     * Dictionary of ARC shape type
     */
    public static CorArcType convert(ArcType key) {
        return (CorArcType) assoc(key);
    }
    /**
     * Dictionary of ARC shape type
     */
    public static ArcType convert(CorArcType key) {
        return (ArcType) assoc(key);
    }

    
    /**
     * Dictionary of area fill pattern
     */
    public static CorFillPattern convert(FillPattern key) {
        // Families not held in a BiMap convert by the shared integer value. This works only while
        // both constant sets use the same numbers, and a null key throws NullPointerException from
        // getValue().
        return CorFillPattern.valueOf(key.getValue());
    }
    /**
     * Dictionary of area fill pattern
     */
    public static FillPattern convert(CorFillPattern key) {
        // A new fj3 object is built on each call, so results are new instances rather than shared
        // constants.
        return new FillPattern(key.getValue());
    }
    
    /**
     * Dictionary of line style
     */
    public static CorLineStyle convert(LineStyle key) {
        return CorLineStyle.valueOf(key.getValue());
    }
    /**
     * Dictionary of line style
     */
    public static LineStyle convert(CorLineStyle key) {
        return new LineStyle(key.getValue());
    }
    
    /**
     * Dictionary of polygon type
     */
    public static CorPolyType convert(PolyType key) {
        return (CorPolyType) assoc(key);
    }
    /**
     * Dictionary of polygon type
     */
    public static PolyType convert(CorPolyType key) {
        return (PolyType) assoc(key);
    }
    
    
    //########################################
    // QR code
    //########################################
    /**
     * Dictionary of QR mask pattern
     */
    public static CorQRMask convert(QRMask key) {
        return (CorQRMask) assoc(key);
    }
    /**
     * Dictionary of QR mask pattern
     */
    public static QRMask convert(CorQRMask key) {
        return (QRMask) assoc(key);
    }
    
    //########################################
    // Bar code
    //########################################
    
    /**
     * Dictionary of barcode type
     */
    public static CorBarcodeType convert(BarcodeType key) {
        return (CorBarcodeType) assoc(key);
    }
    /**
     * Dictionary of barcode type
     */
    public static BarcodeType convert(CorBarcodeType key) {
        return (BarcodeType) assoc(key);
    }
    
    //########################################
    // Others
    //########################################
    /**
     * Dictionary of unit system
     */
    public static CorUnit convert(Unit key) {
        return CorUnit.valueOf(key.getValue());
    }
    /**
     * Dictionary of unit system
     */
    public static Unit convert(CorUnit key) {
        return new Unit(key.getValue());
    }
    
    
    /**
     * Dictionary of paper orientation
     */
    public static CorOrientation convert(Orientation key) {
        return CorOrientation.valueOf(key.getValue());
    }
    /**
     * Dictionary of paper orientation
     */
    public static Orientation convert(CorOrientation key) {
        return new Orientation(key.getValue());
    }
    
    /**
     * Dictionary of Paper settings
     */
    public static CorPaperSize convert(PaperSize key) {
        return CorPaperSize.valueOf(key.getValue());
    }
    /**
     * Dictionary of Paper settings
     */
    public static PaperSize convert(CorPaperSize key) {
        return new PaperSize(key.getValue());
    }
    
    /**
     * Dictionary of layer mode
     */
    public static CorLayerMode convert(LayerMode key) {
        return CorLayerMode.valueOf(key.getValue());
    }
    /**
     * Dictionary of layer mode
     */
    public static LayerMode convert(CorLayerMode key) {    
        return new LayerMode(key.getValue());
    }

    /**
     * Dictionary of alignment
     */
    public static CorAlignment convert(Alignment key) {
        return CorAlignment.valueOf(key.getValue());
    }
    /**
     * Dictionary of alignment
     */
    public static Alignment convert(CorAlignment key) {
        return new Alignment(key.getValue());
    }
    
    /**
     * Dictionary of angle
     */
    public static CorAngle convert(Angle key) {
        return CorAngle.valueOf(key.getValue());
    }
    /**
     * Dictionary of angle
     */
    public static Angle convert(CorAngle key) {
        return new Angle(key.getValue());
    }
    
    /**
     * Dictionary of letter spacing
     */
    public static CorCharacterRatio convert(CharacterRatio key) {
        return CorCharacterRatio.valueOf(key.getValue());
    }
    /**
     * Dictionary of letter spacing
     */
    public static CharacterRatio convert(CorCharacterRatio key) {
        return new CharacterRatio(key.getValue());
    }
    
    /**
     * Dictionary of decoration lines
     */
    public static CorDecorateLine convert(DecorateLine key) {
        return CorDecorateLine.valueOf(key.getValue());
    }
    /**
     * Dictionary of decoration lines
     */
    public static DecorateLine convert(CorDecorateLine key) {
        return new DecorateLine(key.getValue());
    }
    
    /**
     * Dictionary of text direction
     */
    public static CorDirection convert(Direction key) {
        return CorDirection.valueOf(key.getValue());
    }
    /**
     * Dictionary of text direction
     */
    public static Direction convert(CorDirection key) {
        return new Direction(key.getValue());
    }
    
    /**
     * Dictionary of character effects
     */
    public static CorTextEffects convert(TextEffects key) {
        return CorTextEffects.valueOf(key.getValue());
    }
    /**
     * Dictionary of character effects
     */
    public static TextEffects convert(CorTextEffects key) {
        return new TextEffects(key.getValue());
    }
    
    /**
     * Dictionary of vertical alignment
     */
     public static CorVerticalAlignment convert(VerticalAlignment key) {
        return CorVerticalAlignment.valueOf(key.getValue());
    }
    /**
     * Dictionary of vertical alignment
     */
     public static VerticalAlignment convert(CorVerticalAlignment key) {
        return new VerticalAlignment(key.getValue());
    }
    
    
    //########################################
    // Bar code
    //########################################
    
    /**
     * Dictionary of barcode modification
     */
    public static CorBarAdjust convert(AdjustType key) {
        return CorBarAdjust.valueOf(key.getValue());
    }
    /**
     * Dictionary of barcode modification
     */
    public static AdjustType convert(CorBarAdjust key) {
        return new AdjustType(key.getValue());
    }
    //########################################
    // QR code
    //########################################
    
    /**
     * Dictionary of error correction level
     */
    public static CorQREccLevel convert(ErrCorrectLevel key) {
        return CorQREccLevel.valueOf(key.getValue());
    }
    /**
     * Dictionary of error correction level
     */
    public static ErrCorrectLevel convert(CorQREccLevel key) {  
        return new ErrCorrectLevel(key.getValue());
    }
    
    
    /**
     * Dictionary of type number
     */
     public static QRModel convert(CorQRModel key) {
        return new QRModel(key.getValue());
    }
    /**
     * Dictionary of type number
     */
     public static CorQRModel convert(QRModel key) {
        return CorQRModel.valueOf(key.getValue());
    }
     
    /**
     * Dictionary of QR data segmentation
     */
    public static CorQRDataDivide convert(QrDataDivide key) {
        return CorQRDataDivide.valueOf(key.getValue());
    }
    /**
     * Dictionary of QR data segmentation
     */
    public static QrDataDivide convert(CorQRDataDivide key) {
         return new QrDataDivide(key.getValue());
    }
    
    //########################################
    // PDF 417
    //########################################
    
    /**
     * Dictionary of error correction selection
     */
    public static CorPdfEccSelect convert(EccSelect key) {
        return CorPdfEccSelect.valueOf(key.getValue());
    }
    /**
     * Dictionary of error correction selection
     */
    public static EccSelect convert(CorPdfEccSelect key) {
        return new EccSelect(key.getValue());
    }
    
    /**
     * Dictionary of PDF Flip Mode
     */
    public static CorPdfFlip convert(Flip key) {
        return CorPdfFlip.valueOf(key.getValue());
    }
    /**
     * Dictionary of PDF Flip Mode
     */
    public static Flip convert(CorPdfFlip key) {
        return new Flip(key.getValue());
    }
    
    /**
     * Dictionary PDF 417 data segmentation
     */
     public static CorPdfDataDivide convert(Pdf417DataDivide key) {
        return CorPdfDataDivide.valueOf(key.getValue());
    }
    /**
     * Dictionary PDF 417 data segmentation
     */
     public static Pdf417DataDivide convert(CorPdfDataDivide key) {
        return new Pdf417DataDivide(key.getValue());
    }
     
    //########################################
    // Arrow
    //########################################
    /**
     * Dictionary of arrow spread
     */
    public static CorArrowExtent convert(ArrowExtent key) {
        return CorArrowExtent.valueOf(key.getValue());
    }
    /**
     * Dictionary of arrow spread
     */
    public static ArrowExtent convert(CorArrowExtent key) {    
        return new ArrowExtent(key.getValue());
    }
    
    /**
     * Dictionary of arrow length
     */
    public static CorArrowLength convert(ArrowLength key) {
        return CorArrowLength.valueOf(key.getValue());
    }
    /**
     * Dictionary of arrow length
     */
    public static ArrowLength convert(CorArrowLength key) {    
        return new ArrowLength(key.getValue());
    }
    
    /**
     * Dictionary of arrow type
     */
    public static CorArrowType convert(ArrowType key) {
        return CorArrowType.valueOf(key.getValue());
    }
    /**
     * Dictionary of arrow type
     */
    public static ArrowType convert(CorArrowType key) {
        return new ArrowType(key.getValue());
    }
    
    //########################################
    // Print Settings
    //########################################
    /**
     * Dictionary of collating (numbering) mode
     */
    public static CorCollate convert(Collate key) {
        return CorCollate.valueOf(key.getValue());
    }
    /**
     * Dictionary of collating (numbering) mode
     */
    public static Collate convert(CorCollate key) {
        return new Collate(key.getValue());
    }

    /**
     * Dictionary of Color Mode
     */
    public static CorColor convert(ColorMode key) {
        return CorColor.valueOf(key.getValue());
    }
    /**
     * Dictionary of Color Mode
     */
    public static ColorMode convert(CorColor key) {
        return new ColorMode(key.getValue());
    }
    
    /**
     * Dictionary of printer duplex mode
     */
    public static CorDuplex convert(Duplex key) {
        return CorDuplex.valueOf(key.getValue());
    }
    /**
     * Dictionary of printer duplex mode
     */
    public static Duplex convert(CorDuplex key) {
        return new Duplex(key.getValue());
    }
    
    /**
     * Dictionary of TrueType glyph processing mode
     */
    public static CorTTOption convert(TTOption key) {
        return CorTTOption.valueOf(key.getValue());
    }
    /**
     * Dictionary of TrueType glyph processing mode
     */
    public static TTOption convert(CorTTOption key) {
        return new TTOption(key.getValue());
    }
    
    /**
     * Dictionary PDF null white
     */
     public static CorNullBlank convert(NullBlank key) {
        return CorNullBlank.valueOf(key.getValue());
    }
    /**
     * Dictionary PDF null white
     */
     public static NullBlank convert(CorNullBlank key) {
        return new NullBlank(key.getValue());
    }
     
    /**
     * Gets the resource corresponding to a key.
     * @param key
     * @return Resource(String)
     */
    // Undefined Key returns an empty string
    public synchronized static String getString(String key) {
        try {
            // Each thread caches its own bundle after the first lookup, so later calls on that
            // thread skip ResourceBundle.getBundle.
            ResourceBundle res = resourceBundle.get();
            if (res == null) {
                res = ResourceBundle.getBundle(CoReports.RESOURCE_FILE);
                resourceBundle.set(res);
            }
            return res.getString(key);
        } catch (Exception ex) {
            return "";
        }
    }
    
    /**
     * Gets the icon data.
     * @return The icon data.
     */
    public static byte[] getIcon() {
        try {
            // The path is absolute, starting from the classpath root rather than this package.
            InputStream is = CoReports.class.getResourceAsStream("/jp/co/teldatix/coreports/res/icon.png");
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The whole resource is buffered in memory before it is returned as one array.
            IoUtil.copyStream(is, bos);
            return bos.toByteArray();
        } catch (IOException ioEx) {
            return null;
        }
    }
}
