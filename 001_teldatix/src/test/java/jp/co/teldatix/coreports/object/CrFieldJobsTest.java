/*
 * Fills each kind of field of an RSE form and checks what it writes: the part of the RSX that
 * Forms.update picks out for a field, Base64 payloads decoded from it, the text StringFormat
 * prints, the RSI bytes, and a QR symbol read back from a printed TIFF. Most tests use the sample
 * form, opened after setting the unit to mm; extra() instead builds a form with other field kinds,
 * writes it to a temp file and opens it through the same CrDraw. Fields are taken by name or by
 * field ID, the field number plus one.
 */
package jp.co.teldatix.coreports.object;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import jp.co.teldatix.common.qr.QRModel;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrDraw;
import jp.co.teldatix.coreports.CrFields;
import jp.co.teldatix.coreports.CrForm;
import jp.co.teldatix.coreports.constants.CorBarAdjust;
import jp.co.teldatix.coreports.constants.CorBarcodeType;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorNullBlank;
import jp.co.teldatix.coreports.constants.CorQRDataDivide;
import jp.co.teldatix.coreports.constants.CorQREccLevel;
import jp.co.teldatix.coreports.constants.CorQRMask;
import jp.co.teldatix.coreports.constants.CorQRModel;
import jp.co.teldatix.coreports.constants.CorUnit;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.fj3.StringFormat;
import jp.co.teldatix.coreports.fj3.object.Fj3DataField;
import jp.co.teldatix.coreports.fj3.object.Fj3Field;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3ListField;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;

/** Filling each kind of field of an RSE form, checked in the RSX (and RSI, TIFF) it prints to. */
class CrFieldJobsTest {

    @TempDir
    Path dir;

    final CrDraw draw = new CrDraw();

    /** The sample form: Title, Name (data), List (2 x 3), Photo (image), Code (JAN13), QR, in mm. */
    private CrForm sample() {
        draw.setUnit(CorUnit.MM);
        return draw.openForm(Forms.SAMPLE);
    }

    /** What the sample lacks: a text field, a data field with dummy data, a parent and a child QR, PDF417, MacroPDF. */
    private CrForm extra() throws Exception {
        Fj3Form form = Forms.newForm();
        Fj3Layer layer = new Fj3Layer();
        form.addLayer(layer, "L");
        String[] types = {"TextField", "DataField", "Qr", "Qr", "Pdf417", "MacroPdf"};
        String[] names = {"Memo", "Dummy", "Parent", "Child", "P417", "Macro"};
        for (int i = 0; i < types.length; i++) {
            ((Fj3Field) Forms.add(form, layer, types[i], names[i], i + 1)).setFieldNo(i);
        }
        Fj3DataField.FormObject dummy = (Fj3DataField.FormObject) form.getItem("Dummy").getFormObject();
        dummy.hensyu = "XXXXXXXX";
        dummy.text = "ABCD"; // a data field's text in the form is its dummy data
        ((Fj3Qr.FormObject) form.getItem("Child").getFormObject()).divide = false;
        return draw.openForm(Forms.write(form, dir.resolve("extra.rse").toFile()));
    }

