/*
 * Draws each kind of object on forms opened through one CrDraw and checks the result in the RSX
 * text, in pixels of a printed TIFF, or by reading objects back from the form. sample() sets the
 * unit to millimetres before opening the sample form, so coordinates in those tests are in mm;
 * gridForm() writes a new form with an LP layer to a temporary file and opens it. added() and
 * object() slice the RSX: first one layer's AddObjects block, then the first element of one kind
 * inside it, so checks on later objects of a kind search the whole block.
 */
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

import jp.co.teldatix.common.util.UnitBase;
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
import jp.co.teldatix.coreports.constants.CorBarAdjust;
import jp.co.teldatix.coreports.constants.CorBarcodeType;
import jp.co.teldatix.coreports.constants.CorCharacterRatio;
import jp.co.teldatix.coreports.constants.CorDecorateLine;
import jp.co.teldatix.coreports.constants.CorDirection;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorFigureType;
import jp.co.teldatix.coreports.constants.CorFillPattern;
import jp.co.teldatix.coreports.constants.CorLineStyle;
import jp.co.teldatix.coreports.constants.CorPolyType;
import jp.co.teldatix.coreports.constants.CorTextEffects;
import jp.co.teldatix.coreports.constants.CorUnit;
import jp.co.teldatix.coreports.constants.CorVerticalAlignment;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrInvalidDataFormatException;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;

/** Drawing each kind of object on an RSE form, checked in the RSX (and TIFF) it prints to, and reading objects back. */
class CrDrawJobsTest {

    @TempDir
    Path dir;

    /**
     * JUnit makes a new test instance per method by default, so each test gets its own CrDraw;
     * sample() sets its unit to MM each time before opening.
     */
    final CrDraw draw = new CrDraw();

    /** Millimetres in the RSX's internal unit. */
    private static int mm(int mm) {
        return UnitBase.mm2twip(mm);
    }

    private CrForm sample() {
        draw.setUnit(CorUnit.MM);
        return draw.openForm(Forms.SAMPLE);
    }

    /** The RSX's objects drawn on the layer. */
    private static String added(String rsx, String layer) {
        // Returns "" when the layer has no AddObjects block, and object() on "" also returns "",
        // so nothing throws there; the end is the first </AddObjects> after the start, so one
        // layer's block never runs into the next.
        int start = rsx.indexOf("<AddObjects LayerName=\"" + layer + "\">");
        return start < 0 ? "" : rsx.substring(start, rsx.indexOf("</AddObjects>", start));
    }

