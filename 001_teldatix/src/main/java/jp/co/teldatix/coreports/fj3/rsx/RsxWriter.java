/*
 * Holds the element and attribute names used in rsx XML output, plus static helpers that write
 * them. writeElement emits one escaped text element per line, and XMLString does the escaping.
 * writeData wraps a byte array as Base64 inside a Data element, split into 80-character lines. The
 * class keeps no instance state, so subclasses share these names and helpers.
 */
package jp.co.teldatix.coreports.fj3.rsx;

import java.io.IOException;
import java.io.Writer;

import jp.co.teldatix.common.util.Base64;

abstract class RsxWriter {
	/**
	 * Document-level names. VERSION and DOCUMENT_VERSION pair the name "Version" with the value
	 * "1.0", the same strings as FORMFILE_VERSION and FORMFILE_VERSION_NO below.
	 */
	static final String DOCUMENT_ROOT = "CoReportsDocument";
	static final String VERSION = "Version";
	static final String DOCUMENT_VERSION = "1.0";
	static final String PAGE = "Page";
	static final String FORM = "Form";
	static final String FONTS = "Fonts";
	static final String LAYERS = "Layers";
	static final String OBJECTS = "Objects";
	static final String EXTCHAR_LIST = "ExtCharList";

	/**
	 * Document header names. Some strings recur in other groups, such as "Name" here and in
	 * LAYERNAME, so a tag alone doesn't show which block it belongs to.
	 */
	static final String DOCUMENT_HEADER_ROOT = "Document-Header";
	static final String NAME = "Name";
	static final String CREATETIME = "CreateTime";
	static final String FLAG = "Flag";
	static final String TOTALPAGE = "TotalPage";
	static final String KEYWORDS = "Keywords";
	static final String APPLICATION = "Application";

	/**
	 * Printer header names. Each constant's value is the literal tag text, so changing a string
	 * changes the output format, while renaming a constant does not.
	 */
	static final String PRINTERHEADER = "PrinterHeader";
	static final String UPDATE_PRINTER = "UpdatePrinter";
	static final String COLLATE = "Collate";
	static final String COLOR = "Color";
	static final String COPIES = "Copies";
	static final String DEFAULTSOURCE = "DefaultSource";
	static final String DUPLEX = "Duplex";
	static final String ORIENTATION = "Orientation";
	static final String PAPERLENGTH = "PaperLength";
	static final String PAPERSIZE = "PaperSize";
	static final String PAPERWIDTH = "PaperWidth";
	static final String PRINTSCALE = "PrintScale";
	static final String PRINTQUALITY = "PrintQuality";
	static final String TTOPTION = "TTOption";
	static final String XRESOLUTION = "XResolution";
	static final String YRESOLUTION = "YResolution";
	static final String PRINTERNAME = "PrinterName";
	static final String DEVICENAME = "DeviceName";
	static final String PAPERNAME = "PaperName";
	static final String CHANGEFLAG = "ChangeFlag";
	static final String DIRECTPRINT = "DirectPrint";

	/**
	 * Form file names. FORMFILE_VERSION equals VERSION ("Version"), and FORMFILE_VERSION_NO equals
	 * DOCUMENT_VERSION ("1.0").
	 */
	static final String FORMFILE_ROOT = "CoReportsForm";
	static final String FORMFILE_VERSION = "Version";
	static final String FORMFILE_VERSION_NO = "1.0";
	static final String FORM_INFORMATION = "Information";
	static final String UPDATE_FORM = "UpdateForm";
	static final String FORMNO = "FormNo";
	static final String FORMSIZEX = "FormSizeX";
	static final String FORMSIZEY = "FormSizeY";
	static final String MARGINLEFT = "MarginLeft";
	static final String MARGINTOP = "MarginTop";
	static final String MARGINRIGHT = "MarginRight";
	static final String MARGINBOTTOM = "MarginBottom";
	static final String AUTHOR = "Author";
	static final String CONTENTS = "Contents";
	static final String UPDATETIME = "UpdateTime";
	static final String UPDATEREVISION = "UpdateRevision";
	static final String FORMVERSION = "FormVersion";
	static final String KINSOKU = "Kinsoku";
	static final String PAPERUNIT = "PaperUnit";
	static final String OBJECTUNIT = "ObjectUnit";
	static final String OFFSETX = "OffsetX";
	static final String OFFSETY = "OffsetY";
	static final String LOCK = "Lock";

