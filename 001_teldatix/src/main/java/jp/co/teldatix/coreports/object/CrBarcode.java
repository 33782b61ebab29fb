/*
 * Wraps a report barcode whose properties live either in a referenced Fj3Barcode or, when there is
 * no reference, in local fields that mirror it. Most getters refresh their local field from the
 * reference when hasRef() is true, and most setters write through to the reference and also record
 * the value locally, so the fields hold the last known value. The barcode type drives other
 * properties: the per-type bar-width count, and for CUSTOMER the width, height and standard-size
 * rules. drawOn copies this object onto a layer through the copy constructor, whose call order
 * follows those type dependencies.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.constants.CorBarAdjust;
import jp.co.teldatix.coreports.constants.CorBarcodeType;
import jp.co.teldatix.coreports.constants.CorDirection;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.fj3.constants.ObjectType;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;

/**
 * バーコードを表すクラスです。
 * 公開コンストラクタと公開メソッドは CrAspect のアラウンドアドバイスを経由して実行されます。
 */
public class CrBarcode extends CrObject {


    /**
     * Casts the inherited reference. This is only meaningful when hasRef() is true, so every
     * caller below checks that first.
     */
    private Fj3Barcode fj3() {
        return (Fj3Barcode) ref;
    }


    /**
     * バーコードの縦線の数を返します。
     *
     * @return 縦線の数
     */
    private int getNumBars() {
        // Reads the type through getBarcodeType, so with a reference the count follows the
        // referenced barcode's type. For example, ITF gives 4, so setBarWidth accepts indexes 0 to
        // 3.
        CorBarcodeType type = getBarcodeType();

        if (CorBarcodeType.NW7.equals(type))
            return 5;
        else if (CorBarcodeType.CODE39.equals(type))
            return 5;
        else if (CorBarcodeType.JAN8.equals(type))
            return 8;
        else if (CorBarcodeType.JAN13.equals(type))
            return 8;
        else if (CorBarcodeType.ITF.equals(type))
            return 4;
        else if (CorBarcodeType.CUSTOMER.equals(type))
            return 4;
        else if (CorBarcodeType.CODE128.equals(type))
            return 8;
        else if (CorBarcodeType.UPCE.equals(type))
            return 8;
        else if (CorBarcodeType.UPCA.equals(type))
            return 8;
        else if (CorBarcodeType.EAN128.equals(type))
            return 8;
        else if (CorBarcodeType.CODE39_FULL_ASCII.equals(type))
            return 5;
        // Any type not listed above ends here, so setBarWidth, getBarWidth and the copy loop all
        // fail for such a type.
        throw new IllegalArgumentException();
    }


    /** バーコードの線の数 */
    private final int NUM_BARS = 8;


    // 以下はCOREオブジェクトへの参照を持っていないときに参照される値
    private CorBarAdjust adjustType = CorBarAdjust.OUTPUT_DPI;
    /**
     * Like the other defaults here, this is overwritten by the setters and refreshed by the
     * getters whenever a reference exists.
     */
    private int barAdjust = 0;
    private CorBarcodeType barcodeType = CorBarcodeType.CODE39;
    private int minimumBarWidth = 1;
    private boolean checkDigit = true;
    private CorDirection direction = CorDirection.LTOR;
    private boolean standardSize = true;
    private Color foreColor = Color.BLACK;
    private String data = null;
    /**
     * Bar widths are stored here only when there is no reference; with one, setBarWidth writes
     * solely to the Fj3Barcode.
     */
    private int[] barWidth = new int[NUM_BARS];


    CrBarcode(Fj3Barcode fj3) {
        super(fj3);
    }