    /** The first drawn object of the RSX element name, up to its end tag. */
    private static String object(String added, String element) {
        // Matching "<Line Name=" with the space and attribute skips elements that only begin the
        // same way, such as LineStyle or LineWidth inside a Label.
        int start = added.indexOf("<" + element + " Name=");
        return start < 0 ? "" : added.substring(start, added.indexOf("</" + element + ">", start));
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
        // Each arc is placed 50 mm times its type's value across, so the arcs are spread out; the
        // first Arc in the RSX is expected at 50 mm with ArcType 1, and the others only by their
        // ArcType codes 2 and 3.
        for (CorArcType type : CorArcType.values()) {
            form.draw(new CrArc(type, 50 * type.getValue(), 150, 20, 20, 9000, 18000));
        }
        form.draw(new CrPolygon(CorPolyType.POLY, new Point[] {new Point(10, 200), new Point(50, 200), new Point(30, 230)}));
        // Regular polygons are spaced 25 mm times the figure type's value; with the free polygon
        // drawn first, the loop below expects Polygon2 to Polygon7 to carry 3 to 8 points in turn.
        for (CorFigureType type : CorFigureType.values()) {
            form.draw(CrPolygon.createRegularPolygon(type, 10, 25 * type.getValue(), 260));
        }
        // a copy moves and sizes its own points and its own regular polygon
        CrPolygon poly = new CrPolygon(CorPolyType.POLY, new Point[] {new Point(10, 200), new Point(50, 200)});
        new CrPolygon(poly).setStartX(100);
        assertEquals(10, poly.getStartX());
        CrPolygon regular = CrPolygon.createRegularPolygon(CorFigureType.values()[0], 10, 25, 260);
        int width = regular.getWidth();
        new CrPolygon(regular).setWidth(width * 2);
        assertEquals(width, regular.getWidth());

        String added = added(Forms.rsx(draw, form), "Layer1");
        Forms.contains(object(added, "Line"), "<StartX>" + mm(10) + "<", "<EndX>" + mm(100) + "<", "<StartArrowStyle>5<",
                "<EndtArrowStyle>1<", "<EndArrowLength>5<");
        // Color.RED is written as ffff0000: alpha first, then red, green and blue in hex.
        Forms.contains(object(added, "Box"), "<Width>" + mm(50) + "<", "<RoundSize>" + mm(3) + "<", "<FillPattern>1<",
                "<FillColor>ffff0000<");
        Forms.contains(object(added, "Circle"), "<StartX>" + mm(100) + "<", "<RadiusX>" + mm(20) + "<", "<RadiusY>" + mm(10) + "<");
        Forms.contains(object(added, "Arc"), "<StartX>" + mm(50) + "<", "<ArcType>1<", "<StartAngle>9000<", "<EndAngle>18000<");
        Forms.contains(added, "<ArcType>2<", "<ArcType>3<");
        Forms.contains(object(added, "Polygon"), "<PolyType>2<", "<Count>3<", "<Px>" + mm(50) + "<");
        for (int n = 3; n <= 8; n++) {
            Forms.contains(added, "<Polygon Name=\"Polygon" + (n - 1) + "\"", "<Count>" + n + "</Count>");
        }
        // centre-box gradations fill a box far taller than wide, and one far wider than tall
        for (CrBox thin : new CrBox[] { new CrBox(200, 20, 1, 150, 0), new CrBox(20, 280, 150, 1, 0) }) {
            thin.setFillPattern(CorFillPattern.GRADATION_CENTER_BOX1);
            form.draw(thin);
        }
        Forms.print(draw, form, CorDocumentType.TIFF);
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
        // Pixels per millimetre, taking the page as 210 mm wide; & 0xff keeps the blue channel, 0
        // for black ink and 255 for white paper.
        double dots = page.getWidth() / 210.0;
        int upperRight = page.getRGB((int) (110 * dots), (int) (190 * dots)) & 0xff;
        int lowerLeft = page.getRGB((int) (90 * dots), (int) (210 * dots)) & 0xff;
        assertEquals(0, upperRight);
        assertEquals(255, lowerLeft);
    }

