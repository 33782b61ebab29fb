package jp.co.teldatix.coreports.object;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.fj3.constants.ObjectType;
import jp.co.teldatix.coreports.fj3.object.Fj3Circle;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * レイアウトエディタに定義される [円] を扱います。
 * <p>
 * 中心座標と半径、表示属性といった各種属性を変更することができます。
 * 開始座標とサイズ（外接する矩形）で扱う場合は、中心座標と半径に換算されます。
 *
 * <pre>
 * // 中心(200, 200)、X 方向の半径100、Y 方向の半径50の楕円を作成します。
 * CrCircle circle = new CrCircle(200, 200, 100, 50);
 * </pre>
 *
 * <pre>
 * // 座標(100, 100)からサイズ(200, 200)の矩形に内接する円を作成します。
 * CrCircle circle = new CrCircle(new Point(100, 100), new Dimension(200, 200));
 * </pre>
 */
public class CrCircle extends CrGraphic {
    /**
     * Valid only while ref holds an Fj3Circle. Every caller shown checks hasRef() before calling
     * it.
     */
    private Fj3Circle fj3() {
        return (Fj3Circle)ref;
    }

    /**
     * Wraps an existing Fj3Circle, so the getters read the circle values from it rather than from
     * the local fields. A null circle gives an object without a ref.
     */
    CrCircle(final Fj3Circle ref) {
        super(ref);
    }

    /**
     * Copies src's circle values after CrGraphic has copied the shared ones. The start and size
     * copied by CrObject already give the centre and radius exactly (a circle's width is always
     * twice its radius), so only the frame is left.
     */
    protected CrCircle(final Fj3Circle ref, final CrCircle src) {
        super(ref, src);
        this.setFrame(src.getFrame());
    }

    @Override
    protected void drawOn(final Fj3Layer layer) {
        // Creates a new circle on the layer and lets the copy constructor push this circle's
        // values into it. The wrapper itself is not kept.
        final Fj3Circle fj3 = (Fj3Circle)layer.newDrawObject(ObjectType.TYPE_CIRCLE.getValue());
        new CrCircle(fj3, this);
        // Set only after every value has been copied into fj3.
        fj3.drawObject = true;
    }

    /* メンバ変数 */
    /**
     * 中心座標と半径。参照先がない場合に使用される変数です。
     * They have no initialisers on purpose: CrObject's constructors already write them through
     * the overridden start and size setters, before this class's initialisers would run and reset
     * them.
     */
    private int centerX;
    private int centerY;
    private int radiusX;
    private int radiusY;
    /** フレーム枠の有無。trueでフレームあり */
    private boolean frame = true;

    // Join points through which every public member is routed to CrAspect's around advice.
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;

    static {
        // Must run before any constructor or accessor, because each of them reads an ajc$tjp
        // field.
        ajc$preClinit();
    }

