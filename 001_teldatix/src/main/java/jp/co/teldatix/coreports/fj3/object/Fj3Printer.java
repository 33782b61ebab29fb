/*
 * Holds printer settings for a print job in two layers: a Header of committed values and a
 * ChangeData of pending edits keyed by the IDs below. Setters only write pending entries, and
 * getters ask the change data with the Header value as fallback. startDocument reflects the
 * pending entries into the Header once per document and clears them, and endDocument re-arms that.
 * In CR1 compatibility mode the Header starts all-null, and setFormSize fills in only settings
 * that nothing has given yet. Paper width and length are stored in internal units and converted
 * with the Unit passed in.
 */
package jp.co.teldatix.coreports.fj3.object;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.Collate;
import jp.co.teldatix.coreports.fj3.constants.ColorMode;
import jp.co.teldatix.coreports.fj3.constants.Duplex;
import jp.co.teldatix.coreports.fj3.constants.Orientation;
import jp.co.teldatix.coreports.fj3.constants.PaperSize;
import jp.co.teldatix.coreports.fj3.constants.TTOption;
import jp.co.teldatix.coreports.fj3.constants.Unit;

public class Fj3Printer
{
    public static final int OBJECT_VERSION = 1;
    public static final String OBJECT_TYPE = "Printer";

    /**
     * Keys into the change data; propertyReflection copies the entry for each key into the Header
     * field of the same setting.
     */
    public static final Integer COLLATE_ID = new Integer(1511);
    public static final Integer COLOR_ID = new Integer(1507);
    public static final Integer COPIES_ID = new Integer(1505);
    public static final Integer DEFAULTSOURCE_ID = new Integer(1513);
    public static final Integer DUPLEX_ID = new Integer(1508);
    public static final Integer ORIENTATION_ID = new Integer(1500);
    public static final Integer PAPERLENGTH_ID = new Integer(1502);
    public static final Integer PAPERSIZE_ID = new Integer(1501);
    public static final Integer PAPERWIDTH_ID = new Integer(1503);
    public static final Integer PRINTSCALE_ID = new Integer(1504);
    public static final Integer PRINTQUALITY_ID = new Integer(1506);
    public static final Integer TTOPTION_ID = new Integer(1510);
    public static final Integer YRESOLUTION_ID = new Integer(1509);
    public static final Integer PAPERNAME_ID = new Integer(1512);
    public static final Integer DIRECTPRINT_ID = new Integer(1514);

    public static final Integer ANGLE_ID = new Integer(41);


    /**
     * Committed settings. In CR1 mode a null field means the setting was never given, and
     * changeFlag records which fields hold a value.
     */
    public static final class Header
    {
        public final static long PRINTER_HEADER_ID = 1936746522L;
        public final static int  VERSION = 1;


        /**
         * One bit per setting in changeFlag; for example, FLAG_COPIES 0x0020 marks that copies
         * holds a value.
         */
        private static final int FLAG_ORIENTATION = 0x0001;
        private static final int FLAG_PAPERSIZE = 0x0002;
        private static final int FLAG_PAPERLENGTH = 0x0004;
        private static final int FLAG_PAPERWIDTH = 0x0008;
        private static final int FLAG_PRINTSCALE = 0x0010;
        private static final int FLAG_COPIES = 0x0020;
        private static final int FLAG_PRINTQUALITY = 0x0040;
        private static final int FLAG_COLOR = 0x0080;
        private static final int FLAG_DUPLEX = 0x0100;
        private static final int FLAG_YRESOLUTION = 0x0200;
        private static final int FLAG_TTOPTION = 0x0400;
        private static final int FLAG_COLLATE = 0x0800;
        private static final int FLAG_PAPERNAME = 0x1000;
        private static final int FLAG_DEFAULTSOURCE = 0x2000;
        private static final int FLAG_DIRECTPRINT = 0x4000;

        /**
         * Printer and device names are written directly to the Header by their setters and never
         * pass through the change data, so they take effect at once and do not count toward
         * isUpdated.
         */
        public String printerName = "";
        public String deviceName = "";

