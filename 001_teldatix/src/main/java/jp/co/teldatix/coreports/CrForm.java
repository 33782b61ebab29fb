package jp.co.teldatix.coreports;

import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.Date;

import jp.co.teldatix.coreports.constants.CorOrientation;
import jp.co.teldatix.coreports.constants.CorPaperSize;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrFileNameDuplicatedException;
import jp.co.teldatix.coreports.exception.CrFormAlreadyClosedException;
import jp.co.teldatix.coreports.exception.CrJobNotStartedException;
import jp.co.teldatix.coreports.exception.CrURLException;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.object.IField;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Represents a form object.
 */
public class CrForm {

    /** Reference to the body(Fj3Form).*/
    private Fj3Form ref;
    
    /** Drawer object. */
    private CrDraw drawer ;
    
    /**
     * Get the body(=Fj3Form).
     * @return Fj3Form
     */
    Fj3Form fj3() {
        return ref;
    }

    //******** Cached collections ********
    private CrLayers crLayers = null;
    private CrObjects<CrObject> crObjects = null;
    private CrFields crFields = null;

    // Join point descriptions of the public operations, each run through CrAspect's around advice.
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
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;

    static {
        // The join point descriptions must be filled in before any public method runs, because
        // every one of them reads its static part when it builds its join point.
        ajc$preClinit();
    }

    /**
     * This class couldn't instantiate.
     */
    @SuppressWarnings("unused")
    private CrForm() {
    }
    
    /**
     * Constructor.
     * @param drawer DrawerObject
     * @param fj3 Fj3Form object
     */
    CrForm(CrDraw drawer, Fj3Form fj3) {
        // The drawer is kept because close() hands this form back to it for release.
        this.drawer = drawer;
        ref = fj3;
    }

    /**
     * When the form already closed, throws an exception.
     */
    private void assertFormNotClosed() {
        // The form counts as closed when it has no body or when the body has no active layer.
        // Every operation that reads or changes the body calls this first, so after close() they
        // throw CrFormAlreadyClosedException instead of working on a released body.
        if (!(fj3() == null || fj3().getActiveLayer() == null)) {
            return;
        }
        throw new CrFormAlreadyClosedException();
    }

