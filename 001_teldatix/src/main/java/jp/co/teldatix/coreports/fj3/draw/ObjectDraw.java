package jp.co.teldatix.coreports.fj3.draw;

import java.awt.BasicStroke;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import jp.co.teldatix.common.util.MathUtil;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.ArcType;
import jp.co.teldatix.coreports.fj3.constants.ArrowType;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.constants.DecorateLine;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.FillPattern;
import jp.co.teldatix.coreports.fj3.constants.LineStyle;
import jp.co.teldatix.coreports.fj3.object.Fj3Arc;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;
import jp.co.teldatix.coreports.fj3.object.Fj3Box;
import jp.co.teldatix.coreports.fj3.object.Fj3Circle;
import jp.co.teldatix.coreports.fj3.object.Fj3Image;
import jp.co.teldatix.coreports.fj3.object.Fj3Line;
import jp.co.teldatix.coreports.fj3.object.Fj3ListField;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;
import jp.co.teldatix.coreports.fj3.object.Fj3Shape;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;

/**
 * ObjectのDraw系処理をまとめたクラスです
 */
public class ObjectDraw {

	/**
	 * These tables are indexed by the arrow extent/length getValue(), so that value must be 0 to
	 * 2.
	 */
	private static final int ARROW_EXTENT_RATIO[] = { 2, 3, 5 };
	private static final int ARROW_LENGTH_RATIO[] = { 2, 3, 5 };

	// スプライン曲線の補間率
	private static final int POLY_SPLINE_HOKAN = 20;

	/**
	 * 点線パターン
	 */
	private static final float DASHPATTERN_DASH[] = { 2f, 2f };
	/**
	 * The near-zero dash lengths rely on a round cap to draw as dots about as wide as the line.
	 */
	private static final float DASHPATTERN_DOT[] = { 0.1f, 2f };
	private static final float DASHPATTERN_DASHDOT[] = { 2f, 2f, 0.1f, 2f };
	private static final float DASHPATTERN_DASHDOTDOT[] = { 2f, 2f, 0.1f, 2f, 0.1f, 2f };

	/**
	 * 縦横比を保ったまま枠に収まるように画像サイズを変換します。
	 * 
	 * @param frameSize
	 * @param imageSize
	 *            変換対象（値が書き換えられます）
	 * @return imageSize
	 */
	public static Point getScaledImageSize(Point frameSize, Point imageSize) {
		// imageSize is changed in place. Example: frame 200x100, image 400x400 gives xx=1 and
		// yy=0.5, so the height is fitted: rat=0.25, giving 100x100.
		double xx = (double) imageSize.y / imageSize.x;
		double yy = (double) frameSize.y / frameSize.x;
		if (xx < yy) {
			double rat = (double) frameSize.x / imageSize.x;
			imageSize.x = frameSize.x;
			imageSize.y = (int) Math.round(imageSize.y * rat);
		} else {
			double rat = (double) frameSize.y / imageSize.y;
			imageSize.y = frameSize.y;
			imageSize.x = (int) Math.round(imageSize.x * rat);
		}
		return imageSize;
	}

	/**
	 * 回転での座標指定の変換を行うAffineTransformを生成します。
	 * 
	 * <p>
	 * 回転の軸は左下固定で(x1,y1)から指定角度回転時に原点をx1,y1として処理を行う{@link AffineTransform}を生成します。
	 * </p>
	 * 
	 * @param anchor
	 *            回転時の座標の原点
	 * @param rotation
	 *            回転角
	 * 
	 * @return 生成された{@link AffineTransform}
	 */
	public static AffineTransform createRotatedTransform(Point anchor, int rotation) {
		// Translate first, then rotate: points are rotated about the local origin and then moved
		// to the anchor.
		AffineTransform rotAff = new AffineTransform();
		rotAff.translate(anchor.x, anchor.y);
		rotAff.rotate(UnitBase.degree1002Radian(rotation));
		return rotAff;
	}

	/**
	 * 回転での座標指定の変換を行うAffineTransformを生成します。
	 * 
	 * <p>
	 * 以下の処理を行う{@link AffineTransform}を生成します。
	 * <ul>
	 * <li>回転の軸は左下固定</li>
	 * <li>(x1,y1)から指定角度回転時に原点をx1,y1として処理を行います。</li>
	 * </ul>
	 * </p>
	 * 
	 * @param obj
	 *            {@link Fj3Image}
	 * @param rotation
	 *            回転角
	 * 
	 * @return 生成された{@link AffineTransform}
	 */
	public static AffineTransform createRotatedTransform(Fj3Image obj, int rotation) {
		Point anchor = getAnchorPoint(obj.getDirection(), obj.getStartX(), obj.getStartY(), obj.getWidth(), obj.getHeight());
		return createRotatedTransform(anchor, rotation);
	}

	/**
	 * 回転での座標指定の変換を行うAffineTransformを生成します。
	 * 
	 * <p>
	 * 以下の処理を行う{@link AffineTransform}を生成します。
	 * <ul>
	 * <li>引数{@link Point}のx、yを自身の幅、高さとして計算</li>
	 * <li>回転の軸は左下固定</li>
	 * <li>(x1,y1)から指定角度回転時に原点をx1,y1として処理を行います。</li>
	 * </ul>
	 * </p>
	 * 
	 * @param obj
	 *            {@link Fj3Image}
	 * @param baseSize
	 *            自身の幅、高さの基準となる{@link Point}
	 * @param rotation
	 *            回転角
	 * 
	 * @return 生成された{@link AffineTransform}
	 */
	public static AffineTransform createRotatedTransform(Fj3Image obj, Point baseSize, int rotation) {
		Point anchor = getAnchorPoint(obj.getDirection(), obj.getStartX(), obj.getStartY(), baseSize.x, baseSize.y);
		return createRotatedTransform(anchor, rotation);
	}

