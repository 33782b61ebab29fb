/*
 * Models a polygon or polyline shape that is either a free list of points or a regular polygon
 * kept as a figure type, center and radius. Each property accessor reads through to, and writes
 * through to, a backing polygon item when one exists, and otherwise keeps the value in a field.
 * drawOn asks a layer for a new backing item and copies this shape into it through the copy
 * constructor. For regular shapes it then sets the vertices computed in internal units. The
 * geometry accessors (start, width, height) either adjust the center and radius or shift and scale
 * the point array in place.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Point;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorFigureType;
import jp.co.teldatix.coreports.constants.CorPolyType;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.fj3.constants.ObjectType;
import jp.co.teldatix.coreports.fj3.constants.Unit;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3Polygon;

//
// このjavaファイルはAspectJコンパイラで編集しています。
//
public class CrPolygon extends CrGraphic {
	/**
	 * Local copies of the points, type and frame flag; when backed they are refreshed from, and
	 * written to, the backing item.
	 */
	private Point[] points = null;
	private CorPolyType polyType = CorPolyType.POLY;	// ポリゴンタイプ
	private boolean frame = true;						// フレームの描画

	/**
	 * カスタムポリゴン/ポリラインのRegularPolygonクラス。
	 * 
	 */
	private static class CrRegularPolygon {

		private CorFigureType figureType;

		// 中心から各頂点までの距離
		private double radius = 0.0d;
		private int centerX;
		private int centerY;
	
		/**
		 * カスタムポリゴン/ポリラインの生成。
		 * 
		 * @param figureType
		 * @param radius
		 * @param centerX
		 * @param centerY
		 */
		public CrRegularPolygon(CorFigureType figureType, int radius, int centerX, int centerY) {
			// Radius and figure type are checked before any field is set, so a rejected call
			// leaves no half-built object.
			CoReports.assertNotNegative(radius);
			CoReports.assertNotNull(figureType);
			this.figureType = figureType;
			this.radius = radius;
			this.centerX = centerX;
			this.centerY = centerY;
		}
	
		public int getCenterX() {
			return centerX;
		}
		
		public int getCenterY() {
			return centerY;
		}
		
		public CorFigureType getFigureType() {
			return figureType;
		}
		
		public double getRadius() {
			return radius;
		}
		
		/**
		 * Figure types outside the six listed give 0, which makes getPointsDirect return an empty
		 * array.
		 */
		public int getPolyCount() {
			int polyCount = 0;
			if (CorFigureType.TRIANGLE.equals(figureType)) {
				polyCount = 3;
			} else if (CorFigureType.SQUARE.equals(figureType)) {
				polyCount = 4;
			} else if (CorFigureType.PENTAGON.equals(figureType)) {
				polyCount = 5;
			} else if (CorFigureType.HEXAGON.equals(figureType)) {
				polyCount = 6;
			} else if (CorFigureType.HEPTAGON.equals(figureType)) {
				polyCount = 7;
			} else if (CorFigureType.OCTAGON.equals(figureType)) {
				polyCount = 8;
			}
			return polyCount;
		}
		
		/**
		 * Phases place one vertex on the axis: a square at 45° has vertices at 45°, 135°, 225° and
		 * 315°, so its edges are axis-aligned; a pentagon's second vertex falls at 18° + 72° =
		 * 90°.
		 */
		public double getInitialPhase() {
			double phase = 0.0d;
			if (CorFigureType.TRIANGLE.equals(figureType)) {
				phase = Math.PI * 0.500;		// 90度
			} else if (CorFigureType.SQUARE.equals(figureType)) {
				phase = Math.PI * 0.250;		//45度
			} else if (CorFigureType.PENTAGON.equals(figureType)) {
				phase = 0.3141592653589793;		//18度
			} else if (CorFigureType.HEXAGON.equals(figureType)) {
				phase = 0.5235987755982988;		//30度
			} else if (CorFigureType.HEPTAGON.equals(figureType)) {
				phase = 0.2243994752564138;		//π/14
			} else if (CorFigureType.OCTAGON.equals(figureType)) {
				phase = Math.PI * (22.5d / 180.0d);		//22.5度
			}
			return phase;
		}
		
		public Point[] getPoints() {
			return null;
		}
		
		//
		// 単位変換後の内部座標で頂点を求める。
		//
		public Point[] getPointsDirect(Unit unit) {
			int polyCount = getPolyCount();
			double phase = getInitialPhase();
			Point[] points = new Point[polyCount];
			// Center and radius are converted to internal units before the trigonometry, so
			// rounding happens once, in the unit that is drawn.
			int directCenterX = unit.out2in(centerX);
			int directCenterY = unit.out2in(centerY);
			// The radius is truncated before conversion: a radius of 2.5 left by setWidth(5) is
			// converted as 2.
			int directRadius = unit.out2in((int)radius);
			for (int i=0; i < points.length; i++) {
				// Vertex i sits at angle 2π·i/n plus the phase; for a square with radius 10 at
				// (0,0) under an identity conversion, vertex 0 is at π/4, giving (7.07, -7.07),
				// rounded to (7, -7).
				double th = (Math.PI * 2.0d) / polyCount * i + phase;
				double dx = directRadius * Math.cos(th) + directCenterX;
				// The sine is subtracted, so growing angles move toward smaller y; the triangle's
				// 90° phase therefore puts vertex 0 at the smallest y.
				double dy = directCenterY - directRadius * Math.sin(th);
				points[i] = new Point((int)Math.round(dx), (int)Math.round(dy));
			}
			return points;
		}
		
		public int getHeight() {
			return (int)Math.round(radius * 2.0d);
		}
		
		public void setHeight(int height) {
			// Width and height share one radius, so setting either also changes the other;
			// setHeight(25) makes the radius 12.5 and both getters return 25.
			radius = height / 2.0d;
		}
		
		public int getWidth() {
			return (int)Math.round(radius * 2.0d);
		}
		
		public void setWidth(int width) {
			radius = width / 2.0d;
		}

		public int getStartX() {
			// With center 50 and radius 12.5, Math.round gives 13, so the start is 37.
			return centerX - (int)Math.round(radius);
		}
		
		public void setStartX(int startX) {
			// Moves the center by the distance between the requested and current start: with
			// center 50 and radius 10, setStartX(30) moves the center to 40.
			centerX = centerX + startX - getStartX();
		}

		public int getStartY() {
			return centerY - (int)Math.round(radius);
		}
		
		public void setStartY(int startY) {
			centerY = centerY + startY - getStartY();
		}

	}

	/**
	 * A non-null value switches every geometry accessor to the center/radius form instead of the
	 * point array.
	 */
	private CrRegularPolygon regular = null;

	boolean isRegular() {
		if (regular != null) {
			return true;
		}
		return false;
	}

	CrRegularPolygon getRegularPolygon() {
		return regular;
	}

	void setRegularPolygon(CrRegularPolygon regular) {
		this.regular = regular;
	}

	/**
	 * Only valid while a backing reference exists; callers check hasRef first.
	 */
	private Fj3Polygon fj3() {
		return (Fj3Polygon)ref;
	}
	
	/**
	 * カスタムポリゴン/ポリライン生成用内部コンストラクタ。<br>
	 * createRegularPolygonメソッドで使用。
	 * 
	 * @param figureType
	 * @param radius
	 * @param centerX
	 * @param centerY
	 */
	private CrPolygon(CorFigureType figureType, int radius, int centerX, int centerY) {
		// The cast picks the item-taking superclass constructor, since a bare null would match
		// several overloads.
		super((Fj3Item)null);
		polyType = CorPolyType.POLY;
		frame = true;
		regular = null;
		setPolyType(CorPolyType.POLY);
		// Created last, after setPolyType, so this object becomes regular only once the superclass
		// and type are set.
		regular = new CrRegularPolygon(figureType, radius, centerX, centerY);
	}

	/**
	 * 実体を保持する本クラスの内部コンストラクタ<br>
	 * @param fj3
	 */
	CrPolygon(Fj3Polygon fj3) {
		super(fj3);
	}
	
	Point[] getPoints() {
		if (isRegular()) {
			return regular.getPoints();
		}
		// When backed, each call replaces the cached array with the backing item's list, so the
		// cache never serves stale points.
		if (hasRef()) {
			points = fj3().getPointList();
		}
		return points;
	}
	
	/**
	 * Writes to both the backing item and the field, so later reads agree whichever path they
	 * take.
	 */
	void setPoints(Point[] points) {
		if (hasRef()) {
			fj3().setPointList(points);
		}
		this.points = points;
	}
	
	/**
	 * 自身のコピーを生成する内部コンストラクタ
	 * @param polygon
	 */
	protected CrPolygon(Fj3Polygon fj3, CrPolygon polygon) {
		super(fj3, polygon);
		//プロパティのコピー
		setFrame(polygon.getFrame());
		setPolyType(polygon.getPolyType());
		// The copy gets its own CrRegularPolygon object with the same values as the source.
		if (polygon.isRegular()) {
			CrRegularPolygon src = polygon.getRegularPolygon();
			// The radius is passed as 0 and then copied as a double, because the int constructor
			// would truncate a radius such as 12.5 to 12.
			CrRegularPolygon copy = new CrRegularPolygon(src.getFigureType(), 0, src.getCenterX(), src.getCenterY());
			copy.radius = src.getRadius();
			setRegularPolygon(copy);
		} else {
			// Points are deep-copied so that in-place shifts by setStartX or setWidth on one shape
			// leave the other shape's points unchanged.
			setPoints(copyPoints(polygon.getPoints()));
		}
	}

	private static Point[] copyPoints(Point[] src) {
		if (src == null) {
			return null;
		}
		Point[] dst = new Point[src.length];
		for (int i=0; i < src.length; i++) {
			// Null entries are kept as null rather than copied.
			dst[i] = (src[i] == null) ? null : new Point(src[i]);
		}
		return dst;
	}

	/**
	 * @see CrGraphic#drawOn(jp.co.teldatix.coreports.fj3.object.Fj3Layer)
	 */
	@Override
	protected void drawOn(Fj3Layer layer) {
		// The layer supplies a fresh polygon item to receive this shape's properties.
		Fj3Polygon fj3 = (Fj3Polygon)layer.newDrawObject(ObjectType.TYPE_POLYGON.getValue());
		// The copy is built only for its side effect: with the new item as its reference, each
		// setter in the copy constructor writes straight into that item.
		new CrPolygon(fj3, this);
		if (isRegular()) {
			//内部単位へ変換した頂点を直接設定する。
			Unit unit = fj3.getUnit();
			// The copy constructor set no points for a regular shape, so the vertices are supplied
			// here, already converted to the item's own unit.
			fj3.setPointListDirect(getRegularPolygon().getPointsDirect(unit));
		}
		fj3.drawObject = true;
	}

	/**
	 * ユーザ作成用のポリゴン/ポリライン生成用にこのコンストラクタを用意します。
	 * 
	 * @param polyType ポリライン/ポリゴンの種別
	 * @param points ポリライン/ポリゴンの座標
	 */
	public CrPolygon(final CorPolyType polyType, Point[] points) {
		// With no backing item, the type and points are held only in fields until the shape is
		// drawn or copied.
		super((Fj3Item)null);
		setPolyType(polyType);
		setPoints(points);
	}

	/**
	 * オブジェクトへ追加ポリゴン/ポリライン生成用コンストラクタ
	 * 
	 * @param polyType ポリライン/ポリゴンの種別
	 * @param points ポリライン/ポリゴンの座標
	 * @param object ポリライン/ポリゴンを追加するオブジェクト
	 */
	public CrPolygon(CorPolyType polyType, Point[] points, CrObject object) {
		super(object);
		setPolyType(polyType);
		setPoints(points);
	}

	/**
	 * グラフィックへ追加ポリゴン/ポリライン生成用コンストラクタ
	 * 
	 * @param polyType ポリライン/ポリゴンの種別
	 * @param points ポリライン/ポリゴンの座標
	 * @param graphic ポリライン/ポリゴンを追加するグラフィック
	 */
	public CrPolygon(CorPolyType polyType, Point[] points, CrGraphic graphic) {
		super(graphic);
		setPolyType(polyType);
		setPoints(points);
	}

	/**
	 * ポリゴン/ポリラインのコピーを生成します。
	 * 
	 * @param polygon コピー元のポリゴン/ポリライン
	 */
	public CrPolygon(CrPolygon polygon) {
		// Copies without a backing item, so the copied values live only in this object's fields.
		this(null, polygon);
	}
	