    @Test
    void textWithItsSetters() throws Exception {
        CrForm form = sample();
        // Each setter is checked against one element of the Label written for the text; angles are
        // in hundredths of a degree, so ANGLE_90 gives 9000.
        CrText text = new CrText(10, 150, 80, 20, "Hello");
        text.setAlignment(CorAlignment.RIGHT);
        text.setVerticalAlignment(CorVerticalAlignment.BOTTOM);
        text.setAngle(CorAngle.ANGLE_90);
        text.setDirection(CorDirection.RTOL);
        text.setBold(true);
        text.setItalic(true);
        text.setTextColor(Color.BLUE);
        text.setTextEffects(CorTextEffects.OUTLINE);
        text.setUnderLine(CorDecorateLine.DASH);
        text.setUnderLineColor(Color.RED);
        text.setDeleteLine(CorDecorateLine.DOUBLE);
        text.setDeleteLineColor(Color.GREEN);
        text.setZenFontName("ＭＳ 明朝");
        text.setZenFontHeight(5);
        text.setZenFontWidth(3);
        text.setZenCharacterPitch(6);
        text.setHanFontName("ＭＳ 明朝");
        text.setHanFontHeight(4);
        text.setHanFontWidth(2);
        text.setHanCharacterPitch(3);
        text.setDefaultPitch(false);
        text.setLinePitch(5);
        text.setMarginLeft(2);
        text.setMarginTop(3);
        text.setMarginRight(4);
        text.setMarginBottom(1);
        text.setWordwrap(true);
        text.setAutoLineFeed(true);
        text.setKinsoku(true);
        text.setShrinkToFit(true);
        text.setReverse(true);
        text.setFrame(false);
        text.setLineStyle(CorLineStyle.DOT);
        text.setLineWidth(1);
        text.setLineColor(Color.MAGENTA);
        text.setFillPattern(CorFillPattern.CROSS);
        text.setFillColor(Color.YELLOW);
        text.setBackColor(Color.CYAN);
        text.setTransparent(false);
        form.draw(text);
        String label = object(added(Forms.rsx(draw, form), "Layer1"), "Label");
        // Font sizes are compared as literals, not through mm(): 5 mm height gives 1417, 3 mm
        // width 850, 4 mm 1134 and 2 mm 567, while pitches, margins and line width use mm(). Some
        // elements differ from their setters: setTextEffects gives CharacterDecoration and
        // setReverse gives Invert.
        Forms.contains(label, "<Text>Hello<", "<StartY>" + mm(150) + "<", "<Width>" + mm(80) + "<", "<Alignment>2<",
                "<AlignVertical>3<", "<Angle>9000<", "<Direction>3<", "<Bold>true<", "<Italic>true<", "<TextColor>ff0000ff<",
                "<CharacterDecoration>2<", "<UnderLine>2<", "<UnderLineColor>ffff0000<", "<DeleteLine>7<",
                "<DeleteLineColor>ff00ff00<", "<Font Type=\"Zenkaku\">\n<No>0</No>\n<FontWidth>850</FontWidth>\n"
                + "<FontHeight>1417</FontHeight>\n<CharacterPitch>" + mm(6) + "<", "<Font Type=\"Hankaku\">\n<No>0</No>\n"
                + "<FontWidth>567</FontWidth>\n<FontHeight>1134</FontHeight>\n<CharacterPitch>" + mm(3) + "<",
                "<DefaultPitch>false<", "<LinePitch>" + mm(5) + "<", "<MarginLeft>" + mm(2) + "<", "<MarginTop>" + mm(3) + "<",
                "<MarginRight>" + mm(4) + "<", "<MarginBottom>" + mm(1) + "<", "<Wordwrap>true<", "<AutoLineFeed>true<",
                "<Kinsoku>true<", "<ShrinkToFit>true<", "<Invert>true<", "<Frame>false<", "<LineStyle>3<",
                "<LineWidth>" + mm(1) + "<", "<LineColor>ffff00ff<", "<FillPattern>12<", "<FillColor>ffffff00<",
                "<BackColor>ff00ffff<", "<Transparent>false<");
    }

    @Test
    void imagesFromFileBytesAndUrlAndBarcodes() throws Exception {
        CrForm form = sample();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        // The same PNG bytes are drawn three ways: from a file path, from the byte array and from
        // the file's URI string.
        Path file = Files.write(dir.resolve("p.png"), png.toByteArray());
        form.draw(new CrImage(file.toString(), 10, 10, 40, 30));
        form.draw(new CrImage(png.toByteArray(), 60, 10, 40, 30));
        form.draw(new CrImage(file.toUri().toString(), 110, 10, 40, 30));
        form.draw(new CrBarcode(CorBarcodeType.CODE39, 10, 60, 60, 15, "ABC123"));
        // a barcode given no data is drawn empty
        form.draw(new CrBarcode(CorBarcodeType.CODE39));

        String added = added(Forms.rsx(draw, form), "Layer1");
        int image = 0;
        // Each search starts just past the previous <Image> tag, so the loop walks the three
        // images in draw order; the bytes must equal the PNG exactly, so the image is written as
        // given, not re-encoded.
        for (int i = 0; i < 3; i++) {
            image = added.indexOf("<Image>", image) + "<Image>".length();
            String data = added.substring(image, added.indexOf("</Image>", image));
            assertArrayEquals(png.toByteArray(), Base64.getMimeDecoder().decode(data.trim()));
        }
        // object() finds the first Barcode, the CODE39 one with data; the empty barcode after it
        // only has to be written without an exception.
        Forms.contains(object(added, "Barcode"), "<BarcodeType>1<", "<Width>" + mm(60) + "<", "<Text>QUJDMTIz<");
    }

    /** A form with an LP layer "Grid" (columns 0.1 inch wide, rows 0.2 inch high) and a layer "Main". */
    private CrForm gridForm() throws Exception {
        // The Fj3Form is built in memory, written to an .rse file in the temp directory and
        // reopened through draw; the layers come back in the order they were added.
        Fj3Form fj3 = Forms.newForm();
        Forms.addLpLayer(fj3, "Grid");
        fj3.addLayer(new Fj3Layer(), "Main");
        return draw.openForm(Forms.write(fj3, dir.resolve("lp.rse").toFile()));
    }

