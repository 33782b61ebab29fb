package jp.co.teldatix.coreports.object;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jp.co.teldatix.coreports.*;
import jp.co.teldatix.coreports.constants.*;
import jp.co.teldatix.coreports.fj3.object.*;

class CrDrawJobsTest {

    static int dn; static void dump(String s) throws Exception { java.nio.file.Files.writeString(Path.of("/tmp/h10/dump/" + Thread.currentThread().getStackTrace()[2].getMethodName() + (dn++) + ".xml"), s); }

    @TempDir
    Path dir;

    CrDraw draw = new CrDraw();

    private CrForm form() throws Exception {
        Fj3Form form = new Fj3Form();
        form.setItemFactory(new ItemFactory());
        Fj3Layer b = new Fj3Layer();
        form.addLayer(b, "B");
        ((Fj3Layer.FormObject) b.getFormObject()).layerMode = jp.co.teldatix.coreports.fj3.constants.LayerMode.LAYER_LP;
        Fj3Layer a = new Fj3Layer();
        form.addLayer(a, "A");
        Forms.add(form, a, "Box", "Frame", 1);
        return CrForm.open(draw, Forms.write(form, dir.resolve("f.rse").toFile()).getPath());
    }

    static String add(String x) { int i = x.indexOf("<AddObjects"); return i < 0 ? "NONE" : x.substring(i, x.indexOf("</Page>")); }

    @Test
    void shapes() throws Exception {
        CrForm form = form();
        CrLine line = new CrLine(10, 10, 100, 20);
        line.setEndArrowType(CorArrowType.ARROW);
        line.setStartArrowType(CorArrowType.OVAL);
        line.setEndArrowLength(CorArrowLength.HIGH);
        line.setStartArrowExtent(CorArrowExtent.LOW);
        form.draw(line);
        CrBox box = new CrBox(10, 30, 50, 20, 0);
        box.setRoundSize(3);
        box.setFillColor(Color.RED);
        form.draw(box);
        form.draw(new CrCircle(100, 100, 20, 10));
        form.draw(new CrArc(CorArcType.ARC, 50, 150, 20, 20, 0, 90));
        form.draw(new CrArc(CorArcType.CHORD, 100, 150, 20, 20, 0, 180));
        form.draw(new CrArc(CorArcType.PIE, 150, 150, 20, 20, 45, 270));
        form.draw(new CrPolygon(CorPolyType.POLY, new Point[] { new Point(10, 200), new Point(50, 200), new Point(30, 230) }));
        for (CorFigureType t : CorFigureType.values()) form.draw(CrPolygon.createRegularPolygon(t, 10, 20 + 25 * t.getValue(), 250));
        dump(add(Forms.rsx(draw, form)));
    }

    @Test
    void lpMode() throws Exception {
        CrForm form = form();
        form.setActiveLayer(form.getCrLayer("B"));
        CrLine line = new CrLine(1, 1, 10, 1, 120, 200);
        form.draw(line);
        CrText t = new CrText(2, 2, 10, 1, "lp", 120, 200);
        form.draw(t);
        dump(add(Forms.rsx(draw, form)));
    }

    @Test
    void text() throws Exception {
        CrForm form = form();
        CrText t = new CrText(10, 10, 80, 20, "Hello");
        t.setBold(true);
        t.setItalic(true);
        t.setAlignment(CorAlignment.EVEN);
        t.setAngle(CorAngle.ANGLE_0);
        t.setTextColor(Color.BLUE);
        t.setUnderLine(CorDecorateLine.NONE);
        t.setZenFontHeight(15);
        t.setHanFontHeight(15);
        t.setMarginLeft(2);
        t.setWordwrap(true);
        t.setFrame(true);
        form.draw(t);
        dump(add(Forms.rsx(draw, form)));
    }