    private static byte[] png(Color color) throws Exception {
        // Only pixel (0, 0) is coloured, enough to make the red and blue PNG bytes differ so an
        // image test can tell which one was written.
        BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The bytes an RSX element carries in Base64, such as Image or Data. */
    private static byte[] base64(String update, String element) {
        // Finds the first "<element", then the '>' closing that tag so attributes are skipped; the
        // content runs to the first closing tag and is trimmed and MIME-decoded, which accepts
        // line breaks in the Base64.
        int start = update.indexOf('>', update.indexOf("<" + element)) + 1;
        return Base64.getMimeDecoder().decode(update.substring(start, update.indexOf("</" + element + ">")).trim());
    }

    /** The field's text as output prints it under the format. */
    private static String formatted(CrDataField field, String format, String text) {
        // Leaves the format and text set on the field, so later calls in the same test start from
        // them.
        field.setFormat(format);
        field.setText(text);
        return StringFormat.format(field.fj3(), false, false);
    }

    @Test
    void dataFieldFormatsStringsNullBlankDummyAndClear() throws Exception {
        CrForm form = sample();
        CrFields fields = form.getFields();
        // Five fields: Name, List, Photo, Code and QR; the Title text is not one.
        assertEquals(5, fields.getCount());
        // the index is the field ID: the field number + 1
        CrDataField name = fields.getItem(2);
        assertSame(name.getClass(), form.getField("Name").getClass());
        assertEquals("Name", name.getName());
        assertEquals(2, name.getFieldId());
        // rounding that carries into the integer part counts the new digit
        assertEquals("-10.00", formatted(name, "999.99", "-9.996"));
        // a value that parses as a number but isn't written in digits prints blank
        assertEquals("", formatted(name, "999.99", "1e3"));
        // a carry leaves no point before blank decimals; "12." has none; an overflow masks all
        assertEquals("2", formatted(name, "9.ZZ", "1.996"));
        assertEquals("12   ", formatted(name, "99.BB", "12."));
        name.setReplaceCharacter("#");
        assertEquals("#####", formatted(name, "99.BB", "123"));
        name.setFormat("ZZZ9");
        name.setText("123");
        name.setBeforeString("<");
        name.setAfterString("円");
        name.setReplaceCharacter("*");
        name.setNullBlank(CorNullBlank.TRUE);
        // The before string "<" must come out escaped as &lt; in the RSX.
        String update = Forms.update(Forms.rsx(draw, form), "Name");
        Forms.contains(update, "<Format>ZZZ9<", "<Text>123<", "<BeforeString>&lt;<", "<AfterString>円<",
                "<ReplaceCharacter>*<", "<NullBlank>1<");
        // After clear() the field writes no Text element at all.
        name.clear();
        assertFalse(Forms.update(Forms.rsx(draw, form), "Name").contains("<Text>"));

        CrForm extra = extra();
        CrDataField dummy = extra.getField("Dummy");
        // The dummy data is the text stored in the form; setDummyData on the form then writes it
        // as the field's Text.
        assertEquals("ABCD", dummy.getDummyData());
        extra.setDummyData();
        Forms.contains(Forms.update(Forms.rsx(draw, extra), "Dummy"), "<Text>ABCD<");
    }

    @Test
    void textFieldTakesTextAndData() throws Exception {
        CrForm form = extra();
        CrTextField memo = form.getField(1);
        assertEquals("Memo", memo.getName());
        // setData also sets the text that getText returns, and the Japanese text with its space
        // reaches the RSX unchanged.
        memo.setData("メモ 1");
        assertEquals("メモ 1", memo.getText());
        Forms.contains(Forms.update(Forms.rsx(draw, form), "Memo"), "<Text>メモ 1<");
        memo.clear();
        assertFalse(Forms.update(Forms.rsx(draw, form), "Memo").contains("<Text>"));
    }

    @Test
    void listFieldCellsCsvMergeListWideSettingsAndVisibleArea() throws Exception {
        CrForm form = sample();
        CrListField list = form.getField("List");
        assertEquals(2, list.getColumns());
        assertEquals(3, list.getRows());
        // a line longer than a row wraps to the next; each line starts a row; a blank line is
        // skipped; text past the last cell is dropped
        list.setData("p,q,r\ns\n\nt");
        // On two columns by three rows: p and q fill row 0, r wraps to column 0 of row 1, s starts
        // row 2, the blank line is skipped and t has no row left. Cells are addressed column
        // first, so (1, 2) fills the cell beside s.
        list.setListText(1, 2, "z");
        assertEquals("r", list.getListText(0, 1));
        // Merges column 0 to 1 of row 1; cell (1, 1) is then inside the merge and its base cell is
        // (0, 1), holding r, written as 0:1:1:1.
        list.mergeCell(0, 1, 1, 1);
        assertTrue(list.checkMergeCell(1, 1));
        assertEquals("r", list.fiducialMergeCell(1, 1).getText());
        list.setBold(true);
        list.setVisibleColumns(1);
        list.setVisibleRows(2);
        for (int c = 0; c < 2; c++) {
            for (int r = 0; r < 3; r++) {
                assertTrue(list.getListCell(c, r).getBold());
            }
        }
        // With one visible column and two visible rows the list reports 60 by 20 mm.
        assertEquals(60, list.getVisibleWidth());
        assertEquals(20, list.getVisibleHeight());

        String rsx = Forms.rsx(draw, form);
        String whole = Forms.update(rsx, "List");
        Forms.contains(whole, "<Bold>true<", "<MergeCell>0:1:1:1<", "<VisibleColumns>1<", "<VisibleRows>2<");
        String[][] cells = {{"0", "0", "p"}, {"1", "0", "q"}, {"0", "1", "r"}, {"0", "2", "s"}, {"1", "2", "z"}};
        for (String[] cell : cells) {
            // A cell's part of the RSX is picked by appending its Row and Column attributes to the
            // field name, in that order.
            String update = Forms.update(rsx, "List\" Row=\"" + cell[1] + "\" Column=\"" + cell[0]);
            Forms.contains(update, "<Text>" + cell[2] + "<");
            // the list-wide setting is written once for the list, not again for each cell
            assertFalse(update.contains("<Bold>"), update);
        }
        assertFalse(rsx.contains("<Text>t<"));

        // on an LP layer in JNI2 mode, a caller outside the library can't size a list, as any text
        Fj3Form lp = Forms.newForm();
        Fj3Layer grid = Forms.addLpLayer(lp, "Grid");
        ((Fj3ListField) Forms.add(lp, grid, "ListField", "Cells", 1)).createListData(2, 1);
        CrListField onGrid = draw.openForm(Forms.write(lp, dir.resolve("lp.rse").toFile())).getField("Cells");
        // called through reflection, so the caller of setWidth is a JDK class
        Method setWidth = CrListField.class.getMethod("setWidth", int.class);
        CoReports.setJNI2Compatible(true);
        try {
            // Method.invoke wraps the thrown CrException in InvocationTargetException, so getCause
            // unwraps it to read its error code.
            Throwable refused = assertThrows(InvocationTargetException.class, () -> setWidth.invoke(onGrid, 40)).getCause();
            assertSame(CorError.INVALID_PROPERTY, ((CrException) refused).getError());
        } finally {
            CoReports.setJNI2Compatible(false);
        }
    }

    @Test
    void imageFieldFromFileBytesAndUrl() throws Exception {
        CrForm form = sample();
        CrImageField photo = form.getField("Photo");
        assertEquals(4, photo.getFieldId());
        byte[] red = png(Color.RED);
        byte[] blue = png(Color.BLUE);
        Path file = Files.write(dir.resolve("red.png"), red);
        // Each of loadDataFile, setData and setURL replaces the image, checked against the bytes
        // decoded from the Image element.
        photo.loadDataFile(file.toString());
        assertArrayEquals(red, base64(Forms.update(Forms.rsx(draw, form), "Photo"), "Image"));
        photo.setData(blue);
        assertArrayEquals(blue, base64(Forms.update(Forms.rsx(draw, form), "Photo"), "Image"));
        photo.clear();
        photo.setURL(file.toUri().toString());
        assertEquals(file.toUri().toString(), photo.getURL());
        // After clear() and setURL, the image written is the red file's bytes, read through the
        // URL.
        assertArrayEquals(red, base64(Forms.update(Forms.rsx(draw, form), "Photo"), "Image"));
    }

    @Test
    void barcodeFieldTypesCheckDigitsAndBarAdjust() throws Exception {
        CrForm form = sample();
        CrBarcodeField code = form.getField("Code");
        // Each row holds the type's name, the data and the value expected with check digits.
        // CUSTOMER, CODE128 and EAN128 data comes back unchanged; the others gain one character,
        // placed before NW7's closing A; JAN13's 490123456789 gains 4.
        String[][] cases = {{"CODE39", "ABC-123", "ABC-123W"}, {"JAN13", "490123456789", "4901234567894"},
            {"JAN8", "4901234", "49012347"}, {"ITF", "1234567890123", "12345678901231"}, {"NW7", "A1234A", "A12346A"},
            {"CUSTOMER", "1234567-12-3", "1234567-12-3"}, {"CODE128", "Ab12", "Ab12"}, {"UPCE", "0123456", "01234565"},
            {"UPCA", "01234567890", "012345678905"}, {"EAN128", "0112345678901231", "0112345678901231"},
            {"CODE39_FULL_ASCII", "ab+1", "ab+1Z"}};
        // The check digit is switched on once, before the loop, and stays on for every type.
        code.setCheckDigit(true);
        for (String[] c : cases) {
            code.setBarcodeType(CorBarcodeType.valueOf(c[0]));
            code.setData(c[1]);
            assertEquals(c[2], code.getDataWithCheckDigits(), c[0]);
        }
        code.setBarcodeType(CorBarcodeType.CODE39);
        code.setData("ABC-123");
        code.setCheckDigit(false);
        assertEquals("ABC-123", code.getDataWithCheckDigits());
        code.setAdjustType(CorBarAdjust.DETAIL);
        code.setBarAdjust(5);
        String update = Forms.update(Forms.rsx(draw, form), "Code");
        Forms.contains(update, "<BarcodeType>1<", "<CheckDigit>false<", "<AdjustType>3<", "<BarAdjust>5<");
        // Text carries the barcode data in Base64, here without the check digit W.
        assertEquals("ABC-123", new String(base64(update, "Text"), StandardCharsets.US_ASCII));
    }

    @Test
    void qrFieldLevelsAndDrawnSymbol() throws Exception {
        CrForm form = sample();
        CrQRField qr = form.getField("QR");
        assertSame(CorQRMask.MASK_AUTO, qr.getMask());
        assertSame(CorQRModel.MODEL2, qr.getModel());
        // Every level is set and read back; the last one set stays and is written as EccLevel 3.
        for (CorQREccLevel level : CorQREccLevel.values()) {
            qr.setEccLevel(level);
            assertSame(level, qr.getEccLevel());
        }
        qr.setData("QR-1");
        Forms.contains(Forms.update(Forms.rsx(draw, form), "QR"), "<EccLevel>3<");
        // the symbol drawn in the TIFF at 150 mm, 110 mm, 30 mm wide, read with a quiet zone around it
        BufferedImage page = ImageIO.read(new ByteArrayInputStream(Forms.print(draw, form, CorDocumentType.TIFF)));
        // Pixel counts scale by page width over 210 mm on both axes; the crop starts at 145 mm,
        // 105 mm, 5 mm before the symbol's corner, and is 40 mm square: the 30 mm symbol plus 5 mm
        // on each side.
        int dots = page.getWidth() * 40 / 210;
        // getRGB with scan size dots returns the crop's packed ARGB pixels row by row, the form
        // RGBLuminanceSource takes for ZXing to decode.
        int[] rgb = page.getRGB(page.getWidth() * 145 / 210, page.getWidth() * 105 / 210, dots, dots, null, 0, dots);
        RGBLuminanceSource symbol = new RGBLuminanceSource(dots, dots, rgb);
        assertEquals("QR-1", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(symbol))).getText());