	/**
	 * Layer names. LAYERNAME shares the string "Name" with NAME, so both write the same tag.
	 */
	static final String UPDATE_LAYER = "UpdateLayer";
	static final String LAYERNO = "LayerNo";
	static final String LAYERNAME = "Name";
	static final String VISIBLEATDESIGN = "VisibleAtDesign";
	static final String VISIBLEATPRINT= "VisibleAtPrint";
	static final String TRANSPARENTATDESIGN = "TransparentAtDesign";
	static final String TRANSPARENTATPRINT = "TransparentAtPrint";
	static final String GRIDUNIT = "GridUnit";
	static final String GRIDCPI = "GridCPI";
	static final String GRIDLPI = "GridLPI";
	static final String PRINTDPIX = "PrintDpiX";
	static final String PRINTDPIY = "PrintDpiY";
	static final String LAYERMODE = "LayerMode";
	static final String GRIDCOLOR = "GridColor";
	static final String GRIDTYPE = "GridType";
	static final String GRIDATTACH = "GridAttach";

	/**
	 * Names for added objects and the per-object update block that follows.
	 */
	static final String ADDOBJECTS = "AddObjects";
	static final String SEQNO = "SeqNo";
	static final String VARIOUS = "Various";

	static final String UPDATE_OBJECT = "UpdateObject";
	static final String STARTX = "StartX";
	static final String STARTY = "StartY";
	static final String DRAWSEQ = "DrawSeq";
	static final String TRANSPARENT = "Transparent";
	static final String BACKCOLOR = "BackColor";
	static final String VISIBLE = "Visible";
	static final String ENDCAP = "EndCap";
	static final String JOIN = "Join";
	static final String WIDTH = "Width";
	static final String HEIGHT = "Height";

	/**
	 * Barcode names. ADJUSTCOUNT and ADJUST write BarSizeCount and BarSize. TEXTLENGTH writes
	 * "Length", the same string as LENGTH further down.
	 */
	static final String BARCODETYPE = "BarcodeType";
	static final String FILLCOLOR = "FillColor";
	static final String CHECKDIGIT = "CheckDigit";
	static final String DIRECTION = "Direction";
	static final String ADJUSTTYPE = "AdjustType";
	static final String BARWIDTH = "BarWidth";
	static final String BARADJUST = "BarAdjust";
	static final String SUPPOSELENGTH = "SupposeLength";
	static final String ADJUSTCOUNT = "BarSizeCount";
	static final String ADJUST = "BarSize";
	static final String TEXT = "Text";
	static final String STDSIZE = "StandardSize";
	static final String INDEX = "Index";
	static final String TEXTLENGTH = "Length";

	/**
	 * Names for image objects and their embedded data; DATA is also the element writeData emits.
	 */
	static final String DOCUMENTFLAG = "DocumentFlag";
	static final String FILENAME = "FileName";
	static final String FRAME = "Frame";
	static final String EMBED = "Embed";
	static final String BITMAPWIDTH = "BitmapWidth";
	static final String BITMAPHEIGHT = "BitmapHeight";
	static final String KEEPRATIO = "KeepRatio";
	static final String BITMAPTYPE = "BitmapType";
	static final String DATASIZE = "DataSize";
	static final String IMAGE = "Image";
	static final String IMAGEADJUST = "ImageAdjust";
	static final String IMAGEDPI = "ImageDpi";
	static final String DATA = "Data";
	static final String DATATYPE = "DataType";

