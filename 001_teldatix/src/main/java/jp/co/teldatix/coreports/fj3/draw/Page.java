/*
 * Renders report items onto one in-memory raster page through a single Graphics2D whose transform
 * maps item coordinates onto pixels. Callers build a Page, pass each item to draw(job, item), then
 * read getImage() and call dispose(). draw reads the item's object id, casts the item to its
 * concrete type and calls that type's private routine. Each routine sets paint, stroke, transform
 * and clip freely, because draw saves transform, paint and clip on graphicStack first and restores
 * them afterwards. Text, label and field items all meet in draw(Fj3Text, String), which lays out
 * characters with TextDraw and paints each glyph through drawChar.
 */
package jp.co.teldatix.coreports.fj3.draw;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.RectangularShape;
import java.awt.image.BufferedImage;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.barcode.BarcodeException;
import jp.co.teldatix.common.extchar.ExtChar;
import jp.co.teldatix.common.extchar.ExtCharException;
import jp.co.teldatix.common.extchar.ExtCharServer;
import jp.co.teldatix.common.extchar.Glyph;
import jp.co.teldatix.common.image.ImageException;
import jp.co.teldatix.common.image.ImageManager;
import jp.co.teldatix.common.qr.QRException;
import jp.co.teldatix.common.util.Convert;
import jp.co.teldatix.common.util.MathUtil;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.Fj3OutputJob;
import jp.co.teldatix.coreports.fj3.StringFormat;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.ArcType;
import jp.co.teldatix.coreports.fj3.constants.ArrowType;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.constants.DecorateLine;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.FillPattern;
import jp.co.teldatix.coreports.fj3.constants.LineStyle;
import jp.co.teldatix.coreports.fj3.constants.NullBlank;
import jp.co.teldatix.coreports.fj3.constants.PolyType;
import jp.co.teldatix.coreports.fj3.constants.QrDataDivide;
import jp.co.teldatix.coreports.fj3.constants.TextEffects;
import jp.co.teldatix.coreports.fj3.object.Fj3Arc;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;
import jp.co.teldatix.coreports.fj3.object.Fj3Box;
import jp.co.teldatix.coreports.fj3.object.Fj3Circle;
import jp.co.teldatix.coreports.fj3.object.Fj3DataField;
import jp.co.teldatix.coreports.fj3.object.Fj3Image;
import jp.co.teldatix.coreports.fj3.object.Fj3ImageField;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Label;
import jp.co.teldatix.coreports.fj3.object.Fj3Line;
import jp.co.teldatix.coreports.fj3.object.Fj3ListField;
import jp.co.teldatix.coreports.fj3.object.Fj3Polygon;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;
import jp.co.teldatix.coreports.fj3.object.Fj3TextField;

public class Page {
    /**
     * Page size in pixels, not in item units; resize compares against these values to decide
     * whether a new raster is needed.
     */
    private int width;
    private int height;
    private BufferedImage image;
    private Graphics2D g2;
    /**
     * Dots per inch given at construction; resize converts with it again, and the fill patterns
     * are built with it.
     */
    private int resolution;
    /**
     * Job of the most recent draw call; drawChar takes the external character server from it, so
     * it must be set before any text is drawn.
     */
    private Fj3OutputJob job;
    /**
     * Page-wide default that draw(Fj3DataField) combines with each field's own null-blank setting.
     */
    private boolean nullBlank;
    private boolean unicodeNormalization;
    private Angle angle = Angle.ANGLE_0;
    private ImageManager imageManager;
    /**
     * AWT font of the character being drawn, set in the text loop and read by the fallback branch
     * of drawChar.
     */
    Font font;

    /**
     * The width and height arrive in item drawing units and become pixels through
     * UnitBase.twip10002Pixel. prepareGraphics then scales g2 by pixels per unit, so every item
     * coordinate lands on the right pixel; if 10,000,000 units became 1,000 pixels, the scale
     * would be 0.0001.
     */
    public Page(int width, int height, int dpi, int colorType, boolean antiAliasing, ImageManager imageManager) {
        this.imageManager = imageManager;
        resolution = dpi;
        this.width = UnitBase.twip10002Pixel(width, dpi);
        this.height = UnitBase.twip10002Pixel(height, dpi);
        image = new BufferedImage(this.width, this.height, colorType);
        g2 = image.createGraphics();
        // The page is cleared to white here, before the scale is applied, so clearRect covers the
        // whole raster in pixel coordinates.
        setBackground(null);
        prepareGraphics((double)this.width / width, antiAliasing);
    }

    /**
     * Here the pixel size is the given size times resizeRate, and the same rate becomes the
     * drawing scale; with rate 0.5 and width 800 the raster is 400 pixels wide, and coordinate 800
     * maps to pixel 400.
     */
    public Page(double resizeRate, int width, int height, int dpi, int colorType, boolean antiAliasing, ImageManager imageManager) {
        this.imageManager = imageManager;
        resolution = dpi;
        this.width = (int)(width * resizeRate);
        this.height = (int)(height * resizeRate);
        image = new BufferedImage(this.width, this.height, colorType);
        g2 = image.createGraphics();
        setBackground(null);
        prepareGraphics(resizeRate, antiAliasing);
    }

