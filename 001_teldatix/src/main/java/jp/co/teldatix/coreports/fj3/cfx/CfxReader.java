/*
 * Loads a form definition from an XML document into an Fj3Form. open parses the file and checks
 * that the root element is CoRSForm; readForm then walks the Form, Fonts and Pages sections in
 * that order and copies values into the FormObject of the form, its fonts, its layers and each
 * drawable item. readObject asks the form's ItemFactory for an item named after each element in a
 * layer's Objects list and hands it to a per-type reader. Those readers nest: most first read a
 * shared block (Object, Graphic, Text, Image, Circle or Pdf417Field) through a more general
 * reader. Values go through the static getElement* and getAttr* helpers, which turn absent or
 * malformed numbers into 0, and open must run before readForm because it sets the root node both
 * use.
 */
package jp.co.teldatix.coreports.fj3.cfx;

import java.awt.Color;
import java.awt.Point;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;

import jp.co.teldatix.common.crypto.Blowfish;
import jp.co.teldatix.common.crypto.IKey;
import jp.co.teldatix.common.qr.ErrCorrectLevel;
import jp.co.teldatix.common.qr.QRMask;
import jp.co.teldatix.common.qr.QRModel;
import jp.co.teldatix.common.util.Base64;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.fj3.EnumConvert;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.InvalidFormException;
import jp.co.teldatix.coreports.fj3.Message;
import jp.co.teldatix.coreports.fj3.XMLManager;
import jp.co.teldatix.coreports.fj3.constants.AdjustType;
import jp.co.teldatix.coreports.fj3.constants.Alignment;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.ArrowType;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.constants.BitmapType;
import jp.co.teldatix.coreports.fj3.constants.CharacterRatio;
import jp.co.teldatix.coreports.fj3.constants.DecorateLine;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.EccSelect;
import jp.co.teldatix.coreports.fj3.constants.EndCap;
import jp.co.teldatix.coreports.fj3.constants.FillPattern;
import jp.co.teldatix.coreports.fj3.constants.Flip;
import jp.co.teldatix.coreports.fj3.constants.FormNo;
import jp.co.teldatix.coreports.fj3.constants.GridType;
import jp.co.teldatix.coreports.fj3.constants.Join;
import jp.co.teldatix.coreports.fj3.constants.LineStyle;
import jp.co.teldatix.coreports.fj3.constants.PaperSize;
import jp.co.teldatix.coreports.fj3.constants.Pdf417DataDivide;
import jp.co.teldatix.coreports.fj3.constants.QrDataDivide;
import jp.co.teldatix.coreports.fj3.constants.TextEffects;
import jp.co.teldatix.coreports.fj3.object.Fj3Arc;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;
import jp.co.teldatix.coreports.fj3.object.Fj3Base;
import jp.co.teldatix.coreports.fj3.object.Fj3Box;
import jp.co.teldatix.coreports.fj3.object.Fj3Circle;
import jp.co.teldatix.coreports.fj3.object.Fj3DataField;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Image;
import jp.co.teldatix.coreports.fj3.object.Fj3ImageField;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Label;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3Line;
import jp.co.teldatix.coreports.fj3.object.Fj3ListField;
import jp.co.teldatix.coreports.fj3.object.Fj3MacroPdf;
import jp.co.teldatix.coreports.fj3.object.Fj3Pdf417;
import jp.co.teldatix.coreports.fj3.object.Fj3Picture;
import jp.co.teldatix.coreports.fj3.object.Fj3Polygon;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;
import jp.co.teldatix.coreports.fj3.object.Fj3Shape;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;
import jp.co.teldatix.coreports.fj3.object.Fj3TextField;
import jp.co.teldatix.coreports.fj3.object.FontInfo;
import jp.co.teldatix.coreports.fj3.object.ItemFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Keeps the parsed document between open and readForm, so one instance reads one file at a time; a
 * second open replaces doc and root.
 */
public class CfxReader {
    /**
     * Message texts are looked up once, when the class initializes; readForm appends the name of
     * the absent section to TAG_NOT_FOUND in its error.
     */
    private static final String NOT_CFX_FILE = Message.getString("cfx.CfxReader.0"); //$NON-NLS-1$
    private static final String TAG_NOT_FOUND = Message.getString("cfx.CfxReader.1"); //$NON-NLS-1$
    private static final String INVALID_PRODUCT = Message.getString("cfx.CfxReader.2"); //$NON-NLS-1$

    Document doc;
    /**
     * The CoRSForm element set by open. readForm and its Product lookup start here, so calling
     * readForm before open ends in an InvalidFormException wrapping the null-pointer failure.
     */
    Node root;

    /**
     * IOException from parsing passes through unchanged. SAX and parser-setup errors become an
     * InvalidFormException with no form attached.
     */
    public void open(File file) throws IOException, InvalidFormException {
        try {
            this.doc = XMLManager.parse(file);
            this.root = doc.getDocumentElement();
            while(root != null && root.getNodeType() != Node.ELEMENT_NODE) {
                root = root.getNextSibling();
            }
            if(root == null) {
                root = doc.getDocumentElement();
            }
            // The name comparison is exact and case-sensitive, so a well-formed file with any
            // other root element is rejected here.
            if(!root.getNodeName().equals("CoRSForm")) {
                throw new InvalidFormException(null, NOT_CFX_FILE);
            }

        } catch (SAXException e) {
            throw new InvalidFormException(null, e);
        } catch (ParserConfigurationException e) {
            throw new InvalidFormException(null, e);
        }
    }

    // ノードから読み取る
    // ※ cfxの解析順序をなるべく維持するようにする
    public void readForm(Fj3Form form) throws InvalidFormException {
        // A missing section is not fatal at once: error remembers the last absent tag name and is
        // reported only after the product check. A file lacking both a valid product and a section
        // therefore reports the product failure. Every exception in this block, including the
        // InvalidFormExceptions thrown inside it, is wrapped again in an InvalidFormException for
        // the form.
        try {
            String error = null;

            // Form
            Node ndForm = getChild(root, "Form"); //$NON-NLS-1$
            // checkProduct later reads the formVersion that readFormInfo stores, so the Form
            // section has to be read before the Product check below.
            if (ndForm != null) {
                readFormInfo(ndForm, form);
            }
            else {
                error = "Form"; //$NON-NLS-1$
            }

            // Fonts
            Node ndFonts = getChild(root, "Fonts"); //$NON-NLS-1$
            if (ndFonts != null) {
                // Only Font elements are taken, and whitespace text and other children between
                // them are skipped; fonts are added in file order.
                for (Node ndFont = ndFonts.getFirstChild(); ndFont != null; ndFont = ndFont.getNextSibling()) {
                    String name = ndFont.getNodeName();
                    if(name.equals("Font")) { //$NON-NLS-1$
                        FontInfo info = new FontInfo();
                        readFontInfo(ndFont, info);
                        form.addFont(info);
                    }
                }
            }

            // Pages
            Node ndPages = getChild(root, "Pages"); //$NON-NLS-1$
            if (ndPages != null) {
                // Only the first Page element is read; any further Page siblings are ignored.
                Node ndPage = getChild(ndPages, "Page"); //$NON-NLS-1$
                if (ndPage != null) {
                    // Page Info
                    readPageInfo(ndPage, form);
                    // LayerInfo
                    Node ndLayers = getChild(ndPage, "Layers"); //$NON-NLS-1$
                    if (ndLayers != null) {
                        for(Node ndLayer = ndLayers.getFirstChild(); ndLayer != null; ndLayer = ndLayer.getNextSibling()) {
                            String name = ndLayer.getNodeName();
                            if(name.equals("Layer")) { //$NON-NLS-1$
                                // parent is set before readLayer runs, because the layer's items
                                // are created and read during that call.
                                Fj3Layer layer = new Fj3Layer();
                                layer.parent = form;
                                readLayer(ndLayer, form, layer);
                                // Layer names must be unique. A repeated name aborts the whole
                                // read, and the outer catch wraps this exception once more.
                                if(form.containsLayer(layer.getName())) {
                                    throw new InvalidFormException(layer, "その名前のレイヤはすでに存在します"); //$NON-NLS-1$
                                }
                                form.addLayer(layer, null);
                                // The first layer read becomes the active layer, and later layers
                                // leave it unchanged.
                                if(form.getActiveLayer() == null) {
                                    form.setActiveLayer(layer);
                                }
                            }
                        }
                    }
                    else {
                        error = "Layers"; //$NON-NLS-1$
                    }
                }
                else {
                    error = "Page"; //$NON-NLS-1$
                }
            }
            else {
                error = "Pages"; //$NON-NLS-1$
            }

            // The Product element is checked even when a section was absent, and this check fails
            // first.
            String product = getElementValue(root, "Product"); //$NON-NLS-1$
            if (!checkProduct(form, product)) {
                throw new InvalidFormException(form, INVALID_PRODUCT);
            }

            if (error != null) {
                throw new InvalidFormException(form, TAG_NOT_FOUND + error);
            }
            // Called once every item of every layer has gone through form.addItem.
            form.resolveDuplicatedObjectIDs();

        } catch(Exception e) {
            throw new InvalidFormException(form, e);
        }
        // These run outside the try, so exceptions they throw are not wrapped, and they are
        // reached only when parsing and the product check succeeded.
        form.propertyReflection();
        form.initialize();
    }

