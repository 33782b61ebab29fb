package jp.co.teldatix.coreports.object;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jp.co.teldatix.coreports.CrDraw;
import jp.co.teldatix.coreports.CrForm;
import jp.co.teldatix.coreports.CrStreamOutJob;
import jp.co.teldatix.coreports.constants.*;
import jp.co.teldatix.coreports.fj3.object.*;

class CrFieldJobsTest {

    static int dn; static void dump(String s) throws Exception { java.nio.file.Files.writeString(Path.of("/tmp/h10/dump/" + Thread.currentThread().getStackTrace()[2].getMethodName() + (dn++) + ".xml"), s); }

    @TempDir
    Path dir;

    CrDraw draw = new CrDraw();

    private CrForm form() throws Exception {
        Fj3Form form = new Fj3Form();
        form.setItemFactory(new ItemFactory());
        Fj3Layer layer = new Fj3Layer();
        form.addLayer(layer, "L");
        String[] types = {"DataField", "TextField", "ListField", "ImageField", "Barcode", "Qr", "Pdf417", "MacroPdf", "Qr", "Pdf417"};
        for (int i = 0; i < types.length; i++) {
            Fj3Item it = Forms.add(form, layer, types[i], types[i] + (i > 7 ? "2" : ""), i + 1);
            ((Fj3Field) it).setFieldNo(i);
            if (i == 8) ((Fj3Qr.FormObject) it.getFormObject()).divide = false;
            if (it instanceof Fj3DataField) ((Fj3Text.FormObject) it.getFormObject()).hensyu = "XXXXXXXXXX";
            if (it instanceof Fj3ListField) {
                ((Fj3ListField) it).createListData(3, 4);
                for (int c = 0; c < 3; c++) for (int r = 0; r < 4; r++)
                    ((Fj3Text.FormObject) ((Fj3ListField) it).getListCell(c, r).getFormObject()).hensyu = "XXXXXX";
            }
        }
        return CrForm.open(draw, Forms.write(form, dir.resolve("f.rse").toFile()).getPath());
    }

    static String upd(String x) { int i = x.indexOf("<UpdateObject"); return i < 0 ? "NONE" : x.substring(i, x.indexOf("</Page>")); }

    @Test
    void dataField() throws Exception {
        CrForm form = form();
        CrDataField d = form.getField("DataField");
        System.out.println("id " + d.getFieldId() + " dummy [" + d.getDummyData() + "] fmt " + d.getFormat());
        d.setFormat("ZZZ9");
        d.setText("123");
        d.setBeforeString("<");
        d.setAfterString(">");
        d.setReplaceCharacter("*");
        d.setNullBlank(CorNullBlank.TRUE);
        dump(upd(Forms.rsx(draw, form)));
        d.clear();
        dump(upd(Forms.rsx(draw, form)));
        form.setDummyData();
        dump(upd(Forms.rsx(draw, form)));
    }

    @Test
    void textField() throws Exception {
        CrForm form = form();
        CrTextField t = form.getField(2);
        t.setText("memo");
        t.setData("data");
        System.out.println(t.getText() + " " + t.getFieldId() + " [" + t.getDummyData() + "]");
        dump(upd(Forms.rsx(draw, form)));
    }

    @Test
    void listField() throws Exception {
        CrForm form = form();
        CrListField l = form.getField("ListField");
        System.out.println(l.getColumns() + "x" + l.getRows());
        l.setListText(0, 0, "a");
        l.setListText(2, 3, "z");
        l.setData("p,q,r,s\nt\n\nu,v");
        l.mergeCell(0, 2, 1, 2);
        l.setBold(true);
        l.setVisibleRows(2);
        l.setVisibleColumns(2);
        System.out.println(l.getListText(0, 0) + l.getListText(0, 1) + l.getListText(1, 1) + " " + l.checkMergeCell(1, 2) + l.getVisibleWidth());
        dump(upd(Forms.rsx(draw, form)));
    }