	static final String DUMMYINPUT = "DummyInput";
	static final String DUMMYDATATYPE = "DummyDataType";
	static final String DUMMYLENGTH = "DummyLength";
	static final String FIXEDMODULE = "FixedModule";
	static final String AUTOROWS = "AutoRows";
	static final String ROWS = "Rows";
	static final String AUTOCOLS = "AutoCols";
	static final String COLS = "Cols";
	static final String RESERVED = "Reserved";
	static final String FIXEDELEMENT = "FixedElement";
	static final String ELEMENTWIDTH = "ElementWidth";
	static final String ELEMENTHEIGHT = "ElementHeight";
	static final String ELEMENTRATIOWIDTH = "ElementRatioWidth";
	static final String ELEMENTRATIOHEIGHT = "ElementRatioHeight";
	static final String BARCODERATIOWIDTH = "BarcodeRatioWidth";
	static final String BARCODERATIOHEIGHT = "BarcodeRatioHeight";
	static final String CORRECTWIDTH = "CorrectWidth";
	static final String CORRECTHEIGHT = "CorrectHeight";
	static final String ECCSELECT = "EccSelect";
	static final String ECCLEVEL = "EccLevel"; 
	static final String ECCPERCENT = "EccPercent";
	static final String FLIP = "Flip";
	static final String INVERT = "Invert";
	static final String TRUNCATE = "Truncate";
	static final String DUMMYCALCSIZE = "DummyCalcSize";
	/**
	 * LENGTH is the attribute writeData puts on the Data element.
	 */
	static final String LENGTH = "Length";
	static final String PARENTPDF = "ParentMacroPdf";
	static final String FILEID = "FileId";
	static final String FILESIZE = "FileSize";
	static final String TIMESTAMP = "TimeStamp";
	static final String SENDERID = "SenderId";
	static final String ADDRESSID = "AddressId";
	static final String CHECKSUM = "CheckSum";
	static final String BLOCKCOUNT = "BlockCount";
	static final String DATADIVIDE = "DataDivide";
	static final String CHILDLIST = "ChildList";
	static final String CHILDNAME = "ChildName";
	static final String DIVIDE = "Divide";
	static final String MODEL = "Model";
	static final String MASK = "Mask";
	static final String QRVERSION = "QrVersion";
	static final String CELLWIDTH = "CellWidth";
	static final String CELLHEIGHT = "CellHeight";
	static final String FIXEDCELL = "FixedCell";
	static final String PARENTQR = "ParentQR";
	/**
	 * FILLPATTERNCOLOR and FILLCOLOR both write "FillColor".
	 */
	static final String FILLPATTERN = "FillPattern";
	static final String FILLPATTERNCOLOR = "FillColor";
	static final String LINESTYLE = "LineStyle";
	static final String LINEWIDTH = "LineWidth";
	static final String LINECOLOR = "LineColor";
	static final String ROUNDSIZE = "RoundSize";
	static final String CENTERX = "CenterX";
	static final String CENTERY = "CenterY";
	static final String RADIUSX = "RadiusX";
	static final String RADIUSY = "RadiusY";
	static final String ARCTYPE = "ArcType";
	static final String STARTANGLE = "StartAngle";
	static final String ENDANGLE = "EndAngle";
	static final String ENDX = "EndX";
	static final String ENDY = "EndY";
	static final String STARTARROWEXTENT = "StartArrowExtent";
	static final String ENDARROWEXTENT = "EndArrowExtent";
	static final String STARTARROWLENGTH = "StartArrowLength";
	static final String ENDARROWLENGTH = "EndArrowLength";
	/**
	 * STARTARROWTYPE and ENDARROWTYPE write StartArrowStyle and EndtArrowStyle, and a reader must
	 * match these strings character for character.
	 */
	static final String STARTARROWTYPE = "StartArrowStyle";
	static final String ENDARROWTYPE = "EndtArrowStyle";
	static final String POLYTYPE = "PolyType";
	static final String POINTLIST = "PointList";
	static final String COUNT = "Count";
	static final String POINT = "Point";
	static final String PX = "Px";
	static final String PY = "Py";
	static final String ANGLE = "Angle";
	static final String ALIGNMENT = "Alignment";
	static final String LINEPITCH = "LinePitch";
	static final String WORDWRAP = "Wordwrap";
	/**
	 * HENSYU, REPLACE and HIRITU write Format, ReplaceCharacter and CharacterRatio.
	 */
	static final String HENSYU = "Format";
	static final String REPLACE = "ReplaceCharacter";
	static final String HIRITU = "CharacterRatio";
	static final String BOLD = "Bold";
	static final String ITALIC = "Italic";
	static final String TEXTCOLOR = "TextColor";
	static final String UNDERLINE = "UnderLine";
	static final String UNDERLINECOLOR = "UnderLineColor";
	static final String DELETELINE = "DeleteLine";
	static final String DELETELINECOLOR = "DeleteLineColor";
	static final String DEFAULTPITCH = "DefaultPitch";
	static final String AUTOLINEFEED = "AutoLineFeed";
	static final String ALIGNVERTICAL = "AlignVertical";
	static final String BEFORESTRING = "BeforeString";
	static final String AFTERSTRING = "AfterString";
	static final String COMMAFLAG = "Comma";
	