    @Test
    void imageAndBarcode() throws Exception {
        CrForm form = form();
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB);
        File f = dir.resolve("p.png").toFile();
        javax.imageio.ImageIO.write(img, "png", f);
        form.draw(new CrImage(f.getPath(), 10, 10, 40, 30));
        CrBarcode bc = new CrBarcode(CorBarcodeType.CODE39, 10, 60, 60, 15, "ABC123");
        bc.setData("ABC123");
        form.draw(bc);
        dump(add(Forms.rsx(draw, form)));
    }

    @Test
    void layersAndReadBack() throws Exception {
        CrForm form = form();
        CrLayers layers = form.getCrLayers();
        System.out.println(layers.getCount() + " active=A? " + form.getActiveLayer().equals(form.getCrLayer("A")) + " B? " + form.getActiveLayer().equals(form.getCrLayer("B")) + " item1=A? " + layers.getItem(1).equals(form.getCrLayer("A")));
        form.setActiveLayer(form.getCrLayer("B"));
        form.draw(new CrBox(1, 1, 5, 5, 120, 200));
        form.getCrLayer("A").draw(new CrLine(1, 1, 5, 5));
        System.out.println(form.getCrObjects().size() + " " + form.getCrObjects(CrBox.class).size() + " " + form.getCrObjects(CrGraphic.class, true).size());
        CrBox fr = form.getCrObject("Frame");
        System.out.println(fr + " " + form.getCrObject(1));
        dump(add(Forms.rsx(draw, form)));
    }

    static void err(org.junit.jupiter.api.function.Executable e) {
        try { e.execute(); System.out.println("NO EXCEPTION"); } catch (Throwable t) { System.out.println("ERR " + t + " cause " + t.getCause()); }
    }

    @Test
    void errors() throws Exception {
        CrForm form = form();
        err(() -> new CrBox(1, 1, -5, 5, 0));
        err(() -> new CrBox(1, 1, 5, 5, 0).setWidth(-1));
        err(() -> new CrCircle(1, 1, -5, 5));
        err(() -> new CrLine(1, 1, 5, 5).setLineWidth(-1));
        err(() -> new CrText(1, 1, 5, 5, "x").setZenFontHeight(-1));
        err(() -> new CrBarcode(CorBarcodeType.JAN13, 1, 1, 50, 10, "12AB"));
        err(() -> new CrBarcode(CorBarcodeType.JAN13, 1, 1, 50, 10, "1").setData("12AB"));
        err(() -> new CrImage(new byte[] {1, 2, 3}));
        err(() -> form.draw(new CrImage(new byte[] {1, 2, 3}, 1, 1, 10, 10)));
        err(() -> form.draw(new CrImage("/nonexistent.png", 1, 1, 10, 10)));
        java.io.File bad = dir.resolve("bad.png").toFile();
        java.nio.file.Files.write(bad.toPath(), new byte[] {1, 2, 3});
        err(() -> form.draw(new CrImage(bad.getPath(), 1, 1, 10, 10)));
        err(() -> form.draw(new CrBarcode(CorBarcodeType.JAN13, 1, 1, 50, 10, "12AB")));
        CoReports.setJNI2Compatible(true);
        try {
        System.out.println("JNI2");
        err(() -> new CrBox(1, 1, -5, 5, 0));
        err(() -> new CrCircle(1, 1, -5, 5));
        err(() -> new CrLine(1, 1, 5, 5).setLineWidth(-1));
        err(() -> new CrText(1, 1, 5, 5, "x").setZenFontHeight(-1));
        err(() -> new CrText(1, 1, 5, 5, "x").setMarginLeft(-1));
        err(() -> form.draw(new CrBarcode(CorBarcodeType.JAN13, 1, 1, 50, 10, "12AB")));
        err(() -> form.draw(new CrBarcode(CorBarcodeType.JAN13, 1, 1, 50, 10, "12345678901234567")));
        err(() -> form.draw(new CrImage(bad.getPath(), 1, 1, 10, 10)));
        err(() -> form.draw(new CrImage(new byte[] {1, 2, 3}, 1, 1, 10, 10)));
        } finally { CoReports.setJNI2Compatible(false); }
    }
}