    /**
     * Name is an attribute and the rest are child elements. Absent numeric elements give 0 and
     * absent boolean elements false. Author, Contents and Kinsoku keep surrounding whitespace
     * because they come from getElementString, while the other texts are trimmed.
     */
    public Fj3Form readFormInfo(Node nd, Fj3Form form) {

        Fj3Form.FormObject fo = (Fj3Form.FormObject) form.getFormObject();

        // Form tags
        fo.name = getAttrValue(nd, "Name"); //$NON-NLS-1$

        fo.author = getElementString(nd, "Author"); //$NON-NLS-1$
        fo.contents = getElementString(nd, "Contents"); //$NON-NLS-1$

        // toDate can throw NumberFormatException for a malformed dashed timestamp; it is not
        // caught here, and readForm wraps it.
        fo.createTime = toDate(getElementValue(nd, "CreateTime"), form); //$NON-NLS-1$
        fo.updateTime = toDate(getElementValue(nd, "UpdateTime"), form); //$NON-NLS-1$
        fo.updateRevision = getElementInt(nd, "UpdateRevision"); //$NON-NLS-1$

        fo.formVersion = getElementValue(nd, "FormVersion"); //$NON-NLS-1$
        fo.kinsoku = getElementString(nd, "Kinsoku"); //$NON-NLS-1$
        // Unit codes are stored as integers and mapped by EnumConvert; an absent element is
        // converted from 0.
        fo.paperUnit = EnumConvert.ConvertUnit(getElementInt(nd, "PaperUnit")); //$NON-NLS-1$
        fo.objectUnit = EnumConvert.ConvertUnit(getElementInt(nd, "ObjectUnit")); //$NON-NLS-1$
        fo.lock = getElementBool(nd, "Lock"); //$NON-NLS-1$

        return form;
    }

    /**
     * The font number and name come from attributes and the rest from child elements. characterSet
     * and pitchAndFamily are parsed as shorts, so a value outside -32768..32767 becomes 0.
     */
    public void readFontInfo(Node nd, FontInfo fontInfo) {
        fontInfo.fontNo      = getAttrInt(nd, "No"); //$NON-NLS-1$
        fontInfo.fontName    = getAttrValue(nd, "Name"); //$NON-NLS-1$
        fontInfo.externFont  = getElementBool(nd, "ExternFont"); //$NON-NLS-1$
        fontInfo.characterSet = getElementShort(nd, "CharacterSet"); //$NON-NLS-1$
        fontInfo.pitchAndFamily = getElementShort(nd, "PitchAndFamily"); //$NON-NLS-1$
        fontInfo.fontType = getElementInt(nd, "FontType"); //$NON-NLS-1$
    }

    /**
     * Maps the stored paper size code to an index into CfxConstants.PAPER_SIZE, then reads the
     * page size, orientation and margins.
     */
    public void readPageInfo(Node nd, Fj3Form form) {
        Fj3Form.FormObject fo = (Fj3Form.FormObject) form.getFormObject();

        int paperSize = getElementInt(nd, "PaperSize"); //$NON-NLS-1$
        // The search stops before the table's last entry, so that entry is never matched, and an
        // unmatched code keeps the value of PaperSize.PAPER_USER. For example, a code equal to
        // PAPER_SIZE[2] gives formNo 2.
        int formNo = PaperSize.PAPER_USER.getValue();
        for(int i=0; i<CfxConstants.PAPER_SIZE.length-1; i++) {
            if(CfxConstants.PAPER_SIZE[i] == paperSize) {
                formNo = i;
                break;
            }
        }
        fo.formNo = new FormNo(formNo);

        Node nd0 = getChild(nd, "Size"); //$NON-NLS-1$
        // Width and Height keep their previous values when there is no Size element; a Size
        // element without those attributes gives 0.
        if(nd0 != null) {
            fo.formSizeX = getAttrInt(nd0,   "Width"); //$NON-NLS-1$
            fo.formSizeY = getAttrInt(nd0,   "Height"); //$NON-NLS-1$
        }

        fo.orientation = EnumConvert.ConvertOrientation(getElementInt(nd, "Orientation")); //$NON-NLS-1$


        // --- Margin
        nd0 = getChild(nd, "Margin"); //$NON-NLS-1$
        // Margin attributes are copied only when the element exists; any absent attribute becomes
        // 0.
        if(nd0 != null) {
            fo.marginLeft        = getAttrInt(nd0, "Left"); //$NON-NLS-1$
            fo.marginTop         = getAttrInt(nd0, "Top"); //$NON-NLS-1$
            fo.marginRight       = getAttrInt(nd0, "Right"); //$NON-NLS-1$
            fo.marginBottom      = getAttrInt(nd0, "Bottom"); //$NON-NLS-1$
        }
    }

    /**
     * Reads the layer's own properties first and then its Objects list. Only element children of
     * Objects reach readObject, so whitespace text and comments between objects are skipped.
     */
    public void readLayer(Node nd, Fj3Form form, Fj3Layer layer) throws Exception {
        Fj3Layer.FormObject fo = (Fj3Layer.FormObject) layer.getFormObject();

        // The file's layer number starts at zero, while drawSeq starts at one: No="0" gives 1, and
        // an absent No also gives 1 because getAttrInt returns 0.
        fo.drawSeq           = getAttrInt(nd, "No") + 1; //$NON-NLS-1$
        fo.name              = getAttrValue(nd, "Name"); //$NON-NLS-1$

        fo.visibleAtDesign     = getElementBool(nd, "VisibleAtDesign"); //$NON-NLS-1$
        // The AtPrint flags feed the general visible and transparent fields, while the AtDesign
        // flags have fields of their own.
        fo.visible           = getElementBool(nd, "VisibleAtPrint"); //$NON-NLS-1$
        fo.transparentAtDesign = getElementBool(nd, "TransparentAtDesign"); //$NON-NLS-1$
        fo.transparent       = getElementBool(nd, "TransparentAtPrint"); //$NON-NLS-1$

        fo.gridCpi           = getElementInt(nd, "GridCPI"); //$NON-NLS-1$
        fo.gridLpi           = getElementInt(nd, "GridLPI"); //$NON-NLS-1$
        
        Node nd0 = getChild(nd, "PrintDpi"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.printDpiX         = getAttrInt(nd0,    "Width"); //$NON-NLS-1$
            fo.printDpiY         = getAttrInt(nd0,    "Height"); //$NON-NLS-1$
        }

        fo.layerMode         = EnumConvert.ConvertLayerMode(getElementInt(nd, "LayerMode")); //$NON-NLS-1$
        fo.backColor         = getElementColor(nd, "BackColor"); //$NON-NLS-1$
        fo.gridColor         = getElementColor(nd, "GridColor"); //$NON-NLS-1$
        // GridType is built from the trimmed text, unlike the integer-coded fields around it.
        fo.gridType          = new GridType(getElementValue(nd, "GridType")); //$NON-NLS-1$
        fo.gridAttach        = getElementBool(nd, "GridAttach"); //$NON-NLS-1$
        fo.gridUnit          = EnumConvert.ConvertGridUnit(getElementInt(nd, "GridUnit")); //$NON-NLS-1$
        fo.lock              = getElementBool(nd, "Lock"); //$NON-NLS-1$

        // nd now points at the Objects element; no layer property is read after this.
        nd = getChild(nd, "Objects"); //$NON-NLS-1$
        if (nd != null) {
            ItemFactory itemFactory = form.getItemFactory();
            Node child = nd.getFirstChild();
            while(child != null) {
                if(child.getNodeType() == Node.ELEMENT_NODE) {
                    readObject(child, layer, form, itemFactory);
                }
                child = child.getNextSibling();
            }
        }
    }

    /**
     * Builds one item from an object element whose element name is the factory type. The final
     * break limits the attribute loop to one successful pass. An element with no attributes
     * produces no item, and a null from the factory retries the same type once per remaining
     * attribute, so an unknown type is dropped without an error.
     */
    public void readObject(Node child, Fj3Layer layer, Fj3Form form, ItemFactory itemFactory) throws InvalidFormException {
        Fj3Item item = null;
        NamedNodeMap map = child.getAttributes();
        int len = map.getLength();
        for(int i=0; i<len; i++) {
                String type = child.getNodeName();

                try {
                    item = itemFactory.newInstance(type, true);
                    if(item == null) {
                        continue;
                    }
                } catch (Exception e) {
                    // Any factory failure aborts the read; item is still null at this point, so
                    // the exception carries no item.
                    throw new InvalidFormException(item, e);
                }
                // parent is assigned before initialize and before any reader fills fields, so the
                // item is already attached to its layer while it is read.
                item.parent = layer;
                item.initialize();

                // 派生項目から順に調べる
                if(item instanceof Fj3Barcode) {
                    readBarcode(child, (Fj3Barcode)item);
                }
                else if (item instanceof Fj3Image) {
                    // An Fj3Image that is neither an image field nor a picture gets no fields read
                    // here, but it is still added below.
                    if(item instanceof Fj3ImageField) {
                        readImageField(child, (Fj3ImageField)item);
                    }
                    else if (item instanceof Fj3Picture) {
                        readPicture(child, (Fj3Picture)item);
                    }
                }
                else if(item instanceof Fj3Pdf417) {
                    if(item instanceof Fj3MacroPdf) {
                        readMacroPdf(child, (Fj3MacroPdf)item);
                    }
                    else {
                        readPdf417(child, (Fj3Pdf417)item);
                    }
                }
                else if(item instanceof Fj3Qr) {
                    readQR(child, (Fj3Qr)item);
                }
                else if(item instanceof Fj3Shape) {
                    if(item instanceof Fj3Box) {
                        readBox(child, (Fj3Box)item);
                    }
                    else if(item instanceof Fj3Circle) {
                        if(item instanceof Fj3Arc) {
                            readArc(child, (Fj3Arc)item);
                        }
                        else {
                            readCircle(child, (Fj3Circle)item);
                        }
                    }
                    else if(item instanceof Fj3Line) {
                        readLine(child, (Fj3Line)item);
                    }
                    else if(item instanceof Fj3Polygon) {
                        readPolygon(child, (Fj3Polygon)item);
                    }
                }
                else if(item instanceof Fj3Text) {
                    // A label is read through readText directly, while data, list and text fields
                    // each unwrap their own TextField or Text element first.
                    if(item instanceof Fj3DataField) {
                        readDataField(child, (Fj3DataField)item);
                    }
                    else if(item instanceof Fj3Label) {
                        readText(child, (Fj3Label)item);
                    }
                    else if(item instanceof Fj3ListField) {
                        readListField(child, (Fj3ListField)item);
                    }
                    else if(item instanceof Fj3TextField) {
                        readTextField(child, (Fj3TextField)item);
                    }
                }

                // An item that matches no branch is still added to the layer and the form,
                // carrying the values from initialize.
                layer.addItem(item);
                form.addItem(item);
                break;
        }
    }

