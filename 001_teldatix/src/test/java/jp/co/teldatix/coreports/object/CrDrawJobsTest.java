package jp.co.teldatix.coreports.object;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrDraw;
import jp.co.teldatix.coreports.CrForm;
import jp.co.teldatix.coreports.CrLayers;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.CrObjects;
import jp.co.teldatix.coreports.constants.CorAlignment;
import jp.co.teldatix.coreports.constants.CorAngle;
import jp.co.teldatix.coreports.constants.CorArcType;
import jp.co.teldatix.coreports.constants.CorArrowLength;
import jp.co.teldatix.coreports.constants.CorArrowType;
import jp.co.teldatix.coreports.constants.CorBarcodeType;
import jp.co.teldatix.coreports.constants.CorDecorateLine;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorFigureType;
import jp.co.teldatix.coreports.constants.CorFillPattern;
import jp.co.teldatix.coreports.constants.CorPolyType;
import jp.co.teldatix.coreports.constants.CorUnit;
import jp.co.teldatix.coreports.constants.CorVerticalAlignment;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrInvalidDataFormatException;
import jp.co.teldatix.coreports.fj3.constants.LayerMode;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;

/** Drawing each kind of object on an RSE form, checked in the RSX (and TIFF) it prints to, and reading objects back. */
class CrDrawJobsTest {

    /** Internal units of one millimetre in the RSX. */
    private static final int MM = 56693;

    @TempDir
    Path dir;

    final CrDraw draw = new CrDraw();

    private CrForm sample() {
        draw.setUnit(CorUnit.MM);
        return draw.openForm(Forms.SAMPLE);
    }

    /** The RSX's objects drawn on the layer. */
    private static String added(String rsx, String layer) {
        int start = rsx.indexOf("<AddObjects LayerName=\"" + layer + "\">");
        return start < 0 ? "" : rsx.substring(start, rsx.indexOf("</AddObjects>", start));
    }

    /** The first drawn object of the RSX element name, up to its end tag. */
    private static String object(String added, String element) {
        int start = added.indexOf("<" + element + " Name=");
        return start < 0 ? "" : added.substring(start, added.indexOf("</" + element + ">", start));
    }

    private static void contains(String text, String... parts) {
        for (String part : parts) {
            assertTrue(text.contains(part), part + " in " + text);
        }
    }

    @Test
    void linesBoxesCirclesArcsAndPolygons() throws Exception {
        CrForm form = sample();
        CrLine line = new CrLine(new Point(10, 20), new Point(100, 20));
        line.setStartArrowType(CorArrowType.OVAL);
        line.setEndArrowType(CorArrowType.ARROW);
        line.setEndArrowLength(CorArrowLength.HIGH);
        form.draw(line);
        CrBox box = new CrBox(10, 30, 50, 20, 3);
        box.setFillPattern(CorFillPattern.SOLID);
        box.setFillColor(Color.RED);
        form.draw(box);
        form.draw(new CrCircle(100, 100, 20, 10));
        CrArc arc = new CrArc(CorArcType.CHORD, 50, 150, 20, 20, 9000, 18000);
        form.draw(arc);
        form.draw(new CrPolygon(CorPolyType.POLY, new Point[] {new Point(10, 200), new Point(50, 200), new Point(30, 230)}));
        for (CorFigureType type : CorFigureType.values()) {
            form.draw(CrPolygon.createRegularPolygon(type, 10, 25 * type.getValue(), 260));
        }

        String added = added(Forms.rsx(draw, form), "Layer1");
        contains(object(added, "Line"), "<StartX>" + 10 * MM + "<", "<EndX>" + 100 * MM + "<", "<StartArrowStyle>5<",
                "<EndtArrowStyle>1<", "<EndArrowLength>5<");
        contains(object(added, "Box"), "<Width>" + 50 * MM + "<", "<RoundSize>" + 3 * MM + "<", "<FillPattern>1<",
                "<FillColor>ffff0000<");
        contains(object(added, "Circle"), "<StartX>" + 100 * MM + "<", "<RadiusX>" + 20 * MM + "<", "<RadiusY>" + 10 * MM + "<");
        contains(object(added, "Arc"), "<ArcType>2<", "<StartAngle>9000<", "<EndAngle>18000<");
        contains(object(added, "Polygon"), "<PolyType>2<", "<Count>3<", "<Px>" + 50 * MM + "<");
        for (int n = 3; n <= 8; n++) {
            contains(added, "<Polygon Name=\"Polygon" + (n - 1) + "\"", "<Count>" + n + "</Count>");
        }
    }