	/**
	 * 回転での座標指定の変換を行うAffineTransformを生成します。
	 * 
	 * <p>
	 * 以下の処理を行う{@link AffineTransform}を生成します。
	 * <ul>
	 * <li>回転の軸は左下固定</li>
	 * <li>(x1,y1)から指定角度回転時に原点をx1,y1として処理を行います。</li>
	 * </ul>
	 * </p>
	 * 
	 * @param text
	 *            {@link Fj3Text}
	 * @param rotation
	 *            回転角
	 * 
	 * @return 生成された{@link AffineTransform}
	 */
	public static AffineTransform createRotatedTransform(Fj3Text text, int rotation) {
		Point anchor = getAnchorPoint(text.getDirection(), text.getStartXDirect(), text.getStartYDirect(),
				text.getWidthDirect(), text.getHeightDirect());
		return createRotatedTransform(anchor, rotation);
	}

	/**
	 * 回転での座標指定の変換を行うAffineTransformを生成します。
	 * 
	 * <p>
	 * 以下の処理を行う{@link AffineTransform}を生成します。
	 * <ul>
	 * <li>回転の軸は左下固定</li>
	 * <li>(x1,y1)から指定角度回転時に原点をx1,y1として処理を行う。</li>
	 * </ul>
	 * </p>
	 * 
	 * @param barcode
	 *            {@link Fj3Barcode}
	 * @param rotation
	 *            回転角
	 * 
	 * @return 生成された{@link AffineTransform}
	 */
	public static AffineTransform createRotatedTransform(Fj3Barcode barcode, int rotation) {
		int height = barcode.getHeight();
		int width = barcode.getWidth();
		if (BarcodeType.BARCODE_POST.equals(barcode.getBarcodeType())) {
			// For BARCODE_POST, the width used for the anchor is derived from the height, and
			// getWidth() is ignored. Example: height 1000 gives width 22719 after truncation.
			width = (int) (height * 22.71949689848795);
		}
		Point anchor = getAnchorPoint(barcode.getDirection(), barcode.getStartX(), barcode.getStartY(), width, height);
		return createRotatedTransform(anchor, rotation);
	}

	/**
	 * 回転での座標指定の変換を行うAffineTransformを生成します。
	 * 
	 * <p>
	 * 以下の処理を行う{@link AffineTransform}を生成します。
	 * <ul>
	 * <li>回転の軸は左下固定</li>
	 * <li>(x1,y1)から指定角度回転時に原点をx1,y1として処理を行う。</li>
	 * </ul>
	 * </p>
	 * 
	 * @param qr
	 *            {@link Fj3Qr}
	 * @param rotation
	 *            回転角
	 * 
	 * @return 生成された{@link AffineTransform}
	 */
	public static AffineTransform createRotatedTransform(Fj3Qr qr, int rotation) {
		Point anchor = getAnchorPoint(qr.getDirection(), qr.getStartX(), qr.getStartY(), qr.getWidth(), qr.getHeight());
		return createRotatedTransform(anchor, rotation);
	}

	/**
	 * 方向に応じた回転時の原点座標を計算します。
	 * 
	 * <ul>
	 * <li>回転の軸は左下固定</li>
	 * </ul>
	 * 
	 * @param direction
	 * @param startX
	 * @param startY
	 * @param width
	 * @param height
	 * 
	 * @return 回転時の原点座標。方向が該当しない場合は<code>null</code>が戻ります。
	 */
	private static Point getAnchorPoint(Direction direction, int startX, int startY, int width, int height) {
		if (Direction.DIRECTION_LTOR.equals(direction)) {
			return new Point(startX, startY + height);
		} else if (Direction.DIRECTION_RTOL.equals(direction)) {
			return new Point(startX, startY - height);
		} else if (Direction.DIRECTION_UTOD.equals(direction)) {
			// For UTOD and DTOU, the box is turned a quarter, so its height is measured along X.
			return new Point(startX - height, startY);
		} else if (Direction.DIRECTION_DTOU.equals(direction)) {
			return new Point(startX + height, startY);
		}
		// Callers must pass one of the four directions. For any other value, the Point overload
		// receives null and fails on anchor.x.
		return null;
	}

	/**
	 * @param direction
	 * @return 回転角を取得します。
	 */
	public static int getRotation(Direction direction) {
		// Rotation is in hundredths of a degree, the same unit passed to
		// UnitBase.degree1002Radian. LTOR and any unknown direction give 0.
		int rotation = 0;
		if (Direction.DIRECTION_RTOL.equals(direction)) {
			rotation = 18000;
		} else if (Direction.DIRECTION_UTOD.equals(direction)) {
			rotation = 27000;
		} else if (Direction.DIRECTION_DTOU.equals(direction)) {
			rotation = 9000;
		}
		return rotation;
	}

	/**
	 * @param angle
	 * @return 回転角を取得します。
	 */
	public static int getRotation(Angle angle) {
		int rotation = 0;
		if (Angle.ANGLE_180.equals(angle)) {
			rotation = 18000;
		} else if (Angle.ANGLE_270.equals(angle)) {
			rotation = 27000;
		} else if (Angle.ANGLE_90.equals(angle)) {
			rotation = 9000;
		}
		return rotation;
	}

	/**
	 * 指定された{@link Fj3Shape}を背景色で塗りつぶすべきかを判定します。
	 * 
	 * @param shape
	 *            {@link Fj3Shape}
	 * @return 背景色で塗りつぶすべき場合はtrue
	 */
	public static boolean shouldBeFilledWithBackColor(Fj3Shape shape) {
		return shouldBeFilledWithBackColor(shape.getFillPattern(), shape.getTransparent());
	}

	/**
	 * 指定された{@link Fj3Text}を背景色で塗りつぶすべきかを判定します。
	 * 
	 * @param text
	 *            {@link Fj3Text}
	 * @return 背景色で塗りつぶすべき場合はtrue
	 */
	public static boolean shouldBeFilledWithBackColor(Fj3Text text) {
		return shouldBeFilledWithBackColor(text.getFillPattern(), text.getTransparent());
	}

