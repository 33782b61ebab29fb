/*
 * Exposes a PDF417 barcode field through the report API by wrapping an Fj3Pdf417 object that the
 * constructor receives. Each public method builds an AspectJ join point from its own precomputed
 * static part. It then hands CrAspect's around advice a closure holding the target, the arguments
 * and that join point. The static *_aroundBody method beside each wrapper holds the work the
 * advice wraps, and most of these forward one property to the Fj3Pdf417 reached through fj3(),
 * translating Cor* enums with CoReports.convert and null-checking object arguments with
 * CoReports.assertNotNull. A few bodies behave differently: the height and width setters do
 * nothing, the field id is shifted by one, the fixed-element flag is inverted, and back color and
 * transparency live on this object and can be refused in JNI2-compatible mode. The static
 * initializer must fill every static part before any wrapper runs.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.constants.CorBarAdjust;
import jp.co.teldatix.coreports.constants.CorDirection;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorPdfEccSelect;
import jp.co.teldatix.coreports.constants.CorPdfFlip;
import jp.co.teldatix.coreports.exception.CrDataNotFoundException;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrOpenDataException;
import jp.co.teldatix.coreports.fj3.object.Fj3Pdf417;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IField on top of CrObject, which keeps the wrapped Fj3Pdf417 in the inherited ref
 * that fj3() casts back, along with the backColor and transparent values read directly by the body
 * methods below.
 */
public class CrPdf417Field extends CrObject implements IField {

    /**
     * Join point static parts, numbered 0 to 56, one for each intercepted public method; each
     * wrapper passes its own one to Factory.makeJP, and all of them stay null until ajc$preClinit
     * assigns them during class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Used by the two-argument loadDataFile; the one-argument overload uses ajc$tjp_0 and goes
     * through this one as well.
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
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    /**
     * The last static part, used by clear; adding a new intercepted method means declaring a
     * further field here and assigning it in ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_56;

    static {
        // Runs once when the class is initialized, so every ajc$tjp_ field is set before the first
        // wrapper builds a join point; a wrapper that ran earlier would hand Factory.makeJP a null
        // static part.
        ajc$preClinit();
    }
    
	/**
	 * fj3()：<br>
	 * 参照を Fj3Pdf417 として返します。
	 * @return
	 */
	private Fj3Pdf417 fj3(){
		// The constructor hands a Fj3Pdf417 to super, and this cast recovers that concrete type so
		// the body methods can call its barcode-specific getters and setters.
		return (Fj3Pdf417)ref;
	}

    /**
     * コンストラクタ。
     */
    CrPdf417Field(Fj3Pdf417 ref){
        // Package-private, so code outside jp.co.teldatix.coreports.object can't create one directly.
        super(ref);
    }