    @Test
    void arcsRunCounterclockwiseFromTheirStartAngle() throws Exception {
        CrForm form = sample();
        // a filled quarter pie from 0 to 90 degrees: the upper right quarter of the circle
        CrArc pie = new CrArc(CorArcType.PIE, 100, 200, 20, 20, 0, 9000);
        pie.setFillPattern(CorFillPattern.SOLID);
        pie.setFillColor(Color.BLACK);
        form.draw(pie);
        BufferedImage page = ImageIO.read(new ByteArrayInputStream(Forms.print(draw, form, CorDocumentType.TIFF)));
        double dots = page.getWidth() / 210.0;
        int upperRight = page.getRGB((int) (110 * dots), (int) (190 * dots)) & 0xff;
        int lowerLeft = page.getRGB((int) (90 * dots), (int) (210 * dots)) & 0xff;
        assertEquals(0, upperRight);
        assertEquals(255, lowerLeft);
    }

    @Test
    void textWithItsSetters() throws Exception {
        CrForm form = sample();
        CrText text = new CrText(10, 150, 80, 20, "Hello");
        text.setAlignment(CorAlignment.RIGHT);
        text.setVerticalAlignment(CorVerticalAlignment.BOTTOM);
        text.setAngle(CorAngle.ANGLE_90);
        text.setBold(true);
        text.setItalic(true);
        text.setTextColor(Color.BLUE);
        text.setUnderLine(CorDecorateLine.DASH);
        text.setZenFontHeight(5);
        text.setHanFontWidth(2);
        text.setMarginLeft(2);
        text.setLinePitch(5);
        text.setWordwrap(true);
        text.setReverse(true);
        text.setFrame(false);
        form.draw(text);
        String label = object(added(Forms.rsx(draw, form), "Layer1"), "Label");
        contains(label, "<Text>Hello<", "<StartY>" + 150 * MM + "<", "<Width>" + 80 * MM + "<", "<Alignment>2<",
                "<AlignVertical>3<", "<Angle>9000<", "<Bold>true<", "<Italic>true<", "<TextColor>ff0000ff<",
                "<UnderLine>2<", "<FontHeight>1417<", "<FontWidth>567<", "<MarginLeft>" + 2 * MM + "<",
                "<LinePitch>" + 5 * MM + "<", "<Wordwrap>true<", "<Invert>true<", "<Frame>false<");
    }

    @Test
    void imagesFromFileBytesAndUrlAndBarcodes() throws Exception {
        CrForm form = sample();
        BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Path file = Files.write(dir.resolve("p.png"), png.toByteArray());
        form.draw(new CrImage(file.toString(), 10, 10, 40, 30));
        form.draw(new CrImage(png.toByteArray(), 60, 10, 40, 30));
        form.draw(new CrImage(file.toUri().toString(), 110, 10, 40, 30));
        form.draw(new CrBarcode(CorBarcodeType.CODE39, 10, 60, 60, 15, "ABC123"));

        String added = added(Forms.rsx(draw, form), "Layer1");
        for (int i = 1; i <= 3; i++) {
            String picture = object(added, "Picture Name=\"Picture" + i + "\"").replace("<Picture Name=\"Picture" + i + "\" ", "");
            String data = picture.substring(picture.indexOf("<Image>") + 7, picture.indexOf("</Image>"));
            assertArrayEquals(png.toByteArray(), Base64.getMimeDecoder().decode(data.trim()), picture);
        }
        contains(object(added, "Barcode"), "<BarcodeType>1<", "<Width>" + 60 * MM + "<", "<Text>QUJDMTIz<");
    }

