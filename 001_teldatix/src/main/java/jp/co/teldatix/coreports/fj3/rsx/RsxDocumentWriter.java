/*
 * Writes a report document as XML text to an output stream. The output covers the document and
 * printer headers, page markers, form definitions and references, the font and external-character
 * lists, and per-page change records for printers, forms, layers and items. open wraps the stream
 * in one buffered Writer, and the RsxFormWriter appends to that same Writer, so form definitions
 * land inline in the same output. Each method only appends text, so callers must call them in XML
 * nesting order: open first, writeDocumentEnd and close last. Item changes are routed by runtime
 * type to methods that chain down to writeItemChangeData, each returning true once it has handled
 * a key.
 */
package jp.co.teldatix.coreports.fj3.rsx;

import java.awt.Color;
import java.awt.Point;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;

import jp.co.teldatix.common.extchar.ExtCharException;
import jp.co.teldatix.common.extchar.ExtCharManager;
import jp.co.teldatix.common.qr.ErrCorrectLevel;
import jp.co.teldatix.common.util.Base64;
import jp.co.teldatix.common.util.BufferedDataOutputStream;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.fj3.DocumentHeader;
import jp.co.teldatix.coreports.fj3.EnumConvert;
import jp.co.teldatix.coreports.fj3.Fj3DateFormat;
import jp.co.teldatix.coreports.fj3.FontList;
import jp.co.teldatix.coreports.fj3.XMLManager;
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
import jp.co.teldatix.coreports.fj3.constants.EndCap;
import jp.co.teldatix.coreports.fj3.constants.FillPattern;
import jp.co.teldatix.coreports.fj3.constants.Flip;
import jp.co.teldatix.coreports.fj3.constants.FormNo;
import jp.co.teldatix.coreports.fj3.constants.GridType;
import jp.co.teldatix.coreports.fj3.constants.Join;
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
import jp.co.teldatix.coreports.fj3.object.ChangeData;
import jp.co.teldatix.coreports.fj3.object.Fj3Arc;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;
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
import jp.co.teldatix.coreports.fj3.object.Fj3Polygon;
import jp.co.teldatix.coreports.fj3.object.Fj3Printer;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;
import jp.co.teldatix.coreports.fj3.object.Fj3Shape;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;
import jp.co.teldatix.coreports.fj3.object.Fj3TextField;
import jp.co.teldatix.coreports.fj3.object.FontInfo;
import jp.co.teldatix.coreports.fj3.rsi.RsiWriter;

/**
 * RsxDocumentWriterクラスは、ドキュメントデータをXMLドキュメント形式で
 * ファイルに出力します。
 * @see RsxFormWriter
 */
public class RsxDocumentWriter extends RsxWriter {

    private static final String COMPRESSION_ID   = "ReportsStation XML Document";
	private static final int    COMPRESSION_VERSION = 1;

	/**
	 * Element names for reordering records. getMovePositionIdTagName maps two different position
	 * ids onto each of MoveTop and MoveBottom, and one id each onto MoveForward and MoveBack.
	 */
	private static final String TAG_MOVE_TOP	= "MoveTop";
	private static final String TAG_MOVE_BOTTOM	= "MoveBottom";
	private static final String TAG_MOVE_FORWARD	= "MoveForward";
	private static final String TAG_MOVE_BACK	= "MoveBack";

	/**
	 * Shared character output. It stays null until open runs, and every write method dereferences
	 * it, so open must be called first. After open, formWriter appends to this same instance, so
	 * both writers' text interleaves in call order.
	 */
	Writer writer;
	RsxFormWriter formWriter;
    /**
     * One manager shared by the form writer, the RsiWriter built in writeExtCharList and the
     * extractExtCharsTo calls on text items. All of them therefore act on the same set of external
     * characters.
     */
    ExtCharManager extCharManager;

    /**
     * Buffer capacity in characters for the BufferedWriter made in open. Text reaches the stream
     * only when this buffer fills or when flush or close runs.
     */
    private static final int BUFFER_SIZE = 3072;

    /**
     * The form writer is built here with the same manager but has no output until open hands it
     * the shared Writer.
     */
    public RsxDocumentWriter(ExtCharManager extCharManager) {
        this.extCharManager = extCharManager;
        formWriter = new RsxFormWriter(extCharManager);
    }

    /**
     * 出力用Writerを生成します。
     * @param out 出力先
     * @param encoding 文字コード
     * @throws IOException 入出力例外
     */
    void open(OutputStream out, String encoding) throws IOException {
        // The encoding name is passed straight to OutputStreamWriter, so an unsupported name fails
        // here with an IOException, before anything is written. Calling open again replaces the
        // writer without closing the previous one.
        writer = new BufferedWriter(new OutputStreamWriter(out, encoding), BUFFER_SIZE);
        // フォームWriterを開く
        formWriter.open(writer);
    }

    /**
	 * 出力バッファをフラッシュします。
	 * @throws IOException 入出力例外
	 */
	void flush() throws IOException {
		// Pushes buffered text through the OutputStreamWriter to the underlying stream. Without
		// this call or close, up to BUFFER_SIZE characters can remain in memory.
		writer.flush();
	}

	/**
	 * XMLドキュメントを閉じます。
	 */
	void close() {
		// Flushes before closing, and discards any exception from either step, so a failed final
		// write is never reported to the caller. The writer field is not cleared, so any later
		// write call goes to a closed Writer.
		try {
            flush();
	        writer.close();
		}
		catch(Exception e) {
			//無視
		}
	}

	/**
     * ドキュメントヘッダ（タグ<Document-Header>の内容）情報を出力します。
     * @param xmlEncode XML文字コード種別
     * @param documentHeader ドキュメントヘッダ情報
	 * @throws IOException 入出力例外
     */
    void writeDocumentHeader(String xmlEncode, DocumentHeader documentHeader) throws IOException {
        //XML Header出力
        writer.write(XMLManager.getXMLHeader(xmlEncode) + "\n");
        //CoReports-Header出力
        writer.write("<CoReportsDocument Version=\"1.0\">\n");
        //Document-Header
        writer.write("<Document-Header Version=\"7\">\n");
        // The root CoReportsDocument element opened above is left open on purpose.
        // writeDocumentEnd closes it, and everything written in between becomes its children.
        // Header fields are written through the inherited writeElement.
        writeElement(writer, "Name", documentHeader.documentName);
        Fj3DateFormat dateFormat = new Fj3DateFormat();
        // The creation time is written through Fj3DateFormat.formatGMT, so the text is in GMT
        // whatever the machine's local time zone is.
        writeElement(writer, "CreateTime", dateFormat.formatGMT(documentHeader.create));
        int tmpflag = documentHeader.flag;
        // The mask clears only the bit worth 0x01000000 and keeps every other bit. For example, a
        // flag of 0x01000003 is written as "3", while 0x02000000 passes through unchanged as
        // "33554432".
        tmpflag &= 0xfeffffff;
        writeElement(writer, "Flag", "" + tmpflag);
        writeElement(writer, "Author", documentHeader.author);
        writeElement(writer, "Keywords", documentHeader.keywords);
        writeElement(writer, "Application", documentHeader.application);
        writer.write("</Document-Header>\n");
    }

    /**
     * Fj3Printerのヘッダ情報を出力します。
     * @param printer Fj3Printer
     * @throws IOException 入出力例外
     */
    void writePrinterHeader(Fj3Printer.Header printer) throws IOException {
        //<PrinterHeader>
        writer.write("<PrinterHeader Version=\"1\">\n");
        // ChangeFlag, XResolution and DirectPrint are written every time. Every other element
        // appears only when its field is non-null, so an unset property is left out rather than
        // written with a default value.
        writeElement(writer, "ChangeFlag", "" + printer.changeFlag);
        if (printer.collate != null) writeElement(writer, "Collate", "" + printer.collate.getValue());
        if (printer.color != null) writeElement(writer, "Color", "" + printer.color.getValue());
        if (printer.copies != null) writeElement(writer, "Copies", "" + printer.copies);
        if (printer.defaultSource != null) writeElement(writer, "DefaultSource", "" + printer.defaultSource);
        if (printer.duplex != null) writeElement(writer, "Duplex", "" + printer.duplex.getValue());
        if (printer.orientation != null) writeElement(writer, "Orientation", "" + EnumConvert.Convert(printer.orientation));
        // Paper length and width are held as Integer objects and converted with UnitBase.twip2mm10
        // before writing. The change-record path in writePrinterChangeData applies the same
        // conversion.
        if (printer.paperLength != null) writeElement(writer, "PaperLength", "" + UnitBase.twip2mm10(printer.paperLength.intValue()));
        if (printer.paperSize != null) writeElement(writer, "PaperSize", "" + printer.paperSize.getValue());
        if (printer.paperWidth != null) writeElement(writer, "PaperWidth", "" + UnitBase.twip2mm10(printer.paperWidth.intValue()));
        if (printer.printScale != null) writeElement(writer, "PrintScale", "" + printer.printScale);
        if (printer.printQuality != null) writeElement(writer, "PrintQuality", "" + printer.printQuality);
        if (printer.ttoption != null) writeElement(writer, "TTOption", "" + printer.ttoption.getValue());
        // XResolution is always written as the literal "0". No printer field is consulted for it,
        // unlike YResolution just below.
        writeElement(writer, "XResolution", "0");
        if (printer.yresolution != null) writeElement(writer, "YResolution", "" + printer.yresolution);
        if (printer.printerName != null) writeElement(writer, "PrinterName", printer.printerName);
        writeElement(writer, "DirectPrint", "" + printer.directPrint);

        // PaperName and DeviceName follow DirectPrint and are written only when non-null.
        // DeviceName has no counterpart in writePrinterChangeData.
        if (printer.paperName != null) writeElement(writer, "PaperName", printer.paperName);
        if (printer.deviceName != null) writeElement(writer, "DeviceName", printer.deviceName);
        writer.write("</PrinterHeader>\n");
    }

    /**
     * ドキュメント終端タグを出力します。
     * @throws IOException 入出力例外
     */
	void writeDocumentEnd() throws IOException {
		// Closes the root element opened by writeDocumentHeader. It must be the last write before
		// close, or the document is not well formed.
		writer.write("</CoReportsDocument>\n");
	}