        // a Model 1 field (the form's Model 0) writes its page
        Fj3Form model1 = Forms.newForm();
        Fj3Layer layer = new Fj3Layer();
        model1.addLayer(layer, "L");
        ((Fj3Qr.FormObject) Forms.add(model1, layer, "Qr", "M1", 1).getFormObject()).model = QRModel.MODEL1;
        CrForm form1 = draw.openForm(Forms.write(model1, dir.resolve("m1.rse").toFile()));
        CrQRField field = form1.getField("M1");
        assertSame(CorQRModel.MODEL1, field.getModel());
        field.setData("MODEL1 漢字");
        // Only checks that a page with a Model 1 symbol holding kanji prints to a readable image.
        assertNotNull(ImageIO.read(new ByteArrayInputStream(Forms.print(draw, form1, CorDocumentType.TIFF))));
    }

    @Test
    void splitQrCarriesItsChildren() throws Exception {
        CrForm form = extra();
        CrParentQR parent = form.getField("Parent");
        parent.addChild("Child");
        assertEquals(1, parent.getChildCount());
        assertEquals("Child", parent.getChild(0).getName());
        assertEquals("Parent", form.<CrQRField>getField("Child").getParentQR().getName());
        parent.setDataDivide(CorQRDataDivide.ONE_BY_ONE);
        // 600 zero bytes are given to the parent with ONE_BY_ONE division; the RSX then lists the
        // child under the parent and names the parent in the child.
        parent.setData(new byte[600]);
        String rsx = Forms.rsx(draw, form);
        Forms.contains(Forms.update(rsx, "Parent"), "<ChildList>\n<ChildName>Child</ChildName>\n</ChildList>");
        Forms.contains(Forms.update(rsx, "Child"), "<ParentQR>Parent<");
        parent.removeChild("Child");
        assertEquals(0, parent.getChildCount());
    }

    @Test
    void pdf417AndMacroPdfDataReachRsxAndRsi() throws Exception {
        CrForm form = extra();
        CrPdf417Field pdf = form.getField("P417");
        pdf.setData("PDF417 data".getBytes(StandardCharsets.US_ASCII));
        pdf.setEccLevel(5);
        CrMacroPdf macro = form.getField("Macro");
        macro.setData("Macro data".getBytes(StandardCharsets.US_ASCII));
        macro.setFileID("F-1");
        assertEquals("F-1", macro.getFileID());
        String rsx = Forms.rsx(draw, form);
        assertEquals("PDF417 data", new String(base64(Forms.update(rsx, "P417"), "Data"), StandardCharsets.US_ASCII));
        Forms.contains(Forms.update(rsx, "P417"), "<EccLevel>5<");
        assertEquals("Macro data", new String(base64(Forms.update(rsx, "Macro"), "Data"), StandardCharsets.US_ASCII));
        Forms.contains(Forms.update(rsx, "Macro"), "<FileId>F-1<");
        // ISO_8859_1 maps each byte to one char, so the ASCII payloads can be found as substrings
        // of the binary RSI.
        String rsi = new String(Forms.print(draw, form, CorDocumentType.BINARY), StandardCharsets.ISO_8859_1);
        assertTrue(rsi.contains("PDF417 data") && rsi.contains("Macro data"));
        // text read with an encoding is kept as Shift_JIS, as the QR field does
        pdf.loadDataFile(Files.write(dir.resolve("p417.txt"), "あいう".getBytes(StandardCharsets.UTF_8)).toString(), "UTF-8");
        assertArrayEquals("あいう".getBytes("Shift_JIS"), pdf.getData());
    }

    @Test
    void loadDataFileWithAndWithoutEncodingAndUrl() throws Exception {
        CrForm form = sample();
        // Three files in three encodings: Shift_JIS text for Name, ASCII digits for Code and QR,
        // and a UTF-8 CSV for the list.
        Path sjis = Files.write(dir.resolve("name.txt"), "山田".getBytes("Shift_JIS"));
        Path ascii = Files.write(dir.resolve("code.txt"), "490123456789".getBytes(StandardCharsets.US_ASCII));
        Path csv = Files.write(dir.resolve("list.csv"), "品名,数量\nりんご,3".getBytes(StandardCharsets.UTF_8));
        CrDataField name = form.getField("Name");
        name.loadDataFile(sjis.toString(), "Shift_JIS");
        assertEquals("山田", name.getText());
        form.<CrBarcodeField>getField("Code").loadDataFile(ascii.toString());
        // Code is loaded without an encoding and QR with US-ASCII; both Base64 payloads decode to
        // the same digits.
        form.<CrQRField>getField("QR").loadDataFile(ascii.toString(), "US-ASCII");
        CrListField list = form.getField("List");
        // CSV lines fill the rows in order, so column 0 of row 1 holds りんご.
        list.loadDataFile(csv.toString(), "UTF-8");
        assertEquals("りんご", list.getListText(0, 1));
        String rsx = Forms.rsx(draw, form);
        Forms.contains(Forms.update(rsx, "Name"), "<Text>山田<");
        assertEquals("490123456789", new String(base64(Forms.update(rsx, "Code"), "Text"), StandardCharsets.US_ASCII));
        assertEquals("490123456789", new String(base64(Forms.update(rsx, "QR"), "Data"), StandardCharsets.US_ASCII));

        // a URL is read when the form is printed
        name.setURL(ascii.toUri().toString());
        list.setURL(csv.toUri().toString());
        // The list is cleared after setURL and still prints the CSV read through the URL, its
        // header 数量 in column 1 of row 0.
        list.clear();
        rsx = Forms.rsx(draw, form);
        Forms.contains(Forms.update(rsx, "Name"), "<Text>490123456789<");
        Forms.contains(Forms.update(rsx, "List\" Row=\"0\" Column=\"1"), "<Text>数量<");
    }
}