    /**
     * 
     * Opens a form object from a form file.
     * 
     * @param draw Drawer object which uses this form.
     * @param formFileName  Name of the form file. "xxx.fl2"
     * @return The form object of which file is opened.
     * @throws IllegalArgumentException The parameter is illegal.
     */
    public static CrForm open(CrDraw draw, String formFileName) {
        // The static open methods have no this or target, so both are passed as null. The
        // arguments go both into the join point and into the closure that runs the body.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, draw, formFileName);
        CrAspect aspect = CrAspect.aspectOf();
        return (CrForm) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure1(new Object[] { draw, formFileName, point }), point);
    }
    
    /**
     * Open a form object from a stream.
     * 
     * @param drawer The drawer object which uses this form.
     * @param stream stream of the form objecct.
     * @return The form object is opened.
     * @exception IllegalArgumentException The parameter is illegal.
     */
    public static CrForm open (CrDraw drawer, InputStream stream) {
        // Same pattern as the file-name variant, but the form is read from the stream.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, null, null, drawer, stream);
        CrAspect aspect = CrAspect.aspectOf();
        return (CrForm) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure3(new Object[] { drawer, stream, point }), point);
    }

    /**
     * Closes a form object and releases resources.
     */
    public void close() {
        // Every instance method follows this pattern. It builds a join point with this as both
        // this and target, then hands the body, wrapped in a closure, to CrAspect's around advice,
        // which decides how the body is run.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure5(new Object[] { this, point }), point);
    }

    /**
     * 
     * Prints out the form, starting a new page.
     * <p>
     * The printing data such as fields, objects, head labels are set up, and prints it out to
     * printer or file.
     * <p>
     * 
     * @return 0 when the print job finished normal. Otherwise error-code:
     *         <li> -19 Disallow operation.</li>
     */
    public int printOut() {
        // The body runs printOutApi$CrAspect, which applies the JNI2 -19 mapping. The advice
        // returns an Object, so the int result is unboxed here.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure9(new Object[] { this, point }), point));
    }

    /**
     * Prints out this form.
     * <p>
     * If you set true to pageBreak argument, a new page started. 
     * Otherwise, this argument written overlapped and the first character is written at a head of a new page.
     * 
     * @param pageBreak
     *            Specify true if a new page started.
     * 
     * @return 0 when the print job finished normal.
     */
    public int overlappedPrintOut(boolean pageBreak) {
        // Primitive arguments are boxed for the join point and for the closure's argument array.
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(pageBreak));
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure11(new Object[] { this, Conversions.booleanObject(pageBreak), point }), point));
    }

    /**
     * 
     * Clears the form objects, fileds, and headings which are to be printed out.
     * <p>
     * This API clears all the data to be printed out.
     */
    public void clearAllFields() {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure13(new Object[] { this, point }), point);
    }

    /**
     * Draws an object.
     * 
     * @param object  C callable object which will be drawn.
     * @throws IllegalArgumentException The parameter is illegal.
     */
    public void draw(CrObject object) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, object);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure15(new Object[] { this, object, point }), point);
    }

    /**
     * Gets the active layer object which will be drawn.
     * 
     * @return Active layer object.
     */
    public CrLayer getActiveLayer() {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (CrLayer) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure17(new Object[] { this, point }), point);
    }

    /**
     * Sets the active layer object which will be drawn.
     * 
     * @param layer layer object.
     * @throws IllegalArgumentException CrLayer parameter is insufficiency.
     */
    public void setActiveLayer(CrLayer layer) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, layer);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure19(new Object[] { this, layer, point }), point);
    }

    /**
     * Gets all the layer objects.
     * 
     * @return All the layer objects.
     */
    public CrLayers getCrLayers() {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (CrLayers) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure21(new Object[] { this, point }), point);
    }

    /**
     * 
     * Gets a layer object bound by an index.
     * 
     * @param index
     *            Index of the layer object which has been got.
     * @return Layer objects bound by an index
     */
    public CrLayer getCrLayer(int index) {
        // The index is boxed for the join point and for the closure's argument array. The layer is
        // then looked up through getCrLayers().
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(index));
        CrAspect aspect = CrAspect.aspectOf();
        return (CrLayer) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure23(new Object[] { this, Conversions.intObject(index), point }), point);
    }

    /**
     * 
     * Gets a layer object bound by a layer id name.
     * 
     * @param name
     *            Layer id name of the layer which has been got.
     * @return Layer object bound by a layer id name.
     */
    public CrLayer getCrLayer(String name) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, name);
        CrAspect aspect = CrAspect.aspectOf();
        return (CrLayer) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure25(new Object[] { this, name, point }), point);
    }

    /**
     * Gets all the object elements.
     * 
     * @return All the object elements.
     */
    @SuppressWarnings("unchecked")
    public CrObjects<CrObject> getCrObjects() {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (CrObjects<CrObject>) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure27(new Object[] { this, point }), point);
    }

    /**
     * Gets the object elements of specified type.
     * 
     * @param <T> Object type.
     * @param type Object type.
     * @return The object elements of specified type.
     */
    @SuppressWarnings("unchecked")
    public <T extends CrObject> CrObjects<T> getCrObjects(Class<T> type) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, type);
        CrAspect aspect = CrAspect.aspectOf();
        return (CrObjects<T>) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure29(new Object[] { this, type, point }), point);
    }

    /**
     * Gets the object elements of specified type.
     * 
     * @param <T> Object type.
     * @param type Object type.
     * @param includeSubclasses True when contains subclass elements.
     * @return The object elements of specified type.
     */
    @SuppressWarnings("unchecked")
    public <T extends CrObject> CrObjects<T> getCrObjects(Class<T> type, boolean includeSubclasses) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, type, Conversions.booleanObject(includeSubclasses));
        CrAspect aspect = CrAspect.aspectOf();
        return (CrObjects<T>) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure31(new Object[] { this, type, Conversions.booleanObject(includeSubclasses), point }),
                point);
    }

    /**
     * Get the object bound by an index.
     * @param <T> Object type.
     * @param index Object index
     * @return Object bound by an index.
     * @throws ClassCastException The cast object had the wrong type.
     */
    @SuppressWarnings("unchecked")
    public <T extends CrObject> T getCrObject(int index) {
        // The result is cast to the caller's T without a check here, so a wrong T surfaces as
        // ClassCastException at the call site.
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(index));
        CrAspect aspect = CrAspect.aspectOf();
        return (T) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure33(new Object[] { this, Conversions.intObject(index), point }), point);
    }

    /**
     * Gets the object bound by a name.
     * @param <T> Object type.
     * @param name Object name
     * @return Object bound by a name.
     * @throws ClassCastException The cast object had the wrong type.
     */
    @SuppressWarnings("unchecked")
    public <T extends CrObject> T getCrObject(String name) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, name);
        CrAspect aspect = CrAspect.aspectOf();
        return (T) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure35(new Object[] { this, name, point }), point);
    }

    /**
     * Get the author name of the form.
     * 
     * @return The author name of the form.
     */
    public String getAuthor() {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure37(new Object[] { this, point }), point);
    }

    /**
     * 
     * Gets the contents of the form which has opened.
     * 
     * @return Contents of the form
     */
    public String getContents() {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure39(new Object[] { this, point }), point);
    }

    /**
     * 
     * Gets the form made time from the form file.
     * 
     * @return Date on which has made.
     */
    public Date getCreationTime() {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (Date) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure41(new Object[] { this, point }), point);
    }

    /**
     * Gets the editor version with which the form was created.
     * @return The editor version with which the form was created.
     */
    public String getEditorVersion() {
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure43(new Object[] { this, point }), point);
    }

    /**
     * Gets the CJK linebreak string.
     * 
     * @return CJK linebreak string.
     */
    public String getKinsokuString() {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure45(new Object[] { this, point }), point);
    }

    /**
     * Sets the CJK linebreak string.
     * 
     * @param kinsokuString CJK linebreak string.
     * @throws IllegalArgumentException The parameter is illegal.
     */
    public void setKinsokuString(String kinsokuString) {
        JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, kinsokuString);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure47(new Object[] { this, kinsokuString, point }), point);
    }

    /**
     * 
     * Gets the full name of the form file which has opened.
     * 
     * @return the full name of the form file which has opened.
     */
    public String getName() {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure49(new Object[] { this, point }), point);
    }

    /**
     * 
     * Gets a revision count of the form.
     * 
     * @return Revision count of the form which has opened
     */
    public int getUpdateRevision() {
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure51(new Object[] { this, point }), point));
    }

    /**
     * 
     * Gets the date when a form file is edited and saved lately.
     * 
     * @return Date when a form file was saved lately.
     */
    public Date getUpdateTime() {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (Date) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure53(new Object[] { this, point }), point);
    }

    /**
     * 
     * Gets the bottom margin of the form which has opened.
     * <p>
     * The margin unit is as follow 1/720th of an inch.
     * <p>
     * 
     * @return Bottom margin
     */
    public int getMarginBottom() {
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure55(new Object[] { this, point }), point));
    }

    /**
     * 
     * Gets the left margin of the form which has opened.
     * <p>
     * The margin unit is as follow 1/720th of an inch.
     * <p>
     * 
     * @return Left margin
     */
    public int getMarginLeft() {
        JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure57(new Object[] { this, point }), point));
    }

    /**
     * 
     * Gets the right margin of the form which has opened.
     * <p>
     * The margin unit is as follow 1/720th of an inch.
     * <p>
     * 
     * @return Right margin
     */
    public int getMarginRight() {
        JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure59(new Object[] { this, point }), point));
    }

    /**
     * 
     * Gets the top margin of the form which has opened.
     * <p>
     * The margin unit is as follow 1/720th of an inch.
     * <p>
     * 
     * @return Top margin
     */
    public int getMarginTop() {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure61(new Object[] { this, point }), point));
    }

    /**
     * 
     * Gets the orientation type of paper which has been set on form.
     * 
     * @return {@link CorOrientation} value.
     */
    public CorOrientation getOrientation() {
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (CorOrientation) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure63(new Object[] { this, point }), point);
    }

    /**
     * 
     * Gets the length (Y-axis) of the form which has opened.
     * <p>
     * 
     * The paper length unit is as follow 1/720th of an inch.
     * 
     * @return Paper length
     */
    public int getPaperLength() {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure65(new Object[] { this, point }), point));
    }

    /**
     * 
     * Gets the paper size of the form which has opened.
     * 
     * @return Paper size ID
     */
    public CorPaperSize getPaperSize() {
        JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (CorPaperSize) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure67(new Object[] { this, point }), point);
    }

    /**
     * 
     * Gets the width (X-axis) of the form which has opened.
     * <p>
     * 
     * The paper width unit is as follow 1/720th of an inch.
     * 
     * @return Paper width
     */
    public int getPaperWidth() {
        JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure69(new Object[] { this, point }), point));
    }

    /**
     * 
     * Gets a printing starting location (X coordinates) of the form which has opened.
     * <p>
     * The location unit is as follow 1/720th of an inch.
     * <p>
     * 
     * @return Printing start location (X-axis)
     */
    public int getOffsetX() {
        JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure71(new Object[] { this, point }), point));
    }

    /**
     * 
     * Sets a printing starting location (X coordinates) of the form which has opened.
     * <p>
     * The starting location unit is as follow 1/720th of an inch.
     * <p>
     * 
     * @param offsetX Printing start location (X-axis)
     */
    public void setOffsetX(int offsetX) {
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, Conversions.intObject(offsetX));
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure73(new Object[] { this, Conversions.intObject(offsetX), point }), point);
    }

    /**
     * 
     * Gets a printing starting location (Y coordinates) of the form which has opened.
     * <p>
     * The location unit is as follow 1/720th of an inch.
     * <p>
     * 
     * @return printing start location (Y-axis)
     */
    public int getOffsetY() {
        JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure75(new Object[] { this, point }), point));
    }

    /**
     * 
     * Sets a printing starting location (Y coordinates) of the form which has opened.
     * <p>
     * The starting location unit is as follow 1/720th of an inch.
     * <p>
     * 
     * @param offsetY
     *            Printing start location (Y-axis)
     */
    public void setOffsetY(int offsetY) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(offsetY));
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure77(new Object[] { this, Conversions.intObject(offsetY), point }), point);
    }

    /**
     * 
     * Sets dummy data in the all the Label/Field on the form which has opened.
     */
    public void setDummyData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure79(new Object[] { this, point }), point);
    }

    /**
     * Gets all the field objects.
     * @return All the field objects.
     */
    public CrFields getFields() {
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (CrFields) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure81(new Object[] { this, point }), point);
    }

    /**
     * 
     * Get a field object.
     * 
     * @param <T>
     *            Field object type.
     * @param index
     *            Specified field index name.
     * @return Field object which has specified index.
     * @throws ClassCastException Cast failure of body field object.
     */
    @SuppressWarnings("unchecked")
    public <T extends IField> T getField(int index) {
        // Like getCrObject, the cast to T is unchecked here, and a mismatch fails at the call
        // site.
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, Conversions.intObject(index));
        CrAspect aspect = CrAspect.aspectOf();
        return (T) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure83(new Object[] { this, Conversions.intObject(index), point }), point);
    }

    /**
     * 
     * Get a field object.
     * 
     * @param <T>
     *            Field object type.
     * @param name
     *            Specified field name.
     * @return Field object which has specified name.
     * @throws ClassCastException Cast failure of body field object.
     */
    @SuppressWarnings("unchecked")
    public <T extends IField> T getField(String name) {
        JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, name);
        CrAspect aspect = CrAspect.aspectOf();
        return (T) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure85(new Object[] { this, name, point }), point);
    }

    /**
     * 
     * Initializes all of the fields and objects of a form.
     * <p>
     * If you want to use a form as a template and to print this template repeatedly, you should use this API before printing.
     */
    public void initialize() {
        JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure87(new Object[] { this, point }), point);
    }

    /**
     * Gets the print scaling value.
     * @return Print scaling, 100 when none is set.
     */
    public int getPrintScale() {
        // The advice returns an Object, which is unboxed here. When the form has no scale, the
        // body supplies 100.
        JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure89(new Object[] { this, point }), point));
    }

    /**
     * Sets the print scaling value.
     * @param scale Print scaling
     */
    public void setPrintScale(int scale) {
        // The int is boxed here and narrowed to a short only in the body.
        JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, Conversions.intObject(scale));
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure91(new Object[] { this, Conversions.intObject(scale), point }), point);
    }

    //******** java.lang.Object ********
    /**
     * Get hash code of this instance.
     * @return  hash code of this instance.
     */
    @Override
    public int hashCode() {
        // hashCode and equals also go through the advice, so any behaviour the advice adds applies
        // to them too.
        JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure93(new Object[] { this, point }), point));
    }
    
    /**
     * Compares this form with another form.
     * @param obj Another form to be compared.
     * @return true when both form refer the same body.
     */
    @Override
    public boolean equals(Object obj) {
        // The other object is passed through unchanged. The type test happens in the body.
        JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, obj);
        CrAspect aspect = CrAspect.aspectOf();
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrForm$AjcClosure95(new Object[] { this, obj, point }), point));
    }
    
    /**
     * Get Coreports class name and form name.
     */
    @Override
    public String toString() {
        // toString bypasses the advice and the closed check, so it still works after close(). It
        // yields CrForm{"xxx.fl2"} when the body has a name, and plain CrForm when there is no
        // body or no name.
        String ret = "CrForm";
        String name = null;
        if (fj3() != null) {
            name = fj3().getName();
        }
        if (name != null) {
            ret += "{\"" + name + "\"}";
        }
        
        return ret;
    }
    
    //******** Method bodies run by the around advice ********
    
    static final CrForm open_aroundBody0(CrDraw draw, String formFileName, JoinPoint thisJoinPoint) {
        // Only the drawer is checked here. The file name is passed to openForm as given.
        CoReports.assertNotNull(draw);
        return draw.openForm(formFileName);
    }
    
    static final CrForm open_aroundBody2(CrDraw drawer, InputStream stream, JoinPoint thisJoinPoint) {
        // Only the drawer is checked here. The stream is passed to openForm as given.
        CoReports.assertNotNull(drawer);
        return drawer.openForm(stream);
    }

    static final void close_aroundBody4(CrForm form, JoinPoint thisJoinPoint) {
        // The closed check makes a second close() throw CrFormAlreadyClosedException. The release
        // itself is left to the drawer that owns this form.
        form.assertFormNotClosed();
        form.drawer.closeForm(form);
    }

    /**
     * printOut is an overlapped print that always starts a new page.
     */
    private static final int printOutBody(CrForm form, JoinPoint thisJoinPoint) {
        return form.overlappedPrintOut(true); 
    }

    // In JNI2 compatible mode a print job that could not be started is reported as -19.
    private static final Object printOutApi$CrAspect(CrForm form, JoinPoint thisJoinPoint, CrAspect aspectInstance, 
            AroundClosure aroundClosure) {
        
        Object ret = null;
        // In JNI2 compatible mode a job that could not be started becomes the return code -19. In
        // any other mode the CrJobNotStartedException reaches the caller.
        if (CoReports.isJNI2Compatible()) {
            try {
                // printOutBody calls the public overlappedPrintOut(true), so the actual print runs
                // through its own join point and its own closed check.
                ret = Conversions.intObject(printOutBody(form, thisJoinPoint));
                
            } catch (CrJobNotStartedException ex) {
                ret = new Integer(-19);
            }
        } else {
            ret = Conversions.intObject(printOutBody(form, thisJoinPoint));
        }

        return ret;
    }

    /**
     * The advice instance is passed for signature compatibility. No closure is needed, because the
     * body is called directly.
     */
    static final int printOut_aroundBody8 (CrForm form, JoinPoint thisJoinPoint) {
        return Conversions.intValue(printOutApi$CrAspect(form, thisJoinPoint,  CrAspect.aspectOf(), null));
    }

    static final int overlappedPrintOut_aroundBody10(CrForm form, boolean pageBreak, JoinPoint thisJoinPoint) {
        int ret = 0;
        form.assertFormNotClosed();

        try {
            form.fj3().printOut(pageBreak);
            
        } catch (UnsupportedMethodException usmex) {
            // An unsupported print method is reported as a job that never started. printOut relies
            // on this exception type to produce -19.
            throw new CrJobNotStartedException(usmex);
        } catch (IOException ioex) {
            throw new CrException(ioex);
        } catch (Fj3Exception fex) {
            // The cause of an Fj3Exception is unwrapped where possible. An UnknownHostException
            // cause becomes CrURLException, any other cause is wrapped directly, and an
            // Fj3Exception without a cause is wrapped itself.
            Throwable th = fex.getCause();
            if (th instanceof UnknownHostException) {
                throw new CrURLException(th);
                
            } else if (th != null) {
                throw new CrException(th);
                
            } else {
                throw new CrException(fex);
                
            }  
        } catch (CrFileNameDuplicatedException cfndex) {
            // This exception is rethrown unchanged so that the catch-all below does not wrap it in
            // a CrException. Its clause has to stay above the Exception clause.
            throw cfndex;
        } catch (Exception ex) {
            // Any other exception from the print reaches the caller wrapped in a CrException.
            throw new CrException(ex);
        }

        // Only reached when printing succeeded, so a normal return is always 0.
        return ret;
    }

    static final void clearAllFields_aroundBody12(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        // Clears every field, object and heading held for printing. The layers themselves are
        // kept.
        form.fj3().clearField();
    }

    static final void draw_aroundBody14(CrForm form, CrObject object, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        CoReports.assertNotNull(object);
        // The object is drawn through getActiveLayer(), so it lands on whichever layer is active
        // at the time of the call.
        form.getActiveLayer().draw(object);
    }

    static final CrLayer getActiveLayer_aroundBody16(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        // A new CrLayer wrapper is made around the body's active layer on every call.
        return new CrLayer(form.fj3().getActiveLayer());
    }

    static final void setActiveLayer_aroundBody18(CrForm form, CrLayer layer, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        CoReports.assertNotNull(layer);
        // Only the layer's body is passed on. The wrapper itself is not stored.
        form.fj3().setActiveLayer(layer.fj3());
    }

    static final CrLayers getCrLayers_aroundBody20(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        // The layer collection is built on first access and then reused for the lifetime of this
        // object. The index and name lookups go through this getter, so they get the same closed
        // check.
        if (form.crLayers == null) {
            form.crLayers = new CrLayers(form.fj3());
        }
        return form.crLayers;
    }

    static final CrLayer getCrLayer_aroundBody22(CrForm form, int index, JoinPoint thisJoinPoint) {
        // The closed check and the caching both happen inside getCrLayers().
        return form.getCrLayers().getItem(index);
    }

    static final CrLayer getCrLayer_aroundBody24(CrForm form, String name, JoinPoint thisJoinPoint) {
        // The lookup by name goes through the same cached layer collection as the lookup by index.
        return form.getCrLayers().getItem(name);
    }

    static final CrObjects<CrObject> getCrObjects_aroundBody26(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        // Built once and reused, like the layer collection. getCrObject(int) and
        // getCrObject(String) look items up in this collection.
        if (form.crObjects == null) {
            form.crObjects = new CrObjects<CrObject>(form.fj3());
        }
        return form.crObjects;
    }

    static final <T extends CrObject> CrObjects<T> getCrObjects_aroundBody28(CrForm form, Class<T> type, JoinPoint thisJoinPoint) {
        // The one-argument form matches the type exactly, with includeSubclasses set to false.
        return form.getCrObjects(type, false);
    }

    static final <T extends CrObject> CrObjects<T> getCrObjects_aroundBody30(
            CrForm form,
            Class<T> type,
            boolean includeSubclasses,
            JoinPoint thisJoinPoint) {

        form.assertFormNotClosed();
        // A collection filtered by type is not cached: each call builds a new one over the body.
        return new CrObjects<T>(form.fj3(), type, includeSubclasses);
    }

    static final CrObject getCrObject_aroundBody32(CrForm form, int index, JoinPoint thisJoinPoint) {
        // The closed check is done by getCrObjects(). The item is looked up in the cached,
        // unfiltered collection.
        CrObject ret = form.getCrObjects().getItem(index);
        return ret;
    }

    static final CrObject getCrObject_aroundBody34(CrForm form, String name, JoinPoint thisJoinPoint) {
        CrObject ret = form.getCrObjects().getItem(name);
        return ret;
    }

    static final String getAuthor_aroundBody36(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        return form.fj3().getAuthor();
    }

    static final String getContents_aroundBody38(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        return form.fj3().getContents();
    }

    static final Date getCreationTime_aroundBody40(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        return form.fj3().getCreateTime();
    }

    static final String getEditorVersion_aroundBody42(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        return form.fj3().getEditorVersion();
    }

    static final String getKinsokuString_aroundBody44(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        return form.fj3().getKinsokuString();
    }

    static final void setKinsokuString_aroundBody46(CrForm form, String kinsokuString, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        // A null kinsoku string is rejected before the body is changed. The closed check runs
        // first, so on a closed form that exception wins.
        CoReports.assertNotNull(kinsokuString);

        form.fj3().setKinsokuString(kinsokuString);
    }

    static final String getName_aroundBody48(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        return form.fj3().getName();
    }

    static final int getUpdateRevision_aroundBody50(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        return form.fj3().getUpdateRevision();
    }

    static final Date getUpdateTime_aroundBody52(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        return form.fj3().getUpdateTime();
    }

    static final int getMarginBottom_aroundBody54(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        return form.fj3().getMarginBottom();
    }

    static final int getMarginLeft_aroundBody56(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        return form.fj3().getMarginLeft();
    }

    static final int getMarginRight_aroundBody58(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        return form.fj3().getMarginRight();
    }

    static final int getMarginTop_aroundBody60(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        return form.fj3().getMarginTop();
    }

    static final CorOrientation getOrientation_aroundBody62(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        // The body's orientation is mapped to the public CorOrientation constant.
        return CoReports.convert(form.fj3().getOrientation());
    }

    static final int getPaperLength_aroundBody64(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        return form.fj3().getPaperLength();
    }

    static final CorPaperSize getPaperSize_aroundBody66(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        // The form number of the body's paper size is converted to a paper size first, and then to
        // the public CorPaperSize constant.
        return CoReports.convert(form.fj3().getPaperSize().formNo2PaperSize());
    }

    static final int getPaperWidth_aroundBody68(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        return form.fj3().getPaperWidth();
    }

    static final int getOffsetX_aroundBody70(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        return form.fj3().getOffsetX();
    }

    static final void setOffsetX_aroundBody72(CrForm form, int offsetX, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        // The offset is passed through unchanged, in 1/720 inch units. No range check is made
        // here.
        form.fj3().setOffsetX(offsetX);
    }

    static final int getOffsetY_aroundBody74(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();
        return form.fj3().getOffsetY();
    }

    static final void setOffsetY_aroundBody76(CrForm form, int offsetY, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        // As with X, the offset is passed through unchanged, in 1/720 inch units.
        form.fj3().setOffsetY(offsetY);
    }

    static final void setDummyData_aroundBody78(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        // The body's dummy data is applied to all the labels and fields of the form.
        form.fj3().reflectDummyData();
    }

    static final CrFields getFields_aroundBody80(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        // The field collection is built on first access and reused, and both getField variants
        // read from it.
        if (form.crFields == null) {
            form.crFields = new CrFields(form.fj3());
        }

        return form.crFields;
    }

    static final IField getField_aroundBody82(CrForm form, int index, JoinPoint thisJoinPoint) {
        // The closed check is done by getFields(). Both lookups share the cached field collection.
        IField ret = form.getFields().getItem(index);
        return ret;
    }

    static final IField getField_aroundBody84(CrForm form, String name, JoinPoint thisJoinPoint) {
        IField ret = form.getFields().getItem(name);
        return ret;
    }

    static final void initialize_aroundBody86(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        // Resets the fields and objects so that the same form can be printed again as a template.
        form.fj3().initialize();
    }

    static final int getPrintScale_aroundBody88(CrForm form, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        // The body gives no scale when none is set, and 100 is reported in that case.
        Short scale = form.fj3().getPrintScale();
        return (scale == null) ? 100 : scale;
    }

    static final void setPrintScale_aroundBody90(CrForm form, int scale, JoinPoint thisJoinPoint) {
        form.assertFormNotClosed();

        // The scale is narrowed to a short. Values outside -32768..32767 wrap, so 70000 is passed
        // on as 4464.
        form.fj3().setPrintScale((short) scale);
    }

    static final int hashCode_aroundBody92(CrForm form, JoinPoint thisJoinPoint) {
        // An instance without a body falls back to its identity hash. Otherwise the body's hash is
        // used, so two forms that wrap the same body hash alike, in line with equals().
        return (form.fj3() == null) ? System.identityHashCode(form) : form.fj3().hashCode();
    }

    static final boolean equals_aroundBody94(CrForm form, Object obj, JoinPoint thisJoinPoint) {
        // Equality is decided by the wrapped bodies, not by the wrappers. Anything that is not a
        // CrForm, null included, gives false.
        return (obj instanceof CrForm) ? form.fj3().equals(((CrForm) obj).fj3()) : false;
    }

    private static void ajc$preClinit() {
        // Each static part describes one public method for the advice. The first argument of
        // makeMethodSig is the modifier bit set: "9" is public (1) plus static (8), used for the
        // two open methods, and "1" is public.
        Factory factory = new Factory("CrForm.java", CrForm.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "open", "jp.co.teldatix.coreports.CrForm",
                "jp.co.teldatix.coreports.CrDraw:java.lang.String", "draw:formFileName", "", "jp.co.teldatix.coreports.CrForm"),
                79);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "open", "jp.co.teldatix.coreports.CrForm",
                "jp.co.teldatix.coreports.CrDraw:java.io.InputStream", "drawer:stream", "", "jp.co.teldatix.coreports.CrForm"),
                98);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCrLayer", "jp.co.teldatix.coreports.CrForm", "int", "index", "",
                "jp.co.teldatix.coreports.CrLayer"), 243);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCrLayer", "jp.co.teldatix.coreports.CrForm", "java.lang.String", "name", "",
                "jp.co.teldatix.coreports.CrLayer"), 255);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCrObjects", "jp.co.teldatix.coreports.CrForm", "", "", "",
                "jp.co.teldatix.coreports.CrObjects"), 267);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCrObjects", "jp.co.teldatix.coreports.CrForm", "java.lang.Class", "type", "",
                "jp.co.teldatix.coreports.CrObjects"), 287);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCrObjects", "jp.co.teldatix.coreports.CrForm", "java.lang.Class:boolean",
                "type:includeSubclasses", "", "jp.co.teldatix.coreports.CrObjects"), 303);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCrObject", "jp.co.teldatix.coreports.CrForm", "int", "index", "",
                "jp.co.teldatix.coreports.CrObject"), 318);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCrObject", "jp.co.teldatix.coreports.CrForm", "java.lang.String", "name", "",
                "jp.co.teldatix.coreports.CrObject"), 334);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAuthor", "jp.co.teldatix.coreports.CrForm", "", "", "", "java.lang.String"),
                346);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContents", "jp.co.teldatix.coreports.CrForm", "", "", "", "java.lang.String"),
                357);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCreationTime", "jp.co.teldatix.coreports.CrForm", "", "", "",
                "java.util.Date"), 369);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "close", "jp.co.teldatix.coreports.CrForm", "", "", "", "void"), 108);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEditorVersion", "jp.co.teldatix.coreports.CrForm", "", "", "",
                "java.lang.String"), 380);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getKinsokuString", "jp.co.teldatix.coreports.CrForm", "", "", "",
                "java.lang.String"), 391);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setKinsokuString", "jp.co.teldatix.coreports.CrForm", "java.lang.String",
                "kinsokuString", "", "void"), 402);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getName", "jp.co.teldatix.coreports.CrForm", "", "", "", "java.lang.String"),
                414);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUpdateRevision", "jp.co.teldatix.coreports.CrForm", "", "", "", "int"), 425);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUpdateTime", "jp.co.teldatix.coreports.CrForm", "", "", "", "java.util.Date"),
                437);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMarginBottom", "jp.co.teldatix.coreports.CrForm", "", "", "", "int"), 448);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMarginLeft", "jp.co.teldatix.coreports.CrForm", "", "", "", "int"), 459);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMarginRight", "jp.co.teldatix.coreports.CrForm", "", "", "", "int"), 470);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMarginTop", "jp.co.teldatix.coreports.CrForm", "", "", "", "int"), 481);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "printOut", "jp.co.teldatix.coreports.CrForm", "", "", "", "int"), 126);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOrientation", "jp.co.teldatix.coreports.CrForm", "", "", "",
                "jp.co.teldatix.coreports.constants.CorOrientation"), 492);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPaperLength", "jp.co.teldatix.coreports.CrForm", "", "", "", "int"), 503);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPaperSize", "jp.co.teldatix.coreports.CrForm", "", "", "",
                "jp.co.teldatix.coreports.constants.CorPaperSize"), 514);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPaperWidth", "jp.co.teldatix.coreports.CrForm", "", "", "", "int"), 525);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOffsetX", "jp.co.teldatix.coreports.CrForm", "", "", "", "int"), 538);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOffsetX", "jp.co.teldatix.coreports.CrForm", "int", "offsetX", "", "void"),
                551);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOffsetY", "jp.co.teldatix.coreports.CrForm", "", "", "", "int"), 564);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOffsetY", "jp.co.teldatix.coreports.CrForm", "int", "offsetY", "", "void"),
                577);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDummyData", "jp.co.teldatix.coreports.CrForm", "", "", "", "void"), 588);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFields", "jp.co.teldatix.coreports.CrForm", "", "", "",
                "jp.co.teldatix.coreports.CrFields"), 600);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "overlappedPrintOut", "jp.co.teldatix.coreports.CrForm", "boolean", "pageBreak",
                "", "int"), 144);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getField", "jp.co.teldatix.coreports.CrForm", "int", "index", "",
                "jp.co.teldatix.coreports.object.IField"), 619);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getField", "jp.co.teldatix.coreports.CrForm", "java.lang.String", "name", "",
                "jp.co.teldatix.coreports.object.IField"), 635);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initialize", "jp.co.teldatix.coreports.CrForm", "", "", "", "void"), 645);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPrintScale", "jp.co.teldatix.coreports.CrForm", "", "", "", "int"), 657);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPrintScale", "jp.co.teldatix.coreports.CrForm", "int", "scale", "", "void"),
                669);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hashCode", "jp.co.teldatix.coreports.CrForm", "", "", "", "int"), 678);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "equals", "jp.co.teldatix.coreports.CrForm", "java.lang.Object", "obj", "",
                "boolean"), 686);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearAllFields", "jp.co.teldatix.coreports.CrForm", "", "", "", "void"), 178);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "draw", "jp.co.teldatix.coreports.CrForm", "jp.co.teldatix.coreports.CrObject",
                "object", "", "void"), 192);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getActiveLayer", "jp.co.teldatix.coreports.CrForm", "", "", "",
                "jp.co.teldatix.coreports.CrLayer"), 204);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setActiveLayer", "jp.co.teldatix.coreports.CrForm",
                "jp.co.teldatix.coreports.CrLayer", "layer", "", "void"), 215);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCrLayers", "jp.co.teldatix.coreports.CrForm", "", "", "",
                "jp.co.teldatix.coreports.CrLayers"), 227);
    }
}