        public String paperName = "A4";
        public Collate collate = Collate.COLLATE_FALSE;
        public ColorMode color = ColorMode.COLOR_COLOR;
        public Short copies = (short) 1;
        public Short defaultSource = (short) 0;
        public Duplex duplex = Duplex.DUP_SIMPLEX;
        public Orientation orientation = Orientation.ORIENT_VERTICAL;
        public Integer paperLength = PaperSize.PAPER_A4.getHeight();
        public PaperSize paperSize = PaperSize.PAPER_A4;
        public Integer paperWidth = PaperSize.PAPER_A4.getWidth();
        public Short printScale = (short) 100;
        public Short printQuality = (short) -3;
        public TTOption ttoption = TTOption.TTOPT_BITMAP;
        public Short yresolution = (short) 0;
        /**
         * Bit set of the FLAG_ constants; only setChangeFlag writes it, and setFormSize reads it
         * in CR1 mode to leave given settings alone.
         */
        public int changeFlag = 0;
        public boolean directPrint = false;

        private Header()
        {
            // CR1互換モードでは全ての項目を null (未変更) とする
            if (CoReports.isCR1Compatible()) {
                printerName = null;
                deviceName = null;
                paperName = null;
                collate = null;
                color = null;
                copies = null;
                defaultSource = null;
                duplex = null;
                orientation = null;
                paperLength = null;
                paperSize = null;
                paperWidth = null;
                printScale = null;
                printQuality = null;
                ttoption = null;
                yresolution = null;
            } else {
                // Outside CR1 mode every setting field above starts non-null, so all fourteen
                // setting bits are set and changeFlag becomes 0x3FFF.
                setChangeFlag();
            }
        }

        // null でない項目のフラグを立てる
        private void setChangeFlag()
        {
            // Bits are only ORed in, never cleared, so a setting flagged once stays flagged until
            // initProperties builds a new Header.
            if (paperName != null)
                changeFlag |= FLAG_PAPERNAME;

            if (collate != null)
                changeFlag |= FLAG_COLLATE;

            if (color != null)
                changeFlag |= FLAG_COLOR;

            if (copies != null)
                changeFlag |= FLAG_COPIES;

            if (defaultSource != null)
                changeFlag |= FLAG_DEFAULTSOURCE;


            if (duplex != null)
                changeFlag |= FLAG_DUPLEX;

            if (orientation != null)
                changeFlag |= FLAG_ORIENTATION;

            if (paperLength != null)
                changeFlag |= FLAG_PAPERLENGTH;

            if (paperSize != null)
                changeFlag |= FLAG_PAPERSIZE;

            if (paperWidth != null)
                changeFlag |= FLAG_PAPERWIDTH;

            if (printScale != null)
                changeFlag |= FLAG_PRINTSCALE;

            if (printQuality != null)
                changeFlag |= FLAG_PRINTQUALITY;

            if (ttoption != null)
                changeFlag |= FLAG_TTOPTION;

            if (yresolution != null)
                changeFlag |= FLAG_YRESOLUTION;
        }

        // ヘッダのバイト長
        public int size()
        {
            int printerLen = 0;
            int deviceLen = 0;
            int paperLen = 0;

            if (printerName != null)
                printerLen = printerName.length();

            if (deviceName != null)
                deviceLen = deviceName.length();

            if (paperName != null)
                paperLen = paperName.length();

            // Strings count two bytes per character, and the fixed parts total 61 bytes. Default
            // non-CR1 values (empty names, paper name A4) give 61 + 2*2 = 65, while an all-null
            // CR1 header gives 61.
            return 16 + printerLen * 2 + 4 +
                                    deviceLen * 2 + 4 +
                                    4 + 2 + 2 + 2 + 2 + 2 + 2 + 2 + 2 + 2 + 2 + 2 + 4 +
                                    paperLen * 2 + 2 +
                                    4 + 1;
        }
    }


    private Header header = new Header();
    /**
     * Pending edits. They are cleared by initialize, by propertyReflection after being copied into
     * header, and in CR1 mode by outputAfter.
     */
    private ChangeData change = new ChangeData();
    /**
     * True between startDocument and endDocument; it keeps propertyReflection from running twice
     * for one document.
     */
    public boolean startDoc = false;
    /**
     * Committed angle, kept outside Header; pending angle changes live in the change data under
     * ANGLE_ID.
     */
    private Angle angle = Angle.ANGLE_0;