	/**
	 * 指定された{@link FillPattern}で塗りつぶす際、背景色で塗りつぶすべきかを判定します。
	 * 
	 * <p>
	 * <ul>
	 * <li>線による塗りつぶしパターンの場合は透過指定でなければ背景色で塗りつぶします</li>
	 * <li>FILL_PATTERN1～5の場合は常に背景色で塗りつぶします</li>
	 * <li>それ以外の場合は背景色では塗りつぶしません</li>
	 * </ul>
	 * </p>
	 * 
	 * @param pattern
	 *            {@link FillPattern}
	 * @param transparent
	 *            透過指定の場合はtrue
	 * @return 背景色で塗りつぶすべき場合はtrue
	 */
	private static boolean shouldBeFilledWithBackColor(FillPattern pattern, boolean transparent) {
		if (FillPattern.FILL_HORIZONTAL.equals(pattern) || FillPattern.FILL_VERTICAL.equals(pattern)
				|| FillPattern.FILL_FDIAGONAL.equals(pattern) || FillPattern.FILL_BDIAGONAL.equals(pattern)
				|| FillPattern.FILL_CROSS.equals(pattern) || FillPattern.FILL_DIAGCROSS.equals(pattern)) {
			return !transparent;
		} else if (FillPattern.FILL_PATTERN1.equals(pattern) || FillPattern.FILL_PATTERN2.equals(pattern)
				|| FillPattern.FILL_PATTERN3.equals(pattern) || FillPattern.FILL_PATTERN4.equals(pattern)
				|| FillPattern.FILL_PATTERN5.equals(pattern)) {
			return true;
		}
		return false;
	}

	/**
	 * 始点の矢印を取得します
	 * 
	 * @param line
	 *            {@link Fj3Line}
	 * 
	 * @return 矢印の座標群（サイズ5の配列）。矢印なしまたは線の長さが0の場合は<code>null</code>が戻ります。
	 */
	public static Point[] getStartArrowPoints(Fj3Line line) {
		int width = line.getLineWidth();
		// Every width of 56692 or less is raised to 56692, so thin lines still get a visible head.
		// Example: width 1000 with extent index 1 gives dExtent 56692*3 = 170076.
		if (width < 56692.91423726892)
			width = 56692;
		double dExtent = width * ARROW_EXTENT_RATIO[line.getStartArrowExtent().getValue()];
		double dLength = width * ARROW_LENGTH_RATIO[line.getStartArrowLength().getValue()];
		Point poStart = new Point(line.getStartXDirect(), line.getStartYDirect());
		Point poEnd = new Point(line.getEndXDirect(), line.getEndYDirect());
		return getArrowPoints(poStart, poEnd, line.getStartArrowType(), dExtent, dLength);
	}

	/**
	 * 終点の矢印を取得します。
	 * 
	 * @param line
	 *            {@link Fj3Line}
	 * 
	 * @return 矢印の座標群（サイズ5の配列）。矢印なしまたは線の長さが0の場合は<code>null</code>が戻ります。
	 */
	public static Point[] getEndArrowPoints(Fj3Line line) {
		int width = line.getLineWidth();
		if (width < 56692.91423726892)
			width = 56692;
		double dExtent = width * ARROW_EXTENT_RATIO[line.getEndArrowExtent().getValue()];
		double dLength = width * ARROW_LENGTH_RATIO[line.getEndArrowLength().getValue()];
		Point poStart = new Point(line.getEndXDirect(), line.getEndYDirect());
		Point poEnd = new Point(line.getStartXDirect(), line.getStartYDirect());
		return getArrowPoints(poStart, poEnd, line.getEndArrowType(), dExtent, dLength);
	}