    /**
     * Replaces the raster when the converted size differs, keeping the old pixels at the top-left
     * corner. A larger page shows the background colour in the new area, and a smaller one crops
     * the old content.
     */
    public void resize(int width, int height, Color background) {
        int newWidth = UnitBase.twip10002Pixel(width, resolution);
        int newHeight = UnitBase.twip10002Pixel(height, resolution);

        // Same pixel size: the current image and graphics are kept as they are, and the background
        // argument is ignored.
        if (this.width == newWidth && this.height == newHeight) {
            return;
        }

        this.height = newHeight;
        this.width = newWidth;

        // The anti-aliasing setting has to be read before the old graphics is disposed, so that
        // the new graphics can be set up the same way.
        boolean antiAliasing = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING) == RenderingHints.VALUE_ANTIALIAS_ON;
        g2.dispose();
        BufferedImage newImage = new BufferedImage(this.width, this.height, image.getType());
        g2 = newImage.createGraphics();
        setBackground(background);
        // The old image is copied before prepareGraphics adds the scale, so the copy is placed one
        // pixel to one pixel.
        g2.drawImage(image, 0, 0, null);
        // The new graphics starts with an identity transform, so the scale is set again from the
        // new pixel width over the unit width.
        prepareGraphics((double)this.width / width, antiAliasing);
        image = newImage;
    }

    /**
     * A null background means white; the whole raster is then filled with the chosen colour.
     */
    private void setBackground(Color background) {
        if (background != null) {
            g2.setBackground(background);
        } else {
            g2.setBackground(Color.white);
        }
        g2.clearRect(0, 0, width, height);
    }

    /**
     * Adds the scale on top of the current transform, so it must run only once on a fresh
     * Graphics2D.
     */
    private void prepareGraphics(double scale, boolean antiAliasing) {
        g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);   // High Quality
        if (antiAliasing) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
        g2.scale(scale, scale);
    }

    @Override
    protected void finalize() throws Throwable {
        dispose();
        super.finalize();
    }

    /**
     * Safe to call more than once because g2 is set to null. After this getGraphics returns null,
     * but the image stays readable through getImage.
     */
    public void dispose() {
        if (g2 != null) {
            g2.dispose();
            g2 = null;
        }
    }

    public BufferedImage getImage() {
        return image;
    }

    public Graphics2D getGraphics() {
        return g2;
    }

    /**
     * The save and restore around the switch keep each item's transform, paint and clip from
     * reaching the next item. Stroke and font are not part of the saved state, so they carry over
     * between items. An unknown object id draws nothing. Any exception is wrapped with the item's
     * name, and the finally block still restores the state.
     */
    public void draw(Fj3OutputJob job, Fj3Item item) {
        this.job = job;

        graphicStackPush();

        try {
            switch (item.getObjectId()) {
                case 3:
                    draw((Fj3Box)item);
                    break;
                case 7:
                    draw((Fj3Image)item);
                    break;
                case 11:
                    draw((Fj3ImageField)item);
                    break;
                case 9:
                    draw((Fj3DataField)item);
                    break;
                case 10:
                    draw((Fj3ListField)item);
                    break;
                case 1:
                    draw((Fj3Label)item);
                    break;
                case 12:
                    draw((Fj3TextField)item);
                    break;
                case 8:
                    draw((Fj3Barcode)item);
                    break;
                case 2:
                    draw((Fj3Line)item);
                    break;
                case 4:
                    draw((Fj3Circle)item);
                    break;
                case 5:
                    draw((Fj3Arc)item);
                    break;
                case 6:
                    draw((Fj3Polygon)item);
                    break;
                case 102:
                    draw((Fj3Qr)item);
                    break;
            }
        } catch (Exception ex) {
            throw new Fj3Exception(Fj3Exception.DRAWING_OBJECT + item.getName(), ex);
        } finally {
            graphicStackPop();
        }
    }

    /**
     * Labels take the shared text path, using their fixed text as the string.
     */
    private void draw(Fj3Label item) throws ExtCharException {
        draw(item, ((Fj3Label)item).getText());
    }

    /**
     * Arrowheads are drawn first and the line second. For a filled head the line end is moved to
     * points[0], so the line stops at the base of the head and does not run past the tip. An open
     * head is only two strokes, so the line keeps its full length to the tip.
     */
    private void draw(Fj3Line item) {
        if (item.getLineStyle().equals(LineStyle.LINE_NONE)) {
            return;
        }

        Point startPoint = new Point(item.getStartXDirect(), item.getStartYDirect());
        ArrowType arrowType = item.getStartArrowType();
        if (!ArrowType.NO_ARROW.equals(arrowType)) {
            Point[] points = ObjectDraw.getStartArrowPoints(item);
            drawLineArrow(item, arrowType, points, startPoint);
            if (!ArrowType.OPEN_ARROW.equals(arrowType)) {
                startPoint = points[0];
            }
        }

        Point endPoint = new Point(item.getEndXDirect(), item.getEndYDirect());
        arrowType = item.getEndArrowType();
        if (!ArrowType.NO_ARROW.equals(arrowType)) {
            Point[] points = ObjectDraw.getEndArrowPoints(item);
            drawLineArrow(item, item.getEndArrowType(), points, endPoint);
            if (!ArrowType.OPEN_ARROW.equals(arrowType)) {
                endPoint = points[0];
            }
        }

        // The stroke is set here, after the arrowheads, because drawLineArrow replaces it.
        g2.setStroke(ObjectDraw.createStroke(item, item.getLineWidth()));
        g2.setPaint(item.getLineColor());
        g2.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y);
    }

    /**
     * copyPoint is the line's original end, which the arrow shapes use as the tip. points[2] and
     * points[3] are the two barb corners taken from ObjectDraw; some shapes also use points[0] or
     * points[4]. Open heads use a stroke of the line's width, while filled heads use the default
     * stroke.
     */
    private void drawLineArrow(Fj3Line item, ArrowType arrowType, Point[] points, Point copyPoint) {
        if (arrowType == null || ArrowType.NO_ARROW.equals(arrowType)) {
            return;
        }

        if (ArrowType.OPEN_ARROW.equals(arrowType)) {
            g2.setPaint(item.getLineColor());
            g2.setStroke(ObjectDraw.createStroke(item.getLineWidth()));
            g2.drawLine(points[2].x, points[2].y, copyPoint.x, copyPoint.y);
            g2.drawLine(points[3].x, points[3].y, copyPoint.x, copyPoint.y);
        } else {
            g2.setPaint(item.getLineColor());
            g2.setStroke(ObjectDraw.createStroke());
            // The oval is turned to follow the whole line's direction from start to end. atan2
            // plus the right angle (9000, as the local name gives) points its axis along the line,
            // and the rotation is made about the ellipse centre.
            if (ArrowType.OVAL_ARROW.equals(arrowType)) {
                int degree90 = 9000;
                int length = item.getEndXDirect() - item.getStartXDirect();
                int depth = item.getEndYDirect() - item.getStartYDirect();
                int rotate = MathUtil.atan2(length, depth) + degree90;

                Ellipse2D ellipse = ObjectDraw.createEllipse2D(points[0].x, points[0].y, points[1].x, points[1].y);

                AffineTransform af = AffineTransform.getRotateInstance(UnitBase.degree1002Radian(-rotate), ellipse.getCenterX(), ellipse.getCenterY());
                // The rotation is made under its own save and restore so it does not tilt the line
                // drawn later.
                graphicStackPush();
                g2.transform(af);
                g2.fill(ellipse);
                graphicStackPop();
            } else {
                // The outline is traced in order: a plain arrow is a triangle from barb to tip to
                // barb, the stealth shape adds points[0] as an inner notch, and the diamond adds
                // points[4] as its far corner. Any other type leaves the vector empty.
                Vector<Point> temporary = new Vector<Point>();
                if (ArrowType.ARROW_ARROW.equals(arrowType)) {
                    temporary.addElement(points[2]);
                    temporary.addElement(copyPoint);
                    temporary.addElement(points[3]);
                } else if (ArrowType.STEALTH_ARROW.equals(arrowType)) {
                    temporary.addElement(points[0]);
                    temporary.addElement(points[2]);
                    temporary.addElement(copyPoint);
                    temporary.addElement(points[3]);
                } else if (ArrowType.DIAMOND_ARROW.equals(arrowType)) {
                    temporary.addElement(points[2]);
                    temporary.addElement(copyPoint);
                    temporary.addElement(points[3]);
                    temporary.addElement(points[4]);
                }
                g2.fillPolygon(ObjectDraw.createPolygon(temporary));
            }
        }
    }

    /**
     * Layers are painted in a fixed order: background colour, then fill pattern, then frame. The
     * frame goes last so the fills never cover it. The frame is drawn only when the item asks for
     * one and its line style is not LINE_NONE.
     */
    private void draw(Fj3Box item) {
        boolean frame = item.getFrame() && !LineStyle.LINE_NONE.equals(item.getLineStyle());
        RectangularShape rect = ObjectDraw.createRectangle(item);

        // ｵﾌﾞｼﾞｪｸﾄの背景塗りつぶし
        if (ObjectDraw.shouldBeFilledWithBackColor(item)) {
            g2.setPaint(item.getBackColor());
            g2.fill(rect);
        }

        // ｵﾌﾞｼﾞｪｸﾄの描画
        FillPattern fillpatern = item.getFillPattern();
        if (!FillPattern.FILL_NONE.equals(fillpatern)) {
            // The pattern is given the shape's bounds and the page resolution, so its tiles line
            // up with the shape itself.
            Paint p = Pattern.getPaint(fillpatern, rect, item.getFillColor(), item.getBackColor(), resolution);
            g2.setPaint(p);
            g2.fill(rect);
        }

        if (frame) {
            g2.setPaint(item.getLineColor());
            g2.setStroke(ObjectDraw.createStroke(item, item.getLineWidth()));
            g2.draw(rect);
        }
    }

    /**
     * Uses the same layer order as boxes, applied to the ellipse that ObjectDraw builds from the
     * item.
     */
    private void draw(Fj3Circle item) {
        Ellipse2D ellipse = ObjectDraw.createEllipse2D(item);
        boolean frame = item.getFrame() && !LineStyle.LINE_NONE.equals(item.getLineStyle());

        // ｵﾌﾞｼﾞｪｸﾄの背景塗りつぶし
        if (ObjectDraw.shouldBeFilledWithBackColor(item)) {
            g2.setPaint(item.getBackColor());
            g2.fill(ellipse);
        }

        // ｵﾌﾞｼﾞｪｸﾄの描画
        FillPattern fillpatern = item.getFillPattern();
        if (!FillPattern.FILL_NONE.equals(fillpatern)) {
            Paint p = Pattern.getPaint(fillpatern, ellipse, item.getFillColor(), item.getBackColor(), resolution);
            g2.setPaint(p);
            g2.fill(ellipse);
        }

        if (frame) {
            g2.setPaint(item.getLineColor());
            g2.setStroke(ObjectDraw.createStroke(item, item.getLineWidth()));
            g2.draw(ellipse);
        }
    }

    /**
     * Equal start and end angles mean no arc at all, so the item is drawn as the whole ellipse
     * through the circle routine.
     */
    private void draw(Fj3Arc item) {
        if (item.getStartAngle() == item.getEndAngle()) {
            draw((Fj3Circle)item);
            return;
        }

        Arc2D arc = ObjectDraw.createArc2D(item);
        boolean frame = item.getFrame() && !LineStyle.LINE_NONE.equals(item.getLineStyle());

        FillPattern fillpatern = item.getFillPattern();
        // Only closed arc types are filled. With ARC_ARC, or with FILL_NONE, even the background
        // colour is skipped and at most the outline is drawn.
        if (!ArcType.ARC_ARC.equals(item.getArcType()) && !FillPattern.FILL_NONE.equals(fillpatern)) {

            // ｵﾌﾞｼﾞｪｸﾄの背景塗りつぶし
            if (ObjectDraw.shouldBeFilledWithBackColor(item)) {
                g2.setPaint(item.getBackColor());
                g2.fill(arc);
            }

            // ｵﾌﾞｼﾞｪｸﾄの描画
            Paint p = Pattern.getPaint(fillpatern, arc, item.getFillColor(), item.getBackColor(), resolution);
            g2.setPaint(p);
            g2.fill(arc);
        }

        if (frame) {
            g2.setPaint(item.getLineColor());
            g2.setStroke(ObjectDraw.createStroke(item, item.getLineWidth()));
            g2.draw(arc);
        }
    }

    private void draw(Fj3Polygon item) {
        PolyType type = item.getPolyType();
        // Works on a copy of the points, so that appending the closing point does not change the
        // item's own array.
        List<Point> pointlist = new ArrayList<Point>(Arrays.asList(item.getPointList()));

        if (PolyType.POLY_SPLINE_CLOSE.equals(type)) {
            // A closed spline repeats its first point at the end before smoothing, so the curve
            // returns to where it started.
            pointlist.add(pointlist.get(0));
            pointlist = ObjectDraw.getSplineData(pointlist);
        } else if (PolyType.POLY_SPLINE.equals(type)) {
            pointlist = ObjectDraw.getSplineData(pointlist);
        }

        Polygon polygon = ObjectDraw.createPolygon(pointlist);
        boolean frame = item.getFrame() && !LineStyle.LINE_NONE.equals(item.getLineStyle());
        // Only POLY_POLYGON and POLY_SPLINE_CLOSE count as closed. Other types are never filled,
        // and their frame is drawn as a polyline with no closing edge.
        boolean closed = PolyType.POLY_POLYGON.equals(type) || PolyType.POLY_SPLINE_CLOSE.equals(type);

        if (closed) {
            // ｵﾌﾞｼﾞｪｸﾄの背景塗りつぶし
            if (ObjectDraw.shouldBeFilledWithBackColor(item)) {
                g2.setPaint(item.getBackColor());
                g2.fill(polygon);
            }

            // ｵﾌﾞｼﾞｪｸﾄの描画
            FillPattern fillpatern = item.getFillPattern();
            if (!FillPattern.FILL_NONE.equals(fillpatern)) {
                // The pattern is placed over the polygon's bounding box, because a polygon has no
                // rectangle of its own.
                Paint p = Pattern.getPaint(fillpatern, polygon.getBounds2D(), item.getFillColor(), item.getBackColor(), resolution);
                g2.setPaint(p);
                g2.fill(polygon);
            }
        }

        if (frame) {
            g2.setPaint(item.getLineColor());
            g2.setStroke(ObjectDraw.createStroke(item, item.getLineWidth()));
            if (closed) {
                g2.draw(polygon);
            } else {
                g2.drawPolyline(polygon.xpoints, polygon.ypoints, polygon.npoints);
            }
        }
    }

    /**
     * Decodes the stored bytes and stretches the image to the item's box. For example, a
     * 200-pixel-wide image in an item 2,000,000 units wide gets an x scale of 10,000. The scale is
     * applied after the rotation about the start point, so the image's top-left corner stays on
     * that point whatever the direction. A decode failure is only logged, and the frame is still
     * drawn.
     */
    private void draw(Fj3Image item) {
        byte[] data = item.getImageData();
        int rotation = ObjectDraw.getRotation(item.getDirection());

        // ｲﾒｰｼﾞの描画
        if (data != null) {
            try {
                BufferedImage image = imageManager.decode(data);
                if (image != null) {
                    double scaleWidth = (double)item.getWidth() / image.getWidth();
                    double scaleHeight = (double)item.getHeight() / image.getHeight();
                    AffineTransform transform = ObjectDraw.createRotatedTransform(new Point(item.getStartXDirect(), item.getStartYDirect()), -rotation);
                    transform.scale(scaleWidth, scaleHeight);
                    g2.drawImage(image, transform, null);
                }
            } catch (ImageException iex) {
                Debug.printStackTrace(iex);
            }
        }

        drawFrame(item, rotation);
    }

    /**
     * Without keep-ratio this is the plain image routine. With keep-ratio,
     * ObjectDraw.getScaledImageSize fits the image's pixel size into the item's size, and the two
     * scales come from that fitted size, so the image is not stretched out of shape.
     */
    private void draw(Fj3ImageField item) {
        if (!item.getKeepRatio()) {
            draw((Fj3Image)item);
            return;
        }

        int rotation = ObjectDraw.getRotation(item.getDirection());
        byte[] data = item.getImageData();
        if (data != null) {
            try {
                BufferedImage image = imageManager.decode(data);
                if (image != null) {
                    int width = image.getWidth();
                    int height = image.getHeight();
                    Point scaledPoint = ObjectDraw.getScaledImageSize(new Point(item.getWidth(), item.getHeight()), new Point(width, height));
                    double scaleWidth = (double)scaledPoint.x / width;
                    double scaleHeight = (double)scaledPoint.y / height;

                    // ｲﾒｰｼﾞの描画
                    AffineTransform transform = ObjectDraw.createRotatedTransform(new Point(item.getStartXDirect(), item.getStartYDirect()), -rotation);
                    transform.scale(scaleWidth, scaleHeight);
                    g2.drawImage(image, transform, null);
                }
            } catch (ImageException iex) {
                Debug.printStackTrace(iex);
            }
        }

        drawFrame(item, rotation);
    }

    /**
     * BarcodeDraw turns the item's data into bar rectangles. A null result draws nothing, so the
     * stroke and rotation are set up only when there are bars to draw.
     */
    private void draw(Fj3Barcode item) throws BarcodeException {
        BarcodeDraw code = new BarcodeDraw(item);
        Rectangle[] r = code.getRects();
        if (r == null) {
            return;
        }

        // 準備
        g2.setPaint(item.getBarcodeColor());
        g2.setStroke(ObjectDraw.createStroke(item));

        // 方向に合わせて回転
        Direction direction = item.getDirection();
        // The rotation is made about the item's own position, which puts the bars into the item's
        // upright frame.
        g2.transform(ObjectDraw.createRotatedTransform(item, -ObjectDraw.getRotation(direction)));

        // 描画
        // The rectangles are in the drawing unit (1/1000 twip), already fitted to the print
        // resolution by BarcodeDraw, and g2 is scaled to the page, so they are drawn as returned.
        // Bars start at the negative item height, so a bar as tall as the item ends on the origin
        // line.
        int barHeight = -item.getHeight();
        // Postal codes use each rectangle's y, because their bars differ in height and position.
        // Every other type starts all bars at the same line and ignores y.
        if (item.getBarcodeType().equals(BarcodeType.BARCODE_POST)) {
            for (int i = 0; i < r.length; i++) {
                g2.fill(ObjectDraw.createRectangle(r[i].x, barHeight + r[i].y, r[i].width, r[i].height));
            }
        } else {
            for (int i = 0; i < r.length; i++) {
                g2.fill(ObjectDraw.createRectangle(r[i].x, barHeight, r[i].width, r[i].height));
            }
        }
    }

    /**
     * For a divided QR, the parent is the item itself when it divides, or else its parent. The
     * split is worked out once per parent, and the divide-data-set flag stops later pieces of the
     * same parent from working it out again. A QR that is not divided has its count and sequence
     * reset to 0 before drawing.
     */
    private void draw(Fj3Qr item) throws QRException {
        if (item.getDivide() || item.hasParent()) {
            Fj3Qr parent = item.getDivide() ? item : item.getParentQR();
            if (!parent.getDivideDataSet()) {
                if (QrDataDivide.DATA_ONE_BY_ONE.equals(parent.getDataDivide())) {
                    QRDraw.setDivideInfoOneByOne(parent);
                } else if (QrDataDivide.DATA_AUTO.equals(parent.getDataDivide())) {
                    QRDraw.setDivideInfoAuto(parent);
                }
                parent.setDivideDataSet(true);
            }
        } else {
            item.setDivideCount(0);
            item.setDivideSeq(0);
        }

        QRDraw code = new QRDraw(item);
        Rectangle[] r = code.getRects();
        if (r == null) {
            return;
        }

        // 準備
        g2.setPaint(item.getBarcodeColor());
        g2.setStroke(ObjectDraw.createStroke(item));

        // 方向に合わせて回転
        Direction direction = item.getDirection();
        g2.transform(ObjectDraw.createRotatedTransform(item, -ObjectDraw.getRotation(direction)));

        // 描画
        int barHeight = -item.getHeight();
        for (int i = 0; i < r.length; i++) {
            g2.fill(ObjectDraw.createRectangle(r[i].x, barHeight + r[i].y, r[i].width, r[i].height));
        }
    }

    /**
     * The field's own null-blank setting is combined with the page default, and the formatted
     * value is then drawn as plain text.
     */
    private void draw(Fj3DataField item) throws ExtCharException {
        boolean nullBlank = NullBlank.getNullBlank(item.getNullBlank(), this.nullBlank);
        String str = StringFormat.format(item, false, nullBlank);
        draw(item, str);
    }

    /**
     * beforeDraw and afterDraw bracket the whole list; afterDraw runs in finally, so it runs even
     * when a cell fails.
     */
    private void draw(Fj3ListField item) throws ExtCharException {
        item.beforeDraw();

        try {
            int listColumns = item.getVisibleColumns();
            int listRows = item.getVisibleRows();
            // When fewer rows or columns are visible than the list holds, drawing is clipped to
            // the visible width and height. That clip is pushed separately and popped after the
            // cell loop.
            boolean hidden = listColumns != item.getListColumns()
                          || listRows != item.getListRows();

            if (hidden) {
                int height = item.getVisibleHeight();  // Direction 無視
                int width = item.getVisibleWidth();  // Direction 無視
                Rectangle r = new Rectangle(item.getStartXDirect(), item.getStartYDirect(), width, height);
                graphicStackPush();
                setClippingRect(r);
            }

            for (int r = 0; r < listRows; r++) {
                for (int c = 0; c < listColumns; c++) {
                    Fj3DataField cell = item.getListCell(c, r);
                    // Only the anchor cell of a merged group is drawn, and the other cells are
                    // skipped. The anchor is widened to the merged size for this one draw.
                    if (cell.equals(item.fiducialMergeCell(cell))) {
                        boolean mergeCell = item.checkMergeCell(cell);

                        boolean frame = cell.getFrame();
                        // The cell's own frame is turned off because the list frame is drawn as
                        // shared lines afterwards. The frame flag and size are put back in
                        // finally, so the item's cell data ends up unchanged.
                        cell.setFrame(false);

                        int width0 = 0;
                        int height0 = 0;
                        if (mergeCell) {
                            width0 = cell.getWidthDirect();
                            height0 = cell.getHeightDirect();
                            Dimension size = item.getMergeSize(cell);
                            cell.setWidthDirect(size.width);
                            cell.setHeightDirect(size.height);
                        }

                        graphicStackPush();

                        try {
                            draw(cell);
                        } finally {
                            graphicStackPop();
                            cell.setFrame(frame);
                            if (mergeCell) {
                                cell.setWidthDirect(width0);
                                cell.setHeightDirect(height0);
                            }
                        }
                    }
                }
            }

            if (hidden) {
                graphicStackPop();
            }

            // The frame lines are drawn after the visible-area clip is removed, so they are not
            // cut off.
            if (item.getFrame() && !LineStyle.LINE_NONE.equals(item.getLineStyle())) {
                g2.setPaint(item.getLineColor());
                g2.setStroke(ObjectDraw.createStroke(item, item.getLineWidth()));
                for (Line2D l : ObjectDraw.createListFrame(item))
                    g2.draw(l);
            }
        } finally {
            item.afterDraw();
        }
    }

    private void draw(Fj3TextField item) throws ExtCharException {
        draw(item, ((Fj3TextField)item).getText());
    }

    /**
     * The frame and background are drawn first, in unrotated page space. After that, g2 is rotated
     * so TextDraw can lay out text as if it were upright.
     */
    private void draw(Fj3Text item, String str) throws ExtCharException {
        int rotation = ObjectDraw.getRotation(item.getDirection());

        // ﾌﾚｰﾑの描画
        drawFrame(item, rotation);

        // 方向に合わせて回転し、TextDraw内では正立系で計算できるようにする
        g2.transform(ObjectDraw.createRotatedTransform(item, -rotation));

        // フォント取得
        Fj3Font zenFont;
        Fj3Font hanFont;
        String zenFontName = item.getZenFontName();
        String hanFontName = item.getHanFontName();
        // An @ prefix is removed from the half-width font name. For the full-width font the prefix
        // stays in the name and is also passed to getFont as the vertical flag.
        if (hanFontName.startsWith("@")) {
            hanFontName = hanFontName.substring(1);
        }
        int fontStyle = item.getFontStyle();
        zenFont = Fj3Font.getFont(zenFontName, fontStyle, zenFontName.startsWith("@"));
        hanFont = Fj3Font.getFont(hanFontName, fontStyle, false);

        TextDraw textDraw = new TextDraw(item, zenFont, hanFont);
        Rectangle rect = textDraw.getClippingRect();

        // Y座標をオブジェクトの高さ分ずらす
        int height = item.getHeightDirect();
        // The clip, every code point's y and every decoration line are all moved up by the object
        // height, so text and clip share the same frame. Leaving any one of them unshifted would
        // clip away the text.
        rect.y = rect.y - height;

        setClippingRect(rect);
        if (unicodeNormalization) {
            str = Normalizer.normalize(str, Normalizer.Form.NFC);
        }
        Iterator it;
        for (it = textDraw.getLines(str).iterator(); it.hasNext();) {
            TextDraw.SingleLineText line = (TextDraw.SingleLineText)it.next();
            Iterator cpIt;
            for (cpIt = line.cpList.iterator(); cpIt.hasNext();) {
                TextDraw.CodePointInfo codePoint = (TextDraw.CodePointInfo)cpIt.next();
                // The font is kept in the field for each character, so that drawChar's fallback
                // draws it in the right face and size.
                Fj3Font fnt = codePoint.font.isZenkaku ? zenFont : hanFont;
                font = fnt.getAWTFont(codePoint.font.height);

                Point offset = textDraw.getEffectOffset(codePoint.font.height);
                TextEffects textEffect = item.getTextEffects();

                // 描画 // Y座標修正
                codePoint.y -= height;

                // Shadows are drawn before the main glyph so the glyph ends up on top. Emboss and
                // engrave use the same two shadow colours with opposite offsets. Shadow-outline
                // fills with the outline colour and then strokes in the text colour. An effect
                // that matches none of these draws nothing for the character.
                if (TextEffects.EFFECTS_NONE.equals(textEffect)) {
                    drawChar(item.getTextColor(), codePoint.x, codePoint.y, codePoint, false);
                } else if (TextEffects.EFFECTS_SHADOW.equals(textEffect)) {
                    drawChar(TextDraw.COLOR_SHADOW, codePoint.x + offset.x, codePoint.y + offset.y, codePoint, false);
                    drawChar(item.getTextColor(), codePoint.x, codePoint.y, codePoint, false);
                } else if (TextEffects.EFFECTS_OUTLINE.equals(textEffect)) {
                    g2.setStroke(ObjectDraw.createStroke(5000));
                    drawChar(item.getTextColor(), codePoint.x, codePoint.y, codePoint, true);
                } else if (TextEffects.EFFECTS_SHADOW_OUTLINE.equals(textEffect)) {
                    drawChar(TextDraw.COLOR_SHADOW, codePoint.x + offset.x, codePoint.y + offset.y, codePoint, false);
                    g2.setStroke(ObjectDraw.createStroke(5000));
                    drawChar(TextDraw.COLOR_OUTLINE_FONT, codePoint.x, codePoint.y, codePoint, false);
                    drawChar(item.getTextColor(), codePoint.x, codePoint.y, codePoint, true);
                } else if (TextEffects.EFFECTS_EMBOSS.equals(textEffect)) {
                    drawChar(TextDraw.COLOR_DARK_SHADOW, codePoint.x + offset.x, codePoint.y + offset.y, codePoint, false);
                    drawChar(TextDraw.COLOR_LIGHT_SHADOW, codePoint.x - offset.x, codePoint.y - offset.y, codePoint, false);
                    drawChar(item.getTextColor(), codePoint.x, codePoint.y, codePoint, false);
                } else if (item.getTextEffects().equals(TextEffects.EFFECTS_ENGRAVE)) {
                    drawChar(TextDraw.COLOR_DARK_SHADOW, codePoint.x - offset.x, codePoint.y - offset.y, codePoint, false);
                    drawChar(TextDraw.COLOR_LIGHT_SHADOW, codePoint.x + offset.x, codePoint.y + offset.y, codePoint, false);
                    drawChar(item.getTextColor(), codePoint.x, codePoint.y, codePoint, false);
                }
            }

            // DrawDecorateLineInfo
            TextDraw.DecorateLineInfo linedata;
            // Underlines and similar lines are drawn after all of a line's characters, and only
            // when they are visible and have a style.
            for (cpIt = line.lineList.iterator(); cpIt.hasNext();) {
                linedata = (TextDraw.DecorateLineInfo)cpIt.next();
                if (!DecorateLine.DECORATE_NONE.equals(linedata.style) && linedata.visible) {
                    g2.setPaint(linedata.color);
                    g2.setStroke(ObjectDraw.createStroke(linedata, linedata.width));
                    g2.drawLine(linedata.startX, linedata.startY - height, linedata.endX, linedata.endY - height);
                }
            }
        }
    }

    /**
     * The external character path is tried first. Every early return leaves complete false, so the
     * finally block draws the character with the normal AWT font instead. If the external
     * character lookup throws, the fallback still draws the character and the exception is then
     * passed on.
     */
    private void drawChar(Color color, int x, int y, TextDraw.CodePointInfo code, boolean outline) throws ExtCharException {
        boolean complete = false;

        try {
            if (!code.isExtChar) {
                return;
            }
            ExtCharServer extCharServer = job.getExtCharServer();
            if (extCharServer == null) {
                return;
            }

            ExtChar extChar = extCharServer.getExtChar(code.codePoint, code.font.fontStyle, code.font.fontName); // bold/italic
            if (extChar == null) {
                return;
            }
            Glyph glyph = extChar.getGlyph();
            if (glyph == null) {
                return;
            }
            GeneralPath path = TextDraw.getGlyphOutline(glyph);
            if (path == null) {
                return;
            }

            double rateX = 0.0;
            double rateY = 0.0;
            double realRateX = 1.0;
            double realRateY = 1.0;
            // The scale fits the glyph box to the character cell; a cell 1,000 units wide for a
            // glyph 2,000 wide gives rateX 0.5. Odd angle values swap the cell's two sides. For
            // vertical text the rates are also multiplied by the glyph's aspect ratio, to match
            // the rotation.
            if ((code.angle & 1) == 0) { // 0,180
                rateX = (double)code.xLength / glyph.getWidth();
                rateY = (double)code.yLength / glyph.getHeight();
                if (code.font.isVertical) { // rotation
                    realRateX = (double)glyph.getHeight() / glyph.getWidth();
                    realRateY = (double)glyph.getWidth() / glyph.getHeight();

                    rateX *= realRateY;
                    rateY *= realRateX;
                }
            } else { // 90, 270
                rateX = (double)code.yLength / glyph.getWidth();
                rateY = (double)code.xLength / glyph.getHeight();
                if (code.font.isVertical) { // rotation
                    realRateX = (double)glyph.getWidth() / glyph.getHeight();
                    realRateY = (double)glyph.getHeight() / glyph.getWidth();

                    rateX *= realRateX;
                    rateY *= realRateY;
                }
            }

            // The translate, rotate and scale are made under a save and restore, so the next
            // character starts again from the text frame.
            graphicStackPush(); // keep
            try {
                AffineTransform transform = AffineTransform.getTranslateInstance(x, y);
                transform.rotate(-UnitBase.degree1002Radian(ObjectDraw.getRotation(new Angle(-code.angle))));
                g2.transform(transform);
                final double RENDER_RATE_COEFFICIENT = 1.52587890625e-05; // 1/65536
                final double cx = rateX * RENDER_RATE_COEFFICIENT;
                final double cy = rateY * RENDER_RATE_COEFFICIENT;
                // The glyph is flipped vertically because its outline uses y increasing upward.
                g2.scale(cx, -cy); /* Y flip. */

                g2.setPaint(color);
                if (outline) {
                    g2.draw(path);
                } else {
                    g2.fill(path);
                }
            } finally {
                graphicStackPop();
            }
            complete = true;
        } finally {
            if (!complete) {
                String chs = new String(Convert.fromCodePointToChars(code.codePoint));
                graphicStackPush(); // keep
                try {
                    AffineTransform transform = AffineTransform.getTranslateInstance(x, y);
                    transform.rotate(-UnitBase.degree1002Radian(ObjectDraw.getRotation(new Angle(-code.angle))));

                    g2.transform(transform);

                    // The fallback uses the same translate and rotate, then scales by the font's
                    // ratios in ten-thousandths. A ratio of 10,000 gives normal width, and 5,000
                    // gives half width.
                    final double rateX = code.font.xRatio / 10000.0;
                    final double rateY = code.font.yRatio / 10000.0;
                    g2.scale(rateX, rateY);
                    g2.setPaint(color);
                    // An outline is stroked from a TextLayout's shape, using whatever stroke the
                    // caller set. A solid character is drawn with drawString at the translated
                    // origin.
                    if (outline) {
                        FontRenderContext frc = g2.getFontRenderContext();
                        TextLayout tl = new TextLayout(chs, font, frc);
                        Shape shape = tl.getOutline(null);
                        g2.draw(shape);
                    } else {
                        g2.setFont(font);
                        g2.drawString(chs, 0, 0);
                    }
                } finally {
                    graphicStackPop();
                }
            }
        }
    }

    /**
     * The frame rectangle starts at the item's start point and is rotated about that corner to
     * match the image's direction. The state is restored afterwards, so the stroke it sets stays
     * but the rotation does not.
     */
    private void drawFrame(Fj3Image item, int rotation) {
        if (!item.getFrame() || item.getLineStyle().equals(LineStyle.LINE_NONE)) {
            return;
        }

        graphicStackPush();

        try {
            g2.setPaint(item.getLineColor());
            g2.setStroke(ObjectDraw.createStroke(item, item.getLineWidth()));

            RectangularShape r = ObjectDraw.createRectangle(item.getStartX(), item.getStartY(), item.getWidth(), item.getHeight());
            if (rotation != 0) {
                AffineTransform transform = AffineTransform.getRotateInstance(UnitBase.degree1002Radian(-rotation), r.getX(), r.getY());
                g2.transform(transform);
            }

            g2.draw(r);
        } finally {
            graphicStackPop();
        }
    }

    /**
     * This is the whole box painting for text items: background colour, then pattern, then frame.
     */
    private void drawFrame(Fj3Text text, int rotation) {
        graphicStackPush();

        try {
            RectangularShape r = ObjectDraw.createRectangle(text.getStartXDirect(), text.getStartYDirect(), text.getWidthDirect(), text.getHeightDirect());

            if (rotation != 0) {
                AffineTransform transform = AffineTransform.getRotateInstance(UnitBase.degree1002Radian(-rotation), r.getX(), r.getY());
                // A rotated box is swapped for the bounding box of its rotated outline, so the
                // painted area is always a rectangle lined up with the page axes.
                r = transform.createTransformedShape(r).getBounds2D();
            }

            // ﾃｷｽﾄｵﾌﾞｼﾞｪｸﾄの背景塗りつぶし
            if (ObjectDraw.shouldBeFilledWithBackColor(text)) {
                g2.setPaint(text.getBackColor());
                g2.fill(r);
            }

            // ﾃｷｽﾄｵﾌﾞｼﾞｪｸﾄの描画
            FillPattern fillpatern = text.getFillPattern();
            if (!FillPattern.FILL_NONE.equals(fillpatern)) {
                Paint p = Pattern.getPaint(fillpatern, r, text.getFillColor(), text.getBackColor(), resolution);
                g2.setPaint(p);
                g2.fill(r);
            }

            boolean frame = text.getFrame() && !LineStyle.LINE_NONE.equals(text.getLineStyle());
            if (frame) {
                g2.setPaint(text.getLineColor());
                g2.setStroke(ObjectDraw.createStroke(text, text.getLineWidth()));
                g2.draw(r);
            }

        } finally {
            graphicStackPop();
        }
    }

    // ****************************************************************************
    // グラフィックスステートのスタック
    // ****************************************************************************

    // Stack
    Stack<GraphicState> graphicStack = new Stack<GraphicState>();

    /**
     * Holds only the transform, paint and clip; stroke, font and rendering hints are not restored.
     */
    private static class GraphicState {
        AffineTransform transform;
        Paint paint;
        Shape clip;
    }

    /**
     * グラフィックスのアフィン、カラー、カットの属性を待避する。
     */
    public void graphicStackPush() {
        GraphicState gs = new GraphicState();
        gs.transform = g2.getTransform();
        gs.paint = g2.getPaint();
        gs.clip = g2.getClip();
        graphicStack.push(gs);
    }

    /**
     * グラフィックスのアフィン、カラー、カットの属性を復旧する。
     */
    public void graphicStackPop() {
        GraphicState gs = graphicStack.pop();
        g2.setTransform(gs.transform);
        g2.setPaint(gs.paint);
        g2.setClip(gs.clip);
    }

    /**
     * 指定されたClippingRectを設定する。 既に設置されたClippedRectと、引数のClipRectのAND矩形が設定される。
     *
     * @param rect ClippedRect
     */
    public void setClippingRect(Rectangle rect) {
        // A clip only ever narrows here, so the way to widen it again is to pop a state saved
        // before it was set.
        g2.clip(rect);
    }

    /**
     * Draws three fixed text lines in the current item-unit transform, using the time at which the
     * call is made. The font is left set on g2.
     */
    public void drawCopyrightString() {
        Font font = new Font("ＭＳ 明朝", Font.BOLD | Font.ITALIC, 240000);
        g2.setFont(font);
        g2.setPaint(Color.black);
        g2.drawString(CoReports.getCopyrightString(), 566939, 765354);
        g2.drawString("CoReports", 907087, 1105512);
        g2.drawString("Date-Time:" + (new Date().toString()), 1247244, 1445669);
    }

    public void setNullBlank(boolean nullBlank) {
        this.nullBlank = nullBlank;
    }

    public void setUnicodeNormalization(boolean normalize) {
        this.unicodeNormalization = normalize;
    }

    /**
     * Only kept for callers to read back; the drawing routines here do not use it.
     */
    public void setAngle(Angle angle) {
        this.angle = angle;
    }

    public Angle getAngle() {
        return angle;
    }
}