    /**
     * Converts paper width and length between caller units and internal units. It must be set
     * before those accessors are used, since they call it without a null check.
     */
    protected Unit unit = null;


    public Fj3Printer(Unit unit)
    {
        initialize();
        this.unit = unit;
    }

    /**
     * Only pending entries count; a change already reflected into the header, or a printer or
     * device name, does not.
     */
    public boolean isUpdated()
    {
        if (change.size() > 0)
            return true;

        return false;
    }

    /**
     * Returns the live change data object, so edits made through it are seen by this printer.
     */
    public ChangeData getChangeData()
    {
        return change;
    }
    /**
     * Replaces the pending edits wholesale; the new object is then read, reflected and cleared
     * like the old one.
     */
    public void setChangeData(ChangeData cd)
    {
        this.change = cd;
    }
    public Header getHeader()
    {
        return header;
    }
    public int getVersion()
    {
        return OBJECT_VERSION;
    }

    public String getObjectType()
    {
        return OBJECT_TYPE;
    }

    public void setUnit(Unit unit)
    {
        this.unit = unit;
    }

    /**
     * Returns to a fresh default Header with nothing pending and re-arms startDocument, so the
     * next job reflects settings again.
     */
    public void initialize()
    {
        change.clear();

        initProperties();

        startDoc = false;
    }

    public void initProperties()
    {
        // A new Header recomputes the CR1 or default values and changeFlag from scratch.
        header = new Header();
        change.clear();
    }

    public void propertyReflection()
    {
            // Each field takes its pending value with the current header value as fallback, so
            // settings with no entry keep what they had.
            header.paperName = (String) change.get(PAPERNAME_ID, header.paperName);
            header.collate = (Collate) change.get(COLLATE_ID, header.collate);
            header.color = (ColorMode) change.get(COLOR_ID, header.color);
            header.copies = (Short) change.get(COPIES_ID, header.copies);
            header.defaultSource = (Short) change.get(DEFAULTSOURCE_ID, header.defaultSource);
            header.duplex = (Duplex) change.get(DUPLEX_ID, header.duplex);
            header.orientation = (Orientation) change.get(ORIENTATION_ID, header.orientation);
            header.paperLength = (Integer) change.get(PAPERLENGTH_ID, header.paperLength);
            header.paperSize = (PaperSize) change.get(PAPERSIZE_ID, header.paperSize);
            header.paperWidth = (Integer) change.get(PAPERWIDTH_ID, header.paperWidth);
            header.printScale = (Short) change.get(PRINTSCALE_ID, header.printScale);
            header.printQuality = (Short) change.get(PRINTQUALITY_ID, header.printQuality);
            header.ttoption = (TTOption) change.get(TTOPTION_ID, header.ttoption);
            header.yresolution = (Short) change.get(YRESOLUTION_ID, header.yresolution);
            header.directPrint = change.get(DIRECTPRINT_ID, header.directPrint);

            // Flags are recomputed after the copy, so values just reflected count as given when
            // setFormSize runs later in CR1 mode.
            header.setChangeFlag();

            angle = (Angle) change.get(ANGLE_ID, angle);
            // Clearing after the copy makes later getters return the header values, and isUpdated
            // returns false until something is set again.
            change.clear();
    }






    /**
     * In CR1 mode, edits made after the document started are dropped once output is done;
     * otherwise they stay pending for the next reflection.
     */
    public void outputAfter()
    {
        if (CoReports.isCR1Compatible())
            change.clear();
    }

    /**
     * 印刷ジョブが開始する時に呼び出す
     * 変更された項目をヘッダに反映する
     */
    public void startDocument()
    {
        // Only the first call per document reflects; later calls before endDocument leave pending
        // edits in place.
        if (!startDoc) {
            propertyReflection();
            startDoc = true;
        }
    }

    public void endDocument()
    {
        startDoc = false;
    }










    /**
     * Each of these getters returns the pending value with the header as fallback, and each setter
     * only records a pending value; nothing reaches the header until propertyReflection.
     */
    public Collate getCollate()
    {
        return (Collate)change.get(COLLATE_ID, header.collate);
    }
    public void setCollate(Collate collate)
    {
        change.put(COLLATE_ID, collate);
    }

