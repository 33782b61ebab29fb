/*
 * Holds the fixed strings and numbers that the form code in this package shares: attribute and tag
 * names grouped by object kind, the two font type labels, a paper size table, cipher settings, and
 * text for booleans and hex digits. The class has no methods and no mutable state. Every String
 * and int here except PAPER_SIZE is a compile-time constant that Java copies into each class that
 * uses it, so changing a value means recompiling those classes too.
 */
package jp.co.teldatix.coreports.fj3.cfx;

import jp.co.teldatix.coreports.fj3.constants.PaperSize;

/**
 * Loading this class also loads PaperSize, because PAPER_SIZE is built from its getValue results
 * during static initialization; nothing else here runs code.
 */
public class CfxConstants {

	/**
	 * Names prefixed ATTR_ are attribute names, while TAG_ names below are element names. Some
	 * strings appear in both sets: "Name", "Cols" and "Rows" each have an ATTR_ and a TAG_
	 * constant. A comparison by value treats the two constants as the same string.
	 */
	public static final String ATTR_VERSION  = "Version";
	public static final String ATTR_ID  = "ID";
	public static final String ATTR_NO = "No";
	public static final String ATTR_NAME = "Name";
	public static final String ATTR_TYPE = "Type";

	/**
	 * Position attributes come in two styles: a single point (X, Y) or the four edges of a
	 * rectangle.
	 */
	public static final String ATTR_X = "X";
	public static final String ATTR_Y = "Y";
	public static final String ATTR_LEFT = "Left";
	public static final String ATTR_TOP = "Top";
	public static final String ATTR_RIGHT = "Right";
	public static final String ATTR_BOTTOM = "Bottom";

	/**
	 * Size attributes; Length stands apart from the Width and Height pair.
	 */
	public static final String ATTR_WIDTH  = "Width";
	public static final String ATTR_HEIGHT = "Height";
	public static final String ATTR_LENGTH = "Length";

	/**
	 * These equal TAG_COLS and TAG_ROWS further down, so switching between them changes no text
	 * that is produced or matched.
	 */
	public static final String ATTR_COLS = "Cols";
	public static final String ATTR_ROWS = "Rows";

	public static final String ATTR_COUNT = "Count";

	/**
	 * Top-level and header names, listed in the order the containing element groups them.
	 */
	public static final String TAG_CORS_FORM = "CoRSForm";
	public static final String TAG_FORM = "Form";
	public static final String TAG_FONTS = "Fonts";
	public static final String TAG_PAGES = "Pages";
	public static final String TAG_PRODUCT = "Product";
	public static final String TAG_AUTHOR = "Author";
	public static final String TAG_CONTENTS = "Contents";
	public static final String TAG_CREATE_TIME = "CreateTime";
	public static final String TAG_UPDATE_TIME = "UpdateTime";
	public static final String TAG_UPDATE_REVISION = "UpdateRevision";
	public static final String TAG_FORM_VERSION = "FormVersion";
	public static final String TAG_KINSOKU = "Kinsoku";
	public static final String TAG_PAPER_UNIT = "PaperUnit";
	public static final String TAG_OBJECT_UNIT = "ObjectUnit";

	/**
	 * Font entry names, plus the element that tells the zenkaku and hankaku font kinds apart (see
	 * FONT_TYPE_ZEN and FONT_TYPE_HAN).
	 */
	public static final String TAG_FONT = "Font";
	public static final String TAG_EXTERN_FONT = "ExternFont";
	public static final String TAG_CHARACTER_SET = "CharacterSet";
	public static final String TAG_PITCH_AND_FAMILY = "PitchAndFamily";
	public static final String TAG_FONT_TYPE = "FontType";

	/**
	 * Page-level names: paper size, orientation and margin.
	 */
	public static final String TAG_PAGE = "Page";
	public static final String TAG_PAPER_SIZE = "PaperSize";
	public static final String TAG_SIZE = "Size";
	public static final String TAG_ORIENTATION = "Orientation";
	public static final String TAG_MARGIN = "Margin";