	/**
	 * 指定した線の矢印を得ます。
	 * 
	 * @param poStart
	 *            矢印側始点
	 * @param poEnd
	 *            原点側終点
	 * @param arrowType
	 *            矢印の形式
	 * @param dExtent
	 *            矢印の幅
	 * @param dLength
	 *            矢印の長さ
	 * 
	 * @return 矢印の座標群（サイズ5の配列）。矢印なしまたは線の長さが0の場合は<code>null</code>が戻ります。
	 */
	private static Point[] getArrowPoints(Point poStart, Point poEnd, ArrowType arrowType, double dExtent, double dLength) {
		if (ArrowType.NO_ARROW.equals(arrowType)) {
			return null;
		}

		Point poArrow[] = new Point[5];
		Point poOnLine = new Point();
		Point poRound = new Point();
		Point poNo1 = new Point();
		Point poNo2 = new Point();
		Point poNo3 = new Point();

		double dNoArrowLength = 0; // 矢印を付けない場合の長さ
		double da = 0; // 線の傾き a
		double db; // 線の切片 b
		double dWidth = poEnd.x - poStart.x;
		double dHeight = poEnd.y - poStart.y;
		double dLineLength = 0;
		if (dWidth == 0) {
			dLineLength = Math.abs(dHeight);
		} else if (dHeight == 0) {
			dLineLength = Math.abs(dWidth);
		} else {
			da = dHeight / dWidth;
			dLineLength = Math.sqrt(dWidth * dWidth + dHeight * dHeight);
		}

		// 座標計算（dlengthは変化するので注意）
		if (dLineLength > 0d) {
			// 各矢印の始点
			if (arrowType.equals(ArrowType.DIAMOND_ARROW) || arrowType.equals(ArrowType.OVAL_ARROW)) {
				// For DIAMOND and OVAL, the side points sit at half the head length; the length is
				// doubled again below so that poNo3 lands at the full length.
				dLength /= 2;
			}

			poRound.x = (int) dLength;
			// The cast applies before the division, so dExtent is truncated first and then halved
			// as an integer.
			poRound.y = (int) dExtent / 2;

			// 矢印の原点
			dNoArrowLength = dLineLength - dLength;
			// The base point lies dLength back from the arrow tip along the line. Example: tip
			// (0,0), other end (1000,0), dLength 300 give dNoArrowLength 700 and poOnLine (300,0).
			poOnLine.x = (int) ((dNoArrowLength * -dWidth / dLineLength) + poEnd.x);
			poOnLine.y = (int) ((dNoArrowLength * -dHeight / dLineLength) + poEnd.y);

			// 矢印の左右端
			if (da == 0) {
				db = 0;
			} else {
				// The slope becomes that of the perpendicular through poOnLine. da is still 0 here
				// only for axis-aligned lines, which the branches below handle without da or db.
				da = -(1 / da);
				db = poOnLine.y - da * poOnLine.x;
			}
			if (dHeight == 0) {
				poNo1.x = poOnLine.x;
				poNo1.y = poOnLine.y - (int) (dExtent / 2);
			} else if (dWidth == 0) {
				poNo1.x = poOnLine.x - (int) (dExtent / 2);
				poNo1.y = poOnLine.y;
			} else {
				poNo1.x = (int) (poOnLine.x - ((poStart.y - poOnLine.y) * (dExtent / 2 / dLength)));
				poNo1.y = (int) (da * poNo1.x + db);
			}

			if (dHeight == 0) {
				poNo2.x = poOnLine.x;
				poNo2.y = poOnLine.y + (int) (dExtent / 2);
			} else if (dWidth == 0) {
				poNo2.x = poOnLine.x + (int) (dExtent / 2);
				poNo2.y = poOnLine.y;
			} else {
				poNo2.y = (int) (poOnLine.y - ((poStart.x - poOnLine.x) * (dExtent / 2 / dLength)));
				poNo2.x = (int) ((poNo2.y - db) / da);
			}

			// 原点
			if (ArrowType.OPEN_ARROW.equals(arrowType)) {

				dLength = 0;
			} else if (ArrowType.STEALTH_ARROW.equals(arrowType)) {
				dLength *= 0.7;
			} else if (ArrowType.DIAMOND_ARROW.equals(arrowType)) {
				dLength *= 2;
			} else if (ArrowType.OVAL_ARROW.equals(arrowType)) {
				dLength *= 2;
			}
			dNoArrowLength = dLineLength - dLength;
			poNo3.x = (int) ((dNoArrowLength * -dWidth / dLineLength) + poEnd.x);
			poNo3.y = (int) ((dNoArrowLength * -dHeight / dLineLength) + poEnd.y);

			// stealth arrowのみ原点をpoNo3とする
			if (arrowType.equals(ArrowType.STEALTH_ARROW))
				poOnLine = poNo3;

			// Index 1 holds sizes, not a position: x is the head length and y is half the head
			// width.
			poArrow[0] = poOnLine;
			poArrow[1] = poRound;
			poArrow[2] = poNo1;
			poArrow[3] = poNo2;
			poArrow[4] = poNo3;

			return poArrow;
		} else {
			return null;
		}
	}

	/**
	 * 指定値から{@link Line2D}を生成します。
	 * 
	 * @param startX
	 * @param startY
	 * @param endX
	 * @param endY
	 * 
	 * @return 生成した{@link Line2D}
	 */
	public static Line2D createLine(int startX, int startY, int endX, int endY) {
		return new Line2D.Double(startX, startY, endX, endY);
	}

	/**
	 * 指定値から{@link RectangularShape}を生成します。
	 * 
	 * @param startX
	 * @param startY
	 * @param width
	 * @param height
	 * 
	 * @return 生成した{@link RectangularShape}
	 */
	public static RectangularShape createRectangle(int startX, int startY, int width, int height) {
		return new Rectangle2D.Double(startX, startY, width, height);
	}

	/**
	 * {@link Fj3Box}から{@link RectangularShape}を生成します。
	 * 
	 * @param box
	 * 
	 * @return 生成した{@link RectangularShape}
	 */
	public static RectangularShape createRectangle(Fj3Box box) {
		// In LP mode, corners are always square. roundSize is doubled because RoundRectangle2D
		// takes the full arc width and height.
		int roundValue = box.getParentLayer().isLpMode() ? 0 : box.getRoundSize() * 2;
		if (roundValue == 0)
			return createRectangle(box.getStartXDirect(), box.getStartYDirect(), box.getWidthDirect(), box.getHeightDirect());
		return new RoundRectangle2D.Double(box.getStartXDirect(), box.getStartYDirect(), box.getWidthDirect(),
				box.getHeightDirect(), roundValue, roundValue);
	}