    @Test
    void lpModeObjectsAndTheLayersApi() throws Exception {
        CrForm form = gridForm();
        CrLayers layers = form.getCrLayers();
        assertEquals(2, layers.getCount());
        // the last layer is active when a form opens
        assertEquals(form.getCrLayer("Main"), form.getActiveLayer());
        assertEquals(layers.getItem(0), form.getCrLayer("Grid"));
        form.setActiveLayer(form.getCrLayer("Grid"));
        // in columns and rows of the layer's grid
        CrLine line = new CrLine(1, 2, 10, 2, 1, 1);
        line.setEndArrowType(CorArrowType.ARROW);
        form.draw(line);
        form.draw(new CrBox(2, 3, 4, 5, 1, 1));
        CrText text = new CrText(3, 4, 10, 1, "LP", 1, 1);
        text.setCharacterRatio(CorCharacterRatio.CHARRATIO_3TO2);
        form.draw(text);
        // Drawn through its own layer, the circle lands on Main even though Grid is active.
        form.getCrLayer("Main").draw(new CrCircle(10, 10, 5, 5));

        String rsx = Forms.rsx(draw, form);
        String onGrid = added(rsx, "Grid");
        Forms.contains(object(onGrid, "Line"), "<StartX>144000<", "<StartY>576000<", "<EndX>1440000<", "<EndtArrowStyle>1<");
        Forms.contains(object(onGrid, "Box"), "<StartX>288000<", "<StartY>864000<", "<Width>576000<", "<Height>1440000<");
        Forms.contains(object(onGrid, "Label"), "<StartX>432000<", "<StartY>1152000<", "<Width>1440000<", "<Text>LP<",
                "<CharacterRatio>1<");
        Forms.contains(added(rsx, "Main"), "<Circle Name=");
    }

    @Test
    void lpLinesKeepTheirEndCellWhenMadeAndDrawn() throws Exception {
        CrForm form = gridForm();
        form.setActiveLayer(form.getCrLayer("Grid"));
        // rows further from 0 than the line is long
        CrLine horizontal = new CrLine(20, 45, 60, 45, 1, 1);
        CrLine vertical = new CrLine(20, 10, 20, 60, 1, 1);
        form.draw(horizontal);
        form.draw(vertical);
        // getCrObjects returns the lines in draw order, so each line's end is compared as "column
        // row" both as created and as read back.
        CrObjects<CrLine> drawn = form.getCrObjects(CrLine.class);
        CrLine[] lines = {horizontal, drawn.getItem(0), vertical, drawn.getItem(1)};
        String[] ends = {"60 45", "60 45", "20 60", "20 60"};
        for (int i = 0; i < lines.length; i++) {
            assertEquals(ends[i], lines[i].getEndColumn() + " " + lines[i].getEndRow(), "line " + i);
        }
    }

    @Test
    void shrinkToFitNarrowsASetCharacterWidth() throws Exception {
        CrForm form = sample();
        // a set width shrinks with the height: 16 letters 10 mm high and 5 mm wide fit the 40 mm box
        CrText text = new CrText(10, 150, 40, 20, "ABCDEFGHIJKLMNOP");
        text.setHanFontHeight(10);
        text.setHanFontWidth(5);
        text.setShrinkToFit(true);
        text.setFrame(false);
        form.draw(text);
        BufferedImage page = ImageIO.read(new ByteArrayInputStream(Forms.print(draw, form, CorDocumentType.TIFF)));
        double dots = page.getWidth() / 210.0;
        int top = page.getHeight();
        int bottom = -1;
        // Scans the box area, 10 to 50 mm across and 150 to 170 mm down, for pixels with blue
        // under 128; rows run top to bottom, so the last dark pixel gives the lowest row. With no
        // dark pixel, top stays at the page height and bottom at -1, and the assertion fails.
        for (int y = (int) (150 * dots); y < 170 * dots; y++) {
            for (int x = (int) (10 * dots); x < 50 * dots; x++) {
                if ((page.getRGB(x, y) & 0xff) < 128) {
                    top = Math.min(top, y);
                    bottom = y;
                }
            }
        }
        // Ink must span more than 1 mm in height, so narrowing the width must not flatten the
        // letters to a line.
        assertTrue(bottom - top > dots, "letters " + (bottom - top) / dots + " mm high");
    }