    /**
     * Copies every barcode property from the source through the public getters and setters. The
     * order matters because several setters branch on the barcode type and the standard-size flag.
     */
    protected CrBarcode(Fj3Barcode fj3, CrBarcode barcode) {
        super(fj3, barcode);

        // The type is set first because setHeight, setWidth, setAdjustType, setStandardSize and
        // the bar-width loop all read getBarcodeType.
        CorBarcodeType type = barcode.getBarcodeType();
        setBarcodeType(type);
        setAdjustType(barcode.getAdjustType());
        setBarAdjust(barcode.getBarAdjust());
        setMinimumBarWidth(barcode.getMinimumBarWidth());
        setCheckDigit(barcode.getCheckDigit());
        CorDirection direction = barcode.getDirection();
        setDirection(direction);
        // The start position is copied here only for directions other than LTOR.
        if (!direction.equals(CorDirection.LTOR)) {
            setStartX(barcode.getStartX());
            setStartY(barcode.getStartY());
        }
        // The standard size is copied only for CUSTOMER and before the height, so setHeight sees
        // the final flag when deciding whether to pass the height on.
        if (CorBarcodeType.CUSTOMER.equals(type))
            setStandardSize(barcode.getStandardSize());

        setHeight(barcode.getHeight());
        setWidth(barcode.getWidth());
        setForeColor(barcode.getForeColor());
        String text = barcode.getData();
        // A null source text is skipped because setData rejects null.
        if (text != null)
            setData(text);

        // The bound comes from the copy's type, which equals the source's type set above, so
        // source and copy agree on the count.
        for (int i = 0; i < getNumBars(); i ++)
            setBarWidth(i, barcode.getBarWidth(i));
    }

    @Override
    protected void drawOn(Fj3Layer layer) {
        // Creates a fresh barcode draw object on the layer.
        Fj3Barcode barcode = (Fj3Barcode)layer.newDrawObject(
                ObjectType.TYPE_BARCODE.getValue());
        // The wrapper itself is discarded; constructing it is what fills the new Fj3Barcode with
        // this object's properties.
        new CrBarcode(barcode, this);
        barcode.drawObject = true;
    }


    /**
     * バーコードの種類を設定します。
     *
     * @param barcodeType バーコードの種類
     */
    protected void setBarcodeType(CorBarcodeType barcodeType) {
        // Null is rejected before the reference or the local field is touched.
        CoReports.assertNotNull(barcodeType);
        if (hasRef())
            fj3().setBarcodeType(CoReports.convert(barcodeType));
        this.barcodeType = barcodeType;
    }

    /**
     * バーコードコンストラクタ
     * バーコードを構築します。
     *
     * @param barcodeType バーコードの種類
     */
    public CrBarcode(CorBarcodeType barcodeType) {
        // No reference is kept, so every later setter stores only into the local fields.
        super((Fj3Item) null);
        setBarcodeType(barcodeType);
    }

    /**
     * バーコードコンストラクタ
     * バーコードを構築します。
     *
     * @param barcodeType  バーコードの種類
     * @param startX 開始位置(X)
     * @param startY 開始位置(Y)
     * @param width 幅
     * @param height 高さ
     * @param data 内容
     */
    public CrBarcode(CorBarcodeType barcodeType,
            int startX, int startY, int width, int height, String data) {
        // The type is set before width and height because both setters branch on it.
        super((Fj3Item) null);
        setBarcodeType(barcodeType);
        setStartX(startX);
        setStartY(startY);
        setWidth(width);
        setHeight(height);
        setData(data);
    }

    /**
     * バーコードコンストラクタ
     *
     * @param barcodeType  バーコードの種類
     * @param start 開始位置
     * @param size サイズ
     * @param data 内容
     */
    public CrBarcode(CorBarcodeType barcodeType,
            Point start, Dimension size, String data) {
        this(barcodeType, start.x, start.y, size.width, size.height, data);
    }

    /**
     * バーコードコンストラクタ
     *
     * @param barcodeType  バーコードの種類
     * @param rect 範囲
     * @param data 内容
     */
    public CrBarcode(CorBarcodeType barcodeType,
            Rectangle rect, String data) {
        this(barcodeType, rect.x, rect.y, rect.width, rect.height, data);
    }

    /**
     * バーコードコンストラクタ
     *
     * @param barcodeType バーコードの種類
     * @param object オブジェクト
     */
    public CrBarcode(CorBarcodeType barcodeType, CrObject object) {
        // The type is applied after the superclass has handled the given object.
        super(object);
        setBarcodeType(barcodeType);
    }

    /**
     * バーコードコンストラクタ
     * コピーコンストラクタです。
     *
     * @param barcode 元となるバーコード
     */
    public CrBarcode(CrBarcode barcode) {
        // Passing a null Fj3Barcode makes the copy hold its values only in local fields.
        this((Fj3Barcode) null, barcode);
    }