    public ColorMode getColor()
    {
        return (ColorMode)change.get(COLOR_ID, header.color);
    }
    public void setColor(ColorMode color)
    {
        change.put(COLOR_ID, color);
    }

    public Short getCopies()
    {
        return (Short)change.get(COPIES_ID, header.copies);
    }
    public void setCopies(Short copies)
    {
        change.put(COPIES_ID, copies);
    }

    public Short getDefaultSource()
    {
        return (Short)change.get(DEFAULTSOURCE_ID, header.defaultSource);
    }
    public void setDefaultSource(Short defaultSource)
    {
        change.put(DEFAULTSOURCE_ID, defaultSource);
    }

    public Duplex getDuplex()
    {
        return (Duplex)change.get(DUPLEX_ID, header.duplex);
    }
    public void setDuplex(Duplex duplex)
    {
        change.put(DUPLEX_ID, duplex);
    }

    public Orientation getOrientation()
    {
        return (Orientation)change.get(ORIENTATION_ID, header.orientation);
    }
    public void setOrientation(Orientation orient)
    {
        change.put(ORIENTATION_ID, orient);
    }

    /**
     * Stored in internal units and returned in caller units through unit; a null value, as in CR1
     * mode, stays null.
     */
    public Integer getPaperLength()
    {
        Integer w = (Integer)change.get(PAPERLENGTH_ID, header.paperLength);
        if (w == null) {
            return null;
        } else {
            return new Integer(unit.in2out(w.intValue()));
        }
    }

    public void setPaperLength(Integer length)
    {
        if (length == null) {
            // The cast picks which put overload receives the null.
            change.put(PAPERLENGTH_ID, (Number)null);
        } else {
            change.put(PAPERLENGTH_ID, new Integer(unit.out2in(length.intValue())));
        }

        // When the current paper size is the user size, it is rebuilt from the current length and
        // width, both read back in caller units, so the user size follows every dimension change.
        PaperSize size = getPaperSize();
        if (size != null && size.equals(PaperSize.PAPER_USER) ) {
            PaperSize ps = new PaperSize(PaperSize.PAPER_USER);
            Integer h = getPaperLength();
            Integer w = getPaperWidth();

            if (h != null)
                ps.setUserHeight(h);

            if (w != null)
                ps.setUserWidth(w);

            setPaperSize(ps);
        }
    }


    public PaperSize getPaperSize()
    {
        return (PaperSize)change.get(PAPERSIZE_ID, header.paperSize);
    }
    /**
     * A null size is ignored. A user size is copied with the current length and width attached.
     * Any other size also overwrites the pending length and width with its own dimensions, stored
     * as given with no unit conversion.
     */
    public void setPaperSize(PaperSize size)
    {
        if (size == null) {
            return;
        }
        if (size.equals(PaperSize.PAPER_USER)) {
            PaperSize ps = new PaperSize(size);
            Integer h = getPaperLength();
            Integer w = getPaperWidth();

            if (h != null)
                ps.setUserHeight(h);
            if (w != null)
                ps.setUserWidth(w);

            change.put(PAPERSIZE_ID, ps);
        } else {
            change.put(PAPERSIZE_ID, size);
            change.put(PAPERLENGTH_ID, new Integer(size.getHeight()));
            change.put(PAPERWIDTH_ID, new Integer(size.getWidth()));
        }
    }

    public Integer getPaperWidth()
    {
        Integer w = (Integer)change.get(PAPERWIDTH_ID, header.paperWidth);
        if (w == null) {
            return null;
        } else {
            return new Integer(unit.in2out(w.intValue()));
        }
    }

    /**
     * Mirrors setPaperLength for the width, including rebuilding a user paper size.
     */
    public void setPaperWidth(Integer width)
    {
        if (width == null) {
            change.put(PAPERWIDTH_ID, (Number)null);
        } else {
            change.put(PAPERWIDTH_ID, new Integer(unit.out2in(width.intValue())));
        }

        PaperSize size = getPaperSize();
        if (size != null && size.equals(PaperSize.PAPER_USER) ) {
            PaperSize ps = new PaperSize(PaperSize.PAPER_USER);
            Integer h = getPaperLength();
            Integer w = getPaperWidth();

            if (h != null)
                ps.setUserHeight(h);
            if (w != null)
                ps.setUserWidth(w);

            setPaperSize(ps);
        }
    }