    /**
     * ページデータの開始タグを出力します。
     * @param pageNo ページ番号
     * @throws IOException 入出力例外
     */
    void writePageStart(int pageNo) throws IOException {
        // Opens a Page element with the given number as its No attribute. Page contents follow
        // until writePageEnd closes the element.
        writer.write("<Page No=\"" + pageNo + "\">\n");
    }

    /**
     * ページデータの終端タグを出力します。
     * @throws IOException 入出力例外
     */
    void writePageEnd() throws IOException {
        // Must pair with exactly one earlier writePageStart.
        writer.write("</Page>\n");
    }

    /**
     * フォーム情報を出力します。
     * @param form Fj3Form
     * @param index このフォームの参照インデックス
     * @throws IOException 入出力例外
     */
	void writeForm(Fj3Form form, int index) throws IOException {
		// Wraps the full form definition, written by formWriter into the shared Writer, in a Form
		// element whose No attribute carries the index. writeFormRef instead writes that index as
		// element text, with no definition.
		writer.write("<Form No=\"" + index + "\">\n");
		formWriter.writeForm(form);
		writer.write("</Form>\n");
	}

	/**
	 * フォーム参照情報を出力します。
     * @param index このフォームの参照インデックス
	 * @throws IOException 入出力例外
	 */
    void writeFormRef(int index) throws IOException {
        // Writes only the index as the body of a Form element. Compare writeForm, which puts the
        // index in a No attribute around a full definition.
        writer.write("<Form>" + index + "</" + "Form" + ">\n");
    }