	/**
	 * 表形式のフレームを生成します。
	 * 
	 * @param list
	 * @return 生成したフレーム
	 */
	public static List<Line2D> createListFrame(Fj3ListField list) {
		int maxColumn = list.getVisibleColumns();
		int maxRow = list.getVisibleRows();

		int startX = 0, startY = 0;
		int width = 0, height = 0;

		java.util.List<Line2D> frame = new ArrayList<Line2D>();

		// 横線の描画
		for (int row = 0; row < maxRow + 1; row++) {
			boolean hasRemain = false;
			// 最終行の描画
			if (row == list.getListRows()) {
				startX = list.getStartXDirect();
				startY = list.getStartYDirect() + list.getHeightDirect();
				frame.add(createLine(startX, startY, startX + list.getVisibleWidth(), startY));
				break;
			}
			for (int column = 0; column < maxColumn; column++) {
				Fj3Text cell = list.getListCell(column, row);
				Fj3ListField.CellIndex fiducial = list.indexOf(list.fiducialMergeCell(cell));

				// Horizontal segments are drawn only over cells whose merge starts on this row.
				// Adjacent such cells join into one segment, and a cell covered by a merge from
				// above ends the current segment, so no line crosses a merged area.
				if (row == fiducial.row) {
					if (hasRemain) {
						width += cell.getWidthDirect();
					} else {
						startX = cell.getStartXDirect();
						startY = cell.getStartYDirect();
						width = cell.getWidthDirect();
						hasRemain = true;
					}
				} else {
					if (hasRemain) {
						frame.add(createLine(startX, startY, startX + width, startY));
						hasRemain = false;
					}
				}
			}
			if (hasRemain) {
				frame.add(createLine(startX, startY, startX + width, startY));
			}
		}

		// 縦線の描画
		for (int column = 0; column < maxColumn + 1; column++) {
			boolean hasRemain = false;
			// 最終列の描画
			if (column == list.getListColumns()) {
				startX = list.getStartXDirect() + list.getWidthDirect();
				startY = list.getStartYDirect();
				frame.add(createLine(startX, startY, startX, startY + list.getVisibleHeight()));
				break;
			}
			for (int row = 0; row < maxRow; row++) {
				Fj3Text cell = list.getListCell(column, row);
				Fj3ListField.CellIndex fiducial = list.indexOf(list.fiducialMergeCell(cell));

				// A cell draws its left edge only when its merge starts in this column. Vertical
				// runs join the same way as the rows above.
				if (column == fiducial.column) {
					if (hasRemain) {
						height += cell.getHeightDirect();
					} else {
						startX = cell.getStartXDirect();
						startY = cell.getStartYDirect();
						height = cell.getHeightDirect();
						hasRemain = true;
					}
				} else {
					if (hasRemain) {
						frame.add(createLine(startX, startY, startX, startY + height));
						hasRemain = false;
					}
				}
			}
			if (hasRemain) {
				frame.add(createLine(startX, startY, startX, startY + height));
			}
		}

		return frame;
	}

	/**
	 * {@link List}から{@link Polygon}を生成します。
	 * 
	 * @param points
	 *            数値は{@link Point}で入っている前提
	 * 
	 * @return 生成した{@link Polygon}
	 */
	public static Polygon createPolygon(List points) {
		Polygon polygon = new Polygon();
		for (Iterator it = points.iterator(); it.hasNext();) {
			// Any element that is not a Point causes a ClassCastException.
			Point p = (Point) it.next();
			polygon.addPoint(p.x, p.y);
		}
		return polygon;
	}

	/**
	 * {@link Fj3Circle}から{@link Ellipse2D}を生成します。
	 * 
	 * @param fj3
	 *            {@link Fj3Circle}
	 * 
	 * @return 生成した{@link Ellipse2D}
	 */
	public static Ellipse2D createEllipse2D(Fj3Circle fj3) {
		return createEllipse2D(fj3.getCenterX(), fj3.getCenterY(), fj3.getRadiusX(), fj3.getRadiusY());
	}

	/**
	 * 値から{@link Ellipse2D}を生成します。
	 * 
	 * @param centerX
	 * @param centerY
	 * @param radiusX
	 * @param radiusY
	 * 
	 * @return 生成した{@link Ellipse2D}
	 */
	public static Ellipse2D createEllipse2D(int centerX, int centerY, int radiusX, int radiusY) {
		// Example: center (100,50) with radii (30,20) gives the frame (70,30,60,40).
		return new Ellipse2D.Double(centerX - radiusX, centerY - radiusY, radiusX * 2, radiusY * 2);
	}

	/**
	 * {@link Fj3Arc}から{@link Arc2D}を生成します。
	 * 
	 * @param fj3
	 *            {@link Fj3Arc}
	 * 
	 * @return 生成した{@link Arc2D}
	 */
	public static Arc2D createArc2D(Fj3Arc fj3) {

		// Arc2DのStartAngleはX軸原点に対してのアングルを度で指定する
		double startAngle, endAngle, angleExtent;
		startAngle = fj3.getStartAngle() / 100.0;
		endAngle = fj3.getEndAngle() / 100.0;

		// 角度の補正
		// 終了角が開始角以下の場合も、開始角から正方向の範囲となるよう補正する
		angleExtent = getExtent(startAngle, endAngle);

		Rectangle2D.Double oval;
		Point2D.Double point = new Point2D.Double(fj3.getRadiusX(), fj3.getRadiusY());
		Point2D.Double center = new Point2D.Double(fj3.getCenterX(), fj3.getCenterY());

		// 閉じる形式の変更
		int arcType = Arc2D.OPEN;
		if (ArcType.ARC_ARC.equals(fj3.getArcType())) {
			arcType = Arc2D.OPEN;
		} else if (ArcType.ARC_CHORD.equals(fj3.getArcType())) {
			arcType = Arc2D.CHORD;
		} else if (ArcType.ARC_PIE.equals(fj3.getArcType())) {
			arcType = Arc2D.PIE;
		}

		// いったん幅2の楕円上で起点・終点を求める
		double aspect = (point.x / point.y);
		oval = new Rectangle2D.Double(-1.0, -aspect, 2.0, aspect * 2);
		Arc2D.Double arc = new Arc2D.Double(oval, startAngle, angleExtent, arcType);

		// Arc2Dの起点・終点を切り出して角度座標に変換
		Point2D start = arc.getStartPoint();
		Point2D end = arc.getEndPoint();
		// Y is negated: the points lie in device space (y down), the angles count counterclockwise.
		startAngle = getNormalizedAngle(start.getX(), -start.getY());
		endAngle = getNormalizedAngle(end.getX(), -end.getY());

		// 変換された角度及び実際の大きさの楕円に変形
		angleExtent = getExtent(startAngle, endAngle);
		oval = new Rectangle2D.Double((center.x - point.x), (center.y - point.y), (point.x * 2), (point.y * 2));

		arc.setFrame(oval);
		arc.setAngleStart(startAngle);
		arc.setAngleExtent(angleExtent);

		return arc;
	}