    /**
     * Returns true only when the decoded Product value matches the form's version. FormVersion is
     * split at commas into up to four signed bytes, and the fifth expected byte is one minus the
     * third; for example "3,1,0,5" yields 3,1,0,5,1. The Product text is Base64-decoded, decrypted
     * with the key from getKey and then unchained. Any exception, such as a version part outside
     * -128..127 or a decrypted buffer that is too short, gives false instead of an error.
     */
    private boolean checkProduct(Fj3Form form, String product) throws InvalidFormException {
        try {
            byte[] byteVersion = new byte[5];
            String strVersion = ((Fj3Form.FormObject)form.getFormObject()).formVersion;

            StringTokenizer st = new StringTokenizer(strVersion, ","); //$NON-NLS-1$
            for (int i=0; i<4; i++) {
                // Missing parts leave the remaining bytes zero: "2,1" gives 2,1,0,0 and a fifth
                // byte of 1.
                if (st.hasMoreTokens()) {
                    String s = st.nextToken().trim();
                    byteVersion[i] = Byte.parseByte(s);
                }
                else {
                    break;
                }
            }
            byteVersion[4] = (byte)(1 - byteVersion[2]);

            byte[] byteCipher;
            try {
                byteCipher = Base64.decode(product, 0x18);
            } catch (UnsupportedEncodingException e) {
                throw new Fj3Exception(e);
            }
            byte[] byteOrigin = Blowfish.decrypt(getKey(), byteCipher);

            // The loop runs from the top down, so each byte is XORed with its left neighbour while
            // that neighbour is still encoded, which undoes a running XOR. It needs at least 24
            // decrypted bytes; with fewer, the index error ends in false.
            for (int i=23; i>0; i--) {
                byteOrigin[i] ^= byteOrigin[i-1];
            }
            // Byte 0 is then restored with byte 5, which is already decoded at this point.
            byteOrigin[0] ^= byteOrigin[5];
            // Each of the first five bytes must equal the matching version byte and also the
            // bitwise complement of the byte nineteen places later, since -x-1 equals ~x. If byte
            // 19 is 5, byte 0 must be -6.
            for (int i=0; i<5; i++) {
                if (byteVersion[i] != byteOrigin[i]) {
                    return false;
                }
                if (byteOrigin[i] != byteOrigin[i+19] * -1 - 1) {
                    return false;
                }
            }

            // The derived fifth byte is stored on the form only when every comparison passed.
            form.productFlg = byteVersion[4];

            return true;
        }
        catch(Exception e) {
            return false;
        }
    }

