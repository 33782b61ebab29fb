/*
 * Holds fill and line attributes (colours, fill pattern, line style, line width) for a graphic
 * object and mirrors them into an attached Fj3Shape when one exists. Each public getter or setter
 * builds a JoinPoint from a static part prepared at class load, packs itself, any argument and
 * that JoinPoint into a state array, and passes a matching closure to CrAspect's around advice.
 * The closure's run unpacks the array and calls the static body method, which does the real work.
 * Body methods read through to the shape when hasRef() is true and keep the local fields in step,
 * so values persist while no ref is attached.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorFillPattern;
import jp.co.teldatix.coreports.constants.CorLineStyle;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Shape;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 *  グラフィックオブジェクトの基底クラスです。
 */
public abstract class CrGraphic extends CrObject {
    /**
     * Cached fill colour, returned as is while no ref is attached and overwritten from the shape
     * on each read when one is; a graphic built without a source starts black.
     */
    protected Color fillColor = Color.BLACK;
    protected CorFillPattern fillPattern = CorFillPattern.NONE;

    /**
     * Line attributes, cached the same way as the fill fields; a graphic built without a source
     * starts with a black, solid line of width 1.
     */
    protected Color lineColor = Color.BLACK;
    protected CorLineStyle lineStyle = CorLineStyle.SOLID;
    protected int lineWidth = 1;

    /**
     * Static join point descriptions, one per public accessor, filled once by initJoinPoints and
     * shared by every instance; each wrapper passes its own part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart getFillColorPart;
    private static JoinPoint.StaticPart setFillColorPart;
    private static JoinPoint.StaticPart getFillPatternPart;
    private static JoinPoint.StaticPart setFillPatternPart;
    private static JoinPoint.StaticPart getLineColorPart;
    private static JoinPoint.StaticPart setLineColorPart;
    private static JoinPoint.StaticPart getLineStylePart;
    private static JoinPoint.StaticPart setLineStylePart;
    private static JoinPoint.StaticPart getLineWidthPart;
    private static JoinPoint.StaticPart setLineWidthPart;

    static {
        // Runs at class load, before any instance can exist, so no wrapper reaches Factory.makeJP
        // while its static part is still null.
        initJoinPoints();
    }

    /**
     * 既存の Fj3 オブジェクトを管轄するインスタンスを生成します。
     * @param ref 対象となる Fj3 オブジェクト
     */
    CrGraphic (final Fj3Item ref) {
        // No attributes are copied here; the fields keep their defaults until a getter reads
        // through to ref.
        super(ref);
    }
    /**
     * Copies all five attributes from src through the public setters, so each copy passes through
     * the aspect and, when this object has a ref, is written into the new shape too; the getters
     * on src read from src's own ref if it has one.
     */
    protected CrGraphic (final Fj3Shape ref, final CrGraphic src) {
        super(ref, src);
        setFillColor(src.getFillColor());
        setFillPattern(src.getFillPattern());

        setLineColor(src.getLineColor());
        setLineStyle(src.getLineStyle());
        setLineWidth(src.getLineWidth());
    }
    /**
     * Same copy sequence as the Fj3Shape overload, but with a general Fj3Item ref; fj3() casts
     * that ref to Fj3Shape whenever it is used.
     */
    protected CrGraphic (final Fj3Item ref, final CrGraphic src) {
        super(ref, src);
        setFillColor(src.getFillColor());
        setFillPattern(src.getFillPattern());

        setLineColor(src.getLineColor());
        setLineStyle(src.getLineStyle());
        setLineWidth(src.getLineWidth());
    }
    /**
     * Only what CrObject copies is taken; the graphic attributes keep their field defaults (black
     * fill, NONE pattern, black solid line, width 1).
     */
    protected CrGraphic (final CrObject src) {
        super(src);
    }
    protected CrGraphic (final CrGraphic src) {
        // Delegates with a null ref, so the attributes of src are still copied through the
        // setters.
        this(null, src);
    }

    /**
     * Precondition: call only once hasRef() is true; the cast throws ClassCastException if ref is
     * not an Fj3Shape.
     */
    private Fj3Shape fj3 () {
        return (Fj3Shape)ref;
    }

    /**
     *  塗りつぶしの色を設定または取得します。
     */
    static Color getFillColorBody (final CrGraphic graphic, final JoinPoint point) {
        // With a ref, the shape's value overwrites the cache before it is returned, so a later
        // read without a ref yields the last value seen.
        if (graphic.hasRef()) {
            graphic.fillColor = graphic.fj3().getFillColor();
        }
        return graphic.fillColor;
    }