//************************************************************
//				カスタムポリゴン/ポリライン
//************************************************************
	
	/**
	 * カスタムポリゴン/ポリラインを生成します。
	 * 
	 * @param figureType 図形の形状種別(正三角形、正方形、正五角形、正六角形、正七角形、正八角形)
	 * @param radius 半径
	 * @param centerX 中心座標のX軸値。
	 * @param centerY 中心座標のY軸値。
	 * @return カスタムポリゴン/ポリライン
	 */
	public static CrPolygon createRegularPolygon(CorFigureType figureType, int radius, int centerX, int centerY) {
		// The figure type must be non-null and the radius non-negative, or the regular-polygon
		// constructor rejects them.
		return new CrPolygon(figureType, radius, centerX, centerY);
	}

	/**
	 * カスタムポリゴン/ポリラインを生成します。
	 * 
	 * @param figureType 図形の形状種別(正三角形、正方形、正五角形、正六角形、正七角形、正八角形)
	 * @param radius 半径
	 * @param center 中心座標
	 * @return カスタムポリゴン/ポリライン
	 */
	public static CrPolygon createRegularPolygon(CorFigureType figureType, int radius, Point center) {
		return new CrPolygon(figureType, radius, center.x, center.y);
	}

	/**
	 * ポリゴン/ポリラインのフレームを取得します。
	 * 
	 * @return ポリゴン/ポリラインのフレーム。
	 */
	public boolean getFrame() {
		// When backed, the backing item's value wins and refreshes the cached field.
		if (hasRef()) {
			frame = fj3().getFrame();
		}
		return frame;
	}
	
	/**
	 * ポリゴン/ポリラインのフレームを設定します。
	 * 
	 * @param frame ポリゴン/ポリラインのフレーム。
	 */
	public void setFrame(boolean frame) {
		if (hasRef()) {
			fj3().setFrame(frame);
		}
		this.frame = frame;
	}

	/**
	 * ポリゴン/ポリラインのタイプを取得します。
	 * 
	 * @return ポリゴン/ポリラインのタイプ。
	 */
	public CorPolyType getPolyType() {
		if (hasRef()) {
			// The backing item's type is converted to the public enum and cached.
			polyType = CoReports.convert(fj3().getPolyType());
		}
		return polyType;
	}
	
	/**
	 * ポリゴン/ポリラインのタイプを設定します。
	 * 
	 * @param polyType ポリゴン/ポリラインのタイプ。
	 */
	public void setPolyType(CorPolyType polyType) {
		// Null is rejected before anything is written, so the field and the backing item stay in
		// step.
		CoReports.assertNotNull(polyType);
		if (hasRef()) {
			fj3().setPolyType(CoReports.convert(polyType));
		}
		this.polyType = polyType;
	}

	/**
	 * ポリゴン/ポリラインの頂点数を取得します。
	 * 
	 * @return ポリゴン/ポリラインの頂点数。
	 */
	public int getPolyCount() {
		// The count comes from the figure type, then the backing item, then the local array.
		if (isRegular()) {
			return regular.getPolyCount();
		}
		if (hasRef()) {
			return fj3().getPolyCount();
		}
		return points.length;
	}

	/**
	 * ポリゴン/ポリラインの基準X座標を取得します。(※ポリライン/ポリゴン固有の設定項目です。getMinXとは異なります。)<br>
	 * 基準座標値とは正多角形(ポリゴン)を修正する際に参考値として必要となる座標位置を指します。<br>
	 * カスタムポリゴン(正多角形)を生成した場合、startXはcenterX - int(radius)が設定されます。<br>
	 * また、ユーザがポリゴン(多角形)を作成した場合、startXは最小値のX座標が設定されます。 
	 * 
	 * @return ポリゴン/ポリラインの基準X座標
	 */
	@Override
	public int getStartX() {
		// In JNI2-compatible mode these geometry properties raise INVALID_PROPERTY when the helper
		// reports an outside caller; calls from inside still work.
		if (CoReports.isJNI2Compatible() && isCalledFromTheOutside("getStartX")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		if (isRegular()) {
			return regular.getStartX();
		}
		// For a free shape the start is the smallest x; a null or empty array gives 0.
		Point[] pts = getPoints();
		if (pts != null && pts.length > 0) {
			int x = pts[0].x;
			for (int i=1; i < pts.length; i++) {
				if (pts[i].x <x) {
					x = pts[i].x;
				}
			}
			return x;
		}
		return 0;
	}

	/**
	 * ポリゴン/ポリラインの基準X座標を設定します。(※ポリライン/ポリゴン固有の設定項目です。setMinXとは異なります。)<br>
	 * 基準座標値とは正多角形(ポリゴン)を修正する際に参考値として必要となる座標位置を指します。<br>
	 * カスタムポリゴン(正多角形)を生成した場合、startXはcenterX - int(radius)が設定されます。<br>
	 * また、ユーザがポリゴン(多角形)を作成した場合、startXは最小値のX座標が設定されます。 
	 * 
	 * @param startX ポリゴン/ポリラインの基準X座標
	 */
	@Override
	public void setStartX(int startX) {
		if (CoReports.isJNI2Compatible() && isCalledFromTheOutside("startX")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		if (isRegular()) {
			regular.setStartX(startX);
			return;
		}
		// The start is measured first so only the difference is applied: points at x 10, 20, 30
		// with setStartX(15) each move by 5.
		int curx = getStartX();
		if (curx != startX) {
			int diff = startX - curx;
			Point[] pts = getPoints();
			if (pts != null) {
				for (int i=0; i < pts.length; i++) {
					// This edits the Point objects returned by getPoints in place; setPoints then
					// pushes the same array back to the backing item.
					pts[i].x += diff;
				}
				setPoints(pts);
			}
		}
	}

	/**
	 * ポリゴン/ポリラインの基準Y座標を取得します。(※ポリライン/ポリゴン固有の設定項目です。getMinYとは異なります。)<br>
	 * 基準座標値とは正多角形(ポリゴン)を修正する際に参考値として必要となる座標位置を指します。<br>
	 * カスタムポリゴン(正多角形)を生成した場合、startYはcenterY - int(radius)が設定されます。<br>
	 * また、ユーザがポリゴン(多角形)を作成した場合、startYは最小値のY座標が設定されます。 
	 * 
	 * @return ポリゴン/ポリラインの基準Y座標
	 */
	@Override
	public int getStartY() {
		if (CoReports.isJNI2Compatible() && isCalledFromTheOutside("getStartY")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		if (isRegular()) {
			return regular.getStartY();
		}
		Point[] pts = getPoints();
		if (pts != null && pts.length > 0) {
			int y = pts[0].y;
			for (int i=1; i < pts.length; i++) {
				if (pts[i].y <y) {
					y = pts[i].y;
				}
			}
			return y;
		}
		return 0;
	}

	/**
	 * ポリゴン/ポリラインの基準Y座標を設定します。<br>
	 * 基準座標値とは正多角形(ポリゴン)を修正する際に参考値として必要となる座標位置を指します。<br>
	 * カスタムポリゴン(正多角形)を生成した場合、startYはcenterY - int(radius)が設定されます。<br>
	 * また、ユーザがポリゴン(多角形)を作成した場合、startYは最小値のY座標が設定されます。 
	 * 
	 * @param startY ポリゴン/ポリラインの基準Y座標
	 */
	@Override
	public void setStartY(int startY) {
		if (CoReports.isJNI2Compatible() && isCalledFromTheOutside("startY")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		if (isRegular()) {
			regular.setStartY(startY);
			return;
		}
		// As in setStartX, every y is shifted by the difference between the requested and current
		// minimum.
		int cury = getStartY();
		if (cury != startY) {
			int diff = startY - cury;
			Point[] pts = getPoints();
			if (pts != null) {
				for (int i=0; i < pts.length; i++) {
					pts[i].y += diff;
				}
				setPoints(pts);
			}
		}
	}

	/**
	 * ポリゴン/ポリラインの幅を取得します。(※ポリライン/ポリゴン固有の設定項目です)<br>
	 * widthとは正多角形(ポリゴン)を修正する際に参考値として必要となる幅を指しています。<br>
	 * カスタムポリゴン(正多角形)の場合、widthは半径radius x 2が設定されます。<br>
	 * @return ポリゴン/ポリラインの幅。
	 */
	@Override
	public int getWidth() {
		if (CoReports.isJNI2Compatible() && isCalledFromTheOutside("getWidth")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		if (isRegular()) {
			return regular.getWidth();
		}
		Point[] pts = getPoints();
		if (pts != null && pts.length > 0) {
			int minx = pts[0].x;
			int maxx = pts[0].x;
			// The else-if is enough because minx never exceeds maxx, so a value below minx cannot
			// also exceed maxx.
			for (int i=1; i < pts.length; i++) {
				if (pts[i].x < minx) {
					minx = pts[i].x;
				} else if (pts[i].x > maxx) {
					maxx = pts[i].x;
				}
			}
			return (maxx - minx);
		}
		return 0;
	}

	/**
	 * ポリゴン/ポリラインの幅を設定します。(※ポリライン/ポリゴン固有の設定項目です)<br>
	 * widthとは正多角形(ポリゴン)を修正する際に参考値として必要となる幅を指しています。<br>
	 * カスタムポリゴン(正多角形)の場合、widthは半径radius x 2が設定されます。<br>
	 * @param width ポリゴン/ポリラインの幅。
	 */
	@Override
	public void setWidth(int width) {
		if (CoReports.isJNI2Compatible() && isCalledFromTheOutside("setWidth")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		CoReports.assertNotNegative(width);
		if (isRegular()) {
			regular.setWidth(width);
			return;
		}
		Point[] pts = getPoints();
		if (pts != null && pts.length > 0) {
			// The scale is the requested width over the current width; the current start is read
			// before the loop because the points change inside it.
			double scale = (double)width / (double)getWidth();
			int startx = getStartX();
			for (int i=0; i < pts.length; i++) {
				int diff = pts[i].x - startx;
				// Each x is scaled about the left edge: points at 10, 20, 30 with setWidth(40)
				// scale by 2 and become 10, 30, 50.
				pts[i].x = startx + (int)Math.round((double)diff * scale);
			}
			setPoints(pts);
		}
	}

	/**
	 * ポリゴン/ポリラインの高さを取得します。(※ポリライン/ポリゴン固有の設定項目です)<br>
	 * heightとは正多角形(ポリゴン)を修正する際に参考値として必要となる高さを指しています。<br>
	 * カスタムポリゴン(正多角形)の場合、heightは半径radius x 2が設定されます。<br>
	 * @return ポリゴン/ポリラインの高さ。
	 */
	@Override
	public int getHeight() {
		if (CoReports.isJNI2Compatible() && isCalledFromTheOutside("getHeight")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		if (isRegular()) {
			return regular.getHeight();
		}
		Point[] pts = getPoints();
		if (pts != null && pts.length > 0) {
			int miny = pts[0].y;
			int maxy = pts[0].y;
			for (int i=1; i < pts.length; i++) {
				if (pts[i].y < miny) {
					miny = pts[i].y;
				} else if (pts[i].y > maxy) {
					maxy = pts[i].y;
				}
			}
			return (maxy - miny);
		}
		return 0;
	}

	/**
	 * ポリゴン/ポリラインの高さを設定します。(※ポリライン/ポリゴン固有の設定項目です)<br>
	 * heightとは正多角形(ポリゴン)を修正する際に参考値として必要となる高さを指しています。<br>
	 * カスタムポリゴン(正多角形)の場合、heightは半径radius x 2が設定されます。<br>
	 * @param height ポリゴン/ポリラインの高さ。
	 */
	@Override
	public void setHeight(int height) {
		if (CoReports.isJNI2Compatible() && isCalledFromTheOutside("setHeight")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		CoReports.assertNotNegative(height);
		if (isRegular()) {
			regular.setHeight(height);
			return;
		}
		Point[] pts = getPoints();
		if (pts != null && pts.length > 0) {
			// Heights scale about the smallest y in the same way, so the top edge stays fixed and
			// the others stretch away from it.
			double scale = (double)height / (double)getHeight();
			int starty = getStartY();
			for (int i=0; i < pts.length; i++) {
				int diff = pts[i].y - starty;
				pts[i].y = starty + (int)Math.round((double)diff * scale);
			}
			setPoints(pts);
		}
	}
}