    /**
     * Convenience overload without an encoding; its own join point is built from ajc$tjp_0,
     * separate from the two-argument form.
     */
    public void loadDataFile(String fileName){
        // The join point records this object as both this and target, plus fileName as its only
        // argument, so advice can see what was requested.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, fileName);
        // The advice receives the closure and the join point; this wrapper returns nothing, so any
        // value the advice yields is dropped.
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
            new CrPdf417Field$AjcClosure1(new Object[]{this, fileName, point}), point
        );
    }

    /**
     * Body of the one-argument overload, run under the advice started in the wrapper above.
     */
    static final void loadDataFile_aroundBody0(CrPdf417Field obj, String fileName, JoinPoint jp) {
        // Calls the public two-argument method rather than its body, so the advice runs a second
        // time for this inner call, with null passed as the encoding and left for Fj3Pdf417 to
        // interpret.
        obj.loadDataFile(fileName, null);
    }

    /**
     * データ定義ファイルを読み込みます。
     * 
     * @param fileName
     * @param encoding
     */
    public void loadDataFile(final String fileName, final String encoding){
        // Arguments go into the join point in declaration order, fileName then encoding, matching
        // the signature registered for ajc$tjp_1.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, fileName, encoding);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure3(new Object[]{this, fileName, encoding, point}), point);
    }
    
    /**
     * Body shared by both loadDataFile overloads; it is the only place where file errors from
     * Fj3Pdf417 are turned into this API's exceptions.
     */
    static final void loadDataFile_aroundBody2(CrPdf417Field obj, String fileName, String encoding, JoinPoint jp) {
        // Only fileName is checked; encoding may be null, which is exactly what the one-argument
        // overload passes.
        CoReports.assertNotNull(fileName);
        try{
            // Loads the data definition file into the wrapped field; the two catches below are
            // ordered because FileNotFoundException is a subclass of IOException and must be
            // caught first.
            obj.fj3().loadDataFile(fileName, encoding);
        }catch (FileNotFoundException e) {
            // A missing file is reported as CrDataNotFoundException; the original exception is not
            // passed on as a cause.
            throw new CrDataNotFoundException();
        }catch (IOException e) {
            // Any other read failure becomes CrOpenDataException, again without the original
            // exception attached.
            throw new CrOpenDataException();
        }
    }

    /**
     * Height is read from Fj3Pdf417 and cannot be set from here, because setHeight has an empty
     * body.
     */
    @Override
    public int getHeight() {
        // Conversions.intValue turns the Object returned by the advice back into the int this
        // method declares.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure5(new Object[]{this, point}), point
        ));
    }

    static final int getHeight_aroundBody4(CrPdf417Field obj, JoinPoint jp) {
        // Returns the size Fj3Pdf417 reports; this class keeps no height of its own.
        return obj.fj3().getHeight();
    }

    /**
     * Kept for IField, but the body does nothing, so a later getHeight still returns the Fj3Pdf417
     * value; the join point is still built and the advice still runs.
     */
    @Override
    public void setHeight(int height) {
        // Join point arguments are Objects, so the int is boxed with Conversions.intObject, once
        // here and once more for the closure state.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(height));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure7(new Object[]{this, Conversions.intObject(height), point}), point
        );
    }
    
    // 何もしない
    static final void setHeight_aroundBody6(CrPdf417Field obj, int height, JoinPoint jp) {
    }

    /**
     * Like getHeight, this reads the size Fj3Pdf417 reports, and setWidth cannot change it.
     */
    @Override
    public int getWidth() {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure9(new Object[]{this, point}), point
        ));
    }

    static final int getWidth_aroundBody8(CrPdf417Field obj, JoinPoint jp) {
        // No width is stored on this object; the value always comes from the wrapped field.
        return obj.fj3().getWidth();
    }

    /**
     * Accepted for IField but without effect, since its body is empty; getWidth keeps returning
     * the Fj3Pdf417 width.
     */
    @Override
    public void setWidth(int width) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(width));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure11(new Object[]{this, Conversions.intObject(width), point}), point
        );
    }
    
    // 何もしない
    static final void setWidth_aroundBody10(CrPdf417Field obj, int width, JoinPoint jp) {
    }

    /**
     * Returns the one-based field id derived from the wrapped field's number.
     */
    public int getFieldId(){
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure13(new Object[]{this, point}), point
        ));
    }

    static final int getFieldId_aroundBody12(CrPdf417Field obj, JoinPoint jp) {
        // Adds one to getFieldNo: a field number of 0 is reported as id 1, and a field number of 4
        // as id 5.
        return obj.fj3().getFieldNo() + 1;
    }

    /**
     * Reads the URL straight from Fj3Pdf417 with no conversion and no null check on the result.
     */
    public String getURL(){
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
        return (String)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure15(new Object[]{this, point}), point);
    }

    static final String getURL_aroundBody14(CrPdf417Field obj, JoinPoint jp) {
        return obj.fj3().getURL();
    }

    /**
     * Passes the URL through the advice to the body, which rejects null before storing it.
     */
    public void setURL(String url) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, url);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure17(
                        new Object[]{this, url, point}), point
                );

    }

    static final void setURL_aroundBody16(CrPdf417Field obj, String url, JoinPoint jp) {
        // A null URL is refused before Fj3Pdf417 is touched, so the stored URL is never replaced
        // by null through this method.
        CoReports.assertNotNull(url);
        obj.fj3().setURL(url);
    }

    /**
     * Returns the adjust type as a CorBarAdjust enum instead of the Fj3Pdf417 internal form.
     */
    public CorBarAdjust getAdjustType() {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
        return (CorBarAdjust)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure19(new Object[]{this, point}), point
        );
    }

    static final CorBarAdjust getAdjustType_aroundBody18(CrPdf417Field obj, JoinPoint jp) {
        // CoReports.convert maps the internal adjust value to its CorBarAdjust counterpart; no
        // null check is made on the value read.
        return CoReports.convert(obj.fj3().getAdjustType());
    }

    public void setAdjustType(CorBarAdjust adjustType) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, adjustType);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure21(new Object[]{this, adjustType, point}), point
        );
    }
    
    static final void setAdjustType_aroundBody20(CrPdf417Field obj, CorBarAdjust adjustType, JoinPoint jp) {
        // The null check comes first, so CoReports.convert is never given a null CorBarAdjust by
        // this method.
        CoReports.assertNotNull(adjustType);
        obj.fj3().setAdjustType(CoReports.convert(adjustType));
    }

    /**
     * Aspect height is the whole barcode's ratio height, not the element ratio that getRatioHeight
     * returns.
     */
    public int getAspectHeight() {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure23(new Object[]{this, point}), point
        ));
    }

    static final int getAspectHeight_aroundBody22(CrPdf417Field obj, JoinPoint jp) {
        // Reads getBarcodeRatioHeight; the separate element ratio is held in
        // getElementRatioHeight.
        return obj.fj3().getBarcodeRatioHeight();
    }

    public void setAspectHeight(int aspectHeight) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(aspectHeight));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure25(new Object[]{this, Conversions.intObject(aspectHeight), point}), point
        );
    }

    static final void setAspectHeight_aroundBody24(CrPdf417Field obj, int aspectHeight, JoinPoint jp) {
        // Stored without any range check here; any validation is left to Fj3Pdf417.
        obj.fj3().setBarcodeRatioHeight(aspectHeight);
    }

    /**
     * Width half of the barcode ratio pair; the element ratio pair is reached through
     * getRatioWidth.
     */
    public int getAspectWidth() {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure27(new Object[]{this, point}), point
        ));
    }

    static final int getAspectWidth_aroundBody26(CrPdf417Field obj, JoinPoint jp) {
        // Reads getBarcodeRatioWidth, the barcode-level ratio paired with getAspectHeight.
        return obj.fj3().getBarcodeRatioWidth();
    }

    public void setAspectWidth(int aspectWidth) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(aspectWidth));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure29(new Object[]{this, Conversions.intObject(aspectWidth), point}), point
        );
    }

    static final void setAspectWidth_aroundBody28(CrPdf417Field obj, int aspectWidth, JoinPoint jp) {
        // Forwarded as is, with no range check in this class.
        obj.fj3().setBarcodeRatioWidth(aspectWidth);
    }

    /**
     * Correction height, read directly from the wrapped field.
     */
    public int getCorrectHeight() {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure31(new Object[]{this, point}), point
        ));
    }

    static final int getCorrectHeight_aroundBody30(CrPdf417Field obj, JoinPoint jp) {
        // No conversion; the int is returned as Fj3Pdf417 holds it.
        return obj.fj3().getCorrectHeight();
    }

    public void setCorrectHeight(int correctHeight) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.intObject(correctHeight));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure33(new Object[]{this, Conversions.intObject(correctHeight), point}), point
        );
    }

    static final void setCorrectHeight_aroundBody32(CrPdf417Field obj, int correctHeight, JoinPoint jp) {
        // Passed through unchanged, without a range check in this class.
        obj.fj3().setCorrectHeight(correctHeight);
    }

    /**
     * Correction width, the counterpart of getCorrectHeight.
     */
    public int getCorrectWidth() {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure35(new Object[]{this, point}), point
        ));
    }

    static final int getCorrectWidth_aroundBody34(CrPdf417Field obj, JoinPoint jp) {
        // Returned exactly as the wrapped field reports it.
        return obj.fj3().getCorrectWidth();
    }

    public void setCorrectWidth(int correctWidth) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, Conversions.intObject(correctWidth));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure37(new Object[]{this, Conversions.intObject(correctWidth), point}), point
        );
    }

    static final void setCorrectWidth_aroundBody36(CrPdf417Field obj, int correctWidth, JoinPoint jp) {
        // Forwarded unchanged; negative or zero values are not filtered here.
        obj.fj3().setCorrectWidth(correctWidth);
    }

    /**
     * Always returns byte[], even when setData was given a String, because setData converts text
     * to bytes before handing it to Fj3Pdf417.
     */
    public byte[] getData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this);
        // The advice result is cast to byte[], so a null from the body passes through as null.
        return (byte[])CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure39(new Object[]{this, point}), point
        );
    }

    static final byte[] getData_aroundBody38(CrPdf417Field obj, JoinPoint jp) {
        // Returns whatever array Fj3Pdf417 provides; no copy is made in this class.
        return obj.fj3().getData();
    }

    /**
     * Takes Object so callers can pass either a String or a byte[]; the body decides how to turn
     * it into bytes.
     */
    public void setData(Object data) {
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, data);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure41(new Object[]{this, data, point}), point
        );
    }

    static final void setData_aroundBody40(CrPdf417Field obj, Object value, JoinPoint jp) {
        // A null value is rejected before any conversion, so neither the Shift_JIS branch nor the
        // cast below ever sees null.
        CoReports.assertNotNull(value);;

        byte[] data;
        // Text is stored as Shift_JIS bytes: "AB" becomes two single bytes with the ASCII codes of
        // A and B, while a full-width character such as "あ" takes two bytes.
        if (value instanceof String) {
                try{
                        data = ((String)value).getBytes("Shift_JIS");
                }catch(UnsupportedEncodingException e){
                        // The checked UnsupportedEncodingException is rethrown unchecked, with the
                        // offending value quoted in the message.
                        throw new IllegalArgumentException("data: " + value);
                }
        }else {
                // Any value that is neither a String nor a byte[] fails this cast with
                // ClassCastException; an Integer, for example, ends here.
                data = (byte[])value;
        }

        // The wrapped field receives bytes in both cases, so it never learns whether the caller
        // passed text or raw data.
        obj.fj3().setData(data);
    }

    /**
     * Returns the print direction as a CorDirection enum.
     */
    public CorDirection getDirection() {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this);
        return (CorDirection)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure43(new Object[]{this, point}), point
        );
    }

    static final CorDirection getDirection_aroundBody42(CrPdf417Field obj, JoinPoint jp) {
        // The internal direction value is translated to CorDirection by CoReports.convert.
        return CoReports.convert(obj.fj3().getDirection());
    }

    public void setDirection(CorDirection direction) {
        JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, direction);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure45(new Object[]{this, direction, point}), point
        );
    }

    static final void setDirection_aroundBody44(CrPdf417Field obj, CorDirection direction, JoinPoint jp) {
        // The null check runs before conversion, so CoReports.convert only ever receives a real
        // CorDirection here.
        CoReports.assertNotNull(direction);;
        obj.fj3().setDirection(CoReports.convert(direction));
    }

    /**
     * Read-only in this class: no setter for the dummy-size flag exists beside it.
     */
    public boolean getDummyCalcSize() {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this);
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure47(new Object[]{this, point}), point
        ));
    }

    static final boolean getDummyCalcSize_aroundBody46(CrPdf417Field obj, JoinPoint jp) {
        // The flag is returned exactly as Fj3Pdf417 reports it.
        return obj.fj3().getDummyCalcSize();
    }

    /**
     * Error-correction level; whether it or the percentage applies is chosen by the ECC selection.
     */
    public int getEccLevel() {
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure49(new Object[]{this, point}), point
        ));
    }

    static final int getEccLevel_aroundBody48(CrPdf417Field obj, JoinPoint jp) {
        // Returned unchanged from the wrapped field.
        return obj.fj3().getEccLevel();
    }

    public void setEccLevel(int eccLevel) {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, Conversions.intObject(eccLevel));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure51(new Object[]{this, Conversions.intObject(eccLevel), point}), point
        );
    }

    static final void setEccLevel_aroundBody50(CrPdf417Field obj, int eccLevel, JoinPoint jp) {
        // Forwarded with no range check; valid levels are enforced, if at all, by Fj3Pdf417.
        obj.fj3().setEccLevel(eccLevel);
    }

    /**
     * Error-correction amount given as a percentage, the alternative to the level above.
     */
    public int getEccPercent() {
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure53(new Object[]{this, point}), point
        ));
    }

    static final int getEccPercent_aroundBody52(CrPdf417Field obj, JoinPoint jp) {
        // Returned unchanged from the wrapped field.
        return obj.fj3().getEccPercent();
    }

    public void setEccPercent(int eccPercent) {
        JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, Conversions.intObject(eccPercent));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure55(new Object[]{this, Conversions.intObject(eccPercent), point}), point
        );
    }

    static final void setEccPercent_aroundBody54(CrPdf417Field obj, int eccPercent, JoinPoint jp) {
        // Forwarded without validation in this class.
        obj.fj3().setEccPercent(eccPercent);
    }

    /**
     * Returns which error-correction setting is in force, as a CorPdfEccSelect enum.
     */
    public CorPdfEccSelect getEccSelect() {
        JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this);
        return (CorPdfEccSelect)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure57(new Object[]{this, point}), point
        );
    }

    static final CorPdfEccSelect getEccSelect_aroundBody56(CrPdf417Field obj, JoinPoint jp) {
        // CoReports.convert maps the internal selection to CorPdfEccSelect.
        return CoReports.convert(obj.fj3().getEccSelect());
    }

    public void setEccSelect(CorPdfEccSelect eccSelect) {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, eccSelect);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure59(new Object[]{this, eccSelect, point}), point
        );
    }

    static final void setEccSelect_aroundBody58(CrPdf417Field obj, CorPdfEccSelect eccSelect, JoinPoint jp) {
        // Null is refused before conversion, keeping CoReports.convert away from a null selection.
        CoReports.assertNotNull(eccSelect);;
        obj.fj3().setEccSelect(CoReports.convert(eccSelect));
    }

    public int getElementHeight() {
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure61(new Object[]{this, point}), point
        ));
    }

    static final int getElementHeight_aroundBody60(CrPdf417Field obj, JoinPoint jp) {
        // Element height in the wrapped field's units, returned unchanged.
        return obj.fj3().getElementHeight();
    }

    public void setElementHeight(int elementHeight) {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, Conversions.intObject(elementHeight));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure63(new Object[]{this, Conversions.intObject(elementHeight), point}), point
        );
    }

    static final void setElementHeight_aroundBody62(CrPdf417Field obj, int elementHeight, JoinPoint jp) {
        // Forwarded as is; this class applies no limits.
        obj.fj3().setElementHeight(elementHeight);
    }

    public int getElementWidth() {
        JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure65(new Object[]{this, point}), point
        ));
    }

    static final int getElementWidth_aroundBody64(CrPdf417Field obj, JoinPoint jp) {
        // Element width, returned unchanged from Fj3Pdf417.
        return obj.fj3().getElementWidth();
    }

    public void setElementWidth(int elementWidth) {
        JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(elementWidth));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure67(new Object[]{this, Conversions.intObject(elementWidth), point}), point
        );
    }

    static final void setElementWidth_aroundBody66(CrPdf417Field obj, int elementWidth, JoinPoint jp) {
        // Forwarded as is, without range checks.
        obj.fj3().setElementWidth(elementWidth);
    }

    /**
     * Read-only here, and its body inverts the wrapped value before returning it.
     */
    public boolean getFixedElement() {
        JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this);
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure69(new Object[]{this, point}), point
        ));
    }

    /**
     * Because of the inversion, a Fj3Pdf417 value of true is reported as false and false as true;
     * getFixedModule just below returns its value unchanged.
     */
    static final boolean getFixedElement_aroundBody68(CrPdf417Field obj, JoinPoint jp) {
        // 内部の値を反転して返す
    	return !obj.fj3().getFixedElement();
    }

    /**
     * Read-only; no setter for the fixed-module flag exists in this class.
     */
    public boolean getFixedModule() {
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this);
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure71(new Object[]{this, point}), point
        ));
    }

    static final boolean getFixedModule_aroundBody70(CrPdf417Field obj, JoinPoint jp) {
        // Unlike getFixedElement, the wrapped value is returned as is.
        return obj.fj3().getFixedModule();
    }

    /**
     * Returns the flip setting as a CorPdfFlip enum.
     */
    public CorPdfFlip getFlip() {
        JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this);
        return (CorPdfFlip)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure73(new Object[]{this, point}), point
        );
    }

    static final CorPdfFlip getFlip_aroundBody72(CrPdf417Field obj, JoinPoint jp) {
        // The internal flip value is translated by CoReports.convert.
        return CoReports.convert(obj.fj3().getFlip());
    }

    public void setFlip(CorPdfFlip flip) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, flip);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure75(new Object[]{this, flip, point}), point
        );
    }

    static final void setFlip_aroundBody74(CrPdf417Field obj, CorPdfFlip flip, JoinPoint jp) {
        // Null is rejected before conversion, as in the other enum setters.
        CoReports.assertNotNull(flip);;
        obj.fj3().setFlip(CoReports.convert(flip));
    }

    /**
     * Read-only: this class offers no setter for the invert flag.
     */
    public boolean getInvert() {
        JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this);
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure77(new Object[]{this, point}), point
        ));
    }

    static final boolean getInvert_aroundBody76(CrPdf417Field obj, JoinPoint jp) {
        // Returned exactly as the wrapped field holds it.
        return obj.fj3().getInvert();
    }

    /**
     * Module columns map onto the wrapped field's column count.
     */
    public int getModuleColumns() {
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure79(new Object[]{this, point}), point
        ));
    }

    static final int getModuleColumns_aroundBody78(CrPdf417Field obj, JoinPoint jp) {
        // The API name differs from the wrapped one: module columns are Fj3Pdf417's getCols.
        return obj.fj3().getCols();
    }

    public void setModuleColumns(int moduleColumns) {
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, Conversions.intObject(moduleColumns));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure81(new Object[]{this, Conversions.intObject(moduleColumns), point}), point
        );
    }

    static final void setModuleColumns_aroundBody80(CrPdf417Field obj, int moduleColumns, JoinPoint jp) {
        // Stored through setCols, with no range check here.
        obj.fj3().setCols(moduleColumns);
    }

    /**
     * Module rows map onto the wrapped field's row count.
     */
    public int getModuleRows() {
        JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure83(new Object[]{this, point}), point
        ));
    }

    static final int getModuleRows_aroundBody82(CrPdf417Field obj, JoinPoint jp) {
        // Reads getRows; the name differs between the two layers.
        return obj.fj3().getRows();
    }

    public void setModuleRows(int moduleRows) {
        JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, Conversions.intObject(moduleRows));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure85(new Object[]{this, Conversions.intObject(moduleRows), point}), point
        );
    }

    static final void setModuleRows_aroundBody84(CrPdf417Field obj, int moduleRows, JoinPoint jp) {
        // Stored through setRows without validation in this class.
        obj.fj3().setRows(moduleRows);
    }

    /**
     * Returns the macro PDF object that contains this field, or null when it has none.
     */
    public CrMacroPdf getParentMacroPdf() {
        JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this);
        return (CrMacroPdf)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure87(new Object[]{this, point}), point
        );
    }

    static final CrMacroPdf getParentMacroPdf_aroundBody86(CrPdf417Field obj, JoinPoint jp) {
    	// The parent comes back as a raw Fj3Pdf417 and has to be wrapped before it can be returned
    	// through this API.
    	Fj3Pdf417 ref = obj.fj3().getParentMacroPdf();
    	// No parent means null is returned directly, so CrObjectFactory is never asked to wrap
    	// null.
    	if(ref == null){
    		return null;
    	}
    	// CrObjectFactory builds the API object for the raw parent, and the result is cast to
    	// CrMacroPdf, so a parent the factory wraps as some other type would raise
    	// ClassCastException here.
    	return (CrMacroPdf)CrObjectFactory.create(ref);
    }

    /**
     * Element ratio height, distinct from the whole-barcode ratio that getAspectHeight returns.
     */
    public int getRatioHeight() {
        JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure89(new Object[]{this, point}), point
        ));
    }

    static final int getRatioHeight_aroundBody88(CrPdf417Field obj, JoinPoint jp) {
        // Reads getElementRatioHeight, the element-level counterpart of getBarcodeRatioHeight.
        return obj.fj3().getElementRatioHeight();
    }

    public void setRatioHeight(int ratioHeight) {
        JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, Conversions.intObject(ratioHeight));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure91(new Object[]{this, Conversions.intObject(ratioHeight), point}), point
        );
    }

    static final void setRatioHeight_aroundBody90(CrPdf417Field obj, int ratioHeight, JoinPoint jp) {
        // Forwarded unchanged to the element ratio.
        obj.fj3().setElementRatioHeight(ratioHeight);
    }

    /**
     * Element ratio width, paired with getRatioHeight.
     */
    public int getRatioWidth() {
        JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure93(new Object[]{this, point}), point
        ));
    }

    static final int getRatioWidth_aroundBody92(CrPdf417Field obj, JoinPoint jp) {
        // Reads getElementRatioWidth from the wrapped field.
        return obj.fj3().getElementRatioWidth();
    }

    public void setRatioWidth(int ratioWidth) {
        JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, Conversions.intObject(ratioWidth));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure95(new Object[]{this, Conversions.intObject(ratioWidth), point}), point
        );
    }

    static final void setRatioWidth_aroundBody94(CrPdf417Field obj, int ratioWidth, JoinPoint jp) {
        // Forwarded unchanged, with no range check.
        obj.fj3().setElementRatioWidth(ratioWidth);
    }

    /**
     * Read-only here; no truncate setter is offered.
     */
    public boolean getTruncate() {
        JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this);
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure97(new Object[]{this, point}), point
        ));
    }

    static final boolean getTruncate_aroundBody96(CrPdf417Field obj, JoinPoint jp) {
        // Returned exactly as the wrapped field reports it.
        return obj.fj3().getTruncate();
    }

    /**
     * The foreground color is the barcode's own color in the wrapped field.
     */
    public Color getForeColor() {
        JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this);
        return (Color)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure99(new Object[]{this, point}), point
        );
    }

    static final Color getForeColor_aroundBody98(CrPdf417Field obj, JoinPoint jp) {
        // Maps onto getBarcodeColor; this object keeps no copy of its own.
        return obj.fj3().getBarcodeColor();
    }

    public void setForeColor(Color color) {
        JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, color);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure101(new Object[]{this, color, point}), point
        );
    }
    
    static final void setForeColor_aroundBody100(CrPdf417Field obj, Color color, JoinPoint jp) {
        // Null is rejected, so the barcode color can't be cleared through this setter, unlike
        // setBackColor, which stores null.
        CoReports.assertNotNull(color);;
        obj.fj3().setBarcodeColor(color);
    }
    
    /**
     * Back color is kept on this object rather than in Fj3Pdf417, and can be blocked in
     * JNI2-compatible mode.
     */
    @Override
    public Color getBackColor() {
        JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this);
        return (Color)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure103(new Object[]{this, point}), point
        );
    }

    static final Color getBackColor_aroundBody102(CrPdf417Field obj, JoinPoint jp) {
        // In JNI2-compatible mode, a call that isCalledFromTheOutside reports for this method name
        // fails with INVALID_PROPERTY; other calls read the value normally.
        if (CoReports.isJNI2Compatible() && obj.isCalledFromTheOutside("getBackColor")) {
                throw new CrException(CorError.INVALID_PROPERTY);
        }
        // Reads the backColor field this object holds; the wrapped Fj3Pdf417 is not consulted.
        return obj.backColor;
    }

    @Override
    public void setBackColor(Color backColor) {
        JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, backColor);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure105(new Object[]{this, backColor, point}), point
        );
    }
    
    static final void setBackColor_aroundBody104(CrPdf417Field obj, Color backColor, JoinPoint jp) {
        // Applies the same JNI2-compatible gate as the getter, keyed by the name setBackColor.
        if (CoReports.isJNI2Compatible() && obj.isCalledFromTheOutside("setBackColor")) {
                throw new CrException(CorError.INVALID_PROPERTY);
        }
        // There is no null check here, so null is stored as is.
        obj.backColor = backColor;
    }
    
    /**
     * Transparency is also kept on this object and gated the same way as back color.
     */
    @Override
    public boolean getTransparent() {
        JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this);
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure107(new Object[]{this, point}), point
        ));
    }

    static final boolean getTransparent_aroundBody106(CrPdf417Field obj, JoinPoint jp) {
        // Outside calls in JNI2-compatible mode are refused with INVALID_PROPERTY; when that mode
        // is off, the check on the caller is skipped.
        if (CoReports.isJNI2Compatible() && obj.isCalledFromTheOutside("getTransparent")) {
                throw new CrException(CorError.INVALID_PROPERTY);
        }
        // Reads the transparent field directly instead of asking Fj3Pdf417.
        return obj.transparent;
    }

    @Override
    public void setTransparent(boolean transparent) {
        // The boolean is boxed with Conversions.booleanObject for the Object-based join point and
        // closure arguments.
        JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this, Conversions.booleanObject(transparent));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure109(new Object[]{this, Conversions.booleanObject(transparent), point}), point
        );
    }

    static final void setTransparent_aroundBody108(CrPdf417Field obj, boolean transparent, JoinPoint jp) {
        // Same JNI2-compatible gate as getTransparent, keyed by setTransparent.
        if (CoReports.isJNI2Compatible()&& obj.isCalledFromTheOutside("setTransparent")) {
                throw new CrException(CorError.INVALID_PROPERTY);
        }
        // Written to this object's transparent field only; the wrapped field is not changed.
        obj.transparent = transparent;
    }
    
    /**
     * Returns the dummy data bytes; no setter for them exists in this class.
     */
    public byte[] getDummyData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this);
        return (byte[])CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdf417Field$AjcClosure111(new Object[]{this, point}), point
        );
    }

    static final byte[] getDummyData_aroundBody110(CrPdf417Field obj, JoinPoint jp) {
        // Returned as Fj3Pdf417 provides them, without copying.
        return obj.fj3().getDummyData();
    }

    /**
     * Clears the field through the wrapped object and still goes through the advice like every
     * other public method.
     */
    public void clear(){
        JoinPoint point = Factory.makeJP(ajc$tjp_56, this, this);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
            new CrPdf417Field$AjcClosure113(new Object[]{this, point}), point
        );
    }

    static final void clear_aroundBody112(CrPdf417Field obj, JoinPoint jp) {
        // clearField is the only call made here; what it resets is up to Fj3Pdf417, and this
        // object's backColor and transparent fields are not touched.
        obj.fj3().clearField();
    }

    /**
     * Assigns every static part used by the wrappers; its order doesn't matter, because all 57
     * fields are set before class initialization completes.
     */
    private static void ajc$preClinit() {
        // The factory is created from the source file name and the class, and every signature
        // below is built through it.
        Factory factory = new Factory("CrPdf417Field.java", CrPdf417Field.class);
        // Each static part describes a method-execution join point with its modifier string,
        // method name, declaring class, colon-joined parameter types and names, an empty exception
        // list and the return type.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loadDataFile", "jp.co.teldatix.coreports.object.CrPdf417Field",
                "java.lang.String", "fileName", "", "void"), 58);
        // Two parameters appear colon-joined, in order: java.lang.String:java.lang.String for the
        // types and fileName:encoding for the names.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loadDataFile", "jp.co.teldatix.coreports.object.CrPdf417Field",
                "java.lang.String:java.lang.String", "fileName:encoding", "", "void"), 65);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAdjustType", "jp.co.teldatix.coreports.object.CrPdf417Field",
                "jp.co.teldatix.coreports.constants.CorBarAdjust", "adjustType", "", "void"), 147);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAspectHeight", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "int"), 157);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAspectHeight", "jp.co.teldatix.coreports.object.CrPdf417Field", "int",
                "aspectHeight", "", "void"), 167);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAspectWidth", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "int"), 176);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAspectWidth", "jp.co.teldatix.coreports.object.CrPdf417Field", "int",
                "aspectWidth", "", "void"), 186);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCorrectHeight", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "int"), 195);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCorrectHeight", "jp.co.teldatix.coreports.object.CrPdf417Field", "int",
                "correctHeight", "", "void"), 205);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCorrectWidth", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "int"), 214);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCorrectWidth", "jp.co.teldatix.coreports.object.CrPdf417Field", "int",
                "correctWidth", "", "void"), 224);
        // "[B" is the JVM descriptor for byte[], the return type of getData.
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getData", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "", "[B"),
                233);
        // A no-argument getter leaves the parameter type and name strings empty.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHeight", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "", "int"),
                79);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setData", "jp.co.teldatix.coreports.object.CrPdf417Field", "java.lang.Object",
                "data", "", "void"), 246);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDirection", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "jp.co.teldatix.coreports.constants.CorDirection"), 267);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDirection", "jp.co.teldatix.coreports.object.CrPdf417Field",
                "jp.co.teldatix.coreports.constants.CorDirection", "direction", "", "void"), 276);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDummyCalcSize", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "boolean"), 286);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEccLevel", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "", "int"),
                295);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEccLevel", "jp.co.teldatix.coreports.object.CrPdf417Field", "int", "eccLevel",
                "", "void"), 305);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEccPercent", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "int"), 314);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEccPercent", "jp.co.teldatix.coreports.object.CrPdf417Field", "int",
                "eccPercent", "", "void"), 324);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEccSelect", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "jp.co.teldatix.coreports.constants.CorPdfEccSelect"), 333);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEccSelect", "jp.co.teldatix.coreports.object.CrPdf417Field",
                "jp.co.teldatix.coreports.constants.CorPdfEccSelect", "eccSelect", "", "void"), 342);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHeight", "jp.co.teldatix.coreports.object.CrPdf417Field", "int", "height", "",
                "void"), 86);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getElementHeight", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "int"), 352);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setElementHeight", "jp.co.teldatix.coreports.object.CrPdf417Field", "int",
                "elementHeight", "", "void"), 362);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getElementWidth", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "int"), 371);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setElementWidth", "jp.co.teldatix.coreports.object.CrPdf417Field", "int",
                "elementWidth", "", "void"), 381);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFixedElement", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "boolean"), 405);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFixedModule", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "boolean"), 431);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFlip", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "jp.co.teldatix.coreports.constants.CorPdfFlip"), 440);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFlip", "jp.co.teldatix.coreports.object.CrPdf417Field",
                "jp.co.teldatix.coreports.constants.CorPdfFlip", "flip", "", "void"), 449);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInvert", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "boolean"), 461);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getModuleColumns", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "int"), 473);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWidth", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "", "int"),
                96);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setModuleColumns", "jp.co.teldatix.coreports.object.CrPdf417Field", "int",
                "moduleColumns", "", "void"), 488);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getModuleRows", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "int"), 500);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setModuleRows", "jp.co.teldatix.coreports.object.CrPdf417Field", "int",
                "moduleRows", "", "void"), 515);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentMacroPdf", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "jp.co.teldatix.coreports.object.CrMacroPdf"), 524);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRatioHeight", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "int"), 538);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRatioHeight", "jp.co.teldatix.coreports.object.CrPdf417Field", "int",
                "ratioHeight", "", "void"), 548);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRatioWidth", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "int"), 557);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRatioWidth", "jp.co.teldatix.coreports.object.CrPdf417Field", "int",
                "ratioWidth", "", "void"), 567);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTruncate", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "boolean"), 576);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getForeColor", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "java.awt.Color"), 585);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWidth", "jp.co.teldatix.coreports.object.CrPdf417Field", "int", "width", "",
                "void"), 103);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setForeColor", "jp.co.teldatix.coreports.object.CrPdf417Field", "java.awt.Color",
                "color", "", "void"), 594);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBackColor", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "java.awt.Color"), 602);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBackColor", "jp.co.teldatix.coreports.object.CrPdf417Field", "java.awt.Color",
                "backColor", "", "void"), 612);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransparent", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "boolean"), 622);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransparent", "jp.co.teldatix.coreports.object.CrPdf417Field", "boolean",
                "transparent", "", "void"), 632);
        // getDummyData also returns byte[], again written as the descriptor "[B".
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDummyData", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "", "[B"),
                642);
        // Static part for clear, which takes no arguments and returns void.
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clear", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "", "void"),
                649);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFieldId", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "", "int"),
                113);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getURL", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "java.lang.String"), 120);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setURL", "jp.co.teldatix.coreports.object.CrPdf417Field", "java.lang.String",
                "url", "", "void"), 127);
        // The last assignment; after it, none of the 57 static parts is null.
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAdjustType", "jp.co.teldatix.coreports.object.CrPdf417Field", "", "", "",
                "jp.co.teldatix.coreports.constants.CorBarAdjust"), 138);
    }
    
}