    /**
     * プリンタの変更内容を出力します。
     * @param printer Fj3Printer
     * @throws IOException 入出力例外
     */
    public void writePrinterChangeData(Fj3Printer printer) throws IOException {
        // Writes nothing, and does not call outputAfter, when the printer reports no updates.
        if (!printer.isUpdated())
            return;

        //<UpdatePrinter>
        writer.write("<UpdatePrinter>\n");

        // Walks the printer's change entries. Each key is an Integer id compared against the
        // Fj3Printer constants, and the value is cast to the type that id implies. A key matching
        // none of the branches is skipped without output.
        for (Iterator iter = printer.getChangeData().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry)iter.next();
            // Entries whose value is null are skipped, so a cleared property produces no element
            // in the UpdatePrinter block.
            if (entry.getValue() != null) {
                Integer propertyKey = (Integer)entry.getKey();
                Object value = entry.getValue();
                if (propertyKey.equals(Fj3Printer.COLLATE_ID))
                    writeElement(writer, "Collate", "" + ((Collate)value).getValue());
                else if (propertyKey.equals(Fj3Printer.COLOR_ID))
                    writeElement(writer, "Color", "" + ((ColorMode)value).getValue());
                else if (propertyKey.equals(Fj3Printer.COPIES_ID))
                    writeElement(writer, "Copies", "" + value);
                else if (propertyKey.equals(Fj3Printer.DEFAULTSOURCE_ID))
                    writeElement(writer, "DefaultSource", "" + value);
                else if (propertyKey.equals(Fj3Printer.DUPLEX_ID))
                    writeElement(writer, "Duplex", "" + ((Duplex)value).getValue());
                else if (propertyKey.equals(Fj3Printer.ORIENTATION_ID))
                    writeElement(writer, "Orientation", EnumConvert.Convert((Orientation)value) + "");
                else if (propertyKey.equals(Fj3Printer.PAPERLENGTH_ID)) {
                    // Converted the same way as in writePrinterHeader. For example, a change of
                    // paper length passes its int value through UnitBase.twip2mm10 before it
                    // becomes the element text.
                    int height = UnitBase.twip2mm10(((Integer)value).intValue());
                    writeElement(writer, "PaperLength", height + "");
                }
                else if (propertyKey.equals(Fj3Printer.PAPERSIZE_ID))
                    writeElement(writer, "PaperSize", "" + ((PaperSize)value).getValue());
                else if (propertyKey.equals(Fj3Printer.PAPERWIDTH_ID)) {
                    int width = UnitBase.twip2mm10(((Integer)value).intValue());
                    writeElement(writer, "PaperWidth", width + "");
                }
                else if (propertyKey.equals(Fj3Printer.PRINTSCALE_ID))
                    writeElement(writer, "PrintScale", "" + value);
                else if (propertyKey.equals(Fj3Printer.PRINTQUALITY_ID))
                    writeElement(writer, "PrintQuality", "" + value);
                else if (propertyKey.equals(Fj3Printer.TTOPTION_ID))
                    writeElement(writer, "TTOption", "" + ((TTOption)value).getValue());
                else if (propertyKey.equals(Fj3Printer.YRESOLUTION_ID))
                    writeElement(writer, "YResolution", "" + value);
                else if (propertyKey.equals(Fj3Printer.PAPERNAME_ID))
                    writeElement(writer, "PaperName", (String)value);
                else if (propertyKey.equals(Fj3Printer.DIRECTPRINT_ID))
                    writeElement(writer, "DirectPrint", "" + value);
            }
        }
        writer.write("</UpdatePrinter>\n");
        // Called only after the closing tag is written, so the printer's state is advanced only
        // once its whole change block is in the output.
        printer.outputAfter();
    }

    /**
     * フォームに変更内容を出力します。
     * @param form Fj3Form
     * @throws IOException 入出力例外
     */
    public void writeFormChangeData(Fj3Form form) throws IOException {
        // Writes nothing when the form reports no updates. This method does not call outputBefore
        // or outputAfter on the form itself.
        if (!form.isUpdated())
            return;
        //<UpdateForm>
        writer.write("<UpdateForm>\n");

        // Unlike the printer loop, there is no null check here; each value is cast straight to the
        // type its key implies. Keys that match no branch produce no element. Dates go through the
        // form's own date format as GMT.
        for (Iterator iter = form.getChangeData().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry)iter.next();
            Integer propertyKey = (Integer)entry.getKey();
            Object value = entry.getValue();
            if (propertyKey.equals(Fj3Form.FORMNAME_ID))
                writeElement(writer, "Name", (String)value);
            else if (propertyKey.equals(Fj3Form.FORMNO_ID))
                writeElement(writer, "FormNo", "" + ((FormNo)value).getValue());
            else if (propertyKey.equals(Fj3Form.FORMSIZEX_ID))
                writeElement(writer, "FormSizeX", ((Integer)value).toString());
            else if (propertyKey.equals(Fj3Form.FORMSIZEY_ID))
                writeElement(writer, "FormSizeY", ((Integer)value).toString());
            else if (propertyKey.equals(Fj3Form.MARGINLEFT_ID))
                writeElement(writer, "MarginLeft", ((Integer)value).toString());
            else if (propertyKey.equals(Fj3Form.MARGINTOP_ID))
                writeElement(writer, "MarginTop", ((Integer)value).toString());
            else if (propertyKey.equals(Fj3Form.MARGINRIGHT_ID))
                writeElement(writer, "MarginRight", ((Integer)value).toString());
            else if (propertyKey.equals(Fj3Form.MARGINBOTTOM_ID))
                writeElement(writer, "MarginBottom", ((Integer)value).toString());
            else if (propertyKey.equals(Fj3Form.ORIENTATION_ID))
                writeElement(writer, "Orientation", EnumConvert.Convert((Orientation)value) + "");
            else if (propertyKey.equals(Fj3Form.AUTHOR_ID))
                writeElement(writer, "Author", (String)value);
            else if (propertyKey.equals(Fj3Form.CONTENTS_ID))
                writeElement(writer, "Contents", (String)value);
            else if (propertyKey.equals(Fj3Form.CREATETIME_ID))
                writeElement(writer, "CreateTime", form.getDateFormat().formatGMT((Date)value));
            else if (propertyKey.equals(Fj3Form.UPDATETIME_ID))
                writeElement(writer, "UpdateTime", form.getDateFormat().formatGMT((Date)value));
            else if (propertyKey.equals(Fj3Form.UPDATEREVISION_ID))
                writeElement(writer, "UpdateRevision", ((Integer)value).toString());
            else if (propertyKey.equals(Fj3Form.FORMVERSION_ID))
                writeElement(writer, "FormVersion", (String)value);
            else if (propertyKey.equals(Fj3Form.KINSOKU_ID))
                writeElement(writer, "Kinsoku", (String)value);
            else if (propertyKey.equals(Fj3Form.PAPERUNIT_ID))
                writeElement(writer, "PaperUnit", EnumConvert.Convert((Unit)value) + "");
            else if (propertyKey.equals(Fj3Form.OBJECTUNIT_ID))
                writeElement(writer, "ObjectUnit", EnumConvert.Convert((Unit)value) + "");
            else if (propertyKey.equals(Fj3Form.OFFSETX_ID))
                writeElement(writer, "OffsetX", ((Integer)value).toString());
            else if (propertyKey.equals(Fj3Form.OFFSETY_ID))
                writeElement(writer, "OffsetY", ((Integer)value).toString());
			else if (propertyKey.equals(Fj3Form.LOCK_ID))
                writeElement(writer, "Lock", "" + ((Boolean)value).toString());
        }

        writer.write("</UpdateForm>\n");
    }

    /**
     * フォームのレイヤプロパティの更新情報を出力します。
     * @param form Fj3Form
     * @throws IOException 入出力例外
     */
    public void writeLayerChangeData(Fj3Form form) throws IOException {
        // Visits layers in list order. Only layers that report updates get a property block, and
        // each is bracketed by outputBefore and outputAfter.
        for (ListIterator itLayers = form.layerListIterator(); itLayers.hasNext();) {
            Fj3Layer layer = (Fj3Layer)itLayers.next();
            if (!layer.isUpdated())
                continue;
            // outputBefore runs before the opening tag is written, and outputAfter runs only after
            // the closing tag.
            layer.outputBefore();
            //<UpdateLayer Name="レイヤ名">
            writer.write("<UpdateLayer Name=\"" + XMLString(layer.getName()) + "\">\n");

            for (Iterator itProps = layer.getChangeData().iterator(); itProps.hasNext();) {
                Map.Entry entry = (Map.Entry)itProps.next();
                Integer propertyKey = (Integer)entry.getKey();
                Object value = entry.getValue();
                // Several element names accept either a layer id or the matching Fj3Item id. For
                // example, both OFFSETX_ID and STARTX_ID produce OffsetX, and both LAYERNO_ID and
                // DRAWSEQ_ID produce DrawSeq. BackColor is matched only through the item id, and
                // GridAttach is written as "1" or "0" rather than true or false.
                if (propertyKey.equals(Fj3Layer.LAYERNAME_ID))
                    writeElement(writer, "Name", (String)value);
                else if (propertyKey.equals(Fj3Layer.OFFSETX_ID) || propertyKey.equals(Fj3Item.STARTX_ID))
                    writeElement(writer, "OffsetX", ((Integer)value).toString());
                else if (propertyKey.equals(Fj3Layer.OFFSETY_ID) || propertyKey.equals(Fj3Item.STARTY_ID))
                    writeElement(writer, "OffsetY", ((Integer)value).toString());
                else if (propertyKey.equals(Fj3Layer.LAYERNO_ID) || propertyKey.equals(Fj3Item.DRAWSEQ_ID))
                    writeElement(writer, "DrawSeq", ((Integer)value).toString());
                else if (propertyKey.equals(Fj3Layer.TRANSPARENTATPRINT_ID) || propertyKey.equals(Fj3Item.TRANSPARENT_ID))
                    writeElement(writer, "TransparentAtPrint", ((Boolean)value).toString());
                else if (propertyKey.equals(Fj3Item.BACKCOLOR_ID))
                    writeElement(writer, "BackColor", Integer.toHexString(((Color)value).getRGB()));
                else if (propertyKey.equals(Fj3Layer.VISIBLEATPRINT_ID) || propertyKey.equals(Fj3Item.VISIBLE_ID))
                    writeElement(writer, "VisibleAtPrint", ((Boolean)value).toString());
                else if (propertyKey.equals(Fj3Layer.VISIBLEATDESIGN_ID))
                    writeElement(writer, "VisibleAtDesign", ((Boolean)value).toString());
                else if (propertyKey.equals(Fj3Layer.TRANSPARENTATDESIGN_ID))
                    writeElement(writer, "TransparentAtDesign", ((Boolean)value).toString());
                else if (propertyKey.equals(Fj3Layer.GRIDUNIT_ID))
                    writeElement(writer, "GridUnit", EnumConvert.Convert((Unit)value) + "");
                else if (propertyKey.equals(Fj3Layer.GRIDCPI_ID))
                    writeElement(writer, "GridCPI", ((Integer)value).toString());
                else if (propertyKey.equals(Fj3Layer.GRIDLPI_ID))
                    writeElement(writer, "GridLPI", ((Integer)value).toString());
                else if (propertyKey.equals(Fj3Layer.PRINTDPIX_ID))
                    writeElement(writer, "PrintDpiX", ((Integer)value).toString());
                else if (propertyKey.equals(Fj3Layer.PRINTDPIY_ID))
                    writeElement(writer, "PrintDpiY", ((Integer)value).toString());
                else if (propertyKey.equals(Fj3Layer.LAYERMODE_ID))
                    writeElement(writer, "LayerMode", EnumConvert.Convert((LayerMode)value) + "");
                else if (propertyKey.equals(Fj3Layer.GRIDCOLOR_ID))
                    writeElement(writer, "GridColor", Integer.toHexString(((Color)value).getRGB()));
                else if (propertyKey.equals(Fj3Layer.GRIDTYPE_ID))
                    writeElement(writer, "GridType", "" + ((GridType)value).getValue());
                else if (propertyKey.equals(Fj3Layer.GRIDATTACH_ID))
                    writeElement(writer, "GridAttach", ((Boolean)value).booleanValue() ? "1" : "0");
                else if (propertyKey.equals(Fj3Layer.LOCK_ID))
                    writeElement(writer, "Lock", "" + ((Boolean)value).toString());
            }
            writer.write("</UpdateLayer>\n");
            // Marks the layer as output only after its whole UpdateLayer block has been written.
            layer.outputAfter();
        }
        // レイヤの位置変更
        for (Iterator it = form.layerPositionIterator(); it.hasNext();) {
            // Reorder records are written after all property blocks, each in its own UpdateLayer
            // element. A layer with both kinds of change therefore gets two UpdateLayer elements.
            Fj3Form.PositionEntry entry = (Fj3Form.PositionEntry)it.next();
            // The entry key is translated into a Move tag name, and the entry's seq value becomes
            // the element text. Ids outside 1003 to 1008 yield a null tag name.
            String tag = getMovePositionIdTagName(entry.key);
            writer.write("<UpdateLayer Name=\"" + XMLString(entry.item.getName()) + "\">\n");
            writeElement(writer, tag, ""+ entry.seq);
            writer.write("</UpdateLayer>\n");
        }
    }
            
    /**
     * フォームに含まれるすべてのデータアイテムオブジェクトの変更内容を出力します。
     * @param form Fj3Form
     * @throws IOException 入出力例外
     */
    public void writeObjectChangeData(Fj3Form form) throws IOException {
        // Collects item changes layer by layer. Each item goes to the private per-item writer,
        // which checks isUpdated itself, so items without changes add nothing.
        for (ListIterator itLayers = form.layerListIterator(); itLayers.hasNext();) {
            Fj3Layer layer = (Fj3Layer)itLayers.next();
            for (ListIterator iter = layer.itemListIterator(); iter.hasNext();) {
                Fj3Item item = (Fj3Item)iter.next();
                // Draw objects are excluded here. writeDrawnObject writes those in full, inside
                // AddObjects, instead of as UpdateObject change records.
                if (!layer.isDrawObject(item))
                    writeObjectChangeData(item);
            }
        }
        // アイテムの位置変更
        for (Iterator it = form.itemPositionIterator(); it.hasNext();) {
            // As with layers, item reorder records come after all property blocks, each in a
            // separate UpdateObject element named after the item.
            Fj3Form.PositionEntry entry = (Fj3Form.PositionEntry)it.next();
            String tag = getMovePositionIdTagName(entry.key);
            writer.write("<UpdateObject Name=\"" + XMLString(entry.item.getName()) + "\">\n");
            writeElement(writer, tag, ""+ entry.seq);
            writer.write("</UpdateObject>\n");
        }
    }

    /**
     * データアイテムオブジェクトの変更内容を出力します。
     * @param item Fj3Item
     * @throws IOException 入出力例外
     */
    private void writeObjectChangeData(Fj3Item item) throws IOException {
		// The try/finally ensures a list field's cells are written even on the early return below,
		// and even when an item writer throws. Cell records therefore follow the list's own
		// UpdateObject, or stand alone when the list itself has no changes.
		try {
	        if (!item.isUpdated())
	            return;
			// Runs outputBefore before any output for this item. outputAfter runs only after the
			// closing tag, so an exception in between leaves outputAfter uncalled.
			item.outputBefore();
	        // The sequence number is read once and passed unchanged to every per-type writer for
	        // this item.
	        int seqNo = item.getSeqNo();
	        writer.write("<UpdateObject Name=\"" + XMLString(item.getName()) + "\">\n");

	        // Each change entry is handed to one per-type writer. Those writers return whether
	        // they handled the key, but the result is not checked here, so a key no writer knows
	        // simply produces no output.
	        for (Iterator it = item.getChangeData().iterator(); it.hasNext();) {
	            Map.Entry entry = (Map.Entry)it.next();
	            Integer propertyKey = (Integer)entry.getKey();
	            Object value = entry.getValue();
	            // Order matters in this dispatch. Inside a branch, the narrower class is tested
	            // before its parent, because the parent's instanceof test also matches the
	            // subclass. For example, an Fj3Arc is an Fj3Circle and would otherwise be written
	            // as a plain circle.
	            if (item instanceof Fj3Barcode)
	                writeBarcodeChangeData((Fj3Barcode)item, seqNo, propertyKey, value);
	            else if (item instanceof Fj3Image) {
	                // Fj3ImageField is tested first inside the Fj3Image branch, so image fields
	                // get URL suppression and URL and Expire handling on top of the plain image
	                // properties.
	                if (item instanceof Fj3ImageField)
	                    writeImageFieldChangeData((Fj3ImageField)item, seqNo, propertyKey, value);
	                else
	                    writeImageChangeData((Fj3Image)item, seqNo, propertyKey, value);
	            }
	            else if (item instanceof Fj3Pdf417) {
	                // Fj3MacroPdf is tested before plain Fj3Pdf417 so that the macro-specific file
	                // and sender elements are reached.
	                if (item instanceof Fj3MacroPdf)
	                    writeMacroPdfChangeData((Fj3MacroPdf)item, seqNo, propertyKey, value);
	                else
	                    writePdf417ChangeData((Fj3Pdf417)item, seqNo, propertyKey, value);
	            }
	            else if (item instanceof Fj3Qr)
	                writeQRChangeData((Fj3Qr)item, seqNo, propertyKey, value);
	            else if (item instanceof Fj3Shape) {
	                // Shapes split into box, circle or arc, line and polygon. A shape of another
	                // subclass matches no inner branch, and its entries produce no output.
	                if (item instanceof Fj3Box)
	                    writeBoxChangeData((Fj3Box)item, seqNo, propertyKey, value);
	                else if (item instanceof Fj3Circle) {
	                    if (item instanceof Fj3Arc)
	                        writeArcChangeData((Fj3Arc)item, seqNo, propertyKey, value);
	                    else
	                        writeCircleChangeData((Fj3Circle)item, seqNo, propertyKey, value);
	                }
	                else if (item instanceof Fj3Line)
	                    writeLineChangeData((Fj3Line)item, seqNo, propertyKey, value);
	                else if (item instanceof Fj3Polygon)
	                    writePolygonChangeData((Fj3Polygon)item, seqNo, propertyKey, value);
	            }
	            else if (item instanceof Fj3Text) {
	                // The four text kinds all chain to writeTextChangeData. That method only
	                // buffers the full-width and half-width font changes, which are written after
	                // this loop.
	                if (item instanceof Fj3DataField)
	                    writeDataFieldChangeData((Fj3DataField)item, seqNo, propertyKey, value);
	                else if (item instanceof Fj3Label)
	                    writeLabelChangeData((Fj3Label)item, seqNo, propertyKey, value);
	                else if (item instanceof Fj3ListField)
	                    writeListFieldChangeData((Fj3ListField)item, seqNo, propertyKey, value);
	                else if (item instanceof Fj3TextField)
	                    writeTextFieldChangeData((Fj3TextField)item, seqNo, propertyKey, value);
	            }
	        }

	        // Font elements come after all property elements, because the font change entries only
	        // fill the text's buffers and the changeZenkaku and changeHankaku flags during the
	        // loop.
	        if (item instanceof Fj3Text) {
	            // フォント情報
	            writeFontChangeData((Fj3Text)item);
	        }

	        writer.write("</UpdateObject>\n");
			item.outputAfter();
		}
		finally {
            // Runs for every list field that reaches this method, updated or not. Its UpdateObject
            // records carry Row and Column attributes and sit outside the list's own block.
            if (item instanceof Fj3ListField)
                writeListCellChangeData((Fj3ListField)item);
		}
    }

    /**
     * フォームに含まれるすべてのオブジェクトを描画しているオブジェクトを出力します。
     * @param form フォーム
     * @throws IOException 入出力例外
     */
    public void writeDrawnObject(Fj3Form form) throws IOException {
        // Writes one AddObjects element per layer that holds draw objects. The elements appear in
        // layer order, and each is named with the layer's name.
        for (ListIterator itLayers = form.layerListIterator(); itLayers.hasNext();) {
            Fj3Layer layer = (Fj3Layer)itLayers.next();
            // A layer with no draw objects gets no AddObjects element at all, not even an empty
            // one.
            if (layer.drawObjectSize() == 0)
                continue;

            writer.write("<AddObjects LayerName=\"" +
                                    XMLString(layer.getName()) + "\">\n");
            for (ListIterator ltIter = layer.drawObjectListIterator(); ltIter.hasNext();) {
                Fj3Item item = (Fj3Item)ltIter.next();
                // Invisible draw objects are left out, so an AddObjects element can end up empty
                // when all its objects are hidden.
                if (!item.getVisible())
                    continue;

                // propertyReflection runs before formWriter serializes the item, so the written
                // object reflects the item's current properties.
                item.propertyReflection();
                formWriter.writeObject(item);
            }
            writer.write("</AddObjects>\n");
        }
    }

    /**
     * フォントリストをXMLドキュメントに出力します。
     * @param fontList	出力するフォントリスト
     * @throws IOException 入出力例外
     */
	public void writeFontList(FontList fontList) throws IOException {
		// Only the font name passes through XMLString. Number, extern flag, character set, pitch
		// and family, and type are written by plain string concatenation.
		writer.write("<Fonts>\n");
		for (ListIterator iter = fontList.listIterator(); iter.hasNext();) {
			FontInfo info = (FontInfo)iter.next();
			writer.write("<Font>\n");
			writer.write("<FontNo>" + info.fontNo + "</FontNo>" + "\n");
			writer.write("<FontName>" + XMLString(info.fontName) + "</FontName>" + "\n");
			writer.write("<ExternFont>" + info.externFont + "</ExternFont>" + "\n");
			writer.write("<CharacterSet>" + info.characterSet + "</CharacterSet>" + "\n");
			writer.write("<PitchAndFamily>" + info.pitchAndFamily + "</PitchAndFamily>" + "\n");
			writer.write("<FontType>" + info.fontType + "</FontType>" + "\n");
			writer.write("</Font>\n");
		}
		writer.write("</Fonts>\n");
	}

	/**
	 * Serializes the shared manager's external characters with RsiWriter into memory, then embeds
	 * the bytes as Base64 text in a single ExtCharList element.
	 */
	public void writeExtCharList() throws IOException, ExtCharException {
		// The bytes are gathered in memory rather than on the document's stream, because the
		// binary output must be Base64-encoded before it can go into the XML text.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BufferedDataOutputStream ebdos = new BufferedDataOutputStream(baos);
		RsiWriter rsiWriter = new RsiWriter(null, extCharManager);
		try {
			rsiWriter.open(ebdos);
			rsiWriter.writeExtCharList(extCharManager);
		}
		finally {
			// close runs in finally so the RsiWriter is closed even when writeExtCharList throws.
			// In that case the exception propagates and no ExtCharList element is written.
			rsiWriter.close();
		}
		String str = Base64.encode(baos.toByteArray());
		// The element is written only when the encoder returns a non-null string. Otherwise the
		// document has no ExtCharList at all.
		if (str != null) {
			writer.write("<ExtCharList>");
			writer.write(str);
			writer.write("</ExtCharList>" + "\n");
		}
	}

	/**
	 * Maps a position-change id to a Move tag name. 1003 and 1005 both give MoveTop, 1004 and 1006
	 * both give MoveBottom, 1007 gives MoveForward, and 1008 gives MoveBack. Any other id returns
	 * null.
	 */
	private String getMovePositionIdTagName(int id) {
		switch (id) {
		case 1003:
			return TAG_MOVE_TOP;
		case 1004:
			return TAG_MOVE_BOTTOM;
		case 1005:
			return TAG_MOVE_TOP;
		case 1006:
			return TAG_MOVE_BOTTOM;
		case 1007:
			return TAG_MOVE_FORWARD;
		case 1008:
			return TAG_MOVE_BACK;
		default:
			return null;
		}
	}

    /**
     * Handles the properties every item shares and returns true when the key was one of them. Each
     * per-type writer calls it, directly or through a chain, before testing its own keys, so a
     * shared key is never written twice.
     */
    boolean writeItemChangeData(Fj3Item item, int seqNo, Integer propertyKey, Object value) throws IOException {
        if (propertyKey.equals(Fj3Item.STARTX_ID)) {
            writeElement(writer, "StartX", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Item.STARTY_ID)) {
            writeElement(writer, "StartY", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Item.DRAWSEQ_ID)) {
            writeElement(writer, "DrawSeq", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Item.TRANSPARENT_ID)) {
            writeElement(writer, "Transparent", ((Boolean)value).toString());
            return true;
        }
        // Colors are written as Integer.toHexString of getRGB, which includes the alpha byte and
        // drops leading zeros. For example, opaque red becomes "ffff0000" and opaque black becomes
        // "ff000000".
        if (propertyKey.equals(Fj3Item.BACKCOLOR_ID)) {
            writeElement(writer, "BackColor", Integer.toHexString(((Color)value).getRGB()));
            return true;
        }
        if (propertyKey.equals(Fj3Item.VISIBLE_ID)) {
            writeElement(writer, "Visible", ((Boolean)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Item.ENDCAP_ID)) {
            writeElement(writer, "EndCap", EnumConvert.Convert((EndCap)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Item.JOIN_ID)) {
            writeElement(writer, "Join", EnumConvert.Convert((Join)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Item.LOCK_ID)) {
            writeElement(writer, "Lock", "" + ((Boolean)value).toString());
            return true;
        }
        // False tells the caller to go on and test its own type-specific keys.
        return false;
    }

    /**
     * The data check comes first. When the barcode has a non-empty URL and its live form does not
     * embed URLs, the data key is consumed with no output, so the barcode's data is left out of
     * the document.
     */
    boolean writeBarcodeChangeData(Fj3Barcode barcode, int seqNo, Integer propertyKey, Object value) throws IOException {
        // LiveDeploy
		if (propertyKey.equals(Fj3Barcode.BYTEDATA_ID)) {
		    String url = barcode.getURL();
            boolean checkURL = url != null && !url.equals("") && !barcode.getLiveForm().isURLEmbed();
		    if (checkURL)
		        return true;
		}

		// Shared item keys are handled next. Only keys not consumed there reach the
		// barcode-specific checks below.
		if (writeItemChangeData(barcode, seqNo, propertyKey, value))
			return true;
        if (propertyKey.equals(Fj3Barcode.WIDTH_ID)) {
            writeElement(writer, "Width", ((Integer) value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.HEIGHT_ID)) {
            writeElement(writer, "Height", ((Integer) value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.BARCODETYPE_ID)) {
            writeElement(writer, "BarcodeType", "" + ((BarcodeType) value).getValue());
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.FILLPATTERNCOLOR_ID)) {
            writeElement(writer, "FillColor", Integer.toHexString(((Color) value).getRGB()));
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.CHECKDIGIT_ID)) {
            writeElement(writer, "CheckDigit", ((Boolean) value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.DIRECTION_ID)) {
            writeElement(writer, "Direction", EnumConvert.Convert((Direction) value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.ADJUSTTYPE_ID)) {
            writeElement(writer, "AdjustType", EnumConvert.Convert((AdjustType) value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.BARWIDTH_ID)) {
            writeElement(writer, "BarWidth", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.BARADJUST_ID)) {
            writeElement(writer, "BarAdjust", ((Integer)value).toString());
            return true;
        }
        // The eight adjust-data ids map to BarSize elements with Index attributes 0 through 7.
        // ADJUSTDATA1 gives Index 0, ADJUSTDATA8 gives Index 7.
        if (propertyKey.equals(Fj3Barcode.ADJUSTDATA1_ID)) {
            writer.write("<BarSize Index=\"0\">");
            writer.write(((Integer)value).toString());
            writer.write("</BarSize>\n");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.ADJUSTDATA2_ID)) {
            writer.write("<BarSize Index=\"1\">");
            writer.write(((Integer)value).toString());
            writer.write("</BarSize>\n");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.ADJUSTDATA3_ID)) {
            writer.write("<BarSize Index=\"2\">");
            writer.write(((Integer)value).toString());
            writer.write("</BarSize>\n");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.ADJUSTDATA4_ID)) {
            writer.write("<BarSize Index=\"3\">");
            writer.write(((Integer)value).toString());
            writer.write("</BarSize>\n");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.ADJUSTDATA5_ID)) {
            writer.write("<BarSize Index=\"4\">");
            writer.write(((Integer)value).toString());
            writer.write("</BarSize>\n");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.ADJUSTDATA6_ID)) {
            writer.write("<BarSize Index=\"5\">");
            writer.write(((Integer)value).toString());
            writer.write("</BarSize>\n");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.ADJUSTDATA7_ID)) {
            writer.write("<BarSize Index=\"6\">");
            writer.write(((Integer)value).toString());
            writer.write("</BarSize>\n");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.ADJUSTDATA8_ID)) {
            writer.write("<BarSize Index=\"7\">");
            writer.write(((Integer)value).toString());
            writer.write("</BarSize>\n");
            return true;
        }
        // Reached only when the URL check above let the data key through. A null value is treated
        // as an empty string and written as an empty Text element.
        if (propertyKey.equals(Fj3Barcode.BYTEDATA_ID)) {
        	String s = (String)value;
        	if (s == null)
        		s = "";
        	// Each char is cast to byte, keeping its low 8 bits. For example, "A1" becomes bytes
        	// 0x41 and 0x31, while a char above 0xFF such as U+3042 keeps only 0x42. The bytes are
        	// then written as Base64 text.
        	byte[] byteData = new byte[s.length()];
        	for (int i = 0; i < s.length(); i++)
        		byteData[i] = (byte)s.charAt(i);
            writer.write("<Text>");
            writer.write(Base64.encode(byteData, byteData.length) + "");
            writer.write("</Text>" + "\n");
            return true;
        }
        if (propertyKey.equals(Fj3Barcode.STDSIZE_ID)) {
            writeElement(writer, "StandardSize", ((Boolean)value).toString() + "");
            return true;
        }
        // LiveDeploy
        if (propertyKey.equals(Fj3Barcode.URL_ID)) {
            writeElement(writer, "URL", ((String)value) + "");
            return true;
        }
        // The key is consumed even when the value is null; only a non-null date is written,
        // formatted in GMT by the live form's date format.
        if (propertyKey.equals(Fj3Barcode.EXPIRE_ID)) {
            if (value != null) {
                String s = barcode.getLiveForm().getDateFormat().formatGMT((Date)value);
                writeElement(writer, "Expire", s + "");
            }
            return true;
        }
		return false;
    }

    /**
     * Shared item keys first, then image size, data, frame and line properties. Image fields also
     * come through here, via writeImageFieldChangeData.
     */
    boolean writeImageChangeData(Fj3Image image, int seqNo, Integer propertyKey, Object value) throws IOException {
        if (writeItemChangeData(image, seqNo, propertyKey, value))
            return true;

        if (propertyKey.equals(Fj3Image.WIDTH_ID)) {
            writeElement(writer, "Width", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Image.HEIGHT_ID)) {
            writeElement(writer, "Height", ((Integer)value).toString() + "");
            return true;
        }
        // The file-name key writes the image bytes themselves: a DataSize element, then an Image
        // element holding the Base64 text.
        if (propertyKey.equals(Fj3Image.FILENAME_ID)) {
            String data = null;
            // Image fields take their bytes from bufImageData and write its full length. Plain
            // images take them from the form object, limited to its dataSize.
            if (image instanceof Fj3ImageField) {
                writeElement(writer, "DataSize", "" + image.bufImageData.length);
                data = Base64.encode(image.bufImageData, image.bufImageData.length);
            }
            else {
                Fj3Image.FormObject fo = (Fj3Image.FormObject)image.getFormObject();
                writeElement(writer, "DataSize", "" + fo.dataSize);
                data = Base64.encode(fo.imageData, fo.dataSize);
            }
            // 80文字ごとに改行する
            StringBuffer buf = new StringBuffer();
            int start = 0;
            // Splits the Base64 text into 80-character lines, each followed by a newline. For 170
            // characters the pieces are 0 to 80, 80 to 160 and 160 to 170. An exact multiple such
            // as 160 adds one trailing empty line, and empty data gives a single newline.
            do {
                int c = 80;
                int end = start + c;
                if (start + c > data.length())
                    end = data.length();
                buf.append(data.substring(start, end));
                buf.append("\n");
                start += c;
            } while (start <= data.length());
            writeElement(writer, "Image", buf.toString() + "");
            return true;
        }
		if (propertyKey.equals(Fj3Image.FRAME_ID)) {
			writeElement(writer, "Frame", ((Boolean)value).toString() + "");
			return true;
		}
		if (propertyKey.equals(Fj3Image.LINESTYLE_ID)) {
			writeElement(writer, "LineStyle", EnumConvert.Convert((LineStyle)value) + "");
			return true;
		}
		if (propertyKey.equals(Fj3Image.LINEWIDTH_ID)) {
			writeElement(writer, "LineWidth", ((Integer)value).toString() + "");
			return true;
		}
		if (propertyKey.equals(Fj3Image.LINECOLOR_ID)) {
			writeElement(writer, "LineColor", Integer.toHexString(((Color)value).getRGB()));
			return true;
		}
        if (propertyKey.equals(Fj3Image.DIRECTION_ID)) {
            writeElement(writer, "Direction", EnumConvert.Convert((Direction)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Image.IMAGEADJUST_ID)) {
            writeElement(writer, "ImageAdjust", "" + (Boolean)value);
            return true;
        }
        if (propertyKey.equals(Fj3Image.IMAGEDPI_ID)) {
            writeElement(writer, "ImageDpi", "" + (Integer)value);
            return true;
        }
    	return false;
    }

    /**
     * When the field has a non-empty URL and its live form does not embed URLs, the file-name key
     * is consumed with no output, so no image bytes are written.
     */
    boolean writeImageFieldChangeData(Fj3ImageField imageField, int seqNo, Integer propertyKey, Object value) throws IOException {
    	// LiveDeploy
		if (propertyKey.equals(Fj3Image.FILENAME_ID)) {
			String url = imageField.getURL();
            boolean checkURL = url != null && !url.equals("") && !imageField.getLiveForm().isURLEmbed();
			if (checkURL) {
				return true;
			}
		}

    	// Every other key goes through the plain image writer first. That writer takes the
    	// bufImageData branch because this item is an Fj3ImageField.
    	if (writeImageChangeData(imageField, seqNo, propertyKey, value)) {
			return true;
		}
        // LiveDeploy
        if (propertyKey.equals(Fj3ImageField.URL_ID)) {
            writeElement(writer, "URL", ((String)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3ImageField.EXPIRE_ID)) {
            if (value != null) {
                String s = imageField.getLiveForm().getDateFormat().formatGMT((Date)value);
                writeElement(writer, "Expire", s + "");
            }
            return true;
        }
    	return false;
    }

    /**
     * When a URL is set and not embedded, the data key is dropped with no output. Otherwise the
     * byte array is written through the inherited writeData.
     */
    boolean writePdf417ChangeData(Fj3Pdf417 pdf417, int seqNo, Integer propertyKey, Object value) throws IOException {
		if (propertyKey.equals(Fj3Pdf417.DATA_ID)) {
			String url = pdf417.getURL();
            boolean checkURL = url != null && !url.equals("") && !pdf417.getLiveForm().isURLEmbed();
			if (checkURL) {
				return true;
			}
		}

    	if (writeItemChangeData(pdf417, seqNo, propertyKey, value))
    		return true;
        if (propertyKey.equals(Fj3Pdf417.WIDTH_ID)) {
            writeElement(writer, "Width", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.HEIGHT_ID)) {
            writeElement(writer, "Height", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.FILLCOLOR_ID)) {
            writeElement(writer, "FillColor", Integer.toHexString(((Color)value).getRGB()));
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.DIRECTION_ID)) {
            writeElement(writer, "Direction", EnumConvert.Convert((Direction)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.ECCLEVEL_ID)) {
            writeElement(writer, "EccLevel", ((Integer)value).intValue() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.ECCPERCENT_ID)) {
            writeElement(writer, "EccPercent", ((Integer)value).intValue() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.ECCSELECT_ID)) {
            writeElement(writer, "EccSelect", "" + ((EccSelect)value).getValue());
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.DATA_ID)) {
            writeData(writer, (byte[])value);
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.ADJUSTTYPE_ID)) {
            writeElement(writer, "AdjustType", EnumConvert.Convert((AdjustType)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.ELEMENTWIDTH_ID)) {
            writeElement(writer, "ElementWidth", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.ELEMENTHEIGHT_ID)) {
            writeElement(writer, "ElementHeight", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.CORRECTWIDTH_ID)) {
            writeElement(writer, "CorrectWidth", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.CORRECTHEIGHT_ID)) {
            writeElement(writer, "CorrectHeight", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.ELEMENTRATIOWIDTH_ID)) {
            writeElement(writer, "ElementRatioWidth", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.ELEMENTRATIOHEIGHT_ID)) {
            writeElement(writer, "ElementRatioHeight", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.BARCODERATIOWIDTH_ID)) {
            writeElement(writer, "BarcodeRatioWidth", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.BARCODERATIOHEIGHT_ID)) {
            writeElement(writer, "BarcodeRatioHeight", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.ROWS_ID)) {
            writeElement(writer, "Rows", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.COLS_ID)) {
            writeElement(writer, "Cols", ((Integer)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.FLIP_ID)) {
            writeElement(writer, "Flip", ((Flip)value).getValue() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Pdf417.URL_ID)) {
            writeElement(writer, "URL", value.toString() + "");
            return true;
        }
        // Expire is read from the form object's expire field, not from the change value, and
        // formatted in GMT by the live form's date format.
        if (propertyKey.equals(Fj3Pdf417.EXPIRE_ID)) {
        	Fj3Pdf417.FormObject fo = (Fj3Pdf417.FormObject)pdf417.getFormObject();
            writeElement(writer, "Expire", pdf417.getLiveForm().getDateFormat().formatGMT(fo.expire));
            return true;
        }
		return false;
    }

    /**
     * All PDF417 keys are tried first, so a macro PDF gets the same URL suppression of its data.
     */
    boolean writeMacroPdfChangeData(Fj3MacroPdf macroPdf, int seqNo, Integer propertyKey, Object value) throws IOException {
    	if (writePdf417ChangeData(macroPdf, seqNo, propertyKey, value))
    		return true;
        if (propertyKey.equals(Fj3MacroPdf.FILEID_ID)) {
			// FileId, FileName, SenderId and AddressId are written only when non-null and
			// non-empty. Even when skipped, the key is reported as handled.
			if (value != null && !value.equals(""))
				writeElement(writer, "FileId", value + "");
			return true;
		}
		if (propertyKey.equals(Fj3MacroPdf.FILENAME_ID)) {
			if (value != null && !value.equals(""))
				writeElement(writer, "FileName", value + "");
			return true;
		}
		if (propertyKey.equals(Fj3MacroPdf.FILESIZE_ID)) {
			writeElement(writer, "FileSize", value + "");
			return true;
		}
		if (propertyKey.equals(Fj3MacroPdf.TIMESTAMP_ID)) {
			writeElement(writer, "TimeStamp", value + "");
			return true;
		}
		if (propertyKey.equals(Fj3MacroPdf.SENDERID_ID)) {
			if (value != null && !value.equals(""))
				writeElement(writer, "SenderId", value + "");
			return true;
		}
		if (propertyKey.equals(Fj3MacroPdf.ADDRESSID_ID)) {
			if (value != null && !value.equals(""))
				writeElement(writer, "AddressId", value + "");
			return true;
		}
		if (propertyKey.equals(Fj3MacroPdf.CHECKSUM_ID)) {
			writeElement(writer, "CheckSum", value + "");
			return true;
		}
		if (propertyKey.equals(Fj3MacroPdf.BLOCKCOUNT_ID)) {
			writeElement(writer, "BlockCount", value + "");
			return true;
		}
		if (propertyKey.equals(Fj3MacroPdf.DATADIVIDE_ID)) {
			writeElement(writer, "DataDivide", ((Pdf417DataDivide)value).getValue() + "");
			return true;
		}
        return false;
    }

    /**
     * Same suppression as the other code types: a data key with a non-empty, non-embedded URL
     * produces no output.
     */
    boolean writeQRChangeData(Fj3Qr qr, int seqNo, Integer propertyKey, Object value) throws IOException {
    	if (propertyKey.equals(Fj3Qr.DATA_ID)) {
			String url = qr.getURL();
            boolean checkURL = url != null && !url.equals("") && !qr.getLiveForm().isURLEmbed();
			if (checkURL) {
				return true;
			}
		}

    	if (writeItemChangeData(qr, seqNo, propertyKey, value))
            return true;
        if (propertyKey.equals(Fj3Qr.WIDTH_ID)) {
            writeElement(writer, "Width", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Qr.HEIGHT_ID)) {
            writeElement(writer, "Height", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Qr.FILLCOLOR_ID)) {
            writeElement(writer, "FillColor", Integer.toHexString(((Color)value).getRGB()));
            return true;
        }
        if (propertyKey.equals(Fj3Qr.DIRECTION_ID)) {
            writeElement(writer, "Direction", EnumConvert.Convert((Direction)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Qr.ECCLEVEL_ID)) {
            writeElement(writer, "EccLevel", ((ErrCorrectLevel)value).getValue() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Qr.DATA_ID)) {
            writeData(writer, (byte[])value);
            return true;
        }
        if (propertyKey.equals(Fj3Qr.ADJUSTTYPE_ID)) {
            writeElement(writer, "AdjustType", EnumConvert.Convert((AdjustType)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Qr.CELLWIDTH_ID)) {
            writeElement(writer, "CellWidth", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Qr.CELLHEIGHT_ID)) {
            writeElement(writer, "CellHeight", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Qr.CORRECTWIDTH_ID)) {
            writeElement(writer, "CorrectWidth", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Qr.CORRECTHEIGHT_ID)) {
            writeElement(writer, "CorrectHeight", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Qr.DATADIVIDE_ID)) {
            writeElement(writer, "DataDivide", ((QrDataDivide)value).getValue() + "");
            return true;
        }
		// The URL key is always consumed, but the element is written only for a non-null,
		// non-empty value.
		if (propertyKey.equals(Fj3Qr.URL_ID)) {
			if (value != null && !value.equals(""))
				writeElement(writer, "URL", ((String)value) + "");
			return true;
		}
		if (propertyKey.equals(Fj3Qr.EXPIRE_ID)) {
			writeElement(writer, "Expire", qr.getLiveForm().getDateFormat().formatGMT((Date)value));
			return true;
		}
		if (propertyKey.equals(Fj3Qr.PARENTQR_ID)) {
			writeElement(writer, "ParentQR", ((String)value) + "");
			return true;
		}
		// A ChildList wrapper with one ChildName per entry is written only when the array has
		// entries. An empty array writes nothing.
		if (propertyKey.equals(Fj3Qr.CHILDLIST_ID)) {
			String[] childList = (String[])value;
        	if (childList.length > 0) {
    			writer.write("<ChildList>" + "\n");
				for (int i = 0; i < childList.length; i++)
					writeElement(writer, "ChildName", ((String)childList[i]) + "");
    			writer.write("</ChildList>" + "\n");
        	}
			return false;
		}
		return false;
    }

    /**
     * Shared shape properties: fill, line style, width and color. The box, circle, line and
     * polygon writers call this first, and it calls writeItemChangeData first.
     */
    boolean writeShapeChangeData(Fj3Shape shape, int seqNo, Integer propertyKey, Object value) throws IOException {
    	if (writeItemChangeData(shape, seqNo, propertyKey, value))
    		return true;
		if (propertyKey.equals(Fj3Shape.FILLPATTERN_ID)) {
			writeElement(writer, "FillPattern", EnumConvert.Convert((FillPattern)value) + "");
			return true;
		}
		if (propertyKey.equals(Fj3Shape.FILLPATTERNCOLOR_ID)) {
			writeElement(writer, "FillColor", Integer.toHexString(((Color)value).getRGB()));
			return true;
		}
		if (propertyKey.equals(Fj3Shape.LINESTYLE_ID)) {
			writeElement(writer, "LineStyle", EnumConvert.Convert((LineStyle)value) + "");
			return true;
		}
		if (propertyKey.equals(Fj3Shape.LINEWIDTH_ID)) {
			writeElement(writer, "LineWidth", ((Integer)value).toString());
			return true;
		}
		if (propertyKey.equals(Fj3Shape.LINECOLOR_ID)) {
			writeElement(writer, "LineColor", Integer.toHexString(((Color)value).getRGB()));
			return true;
		}
		return false;
    }

    /**
     * Box keys are checked only after the shape and item keys.
     */
    boolean writeBoxChangeData(Fj3Box box, int seqNo, Integer propertyKey, Object value) throws IOException {
    	if (writeShapeChangeData(box, seqNo, propertyKey, value))
    		return true;
        if (propertyKey.equals(Fj3Box.WIDTH_ID)) {
            writeElement(writer, "Width", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Box.HEIGHT_ID)) {
            writeElement(writer, "Height", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Box.ROUNDSIZE_ID)) {
            writeElement(writer, "RoundSize", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Box.FRAME_ID)) {
            writeElement(writer, "Frame", ((Boolean)value).toString() + "");
            return true;
        }
		return false;
    }

    boolean writeCircleChangeData(Fj3Circle circle, int seqNo, Integer propertyKey, Object value) throws IOException {
    	if (writeShapeChangeData(circle, seqNo, propertyKey, value))
    		return true;
        if (propertyKey.equals(Fj3Circle.RADIUSX_ID)) {
            writeElement(writer, "RadiusX", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Circle.RADIUSY_ID)) {
            writeElement(writer, "RadiusY", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Circle.FRAME_ID)) {
            writeElement(writer, "Frame", ((Boolean)value).toString() + "");
            return true;
        }
        return false;
    }

    /**
     * The chain runs arc, then circle, then shape, then item, so an arc key is checked only after
     * all the inherited keys.
     */
    boolean writeArcChangeData(Fj3Arc arc, int seqNo, Integer propertyKey, Object value) throws IOException {
    	if (writeCircleChangeData(arc, seqNo, propertyKey, value))
    		return true;
		if (propertyKey.equals(Fj3Arc.ARCTYPE_ID)) {
			writeElement(writer, "ArcType", EnumConvert.Convert((ArcType)value) + "");
			return true;
		}
		if (propertyKey.equals(Fj3Arc.STARTANGLE_ID)) {
			writeElement(writer, "StartAngle", ((Integer)value).toString() + "");
			return true;
		}
		if (propertyKey.equals(Fj3Arc.ENDANGLE_ID)) {
			writeElement(writer, "EndAngle", ((Integer)value).toString() + "");
			return true;
		}
		return false;
    }

    /**
     * Line end points and arrow settings. Start and end arrow types are written through getValue,
     * while extents and lengths go through EnumConvert.
     */
    boolean writeLineChangeData(Fj3Line line, int seqNo, Integer propertyKey, Object value) throws IOException {
        if (writeShapeChangeData(line, seqNo, propertyKey, value))
            return true;
        if (propertyKey.equals(Fj3Line.ENDX_ID)) {
            writeElement(writer, "EndX", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Line.ENDY_ID)) {
            writeElement(writer, "EndY", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Line.STARTARROWEXTENT_ID)) {
            writeElement(writer, "StartArrowExtent", EnumConvert.Convert((ArrowExtent)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Line.ENDARROWEXTENT_ID)) {
            writeElement(writer, "EndArrowExtent", EnumConvert.Convert((ArrowExtent)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Line.STARTARROWLENGTH_ID)) {
            writeElement(writer, "StartArrowLength", EnumConvert.Convert((ArrowLength)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Line.ENDARROWLENGTH_ID)) {
            writeElement(writer, "EndArrowLength", EnumConvert.Convert((ArrowLength)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Line.STARTARROWTYPE_ID)) {
            writeElement(writer, "StartArrowStyle", "" + ((ArrowType)value).getValue());
            return true;
        }
        if (propertyKey.equals(Fj3Line.ENDARROWTYPE_ID)) {
            writeElement(writer, "EndtArrowStyle", "" + ((ArrowType)value).getValue());
            return true;
        }
        return false;
    }

    /**
     * Polygon keys are tested after the shape and item keys.
     */
    boolean writePolygonChangeData(Fj3Polygon polygon, int seqNo, Integer propertyKey, Object value) throws IOException {
    	if (writeShapeChangeData(polygon, seqNo, propertyKey, value))
    		return true;
        if (propertyKey.equals(Fj3Polygon.POLYTYPE_ID)) {
            writeElement(writer, "PolyType", EnumConvert.Convert((PolyType)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Polygon.FRAME_ID)) {
            writeElement(writer, "Frame", ((Boolean)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Polygon.POLYPOINTLIST_ID)) {
            // The point array is written as a Count element followed by one Point with Px and Py
            // per entry. For example, three points give Count 3 and three Point elements.
            Point[] pointList = (Point[])value;
            writer.write("<PointList>" + "\n");
            writeElement(writer, "Count", "" + pointList.length);
            for (int i = 0; i < pointList.length; i++) {
                writer.write("<Point>" + "\n");
                writeElement(writer, "Px", "" + pointList[i].x);
                writeElement(writer, "Py", "" + pointList[i].y);
                writer.write("</Point>");
            }
            writer.write("</PointList>");
            return true;
        }
        return false;
    }

    /**
     * Shared text properties. The full-width and half-width font keys write nothing here; they set
     * the text's buffer fields and change flags, which writeFontChangeData later turns into Font
     * elements.
     */
    boolean writeTextChangeData(Fj3Text text, int seqNo, Integer propertyKey, Object value) throws IOException {
        if (writeItemChangeData(text, seqNo, propertyKey, value))
            return true;

        if (propertyKey.equals(Fj3Text.WIDTH_ID)) {
            writeElement(writer, "Width", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Text.HEIGHT_ID)) {
            writeElement(writer, "Height", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Text.DIRECTION_ID)) {
            writeElement(writer, "Direction", EnumConvert.Convert((Direction)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Text.TEXTANGLE_ID)) {
            writeElement(writer, "Angle", EnumConvert.Convert((Angle)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Text.ALIGNMENT_ID)) {
            writeElement(writer, "Alignment", EnumConvert.Convert((Alignment)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Text.LINEPITCH_ID)) {
            writeElement(writer, "LinePitch", ((Integer)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Text.WORDWRAP_ID)) {
            writeElement(writer, "Wordwrap", ((Boolean)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Text.KINSOKU_ID)) {
            writeElement(writer, "Kinsoku", ((Boolean)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Text.HENSYU_ID)) {
            writeElement(writer, "Format", (String)value);
            return true;
        }
        if (propertyKey.equals(Fj3Text.REPLACE_ID)) {
			// A null replacement character is written as an empty element rather than being
			// skipped.
			if (value == null) {
				writeElement(writer, "ReplaceCharacter", "");
			}
			else {
				writeElement(writer, "ReplaceCharacter", (String)value + "");
			}
            return true;
        }
        if (propertyKey.equals(Fj3Text.HIRITU_ID)) {
            writeElement(writer, "CharacterRatio", EnumConvert.Convert((CharacterRatio)value) + "");
            return true;
        }
        // Before writing the style, the shared manager is handed to the text with a null string.
        // Italic and the font-number and size changes do the same.
        if (propertyKey.equals(Fj3Text.BOLD_ID)) {
            text.extractExtCharsTo(extCharManager, null);
            writeElement(writer, "Bold", ((Boolean)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Text.ITALIC_ID)) {
            text.extractExtCharsTo(extCharManager, null);
            writeElement(writer, "Italic", ((Boolean)value).toString() + "");
            return true;
        }
        if (propertyKey.equals(Fj3Text.TEXTCOLOR_ID)) {
            writeElement(writer, "TextColor", Integer.toHexString(((Color)value).getRGB()));
            return true;
        }
        if (propertyKey.equals(Fj3Text.UNDERLINE_ID)) {
            writeElement(writer, "UnderLine", "" + EnumConvert.Convert((DecorateLine)value));
            return true;
        }
        if (propertyKey.equals(Fj3Text.UNDERLINECOLOR_ID)) {
            writeElement(writer, "UnderLineColor", Integer.toHexString(((Color)value).getRGB()));
            return true;
        }
        if (propertyKey.equals(Fj3Text.DELETELINE_ID)) {
            writeElement(writer, "DeleteLine", EnumConvert.Convert((DecorateLine)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3Text.DELETELINECOLOR_ID)) {
            writeElement(writer, "DeleteLineColor", Integer.toHexString(((Color)value).getRGB()));
            return true;
        }
        if (propertyKey.equals(Fj3Text.FILLPATTERN_ID)) {
			writeElement(writer, "FillPattern", EnumConvert.Convert((FillPattern)value) + "");
			return true;
		}
		if (propertyKey.equals(Fj3Text.FILLPATTERNCOLOR_ID)) {
			writeElement(writer, "FillColor", Integer.toHexString(((Color)value).getRGB()));
			return true;
		}
		if (propertyKey.equals(Fj3Text.LINESTYLE_ID)) {
			writeElement(writer, "LineStyle", EnumConvert.Convert((LineStyle)value) + "");
			return true;
		}
		if (propertyKey.equals(Fj3Text.LINEWIDTH_ID)) {
			writeElement(writer, "LineWidth", ((Integer)value).toString() + "");
			return true;
		}
		if (propertyKey.equals(Fj3Text.LINECOLOR_ID)) {
			writeElement(writer, "LineColor", Integer.toHexString(((Color)value).getRGB()));
			return true;
		}
		if (propertyKey.equals(Fj3Text.FRAME_ID)) {
			writeElement(writer, "Frame", ((Boolean)value).toString() + "");
			return true;
		}
		if (propertyKey.equals(Fj3Text.OFFSETX_ID)) {
			writeElement(writer, "MarginLeft", ((Integer)value).toString());
			return true;
		}
		if (propertyKey.equals(Fj3Text.OFFSETY_ID)) {
			writeElement(writer, "MarginTop", ((Integer)value).toString());
			return true;
		}
        // The data branch writes a Text element, passing the new string and the manager to
        // extractExtCharsTo first. It then reaches the final return false, so subclass writers
        // still test their own keys for it. All remaining keys are tested only in the else branch.
        if (propertyKey.equals(Fj3Text.DATA_ID)) {
            if (value == null) {
                writeElement(writer, "Text", "");
            } else {
                text.extractExtCharsTo(extCharManager, (String) value);
                writeElement(writer, "Text", (String) value);
            }
        } else {
			if (propertyKey.equals(Fj3Text.DEFAULTPITCH_ID)) {
				writeElement(writer, "DefaultPitch", ((Boolean)value).toString() + "");
				return true;
			}
			if (propertyKey.equals(Fj3Text.REVERSE_ID)) {
				writeElement(writer, "Invert", ((Boolean)value).toString() + "");
				return true;
			}
			if (propertyKey.equals(Fj3Text.AUTOLINEFEED_ID)) {
				writeElement(writer, "AutoLineFeed", ((Boolean)value).toString() + "");
				return true;
			}
			// 右からの位置も定義する
			if (propertyKey.equals(Fj3Text.OFFSETRIGHT_ID)) {
				writeElement(writer, "MarginRight", ((Integer)value).toString() + "");
				return true;
			}
			// 下からの位置も定義する
			if (propertyKey.equals(Fj3Text.OFFSETBOTTOM_ID)) {
				writeElement(writer, "MarginBottom", ((Integer)value).toString() + "");
				return true;
			}
			if (propertyKey.equals(Fj3Text.ALIGNVERTICAL_ID)) {
				writeElement(writer, "AlignVertical", EnumConvert.Convert((VerticalAlignment)value) + "");
				return true;
			}
			if (propertyKey.equals(Fj3Text.BEFORESTRING_ID)) {
				if (value == null)
					writeElement(writer, "BeforeString", "");
				else {
					text.extractExtCharsTo(extCharManager, (String)value);
					writeElement(writer, "BeforeString", (String)value + "");
				}
				return true;
			}
			if (propertyKey.equals(Fj3Text.AFTERSTRING_ID)) {
				if (value == null)
					writeElement(writer, "AfterString", "");
				else {
					text.extractExtCharsTo(extCharManager, (String)value);
					writeElement(writer, "AfterString", (String)value + "");
				}
				return true;
			}
			if (propertyKey.equals(Fj3Text.COMMAFLAG_ID)) {
				writeElement(writer, "Comma", ((Boolean)value).toString() + "");
				return true;
			}

			// Full-width number, width and height changes each call extractExtCharsTo with a null
			// string, set changeZenkaku, and store the value in a buffer field. Pitch only sets
			// the flag and the buffer.
			if (propertyKey.equals(Fj3Text.ZENFONTNO_ID)) {
				// 外字を出力する
				text.extractExtCharsTo(extCharManager, null);

				// 全角文字フォントを文字数で一括して変更する
				text.changeZenkaku = true;
				text.bufZenFontNo = ((Integer)value).intValue();
				return true;
			}
			if (propertyKey.equals(Fj3Text.ZENFONTHORZ_ID)) {
				// 外字を出力する
				text.extractExtCharsTo(extCharManager, null);

				// 全角文字フォントを文字数で一括して変更する
				text.changeZenkaku = true;
				text.bufZenHorizontal = ((Integer)value).intValue();
				return true;
			}
			if (propertyKey.equals(Fj3Text.ZENFONTVERT_ID)) {
				// 全角文字フォントを文字数で一括して変更する
				text.changeZenkaku = true;
				// 外字を出力する
				text.extractExtCharsTo(extCharManager, null);
				// 全角文字フォントを文字数で一括して変更する
				text.bufZenVertical = ((Integer)value).intValue();
				return true;
			}
			if (propertyKey.equals(Fj3Text.ZENFONTPITCH_ID)) {
				text.changeZenkaku = true;
				text.bufZenPitch = ((Integer)value).intValue();
				return true;
			}
			// The half-width changes only buffer the value and set changeHankaku. Unlike the
			// full-width font number, width and height, they do not call extractExtCharsTo.
			if (propertyKey.equals(Fj3Text.HANFONTNO_ID)) {
				text.changeHankaku = true;
				text.bufHanFontNo = ((Integer)value).intValue();
				return true;
			}
			if (propertyKey.equals(Fj3Text.HANFONTHORZ_ID)) {
				text.changeHankaku = true;
				text.bufHanHorizontal = ((Integer)value).intValue();
				return true;
			}
			if (propertyKey.equals(Fj3Text.HANFONTVERT_ID)) {
				text.changeHankaku = true;
				text.bufHanVertical = ((Integer)value).intValue();
				return true;
			}
			if (propertyKey.equals(Fj3Text.HANFONTPITCH_ID)) {
				text.changeHankaku = true;
				text.bufHanPitch = ((Integer)value).intValue();
				return true;
			}
	        if (propertyKey.equals(Fj3Text.TEXTEFFECTS_ID)) {
	            writeElement(writer, "CharacterDecoration", "" + ((TextEffects)value).getValue());
	            return true;
	        }
            if (propertyKey.equals(Fj3Text.SHRINKTOFIT_ID)) {
				writeElement(writer, "ShrinkToFit", "" + ((Boolean)value).booleanValue());
				return true;
            }
		}
        return false;
    }

    /**
     * Turns the buffered full-width and half-width font changes into Font elements of type Zenkaku
     * and Hankaku. A block is written only when its change flag is set.
     */
    public void writeFontChangeData(Fj3Text text) throws IOException {
		if (text.changeZenkaku) {
            writer.write("<Font" + " " + "Type" + "=\"Zenkaku\">\n");
			// A buffer holding Integer.MIN_VALUE for the number, or -1 for width, height and
			// pitch, is left out. For example, if only the full-width width is 120, the Zenkaku
			// block holds just FontWidth 120.
			if (text.bufZenFontNo != Integer.MIN_VALUE) {
                writeElement(writer, "No", "" + text.bufZenFontNo);
			}
			if (text.bufZenHorizontal != -1) {
                writeElement(writer, "FontWidth", "" + text.bufZenHorizontal);
			}
			if (text.bufZenVertical != -1) {
                writeElement(writer, "FontHeight", "" + text.bufZenVertical);
			}
			if (text.bufZenPitch != -1) {
                writeElement(writer, "CharacterPitch", "" + text.bufZenPitch);
			}

            // The closing Font tag is written without a trailing newline, so the next element
            // starts on the same line.
            writer.write("</Font>");
		}
		if (text.changeHankaku) {
            writer.write("<Font" + " " + "Type" + "=\"Hankaku\">\n");
			if (text.bufHanFontNo != Integer.MIN_VALUE) {
                writeElement(writer, "No", "" + text.bufHanFontNo);
			}
			if (text.bufHanHorizontal != -1) {
                writeElement(writer, "FontWidth", "" + text.bufHanHorizontal);
			}
			if (text.bufHanVertical != -1) {
                writeElement(writer, "FontHeight", "" + text.bufHanVertical);
			}
			if (text.bufHanPitch != -1) {
                writeElement(writer, "CharacterPitch", "" + text.bufHanPitch);
			}
            writer.write("</Font>");
		}
    }

    /**
     * As with the other code types, a data key with a non-empty, non-embedded URL is consumed with
     * no output. This method is also used for each list cell by writeListCellChangeData.
     */
    boolean writeDataFieldChangeData(Fj3DataField dataField, int seqNo, Integer propertyKey, Object value) throws IOException {
    	// LiveDeploy
		if (propertyKey.equals(Fj3Text.DATA_ID)) {
			String url = dataField.getURL();
            boolean checkURL = url != null && !url.equals("") && !dataField.getLiveForm().isURLEmbed();
			if (checkURL) {
				return true;
			}
		}

		if (writeTextChangeData(dataField, seqNo, propertyKey, value)) {
			return true;
		}
		// LiveDeploy
        if (propertyKey.equals(Fj3DataField.URL_ID)) {
			if (value != null && !value.equals(""))
            	writeElement(writer, "URL", ((String)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3DataField.EXPIRE_ID)) {
            if (value != null) {
                String s = dataField.getLiveForm().getDateFormat().formatGMT((Date)value);
                writeElement(writer, "Expire", s + "");
            }
            return true;
        }
		// NullBlank is consumed even when null, but only a non-null value is written, using its
		// getValue.
		if (propertyKey.equals(Fj3DataField.NULLBLANK_ID)) {
			if (value != null)
				writeElement(writer, "NullBlank", "" + ((NullBlank)value).getValue());
			return true;
		}
    	return false;
    }

    /**
     * Text keys come first. Because writeTextChangeData returns false after a data key, TEXT_ID is
     * still tested here and writes its own Text element, with null written as empty.
     */
    boolean writeLabelChangeData(Fj3Label label, int seqNo, Integer propertyKey, Object value) throws IOException {
    	if (writeTextChangeData(label, seqNo, propertyKey, value)) {
			return true;
		}
		if (propertyKey.equals(Fj3Label.TEXT_ID)) {
			if (value == null) {
				writeElement(writer, "Text", "");
			}
			else {
				writeElement(writer, "Text", (String)value);
			}
		}
    	return false;
    }

	/**
	 * Writes changes for each updated cell of a list field as separate UpdateObject elements. Each
	 * element is named after the list and carries Row and Column attributes.
	 */
	void writeListCellChangeData(Fj3ListField list) throws IOException {
		Fj3ListField.FormObject fo = (Fj3ListField.FormObject)list.getFormObject();
    	// LiveDeploy
        String url = list.getURL();
        // The URL check is made once for the whole list. When it holds, every cell's data key is
        // skipped below.
        boolean checkURL = url != null && !url.equals("") && !list.getLiveForm().isURLEmbed();

        // The list's own change entries. Any cell entry that matches one of them by key and value
        // is not repeated per cell.
        ChangeData listChangeData = list.getChangeData();

		for (ListIterator ltIter = fo.listCell.listIterator(); ltIter.hasNext();) {
			Fj3DataField cell = (Fj3DataField)ltIter.next();
            if (!cell.isUpdated())
                continue;
			// Converts the cell's linear index into row-major coordinates. With 3 columns, index 7
			// gives column 1 and row 2.
			int column = ltIter.previousIndex() % fo.columns;
			int row = ltIter.previousIndex() / fo.columns;

            boolean hasChangeData = false;
            cell.outputBefore();
            // outputBefore runs for each updated cell, even if all its entries are filtered out.
            // In that case no UpdateObject is opened for the cell.
            for (Iterator iter = cell.getChangeData().iterator(); iter.hasNext();) {
                Map.Entry entry = (Map.Entry)iter.next();
                Integer propertyKey = (Integer)entry.getKey();
                Object value = entry.getValue();
            	// LiveDeploy
				if (propertyKey.equals(Fj3Text.DATA_ID) && checkURL)
					continue;
				// リスト全体と同じ変更内容はセルごとに出力しない
				if (listChangeData.containsEntry(propertyKey, value))
                    continue;

				// The opening tag is written lazily, on the first entry that survives the filters,
				// so a cell whose changes all match the list-level entries adds no element.
				if (!hasChangeData) {
	                writer.write("<UpdateObject Name=\"" + XMLString(list.getName()) + "\"" + " " +
                            "Row" + "=\"" + row + "\"" + " " +
                            "Column" + "=\"" + column + "\">\n");
					hasChangeData = true;
				}
	            // Each surviving entry goes through the data field writer, so cells get the same
	            // URL, Expire and NullBlank handling as standalone data fields.
	            writeDataFieldChangeData(cell, cell.getSeqNo(), propertyKey, value);
			}
			// フォント情報
            writeFontChangeData(cell);
            // The closing tag is written only if an opening tag was. Font elements from
            // writeFontChangeData are written just before it.
            if (hasChangeData) {
    	        writer.write("</UpdateObject>\n");
            }
            cell.outputAfter();
		}
    }

    /**
     * Text keys first, then visible row and column counts, URL, Expire and merge changes. Visible
     * counts are cast to Short.
     */
    boolean writeListFieldChangeData(Fj3ListField listField, int seqNo, Integer propertyKey, Object value) throws IOException {
        if (writeTextChangeData(listField, seqNo, propertyKey, value))
            return true;
        if (propertyKey.equals(Fj3ListField.VISIBLE_COLUMNS_ID)) {
            writeElement(writer, "VisibleColumns", ((Short)value).toString());
            return true;
        }
        if (propertyKey.equals(Fj3ListField.VISIBLE_ROWS_ID)) {
            writeElement(writer, "VisibleRows", ((Short)value).toString());
            return true;
        }
        // LiveDeploy
        if (propertyKey.equals(Fj3ListField.URL_ID)) {
			if (value != null && !value.equals(""))
            	writeElement(writer, "URL", ((String)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3ListField.EXPIRE_ID)) {
            if (value != null) {
                String s = listField.getLiveForm().getDateFormat().formatGMT((Date)value);
                writeElement(writer, "Expire", s + "");
            }
            return true;
        }
		// 結合と結合解除
        if (propertyKey.equals(Fj3ListField.MERGE_ID)) {
			// Each piece returned by splitMergeAndReleaseData is classified by its colon-separated
			// field count. Four fields, such as "0:0:1:2", give a MergeCell element; any other
			// count, such as "0:0", gives a ReleaseMergeCell element.
			String[] arr = listField.splitMergeAndReleaseData((String)value);
        	for (String s : arr) {
        		if (s.split(":").length == 4)
                    writeElement(writer, "MergeCell", s + "");
        		else
                    writeElement(writer, "ReleaseMergeCell", s + "");
        	}
			return true;
        }
        return false;
    }

    /**
     * Mirrors writeDataFieldChangeData without NullBlank. A data key with a non-empty,
     * non-embedded URL is dropped, and URL and Expire are written only when set.
     */
    boolean writeTextFieldChangeData(Fj3TextField textField, int seqNo, Integer propertyKey, Object value) throws IOException {
    	// LiveDeploy
		if (propertyKey.equals(Fj3Text.DATA_ID)) {
			String url = textField.getURL();
            boolean checkURL = url != null && !url.equals("") && !textField.getLiveForm().isURLEmbed();
			if (checkURL) {
				return true;
			}
		}

		if (writeTextChangeData(textField, seqNo, propertyKey, value)) {
			return true;
		}
		// LiveDeploy
        if (propertyKey.equals(Fj3TextField.URL_ID)) {
			if (value != null && !value.equals(""))
            	writeElement(writer, "URL", ((String)value) + "");
            return true;
        }
        if (propertyKey.equals(Fj3TextField.EXPIRE_ID)) {
            if (value != null) {
                String s = textField.getLiveForm().getDateFormat().formatGMT((Date)value);
                writeElement(writer, "Expire", s + "");
            }
            return true;
        }
    	return false;
    }
}