	/**
	 * Layer settings. Design-time and print-time visibility and transparency are kept as separate
	 * pairs.
	 */
	public static final String TAG_LAYERS = "Layers";
	public static final String TAG_LAYER = "Layer";
	public static final String TAG_VISIBLE_AT_DESIGN = "VisibleAtDesign";
	public static final String TAG_VISIBLE_AT_PRINT = "VisibleAtPrint";
	public static final String TAG_TRANSPARENT_AT_DESIGN = "TransparentAtDesign";
	public static final String TAG_TRANSPARENT_AT_PRINT = "TransparentAtPrint";
	public static final String TAG_GRID_CPI = "GridCPI";
	public static final String TAG_GRID_LPI = "GridLPI";
	public static final String TAG_PRINT_DPI = "PrintDpi";
	public static final String TAG_LAYER_MODE = "LayerMode";
	public static final String TAG_BACK_COLOR = "BackColor";
	public static final String TAG_GRID_COLOR = "GridColor";
	public static final String TAG_GRID_TYPE = "GridType";
	public static final String TAG_GRID_ATTACH = "GridAttach";
	public static final String TAG_GRID_UNIT = "GridUnit";

	/**
	 * The container for drawable objects; the kind-specific groups that follow list the names each
	 * object kind uses inside it.
	 */
	public static final String TAG_OBJECTS = "Objects";

	/**
	 * Names for a data field binding.
	 */
	public static final String TAG_FIELD = "Field";
	public static final String TAG_FIELD_NO = "FieldNo";
	public static final String TAG_URL = "URL";
	public static final String TAG_EXPIRE = "Expire";

	/**
	 * Names shared by every object kind, such as draw order and visibility, before the
	 * kind-specific groups begin.
	 */
	public static final String TAG_OBJECT = "Object";
	public static final String TAG_NAME = "Name";
	public static final String TAG_SEQ_NO = "SeqNo";
	public static final String TAG_START = "Start";
	public static final String TAG_TRANSPARENT = "Transparent";
	public static final String TAG_DRAW_SEQ = "DrawSeq";
	public static final String TAG_VARIOUS = "Various";
	public static final String TAG_VISIBLE = "Visible";
	public static final String TAG_END_CAP = "EndCap";
	public static final String TAG_JOIN = "Join";
	public static final String TAG_LOCK = "Lock";

	/**
	 * Arc objects are described by a kind plus start and end angles.
	 */
	public static final String TAG_ARC = "Arc";
	public static final String TAG_KIND = "Kind";
	public static final String TAG_START_ANGLE = "StartAngle";
	public static final String TAG_END_ANGLE = "EndAngle";

	/**
	 * Barcode object names. The adjustment values nest as Adjust entries inside an AdjustList
	 * element.
	 */
	public static final String TAG_BARCODE = "Barcode";
	public static final String TAG_FIELD_FLAG = "FieldFlag";
	public static final String TAG_BARCODE_TYPE = "BarcodeType";
	public static final String TAG_FILL_COLOR = "FillColor";
	public static final String TAG_CHECK_DIGIT = "CheckDigit";
	public static final String TAG_DIRECTION = "Direction";
	public static final String TAG_ADJUST_TYPE = "AdjustType";
	public static final String TAG_BAR_WIDTH = "BarWidth";
	public static final String TAG_BAR_ADJUST = "BarAdjust";
	public static final String TAG_SUPPOSE_LENGTH = "SupposeLength";
	public static final String TAG_ADJUST_LIST = "AdjustList";
	public static final String TAG_ADJUST = "Adjust";
	public static final String TAG_INPUT_DATA = "InputData";
	public static final String TAG_DUMMY_DATA = "DummyData";
	public static final String TAG_STANDARD_SIZE = "StandardSize";
	public static final String TAG_BARCODE_FIELD = "BarcodeField";

