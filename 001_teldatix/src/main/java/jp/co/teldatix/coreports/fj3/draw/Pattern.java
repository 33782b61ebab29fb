/*
 * Converts a fill pattern code into a java.awt Paint for filling a rectangle with a given fore
 * color and back color. getPaint reads the pattern's integer value and dispatches it: no fill
 * gives null, solid gives the fore color, pattern 6 gives the back color, gradient codes go to
 * getGradientPaint or getSquareGradientPaint, and every other code goes to getHatchPaint. Hatches
 * are drawn once into a small tile image and wrapped in a TexturePaint whose tile size depends on
 * the resolution. Two-sided and box gradients are built by filling polygons of an off-screen image
 * with simpler one-way gradients, which come from recursive calls to getGradientPaint, and then
 * tiling that image over the rectangle's bounds. All methods are static and share no mutable
 * state.
 */
package jp.co.teldatix.coreports.fj3.draw;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.TexturePaint;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;
import java.awt.image.BufferedImage;

import jp.co.teldatix.coreports.fj3.constants.FillPattern;

/**
 * フィルパターンに応じたペイントオブジェクトを生成するクラスです。
 * <p>
 * 塗りつぶし色と背景色は関数パラメータで渡されます。
 *
 */
public class Pattern {

    /**
     * Integer codes compared against FillPattern.getValue(); the range checks below assume
     * gradients occupy 14..35 contiguously and box gradients 30..35, so new codes must keep that
     * ordering.
     */
    private static final int FILL_NONE = 0;
    private static final int FILL_SOLID = 1;
    private static final int FILL_HORIZONTAL = 2;
    private static final int FILL_VERTICAL = 3;
    private static final int FILL_FDIAGONAL = 4;
    private static final int FILL_BDIAGONAL = 5;
    private static final int FILL_CROSS = 6;
    private static final int FILL_DIAGCROSS = 7;
    private static final int FILL_PATTERN1 = 8;
    private static final int FILL_PATTERN2 = 9;
    private static final int FILL_PATTERN3 = 10;
    private static final int FILL_PATTERN4 = 11;
    private static final int FILL_PATTERN5 = 12;
    private static final int FILL_PATTERN6 = 13;
    private static final int FILL_GRADATION_VERTICAL1 = 14;
    private static final int FILL_GRADATION_VERTICAL2 = 15;
    private static final int FILL_GRADATION_VERTICAL3 = 16;
    private static final int FILL_GRADATION_VERTICAL4 = 17;
    private static final int FILL_GRADATION_HORIZONTAL1 = 18;
    private static final int FILL_GRADATION_HORIZONTAL2 = 19;
    private static final int FILL_GRADATION_HORIZONTAL3 = 20;
    private static final int FILL_GRADATION_HORIZONTAL4 = 21;
    private static final int FILL_GRADATION_DIAGONAL_UP1 = 22;
    private static final int FILL_GRADATION_DIAGONAL_UP2 = 23;
    private static final int FILL_GRADATION_DIAGONAL_UP3 = 24;
    private static final int FILL_GRADATION_DIAGONAL_UP4 = 25;
    private static final int FILL_GRADATION_DIAGONAL_DOWN1 = 26;
    private static final int FILL_GRADATION_DIAGONAL_DOWN2 = 27;
    private static final int FILL_GRADATION_DIAGONAL_DOWN3 = 28;
    private static final int FILL_GRADATION_DIAGONAL_DOWN4 = 29;
    private static final int FILL_GRADATION_CORNERL_BOX1 = 30;
    private static final int FILL_GRADATION_CORNERL_BOX2 = 31;
    private static final int FILL_GRADATION_CORNERL_BOX3 = 32;
    private static final int FILL_GRADATION_CORNERL_BOX4 = 33;
    private static final int FILL_GRADATION_CENTER_BOX1 = 34;
    private static final int FILL_GRADATION_CENTER_BOX2 = 35;