    /**
     *  塗りつぶしの色を設定または取得します。
     */
    static void setFillColorBody (final CrGraphic graphic, final Color fillColor, final JoinPoint point) {
        // Validation comes first, so a null colour changes neither the shape nor the field; the
        // shape is written before the field, so if that write throws, the field keeps its old
        // value.
        CoReports.assertNotNull(fillColor);
        if (graphic.hasRef()) {
            graphic.fj3().setFillColor(fillColor);
        }
        graphic.fillColor = fillColor;
    }

    /**
     *  塗りつぶしのパターンを設定または取得します。
     */
    static CorFillPattern getFillPatternBody (final CrGraphic graphic, final JoinPoint point) {
        if (graphic.hasRef()) {
            // The shape uses its own pattern type, so CoReports.convert maps it to a
            // CorFillPattern before it is cached.
            graphic.fillPattern = CoReports.convert(graphic.fj3().getFillPattern());
        }
        return graphic.fillPattern;
    }

    /**
     *  塗りつぶしのパターンを設定または取得します。
     */
    static void setFillPatternBody (final CrGraphic graphic, final CorFillPattern fillPattern, final JoinPoint point) {
        CoReports.assertNotNull(fillPattern);
        if (graphic.hasRef()) {
            // Converted to the shape's pattern type on the way in, the reverse of the conversion
            // in the getter.
            graphic.fj3().setFillPattern(CoReports.convert(fillPattern));
        }
        graphic.fillPattern = fillPattern;
    }