	/**
	 * 適切な補正をかけたアングルを生成します。
	 * 
	 * @param sa
	 * @param ea
	 * @return 適切な補正をかけたアングル
	 */
	private static double getExtent(double sa, double ea) {
		// The result always lies in (0, 360]. Examples: 30 to 90 gives 60; 300 to 30 gives 90.
		// Equal angles give 360, a full ellipse.
		return 360 + (ea - ((ea > sa) ? sa + 360 : sa));
	}

	/**
	 * 点(x,y)の角度を計算します。
	 * 
	 * <p>
	 * {@link MathUtil#atan2(double, double)}の結果を100で割って90度から引き、範囲外の値を0-360に収めます。
	 * </p>
	 * 
	 * @param x
	 *            {@link Point2D}のX
	 * @param y
	 *            {@link Point2D}のY
	 * @return 計算された角度
	 */
	private static double getNormalizedAngle(double x, double y) {

		double angle = 90 - (MathUtil.atan2(x, y) / 100);
		// 範囲外の補正
		while (angle > 360) {
			angle -= 360;
		}
		while (angle < 0) {
			angle += 360;
		}
		return angle;
	}

	/**
	 * スプライン曲線の座標を取得します
	 * 
	 * @param vData
	 */
	public static List getSplineData(List vData) {

		int i, n;
		int nCount;
		double x[], y[], p[], a[], b[];

		n = vData.size();
		p = new double[n];
		x = new double[n];
		y = new double[n];
		a = new double[n];
		b = new double[n];

		// 座標を x[],y[] にコピーする
		x[0] = ((Point) vData.get(0)).x;
		y[0] = ((Point) vData.get(0)).y;
		nCount = 1;

		for (i = 1; i < n; i++) {

			// 重複する座標を除外する
			Point point = (Point) vData.get(i);
			Point prePoint = (Point) vData.get(i - 1);
			// Only repeats of the previous point are dropped. This keeps each chord length above
			// zero, which in turn keeps every h[i] in maketable nonzero before it is used as a
			// divisor.
			if (point.x != prePoint.x || point.y != prePoint.y) {
				x[nCount] = point.x;
				y[nCount] = point.y;
				nCount++;
			}
		}

		p[0] = 0;

		for (i = 1; i < nCount; i++) {
			double t1 = x[i] - x[i - 1];
			double t2 = y[i] - y[i - 1];
			p[i] = p[i - 1] + Math.sqrt(t1 * t1 + t2 * t2);
		}

		for (i = 1; i < nCount; i++) {
			if (p[nCount - 1] > 0) {
				// The last element is the divisor, and the loop reaches it last, so every earlier
				// entry is divided by the original total before it becomes 1. Example: {0, 5, 15}
				// becomes {0, 0.333, 1}.
				p[i] /= p[nCount - 1]; // for calculate more easy
			}
		}

		// 二次偏導関数値を計算する
		if (nCount > 2) {
			a = maketable(p, x, a, nCount);
			b = maketable(p, y, b, nCount);
		}

		// With two or fewer distinct points, the caller's own list comes back unchanged, including
		// any repeated points. Otherwise a new Vector is returned.
		if (nCount <= 2) {
			return vData;
		} else {

			Vector v = new Vector();
			// Example: 3 distinct points produce 3*20 = 60 interpolated points.
			int nHokan = nCount * POLY_SPLINE_HOKAN;

			// 補間された座標データを生成する
			for (i = 0; i < nHokan; i++) {
				double t = (double) i / (nHokan - 1);
				v.add(getSplinePoint(t, p, x, y, a, b, nCount));
			}
			return v;
		}
	}

	/**
	 * スプライン補間用の二次導関数の表を計算し、zに格納して返します。
	 */
	private static double[] maketable(final double[] x, final double[] y, final double[] z, final int n) {
		int i;
		double[] h = new double[n];
		double[] d = new double[n];
		z[0] = 0;
		z[n - 1] = 0;
		for (i = 0; i < n - 1; i++) {
			h[i] = x[i + 1] - x[i];
			d[i + 1] = (y[i + 1] - y[i]) / h[i];
		}

		z[1] = d[2] - d[1] - h[0] * z[0];
		d[1] = 2 * (x[2] - x[0]);

		for (i = 1; i < n - 2; i++) {
			double t = h[i] / d[i];
			z[i + 1] = d[i + 2] - d[i + 1] - z[i] * t;
			d[i + 1] = 2 * (x[i + 2] - x[i]) - h[i] * t;
		}

		z[n - 2] = z[n - 2] - h[n - 2] * z[n - 1];

		for (i = n - 2; i > 0; i--) {
			z[i] = (z[i] - h[i] * z[i + 1]) / d[i];
		}

		return z;
	}

	/**
	 * スプライン曲線の座標を取得します
	 * 
	 * @param t
	 * @param p
	 * @param x
	 * @param y
	 * @param a
	 * @param b
	 * @param n
	 * @return t でのスプライン曲線点
	 */
	private static Point getSplinePoint(double t, double[] p, double[] x, double[] y, double[] a, double[] b, int n) {

		Point point = new Point();
		point.x = (int) spline(t, p, x, a, n);
		point.y = (int) spline(t, p, y, b, n);
		return point;
	}

	/**
	 * スプライン補間を実行します。
	 * 
	 * @param t
	 * @param x
	 * @param y
	 * @param z
	 * @param n
	 * @return 補間値
	 */
	private static double spline(double t, final double[] x, final double[] y, final double[] z, final int n) {
		int k;
		int i = 0;
		int j = n - 1;

		// Finds the first index whose parameter is >= t, then steps back one so that i is the left
		// end of the interval. For t=0, i stays 0.
		while (i < j) { // 二分探索法でtが存在する区間を見つける
			k = (i + j) / 2;

			if (x[k] < t) {
				i = k + 1;
			} else {
				j = k;
			}
		}

		if (i > 0) {
			i--;
		}

		double h = x[i + 1] - x[i];
		double d = t - x[i];

		// Guards against a zero-width interval so the division below stays finite.
		if (h == 0) {
			h = 1;
		}

		return (((z[i + 1] - z[i]) * d / h + 3.0 * z[i]) * d + (y[i + 1] - y[i]) / h - (2.0 * z[i] + z[i + 1]) * h) * d + y[i];
	}