    private File png() throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB);
        File f = dir.resolve("p.png").toFile();
        javax.imageio.ImageIO.write(img, "png", f);
        return f;
    }

    @Test
    void imageField() throws Exception {
        CrForm form = form();
        CrImageField im = form.getField("ImageField");
        File f = png();
        im.loadDataFile(f.getPath());
        System.out.println(upd(Forms.rsx(draw, form)).length());
        im.setData(java.nio.file.Files.readAllBytes(f.toPath()));
        System.out.println(upd(Forms.rsx(draw, form)).length());
        im.clear();
        im.setURL(f.toURI().toString());
        dump(upd(Forms.rsx(draw, form)));
    }

    @Test
    void barcodeField() throws Exception {
        CrForm form = form();
        CrBarcodeField b = form.getField("Barcode");
        b.setBarcodeType(CorBarcodeType.JAN13);
        b.setData("490123456789");
        b.setCheckDigit(true);
        b.setBarAdjust(3);
        System.out.println(b.getDataWithCheckDigits());
        dump(upd(Forms.rsx(draw, form)));
    }

    @Test
    void qrField() throws Exception {
        CrForm form = form();
        CrParentQR q = form.getField("Qr");
        q.setData("hello".getBytes());
        q.setEccLevel(CorQREccLevel.HIGH);
        System.out.println(q.getMask() + " " + q.getModel() + " " + q.getVersion());
        dump(upd(Forms.rsx(draw, form)));
    }

    @Test
    void pdf417Field() throws Exception {
        CrForm form = form();
        CrPdf417Field p = form.getField("Pdf417");
        p.setData("hello".getBytes());
        CrMacroPdf m = form.getField("MacroPdf");
        m.setData("macro".getBytes());
        m.setFileID("F1");
        dump(upd(Forms.rsx(draw, form)));
    }

    @Test
    void splitQrAndMacro() throws Exception {
        CrForm form = form();
        CrParentQR q = form.getField("Qr");
        q.addChild("Qr2");
        System.out.println("children " + q.getChildCount() + " " + q.getChild(0).getName() + " " + form.<CrQRField>getField("Qr2").getParentQR());
        q.setData(new byte[400]);
        CrMacroPdf m = form.getField("MacroPdf");
        m.addChild("Pdf4172");
        m.setData("macro".getBytes());
        dump(upd(Forms.rsx(draw, form)));
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        CrStreamOutJob job = new CrStreamOutJob(CorDocumentType.BINARY, bytes);
        job.start(draw);
        form.printOut();
        job.end();
        String rsi = new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1);
        System.out.println("rsi " + bytes.size() + " macro " + rsi.indexOf("macro") + " " + rsi.indexOf("m\0a\0c"));
    }

    @Test
    void loadAndUrl() throws Exception {
        CrForm form = form();
        Path txt = dir.resolve("d.txt");
        java.nio.file.Files.write(txt, "漢字".getBytes("Shift_JIS"));
        CrDataField d = form.getField("DataField");
        d.loadDataFile(txt.toString(), "Shift_JIS");
        System.out.println("data " + d.getText());
        CrTextField t = form.getField("TextField");
        java.nio.file.Files.write(dir.resolve("u.txt"), "utf8 テキスト".getBytes("UTF-8"));
        t.loadDataFile(dir.resolve("u.txt").toString());
        System.out.println("text " + t.getText());
        CrListField l = form.getField("ListField");
        java.nio.file.Files.write(dir.resolve("l.csv"), "1,2,3\n4,5".getBytes("UTF-8"));
        l.loadDataFile(dir.resolve("l.csv").toString(), "UTF-8");
        System.out.println("list " + l.getListText(1, 1));
        CrBarcodeField b = form.getField("Barcode");
        java.nio.file.Files.write(dir.resolve("b.txt"), "123456".getBytes("UTF-8"));
        b.loadDataFile(dir.resolve("b.txt").toString());
        CrQRField q = form.getField("Qr");
        q.loadDataFile(dir.resolve("b.txt").toString());
        CrPdf417Field p = form.getField("Pdf417");
        p.loadDataFile(dir.resolve("b.txt").toString(), "UTF-8");
        dump(upd(Forms.rsx(draw, form)));
        d.setURL(dir.resolve("u.txt").toUri().toString());
        l.setURL(dir.resolve("l.csv").toUri().toString());
        b.setURL(dir.resolve("b.txt").toUri().toString());
        t.setURL(dir.resolve("u.txt").toUri().toString());
        q.setURL(dir.resolve("b.txt").toUri().toString());
        p.setURL(dir.resolve("b.txt").toUri().toString());
        dump(upd(Forms.rsx(draw, form)));
    }
}