    public Short getPrintScale()
    {
        return (Short)change.get(PRINTSCALE_ID, header.printScale);
    }
    public void setPrintScale(Short scale)
    {
        change.put(PRINTSCALE_ID, scale);
    }

    public Short getPrintQuality()
    {
        return (Short)change.get(PRINTQUALITY_ID, header.printQuality);
    }
    public void setPrintQuality(Short quality)
    {
        change.put(PRINTQUALITY_ID, quality);
    }

    public TTOption getTTOption()
    {
        return (TTOption)change.get(TTOPTION_ID, header.ttoption);
    }
    public void setTTOption(TTOption ttoption)
    {
        change.put(TTOPTION_ID, ttoption);
    }

    public Short getYResolution()
    {
        return (Short)change.get(YRESOLUTION_ID, header.yresolution);
    }
    public void setYResolution(Short yresolution)
    {
        change.put(YRESOLUTION_ID, yresolution);
    }

    public String getPrinterName()
    {
        return header.printerName;
    }
    public void setPrinterName(String name)
    {
        header.printerName = name;
    }

    public String getDeviceName()
    {
        return header.deviceName;
    }
    public void setDeviceName(String name)
    {
        header.deviceName = name;
    }

    public String getPaperName()
    {
        return (String)change.get(PAPERNAME_ID, header.paperName);
    }
    public void setPaperName(String name)
    {
        change.put(PAPERNAME_ID, name);
    }

    public boolean getDirectPrint()
    {
        return change.get(DIRECTPRINT_ID, header.directPrint);
    }
    public void setDirectPrint(boolean direct)
    {
        change.put(DIRECTPRINT_ID, direct);
    }

    /**
     * フォームの向きと用紙サイズをプリンタ設定に反映する
     * CR1互換モードでは未設定の項目のみ反映する
     */
    public void setFormSize(Fj3Form form) {
        // In CR1 mode a setting is filled from the form only when its flag is clear and nothing is
        // pending or committed for it, so values set by the caller or reflected earlier take
        // precedence.
        if (CoReports.isCR1Compatible()) {
            if ((header.changeFlag & Header.FLAG_ORIENTATION) == 0 &&
                (getOrientation() == null)) {
                setOrientation(form.getOrientation());
            }

            // Paper size and both dimensions are set together when no size is known. The width and
            // length calls come after setPaperSize so the form's own values replace the dimensions
            // a standard size writes.
            if ((header.changeFlag & Header.FLAG_PAPERSIZE) == 0 &&
                (getPaperSize() == null))
            {
                setPaperSize(form.getPaperSize().formNo2PaperSize());
                setPaperWidth(new Integer(form.getPaperWidth()));
                setPaperLength(new Integer(form.getPaperLength()));
            } else {
                // With a size already known, only a missing width or length is taken from the
                // form.
                if ((header.changeFlag & Header.FLAG_PAPERWIDTH) == 0 &&
                    (getPaperWidth() == null))
                {
                    setPaperWidth(new Integer(form.getPaperWidth()));
                }

                if ((header.changeFlag & Header.FLAG_PAPERLENGTH) == 0 &&
                    (getPaperLength() == null))
                {
                    setPaperLength(new Integer(form.getPaperLength()));
                }
            }
        } else {
            // Outside CR1 mode the form always overrides, in the same order, so the form's width
            // and length replace the dimensions written by setPaperSize.
            setOrientation(form.getOrientation());
            setPaperSize(form.getPaperSize().formNo2PaperSize());
            setPaperWidth(form.getPaperWidth());
            setPaperLength(form.getPaperLength());
        }
    }

    /**
     * Returns the pending angle if one is set, else the last reflected one.
     */
    public Angle getAngle()
    {
        return (Angle)change.get(ANGLE_ID, angle);
    }

    public void setAngle(Angle angle)
    {
        change.put(ANGLE_ID, angle);
    }
}