	/**
	 * 線のスタイル指定から点線パターンを取得します。
	 * 
	 * @param lineStyle
	 *            {@link LineStyle}
	 * @return 線に対応したパターン、点線以外の場合<code>null</code>が戻ります。
	 * @throws IllegalArgumentException
	 *             LINE_NONEの場合
	 */
	public static float[] getDashPattern(LineStyle lineStyle, int baseLength) {
		// Callers must filter out LINE_NONE before asking for a stroke, because every Fj3Shape,
		// Fj3Text, Fj3Box and Fj3Image stroke goes through here.
		if (LineStyle.LINE_NONE.equals(lineStyle)) {
			throw new IllegalArgumentException();
		}

		float[] pattern = null;
		if (LineStyle.LINE_DASH.equals(lineStyle)) {
			pattern = DASHPATTERN_DASH;
		} else if (LineStyle.LINE_DOT.equals(lineStyle)) {
			pattern = DASHPATTERN_DOT;
		} else if (LineStyle.LINE_DASHDOT.equals(lineStyle)) {
			pattern = DASHPATTERN_DASHDOT;
		} else if (LineStyle.LINE_DASHDOTDOT.equals(lineStyle)) {
			pattern = DASHPATTERN_DASHDOTDOT;
		}

		// With baseLength 1, the shared static array itself is returned, so callers must not
		// modify it. Any other value returns a scaled copy. Example: DASHDOT with 100 gives {200,
		// 200, about 10, 200}. LINE_SOLID gives null.
		if (baseLength == 1 || pattern == null) {
			return pattern;
		}

		// baseLengthが1以外の場合は配列をコピーし、baseLength分の掛け算をします。
		float[] newPattern = new float[pattern.length];
		for (int i = 0; i < pattern.length; i++) {
			newPattern[i] = pattern[i] * baseLength;
		}
		return newPattern;
	}

	/**
	 * 修飾線のスタイル指定から点線パターンを取得します。
	 * 
	 * @param lineStyle
	 *            {@link DecorateLine}
	 * @return 線に対応したパターン、点線以外の場合<code>null</code>が戻ります。
	 * @throws IllegalArgumentException
	 *             DECORATE_NONEの場合
	 */
	public static float[] getDashPattern(DecorateLine lineStyle, int baseLength) {
		if (DecorateLine.DECORATE_NONE.equals(lineStyle)) {
			throw new IllegalArgumentException();
		}

		float[] pattern = null;
		if (DecorateLine.DECORATE_DASH.equals(lineStyle)) {
			pattern = DASHPATTERN_DASH;
		} else if (DecorateLine.DECORATE_DOT.equals(lineStyle)) {
			pattern = DASHPATTERN_DOT;
		} else if (DecorateLine.DECORATE_DASHDOT.equals(lineStyle)) {
			pattern = DASHPATTERN_DASHDOT;
		} else if (DecorateLine.DECORATE_DASHDOTDOT.equals(lineStyle)) {
			pattern = DASHPATTERN_DASHDOTDOT;
		}

		if (baseLength == 1 || pattern == null) {
			return pattern;
		}

		// baseLengthが1以外の場合は配列をコピーし、baseLength分の掛け算をします。
		float[] newPattern = new float[pattern.length];
		for (int i = 0; i < pattern.length; i++) {
			newPattern[i] = pattern[i] * baseLength;
		}
		return newPattern;
	}

	private static final int DEFAULT_MITER_LIMIT = 1;
	private static final int DEFAULT_DASH_PHASE = 0;
	private static final int MIN_LINE_WIDTH = 1;

	private static final int DEFAULT_LINE_WIDTH = 4535;

	/**
	 * 生成します。
	 * 
	 * @param lineWidth
	 *            線幅
	 * @param cap
	 *            {@link BasicStroke#CAP_BUTT} 、{@link BasicStroke#CAP_ROUND} 、
	 *            {@link BasicStroke#CAP_SQUARE}
	 *            の線分終点の表示方法を指定します。
	 * @param join
	 *            線結合部の表示方法を指定します。
	 * @param dash
	 *            点線パターンの float 値の配列を指定します。
	 * 
	 * @return {@link BasicStroke} インスタンスです
	 */
	private static BasicStroke createStroke(int lineWidth, int cap, int join, float[] dash) {
		if (dash == null) {
			// BasicStroke rejects a miter limit below 1, so 1 is the smallest allowed. With
			// JOIN_MITER, it cuts sharp corners short.
			return new BasicStroke(lineWidth, cap, join, DEFAULT_MITER_LIMIT);
		}

		return new BasicStroke(lineWidth, cap, join, DEFAULT_MITER_LIMIT, dash, DEFAULT_DASH_PHASE);
	}

	/**
	 * 点線のBasicStrokeを生成します。
	 * 
	 * <p>
	 * 自動的に{@link BasicStroke#JOIN_ROUND}、{@link BasicStroke#CAP_ROUND}が指定されます。
	 * </p>
	 * 
	 * @param lineWidth
	 * @param dash
	 * 
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke(int lineWidth, float[] dash) {
		return createStroke(lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, dash);
	}

	/**
	 * 直線のBasicStrokeを生成します。
	 * 
	 * @param lineWidth
	 * 
	 * @return BasicStroke インスタンス
	 */
	public static BasicStroke createStroke(int lineWidth) {
		return createStroke(lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, null);
	}