    /**
     * 指定したインデックスの縦線のバー幅を設定します。
     *
     * @param index インデックス
     * @param width バー幅
     */
    public void setBarWidth(int index, int width) {
        // Only the upper bound is checked here. A negative index without a reference reaches the
        // array and throws ArrayIndexOutOfBoundsException, a subclass of
        // IndexOutOfBoundsException.
        if (index >= getNumBars())
            throw new IndexOutOfBoundsException();

        try {
            if (hasRef())
                fj3().setBarSize(index, width);
            else
                barWidth[index] = width;
        }
        catch (IllegalArgumentException iaex) {
            // An IllegalArgumentException from the reference is rethrown as
            // IndexOutOfBoundsException, so callers handle a single exception type.
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * 指定したインデックスの縦線のバー幅を返します。
     *
     * @param index インデックス
     * @return バー幅
     */
    public int getBarWidth(int index) {
        if (index >= getNumBars())
            throw new IndexOutOfBoundsException();

        try {
            if (hasRef())
                return fj3().getBarSize(index);
            else
                return barWidth[index];
        }
        catch (IllegalArgumentException iaex) {
            throw new IndexOutOfBoundsException();
        }
    }


    /**
     * バーコードの高さを返します。
     *
     * @return バーコードの高さ
     */
    @Override
    public int getHeight() {
        // With a reference, the local height is replaced by the referenced value, discarding any
        // height that setHeight only stored locally.
        if (hasRef())
            this.height = fj3().getHeight();
        return this.height;
    }

    /**
     * バーコードの高さを設定します。
     *
     * @param height バーコードの高さ
     */
    @Override
    public void setHeight(int height) {
        CoReports.assertNotNegative(height);
        if (hasRef()) {
            // For CUSTOMER with standard size on, the reference keeps its own height and only the
            // local field changes. A later getHeight with a reference then returns the referenced
            // height, not this value.
            if (CorBarcodeType.CUSTOMER.equals(getBarcodeType())) {
                if (!getStandardSize())
                    fj3().setHeight(height);
            }
            else
                fj3().setHeight(height);
        }
        this.height = height;
    }


    /**
     * バーコードの幅を返します。
     *
     * @return バーコードの幅
     */
    @Override
    public int getWidth() {
        if (hasRef())
            this.width = fj3().getWidth();
        return this.width;
    }


    /**
     * バーコードの幅を設定します。
     *
     * @param width バーコードの幅
     */
    @Override
    public void setWidth(int width) {
        CoReports.assertNotNegative(width);
        if (hasRef()) {
            // For CUSTOMER the width is never sent to the reference, so getWidth with a reference
            // reports the reference's own width.
            if (!CorBarcodeType.CUSTOMER.equals(getBarcodeType()))
                fj3().setWidth(width);
        }
        this.width = width;
    }


    /**
     * 拡縮方式を返します。
     *
     * @return 拡縮方式
     */
    public CorBarAdjust getAdjustType() {
        if (hasRef())
            this.adjustType = CoReports.convert(
                    fj3().getAdjustType());
        return this.adjustType;
    }

    /**
     * 拡縮方式を設定します。
     *
     * @param adjustType 拡縮方式
     */
    public void setAdjustType(CorBarAdjust adjustType) {
        CoReports.assertNotNull(adjustType);
        if (hasRef())
            fj3().setAdjustType(CoReports.convert(adjustType));
        // For CUSTOMER, any adjust type other than OUTPUT_DPI switches standard size off. Trace:
        // setAdjustType(X) calls setStandardSize(false), which does not call back, so there is no
        // loop.
        if (CorBarcodeType.CUSTOMER.equals(getBarcodeType()))
            if (!CorBarAdjust.OUTPUT_DPI.equals(adjustType))
                setStandardSize(false);
        this.adjustType = adjustType;
    }

    /**
     * 拡縮率を返します。
     *
     * @return 拡縮率
     */
    public int getBarAdjust() {
        if (hasRef())
            this.barAdjust = fj3().getBarAdjust();
        return this.barAdjust;
    }

    /**
     * 拡縮率を設定します。
     *
     * @param barAdjust 拡縮率
     */
    public void setBarAdjust(int barAdjust) {
        // No range check is made here, so any int is passed on.
        if (hasRef())
            fj3().setBarAdjust(barAdjust);
        this.barAdjust = barAdjust;
    }

    /**
     * バーコードの種類を返します。
     *
     * @return バーコードの種類
     */
    public CorBarcodeType getBarcodeType() {
        if (hasRef())
            this.barcodeType =
                CoReports.convert(fj3().getBarcodeType());
        return this.barcodeType;
    }

    /**
     * チェックデジットの有無を返します。
     *
     * @return 指定時<code>true</code>
     */
    public boolean getCheckDigit() {
        if (hasRef())
            this.checkDigit = fj3().getCheckDigit();
        return this.checkDigit;
    }

    /**
     * チェックデジットの有無を設定します。
     *
     * @param checkDigit 指定時<code>true</code>
     */
    public void setCheckDigit(boolean checkDigit) {
        if (hasRef())
            fj3().setCheckDigit(checkDigit);
        this.checkDigit = checkDigit;
    }

    /**
     * データを返します。
     *
     * @return データ
     */
    public String getData() {
        if (hasRef())
            this.data = fj3().getText();
        return this.data;
    }

    /**
     * チェックデジットも含めたデータを返します。
     * COREオブジェクトへの参照がない場合は<code>null</code>を返します。
     *
     * @return データ
     */
    public String getDataWithCheckDigits() {
        // Check-digit data comes only from the reference, and there is no local copy to fall back
        // on.
        String data = null;
        if (hasRef()) {
            data = fj3().getDataWithCheckDigits();
        }
        return data;
    }

    /**
     * データを設定します。
     * 引数はString型でなければなりません。
     * @param data データ
     */
    public void setData(Object data) {
        CoReports.assertNotNull(data);
        // The parameter is typed Object, but only a String is accepted. For example, an Integer 5
        // throws with the message "data: 5".
        if (!(data instanceof String))
            throw new IllegalArgumentException("data: " + data);
        try {
            if (hasRef()) {
                fj3().setText((String)data);
            }
            // Reached only after the reference accepted the text, so a rejected value never
            // replaces the stored data.
            this.data = (String)data;
        }
        catch (IllegalArgumentException iaex) {
            // In JNI2-compatible mode, the reference's rejection becomes a CrException: a message
            // containing "Length Error" maps to the length error, and anything else maps to the
            // invalid-character error.
            if (CoReports.isJNI2Compatible()) {
                String message = iaex.getMessage();
                if (message.indexOf("Length Error") != -1)
                    throw new CrException(CorError.INVALID_BARCODE_CHAR_LENGTH);
                else
                    throw new CrException(CorError.INVALID_BARCODE_CHAR);
            }
            else
                throw iaex;
        }
    }

    /**
     * バーコードの書き込み方向を返します。
     *
     * @return 書き込み方向
     */
    public CorDirection getDirection() {
        if (hasRef())
            this.direction = CoReports.convert(fj3().getDirection());
        return this.direction;
    }

    /**
     * バーコードの書き込み方向を設定します。
     *
     * @param direction 書き込み方向
     */
    public void setDirection(CorDirection direction) {
        CoReports.assertNotNull(direction);
        if (hasRef())
            fj3().setDirection(CoReports.convert(direction));
        this.direction = direction;
    }

    /**
     * 前景色(バーの色)を返します。
     *
     * @return 前景色
     */
    public Color getForeColor() {
        if (hasRef())
            this.foreColor = fj3().getBarcodeColor();
        return this.foreColor;
    }

    /**
     * 前景色(バーの色)を設定します。
     *
     * @param foreColor 前景色
     */
    public void setForeColor(Color foreColor) {
        CoReports.assertNotNull(foreColor);
        if (hasRef())
            fj3().setBarcodeColor(foreColor);
        this.foreColor = foreColor;
    }

    /**
     * 最小のバー幅を返します。
     *
     * @return 最小のバー幅
     */
    public int getMinimumBarWidth() {
        if (hasRef())
            this.minimumBarWidth = fj3().getBarWidth();
        return this.minimumBarWidth;
    }

    /**
     * 最小のバー幅を設定します。
     *
     * @param minimumBarWidth 最小のバー幅
     */
    public void setMinimumBarWidth(int minimumBarWidth) {
        // Values below 1 are rejected, e.g. 0 throws, so the minimum width is always at least 1.
        if (minimumBarWidth < 1)
            throw new IllegalArgumentException();
        if (hasRef())
            fj3().setBarWidth(minimumBarWidth);
        this.minimumBarWidth = minimumBarWidth;
    }


    /**
     * 標準サイズ設定値を返します。
     *
     * @return 指定時はtrue
     */
    public boolean getStandardSize() {
        // The value is refreshed only for CUSTOMER; for other types the local field is returned as
        // last set.
        if (hasRef())
            if (CorBarcodeType.CUSTOMER.equals(getBarcodeType()))
                this.standardSize = fj3().getStandardSize();
        return this.standardSize;
    }

    /**
     * 標準サイズ設定値を設定します。
     *
     * @param standardSize 指定時はtrue
     */
    public void setStandardSize(boolean standardSize) {
        // For types other than CUSTOMER the reference is left alone, but the local flag and the
        // adjust-type side effect below still apply.
        if (hasRef())
            if (CorBarcodeType.CUSTOMER.equals(getBarcodeType()))
                fj3().setStandardSize(standardSize);
        // Turning standard size on forces OUTPUT_DPI. setAdjustType(OUTPUT_DPI) never calls
        // setStandardSize, so the pair cannot recurse.
        if (standardSize)
            setAdjustType(CorBarAdjust.OUTPUT_DPI);
        this.standardSize = standardSize;
    }


    /**
     * 背景色を返します。
     * <p>JNI2との互換性をオンにしてこのメソッドを呼び出すと、
     * JNI2ではサポートされていないプロパティのため
     * {@link jp.co.teldatix.coreports.exception.CrException}が発生します。
     * @return 背景色
     * @see CoReports#isJNI2Compatible()
     */
    @Override
    public Color getBackColor() {
        // The back color is kept only in the inherited field and never reaches the reference. In
        // JNI2-compatible mode, calls identified by isCalledFromTheOutside are refused.
        if (CoReports.isJNI2Compatible())
            if (isCalledFromTheOutside("getBackColor"))
                throw new CrException(CorError.INVALID_PROPERTY);
        return this.backColor;
    }

    /**
     * 背景色を設定します。
     * <p>JNI2との互換性をオンにしてこのメソッドを呼び出すと、
     * JNI2ではサポートされていないプロパティのため
     * {@link jp.co.teldatix.coreports.exception.CrException}が発生します。
     * @param backColor 背景色
     * @see CoReports#isJNI2Compatible()
     */
    @Override
    public void setBackColor(Color backColor) {
        // Null is rejected before the compatibility check, so a null argument fails even in JNI2
        // mode.
        CoReports.assertNotNull(backColor);
        if (CoReports.isJNI2Compatible())
            if (isCalledFromTheOutside("setBackColor"))
                throw new CrException(CorError.INVALID_PROPERTY);
        this.backColor = backColor;
    }


    /**
     * 背景透過有無を返します。
     * <p>JNI2との互換性をオンにしてこのメソッドを呼び出すと、
     * JNI2ではサポートされていないプロパティのため
     * {@link jp.co.teldatix.coreports.exception.CrException}が発生します。
     * @return 背景透過有無
     * @see CoReports#isJNI2Compatible()
     */
    @Override
    public boolean getTransparent() {
        // Like the back color, the transparency flag stays in the inherited field and is refused
        // to outside callers in JNI2-compatible mode.
        if (CoReports.isJNI2Compatible())
            if (isCalledFromTheOutside("getTransparent"))
                throw new CrException(CorError.INVALID_PROPERTY);
        return this.transparent;
    }

    /**
     * 背景透過有無を設定します。
     * <p>JNI2との互換性をオンにしてこのメソッドを呼び出すと、
     * JNI2ではサポートされていないプロパティのため
     * {@link jp.co.teldatix.coreports.exception.CrException}が発生します。
     * @param transparent 背景透過有無
     * @see CoReports#isJNI2Compatible()
     */
    @Override
    public void setTransparent(boolean transparent) {
        // Internal calls still pass in JNI2 mode because only outside callers are refused.
        if (CoReports.isJNI2Compatible())
            if (isCalledFromTheOutside("setTransparent"))
                throw new CrException(CorError.INVALID_PROPERTY);
        this.transparent = transparent;
    }

}