    /**
     * True for every code from 14 to 35 inclusive, which covers both the linear and the box
     * gradients.
     */
    private static boolean isGradation(int type) {
        if (type >= FILL_GRADATION_VERTICAL1 && type <= FILL_GRADATION_CENTER_BOX2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The box gradients (30..35) sit inside the gradient range and are painted by compositing
     * triangles instead of using a single gradient.
     */
    private static boolean isSquareGradation(int type) {
        if (type >= FILL_GRADATION_CORNERL_BOX1 && type <= FILL_GRADATION_CENTER_BOX2) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * ペイントオブジェクトを返します。
     *
     * @param pattern フィルパターン
     * @param rect 塗りつぶし領域
     * @param foreColor 塗りつぶし色
     * @param backColor 背景色
     * @param resolution 画像解像度
     * @return ペイントオブジェクト
     */
    public static Paint getPaint(FillPattern pattern, RectangularShape rect, Color foreColor, Color backColor, int resolution) {
        // The order of checks matters: PATTERN6 (13) is tested before the gradient range and the
        // hatch fallthrough, so it yields the plain back color, and the box test runs only after
        // isGradation has matched.
        int type = pattern.getValue();
        if (type == FILL_NONE) {
            // A null paint means nothing is filled, so callers have to handle it.
            return null;
        } else if (type == FILL_SOLID) {
            return foreColor;
        } else if (type == FILL_PATTERN6) {
            return backColor;
        } else if (isGradation(type)) {
            if (isSquareGradation(type)) {
                return getSquareGradientPaint(type, rect, foreColor, backColor);
            } else {
                return getGradientPaint(type, rect, foreColor, backColor);
            }
        } else {
            // Codes 2..12 and any value outside 0..35 reach getHatchPaint, whose default branch
            // returns white.
            return getHatchPaint(type, rect, foreColor, resolution);
        }
    }

    /**
     * Variants 3 and 4 of each linear direction are two-sided (from, to, from) and return false;
     * every other code, including variants 1 and 2, takes the single GradientPaint path.
     */
    private static boolean isUnidirectionalPattern(int type) {
        switch (type) {
            case FILL_GRADATION_VERTICAL3:
            case FILL_GRADATION_VERTICAL4:
            case FILL_GRADATION_HORIZONTAL3:
            case FILL_GRADATION_HORIZONTAL4:
            case FILL_GRADATION_DIAGONAL_UP3:
            case FILL_GRADATION_DIAGONAL_UP4:
            case FILL_GRADATION_DIAGONAL_DOWN3:
            case FILL_GRADATION_DIAGONAL_DOWN4:
                return false;
            default:
                return true;
        }
    }

    /**
     * Gives the side of each filled square as a fraction of the 20-unit cell, so PATTERN1 draws
     * 10x10-unit squares and PATTERN5 draws 2x2-unit squares; codes other than PATTERN1..5 throw.
     */
    private static float getPatternFillSize(int type) {
        switch (type) {
            case FILL_PATTERN1:
                return 0.5f;
            case FILL_PATTERN2:
                return 0.4f;
            case FILL_PATTERN3:
                return 0.3f;
            case FILL_PATTERN4:
                return 0.2f;
            case FILL_PATTERN5:
                return 0.1f;
        }
        throw new IllegalArgumentException(type + "");
    }

    /**
     * Draws one hatch tile in a logical w by h space that is scaled down onto a small image, so
     * the stroke width is always a tenth of the cell. The Graphics2D is disposed in finally,
     * including on the early white return.
     */
    private static Paint getHatchPaint(int type, RectangularShape rect, Color foreColor, int resolution) {
        Graphics2D g2 = null;
        BufferedImage image = null;
        try {
            switch (type) {
                case FILL_VERTICAL:
                case FILL_HORIZONTAL:
                case FILL_CROSS: {
                    // A logical 20x20 cell on 10x10 pixels gives a scale of 0.5, so the 2-unit
                    // stroke is 1 pixel and the centre lines at 10 units land on pixel 5.
                    int w = 20;
                    int h = 20;
                    image = new BufferedImage(10, 10, BufferedImage.TYPE_4BYTE_ABGR);
                    g2 = image.createGraphics();
                    g2.scale((float) image.getWidth() / w, (float) image.getHeight() / h);

                    g2.setStroke(new BasicStroke(w * 0.1f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
                    g2.setPaint(foreColor);
                    // HORIZONTAL and CROSS get the horizontal line; VERTICAL and CROSS get the
                    // vertical one.
                    if (type != FILL_VERTICAL) {
                        g2.drawLine(0, h / 2, w, h / 2);
                    }
                    if (type != FILL_HORIZONTAL) {
                        g2.drawLine(w / 2, 0, w / 2, h);
                    }
                    break;
                }
                case FILL_FDIAGONAL:
                case FILL_BDIAGONAL:
                case FILL_DIAGCROSS: {
                    // A logical 50x50 cell on 10x10 pixels gives a scale of 0.2, so the 5-unit
                    // stroke is again 1 pixel.
                    int w = 50;
                    int h = 50;
                    image = new BufferedImage(10, 10, BufferedImage.TYPE_4BYTE_ABGR);
                    g2 = image.createGraphics();
                    g2.scale((float) image.getWidth() / w, (float) image.getHeight() / h);

                    g2.setStroke(new BasicStroke(w * 0.1f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
                    g2.setPaint(foreColor);
                    // Each diagonal is drawn as two half segments, such as (0,25)-(25,50) and
                    // (25,0)-(50,25), whose ends meet the ends in neighbouring tiles, so the
                    // repeated tile shows continuous lines; DIAGCROSS draws both full
                    // corner-to-corner diagonals instead.
                    if (type == FILL_FDIAGONAL) {
                        g2.drawLine(0, h / 2, w / 2, h);
                        g2.drawLine(w / 2, 0, w, h / 2);
                    } else if (type == FILL_BDIAGONAL) {
                        g2.drawLine(w / 2, 0, 0, h / 2);
                        g2.drawLine(w, h / 2, w / 2, h);
                    } else if (type == FILL_DIAGCROSS) {
                        g2.drawLine(0, 0, w, h);
                        g2.drawLine(0, h, w, 0);
                    }
                    break;
                }
                case FILL_PATTERN1:
                case FILL_PATTERN2:
                case FILL_PATTERN3:
                case FILL_PATTERN4:
                case FILL_PATTERN5: {
                    int w = 20;
                    int h = 20;
                    // A 20-unit cell on 5 pixels gives a scale of 0.25; PATTERN1's 10-unit squares
                    // become 2.5 pixels.
                    image = new BufferedImage(5, 5, BufferedImage.TYPE_INT_ARGB);
                    g2 = image.createGraphics();
                    // 映像の倍率を計算
                    g2.scale((float) image.getWidth() / w, (float) image.getHeight() / h);
                    float f = getPatternFillSize(type);
                    g2.setPaint(foreColor);
                    g2.fillRect(0, 0, (int) (w * f), (int) (h * f));
                    // The second square starts at the cell centre (10,10), so the two squares sit
                    // on opposite corners of the tile.
                    g2.fillRect(w / 2, w / 2, (int) (w * f), (int) (h * f));
                    break;
                }
                default:
                    // 対応していないパターンは白で塗りつぶします。
                    return Color.white;
            }
            // The tile size factor is 10 raised to 200/resolution, truncated to an int and divided
            // by 10. For resolution 100 that is 100 giving 10.0, for 200 it is 10 giving 1.0, and
            // for 400 it is 3.16 truncated to 3 giving 0.3. The clamp covers results that truncate
            // to 0, such as a negative resolution.
            float scale = (int) Math.pow(10, 200f / resolution) / 10f;
            if (scale < 0.1f) {
                scale = 0.1f;
            }
            // The tile rectangle is anchored at the user-space origin, so the hatch lines up
            // across adjacent shapes.
            Rectangle2D imageRect = new Rectangle2D.Double(0, 0, image.getWidth() * scale, image.getHeight() * scale);
            return new TexturePaint(image, imageRect);
        } finally {
            if (g2 != null) {
                g2.dispose();
            }
        }
    }

    /**
     * Computes the gradient axis endpoints from rect and picks the color order for the type, then
     * returns a GradientPaint for one-way types or a LinearGradientPaint for two-way types; if
     * building the latter throws, it draws the two halves into an image instead.
     */
    private static Paint getGradientPaint(int type, RectangularShape rect, Color fromColor, Color toColor) {
        double drawStartX = 0;
        double drawStartY = 0;
        double drawEndX = 0;
        double drawEndY = 0;
        Color drawFromColor = null;
        Color drawToColor = null;

        switch (type) {
            case FILL_GRADATION_VERTICAL1:
            case FILL_GRADATION_VERTICAL2:
            case FILL_GRADATION_VERTICAL3:
            case FILL_GRADATION_VERTICAL4:
                // The vertical axis runs from the top edge to the bottom edge; variants 1 and 3
                // start with the fore color at the top, and variants 2 and 4 swap the colors.
                drawStartX = rect.getX();
                drawStartY = rect.getY();
                drawEndX = rect.getX();
                drawEndY = rect.getY() + rect.getHeight();
                if (type == FILL_GRADATION_VERTICAL1 || type == FILL_GRADATION_VERTICAL3) {
                    drawFromColor = fromColor;
                    drawToColor = toColor;
                } else {
                    drawFromColor = toColor;
                    drawToColor = fromColor;
                }
                break;
            case FILL_GRADATION_HORIZONTAL1:
            case FILL_GRADATION_HORIZONTAL2:
            case FILL_GRADATION_HORIZONTAL3:
            case FILL_GRADATION_HORIZONTAL4:
                // The horizontal axis runs from the left edge to the right edge, with the same
                // color order rule as the vertical case.
                drawStartX = rect.getX();
                drawStartY = rect.getY();
                drawEndX = rect.getX() + rect.getWidth();
                drawEndY = rect.getY();
                if (type == FILL_GRADATION_HORIZONTAL1 || type == FILL_GRADATION_HORIZONTAL3) {
                    drawFromColor = fromColor;
                    drawToColor = toColor;
                } else {
                    drawFromColor = toColor;
                    drawToColor = fromColor;
                }
                break;
            case FILL_GRADATION_DIAGONAL_UP1:
            case FILL_GRADATION_DIAGONAL_UP2:
            case FILL_GRADATION_DIAGONAL_UP3:
            case FILL_GRADATION_DIAGONAL_UP4: {
                // katamuki1 is the slope h/w of the rect's diagonal and katamuki2 the
                // perpendicular slope -w/h. For rect (0,0,100,50): katamuki1=0.5, katamuki2=-2,
                // centerY=25, moveY=-100, and moveX=(25+100-50)/2.5=30. The axis then runs from
                // (70,65) to (30,-15), through the centre (50,25) and perpendicular to the
                // bottom-left to top-right diagonal, with both ends outside the rect.
                double katamuki1 = (rect.getHeight() / rect.getWidth());
                double katamuki2 = -(rect.getWidth() / rect.getHeight());

                double d = rect.getX() + rect.getWidth() / 2;
                double centerY = rect.getY() + rect.getHeight() / 2;
                double moveY = rect.getWidth() / 2 * katamuki2;
                double moveX = (centerY - moveY - (rect.getY() + rect.getHeight())) / (katamuki1 - katamuki2);

                drawStartX = rect.getX() + rect.getWidth() - moveX;
                drawStartY = katamuki1 * moveX + (rect.getY() + rect.getHeight());
                drawEndX = rect.getX() + moveX;
                drawEndY = katamuki1 * (rect.getWidth() - moveX) + (rect.getY() - rect.getHeight());
                // UP1 and UP4 start from the back color; UP2 and UP3 start from the fore color.
                if (type == FILL_GRADATION_DIAGONAL_UP1 || type == FILL_GRADATION_DIAGONAL_UP4) {
                    drawFromColor = toColor;
                    drawToColor = fromColor;
                } else {
                    drawFromColor = fromColor;
                    drawToColor = toColor;
                }
                break;
            }
            case FILL_GRADATION_DIAGONAL_DOWN1:
            case FILL_GRADATION_DIAGONAL_DOWN2:
            case FILL_GRADATION_DIAGONAL_DOWN3:
            case FILL_GRADATION_DIAGONAL_DOWN4: {
                double katamuki1 = (rect.getHeight() / rect.getWidth());
                double katamuki2 = -(rect.getWidth() / rect.getHeight());

                double d = rect.getX() + rect.getWidth() / 2;
                double centerY = rect.getY() + rect.getHeight() / 2;
                double moveY = rect.getWidth() / 2 * katamuki2;
                double moveX = (centerY - moveY - (rect.getY() + rect.getHeight())) / (katamuki1 - katamuki2);

                // Mirrors the UP case in x; with the same rect (0,0,100,50) the axis runs from
                // (30,65) to (70,-15), perpendicular to the top-left to bottom-right diagonal.
                drawStartX = rect.getX() + moveX;
                drawStartY = katamuki1 * moveX + (rect.getY() + rect.getHeight());
                drawEndX = rect.getX() + rect.getWidth() - moveX;
                drawEndY = katamuki1 * (rect.getWidth() - moveX) + (rect.getY() - rect.getHeight());
                if (type == FILL_GRADATION_DIAGONAL_DOWN1 || type == FILL_GRADATION_DIAGONAL_DOWN4) {
                    drawFromColor = toColor;
                    drawToColor = fromColor;
                } else {
                    drawFromColor = fromColor;
                    drawToColor = toColor;
                }
                break;
            }
        }

        Point2D p1 = new Point2D.Double(drawStartX, drawStartY);
        Point2D p2 = new Point2D.Double(drawEndX, drawEndY);
        // GradientPaint is acyclic here, so points beyond either endpoint take the end color.
        if (isUnidirectionalPattern(type)) {
            return new GradientPaint(p1, drawFromColor, p2, drawToColor);
        } else {
            try {
                // Stops at 0, 0.5 and 1 with from, to, from put the second color at the midpoint
                // of the axis. Catching Throwable also covers a runtime where the class cannot be
                // loaded. One-way types always return above, so the code below runs only for
                // variants 3 and 4.
                return new LinearGradientPaint(p1, p2, new float[]{0.0f, 0.5f, 1.0f}, new Color[]{drawFromColor, drawToColor, drawFromColor});
            } catch (Throwable e) {
                // LinearGradientPaintが使えない場合は、2つの単方向グラデーションを画像に描画して代用します。
            }
        }

        // The fallback image is 100 pixels wide and 100 times the rect's width-to-height ratio
        // high.
        double aspect = rect.getWidth() / rect.getHeight();
        BufferedImage image = new BufferedImage(100, (int) (100 * aspect), BufferedImage.TYPE_3BYTE_BGR);
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();
        int imageCenterX = imageWidth / 2;
        int imageCenterY = imageHeight / 2;
        Graphics2D g2 = image.createGraphics();
        try {
            // Each two-sided type is split into two polygons, each filled with a one-way subtype
            // computed over its own region, so the two gradients meet at the shared edge with the
            // second color.
            int[] subtypes = new int[2];
            int[][] xpoints = new int[2][];
            int[][] ypoints = new int[2][];

            Rectangle2D[] subRects = new Rectangle2D[2];

            switch (type) {
                case FILL_GRADATION_VERTICAL3:
                case FILL_GRADATION_VERTICAL4:
                    // The top half runs from the first color at the top to the second at the
                    // centre line, and the bottom half (VERTICAL2) runs from the second color back
                    // to the first at the bottom.
                    subtypes[0] = FILL_GRADATION_VERTICAL1;
                    xpoints[0] = new int[]{0, imageWidth, imageWidth, 0};
                    ypoints[0] = new int[]{0, 0, imageCenterY, imageCenterY};
                    subtypes[1] = FILL_GRADATION_VERTICAL2;
                    xpoints[1] = new int[]{0, imageWidth, imageWidth, 0};
                    ypoints[1] = new int[]{imageCenterY, imageCenterY, imageHeight, imageHeight};
                    break;
                case FILL_GRADATION_HORIZONTAL3:
                case FILL_GRADATION_HORIZONTAL4:
                    subtypes[0] = FILL_GRADATION_HORIZONTAL1;
                    xpoints[0] = new int[]{0, imageCenterX, imageCenterX, 0};
                    ypoints[0] = new int[]{0, 0, imageHeight, imageHeight};
                    subtypes[1] = FILL_GRADATION_HORIZONTAL2;
                    xpoints[1] = new int[]{imageCenterX, imageWidth, imageWidth, imageCenterX};
                    ypoints[1] = new int[]{0, 0, imageHeight, imageHeight};
                    break;
                case FILL_GRADATION_DIAGONAL_UP3:
                case FILL_GRADATION_DIAGONAL_UP4:
                    // Diagonal halves are triangles whose bounds would be the whole image, so
                    // explicit quadrant rectangles are given to place each half's gradient axis.
                    subRects[0] = new Rectangle2D.Double(0, 0, imageCenterX, imageCenterY);
                    subtypes[0] = FILL_GRADATION_DIAGONAL_UP1;
                    xpoints[0] = new int[]{0, imageWidth, 0};
                    ypoints[0] = new int[]{0, 0, imageHeight};
                    subRects[1] = new Rectangle2D.Double(imageCenterX, imageCenterY, imageCenterX, imageCenterY);
                    subtypes[1] = FILL_GRADATION_DIAGONAL_UP2;
                    xpoints[1] = new int[]{0, imageWidth, imageWidth};
                    ypoints[1] = new int[]{imageHeight, 0, imageHeight};
                    break;
                case FILL_GRADATION_DIAGONAL_DOWN3:
                case FILL_GRADATION_DIAGONAL_DOWN4:
                    subRects[0] = new Rectangle2D.Double(imageCenterX, 0, imageCenterX, imageCenterY);
                    subtypes[0] = FILL_GRADATION_DIAGONAL_DOWN1;
                    xpoints[0] = new int[]{0, imageWidth, imageWidth};
                    ypoints[0] = new int[]{0, 0, imageHeight};
                    subRects[1] = new Rectangle2D.Double(0, imageCenterY, imageCenterX, imageCenterY);
                    subtypes[1] = FILL_GRADATION_DIAGONAL_DOWN2;
                    xpoints[1] = new int[]{0, imageWidth, 0};
                    ypoints[1] = new int[]{0, imageHeight, imageHeight};
                    break;
                default:
                    break;
            }
            
            for (int i = 0; i < subtypes.length; i++) {
                Polygon polygon = new Polygon(xpoints[i], ypoints[i], xpoints[i].length);
                // Only the vertical and horizontal splits leave subRects null and use the
                // polygon's own bounds.
                if (subRects[i] == null) {
                    subRects[i] = polygon.getBounds2D();
                }
                // Subtypes are always one-way, so this recursive call returns a GradientPaint and
                // never reaches the image path again.
                g2.setPaint(getGradientPaint(subtypes[i], subRects[i], drawFromColor, drawToColor));
                g2.fill(polygon);
            }

            // The image is stretched over the rect's integer bounds and repeats outside them.
            return new TexturePaint(image, rect.getBounds());
        } finally {
            g2.dispose();
        }
    }

    /**
     * Builds box gradients in an image 100 pixels wide and 100 times height/width high (at least 1
     * pixel), then fills triangles with one-way gradients. For a 200x100 rect the image is 100x50
     * with its centre at (50,25).
     */
    private static Paint getSquareGradientPaint(int type, RectangularShape rect, Color fromColor, Color toColor) {
        double aspect = rect.getHeight() / rect.getWidth();
        BufferedImage image = new BufferedImage(100, Math.max(1, (int) (100 * aspect)), BufferedImage.TYPE_3BYTE_BGR);
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();
        int centerX = imageWidth / 2;
        int centerY = imageHeight / 2;
        Graphics2D g2 = image.createGraphics();
        try {
            // The centre boxes use four triangles meeting at the image centre; the corner boxes
            // use two triangles split by an image diagonal.
            int nTriangles = (type == FILL_GRADATION_CENTER_BOX1 || type == FILL_GRADATION_CENTER_BOX2) ? 4 : 2;
            int[] subtypes = new int[nTriangles];
            int[][] xpoints = new int[nTriangles][];
            int[][] ypoints = new int[nTriangles][];

            switch (type) {
                case FILL_GRADATION_CORNERL_BOX1:
                    // CORNERL_BOX1 splits along the top-left to bottom-right diagonal: the
                    // lower-left triangle gets a top-to-bottom gradient and the upper-right one a
                    // left-to-right gradient, both starting with the fore color.
                    subtypes[0] = FILL_GRADATION_VERTICAL1;
                    xpoints[0] = new int[]{0, imageWidth, 0};
                    ypoints[0] = new int[]{0, imageHeight, imageHeight};
                    subtypes[1] = FILL_GRADATION_HORIZONTAL1;
                    xpoints[1] = new int[]{0, imageWidth, imageWidth};
                    ypoints[1] = new int[]{0, 0, imageHeight};
                    break;
                case FILL_GRADATION_CORNERL_BOX2:
                    // BOX2 to BOX4 split along the other diagonal or swap the triangles, and use
                    // the reversed subtypes (HORIZONTAL2, VERTICAL2) to move the fore-color
                    // corner.
                    subtypes[0] = FILL_GRADATION_HORIZONTAL2;
                    xpoints[0] = new int[]{0, imageWidth, 0};
                    ypoints[0] = new int[]{0, 0, imageHeight};
                    subtypes[1] = FILL_GRADATION_VERTICAL1;
                    xpoints[1] = new int[]{0, imageWidth, imageWidth};
                    ypoints[1] = new int[]{imageHeight, 0, imageHeight};
                    break;
                case FILL_GRADATION_CORNERL_BOX3:
                    subtypes[0] = FILL_GRADATION_VERTICAL2;
                    xpoints[0] = new int[]{0, imageWidth, 0};
                    ypoints[0] = new int[]{0, 0, imageHeight};
                    subtypes[1] = FILL_GRADATION_HORIZONTAL1;
                    xpoints[1] = new int[]{0, imageWidth, imageWidth};
                    ypoints[1] = new int[]{imageHeight, 0, imageHeight};
                    break;
                case FILL_GRADATION_CORNERL_BOX4:
                    subtypes[0] = FILL_GRADATION_HORIZONTAL2;
                    xpoints[0] = new int[]{0, imageWidth, 0};
                    ypoints[0] = new int[]{0, imageHeight, imageHeight};
                    subtypes[1] = FILL_GRADATION_VERTICAL2;
                    xpoints[1] = new int[]{0, imageWidth, imageWidth};
                    ypoints[1] = new int[]{0, 0, imageHeight};
                    break;
                case FILL_GRADATION_CENTER_BOX1:
                    // The triangles are left, top, right and bottom. The left and top ones use
                    // reversed subtypes over their bounds, which end at the centre, and the right
                    // and bottom ones use forward subtypes, which start at the centre. So BOX1 has
                    // the fore color at the centre and the back color at every edge.
                    subtypes[0] = FILL_GRADATION_HORIZONTAL2;
                    xpoints[0] = new int[]{centerX, 0, 0};
                    ypoints[0] = new int[]{centerY, 0, imageHeight};
                    subtypes[1] = FILL_GRADATION_VERTICAL2;
                    xpoints[1] = new int[]{centerX, 0, imageWidth};
                    ypoints[1] = new int[]{centerY, 0, 0};
                    subtypes[2] = FILL_GRADATION_HORIZONTAL1;
                    xpoints[2] = new int[]{centerX, imageWidth, imageWidth};
                    ypoints[2] = new int[]{centerY, 0, imageHeight};
                    subtypes[3] = FILL_GRADATION_VERTICAL1;
                    xpoints[3] = new int[]{centerX, 0, imageWidth};
                    ypoints[3] = new int[]{centerY, imageHeight, imageHeight};
                    break;
                case FILL_GRADATION_CENTER_BOX2:
                    // The subtypes are swapped relative to BOX1, which puts the back color at the
                    // centre and the fore color at the edges.
                    subtypes[0] = FILL_GRADATION_HORIZONTAL1;
                    xpoints[0] = new int[]{centerX, 0, 0};
                    ypoints[0] = new int[]{centerY, 0, imageHeight};
                    subtypes[1] = FILL_GRADATION_VERTICAL1;
                    xpoints[1] = new int[]{centerX, 0, imageWidth};
                    ypoints[1] = new int[]{centerY, 0, 0};
                    subtypes[2] = FILL_GRADATION_HORIZONTAL2;
                    xpoints[2] = new int[]{centerX, imageWidth, imageWidth};
                    ypoints[2] = new int[]{centerY, 0, imageHeight};
                    subtypes[3] = FILL_GRADATION_VERTICAL2;
                    xpoints[3] = new int[]{centerX, 0, imageWidth};
                    ypoints[3] = new int[]{centerY, imageHeight, imageHeight};
                    break;
                default:
                    break;
            }
            for (int i = 0; i < subtypes.length; i++) {
                Polygon triangle = new Polygon(xpoints[i], ypoints[i], 3);
                // The original colors are passed unchanged; the chosen subtype alone orients the
                // gradient within each triangle's bounds.
                g2.setPaint(getGradientPaint(subtypes[i], triangle.getBounds2D(), fromColor, toColor));
                g2.fill(triangle);
            }
            // As in the linear fallback, the image is stretched over the rect's integer bounds.
            return new TexturePaint(image, rect.getBounds());
        } finally {
            g2.dispose();
        }
    }


}