	/**
	 * Font settings inside text objects. TEXTFONT is "Font", the same string as FONT_ROOT.
	 */
	static final String TEXTFONT = "Font";
	static final String TEXTFONTTYPE = "Type";
	static final String ZENKAKU = "Zenkaku";
	static final String HANKAKU = "Hankaku";
	static final String NO = "No";
	/**
	 * HORIZONTAL and VERTICAL write FontWidth and FontHeight, and PITCH writes CharacterPitch.
	 */
	static final String HORIZONTAL = "FontWidth";
	static final String VERTICAL = "FontHeight";
	static final String PITCH = "CharacterPitch";		
	static final String ZENFONT = "ZenFont";
	static final String HANFONT = "HanFont";
	static final String TEXTEFFECTS = "CharacterDecoration";
	static final String SHRINKTOFIT="ShrinkToFit";
	static final String NULLBLANK = "NullBlank";

	/**
	 * Names for list cells, addressed by column and row.
	 */
	static final String COLUMNS = "Columns";
	static final String LISTCELL = "ListCell";
	static final String COLUMN = "Column";
	static final String ROW = "Row";
	static final String OBJECTID = "ObjectId";

	static final String VISIBLE_COLUMNS = "VisibleColumns";
	static final String VISIBLE_ROWS = "VisibleRows";

	/**
	 * Names for merge and release ranges, given by start and end column and row.
	 */
	static final String MERGE_CELL = "MergeCell";
	static final String RELEASE_MERGE_CELL = "ReleaseMergeCell";
	static final String START_COLUMN = "StartColumn";
	static final String START_ROW = "StartRow";
	static final String END_COLUMN = "EndColumn";
	static final String END_ROW = "EndRow";

	static final String FIELDFLAG = "FieldFlag";
	static final String FIELDNO = "FieldNo";
	static final String URL = "URL";
	static final String EXPIRE = "Expire";
	static final String DUMMYDATA = "DummyData";

	/**
	 * Names for each entry of the document font list.
	 */
	static final String FONT_ROOT = "Font";
	static final String FONTNO = "FontNo";
	static final String FONTNAME = "FontName";
	static final String EXTERNFONT = "ExternFont";
	static final String CHARSET = "CharacterSet";
	static final String PITCHANDFAMILY = "PitchAndFamily";
	static final String FONTTYPE = "FontType";

	/**
	 * The number of Base64 characters writeData puts on each full line before a newline.
	 */
	static final int XML_BASE64_LINE_LENGTH = 80;