    /**
     * コンストラクタ。
     * 指定された中心座標と半径で新しい円を作成します。
     * @param centerX 中心の X 座標。
     * @param centerY 中心の Y 座標。
     * @param radiusX X 方向の半径。
     * @param radiusY Y 方向の半径。
     */
    public CrCircle(final int centerX, final int centerY, final int radiusX, final int radiusY) {
        super((Fj3Item)null);
        final JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {Conversions.intObject(centerX),
                Conversions.intObject(centerY), Conversions.intObject(radiusX), Conversions.intObject(radiusY)});
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure1(new Object[] {this, Conversions.intObject(centerX),
                        Conversions.intObject(centerY), Conversions.intObject(radiusX), Conversions.intObject(radiusY),
                        point}), point);
    }

    /**
     * コンストラクタ。
     * 指定された矩形に内接する新しい円を作成します。
     * @param start 矩形の左上の座標。
     * @param size 矩形のサイズ。
     */
    public CrCircle(final Point start, final Dimension size) {
        super((Fj3Item)null);
        final JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, start, size);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure3(new Object[] {this, start, size, point}), point);
    }

    /**
     * コンストラクタ。
     * 指定された矩形に内接する新しい円を作成します。
     * @param rect 円が内接する矩形。
     */
    public CrCircle(final Rectangle rect) {
        super((Fj3Item)null);
        final JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, rect);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure5(new Object[] {this, rect, point}), point);
    }

    /**
     * コンストラクタ。
     * 指定した CrObject に含まれる位置とサイズを複製して新しい CrCircle を作成します。
     * @param object 複製する属性定義を持つ CrObject
     */
    public CrCircle(final CrObject object) {
        // CrObject copies the start and size through the overridden setters, so they arrive here
        // already turned into a centre and radius.
        super(object);
        final JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, object);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure7(new Object[] {this, object, point}), point);
    }

    /**
     * コンストラクタ。
     * 指定した CrGraphic に含まれる CrCircle 定義を複製して新しい CrCircle を作成します。
     * @param graphic 複製する属性定義を持つ CrGraphic
     */
    public CrCircle(final CrGraphic graphic) {
        super(graphic);
        final JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, graphic);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure9(new Object[] {this, graphic, point}), point);
    }

    /**
     * コンストラクタ。
     * 指定した CrCircle の各種属性を複製して新しい CrCircle を作成します。
     * @param circle 複製元の CrCircle
     */
    public CrCircle(final CrCircle circle) {
        // Passes a null ref, so the values copied from circle are kept only in this object's local
        // fields.
        this((Fj3Circle)null, circle);
        final JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, circle);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure11(new Object[] {this, circle, point}), point);
    }

    /**
     * 中心の X 座標を取得します。
     * @return 中心の X 座標
     * @category accessor
     */
    public int getCenterX() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure13(new Object[] {this, point}), point));
    }

    /**
     * 中心の X 座標を設定します。
     * @param centerX 中心の X 座標
     * @category accessor
     */
    public void setCenterX(final int centerX) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(centerX));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure15(new Object[] {this, Conversions.intObject(centerX), point}), point);
    }

    /**
     * 中心の Y 座標を取得します。
     * @return 中心の Y 座標
     * @category accessor
     */
    public int getCenterY() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure17(new Object[] {this, point}), point));
    }

    /**
     * 中心の Y 座標を設定します。
     * @param centerY 中心の Y 座標
     * @category accessor
     */
    public void setCenterY(final int centerY) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(centerY));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure19(new Object[] {this, Conversions.intObject(centerY), point}), point);
    }

    /**
     * X 方向の半径を取得します。
     * @return X 方向の半径
     * @category accessor
     */
    public int getRadiusX() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure21(new Object[] {this, point}), point));
    }

    /**
     * X 方向の半径を設定します。
     * @param radiusX X 方向の半径
     * @exception IllegalArgumentException 負の値の場合
     * @exception CrException 負の値の場合 (JNI2互換モード)
     * @category accessor
     */
    public void setRadiusX(final int radiusX) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(radiusX));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure23(new Object[] {this, Conversions.intObject(radiusX), point}), point);
    }

    /**
     * Y 方向の半径を取得します。
     * @return Y 方向の半径
     * @category accessor
     */
    public int getRadiusY() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure25(new Object[] {this, point}), point));
    }

    /**
     * Y 方向の半径を設定します。
     * @param radiusY Y 方向の半径
     * @exception IllegalArgumentException 負の値の場合
     * @exception CrException 負の値の場合 (JNI2互換モード)
     * @category accessor
     */
    public void setRadiusY(final int radiusY) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(radiusY));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure27(new Object[] {this, Conversions.intObject(radiusY), point}), point);
    }

    /**
     * 枠線の有無を取得します。
     * @return フレーム枠の有無。trueでフレームあり
     * @category accessor
     */
    public boolean getFrame() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure29(new Object[] {this, point}), point));
    }

    /**
     * 枠線の有無を設定します。
     * @param frame フレームの有無。trueでフレームあり
     * @category accessor
     */
    public void setFrame(final boolean frame) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.booleanObject(frame));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure31(new Object[] {this, Conversions.booleanObject(frame), point}), point);
    }

    /**
     * 外接する矩形の左上の X 座標を取得します。
     * 中心の X 座標から X 方向の半径を引いた値です。
     * @return 外接する矩形の左上の X 座標
     * @category accessor
     */
    @Override
    public int getStartX() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure33(new Object[] {this, point}), point));
    }

    /**
     * 外接する矩形の左上の X 座標を設定します。
     * 半径はそのままで、中心の X 座標が移動します。
     * @param startX 外接する矩形の左上の X 座標
     * @category accessor
     */
    @Override
    public void setStartX(final int startX) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(startX));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure35(new Object[] {this, Conversions.intObject(startX), point}), point);
    }

    /**
     * 外接する矩形の左上の Y 座標を取得します。
     * 中心の Y 座標から Y 方向の半径を引いた値です。
     * @return 外接する矩形の左上の Y 座標
     * @category accessor
     */
    @Override
    public int getStartY() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure37(new Object[] {this, point}), point));
    }

    /**
     * 外接する矩形の左上の Y 座標を設定します。
     * 半径はそのままで、中心の Y 座標が移動します。
     * @param startY 外接する矩形の左上の Y 座標
     * @category accessor
     */
    @Override
    public void setStartY(final int startY) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, Conversions.intObject(startY));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure39(new Object[] {this, Conversions.intObject(startY), point}), point);
    }

    /**
     * 外接する矩形の横幅を取得します。
     * X 方向の半径の 2 倍です。
     * @return 外接する矩形の横幅
     * @category accessor
     */
    @Override
    public int getWidth() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure41(new Object[] {this, point}), point));
    }

    /**
     * 外接する矩形の横幅を設定します。
     * 左上の X 座標はそのままで、指定された幅の半分が X 方向の半径になります。
     * 奇数の幅は切り捨てられます。
     * @param width 外接する矩形の横幅
     * @category accessor
     */
    @Override
    public void setWidth(final int width) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(width));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure43(new Object[] {this, Conversions.intObject(width), point}), point);
    }

    /**
     * 外接する矩形の縦幅を取得します。
     * Y 方向の半径の 2 倍です。
     * @return 外接する矩形の縦幅
     * @category accessor
     */
    @Override
    public int getHeight() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure45(new Object[] {this, point}), point));
    }

    /**
     * 外接する矩形の縦幅を設定します。
     * 左上の Y 座標はそのままで、指定された高さの半分が Y 方向の半径になります。
     * 奇数の高さは切り捨てられます。
     * @param height 外接する矩形の縦幅
     * @category accessor
     */
    @Override
    public void setHeight(final int height) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(height));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrCircle$AjcClosure47(new Object[] {this, Conversions.intObject(height), point}), point);
    }

    /**
     * The radii are set before the centre; either radius throws if negative, and then the later
     * setters do not run.
     */
    static final void init$_aroundBody0(final CrCircle self, final int centerX, final int centerY,
            final int radiusX, final int radiusY, final JoinPoint point) {
        self.setRadiusX(radiusX);
        self.setRadiusY(radiusY);
        self.setCenterX(centerX);
        self.setCenterY(centerY);
    }

    /**
     * The size is set before the start, so the start then moves the centre with the radius
     * already in place. A null point or size throws NullPointerException here.
     */
    static final void init$_aroundBody2(final CrCircle self, final Point start, final Dimension size,
            final JoinPoint point) {
        self.setWidth(size.width);
        self.setHeight(size.height);
        self.setStartX(start.x);
        self.setStartY(start.y);
    }

    static final void init$_aroundBody4(final CrCircle self, final Rectangle rect, final JoinPoint point) {
        self.setWidth(rect.width);
        self.setHeight(rect.height);
        self.setStartX(rect.x);
        self.setStartY(rect.y);
    }

    // Everything is already copied by the super constructor.
    static final void init$_aroundBody6(final CrCircle self, final CrObject object, final JoinPoint point) {}

    static final void init$_aroundBody8(final CrCircle self, final CrGraphic graphic, final JoinPoint point) {}

    static final void init$_aroundBody10(final CrCircle self, final CrCircle circle, final JoinPoint point) {}

    /**
     * With a ref, the local field is refreshed from ref on every call, so changes made directly on
     * ref show up here.
     */
    static final int getCenterX_aroundBody12(final CrCircle self, final JoinPoint point) {
        if (self.hasRef()) {
            self.centerX = self.fj3().getCenterX();
        }
        return self.centerX;
    }

    /**
     * Like the start coordinates, the centre takes any int, negatives included.
     */
    static final void setCenterX_aroundBody14(final CrCircle self, final int value, final JoinPoint point) {
        if (self.hasRef()) {
            self.fj3().setCenterX(value);
        }
        self.centerX = value;
    }

    static final int getCenterY_aroundBody16(final CrCircle self, final JoinPoint point) {
        if (self.hasRef()) {
            self.centerY = self.fj3().getCenterY();
        }
        return self.centerY;
    }

    static final void setCenterY_aroundBody18(final CrCircle self, final int value, final JoinPoint point) {
        if (self.hasRef()) {
            self.fj3().setCenterY(value);
        }
        self.centerY = value;
    }

    static final int getRadiusX_aroundBody20(final CrCircle self, final JoinPoint point) {
        if (self.hasRef()) {
            self.radiusX = self.fj3().getRadiusX();
        }
        return self.radiusX;
    }

    static final void setRadiusX_aroundBody22(final CrCircle self, final int value, final JoinPoint point) {
        try {
            CoReports.assertNotNegative(value);
            if (self.hasRef()) {
                self.fj3().setRadiusX(value);
            }
            // Reached only after both the check and ref have accepted the value.
            self.radiusX = value;
        }
        catch (final IllegalArgumentException iaex) {
            // マイナス値のとき、JNI2互換ならCrExceptionをスローする。
            if (CoReports.isJNI2Compatible()) {
                throw new CrException(CorError.INVALID_SIZE);
            }
            throw iaex;
        }
    }

    static final int getRadiusY_aroundBody24(final CrCircle self, final JoinPoint point) {
        if (self.hasRef()) {
            self.radiusY = self.fj3().getRadiusY();
        }
        return self.radiusY;
    }

    static final void setRadiusY_aroundBody26(final CrCircle self, final int value, final JoinPoint point) {
        try {
            CoReports.assertNotNegative(value);
            if (self.hasRef()) {
                self.fj3().setRadiusY(value);
            }
            self.radiusY = value;
        }
        catch (final IllegalArgumentException iaex) {
            // マイナス値のとき、JNI2互換ならCrExceptionをスローする。
            if (CoReports.isJNI2Compatible()) {
                throw new CrException(CorError.INVALID_SIZE);
            }
            throw iaex;
        }
    }

    static final boolean getFrame_aroundBody28(final CrCircle self, final JoinPoint point) {
        if (self.hasRef()) {
            self.frame = self.fj3().getFrame();
        }
        return self.frame;
    }

    static final void setFrame_aroundBody30(final CrCircle self, final boolean value, final JoinPoint point) {
        if (self.hasRef()) {
            self.fj3().setFrame(value);
        }
        self.frame = value;
    }

    /**
     * The start and size are never stored. Fj3Circle rejects its start accessors and has no size
     * accessors, so these four pairs are always worked out from the centre and radius, with or
     * without a ref. For example, centre 200 and radius 50 give start 150 and width 100.
     */
    static final int getStartX_aroundBody32(final CrCircle self, final JoinPoint point) {
        return self.getCenterX() - self.getRadiusX();
    }

    static final void setStartX_aroundBody34(final CrCircle self, final int value, final JoinPoint point) {
        self.setCenterX(value + self.getRadiusX());
    }

    static final int getStartY_aroundBody36(final CrCircle self, final JoinPoint point) {
        return self.getCenterY() - self.getRadiusY();
    }

    static final void setStartY_aroundBody38(final CrCircle self, final int value, final JoinPoint point) {
        self.setCenterY(value + self.getRadiusY());
    }

    static final int getWidth_aroundBody40(final CrCircle self, final JoinPoint point) {
        return self.getRadiusX() * 2;
    }

    /**
     * The start is read before the radius changes and then kept: start 150 with width 100 gives
     * radius 50 and centre 200. The width is checked first, as for any object, because half of -1
     * would pass the radius check.
     */
    static final void setWidth_aroundBody42(final CrCircle self, final int value, final JoinPoint point) {
        CoReports.assertNotNegative(value);
        final int startX = self.getStartX();
        self.setRadiusX(value / 2);
        self.setCenterX(startX + value / 2);
    }

    static final int getHeight_aroundBody44(final CrCircle self, final JoinPoint point) {
        return self.getRadiusY() * 2;
    }

    static final void setHeight_aroundBody46(final CrCircle self, final int value, final JoinPoint point) {
        CoReports.assertNotNegative(value);
        final int startY = self.getStartY();
        self.setRadiusY(value / 2);
        self.setCenterY(startY + value / 2);
    }

    /**
     * Builds one static part per constructor and accessor. The ajc$tjp index must match the one
     * each member passes to Factory.makeJP. In each signature, "1" is the public modifier and
     * parameter types and names are colon-separated.
     */
    private static void ajc$preClinit() {
        final Factory factory = new Factory("CrCircle.java", CrCircle.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrCircle",
                "int:int:int:int", "centerX:centerY:radiusX:radiusY", ""), 132);
        ajc$tjp_1 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrCircle",
                "java.awt.Point:java.awt.Dimension", "start:size", ""), 148);
        ajc$tjp_2 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrCircle",
                "java.awt.Rectangle", "rect", ""), 160);
        ajc$tjp_3 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrCircle",
                "jp.co.teldatix.coreports.CrObject", "object", ""), 172);
        ajc$tjp_4 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrCircle",
                "jp.co.teldatix.coreports.object.CrGraphic", "graphic", ""), 186);
        ajc$tjp_5 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrCircle",
                "jp.co.teldatix.coreports.object.CrCircle", "circle", ""), 198);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCenterX", "jp.co.teldatix.coreports.object.CrCircle",
                "", "", "", "int"), 212);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCenterX", "jp.co.teldatix.coreports.object.CrCircle",
                "int", "centerX", "", "void"), 223);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCenterY", "jp.co.teldatix.coreports.object.CrCircle",
                "", "", "", "int"), 234);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCenterY", "jp.co.teldatix.coreports.object.CrCircle",
                "int", "centerY", "", "void"), 245);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRadiusX", "jp.co.teldatix.coreports.object.CrCircle",
                "", "", "", "int"), 256);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRadiusX", "jp.co.teldatix.coreports.object.CrCircle",
                "int", "radiusX", "", "void"), 269);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRadiusY", "jp.co.teldatix.coreports.object.CrCircle",
                "", "", "", "int"), 280);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRadiusY", "jp.co.teldatix.coreports.object.CrCircle",
                "int", "radiusY", "", "void"), 293);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFrame", "jp.co.teldatix.coreports.object.CrCircle",
                "", "", "", "boolean"), 304);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFrame", "jp.co.teldatix.coreports.object.CrCircle",
                "boolean", "frame", "", "void"), 315);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStartX", "jp.co.teldatix.coreports.object.CrCircle",
                "", "", "", "int"), 328);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStartX", "jp.co.teldatix.coreports.object.CrCircle",
                "int", "startX", "", "void"), 341);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStartY", "jp.co.teldatix.coreports.object.CrCircle",
                "", "", "", "int"), 354);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStartY", "jp.co.teldatix.coreports.object.CrCircle",
                "int", "startY", "", "void"), 367);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWidth", "jp.co.teldatix.coreports.object.CrCircle",
                "", "", "", "int"), 380);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWidth", "jp.co.teldatix.coreports.object.CrCircle",
                "int", "width", "", "void"), 394);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHeight", "jp.co.teldatix.coreports.object.CrCircle",
                "", "", "", "int"), 407);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHeight", "jp.co.teldatix.coreports.object.CrCircle",
                "int", "height", "", "void"), 421);
    }
}