	/**
	 * Box objects add a corner rounding size and a frame to the common names.
	 */
	public static final String TAG_BOX = "Box";
	public static final String TAG_ROUND_SIZE = "RoundSize";
	public static final String TAG_FRAME = "Frame";

	public static final String TAG_CIRCLE = "Circle";
	public static final String TAG_RADIUS = "Radius";

	/**
	 * Data formatting names: replacement character, text placed before and after the value, and
	 * comma grouping.
	 */
	public static final String TAG_DATA = "Data";
	public static final String TAG_FORMAT = "Format";
	public static final String TAG_REPLACE_CHARACTER = "ReplaceCharacter";
	public static final String TAG_BEFORE_STRING = "BeforeString";
	public static final String TAG_AFTER_STRING = "AfterString";
	public static final String TAG_COMMA = "Comma";

	/**
	 * Line and fill styling shared by graphic objects.
	 */
	public static final String TAG_GRAPHIC = "Graphic";
	public static final String TAG_FILL_PATTERN = "FillPattern";
	public static final String TAG_LINE_STYLE = "LineStyle";
	public static final String TAG_LINE_WIDTH = "LineWidth";
	public static final String TAG_LINE_COLOR = "LineColor";

	/**
	 * Group objects hold a rectangle and the flag for treating members individually; both strings
	 * are used exactly as written.
	 */
	public static final String TAG_GROUP = "Group";
	public static final String TAG_INDIVISUAL = "Indivisual";
	public static final String TAG_RECT = "Rect";

	/**
	 * Image object names. These cover a file reference or embedded bitmap data, ratio keeping and
	 * resolution.
	 */
	public static final String TAG_IMAGE = "Image";
	public static final String TAG_FILE_NAME = "FileName";
	public static final String TAG_EMBED = "Embed";
	public static final String TAG_BITMAP_SIZE = "BitmapSize";
	public static final String TAG_KEEP_RATIO = "KeepRatio";
	public static final String TAG_BITMAP_TYPE = "BitmapType";
	public static final String TAG_BITMAP_DATA = "BitmapData";
	public static final String TAG_IMAGE_ADJUST = "ImageAdjust";
	public static final String TAG_IMAGE_DPI = "ImageDpi";
	public static final String TAG_IMAGE_FIELD = "ImageField";

	/**
	 * Line object names. Each end has its own arrow style, extent and length; the end-arrow style
	 * string is matched exactly as written.
	 */
	public static final String TAG_LINE = "Line";
	public static final String TAG_END = "End";
	public static final String TAG_START_ARROW_STYLE = "StartArrowStyle";
	public static final String TAG_END_ARROW_STYLE = "EndtArrowStyle";
	public static final String TAG_START_ARROW_EXTENT = "StartArrowExtent";
	public static final String TAG_END_ARROW_EXTENT = "EndArrowExtent";
	public static final String TAG_START_ARROW_LENGTH = "StartArrowLength";
	public static final String TAG_END_ARROW_LENGTH = "EndArrowLength";

	/**
	 * List (table) names. A merged cell spans from a start column and row to an end column and
	 * row.
	 */
	public static final String TAG_LIST = "List";
	public static final String TAG_LIST_CELL = "ListCell";
	public static final String TAG_MERGE_CELL = "MergeCell";
	public static final String TAG_START_COLUMN = "StartColumn";
	public static final String TAG_START_ROW = "StartRow";
	public static final String TAG_END_COLUMN = "EndColumn";
	public static final String TAG_END_ROW = "EndRow";