	/**
	 * 基準値の為のBasicStrokeを生成します。
	 * 
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke() {
		return createStroke(DEFAULT_LINE_WIDTH);
	}

	/**
	 * 指定された{@link Fj3Shape}に合うBasicStrokeを生成します。
	 * 
	 * @param line
	 *            元となる{@link Fj3Shape}
	 * 
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke(Fj3Shape line) {
		return createStroke(line, 1);
	}

	/**
	 * 指定された{@link Fj3Shape}に合うBasicStrokeを生成します。
	 * 
	 * @param line
	 *            元となる{@link Fj3Shape}
	 * @param baseLength
	 *            点線の倍数
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke(Fj3Shape line, int baseLength) {
		final int lineWidth = line.getLineWidth();
		final float[] dash = getDashPattern(line.getLineStyle(), baseLength);

		return createStroke(lineWidth, dash);
	}

	/**
	 * 指定された{@link Fj3Text}に合うBasicStrokeを生成します。
	 * 
	 * @param text
	 *            元となる{@link Fj3Text}
	 * 
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke(Fj3Text text) {
		return createStroke(text, 1);
	}

	/**
	 * 指定された{@link Fj3Text}に合うBasicStrokeを生成します。
	 * 
	 * @param text
	 *            元となる{@link Fj3Text}
	 * @param baseLength
	 *            点線の倍数
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke(Fj3Text text, int baseLength) {
		int lineWidth = text.getLineWidth();
		LineStyle style = text.getLineStyle();
		// Solid text frames use square caps and mitered joins; all other styles use round ones.
		int cap = LineStyle.LINE_SOLID.equals(style) ? BasicStroke.CAP_SQUARE : BasicStroke.CAP_ROUND;
		int join = LineStyle.LINE_SOLID.equals(style) ? BasicStroke.JOIN_MITER : BasicStroke.JOIN_ROUND;
		float[] dash = getDashPattern(style, baseLength);

		return createStroke(lineWidth, cap, join, dash);
	}

	/**
	 * 指定された{@link Fj3Box}に合うBasicStrokeを生成します。
	 * 
	 * @param box
	 *            元となる{@link Fj3Box}
	 * 
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke(Fj3Box box) {
		return createStroke(box, 1);
	}

	/**
	 * 指定された{@link Fj3Box}に合うBasicStrokeを生成します。
	 * 
	 * @param box
	 *            元となる{@link Fj3Box}
	 * @param baseLength
	 *            点線の倍数
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke(Fj3Box box, int baseLength) {
		final int lineWidth = box.getLineWidth();
		final LineStyle style = box.getLineStyle();
		final int cap = BasicStroke.CAP_ROUND;
		final int join = LineStyle.LINE_SOLID.equals(style) ? BasicStroke.JOIN_MITER : BasicStroke.JOIN_ROUND;
		final float[] dash = getDashPattern(style, baseLength);

		return createStroke(lineWidth, cap, join, dash);
	}

	/**
	 * 指定された{@link Fj3Image}に合うBasicStrokeを生成します。
	 * 
	 * @param image
	 *            元となる{@link Fj3Image}
	 * 
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke(Fj3Image image) {
		return createStroke(image, 1);
	}

	/**
	 * 指定された{@link Fj3Image}に合うBasicStrokeを生成します。
	 * 
	 * @param image
	 *            元となる{@link Fj3Image}
	 * @param baseLength
	 *            点線の倍数
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke(Fj3Image image, int baseLength) {
		final int lineWidth = image.getLineWidth();
		final LineStyle style = image.getLineStyle();
		final int cap = BasicStroke.CAP_ROUND;
		final int join = LineStyle.LINE_SOLID.equals(style) ? BasicStroke.JOIN_MITER : BasicStroke.JOIN_ROUND;
		final float[] dash = getDashPattern(style, baseLength);

		return createStroke(lineWidth, cap, join, dash);
	}

	/**
	 * 指定された{@link Fj3Barcode}に合うBasicStrokeを生成します。
	 * 
	 * @param barcode
	 *            元となる{@link Fj3Barcode}
	 * 
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke(Fj3Barcode barcode) {
		// Barcode and QR strokes always use width 1, whatever the object's line settings are.
		int lineWidth = 1;
		int cap = BasicStroke.CAP_ROUND;
		int join = BasicStroke.JOIN_MITER;

		return createStroke(lineWidth, cap, join, null);
	}

	/**
	 * 指定された{@link Fj3Qr}に合うBasicStrokeを生成します。
	 * 
	 * @param qr
	 *            元となる{@link Fj3Qr}
	 * 
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke(Fj3Qr qr) {
		int lineWidth = 1;
		int cap = BasicStroke.CAP_ROUND;
		int join = BasicStroke.JOIN_MITER;

		return createStroke(lineWidth, cap, join, null);
	}

	/**
	 * 指定された{@link TextDraw.DecorateLineInfo}に合うBasicStrokeを生成します。
	 * 
	 * @param lineData
	 *            元となる{@link TextDraw.DecorateLineInfo}
	 * 
	 * @return BasicStroke インスタンス
	 */
	public static BasicStroke createStroke(TextDraw.DecorateLineInfo lineData) {
		return createStroke(lineData, 1);
	}

	/**
	 * 指定された{@link TextDraw.DecorateLineInfo}に合うBasicStrokeを生成します。
	 * 
	 * @param lineData
	 *            元となる{@link TextDraw.DecorateLineInfo}
	 * @param baseLength
	 *            点線の倍数
	 * @return {@link BasicStroke} インスタンスです
	 */
	public static BasicStroke createStroke(TextDraw.DecorateLineInfo lineData, int baseLength) {
		final int lineWidth = lineData.width;
		final float[] dash = getDashPattern(lineData.style, baseLength);

		return createStroke(lineWidth, dash);
	}
}
