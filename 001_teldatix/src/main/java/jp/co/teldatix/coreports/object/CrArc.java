/*
 * An arc shape extending CrCircle that keeps an arc type plus start and end angles in its own
 * fields and also, whenever hasRef() is true, in a backing Fj3Arc. Every public constructor and
 * accessor wraps its arguments in a JoinPoint and passes CrAspect's around advice a closure; the
 * closure's run calls the matching static _aroundBody method, which holds the real logic. Getters
 * refresh the cached field from the backing object before returning it. Setters validate, write
 * through to the backing object, and then update the field. ajc$preClinit must fill the static
 * join point parts before any of this runs.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.constants.CorArcType;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.fj3.constants.ObjectType;
import jp.co.teldatix.coreports.fj3.object.Fj3Arc;
import jp.co.teldatix.coreports.fj3.object.Fj3Circle;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CrArc extends CrCircle {
    /**
     * Casts the inherited ref to Fj3Arc. Every caller in this class reaches it only inside a
     * hasRef() check.
     */
    private Fj3Arc fj3() {
        return (Fj3Arc)ref;
    }
    
    /**
     * Wraps an existing Fj3Arc without running any advice or setters, so the cached fields keep
     * their defaults until a getter refreshes them.
     */
    CrArc(Fj3Arc ref) {
        super(ref);
    }
    
    /**
     * After super(ref, src), each setter runs through the advice and, when there is a backing
     * object, writes into it. Reading src through its getters picks up src's backing values rather
     * than its cached ones. setArcType applies CoReports.assertNotNull to the copied type.
     */
    protected CrArc(final Fj3Arc ref, final CrArc src) {
        super(ref, src);
        this.setArcType(src.getArcType());
        this.setEndAngle(src.getEndAngle());
        this.setStartAngle(src.getStartAngle());
    }
    
    /**
     * Asks the layer for a new arc draw object and builds a throwaway CrArc around it with the
     * copy constructor, whose setters push this arc's type and angles into that object. The
     * wrapper is then dropped, and only the flagged draw object remains.
     */
    @Override
    protected void drawOn(final Fj3Layer layer) {
        final Fj3Arc fj3 = (Fj3Arc)layer.newDrawObject(ObjectType.TYPE_ARC.getValue());
        new CrArc(fj3, this);
        fj3.drawObject = true;
    }
    
    /**
     * Cached arc settings, returned as they are when there is no backing object and overwritten by
     * the getters otherwise. arcType stays null until setArcType runs, and both angles start at 0.
     */
    private CorArcType arcType = null;
    private int endAngle = 0;
    private int startAngle = 0;

    // Join points through which every public member is routed to CrAspect's around advice.
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Slots 0 to 8 serve the nine public constructors in declaration order, and slots 9 to 14
     * serve getArcType through setStartAngle; ajc$preClinit fills all of them.
     */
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

    static {
        // Must run before any constructor or accessor, since each of them passes one of these
        // static parts to Factory.makeJP.
        ajc$preClinit();
    }
    
    /**
     * Passes a null Fj3Circle to the superclass. The advised body sets only the arc type, so both
     * angles keep their default of 0.
     */
    public CrArc(final CorArcType arcType) {
        super((Fj3Circle)null);
        // Every advised member follows this shape: build the JoinPoint with this as both this and
        // target plus the arguments, then give the advice a closure. The closure's state array
        // holds the receiver, the arguments and the join point, in the exact slot order that the
        // closure's run reads back.
        final JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, arcType);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure1(new Object[] {this, arcType, point}), point);
    }

    /**
     * The geometry goes to CrCircle. The advised body sets the type, then the start angle, then
     * the end angle, each through its own advised setter.
     */
    public CrArc(final CorArcType arcType, final int centerX, final int centerY, final int radiusX, final int radiusY,
            final int startAngle, final int endAngle) {
        super(centerX, centerY, radiusX, radiusY);
        final JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {arcType,
                Conversions.intObject(centerX), Conversions.intObject(centerY), Conversions.intObject(radiusX),
                Conversions.intObject(radiusY), Conversions.intObject(startAngle), Conversions.intObject(endAngle)});
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure3(new Object[] {this, arcType, Conversions.intObject(centerX),
                        Conversions.intObject(centerY), Conversions.intObject(radiusX), Conversions.intObject(radiusY),
                        Conversions.intObject(startAngle), Conversions.intObject(endAngle), point}), point);
    }
    
    /**
     * Delegates to the seven-int constructor by splitting the points: center (100, 50) and radius
     * (30, 20) become centerX 100, centerY 50, radiusX 30 and radiusY 20. That constructor already
     * runs its own advice and sets the type and angles, so this one's advised body is empty, and
     * the advice runs twice for one object. A null point throws NullPointerException before
     * anything is built.
     */
    public CrArc(final CorArcType arcType, final Point center, final Point radius, final int startAngle, final int endAngle) {
        this(arcType, center.x, center.y, radius.x, radius.y, startAngle, endAngle);
        final JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {arcType, center, radius,
                Conversions.intObject(startAngle), Conversions.intObject(endAngle)});
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure5(new Object[] {this, arcType, center, radius, Conversions.intObject(startAngle),
                        Conversions.intObject(endAngle), point}), point);
    }
    
    /**
     * Hands start and size to CrCircle. The advised body then sets the type, the start angle and
     * the end angle, in that order.
     */
    public CrArc(final CorArcType arcType, final Point start, final Dimension size, final int startAngle, final int endAngle) {
        super(start, size);
        final JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {arcType, start, size,
                Conversions.intObject(startAngle), Conversions.intObject(endAngle)});
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure7(new Object[] {this, arcType, start, size, Conversions.intObject(startAngle),
                        Conversions.intObject(endAngle), point}), point);
    }
    
    /**
     * Same as the Point and Dimension form, but with the bounds given as one Rectangle.
     */
    public CrArc(final CorArcType arcType, final Rectangle rect, final int startAngle, final int endAngle) {
        super(rect);
        final JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {arcType, rect,
                Conversions.intObject(startAngle), Conversions.intObject(endAngle)});
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure9(new Object[] {this, arcType, rect, Conversions.intObject(startAngle),
                        Conversions.intObject(endAngle), point}), point);
    }
    
    /**
     * This constructor and the CrGraphic and CrCircle ones differ only in which superclass
     * constructor receives obj. Their advised bodies set only the arc type, and no angles are
     * copied from obj here, so the angle fields stay at 0.
     */
    public CrArc(final CorArcType arcType, final CrObject obj) {
        super(obj);
        final JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, arcType, obj);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure11(new Object[] {this, arcType, obj, point}), point);
    }
    public CrArc(final CorArcType arcType, final CrGraphic obj) {
        super(obj);
        final JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, arcType, obj);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure13(new Object[] {this, arcType, obj, point}), point);
    }
    public CrArc(final CorArcType arcType, final CrCircle obj) {
        super(obj);
        final JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, arcType, obj);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure15(new Object[] {this, arcType, obj, point}), point);
    }
    /**
     * Passes a null Fj3Arc to the protected copy constructor, which already copies the type and
     * angles, so the advised body does nothing.
     */
    public CrArc(final CrArc obj) {
        this((Fj3Arc)null, obj);
        final JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, obj);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure17(new Object[] {this, obj, point}), point);
    }
    
    /**
     * 円弧の種類を取得します。
     * @return {@link CorArcType} 円弧の種類。
     * @category accessor
     */
    public CorArcType getArcType() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
        // The advice returns Object, and CrArc$AjcClosure19 hands back the body's CorArcType,
        // which is cast back here.
        return (CorArcType) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure19(new Object[] {this, point}), point);
    }
    
    /**
     * 円弧の種類を設定します。
     * @param value
     *            {@link CorArcType} 円弧の種類。
     * @category accessor
     */
    public void setArcType(final CorArcType value) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, value);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure21(new Object[] {this, value, point}), point);
    }
    
    /**
     * 円弧の末端の角度を取得します。
     *
     * @return int 角度。
     * @category accessor
     */
    public int getEndAngle() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this);
        // The int travels boxed: CrArc$AjcClosure23 wraps the body's result with
        // Conversions.intObject, and this line unwraps it.
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure23(new Object[] {this, point}), point));
    }
    
    /**
     * 円弧の末端の角度を設定します。
     *
     * @param value
     *            int 角度。
     * @category accessor
     */
    public void setEndAngle(final int value) {
        // The value is boxed for both the JoinPoint and the closure, and CrArc$AjcClosure25
        // unboxes it before calling the body.
        final JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(value));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure25(new Object[] {this, Conversions.intObject(value), point}), point);
    }
    
    /**
     * 円弧の始点の角度を取得します。
     *
     * @return 角度。
     * @category accessor
     */
    public int getStartAngle() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure27(new Object[] {this, point}), point));
    }
    
    /**
     * 円弧の始点の角度を設定します。
     *
     * @param value 角度。
     * @category accessor
     */
    public void setStartAngle(final int value) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(value));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrArc$AjcClosure29(new Object[] {this, Conversions.intObject(value), point}), point);
    }

    static final void init$_aroundBody0(final CrArc self, final CorArcType arcType, final JoinPoint point) {
        self.setArcType(arcType);
    }

    /**
     * The geometry arguments are not used here because the super call already consumed them. The
     * order is type, start, end, so a rejected value leaves the earlier ones applied. For example,
     * if startAngle 90 is accepted and endAngle is rejected, startAngle stays 90 and endAngle
     * stays 0.
     */
    static final void init$_aroundBody2(final CrArc self, final CorArcType arcType, final int centerX,
            final int centerY, final int radiusX, final int radiusY, final int startAngle, final int endAngle,
            final JoinPoint point) {
        self.setArcType(arcType);
        self.setStartAngle(startAngle);
        self.setEndAngle(endAngle);
    }

    // Everything is already set by the delegated constructor.
    static final void init$_aroundBody4(final CrArc self, final CorArcType arcType, final Point center,
            final Point radius, final int startAngle, final int endAngle, final JoinPoint point) {}

    /**
     * Same steps as init$_aroundBody2, for the Point and Dimension constructor.
     */
    static final void init$_aroundBody6(final CrArc self, final CorArcType arcType, final Point start,
            final Dimension size, final int startAngle, final int endAngle, final JoinPoint point) {
        self.setArcType(arcType);
        self.setStartAngle(startAngle);
        self.setEndAngle(endAngle);
    }

    /**
     * Same steps as init$_aroundBody2, for the Rectangle constructor.
     */
    static final void init$_aroundBody8(final CrArc self, final CorArcType arcType, final Rectangle rect,
            final int startAngle, final int endAngle, final JoinPoint point) {
        self.setArcType(arcType);
        self.setStartAngle(startAngle);
        self.setEndAngle(endAngle);
    }

    /**
     * Sets only the arc type; obj was already handed to the superclass.
     */
    static final void init$_aroundBody10(final CrArc self, final CorArcType arcType, final CrObject obj,
            final JoinPoint point) {
        self.setArcType(arcType);
    }

    static final void init$_aroundBody12(final CrArc self, final CorArcType arcType, final CrGraphic obj,
            final JoinPoint point) {
        self.setArcType(arcType);
    }

    static final void init$_aroundBody14(final CrArc self, final CorArcType arcType, final CrCircle obj,
            final JoinPoint point) {
        self.setArcType(arcType);
    }

    // Everything is already copied by the delegated constructor.
    static final void init$_aroundBody16(final CrArc self, final CrArc obj, final JoinPoint point) {}

    /**
     * When there is a backing object, reads its arc type, converts it with CoReports.convert and
     * caches the result. Without one, returns the cached value, which is null if setArcType never
     * ran.
     */
    static final CorArcType getArcType_aroundBody18(final CrArc self, final JoinPoint point) {
        if (self.hasRef()) {
            self.arcType = CoReports.convert(self.fj3().getArcType());
        }
        return self.arcType;
    }

    /**
     * The null check comes first, so a rejected value changes neither the backing object nor the
     * cache. The backing object receives the converted value, while the cache keeps the CorArcType
     * itself.
     */
    static final void setArcType_aroundBody20(final CrArc self, final CorArcType value, final JoinPoint point) {
        CoReports.assertNotNull(value);
        if (self.hasRef()) {
            self.fj3().setArcType(CoReports.convert(value));
        }
        self.arcType = value;
    }

    /**
     * Refreshes endAngle from the backing object when one exists, so a value set directly on the
     * Fj3Arc shows up here.
     */
    static final int getEndAngle_aroundBody22(final CrArc self, final JoinPoint point) {
        if (self.hasRef()) {
            self.endAngle = self.fj3().getEndAngle();
        }
        return self.endAngle;
    }

    /**
     * Validation and the write-through share one try block. An IllegalArgumentException from
     * either assertNotNegative or the backing setter therefore skips the cache update. It is
     * rethrown unchanged, or as CrException ILLEGAL_VALUE when CoReports.isJNI2Compatible() is
     * true. For example, value 45 with a backing object goes to the Fj3Arc first, and then
     * endAngle becomes 45.
     */
    static final void setEndAngle_aroundBody24(final CrArc self, final int value, final JoinPoint point) {
        try {
            CoReports.assertNotNegative(value);
            if (self.hasRef()) {
                self.fj3().setEndAngle(value);
            }
            // Updated last, so the cache changes only once the check and the backing write have
            // both returned normally.
            self.endAngle = value;
        }
        catch (final IllegalArgumentException iaex) {
            if (CoReports.isJNI2Compatible()) {
                throw new CrException(CorError.ILLEGAL_VALUE);
            }
            throw iaex;
        }
    }

    /**
     * Refreshes startAngle from the backing object in the same way getEndAngle does.
     */
    static final int getStartAngle_aroundBody26(final CrArc self, final JoinPoint point) {
        if (self.hasRef()) {
            self.startAngle = self.fj3().getStartAngle();
        }
        return self.startAngle;
    }

    /**
     * Same check, write-through and exception mapping as setEndAngle, applied to the start angle.
     */
    static final void setStartAngle_aroundBody28(final CrArc self, final int value, final JoinPoint point) {
        try {
            CoReports.assertNotNegative(value);
            if (self.hasRef()) {
                self.fj3().setStartAngle(value);
            }
            self.startAngle = value;
        }
        catch (final IllegalArgumentException iaex) {
            if (CoReports.isJNI2Compatible()) {
                throw new CrException(CorError.ILLEGAL_VALUE);
            }
            throw iaex;
        }
    }

    /**
     * Builds all fifteen static join point parts from one Factory tied to this file and class.
     * Each part records whether it is a constructor or method execution, along with the declaring
     * type, the colon-separated parameter types and names, and, for methods, the return type.
     * Assignment order does not matter, since all of it finishes during class initialization.
     */
    private static void ajc$preClinit() {
        final Factory factory = new Factory("CrArc.java", CrArc.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrArc",
                "jp.co.teldatix.coreports.constants.CorArcType", "arcType", ""), 68);
        ajc$tjp_1 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrArc",
                "jp.co.teldatix.coreports.constants.CorArcType:int:int:int:int:int:int",
                "arcType:centerX:centerY:radiusX:radiusY:startAngle:endAngle", ""), 85);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setArcType", "jp.co.teldatix.coreports.object.CrArc",
                "jp.co.teldatix.coreports.constants.CorArcType", "arcType", "", "void"), 199);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEndAngle", "jp.co.teldatix.coreports.object.CrArc", "", "", "", "int"), 214);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEndAngle", "jp.co.teldatix.coreports.object.CrArc", "int", "endAngle", "",
                "void"), 228);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStartAngle", "jp.co.teldatix.coreports.object.CrArc", "", "", "", "int"), 251);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStartAngle", "jp.co.teldatix.coreports.object.CrArc", "int", "startAngle", "",
                "void"), 265);
        ajc$tjp_2 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrArc",
                "jp.co.teldatix.coreports.constants.CorArcType:java.awt.Point:java.awt.Point:int:int",
                "arcType:center:radius:startAngle:endAngle", ""), 101);
        ajc$tjp_3 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrArc",
                "jp.co.teldatix.coreports.constants.CorArcType:java.awt.Point:java.awt.Dimension:int:int",
                "arcType:start:size:startAngle:endAngle", ""), 114);
        ajc$tjp_4 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrArc",
                "jp.co.teldatix.coreports.constants.CorArcType:java.awt.Rectangle:int:int",
                "arcType:rect:startAngle:endAngle", ""), 129);
        // The recorded parameter names, such as object here or endAngle for setEndAngle, are what
        // the join point signature reports, not the Java names obj or value.
        ajc$tjp_5 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrArc",
                "jp.co.teldatix.coreports.constants.CorArcType:jp.co.teldatix.coreports.CrObject", "arcType:object", ""), 143);
        ajc$tjp_6 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrArc",
                "jp.co.teldatix.coreports.constants.CorArcType:jp.co.teldatix.coreports.object.CrGraphic", "arcType:graphic", ""),
                155);
        ajc$tjp_7 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrArc",
                "jp.co.teldatix.coreports.constants.CorArcType:jp.co.teldatix.coreports.object.CrCircle", "arcType:circle", ""),
                167);
        ajc$tjp_8 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrArc", "jp.co.teldatix.coreports.object.CrArc",
                "arc", ""), 178);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getArcType", "jp.co.teldatix.coreports.object.CrArc", "", "", "",
                "jp.co.teldatix.coreports.constants.CorArcType"), 187);
    }
}