	/**
	 * Macro PDF names. Its parts are listed under the Pdf417List element.
	 */
	public static final String TAG_MACRO_PDF = "MacroPdf";
	public static final String TAG_FILE_ID = "FileId";
	public static final String TAG_FILE_SIZE = "FileSize";
	public static final String TAG_TIME_STAMP = "TimeStamp";
	public static final String TAG_SENDER_ID = "SenderId";
	public static final String TAG_ADDRESS_ID = "AddressId";
	public static final String TAG_CHECK_SUM = "CheckSum";
	public static final String TAG_BLOCK_COUNT = "BlockCount";
	public static final String TAG_DATA_DIVIDE = "DataDivide";
	public static final String TAG_PDF417_LIST = "Pdf417List";

	/**
	 * Ole objects add only an extent.
	 */
	public static final String TAG_OLE = "Ole";
	public static final String TAG_EXTENT = "Extent";

	public static final String TAG_ITEM = "Item";

	/**
	 * PDF417 barcode names. Cols and Rows sit next to AutoCols and AutoRows, and ECC can be set by
	 * level or by percent.
	 */
	public static final String TAG_PDF417 = "Pdf417";
	public static final String TAG_DUMMY_INPUT = "DummyInput";
	public static final String TAG_DUMMY_DATA_TYPE = "DummyDataType";
	public static final String TAG_FIXED_MODULE = "FixedModule";
	public static final String TAG_AUTO_COLS = "AutoCols";
	public static final String TAG_COLS = "Cols";
	public static final String TAG_AUTO_ROWS = "AutoRows";
	public static final String TAG_ROWS = "Rows";
	public static final String TAG_RESERVED = "Reserved";
	public static final String TAG_FIXED_ELEMENT = "FixedElement";
	public static final String TAG_ELEMENT_SIZE = "ElementSize";
	public static final String TAG_ELEMENT_RATIO_SIZE = "ElementRatioSize";
	public static final String TAG_CORRECT_SIZE = "CorrectSize";
	public static final String TAG_ECC_SELECT = "EccSelect";
	public static final String TAG_ECC_LEVEL = "EccLevel";
	public static final String TAG_ECC_PERCENT = "EccPercent";
	public static final String TAG_FLIP = "Flip";
	public static final String TAG_INVERT = "Invert";
	public static final String TAG_TRUNCATE = "Truncate";
	public static final String TAG_BARCODE_RATIO_SIZE = "BarcodeRatioSize";
	public static final String TAG_DUMMY_LENGTH = "DummyLength";
	public static final String TAG_PARENT_MACRO_PDF = "ParentMacroPdf";
	public static final String TAG_DUMMY_CALC_SIZE = "DummyCalcSize";
	public static final String TAG_PDF417_FIELD = "Pdf417Field";

	/**
	 * A polygon is a PointList made of Point entries, plus a polygon type.
	 */
	public static final String TAG_POLYGON = "Polygon";
	public static final String TAG_POLYGON_TYPE = "PolygonType";
	public static final String TAG_POINT_LIST = "PointList";
	public static final String TAG_POINT = "Point";

	/**
	 * QR code names. Divided codes point back through ParentQR and are collected under QRList.
	 */
	public static final String TAG_QR = "QR";
	public static final String TAG_DIVIDE = "Divide";
	public static final String TAG_MODEL = "Model";
	public static final String TAG_MASK = "Mask";
	public static final String TAG_QR_VERSION = "QrVersion";
	public static final String TAG_CELL_SIZE = "CellSize";
	public static final String TAG_FIXED_CELL = "FixedCell";
	public static final String TAG_PARENT_QR = "ParentQR";
	public static final String TAG_QR_LIST = "QRList";
	public static final String TAG_QR_FIELD = "QRField";