    /**
     * Trims before parsing. Null, non-numeric text and values outside -32768..32767 all give 0,
     * because Short.parseShort throws NumberFormatException for each of them.
     */
    protected static short toShort(String value) {
        try {
        	return Short.parseShort(value == null ? null : value.trim());
        }
        catch(NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Does no trimming, so callers pass already trimmed text. Null, empty, fractional or
     * out-of-range text gives 0: "12" gives 12 and "1.5" gives 0.
     */
    protected static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        }
        catch(NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same rules as toInt for long values; toDate uses it for millisecond counts.
     */
    protected static long toLong(String value) {
        try {
            return Long.parseLong(value);
        }
        catch(NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Accepts true and false in any letter case; any other non-empty text must be an integer, and
     * non-zero means true. Text such as "yes" makes Integer.parseInt throw NumberFormatException,
     * which is not caught here and reaches the caller.
     */
    protected static boolean toBool(String value) {
        if(StringUtil.isNullOrEmpty(value)) {
            return false;
        }
        if(value.toLowerCase().equalsIgnoreCase("true")) { //$NON-NLS-1$
            return true;
        }
        else if(value.toLowerCase().equalsIgnoreCase("false")) { //$NON-NLS-1$
            return false;
        }
        else if(Integer.parseInt(value) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for null or for text that parses as the integer 0, so zero means no date.
     * Otherwise the live form's date format gets the first try. If that yields null, text with
     * dashes, a T and colons is split into year, month, day, hour, minute and second in the
     * default time zone. Anything else is read as milliseconds since the epoch, with 0 when it is
     * not numeric.
     */
    protected static Date toDate(String value, Fj3Base fj3) {
        if(value == null) {
            return null;
        }
        try {
            if(Integer.parseInt(value) == 0) {
                return null;
            }
        } catch (Exception e) {}

        Date date = fj3.getLiveForm().getDateFormat().parseGMT(value);
        if(date == null) {
            // The separators are turned into commas so one tokenizer splits all six fields.
            // Missing trailing fields stay 0, and a non-numeric field throws NumberFormatException
            // to the caller.
            if(value.indexOf("-") != -1  //$NON-NLS-1$
            && value.indexOf("T") != -1  //$NON-NLS-1$
            && value.indexOf(":") != -1) { //$NON-NLS-1$
                // Ex: "2007-07-26T23:16:08"
                value = value.replace('-', ',');
                value = value.replace('T', ',');
                value = value.replace(':', ',');

                StringTokenizer st = new StringTokenizer(value, ","); //$NON-NLS-1$
                int[] dt = new int[6];
                for (int i=0; i<6; i++) {
                    if (st.hasMoreTokens()) {
                        dt[i] = Integer.parseInt(st.nextToken());
                    }
                    else {
                        break;
                    }
                }
                Calendar cal = Calendar.getInstance();
                // Calendar months are zero-based, hence the minus one: month 7 in the text is set
                // as 6. Milliseconds are not set, so they keep the value from
                // Calendar.getInstance.
                cal.set(dt[0], dt[1]-1, dt[2], dt[3], dt[4], dt[5]);
                date = (Date)cal.getTime().clone();
            }
            else {
                // Only a numeric string gives a real time here; for example "1000" gives one
                // second after the epoch.
                date = new Date(toLong(value));
                date = new Date(date.getTime());
            }
        }

        return date;
    }

    /**
     * Public entry to the same ARGB parsing used for color elements and attributes.
     */
    public static Color getColor(String value) {
        return toColor(value);
    }

    /**
     * Expects at least eight hex digits in ARGB order and ignores anything after the eighth.
     * "80FF0000" gives alpha 128, red 255, green 0 and blue 0. Text shorter than eight characters
     * gives null, and an invalid pair gives 0 for that channel rather than an error.
     */
    protected static Color toColor(String value) {
        if(value == null) {
            return null;
        }
        if(value.length() < 8) {
            return null;
        }

        String a = value.substring(0, 2);
        String r = value.substring(2, 4);
        String g = value.substring(4, 6);
        String b = value.substring(6, 8);

        int iRed = toIntHex(r);
        int iGreen = toIntHex(g);
        int iBlue = toIntHex(b);
        int iAlpha = toIntHex(a);

        // 32bit形式の場合があるので
        return new Color(iRed, iGreen, iBlue, iAlpha);
    }

    /**
     * Reads the digits right to left and weights the i-th digit from the right by 16 to the power
     * i, ignoring case: "1A" gives 10 + 1*16 = 26. Any non-hex character makes the whole result 0,
     * and null also gives 0.
     */
    protected static int toIntHex(String value) {

        if(value == null) {
            return 0;
        }

        int a = 0;
        int len = value.length();
        for(int i=0; i<len; i++) {
            char c =  new String(new char[] { value.charAt(len - i - 1) }).toLowerCase().charAt(0);
            String hex = "0123456789abcdef"; //$NON-NLS-1$
            int h2 = hex.indexOf(c);
            if(h2 == -1) {
                return 0;
            }
            int h3 = (1 << i*4) * h2;
            a += h3;
        }
        return a;
    }

    /**
     * Counts only direct element children with the exact name. The Count attributes are capped
     * with it, so arrays are never larger than the elements actually present.
     */
    private static int countChildElements(Node nd, String name) {
        int count = 0;
        for(Node child = nd.getFirstChild(); child != null; child = child.getNextSibling()) {
            if(child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(name)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the first direct element child with the exact name, or null; deeper descendants are
     * not searched.
     */
    public static Node getChild(Node nd, String name) {
        Node child = nd.getFirstChild();
        while(child != null) {
            if((child.getNodeType() == Node.ELEMENT_NODE)
            && child.getNodeName().equals(name)) {
                return child;
            }
            child = child.getNextSibling();
        }

        return null;
    }

    /**
     * Trimmed form of getElementString, which is what every numeric, boolean and color getter
     * parses.
     */
    public static String getElementValue(Node nd, String name) {
        String s = getElementString(nd, name);
        if(s == null) {
            return null;
        }
        return s.trim();
    }

    /**
     * Returns the first text node of the first direct child with that name, untrimmed. It returns
     * "" when no child matches or the match has no text node. Only one text node is used, so text
     * split by a comment is cut at the split, and CDATA-only content gives "".
     */
    public static String getElementString(Node nd, String name) {
        Node child = nd.getFirstChild();
        String value = ""; //$NON-NLS-1$
        // name="Author" 等が無い場合は空文字列
        while(child != null) {
            String text = ""; //$NON-NLS-1$
            Node tnd = child.getFirstChild();
            while(tnd != null) {
                if(tnd.getNodeType() == Node.TEXT_NODE) {
                    text = tnd.getNodeValue();
                    break;
                }

                tnd = tnd.getNextSibling();
            }
            if(child.getNodeName().equals(name)) {
                value = text;
                break;
            }
            child = child.getNextSibling();
        }
        return value;
    }

    /**
     * An absent element yields "" here, so the result is 0.
     */
    public static short getElementShort(Node nd, String name) {
        return toShort(getElementValue(nd, name));
    }

    public static int getElementInt(Node nd, String name) {
        return toInt(getElementValue(nd, name));
    }

    /**
     * An absent element gives false, but a word other than true or false throws from toBool.
     */
    public static boolean getElementBool(Node nd, String name) {
        return toBool(getElementValue(nd, name));
    }

    /**
     * An absent element or one shorter than eight hex digits gives null rather than a default
     * color.
     */
    public static Color getElementColor(Node nd, String name) {
        return toColor(getElementValue(nd, name));
    }

    /**
     * null when the attribute is absent; otherwise the value is trimmed.
     */
    public static String getAttrValue(Node nd, String name) {
        String s = getAttrString(nd, name);
        if(s == null) {
            return null;
        }
        return s.trim();
    }

    /**
     * Scans the attribute map linearly for the exact name and returns the raw value, or null when
     * the attribute is absent or name is null.
     */
    public static String getAttrString(Node nd, String name) {
        NamedNodeMap map = nd.getAttributes();
        int len = map.getLength();
        String value = null;
        // 属性が無い場合はnullとなる
        for(int i=0; i<len; i++) {
            Attr attr = (Attr)map.item(i);
            if(name != null && name.equals(attr.getNodeName())) {
                value = attr.getNodeValue();
                break;
            }
        }
        return value;
    }

    /**
     * An absent attribute reaches toShort as null and gives 0.
     */
    public static short getAttrShort(Node nd, String name) {
        return toShort(getAttrValue(nd, name));
    }

    public static int getAttrInt(Node nd, String name) {
        return toInt(getAttrValue(nd, name));
    }

    public static Color getAttrColor(Node nd, String name) {
        return toColor(getAttrValue(nd, name));
    }

    /**
     * Returns a new IKey on each call. Its process method derives the eight-byte key that
     * checkProduct decrypts with from a fixed password string, so changing any step here makes
     * every existing Product value fail to match.
     */
    public static IKey getKey() throws InvalidKeyException {
        return new IKey() {
            public byte[] process() {
                String password = "form.CRX"; //$NON-NLS-1$

                final int size = 8;
                byte[] key = new byte[size];

                // パスワードを適用
                int len = password.length();
                // Each character is narrowed to its low eight bits.
                byte[] origin = new byte[len];
                for(int i=0; i<len; i++) {
                    origin[i] = (byte)password.charAt(i);
                }

                // Password bytes fill the key from the start. If the password were shorter than
                // eight, position i would copy key[8 - i], mirroring earlier bytes.
                for(int i=0; i<size; i++) {

                    if(i < origin.length) {
                        key[i] = origin[i];
                    }
                    else {
                        key[i] = key[size - i];
                    }
                }

                // The last byte, shifted right by one with sign extension, is mixed into the first
                // byte. Each later byte is then XORed with the already updated byte before it, so
                // every byte depends on all the bytes before it.
                key[0] ^= key[size - 1] >> 1;
                for(int i=1; i<size; i++) {
                    key[i] ^= key[i-1];
                }

                return key;
            }
        };
    }


    // <Object> item tag


    void readItem(Node nd, Fj3Item item) throws InvalidFormException {
        // Fills the properties every item shares from an Object element. Each specific reader
        // calls this first and reads its own fields afterwards, and callers already skip a missing
        // Object element, so this check only guards direct misuse.
        if(nd == null) {
            throw new InvalidFormException(item, "nd == null"); //$NON-NLS-1$
        }
        Fj3Item.FormObject fo = (Fj3Item.FormObject)item.getFormObject();
        fo.name = getElementValue(nd, "Name"); //$NON-NLS-1$
        fo.seqNo = getElementInt(nd, "SeqNo"); //$NON-NLS-1$
        Node nd0 = getChild(nd, "Start"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.startX = getAttrInt(nd0, "X"); //$NON-NLS-1$
            fo.startY = getAttrInt(nd0, "Y"); //$NON-NLS-1$
        }
        fo.transparent = getElementBool(nd, "Transparent"); //$NON-NLS-1$
        fo.backColor = getElementColor(nd, "BackColor"); //$NON-NLS-1$
        fo.drawSeq = getElementInt(nd, "DrawSeq"); //$NON-NLS-1$
        // A negative DrawSeq is clamped to 0; for example -3 becomes 0.
        if(fo.drawSeq < 0) fo.drawSeq = 0;
        fo.visible = getElementBool(nd, "Visible"); //$NON-NLS-1$
        // EndCap and Join codes are converted by EnumConvert before wrapping; an absent element
        // converts 0.
        fo.endCap = new EndCap(EnumConvert.ConvertEndCap(getElementInt(nd, "EndCap"))); //$NON-NLS-1$
        fo.join = new Join(EnumConvert.ConvertJoin(getElementInt(nd, "Join"))); //$NON-NLS-1$
        fo.lock = getElementBool(nd, "Lock"); //$NON-NLS-1$
    }

    /**
     * The Barcode element holds the shared Object block and the barcode settings, and its sibling
     * Field element holds the field number, URL and expiry. Either may be absent, which leaves
     * those fields as initialize set them.
     */
    void readBarcode(Node nd, Fj3Barcode barcode) throws InvalidFormException {
        Fj3Barcode.FormObject fo = (Fj3Barcode.FormObject)barcode.getFormObject();
        Node nd0 = null;

        Node ndBarcode = getChild(nd, "Barcode"); //$NON-NLS-1$
        if(ndBarcode != null) {
            nd0 = getChild(ndBarcode, "Object"); //$NON-NLS-1$
            if(nd0 != null) {
                readItem(nd0, barcode);
            }

            fo.fieldFlag = getElementBool(ndBarcode, "FieldFlag"); //$NON-NLS-1$

            nd0 = getChild(ndBarcode, "Size"); //$NON-NLS-1$
            if(nd0 != null) {
                fo.width = getAttrInt(nd0, "Width"); //$NON-NLS-1$
                fo.height = getAttrInt(nd0, "Height"); //$NON-NLS-1$
            }

            fo.barcodeType = new BarcodeType(getElementInt(ndBarcode, "BarcodeType")); //$NON-NLS-1$
            fo.fillColor = getElementColor(ndBarcode, "FillColor"); //$NON-NLS-1$
            fo.checkDigit = getElementBool(ndBarcode, "CheckDigit"); //$NON-NLS-1$

            fo.direction = new Direction(EnumConvert.ConvertDirection(getElementInt(ndBarcode, "Direction"))); //$NON-NLS-1$

            fo.adjustType = new AdjustType(EnumConvert.ConvertAdjustType(getElementInt(ndBarcode, "AdjustType"))); //$NON-NLS-1$
            fo.barWidth = getElementInt(ndBarcode, "BarWidth"); //$NON-NLS-1$
            fo.barAdjust = getElementInt(ndBarcode, "BarAdjust"); //$NON-NLS-1$
            fo.length = getElementInt(ndBarcode, "SupposeLength"); //$NON-NLS-1$

            nd0 = getChild(ndBarcode, "AdjustList"); //$NON-NLS-1$
            if(nd0 != null) {
                // Count is capped by the actual Adjust elements and floored at 0. Count="5" with
                // three Adjust children gives 3, and an absent Count gives an empty array even
                // when Adjust elements exist.
                fo.adjustCount = Math.max(0, Math.min(getAttrInt(nd0, "Count"), countChildElements(nd0, "Adjust"))); //$NON-NLS-1$ //$NON-NLS-2$
                fo.adjust = new int[fo.adjustCount];
                int index = 0;
                Node child = nd0.getFirstChild();
                while(child != null) {
                    if(child.getNodeType() == Node.ELEMENT_NODE) {
                        if(child.getNodeName().equals("Adjust")) { //$NON-NLS-1$
                            Node ndAdjust = child.getFirstChild();
                            // The first text node of each Adjust holds the number; an Adjust with
                            // no text gives 0.
                            while(ndAdjust != null && ndAdjust.getNodeType() != Node.TEXT_NODE) {
                                ndAdjust = ndAdjust.getNextSibling();
                            }
                            // Stops storing once the capped array is full, so extra Adjust
                            // elements are ignored.
                            if (index < fo.adjust.length) {
                                fo.adjust[index++] = ndAdjust == null ? 0 : toInt(ndAdjust.getNodeValue().trim());
                            }
                        }
                    }
                    child = child.getNextSibling();
                }
            }

            byte[] byteData;
            int textLength = 0;
            try {
                byteData = Base64.decode(getElementValue(ndBarcode, "InputData")); //$NON-NLS-1$
                textLength = byteData.length;

            } catch (UnsupportedEncodingException e) {
                throw new Fj3Exception(e);
            }

            // Each byte is masked to 0..255 and widened to one char, with no charset decoding, so
            // a byte of -1 becomes char 255.
            char[] chardata = new char[textLength];
            int m = 0;
            while(m < textLength) {
                chardata[m] = (char)(0xff & byteData[m]);
                m++;
            }

            fo.text = new String(chardata);
            // DummyData is kept untrimmed.
            fo.dummyData = getElementString(ndBarcode, "DummyData"); //$NON-NLS-1$
            fo.stdSize = getElementBool(ndBarcode, "StandardSize"); //$NON-NLS-1$
        }

        nd0 = getChild(nd, "Field"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.fieldNo = getElementInt(nd0, "FieldNo"); //$NON-NLS-1$
            fo.url = getElementValue(nd0, "URL"); //$NON-NLS-1$
            // Expire is read a second time for the conversion, and this copy only supplies the
            // error text. Any toDate failure becomes an InvalidFormException showing the raw
            // value.
            String expire = getElementValue(nd0, "Expire"); //$NON-NLS-1$
            try {
                fo.expire = toDate(getElementValue(nd0, "Expire"), barcode); //$NON-NLS-1$
            } catch (Exception e) {
            	throw new InvalidFormException(barcode, "Expire: " + expire); //$NON-NLS-1$
            }
        }
    }

    /**
     * Shared by readPicture, which passes the object element itself, and readImageField, which
     * passes its nested Image element. Reads the Object block, size, frame line and image
     * placement.
     */
    void readImage(Node nd, Fj3Image image) throws InvalidFormException {

        Fj3Image.FormObject fo = (Fj3Image.FormObject)image.getFormObject();
        Node nd0;

        nd0 = getChild(nd, "Object"); //$NON-NLS-1$
        if(nd0 != null) {
            readItem(nd0, image);
        }

        nd0 = getChild(nd, "Size"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.width = getAttrInt(nd0, "Width"); //$NON-NLS-1$
            fo.height = getAttrInt(nd0, "Height"); //$NON-NLS-1$
        }

        fo.frame = getElementBool(nd, "Frame"); //$NON-NLS-1$
        fo.lineStyle = EnumConvert.ConvertLineStyle(getElementInt(nd, "LineStyle")); //$NON-NLS-1$
        fo.lineWidth = getElementInt(nd, "LineWidth"); //$NON-NLS-1$
        fo.lineColor = getElementColor(nd, "LineColor"); //$NON-NLS-1$

        fo.keepRatio = getElementBool(nd, "KeepRatio"); //$NON-NLS-1$
        fo.direction = EnumConvert.ConvertDirection(getElementInt(nd, "Direction")); //$NON-NLS-1$
        fo.imageAdjust = getElementBool(nd, "ImageAdjust"); //$NON-NLS-1$
        fo.imageDpi = getElementInt(nd, "ImageDpi"); //$NON-NLS-1$
    }

    /**
     * Reads the common image block from the same element and then the bitmap. If BitmapData fails
     * to decode, imageData and dataSize keep their earlier values and embedData still runs.
     */
    void readPicture(Node nd, Fj3Picture image) throws InvalidFormException {

        Fj3Image.FormObject fo = (Fj3Image.FormObject)image.getFormObject();
        Node nd0;

        readImage(nd, image);

        fo.fileName = getElementValue(nd, "FileName"); //$NON-NLS-1$
        fo.embed = getElementBool(nd, "Embed"); //$NON-NLS-1$

        nd0 = getChild(nd, "BitmapSize"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.bitmapWidth = getAttrInt(nd0, "Width"); //$NON-NLS-1$
            fo.bitmapHeight = getAttrInt(nd0, "Height"); //$NON-NLS-1$
        }
        fo.bitmapType = new BitmapType(getElementInt(nd, "BitmapType")); //$NON-NLS-1$
        try {
            fo.imageData = Base64.decode(getElementValue(nd, "BitmapData")); //$NON-NLS-1$
            fo.dataSize = fo.imageData.length;

        } catch (Exception e) {}

        // Called only after imageData and dataSize have been set from the decoded bitmap.
        image.embedData();
    }

    /**
     * Everything but the Field block sits inside the Image child. Its bitmap values go to the
     * dummy* fields rather than the image fields that pictures fill, and a failed dummy bitmap
     * decode is ignored in the same way.
     */
    void readImageField(Node nd, Fj3ImageField imageField) throws InvalidFormException {
        Fj3ImageField.FormObject fo = (Fj3ImageField.FormObject)imageField.getFormObject();
        Node nd0;

        nd0 = getChild(nd, "Image"); //$NON-NLS-1$
        if(nd0 != null) {

            readImage(nd0, imageField);

            // Dummy
            fo.dummyFileName = getElementValue(nd0, "FileName"); //$NON-NLS-1$
            fo.dummyEmbed = getElementBool(nd0, "Embed"); //$NON-NLS-1$

            Node nd1 = getChild(nd0, "BitmapSize"); //$NON-NLS-1$
            if(nd1 != null) {
                fo.dummyBitmapWidth = getAttrInt(nd1, "Width"); //$NON-NLS-1$
                fo.dummyBitmapHeight = getAttrInt(nd1, "Height"); //$NON-NLS-1$
            }
            fo.dummyBitmapType = new BitmapType(getElementInt(nd0, "BitmapType")); //$NON-NLS-1$

            try {
                fo.dummyData = Base64.decode(getElementValue(nd0, "BitmapData")); //$NON-NLS-1$
                fo.dummyDataSize = fo.dummyData.length;

            } catch (Exception e) {}
        }

        nd0 = getChild(nd, "Field"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.fieldNo = getElementInt(nd0, "FieldNo"); //$NON-NLS-1$
            fo.url = getElementValue(nd0, "URL"); //$NON-NLS-1$
            String expire = getElementValue(nd0, "Expire"); //$NON-NLS-1$
            try {
                fo.expire = toDate(getElementValue(nd0, "Expire"), imageField); //$NON-NLS-1$
            } catch (Exception e) {
            	throw new InvalidFormException(imageField, "Expire: " + expire); //$NON-NLS-1$
            }
        }
    }

    /**
     * Same layout as barcodes: a Pdf417 element with the Object block and symbol settings, plus a
     * sibling Field element. InputData stays as raw decoded bytes here, unlike barcodes, which
     * turn it into a string.
     */
    void readPdf417(Node nd, Fj3Pdf417 pdf417) throws InvalidFormException {
        Fj3Pdf417.FormObject fo = (Fj3Pdf417.FormObject)pdf417.getFormObject();
        Node nd0 = null;

        Node ndPdf417 = getChild(nd, "Pdf417"); //$NON-NLS-1$
        if(ndPdf417 != null) {
            nd0 = getChild(ndPdf417, "Object"); //$NON-NLS-1$
            if(nd0 != null) {
                readItem(nd0, pdf417);
            }

            fo.fieldFlag = getElementBool(ndPdf417, "FieldFlag"); //$NON-NLS-1$

            nd0 = getChild(ndPdf417, "Size"); //$NON-NLS-1$
            if(nd0 != null) {
                fo.width = getAttrInt(nd0, "Width"); //$NON-NLS-1$
                fo.height = getAttrInt(nd0, "Height"); //$NON-NLS-1$
            }

            fo.fillColor = getElementColor(ndPdf417, "FillColor"); //$NON-NLS-1$
            try {
                fo.data = Base64.decode(getElementValue(ndPdf417, "InputData")); //$NON-NLS-1$

            } catch (UnsupportedEncodingException e) {
                throw new Fj3Exception(e);
            }
            fo.dummyInput = getElementBool(ndPdf417, "DummyInput"); //$NON-NLS-1$
            fo.dummyDataType = getElementInt(ndPdf417, "DummyDataType"); //$NON-NLS-1$
            fo.dummyData = getElementString(ndPdf417, "DummyData"); //$NON-NLS-1$
            fo.dummyLength = getElementInt(ndPdf417, "DummyLength"); //$NON-NLS-1$

            fo.fixedModule = getElementBool(ndPdf417, "FixedModule"); //$NON-NLS-1$
            fo.autoCols = getElementBool(ndPdf417, "AutoCols"); //$NON-NLS-1$
            fo.cols = getElementInt(ndPdf417, "Cols"); //$NON-NLS-1$
            fo.autoRows = getElementBool(ndPdf417, "AutoRows"); //$NON-NLS-1$
            fo.rows = getElementInt(ndPdf417, "Rows"); //$NON-NLS-1$
            fo.adjustType = EnumConvert.ConvertAdjustType(getElementInt(ndPdf417, "AdjustType")); //$NON-NLS-1$
            fo.reserved = getElementInt(ndPdf417, "Reserved"); //$NON-NLS-1$

            // FixedElement is inverted: 0 sets fixedElement to true and any other number sets it
            // to false. QR's FixedCell works the other way and is true only for 1.
            fo.fixedElement = getElementInt(ndPdf417, "FixedElement") == 0; //$NON-NLS-1$
            nd0 = getChild(ndPdf417, "ElementSize"); //$NON-NLS-1$
            if(nd0 != null) {
                fo.elementWidth = getAttrInt(nd0, "Width"); //$NON-NLS-1$
                fo.elementHeight = getAttrInt(nd0, "Height"); //$NON-NLS-1$
            }

            nd0 = getChild(ndPdf417, "ElementRatioSize"); //$NON-NLS-1$
            if(nd0 != null) {
                fo.elementRatioWidth = getAttrInt(nd0, "Width"); //$NON-NLS-1$
                fo.elementRatioHeight = getAttrInt(nd0, "Height"); //$NON-NLS-1$
            }

            nd0 = getChild(ndPdf417, "CorrectSize"); //$NON-NLS-1$
            if(nd0 != null) {
                fo.correctWidth = getAttrInt(nd0, "Width"); //$NON-NLS-1$
                fo.correctHeight = getAttrInt(nd0, "Height"); //$NON-NLS-1$
            }

            // EccSelect and Flip are built from trimmed text rather than from a converted integer
            // code.
            fo.eccSelect = new EccSelect(getElementValue(ndPdf417, "EccSelect")); //$NON-NLS-1$
            fo.eccLevel = getElementInt(ndPdf417, "EccLevel"); //$NON-NLS-1$
            fo.eccPercent = getElementInt(ndPdf417, "EccPercent"); //$NON-NLS-1$

            fo.flip = new Flip(getElementValue(ndPdf417, "Flip")); //$NON-NLS-1$
            fo.direction = EnumConvert.ConvertDirection(getElementInt(ndPdf417, "Direction")); //$NON-NLS-1$
            fo.invert = getElementBool(ndPdf417, "Invert"); //$NON-NLS-1$
            fo.truncate = getElementBool(ndPdf417, "Truncate"); //$NON-NLS-1$

            nd0 = getChild(ndPdf417, "BarcodeRatioSize"); //$NON-NLS-1$
            if(nd0 != null) {
                fo.barcodeRatioWidth = getAttrInt(nd0, "Width"); //$NON-NLS-1$
                fo.barcodeRatioHeight = getAttrInt(nd0, "Height"); //$NON-NLS-1$
            }

            // Name of the parent macro symbol, kept as text; the macro side holds the reverse
            // links in childList.
            fo.parentPdf = getElementValue(ndPdf417, "ParentMacroPdf"); //$NON-NLS-1$
            fo.dummyCalcSize = getElementBool(ndPdf417, "DummyCalcSize"); //$NON-NLS-1$
        }

        nd0 = getChild(nd, "Field"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.fieldNo = getElementInt(nd0, "FieldNo"); //$NON-NLS-1$
            fo.url = getElementValue(nd0, "URL"); //$NON-NLS-1$
            String expire = getElementValue(nd0, "Expire"); //$NON-NLS-1$

            try {
                fo.expire = toDate(getElementValue(nd0, "Expire"), pdf417); //$NON-NLS-1$
            } catch (Exception e) {
            	throw new InvalidFormException(pdf417, "Expire: " + expire); //$NON-NLS-1$
            }
        }
    }

    /**
     * The Pdf417Field child is read as a complete PDF417 object, Field block included, and the
     * macro settings are its siblings. FileSize, TimeStamp, CheckSum and BlockCount are read as
     * booleans.
     */
    void readMacroPdf(Node nd, Fj3MacroPdf macroPdf) throws InvalidFormException {
        Fj3MacroPdf.FormObject fo = (Fj3MacroPdf.FormObject)macroPdf.getFormObject();
        Node nd0 = getChild(nd, "Pdf417Field"); //$NON-NLS-1$
        if(nd0 != null) {
            readPdf417(nd0, macroPdf);
        }

        fo.fileId = getElementValue(nd, "FileId"); //$NON-NLS-1$
        fo.fileName = getElementValue(nd, "FileName"); //$NON-NLS-1$
        fo.fileSize = getElementBool(nd, "FileSize"); //$NON-NLS-1$
        fo.timeStamp = getElementBool(nd, "TimeStamp"); //$NON-NLS-1$
        fo.senderId = getElementValue(nd, "SenderId"); //$NON-NLS-1$

        fo.addressId = getElementValue(nd, "AddressId"); //$NON-NLS-1$
        fo.checksum = getElementBool(nd, "CheckSum"); //$NON-NLS-1$

        fo.blockCount = getElementBool(nd, "BlockCount"); //$NON-NLS-1$
        fo.dataDivide = new Pdf417DataDivide(getElementValue(nd, "DataDivide")); //$NON-NLS-1$

        // Each Name element adds its trimmed first text node. Names without text are skipped, so
        // childList can be shorter than the element count, and without a Pdf417List element
        // childList is left as it was.
        nd0 = getChild(nd, "Pdf417List"); //$NON-NLS-1$
        if(nd0 != null) {
            ArrayList<String> list = new ArrayList<String>();
            Node child = nd0.getFirstChild();
            while(child != null) {
                if(child.getNodeType() == Node.ELEMENT_NODE) {
                    if(child.getNodeName().equals("Name")) { //$NON-NLS-1$
                        Node ndName = child.getFirstChild();
                        while(ndName != null && ndName.getNodeType() != Node.TEXT_NODE) {
                            ndName = ndName.getNextSibling();
                        }
                        if (ndName != null && ndName.getNodeValue() != null) {
                            list.add(ndName.getNodeValue().trim());
                        }
                    }
                }
                child = child.getNextSibling();
            }
            fo.childList = list.toArray(new String[list.size()]);
        }
    }

    /**
     * Same layout again: a QR element with the Object block, the symbol settings and an optional
     * QRList of child names, plus a sibling Field element. Model, EccLevel, Mask and DataDivide
     * are built from trimmed text.
     */
    void readQR(Node nd, Fj3Qr qr) throws InvalidFormException {

        Fj3Qr.FormObject fo = (Fj3Qr.FormObject)qr.getFormObject();
        Node nd0 = null;

        Node ndQR = getChild(nd, "QR"); //$NON-NLS-1$
        if(ndQR != null) {
            nd0 = getChild(ndQR, "Object"); //$NON-NLS-1$
            if(nd0 != null) {
                readItem(nd0, qr);
            }

            fo.fieldFlag = getElementBool(ndQR, "FieldFlag"); //$NON-NLS-1$

            nd0 = getChild(ndQR, "Size"); //$NON-NLS-1$
            if(nd0 != null) {
                fo.width = getAttrInt(nd0, "Width"); //$NON-NLS-1$
                fo.height = getAttrInt(nd0, "Height"); //$NON-NLS-1$
            }
            fo.fillColor = getElementColor(ndQR, "FillColor"); //$NON-NLS-1$
            fo.direction = EnumConvert.ConvertDirection(getElementInt(ndQR, "Direction")); //$NON-NLS-1$
            fo.divide = getElementBool(ndQR, "Divide"); //$NON-NLS-1$
            fo.model = new QRModel(getElementValue(ndQR, "Model")); //$NON-NLS-1$
            fo.eccLevel = new ErrCorrectLevel(getElementValue(ndQR, "EccLevel")); //$NON-NLS-1$
            fo.mask = new QRMask(getElementValue(ndQR, "Mask")); //$NON-NLS-1$
            fo.qrVersion = getElementInt(ndQR, "QrVersion"); //$NON-NLS-1$
            try {
                fo.data = Base64.decode(getElementValue(ndQR, "InputData")); //$NON-NLS-1$

            } catch (UnsupportedEncodingException e) {
                throw new Fj3Exception(e);
            }
            fo.dummyInput = getElementBool(ndQR, "DummyInput"); //$NON-NLS-1$
            fo.dummyDataType = getElementInt(ndQR, "DummyDataType"); //$NON-NLS-1$
            fo.dummyData = getElementString(ndQR, "DummyData"); //$NON-NLS-1$
            fo.dummyLength = getElementInt(ndQR, "DummyLength"); //$NON-NLS-1$
            fo.adjustType = EnumConvert.ConvertAdjustType(getElementInt(ndQR, "AdjustType")); //$NON-NLS-1$
            fo.reserved = getElementInt(ndQR, "Reserved"); //$NON-NLS-1$

            nd0 = getChild(ndQR, "CellSize"); //$NON-NLS-1$
            if(nd0 != null) {
                fo.cellWidth = getAttrInt(nd0, "Width"); //$NON-NLS-1$
                fo.cellHeight = getAttrInt(nd0, "Height"); //$NON-NLS-1$
            }

            nd0 = getChild(ndQR, "CorrectSize"); //$NON-NLS-1$
            if(nd0 != null) {
                fo.correctWidth = getAttrInt(nd0, "Width"); //$NON-NLS-1$
                fo.correctHeight = getAttrInt(nd0, "Height"); //$NON-NLS-1$
            }

            // FixedCell is true only when the element holds exactly 1; an absent element gives
            // false.
            fo.fixedCell = getElementInt(ndQR, "FixedCell") == 1; //$NON-NLS-1$
            fo.dummyCalcSize = getElementBool(ndQR, "DummyCalcSize"); //$NON-NLS-1$
            fo.dataDivide = new QrDataDivide(getElementValue(ndQR, "DataDivide")); //$NON-NLS-1$

            fo.parentQR = getElementValue(ndQR, "ParentQR"); //$NON-NLS-1$

            // Collected the same way as the macro PDF list: trimmed Name texts in file order,
            // skipping Names without text.
            nd0 = getChild(ndQR, "QRList"); //$NON-NLS-1$
            if(nd0 != null) {
                ArrayList<String> list = new ArrayList<String>();
                Node child = nd0.getFirstChild();
                while(child != null) {
                    if(child.getNodeType() == Node.ELEMENT_NODE) {
                        if(child.getNodeName().equals("Name")) { //$NON-NLS-1$
                            Node ndName = child.getFirstChild();
                            while(ndName != null && ndName.getNodeType() != Node.TEXT_NODE) {
                                ndName = ndName.getNextSibling();
                            }
                            if (ndName != null && ndName.getNodeValue() != null) {
                                list.add(ndName.getNodeValue().trim());
                            }
                        }
                    }
                    child = child.getNextSibling();
                }
                fo.childList = list.toArray(new String[list.size()]);
            }
        }

        nd0 = getChild(nd, "Field"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.fieldNo = getElementInt(nd0, "FieldNo"); //$NON-NLS-1$
            fo.url = getElementValue(nd0, "URL"); //$NON-NLS-1$
            String expire = getElementValue(nd0, "Expire"); //$NON-NLS-1$
            try {
                fo.expire = toDate(getElementValue(nd0, "Expire"), qr); //$NON-NLS-1$
            } catch (Exception e) {
            	throw new InvalidFormException(qr, "Expire: " + expire); //$NON-NLS-1$
            }
        }

    }

    /**
     * Reads the Graphic block shared by boxes, circles, arcs, lines and polygons: the Object
     * block, fill and outline. Callers pass the Graphic element, not the object element.
     */
    void readShape(Node nd, Fj3Shape shape) throws InvalidFormException {

        Fj3Shape.FormObject fo = (Fj3Shape.FormObject)shape.getFormObject();
        Node nd0;

        nd0 = getChild(nd, "Object"); //$NON-NLS-1$
        if(nd0 != null) {
            readItem(nd0, shape);
        }

        fo.fillPattern = EnumConvert.ConvertFillPattern(getElementInt(nd, "FillPattern")); //$NON-NLS-1$
        fo.fillPatternColor = getElementColor(nd, "FillColor"); //$NON-NLS-1$
        fo.lineStyle = EnumConvert.ConvertLineStyle(getElementInt(nd, "LineStyle")); //$NON-NLS-1$
        fo.lineWidth = getElementInt(nd, "LineWidth"); //$NON-NLS-1$
        fo.lineColor = getElementColor(nd, "LineColor"); //$NON-NLS-1$
    }

    void readBox(Node nd, Fj3Box box) throws InvalidFormException {

        Fj3Box.FormObject fo = (Fj3Box.FormObject)box.getFormObject();
        Node nd0;

        nd0 = getChild(nd, "Graphic"); //$NON-NLS-1$
        if(nd0 != null) {
            readShape(nd0, box);
        }

        nd0 = getChild(nd, "Size"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.width = getAttrInt(nd0, "Width"); //$NON-NLS-1$
            fo.height = getAttrInt(nd0, "Height"); //$NON-NLS-1$
        }
        // RoundSize is stored as read; an absent element gives 0.
        fo.roundSize = getElementInt(nd, "RoundSize"); //$NON-NLS-1$
        fo.frame = getElementBool(nd, "Frame"); //$NON-NLS-1$
    }

    void readCircle(Node nd, Fj3Circle circle) throws InvalidFormException {

        Fj3Circle.FormObject fo = (Fj3Circle.FormObject)circle.getFormObject();
        Node nd0;

        nd0 = getChild(nd, "Graphic"); //$NON-NLS-1$
        if(nd0 != null) {
            readShape(nd0, circle);
        }

        // Horizontal and vertical radii come from the X and Y attributes of Radius and stay
        // unchanged when that element is absent.
        nd0 = getChild(nd, "Radius"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.radiusX = getAttrInt(nd0, "X"); //$NON-NLS-1$
            fo.radiusY = getAttrInt(nd0, "Y"); //$NON-NLS-1$
        }

        fo.frame = getElementBool(nd, "Frame"); //$NON-NLS-1$
    }

    /**
     * An arc nests one level deeper: its Circle element goes to readCircle, which reads Graphic
     * and then Object, so the shared fields sit three elements below the arc element.
     */
    void readArc(Node nd, Fj3Arc arc) throws InvalidFormException {

        Fj3Arc.FormObject fo = (Fj3Arc.FormObject)arc.getFormObject();
        Node nd0;

        nd0 = getChild(nd, "Circle"); //$NON-NLS-1$
        if(nd0 != null) {
            readCircle(nd0, arc);
        }

        // Kind supplies the arc type through EnumConvert, while the angles are stored as plain
        // integers without conversion.
        fo.type = EnumConvert.ConvertArcType(getElementInt(nd, "Kind")); //$NON-NLS-1$
        fo.startAngle = getElementInt(nd, "StartAngle"); //$NON-NLS-1$
        fo.endAngle = getElementInt(nd, "EndAngle"); //$NON-NLS-1$

    }

    /**
     * The start point comes from the Start element of the shared Object block, and End here gives
     * the other endpoint. Arrow extents and lengths are integer codes converted by EnumConvert,
     * while arrow styles are built from trimmed text.
     */
    void readLine(Node nd, Fj3Line line) throws InvalidFormException {

        Fj3Line.FormObject fo = (Fj3Line.FormObject)line.getFormObject();
        Node nd0;

        nd0 = getChild(nd, "Graphic"); //$NON-NLS-1$
        if(nd0 != null) {
            readShape(nd0, line);
        }

        nd0 = getChild(nd, "End"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.endX = getAttrInt(nd0, "X"); //$NON-NLS-1$
            fo.endY = getAttrInt(nd0, "Y"); //$NON-NLS-1$
        }
    
        fo.startArrowExtent = EnumConvert.ConvertArrowExtent(getElementInt(nd, "StartArrowExtent")); //$NON-NLS-1$
        fo.endArrowExtent = EnumConvert.ConvertArrowExtent(getElementInt(nd, "EndArrowExtent")); //$NON-NLS-1$
        fo.startArrowLength = EnumConvert.ConvertArrowLength(getElementInt(nd, "StartArrowLength")); //$NON-NLS-1$
        fo.endArrowLength = EnumConvert.ConvertArrowLength(getElementInt(nd, "EndArrowLength")); //$NON-NLS-1$

        fo.startArrowType = new ArrowType(getElementValue(nd, "StartArrowStyle")); //$NON-NLS-1$
        fo.endArrowType = new ArrowType(getElementValue(nd, "EndtArrowStyle")); //$NON-NLS-1$

    }

    void readPolygon(Node nd, Fj3Polygon polygon) throws InvalidFormException {

        Fj3Polygon.FormObject fo = (Fj3Polygon.FormObject)polygon.getFormObject();
        Node nd0 = null;

        nd0 = getChild(nd, "Graphic"); //$NON-NLS-1$
        if(nd0 != null) {
            readShape(nd0, polygon);
        }

        fo.type = EnumConvert.ConvertPolyType(getElementInt(nd, "PolygonType")); //$NON-NLS-1$

        fo.frame = getElementBool(nd, "Frame"); //$NON-NLS-1$

        nd0 = getChild(nd, "PointList"); //$NON-NLS-1$
        if(nd0 != null) {
            // Capped the same way as barcode adjust values: Count="10" with four Point elements
            // gives four points. Missing X or Y attributes give 0.
            int maxCount = Math.max(0, Math.min(getAttrInt(nd0, "Count"), countChildElements(nd0, "Point"))); //$NON-NLS-1$ //$NON-NLS-2$
            int count = 0;
            fo.pointList = new Point[maxCount];
            Node child = nd0.getFirstChild();
            // Because maxCount never exceeds the number of Point elements, the loop fills every
            // slot and leaves no null entries.
            while(child != null && count < maxCount) {
                if(child.getNodeType() == Node.ELEMENT_NODE) {
                    if(child.getNodeName().equals("Point")) { //$NON-NLS-1$
                        int x = getAttrInt(child, "X"); //$NON-NLS-1$
                        int y = getAttrInt(child, "Y"); //$NON-NLS-1$
                        fo.pointList[count] = new Point(x, y);
                        count++;
                    }
                }
                child = child.getNextSibling();
            }
        }
    }

    /**
     * Shared by labels, data fields, list cells, list fields and text fields; callers pass the
     * element that holds the text properties. TextData is stored as both text and dummyData, and
     * the field readers clear text afterwards, so for them it survives only as dummyData.
     */
    void readText(Node nd, Fj3Text text) throws InvalidFormException {

        Fj3Text.FormObject fo = (Fj3Text.FormObject)text.getFormObject();
        Node nd0;

        nd0 = getChild(nd, "Object"); //$NON-NLS-1$
        if(nd0 != null) {
            readItem(nd0, text);
        }

        nd0 = getChild(nd, "Size"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.width = getAttrInt(nd0, "Width"); //$NON-NLS-1$
            fo.height = getAttrInt(nd0, "Height"); //$NON-NLS-1$
        }

        fo.direction = new Direction(EnumConvert.ConvertDirection(getElementInt(nd, "Direction"))); //$NON-NLS-1$
        fo.angle = new Angle(EnumConvert.ConvertAngle(getElementInt(nd, "Angle"))); //$NON-NLS-1$
        fo.alignment = new Alignment(EnumConvert.ConvertAlignment(getElementInt(nd, "Alignment"))); //$NON-NLS-1$
        fo.linePitch = getElementInt(nd, "LinePitch"); //$NON-NLS-1$
        fo.wordwrap = getElementBool(nd, "Wordwrap"); //$NON-NLS-1$
        fo.kinsoku = getElementBool(nd, "Kinsoku"); //$NON-NLS-1$

         // Font hankaku
        nd0 = getChild(nd, "FontHankaku"); //$NON-NLS-1$
        // FontHankaku and FontZenkaku each hold a font number, a size and a pitch, stored in the
        // han* and zen* fields. An absent block leaves its fields untouched.
        if(nd0 != null) {
            fo.hanFontNo = getElementInt(nd0, "FontNo"); //$NON-NLS-1$
            Node nd1 = getChild(nd0, "FontSize"); //$NON-NLS-1$
            if(nd1 != null) {
                fo.hanHorizontal = getAttrInt(nd1, "Width"); //$NON-NLS-1$
                fo.hanVertical = getAttrInt(nd1, "Height"); //$NON-NLS-1$
            }
            fo.hanPitch = getElementInt(nd0, "FontPitch"); //$NON-NLS-1$
        }

        nd0 = getChild(nd, "FontZenkaku"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.zenFontNo = getElementInt(nd0, "FontNo"); //$NON-NLS-1$
            Node nd1 = getChild(nd0, "FontSize"); //$NON-NLS-1$
            if(nd1 != null) {
                fo.zenHorizontal = getAttrInt(nd1, "Width"); //$NON-NLS-1$
                fo.zenVertical = getAttrInt(nd1, "Height"); //$NON-NLS-1$
            }
            fo.zenPitch = getElementInt(nd0, "FontPitch"); //$NON-NLS-1$
        }

        // The converted CharacterRatio code goes into the field named hiritu.
        fo.hiritu = new CharacterRatio(EnumConvert.ConvertCharacterRatio(getElementInt(nd, "CharacterRatio"))); //$NON-NLS-1$

        fo.bold = getElementBool(nd, "Bold"); //$NON-NLS-1$

        fo.italic = getElementBool(nd, "Italic"); //$NON-NLS-1$

        fo.textColor = getElementColor(nd, "TextColor"); //$NON-NLS-1$

        fo.underLine = new DecorateLine(EnumConvert.ConvertDecorateLine(getElementInt(nd, "UnderLine"))); //$NON-NLS-1$
        fo.underLineColor = getElementColor(nd, "UnderLineColor"); //$NON-NLS-1$

        fo.deleteLine = new DecorateLine(EnumConvert.ConvertDecorateLine(getElementInt(nd, "DeleteLine"))); //$NON-NLS-1$
        fo.deleteLineColor = getElementColor(nd, "DeleteLineColor"); //$NON-NLS-1$


        fo.fillPattern = new FillPattern(EnumConvert.ConvertFillPattern(getElementInt(nd, "FillPattern"))); //$NON-NLS-1$
        fo.fillPatternColor = getElementColor(nd, "FillColor"); //$NON-NLS-1$

        fo.lineStyle = new LineStyle(EnumConvert.ConvertLineStyle(getElementInt(nd, "LineStyle"))); //$NON-NLS-1$
        fo.lineWidth = getElementInt(nd, "LineWidth"); //$NON-NLS-1$
        fo.lineColor = getElementColor(nd, "LineColor"); //$NON-NLS-1$

        fo.frame = getElementBool(nd, "Frame"); //$NON-NLS-1$


        nd0 = getChild(nd, "Margin"); //$NON-NLS-1$
        // Margin feeds the offset fields: Left goes to offsetX and Top to offsetY, while Right and
        // Bottom keep their names.
        if(nd0 != null) {
            fo.offsetX = getAttrInt(nd0, "Left"); //$NON-NLS-1$
            fo.offsetY = getAttrInt(nd0, "Top"); //$NON-NLS-1$
            fo.offsetRight = getAttrInt(nd0, "Right"); //$NON-NLS-1$
            fo.offsetBottom = getAttrInt(nd0, "Bottom"); //$NON-NLS-1$
        }

        // TextData is read untrimmed, so leading and trailing spaces survive.
        fo.text = getElementString(nd, "TextData"); //$NON-NLS-1$
        fo.dummyData = fo.text;

        fo.defaultPitch = getElementBool(nd, "DefaultPitch"); //$NON-NLS-1$
        fo.reverse = getElementBool(nd, "Reverse"); //$NON-NLS-1$
        fo.autoLineFeed = getElementBool(nd, "AutoLineFeed"); //$NON-NLS-1$
        fo.alignVertical = EnumConvert.ConvertVerticalAlignment(getElementInt(nd, "AlignVertical")); //$NON-NLS-1$
        fo.textEffects = new TextEffects(getElementValue(nd,  "TextEffects"));
        fo.shrinkToFit = getElementBool(nd, "ShrinkToFit"); //$NON-NLS-1$
    }

    /**
     * The data field's layout is a TextField element containing Text and Field, with the
     * formatting options as siblings of TextField. readListField also uses it for each list cell.
     */
    void readDataField(Node nd, Fj3DataField data) throws InvalidFormException {

        Fj3DataField.FormObject fo = (Fj3DataField.FormObject)data.getFormObject();
        Node nd0 = getChild(nd, "TextField"); //$NON-NLS-1$
        if(nd0 != null) {
            Node nd1 = getChild(nd0, "Text"); //$NON-NLS-1$
            if(nd1 != null) {
                readText(nd1, data);
            }
            nd1 = getChild(nd0, "Field"); //$NON-NLS-1$
            if(nd1 != null) {
                fo.fieldNo = getElementInt(nd1, "FieldNo"); //$NON-NLS-1$
                fo.url = getElementValue(nd1, "URL"); //$NON-NLS-1$
                String expire = getElementValue(nd1, "Expire"); //$NON-NLS-1$
                try {
                    fo.expire = toDate(getElementValue(nd1, "Expire"), data); //$NON-NLS-1$
                } catch (Exception e) {
                	throw new InvalidFormException(data, "Expire: " + expire); //$NON-NLS-1$
                }
            }
        }

        // The Format text goes into hensyu; the other formatting values are trimmed strings, and
        // Comma is a boolean.
        fo.hensyu = getElementValue(nd, "Format"); //$NON-NLS-1$
        fo.replace = getElementValue(nd, "ReplaceCharacter"); //$NON-NLS-1$

        fo.beforeString = getElementValue(nd, "BeforeString"); //$NON-NLS-1$
        fo.afterString  = getElementValue(nd, "AfterString"); //$NON-NLS-1$
        fo.commaFlag = getElementBool(nd, "Comma"); //$NON-NLS-1$

        // text is cleared after readText, so only dummyData keeps the text read from TextData.
        fo.text = ""; //$NON-NLS-1$
    }

    /**
     * Reads the list's own text and field settings from TextField, then its cells from ListCell,
     * then any MergeCell ranges. The MergeCell ranges index the cell list by position, so ListCell
     * has to be read first.
     */
    void readListField(Node nd, Fj3ListField listField) throws InvalidFormException {
        Fj3ListField.FormObject fo = (Fj3ListField.FormObject)listField.getFormObject();
        Node nd0 = null;

        Node ndTextField = getChild(nd, "TextField"); //$NON-NLS-1$
        if(ndTextField != null) {
            nd0 = getChild(ndTextField, "Text"); //$NON-NLS-1$
            if(nd0 != null) {
                readText(nd0, listField);
            }

            nd0 = getChild(ndTextField, "Field"); //$NON-NLS-1$
            if(nd0 != null) {
                fo.fieldNo = getElementInt(nd0, "FieldNo"); //$NON-NLS-1$
                fo.url = getElementValue(nd0, "URL"); //$NON-NLS-1$
                String expire = getElementValue(nd0, "Expire"); //$NON-NLS-1$
                try {
                    fo.expire = toDate(getElementValue(nd0, "Expire"), listField); //$NON-NLS-1$
                } catch (Exception e) {
                	throw new InvalidFormException(listField, "Expire: " + expire); //$NON-NLS-1$
                }
            }
        }

        Fj3ListField list = listField;
        nd0 = getChild(nd, "ListCell"); //$NON-NLS-1$
        if(nd0 != null) {
            // Cols and Rows are read as shorts and copied to the visible size before
            // createListData runs, and the Data loop below then takes cells from fo.listCell.
            fo.columns = getAttrShort(nd0, "Cols"); //$NON-NLS-1$
            fo.rows = getAttrShort(nd0, "Rows"); //$NON-NLS-1$

            list.visibleColumns = fo.columns;
            list.visibleRows = fo.rows;
            list.createListData();
            // The running index restarts at 0, so Data elements fill the cells in file order.
            list.index = 0;
            Node child = nd0.getFirstChild();
            while(child != null) {
                if(child.getNodeType() == Node.ELEMENT_NODE) {
                    if(child.getNodeName().equals("Data")) { //$NON-NLS-1$
                        // Each cell is initialized before its data is read, and its field number
                        // is reset to 0 afterwards so cells do not keep the field number from
                        // their own Field block.
                        Fj3DataField cell = fo.listCell.get(list.index++);

                        cell.initialize();

                        readDataField(child, cell);

                        ((Fj3DataField.FormObject)cell.getFormObject()).fieldNo = 0;
                    }
                }
                child = child.getNextSibling();
            }
        }

        // MergeCell elements are direct children of the list field element and are scanned
        // separately from ListCell.
        Node child = nd.getFirstChild();
        while(child != null) {
            if(child.getNodeType() == Node.ELEMENT_NODE) {
                if(child.getNodeName().equals("MergeCell")) { //$NON-NLS-1$

                    int startColumn = getElementInt(child, "StartColumn"); //$NON-NLS-1$
                    int startRow    = getElementInt(child, "StartRow"); //$NON-NLS-1$
                    int endColumn   = getElementInt(child, "EndColumn"); //$NON-NLS-1$
                    int endRow      = getElementInt(child, "EndRow"); //$NON-NLS-1$

                    // Cells are indexed row by row as row * columns + column. With 4 columns, a
                    // merge from column 1, row 2 to column 2, row 3 has fiducial 9 and marks cells
                    // 9, 10, 13 and 14 with it.
                    int fiducial = startRow * fo.columns + startColumn;

                    for(int i=startColumn; i<=endColumn; i++) {
                        for(int j=startRow; j<=endRow; j++) {
                            Fj3DataField cell = fo.listCell.get(j * fo.columns + i);

                            ((Fj3DataField.FormObject)cell.getFormObject()).fiducial = fiducial;
                        }
                    }
                }
            }
            child = child.getNextSibling();
        }

        // Marks the list as loaded by this reader once its cells and merges are set.
        list.cfx = true;

        // Cleared for the same reason as in readDataField: the TextData survives only as
        // dummyData.
        fo.text = ""; //$NON-NLS-1$
    }

    /**
     * The Text child carries the shared text properties, and the Field child carries the field
     * number, URL and expiry. Both are optional.
     */
    void readTextField(Node nd, Fj3TextField textField) throws InvalidFormException {
        Fj3TextField.FormObject fo = (Fj3TextField.FormObject)textField.getFormObject();
        Node nd0;

        nd0 = getChild(nd, "Text"); //$NON-NLS-1$
        if(nd0 != null) {
            readText(nd0, textField);
        }

        nd0 = getChild(nd, "Field"); //$NON-NLS-1$
        if(nd0 != null) {
            fo.fieldNo = getElementInt(nd0, "FieldNo"); //$NON-NLS-1$
            fo.url = getElementValue(nd0, "URL"); //$NON-NLS-1$
            String expire = getElementValue(nd0, "Expire"); //$NON-NLS-1$
            try {
                fo.expire = toDate(getElementValue(nd0, "Expire"), textField); //$NON-NLS-1$
            } catch (Exception e) {
            	throw new InvalidFormException(textField, "Expire: " + expire); //$NON-NLS-1$
            }
        }

        // text is cleared after reading, so the design-time text from TextData survives only as
        // dummyData.
        fo.text = ""; //$NON-NLS-1$
    }

}