    @Test
    void lpModeObjectsAndTheLayersApi() throws Exception {
        Fj3Form fj3 = Forms.newForm();
        Fj3Layer grid = new Fj3Layer();
        fj3.addLayer(grid, "Grid");
        ((Fj3Layer.FormObject) grid.getFormObject()).layerMode = LayerMode.LAYER_LP;
        fj3.addLayer(new Fj3Layer(), "Main");
        CrForm form = draw.openForm(Forms.write(fj3, dir.resolve("lp.rse").toFile()));

        CrLayers layers = form.getCrLayers();
        assertEquals(2, layers.getCount());
        // the last layer is active when a form opens
        assertEquals(form.getCrLayer("Main"), form.getActiveLayer());
        assertEquals(layers.getItem(0), form.getCrLayer("Grid"));
        form.setActiveLayer(form.getCrLayer("Grid"));
        // columns and rows of the layer's grid (the default 0.1 inch by 0.2 inch)
        CrLine line = new CrLine(1, 2, 10, 2, 1, 1);
        line.setEndArrowType(CorArrowType.ARROW);
        form.draw(line);
        form.draw(new CrBox(2, 3, 4, 5, 1, 1));
        form.draw(new CrText(3, 4, 10, 1, "LP", 1, 1));
        form.getCrLayer("Main").draw(new CrCircle(10, 10, 5, 5));

        String rsx = Forms.rsx(draw, form);
        String lp = added(rsx, "Grid");
        contains(object(lp, "Line"), "<StartX>144000<", "<StartY>576000<", "<EndX>1440000<", "<EndtArrowStyle>1<");
        contains(object(lp, "Box"), "<StartX>288000<", "<StartY>864000<", "<Width>576000<", "<Height>1440000<");
        contains(object(lp, "Label"), "<StartX>432000<", "<Width>1440000<", "<Text>LP<");
        contains(added(rsx, "Main"), "<Circle Name=");
    }

    @Test
    void readsObjectsBack() throws Exception {
        CrForm form = sample();
        assertEquals(6, form.getCrObjects().size());
        CrObjects<CrText> texts = form.getCrObjects(CrText.class);
        assertEquals(1, texts.size());
        assertEquals("Title", texts.getItem(0).getName());
        // data and list fields are texts too
        assertEquals(3, form.getCrObjects(CrText.class, true).size());
        assertEquals("Title", form.<CrObject>getCrObject(0).getName());
        CrBarcodeField code = form.getCrObject("Code");
        assertEquals(40, code.getWidth());
        assertSame(CorBarcodeType.JAN13, code.getBarcodeType());
        CrText title = form.getCrObject("Title");
        assertEquals("Sample Report", title.getText());
        assertEquals(170, title.getWidth());

        form.draw(new CrBox(10, 200, 30, 20, 0));
        CrBox drawn = form.getCrObjects(CrBox.class).getItem(0);
        assertEquals(30, drawn.getWidth());
        assertEquals(200, drawn.getStartY());
    }

    @Test
    void wrongValuesRaiseCrExceptions() throws Exception {
        CrForm form = sample();
        CrBarcodeField code = form.getField("Code");
        byte[] notAnImage = {1, 2, 3};
        CrException e = assertThrows(CrException.class, () -> new CrBox(10, 10, -5, 5, 0));
        assertSame(CorError.ILLEGAL_ARGUMENT, e.getError());
        assertThrows(CrException.class, () -> form.draw(new CrBarcode(CorBarcodeType.JAN13, 10, 10, 40, 15, "49012345678A")));
        assertThrows(CrInvalidDataFormatException.class, () -> form.draw(new CrImage(notAnImage, 10, 10, 20, 20)));
        assertThrows(CrInvalidDataFormatException.class, () -> form.<CrImageField>getField("Photo").setData(notAnImage));
        // the codes of the JNI2-compatible mode
        CoReports.setJNI2Compatible(true);
        try {
            assertSame(CorError.INVALID_SIZE, assertThrows(CrException.class, () -> new CrCircle(10, 10, -5, 5)).getError());
            assertSame(CorError.INVALID_PROPERTY_FONT_SIZE,
                    assertThrows(CrException.class, () -> new CrText("x").setZenFontHeight(-1)).getError());
            assertSame(CorError.INVALID_BARCODE_CHAR, assertThrows(CrException.class, () -> code.setData("49012345678A")).getError());
            assertSame(CorError.INVALID_BARCODE_CHAR_LENGTH, assertThrows(CrException.class, () -> code.setData("123")).getError());
        } finally {
            CoReports.setJNI2Compatible(false);
        }
    }
}