    public Color getFillColor() {
        // The JoinPoint records this object as both this and target, with no arguments; the same
        // JoinPoint goes into the closure state and to the advice.
        JoinPoint point = Factory.makeJP(getFillColorPart, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        // Index order must match what GetFillColorClosure.run reads: graphic first, JoinPoint
        // second.
        Object[] state = new Object[] { this, point };
        // The advice receives the closure, and getFillColorBody runs only if the advice runs it;
        // the cast assumes whatever the advice returns is a Color.
        return (Color)aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrGraphic$GetFillColorClosure(state), point);
    }
    public void setFillColor(final Color fillColor) {
        // The argument is recorded in the JoinPoint as well, so the advice can inspect it before
        // the body runs.
        JoinPoint point = Factory.makeJP(setFillColorPart, this, this, fillColor);
        CrAspect aspect = CrAspect.aspectOf();
        // Order must match SetFillColorClosure.run: graphic, then colour, then JoinPoint.
        Object[] state = new Object[] { this, fillColor, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrGraphic$SetFillColorClosure(state), point);
    }
    public CorFillPattern getFillPattern() {
        JoinPoint point = Factory.makeJP(getFillPatternPart, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        return (CorFillPattern)aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrGraphic$GetFillPatternClosure(state), point);
    }
    public void setFillPattern(final CorFillPattern fillPattern) {
        JoinPoint point = Factory.makeJP(setFillPatternPart, this, this, fillPattern);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, fillPattern, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrGraphic$SetFillPatternClosure(state), point);
    }

    /**
     *  線の色を設定または取得します。
     */
    static Color getLineColorBody (final CrGraphic graphic, final JoinPoint point) {
        // Same read-through pattern as the fill colour: the shape wins when present.
        if (graphic.hasRef()) {
            graphic.lineColor = graphic.fj3().getLineColor();
        }
        return graphic.lineColor;
    }

    /**
     *  線の色を設定または取得します。
     */
    static void setLineColorBody (final CrGraphic graphic, final Color lineColor, final JoinPoint point) {
        // Same validation and write order as setFillColorBody.
        CoReports.assertNotNull(lineColor);
        if (graphic.hasRef()) {
            graphic.fj3().setLineColor(lineColor);
        }
        graphic.lineColor = lineColor;
    }

    /**
     *  線のスタイルを設定または取得します。
     */
    static CorLineStyle getLineStyleBody (final CrGraphic graphic, final JoinPoint point) {
        if (graphic.hasRef()) {
            // The shape's style value is converted to CorLineStyle before caching, as with the
            // fill pattern.
            graphic.lineStyle = CoReports.convert(graphic.fj3().getLineStyle());
        }
        return graphic.lineStyle;
    }

    /**
     *  線のスタイルを設定または取得します。
     */
    static void setLineStyleBody (final CrGraphic graphic, final CorLineStyle lineStyle, final JoinPoint point) {
        CoReports.assertNotNull(lineStyle);
        if (graphic.hasRef()) {
            // Converted to the shape's style type, the reverse of the getter's conversion.
            graphic.fj3().setLineStyle(CoReports.convert(lineStyle));
        }
        graphic.lineStyle = lineStyle;
    }

    /**
     *  線幅を設定または取得します。
     */
    static int getLineWidthBody (final CrGraphic graphic, final JoinPoint point) {
        if (graphic.hasRef()) {
            // No conversion is needed here; the shape's int width is cached directly.
            graphic.lineWidth = graphic.fj3().getLineWidth();
        }
        return graphic.lineWidth;
    }

    /**
     * 線幅を設定または取得します。
     */
    static void setLineWidthBody (final CrGraphic graphic, final int lineWidth, final JoinPoint point) {
        // Any IllegalArgumentException from the check or the shape write is caught below; the
        // field is assigned last, so on failure it keeps its previous value.
        try {
            CoReports.assertNotNegative(lineWidth);
            if (graphic.hasRef()) {
                graphic.fj3().setLineWidth(lineWidth);
            }
            graphic.lineWidth = lineWidth;
        } catch (IllegalArgumentException iaex) {
            // In JNI2-compatible mode the failure surfaces as a CrException with INVALID_SIZE;
            // otherwise the original exception is rethrown unchanged.
            if (CoReports.isJNI2Compatible()) {
                throw new CrException(CorError.INVALID_SIZE);
            } else {
                throw iaex;
            }
        }
    }

    public Color getLineColor() {
        JoinPoint point = Factory.makeJP(getLineColorPart, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        return (Color)aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrGraphic$GetLineColorClosure(state), point);
    }
    public void setLineColor(final Color lineColor) {
        JoinPoint point = Factory.makeJP(setLineColorPart, this, this, lineColor);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, lineColor, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrGraphic$SetLineColorClosure(state), point);
    }
    public CorLineStyle getLineStyle() {
        JoinPoint point = Factory.makeJP(getLineStylePart, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        return (CorLineStyle)aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrGraphic$GetLineStyleClosure(state), point);
    }
    public void setLineStyle(final CorLineStyle lineStyle) {
        JoinPoint point = Factory.makeJP(setLineStylePart, this, this, lineStyle);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, lineStyle, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrGraphic$SetLineStyleClosure(state), point);
    }
    public int getLineWidth() {
        JoinPoint point = Factory.makeJP(getLineWidthPart, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        // The advice returns an Object, so the Integer boxed by GetLineWidthClosure is unboxed
        // here with Conversions.intValue.
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrGraphic$GetLineWidthClosure(state), point));
    }
    public void setLineWidth(final int lineWidth) {
        // The width is boxed separately for the JoinPoint and for the state array;
        // SetLineWidthClosure unboxes index 1 before calling the body.
        JoinPoint point = Factory.makeJP(setLineWidthPart, this, this, Conversions.intObject(lineWidth));
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, Conversions.intObject(lineWidth), point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrGraphic$SetLineWidthClosure(state), point);
    }

    /**
     *  アスペクトに渡すジョインポイント情報を初期化します。
     */
    private static void initJoinPoints() {
        // The factory is bound to this class; each static part describes one public accessor as a
        // method-execution join point with its name, declaring type, parameter types and names,
        // and return type.
        Factory factory = new Factory("CrGraphic.java", CrGraphic.class);
        getFillColorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFillColor", "jp.co.teldatix.coreports.object.CrGraphic", "", "", "",
                "java.awt.Color"), 79);
        setFillColorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFillColor", "jp.co.teldatix.coreports.object.CrGraphic", "java.awt.Color",
                "fillColor", "", "void"), 91);
        getFillPatternPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFillPattern", "jp.co.teldatix.coreports.object.CrGraphic", "", "", "",
                "jp.co.teldatix.coreports.constants.CorFillPattern"), 105);
        setFillPatternPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFillPattern", "jp.co.teldatix.coreports.object.CrGraphic",
                "jp.co.teldatix.coreports.constants.CorFillPattern", "fillPattern", "", "void"), 117);
        getLineColorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLineColor", "jp.co.teldatix.coreports.object.CrGraphic", "", "", "",
                "java.awt.Color"), 131);
        setLineColorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLineColor", "jp.co.teldatix.coreports.object.CrGraphic", "java.awt.Color",
                "lineColor", "", "void"), 143);
        getLineStylePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLineStyle", "jp.co.teldatix.coreports.object.CrGraphic", "", "", "",
                "jp.co.teldatix.coreports.constants.CorLineStyle"), 157);
        setLineStylePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLineStyle", "jp.co.teldatix.coreports.object.CrGraphic",
                "jp.co.teldatix.coreports.constants.CorLineStyle", "lineStyle", "", "void"), 169);
        getLineWidthPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLineWidth", "jp.co.teldatix.coreports.object.CrGraphic", "", "", "", "int"),
                183);
        setLineWidthPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLineWidth", "jp.co.teldatix.coreports.object.CrGraphic", "int", "lineWidth",
                "", "void"), 196);
    }
};

/* vim:set et sts=4 ts=4 sw=4 tw=0 fdm=marker fmr=[[,]]: */
