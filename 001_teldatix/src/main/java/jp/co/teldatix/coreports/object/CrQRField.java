/*
 * Wraps an Fj3Qr QR code object so that it can be used as a CoReports label field, forwarding each
 * property to the Fj3 layer. Each public method builds an AspectJ JoinPoint from a static part
 * prepared at class initialization. It hands CrAspect's around advice an AroundClosure that holds
 * this instance, the arguments and the join point. The closure's run unpacks that state and calls
 * the matching static Body method, so a body runs only if the advice invokes run. The bodies check
 * arguments, map constants through CoReports.convert, and turn Fj3 exceptions into CrException or
 * IllegalArgumentException depending on CoReports.isJNI2Compatible(). Background color and
 * transparency are kept in inherited fields instead of the Fj3 object.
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
import jp.co.teldatix.coreports.constants.CorQRDataDivide;
import jp.co.teldatix.coreports.constants.CorQREccLevel;
import jp.co.teldatix.coreports.constants.CorQRMask;
import jp.co.teldatix.coreports.constants.CorQRModel;
import jp.co.teldatix.coreports.exception.CrDataNotFoundException;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrOpenDataException;
import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>CoReports用QRコードフィールドオブジェクトクラスです。ラベル作成時のフィールドは必ずこのクラスを経由します。</p>
 * 
 * <h3>下位互換性対応</h3>
 * <p>下位互換性対応に関しては{@link CoReports}クラスを参照して下さい。</p>
 * 
 * <DL>
 * <DT>対象メソッド</DT>
 * <DD>{@link #getBackColor()}</DD>
 * <DD>{@link #getTransparent()}</DD>
 * </DL>
 * 
 * @see CoReports
 */
public class CrQRField extends CrObject implements IField {

    /**
     * One static join-point descriptor per advised public method. Each is built once in initParts
     * during class initialization and is shared by every instance. Each public method passes its
     * own part to Factory.makeJP, so a part must keep matching the signature of the method that
     * uses it.
     */
    private static JoinPoint.StaticPart loadDataFilePart;
    private static JoinPoint.StaticPart loadDataFileWithEncodingPart;
    private static JoinPoint.StaticPart getFieldIdPart;
    private static JoinPoint.StaticPart getURLPart;
    private static JoinPoint.StaticPart setURLPart;
    private static JoinPoint.StaticPart getHeightPart;
    private static JoinPoint.StaticPart setHeightPart;
    private static JoinPoint.StaticPart getWidthPart;
    private static JoinPoint.StaticPart setWidthPart;
    private static JoinPoint.StaticPart getAdjustTypePart;
    private static JoinPoint.StaticPart setAdjustTypePart;
    private static JoinPoint.StaticPart getCellHeightPart;
    private static JoinPoint.StaticPart setCellHeightPart;
    private static JoinPoint.StaticPart getCellWidthPart;
    private static JoinPoint.StaticPart setCellWidthPart;
    private static JoinPoint.StaticPart getCorrectHeightPart;
    private static JoinPoint.StaticPart setCorrectHeightPart;
    private static JoinPoint.StaticPart getCorrectWidthPart;
    private static JoinPoint.StaticPart setCorrectWidthPart;
    private static JoinPoint.StaticPart getDataPart;
    private static JoinPoint.StaticPart setDataPart;
    private static JoinPoint.StaticPart getDirectionPart;
    private static JoinPoint.StaticPart setDirectionPart;
    private static JoinPoint.StaticPart getDummyCalcSizePart;
    private static JoinPoint.StaticPart getEccLevelPart;
    private static JoinPoint.StaticPart setEccLevelPart;
    private static JoinPoint.StaticPart getFixedCellPart;
    private static JoinPoint.StaticPart getMaskPart;
    private static JoinPoint.StaticPart getModelPart;
    private static JoinPoint.StaticPart getParentQRPart;
    private static JoinPoint.StaticPart getVersionPart;
    private static JoinPoint.StaticPart getForeColorPart;
    private static JoinPoint.StaticPart setForeColorPart;
    private static JoinPoint.StaticPart getBackColorPart;
    private static JoinPoint.StaticPart setBackColorPart;
    private static JoinPoint.StaticPart getTransparentPart;
    private static JoinPoint.StaticPart setTransparentPart;
    private static JoinPoint.StaticPart getDummyDataPart;
    private static JoinPoint.StaticPart clearPart;

    /**
     * Every Body method reaches the wrapped QR object through this cast of the inherited ref. A
     * ClassCastException results if ref holds anything other than an Fj3Qr.
     */
    private Fj3Qr fj3() {
        return (Fj3Qr)ref;
    }

    /**
     * <p>QRコードフィールドオブジェクトを初期化します。</p>
     * @param qr QRコードフィールドオブジェクト
     */
    CrQRField(Fj3Qr qr) {
        // Package-private, so only code in this package can construct the wrapper directly; the
        // given Fj3Qr is handed to CrObject.
        super(qr);
    }