    @Test
    void fullAsciiCode39FitsItsField() throws Exception {
        CrForm form = sample();
        // "ab+1" draws seven symbol characters between start and stop; sized from the module width
        CrBarcode code = new CrBarcode(CorBarcodeType.CODE39_FULL_ASCII, 10, 60, 80, 15, "ab+1");
        code.setAdjustType(CorBarAdjust.DEFAULT);
        form.draw(code);
        BufferedImage page = ImageIO.read(new ByteArrayInputStream(Forms.print(draw, form, CorDocumentType.TIFF)));
        double dots = page.getWidth() / 210.0;
        int left = page.getWidth();
        int right = -1;
        // Every pixel of the row at 67 mm, inside the field's 60 to 75 mm height, is tested for
        // pure black; the first and last give the bars' extent, which must stay within 10 to 90 mm
        // yet cover over 60 of the field's 80 mm.
        for (int x = 0; x < page.getWidth(); x++) {
            if ((page.getRGB(x, (int) (67 * dots)) & 0xff) == 0) {
                left = Math.min(left, x);
                right = x;
            }
        }
        assertTrue(left >= 10 * dots && right <= 90 * dots && right - left > 60 * dots, left / dots + " to " + right / dots);
    }

    @Test
    void readsObjectsBack() throws Exception {
        CrForm form = sample();
        // Six objects in all; the typed lookup finds one CrText, and the flag widens it to three.
        assertEquals(6, form.getCrObjects().size());
        CrObjects<CrText> texts = form.getCrObjects(CrText.class);
        assertEquals(1, texts.size());
        assertEquals("Title", texts.getItem(0).getName());
        // data and list fields are texts too
        assertEquals(3, form.getCrObjects(CrText.class, true).size());
        assertEquals("Title", form.<CrObject>getCrObject(0).getName());
        // getCrObject by name is generic, so the assigned type picks the class; values come back
        // in mm because sample() set the unit, giving Code's width 40 and Title's 170.
        CrBarcodeField code = form.getCrObject("Code");
        assertEquals(40, code.getWidth());
        assertSame(CorBarcodeType.JAN13, code.getBarcodeType());
        CrText title = form.getCrObject("Title");
        assertEquals("Sample Report", title.getText());
        assertEquals(170, title.getWidth());

        form.draw(new CrBox(10, 200, 30, 20, 0));
        // The drawn box is the form's first CrBox and reports the width and StartY it was made
        // with, in the same unit.
        CrBox drawn = form.getCrObjects(CrBox.class).getItem(0);
        assertEquals(30, drawn.getWidth());
        assertEquals(200, drawn.getStartY());
    }

    @Test
    void wrongValuesRaiseCrExceptions() throws Exception {
        CrForm form = sample();
        CrBarcodeField code = form.getField("Code");
        byte[] notAnImage = {1, 2, 3};
        // Outside JNI2 mode a negative box width raises ILLEGAL_ARGUMENT, JAN13 data with a letter
        // raises a CrException by the time it is drawn, and bytes that are no image raise
        // CrInvalidDataFormatException whether drawn as an object or set on the Photo field.
        CrException e = assertThrows(CrException.class, () -> new CrBox(10, 10, -5, 5, 0));
        assertSame(CorError.ILLEGAL_ARGUMENT, e.getError());
        assertThrows(CrException.class, () -> form.draw(new CrBarcode(CorBarcodeType.JAN13, 10, 10, 40, 15, "49012345678A")));
        assertThrows(CrInvalidDataFormatException.class, () -> form.draw(new CrImage(notAnImage, 10, 10, 20, 20)));
        assertThrows(CrInvalidDataFormatException.class, () -> form.<CrImageField>getField("Photo").setData(notAnImage));
        // the codes of the JNI2-compatible mode
        CoReports.setJNI2Compatible(true);
        // setJNI2Compatible is static, so finally switches it back even when an assertion fails,
        // keeping the mode's finer error codes out of other tests.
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