	/**
	 * Text object names. Separate hankaku and zenkaku fonts are named, alongside alignment,
	 * wrapping, decoration lines and shrink-to-fit.
	 */
	public static final String TAG_TEXT = "Text";
	public static final String TAG_ANGLE = "Angle";
	public static final String TAG_ALIGNMENT = "Alignment";
	public static final String TAG_LINE_PITCH = "LinePitch";
	public static final String TAG_WORD_WRAP = "Wordwrap";
	public static final String TAG_FONT_HANKAKU = "FontHankaku";
	public static final String TAG_FONT_ZENKAKU = "FontZenkaku";
	public static final String TAG_CHARACTER_RATIO = "CharacterRatio";
	public static final String TAG_BOLD = "Bold";
	public static final String TAG_ITALIC = "Italic";
	public static final String TAG_TEXT_COLOR = "TextColor";
	public static final String TAG_UNDER_LINE = "UnderLine";
	public static final String TAG_UNDER_LINE_COLOR = "UnderLineColor";
	public static final String TAG_DELETE_LINE = "DeleteLine";
	public static final String TAG_DELETE_LINE_COLOR = "DeleteLineColor";
	public static final String TAG_TEXT_DATA = "TextData";
	public static final String TAG_DEFAULT_PITCH = "DefaultPitch";
	public static final String TAG_REVERSE = "Reverse";
	public static final String TAG_AUTO_LINE_FEED = "AutoLineFeed";
	public static final String TAG_ALIGN_VERTICAL = "AlignVertical";
	public static final String TAG_TEXT_EFFECTS = "TextEffects";
	public static final String TAG_SHRINK_TO_FIT = "ShrinkToFit";
	public static final String TAG_FONT_NO = "FontNo";
	public static final String TAG_FONT_SIZE = "FontSize";
	public static final String TAG_FONT_PITCH = "FontPitch";
	public static final String TAG_TEXT_FIELD = "TextField";
	public static final String TAG_COLOR_MODE = "ColorMode";

	/**
	 * Labels that tell the two font kinds apart; they pair with the FontZenkaku and FontHankaku
	 * tags.
	 */
	public static final String FONT_TYPE_ZEN = "Zenkaku";
	public static final String FONT_TYPE_HAN = "Hankaku";

	/** Ordered like FormNo: the index of a match is the FormNo value. */
	static final int[] PAPER_SIZE = {
		PaperSize.PAPER_A3.getValue(),
		PaperSize.PAPER_B4.getValue(),
		PaperSize.PAPER_A4.getValue(),
		PaperSize.PAPER_B5.getValue(),
		PaperSize.PAPER_A5.getValue(),
		PaperSize.PAPER_POSTCARD.getValue(),
		PaperSize.PAPER_USER.getValue()
	};

	/**
	 * Cipher sizes. CIPHER_R_FIX is computed from the two values above it: 24 - 5 = 19, and
	 * editing either one changes it.
	 */
	public static final int CIPHER_SIZE = 24;
	public static final int CIPHER_FIX = 5;
	public static final int CIPHER_R_FIX = (CIPHER_SIZE-CIPHER_FIX);

	/**
	 * Blowfish accepts keys from 32 to 448 bits, so the key bytes must stay within that range or
	 * key setup fails.
	 */
	public static final String CIPHER_KEY_448  = "CIPHER-KEY-448-PLACEHOLDER";
	public static final String CIPHER_KEY_56   = "KEY56PLH";
	/**
	 * Both the key spec and the Cipher lookup must use this algorithm name together with the
	 * transformation below.
	 */
	public static final String CIPHER_ALGORITHM = "Blowfish";
	/**
	 * ECB takes no IV. With NoPadding, the length of the input to every encrypt or decrypt call
	 * must be a multiple of Blowfish's 8-byte block, or the cipher throws.
	 */
	public static final String CIPHER_TRANSFORMATION = "Blowfish/ECB/NoPadding";

	/**
	 * These are lowercase, the same text that Boolean.toString produces.
	 */
	public static final String STR_TRUE = "true";
	public static final String STR_FALSE = "false";

	/**
	 * Indexing this string with a value from 0 to 15 gives its lowercase hex digit; for example,
	 * 11 gives 'b'.
	 */
	public static final String STR_HEX = "0123456789abcdef";
	
}