    /** {@inheritDoc} */
    public void loadDataFile(String fileName) {
        // The join point records this instance as both the executing object and the target, plus
        // the argument. The closure's state array is positional: run must read it in the order it
        // was packed here, which is this, fileName, point.
        JoinPoint point = Factory.makeJP(loadDataFilePart, this, this, fileName);
        // The advice's result is ignored and run returns null because the method is void; the body
        // executes only when the advice calls run.
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, fileName, point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                loadDataFileBody((CrQRField)state[0], (String)state[1], (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** {@inheritDoc} */
    public void loadDataFile(String fileName, String encoding) {
        // State order here is this, fileName, encoding, point, and run reads indexes 0 to 3 in
        // that order; encoding may be null.
        JoinPoint point = Factory.makeJP(loadDataFileWithEncodingPart, this, this, fileName, encoding);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, fileName, encoding, point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                loadDataFileWithEncodingBody((CrQRField)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
                return null;
            }}, point);
    }

    /** @return QRコードフィールドNo. */
    public int getFieldId() {
        // The advice works on Objects, so run boxes the int with Conversions.intObject and the
        // outer call unboxes it again with Conversions.intValue.
        JoinPoint point = Factory.makeJP(getFieldIdPart, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return Conversions.intObject(getFieldIdBody((CrQRField)this.state[0], (JoinPoint)this.state[1]));
            }}, point));
    }

    /** {@inheritDoc} */
    public String getURL() {
        // The advice returns Object, which is cast back to String; a null URL from the Fj3 object
        // passes through unchanged.
        JoinPoint point = Factory.makeJP(getURLPart, this, this);
        return (String)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return getURLBody((CrQRField)this.state[0], (JoinPoint)this.state[1]);
            }}, point);
    }

    /** {@inheritDoc} */
    public void setURL(String url) {
        // The URL is packed into the closure state and null-checked only inside setURLBody, after
        // the advice has been entered.
        JoinPoint point = Factory.makeJP(setURLPart, this, this, url);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, url, point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setURLBody((CrQRField)state[0], (String)state[1], (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** {@inheritDoc} */
    @Override
    public int getHeight() {
        // Overrides the CrObject height so that reads come from the Fj3 object through the advice,
        // not from any inherited state.
        JoinPoint point = Factory.makeJP(getHeightPart, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return Conversions.intObject(getHeightBody((CrQRField)this.state[0], (JoinPoint)this.state[1]));
            }}, point));
    }

    /** {@inheritDoc} */
    @Override
    public void setHeight(int height) {
        // The int is boxed twice: once for the join point's argument list and once for the closure
        // state. The body receives the unboxed copy taken from state[1].
        JoinPoint point = Factory.makeJP(setHeightPart, this, this, Conversions.intObject(height));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, Conversions.intObject(height), point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setHeightBody((CrQRField)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** {@inheritDoc} */
    @Override
    public int getWidth() {
        // Same routing as getHeight, reading the width from the Fj3 object.
        JoinPoint point = Factory.makeJP(getWidthPart, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return Conversions.intObject(getWidthBody((CrQRField)this.state[0], (JoinPoint)this.state[1]));
            }}, point));
    }

    /** {@inheritDoc} */
    @Override
    public void setWidth(int width) {
        // Negative widths are rejected in setWidthBody; zero is accepted.
        JoinPoint point = Factory.makeJP(setWidthPart, this, this, Conversions.intObject(width));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, Conversions.intObject(width), point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setWidthBody((CrQRField)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** {@inheritDoc} */
    public CorBarAdjust getAdjustType() {
        // The body converts the Fj3 adjust value into a CorBarAdjust before the cast here.
        JoinPoint point = Factory.makeJP(getAdjustTypePart, this, this);
        return (CorBarAdjust)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return getAdjustTypeBody((CrQRField)this.state[0], (JoinPoint)this.state[1]);
            }}, point);
    }

    /** {@inheritDoc} */
    public void setAdjustType(CorBarAdjust adjustType) {
        // A null adjustType is rejected in the body before any conversion is attempted.
        JoinPoint point = Factory.makeJP(setAdjustTypePart, this, this, adjustType);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, adjustType, point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setAdjustTypeBody((CrQRField)state[0], (CorBarAdjust)state[1], (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** @return QRコードセルの高さ */
    public int getCellHeight() {
        // Returns the Fj3 cell height, boxed inside run and unboxed outside.
        JoinPoint point = Factory.makeJP(getCellHeightPart, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return Conversions.intObject(getCellHeightBody((CrQRField)this.state[0], (JoinPoint)this.state[1]));
            }}, point));
    }

    /** @param cellHeight QRコードセルの高さ */
    public void setCellHeight(int cellHeight) {
        // Unlike setHeight, zero is rejected here as well: the body requires a value of at least
        // 1.
        JoinPoint point = Factory.makeJP(setCellHeightPart, this, this, Conversions.intObject(cellHeight));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, Conversions.intObject(cellHeight), point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setCellHeightBody((CrQRField)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** @return QRコードセルの幅 */
    public int getCellWidth() {
        // Returns the Fj3 cell width through the same boxing round trip as getCellHeight.
        JoinPoint point = Factory.makeJP(getCellWidthPart, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return Conversions.intObject(getCellWidthBody((CrQRField)this.state[0], (JoinPoint)this.state[1]));
            }}, point));
    }

    /** @param cellWidth QRコードセルの幅 */
    public void setCellWidth(int cellWidth) {
        // The body requires cellWidth of at least 1, so zero and negatives both fail.
        JoinPoint point = Factory.makeJP(setCellWidthPart, this, this, Conversions.intObject(cellWidth));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, Conversions.intObject(cellWidth), point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setCellWidthBody((CrQRField)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** @return QRコードの補正高さ */
    public int getCorrectHeight() {
        // Returns the correction height held by the Fj3 object.
        JoinPoint point = Factory.makeJP(getCorrectHeightPart, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return Conversions.intObject(getCorrectHeightBody((CrQRField)this.state[0], (JoinPoint)this.state[1]));
            }}, point));
    }

    /** @param correctHeight QRコードの補正高さ */
    public void setCorrectHeight(int correctHeight) {
        // No range check runs before the Fj3 call; validity is decided by Fj3Qr.setCorrectHeight,
        // whose IllegalArgumentException the body may remap.
        JoinPoint point = Factory.makeJP(setCorrectHeightPart, this, this, Conversions.intObject(correctHeight));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, Conversions.intObject(correctHeight), point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setCorrectHeightBody((CrQRField)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** @return QRコードの補正幅 */
    public int getCorrectWidth() {
        // Returns the correction width held by the Fj3 object.
        JoinPoint point = Factory.makeJP(getCorrectWidthPart, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return Conversions.intObject(getCorrectWidthBody((CrQRField)this.state[0], (JoinPoint)this.state[1]));
            }}, point));
    }

    /** @param correctWidth QRコードの補正幅 */
    public void setCorrectWidth(int correctWidth) {
        // As with setCorrectHeight, the Fj3 setter decides the valid range and the body only
        // remaps its exception.
        JoinPoint point = Factory.makeJP(setCorrectWidthPart, this, this, Conversions.intObject(correctWidth));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, Conversions.intObject(correctWidth), point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setCorrectWidthBody((CrQRField)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** {@inheritDoc} */
    public byte[] getData() {
        // Returns the byte array obtained from the Fj3 object; a String passed to setData is read
        // back here in its encoded byte form.
        JoinPoint point = Factory.makeJP(getDataPart, this, this);
        return (byte[])CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return getDataBody((CrQRField)this.state[0], (JoinPoint)this.state[1]);
            }}, point);
    }

    /** {@inheritDoc} */
    public void setData(Object data) {
        // Accepts either a String or a byte array; the body encodes Strings and enforces the
        // parent data-divide rule.
        JoinPoint point = Factory.makeJP(setDataPart, this, this, data);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, data, point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setDataBody((CrQRField)state[0], state[1], (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** {@inheritDoc} */
    public CorDirection getDirection() {
        // The Fj3 direction is converted to a CorDirection inside the body.
        JoinPoint point = Factory.makeJP(getDirectionPart, this, this);
        return (CorDirection)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return getDirectionBody((CrQRField)this.state[0], (JoinPoint)this.state[1]);
            }}, point);
    }

    /** {@inheritDoc} */
    public void setDirection(CorDirection direction) {
        // A null direction is rejected in the body before conversion.
        JoinPoint point = Factory.makeJP(setDirectionPart, this, this, direction);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, direction, point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setDirectionBody((CrQRField)state[0], (CorDirection)state[1], (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** @return ダミーデータでサイズ計算を行うかどうか */
    public boolean getDummyCalcSize() {
        // The boolean is boxed with Conversions.booleanObject inside run and unboxed with
        // booleanValue outside, since the advice deals in Objects.
        JoinPoint point = Factory.makeJP(getDummyCalcSizePart, this, this);
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return Conversions.booleanObject(getDummyCalcSizeBody((CrQRField)this.state[0], (JoinPoint)this.state[1]));
            }}, point));
    }

    /** @return QRコード誤り訂正レベル */
    public CorQREccLevel getEccLevel() {
        // The Fj3 error-correction level is converted to CorQREccLevel in the body.
        JoinPoint point = Factory.makeJP(getEccLevelPart, this, this);
        return (CorQREccLevel)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return getEccLevelBody((CrQRField)this.state[0], (JoinPoint)this.state[1]);
            }}, point);
    }

    /** @param eccLevel QRコード誤り訂正レベル */
    public void setEccLevel(CorQREccLevel eccLevel) {
        // A null level is rejected in the body before it is converted for the Fj3 object.
        JoinPoint point = Factory.makeJP(setEccLevelPart, this, this, eccLevel);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, eccLevel, point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setEccLevelBody((CrQRField)state[0], (CorQREccLevel)state[1], (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** @return セル単位で表示を行うかどうか */
    public boolean getFixedCell() {
        // Read-only here: the flag comes from the Fj3 object and no setter is offered in this
        // class.
        JoinPoint point = Factory.makeJP(getFixedCellPart, this, this);
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return Conversions.booleanObject(getFixedCellBody((CrQRField)this.state[0], (JoinPoint)this.state[1]));
            }}, point));
    }

    /** @return QRコードマスクパターン */
    public CorQRMask getMask() {
        // Read-only mask pattern, converted from the Fj3 value.
        JoinPoint point = Factory.makeJP(getMaskPart, this, this);
        return (CorQRMask)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return getMaskBody((CrQRField)this.state[0], (JoinPoint)this.state[1]);
            }}, point);
    }

    /** @return QRコードモデル */
    public CorQRModel getModel() {
        // Read-only model, converted from the Fj3 value.
        JoinPoint point = Factory.makeJP(getModelPart, this, this);
        return (CorQRModel)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return getModelBody((CrQRField)this.state[0], (JoinPoint)this.state[1]);
            }}, point);
    }

    /** @return QRコード親オブジェクト */
    public CrParentQR getParentQR() {
        // May return null when the Fj3 object has no parent QR; otherwise a CoReports wrapper for
        // the parent is created on each call.
        JoinPoint point = Factory.makeJP(getParentQRPart, this, this);
        return (CrParentQR)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return getParentQRBody((CrQRField)this.state[0], (JoinPoint)this.state[1]);
            }}, point);
    }

    /** @return QRコードのバージョン値 */
    public int getVersion() {
        // Read from Fj3Qr.getQRVersion.
        JoinPoint point = Factory.makeJP(getVersionPart, this, this);
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return Conversions.intObject(getVersionBody((CrQRField)this.state[0], (JoinPoint)this.state[1]));
            }}, point));
    }

    /** @return QRコード前景色 */
    public Color getForeColor() {
        // The foreground color is the Fj3 object's barcode color.
        JoinPoint point = Factory.makeJP(getForeColorPart, this, this);
        return (Color)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return getForeColorBody((CrQRField)this.state[0], (JoinPoint)this.state[1]);
            }}, point);
    }

    /** @param color QRコード前景色 */
    public void setForeColor(Color color) {
        // A null color is rejected in the body; other values go straight to the Fj3 barcode color.
        JoinPoint point = Factory.makeJP(setForeColorPart, this, this, color);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, color, point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setForeColorBody((CrQRField)state[0], (Color)state[1], (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** {@inheritDoc} */
    @Override
    public Color getBackColor() {
        // Overrides CrObject; in JNI2 compatibility mode the body rejects calls that
        // isCalledFromTheOutside reports as external.
        JoinPoint point = Factory.makeJP(getBackColorPart, this, this);
        return (Color)CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return getBackColorBody((CrQRField)this.state[0], (JoinPoint)this.state[1]);
            }}, point);
    }

    /** {@inheritDoc} */
    @Override
    public void setBackColor(Color backColor) {
        // Stores into the inherited backColor field rather than the Fj3 object, subject to the
        // same compatibility-mode rejection as the getter.
        JoinPoint point = Factory.makeJP(setBackColorPart, this, this, backColor);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, backColor, point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setBackColorBody((CrQRField)state[0], (Color)state[1], (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** {@inheritDoc} */
    @Override
    public boolean getTransparent() {
        // Returns the inherited transparent flag, subject to the same compatibility-mode rejection
        // as getBackColor.
        JoinPoint point = Factory.makeJP(getTransparentPart, this, this);
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return Conversions.booleanObject(getTransparentBody((CrQRField)this.state[0], (JoinPoint)this.state[1]));
            }}, point));
    }

    /** {@inheritDoc} */
    @Override
    public void setTransparent(boolean transparent) {
        // The flag is boxed for both the join point and the closure state and unboxed in run
        // before reaching the body.
        JoinPoint point = Factory.makeJP(setTransparentPart, this, this, Conversions.booleanObject(transparent));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, Conversions.booleanObject(transparent), point}) {
            public Object run(Object[] args) {
                Object[] state = this.state;
                setTransparentBody((CrQRField)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
                return null;
            }}, point);
    }

    /** {@inheritDoc} */
    public byte[] getDummyData() {
        // Returns the dummy data held by the Fj3 object.
        JoinPoint point = Factory.makeJP(getDummyDataPart, this, this);
        return (byte[])CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                return getDummyDataBody((CrQRField)this.state[0], (JoinPoint)this.state[1]);
            }}, point);
    }

    /**
     * Clears the field through Fj3Qr.clearField, still routed through the advice like every other
     * public method.
     */
    public void clear() {
        JoinPoint point = Factory.makeJP(clearPart, this, this);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AroundClosure(
                new Object[]{ this, point}) {
            public Object run(Object[] args) {
                clearBody((CrQRField)this.state[0], (JoinPoint)this.state[1]);
                return null;
            }}, point);
    }

    /**
     * Calls the public two-argument overload, not its body, so this nested call goes through the
     * advice again with its own join point. A null encoding is passed on to Fj3Qr.loadDataFile.
     */
    static final void loadDataFileBody(CrQRField thiz, String fileName, JoinPoint jp) {
        thiz.loadDataFile(fileName, null);
    }

    /**
     * Only fileName is null-checked; encoding may be null, which is how the one-argument overload
     * calls this.
     */
    static final void loadDataFileWithEncodingBody(CrQRField thiz, String fileName, String encoding, JoinPoint jp) {
        //nullチェック
        CoReports.assertNotNull(fileName);
        try {
            // FileNotFoundException must be caught before IOException because it is a subclass.
            // Reversing the two catch clauses would make the first one unreachable and fail to
            // compile.
            thiz.fj3().loadDataFile(fileName, encoding);
        } catch (FileNotFoundException e) {
            throw new CrDataNotFoundException();
        } catch (IOException e) {
            throw new CrOpenDataException();
        } catch (UnsupportedMethodException e) {
            // Any UnsupportedMethodException from the Fj3 object is reported as INVALID_PROPERTY.
            throw new CrException(CorError.INVALID_PROPERTY);
        }
    }

    static final int getFieldIdBody(CrQRField thiz, JoinPoint jp) {
        // Adds one to the Fj3 field number, so a field number of 0 is reported as 1 and 4 as 5.
        return thiz.fj3().getFieldNo()+1;
    }

    static final String getURLBody(CrQRField thiz, JoinPoint jp) {
        return thiz.fj3().getURL();
    }

    static final void setURLBody(CrQRField thiz, String url, JoinPoint jp) {
        //nullチェック
        CoReports.assertNotNull(url);
        // The URL reaches the Fj3 object only after the null assertion has passed.
        thiz.fj3().setURL(url);
    }

    static final int getHeightBody(CrQRField thiz, JoinPoint jp) {
        return thiz.fj3().getHeight();
    }

    /**
     * Only negative heights are rejected; 0 passes the assertion and is handed to the Fj3 object.
     */
    static final void setHeightBody(CrQRField thiz, int height, JoinPoint jp) {
        //負値チェック
        CoReports.assertNotNegative(height);
        thiz.fj3().setHeight(height);
    }

    static final int getWidthBody(CrQRField thiz, JoinPoint jp) {
        return thiz.fj3().getWidth();
    }

    static final void setWidthBody(CrQRField thiz, int width, JoinPoint jp) {
        //負値チェック
        CoReports.assertNotNegative(width);
        thiz.fj3().setWidth(width);
    }

    /**
     * CoReports.convert maps the Fj3 adjust value to the public CorBarAdjust constant.
     */
    static final CorBarAdjust getAdjustTypeBody(CrQRField thiz, JoinPoint jp) {
        return CoReports.convert(thiz.fj3().getAdjustType());
    }

    /**
     * The public constant is converted back to the Fj3 form before it is stored.
     */
    static final void setAdjustTypeBody(CrQRField thiz, CorBarAdjust adjustType, JoinPoint jp) {
        //nullチェック
        CoReports.assertNotNull(adjustType);
        thiz.fj3().setAdjustType(CoReports.convert(adjustType));
    }

    static final int getCellHeightBody(CrQRField thiz, JoinPoint jp) {
        return thiz.fj3().getCellHeight();
    }

    /**
     * The cell height must be positive. With 0 or -3 nothing is written and an exception is
     * thrown: a CrException with ILLEGAL_VALUE in JNI2 compatibility mode, otherwise a plain
     * IllegalArgumentException. A value of 1 is passed to the Fj3 object.
     */
    static final void setCellHeightBody(CrQRField thiz, int cellHeight, JoinPoint jp) {
        //正値チェック
        if (cellHeight <= 0) {
            if (CoReports.isJNI2Compatible()) {
                throw new CrException(CorError.ILLEGAL_VALUE);
            } else {
                throw new IllegalArgumentException();
            }
        }
        thiz.fj3().setCellHeight(cellHeight);
    }

    static final int getCellWidthBody(CrQRField thiz, JoinPoint jp) {
        return thiz.fj3().getCellWidth();
    }

    /**
     * Same positive-only rule and mode-dependent exception as setCellHeightBody, applied to the
     * width.
     */
    static final void setCellWidthBody(CrQRField thiz, int cellWidth, JoinPoint jp) {
        //正値チェック
        if (cellWidth <= 0) {
            if (CoReports.isJNI2Compatible()) {
                throw new CrException(CorError.ILLEGAL_VALUE);
            } else {
                throw new IllegalArgumentException();
            }
        }
        thiz.fj3().setCellWidth(cellWidth);
    }

    static final int getCorrectHeightBody(CrQRField thiz, JoinPoint jp) {
        return thiz.fj3().getCorrectHeight();
    }

    /**
     * Range checking is left to Fj3Qr.setCorrectHeight. Its IllegalArgumentException becomes a
     * CrException with ILLEGAL_VALUE in JNI2 compatibility mode, or is rethrown unchanged
     * otherwise.
     */
    static final void setCorrectHeightBody(CrQRField thiz, int correctHeight, JoinPoint jp) {
        try {
            thiz.fj3().setCorrectHeight(correctHeight);
        } catch (IllegalArgumentException iaex) {
            if (CoReports.isJNI2Compatible()) {
                throw new CrException(CorError.ILLEGAL_VALUE);
            } else {
                throw iaex;
            }
        }
    }

    static final int getCorrectWidthBody(CrQRField thiz, JoinPoint jp) {
        return thiz.fj3().getCorrectWidth();
    }

    /**
     * Mirrors setCorrectHeightBody: the Fj3 setter validates, and only the exception type depends
     * on the compatibility mode.
     */
    static final void setCorrectWidthBody(CrQRField thiz, int correctWidth, JoinPoint jp) {
        try {
            thiz.fj3().setCorrectWidth(correctWidth);
        } catch (IllegalArgumentException iaex) {
            if (CoReports.isJNI2Compatible()) {
                throw new CrException(CorError.ILLEGAL_VALUE);
            } else {
                throw iaex;
            }
        }
    }

    /**
     * Returns the Fj3 data array as-is.
     */
    static final byte[] getDataBody(CrQRField thiz, JoinPoint jp) {
        return thiz.fj3().getData();
    }

    /**
     * Normalizes data to bytes, checks that the parent's data-divide setting allows direct data on
     * this field, and then stores the bytes in the Fj3 object. Every check runs before the Fj3
     * setter, so a rejected call leaves the stored data unchanged.
     */
    static final void setDataBody(CrQRField thiz, Object data, JoinPoint jp) {
        //nullチェック
        CoReports.assertNotNull(data);
        byte[] bytes = null;
        if (data instanceof String) {
            try {
                // Strings are encoded as Shift_JIS; for example "A1" becomes two bytes. If the
                // runtime lacks that charset, an IllegalArgumentException is thrown with the data
                // in its message.
                bytes = ((String)data).getBytes("Shift_JIS");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalArgumentException("data: " + data);
            }
        } else {
            // Any non-String value is cast to byte[], so other types end in a ClassCastException
            // here.
            bytes = (byte[])data;
        }
        // A CrParentQR skips the parent check. For a child field, getParentQR goes through the
        // public, advised method and builds a new wrapper for the parent.
        if (!(thiz instanceof CrParentQR)) {
            CrParentQR parent = thiz.getParentQR();
            //親のデータ分割が自動の場合、子フィールドへのデータ設定は不可
            if (parent != null) {
                CorQRDataDivide dataDivide = parent.getDataDivide();
                // Calling equals on the constant means a null data-divide value counts as not AUTO
                // and is allowed. When the parent divides data automatically, setting data on the
                // child fails with INVALID_PROPERTY.
                if (CorQRDataDivide.AUTO.equals(dataDivide)) {
                    throw new CrException(CorError.INVALID_PROPERTY);
                }
            }
        }
        try {
            // UnsupportedMethodException from the Fj3 setter is reported as INVALID_PROPERTY, the
            // same code used for the AUTO parent case.
            thiz.fj3().setData(bytes);
        } catch (UnsupportedMethodException e) {
            throw new CrException(CorError.INVALID_PROPERTY);
        }
    }

    /**
     * Converts the Fj3 direction into the public CorDirection constant.
     */
    static final CorDirection getDirectionBody(CrQRField thiz, JoinPoint jp) {
        return CoReports.convert(thiz.fj3().getDirection());
    }

    /**
     * The direction is null-checked and then converted to the Fj3 form before it is stored.
     */
    static final void setDirectionBody(CrQRField thiz, CorDirection direction, JoinPoint jp) {
        //nullチェック
        CoReports.assertNotNull(direction);
        thiz.fj3().setDirection(CoReports.convert(direction));
    }

    /**
     * Returns the Fj3 flag as-is.
     */
    static final boolean getDummyCalcSizeBody(CrQRField thiz, JoinPoint jp) {
        return thiz.fj3().getDummyCalcSize();
    }

    /**
     * Converts the Fj3 error-correction level to CorQREccLevel.
     */
    static final CorQREccLevel getEccLevelBody(CrQRField thiz, JoinPoint jp) {
        return CoReports.convert(thiz.fj3().getEccLevel());
    }

    /**
     * Null-checked, then converted back to the Fj3 representation.
     */
    static final void setEccLevelBody(CrQRField thiz, CorQREccLevel eccLevel, JoinPoint jp) {
        //nullチェック
        CoReports.assertNotNull(eccLevel);
        thiz.fj3().setEccLevel(CoReports.convert(eccLevel));
    }

    /**
     * Returns the Fj3 fixed-cell flag unchanged.
     */
    static final boolean getFixedCellBody(CrQRField thiz, JoinPoint jp) {
        return thiz.fj3().getFixedCell();
    }

    /**
     * Converts the Fj3 mask value to CorQRMask.
     */
    static final CorQRMask getMaskBody(CrQRField thiz, JoinPoint jp) {
        return CoReports.convert(thiz.fj3().getMask());
    }

    /**
     * Converts the Fj3 model value to CorQRModel.
     */
    static final CorQRModel getModelBody(CrQRField thiz, JoinPoint jp) {
        return CoReports.convert(thiz.fj3().getModel());
    }

    /**
     * Returns null when the Fj3 object reports no parent. Otherwise the parent is wrapped through
     * CrObjectFactory.create and cast to CrParentQR, which throws ClassCastException if the
     * factory returns another type.
     */
    static final CrParentQR getParentQRBody(CrQRField thiz, JoinPoint jp) {
        Fj3Qr fj3 = thiz.fj3().getParentQR();
        if (fj3 == null) {
            return null;
        }
        return (CrParentQR)CrObjectFactory.create(fj3);
    }

    static final int getVersionBody(CrQRField thiz, JoinPoint jp) {
        // The version comes from Fj3Qr.getQRVersion.
        return thiz.fj3().getQRVersion();
    }

    static final Color getForeColorBody(CrQRField thiz, JoinPoint jp) {
        // The foreground color maps onto the Fj3 barcode color.
        return thiz.fj3().getBarcodeColor();
    }

    static final void setForeColorBody(CrQRField thiz, Color color, JoinPoint jp) {
        //nullチェック
        CoReports.assertNotNull(color);
        // Stored only after the null assertion has passed.
        thiz.fj3().setBarcodeColor(color);
    }

    /*package*/ static final Color getBackColorBody(CrQRField thiz, JoinPoint jp) {
        // The background color lives in the inherited backColor field, not in the Fj3 object. In
        // JNI2 compatibility mode, a call that isCalledFromTheOutside reports as external fails
        // with INVALID_PROPERTY, while other callers still get the value.
        if (CoReports.isJNI2Compatible() && thiz.isCalledFromTheOutside("getBackColor")) {
            throw new CrException(CorError.INVALID_PROPERTY);
        }
        return thiz.backColor;
    }

    /*package*/ static final void setBackColorBody(CrQRField thiz, Color backColor, JoinPoint jp) {
        // Same compatibility gate as the getter. No null check is made, so null can be stored.
        if (CoReports.isJNI2Compatible() && thiz.isCalledFromTheOutside("setBackColor")) {
            throw new CrException(CorError.INVALID_PROPERTY);
        }
        thiz.backColor = backColor;
    }

    /*package*/ static final boolean getTransparentBody(CrQRField thiz, JoinPoint jp) {
        // Returns the inherited transparent flag, rejected in JNI2 compatibility mode for calls
        // reported as external.
        if (CoReports.isJNI2Compatible() && thiz.isCalledFromTheOutside("getTransparent")) {
            throw new CrException(CorError.INVALID_PROPERTY);
        }
        return thiz.transparent;
    }
    
    /*package*/ static final void setTransparentBody(CrQRField thiz, boolean transparent, JoinPoint jp) {
        // Same compatibility gate as getTransparentBody before the inherited flag is written.
        if (CoReports.isJNI2Compatible() && thiz.isCalledFromTheOutside("setTransparent")) {
            throw new CrException(CorError.INVALID_PROPERTY);
        }
        thiz.transparent = transparent;
    }
    
    static final byte[] getDummyDataBody(CrQRField thiz, JoinPoint jp) {
        // Returns the Fj3 dummy data unchanged.
        return thiz.fj3().getDummyData();
    }

    static final void clearBody(CrQRField thiz, JoinPoint jp) {
        // Clearing is delegated entirely to Fj3Qr.clearField.
        thiz.fj3().clearField();
    }

    static {
        // Runs initParts during class initialization, before any instance can call a public
        // method. This ensures that no static part is still null when makeJP uses it.
        initParts();
    }

    private static void initParts() {
        // The Factory is bound to the file name and class. Each makeSJP call creates a
        // "method-execution" part whose signature lists modifiers ("1", the value of
        // Modifier.PUBLIC), method name, declaring type, parameter types, parameter names,
        // exceptions and return type, followed by the given integer.
        Factory factory = new Factory("CrQRField.java", CrQRField.class);
        loadDataFilePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadDataFile", "jp.co.teldatix.coreports.object.CrQRField", "java.lang.String", "fileName", "", "void"), 61);
        // When there are several parameters, the types and names are written as colon-separated
        // lists in matching order.
        loadDataFileWithEncodingPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadDataFile", "jp.co.teldatix.coreports.object.CrQRField", "java.lang.String:java.lang.String", "fileName:encoding", "", "void"), 68);
        getFieldIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFieldId", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "int"), 84);
        getURLPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getURL", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "java.lang.String"), 91);
        setURLPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setURL", "jp.co.teldatix.coreports.object.CrQRField", "java.lang.String", "url", "", "void"), 98);
        getHeightPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHeight", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "int"), 106);
        setHeightPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHeight", "jp.co.teldatix.coreports.object.CrQRField", "int", "height", "", "void"), 113);
        getWidthPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWidth", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "int"), 121);
        setWidthPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWidth", "jp.co.teldatix.coreports.object.CrQRField", "int", "width", "", "void"), 128);
        getAdjustTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAdjustType", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "jp.co.teldatix.coreports.constants.CorBarAdjust"), 139);
        setAdjustTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAdjustType", "jp.co.teldatix.coreports.object.CrQRField", "jp.co.teldatix.coreports.constants.CorBarAdjust", "adjustType", "", "void"), 148);
        getCellHeightPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCellHeight", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "int"), 160);
        setCellHeightPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCellHeight", "jp.co.teldatix.coreports.object.CrQRField", "int", "cellHeight", "", "void"), 172);
        getCellWidthPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCellWidth", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "int"), 191);
        setCellWidthPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCellWidth", "jp.co.teldatix.coreports.object.CrQRField", "int", "cellWidth", "", "void"), 203);
        getCorrectHeightPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCorrectHeight", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "int"), 220);
        setCorrectHeightPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCorrectHeight", "jp.co.teldatix.coreports.object.CrQRField", "int", "correctHeight", "", "void"), 230);
        getCorrectWidthPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCorrectWidth", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "int"), 247);
        setCorrectWidthPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCorrectWidth", "jp.co.teldatix.coreports.object.CrQRField", "int", "correctWidth", "", "void"), 257);
        // "[B" is the JVM type descriptor for byte[], used here as the return type of getData.
        getDataPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getData", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "[B"), 274);
        setDataPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setData", "jp.co.teldatix.coreports.object.CrQRField", "java.lang.Object", "data", "", "void"), 287);
        getDirectionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDirection", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "jp.co.teldatix.coreports.constants.CorDirection"), 323);
        setDirectionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDirection", "jp.co.teldatix.coreports.object.CrQRField", "jp.co.teldatix.coreports.constants.CorDirection", "direction", "", "void"), 332);
        getDummyCalcSizePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDummyCalcSize", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "boolean"), 342);
        getEccLevelPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEccLevel", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "jp.co.teldatix.coreports.constants.CorQREccLevel"), 351);
        setEccLevelPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEccLevel", "jp.co.teldatix.coreports.object.CrQRField", "jp.co.teldatix.coreports.constants.CorQREccLevel", "eccLevel", "", "void"), 360);
        getFixedCellPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFixedCell", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "boolean"), 370);
        getMaskPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMask", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "jp.co.teldatix.coreports.constants.CorQRMask"), 379);
        getModelPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModel", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "jp.co.teldatix.coreports.constants.CorQRModel"), 388);
        getParentQRPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentQR", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "jp.co.teldatix.coreports.object.CrParentQR"), 397);
        getVersionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersion", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "int"), 411);
        getForeColorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getForeColor", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "java.awt.Color"), 420);
        setForeColorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setForeColor", "jp.co.teldatix.coreports.object.CrQRField", "java.awt.Color", "color", "", "void"), 429);
        getBackColorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBackColor", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "java.awt.Color"), 437);
        setBackColorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBackColor", "jp.co.teldatix.coreports.object.CrQRField", "java.awt.Color", "backColor", "", "void"), 447);
        getTransparentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransparent", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "boolean"), 457);
        setTransparentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTransparent", "jp.co.teldatix.coreports.object.CrQRField", "boolean", "transparent", "", "void"), 467);
        // Same "[B" descriptor for getDummyData's byte[] return type.
        getDummyDataPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDummyData", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "[B"), 477);
        // The last part set, used by clear; each field declared above is assigned exactly once in
        // this method.
        clearPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "jp.co.teldatix.coreports.object.CrQRField", "", "", "", "void"), 484);
    }

}