	/**
	 * Builds the whole element in one buffer and hands it to the writer in a single write. Only
	 * the value is escaped, so element must already be a valid tag name. A null value gives an
	 * empty element, such as "<Name></Name>" plus a newline.
	 */
	static void writeElement(Writer writer, String element, String value) throws IOException {
		final StringBuffer buf = new StringBuffer();
		buf.append("<");
		buf.append(element);
		buf.append(">");
		buf.append(XMLString(value));
		buf.append("</");
		buf.append(element);
		buf.append(">\n");
		writer.write(buf.toString());
	}

	/**
	 * Keys must stay single characters, because XMLString compares only charAt(0) of each key.
	 */
	private static String[][] entityRef = new String[][]{
			{ "<", "&lt;"},
			{ ">", "&gt;"},
			{ "&", "&amp;"},
			{ "'", "&apos;"},
			{ "\"", "&quot;"}
	};

	/**
	 * Escaping is done one input character at a time, so the '&' in an inserted "&lt;" is never
	 * escaped again and the table order does not matter. Carriage returns are dropped, turning
	 * CRLF into LF. For example, "a<b\r\nc" becomes "a&lt;b\nc". null gives "".
	 */
	static String XMLString(String s) {
		if (s == null) {
			return "";
		}

		// \rは除外しておく
		StringBuffer buf = new StringBuffer();
		// refLen is read once. Each character is checked against the table in order, and the first
		// match wins.
		for(int i = 0, len = s.length(), refLen=entityRef.length; i < len; i++) {
			char c = s.charAt(i);
			// \rは除外
			if (c == '\r') {
				continue;
			}
			// 特文字置換
			boolean isConverted=false;
			for(int j = 0; j < refLen; j++) {
				if (entityRef[j][0].charAt(0) == c) {
					buf.append(entityRef[j][1]);
					isConverted = true;
					break;
				}
			}
			// 置換対象字以外は追加
			if( !isConverted ) {
				// Characters outside the table, including other control characters and non-ASCII
				// text, pass through unchanged.
				buf.append(s.charAt(i));
			}
		}
		return buf.toString();
	}

	public static void writeData(Writer writer, byte[] data) throws IOException {
		// Nothing at all is written for null or empty data, not even an empty Data element, so the
		// output doesn't tell the two apart.
		if (null == data) {
			return;
		}

		if (0 == data.length) {
			return;
		}

		// <Data Length="データの長さ">\n
		writer.write("<");
		writer.write(DATA);
		writer.write(" ");
		writer.write(LENGTH);
		// Length is the raw byte count, not the length of the Base64 text; for example, 100 bytes
		// give Length="100".
		writer.write("=\"" + data.length + "\">\n");

		// エンコードした値を書き込み
		String baseValue = Base64.encode(data, data.length);

		// Each pass writes the slice from start to start+80, cut at the end of the text, followed
		// by a newline. For 100 encoded characters the slices are 0–80 and 80–100, then start
		// becomes 160 and the loop stops. When the length is an exact multiple of 80, say 160, the
		// pass at start 160 still passes the check and adds an empty line.
		int start = 0;
		int lineEnd = 0;
		StringBuffer buf = new StringBuffer();
		do {
			if (start + XML_BASE64_LINE_LENGTH>baseValue.length()) {
				lineEnd = baseValue.length();
			} else {
				lineEnd =  start + XML_BASE64_LINE_LENGTH;
			}
			buf.append(baseValue.substring(start, lineEnd));
			buf.append("\n");
			start += XML_BASE64_LINE_LENGTH;
		} while(start <= baseValue.length());
		// All lines are gathered in buf and written at once, so the whole encoded text is held in
		// memory twice, in baseValue and in buf.
		writer.write(buf.toString());

		// </Data>をクローズ
		writer.write("\n");
		writer.write("</");
		writer.write(DATA);
		writer.write(">\n");
	}
}
