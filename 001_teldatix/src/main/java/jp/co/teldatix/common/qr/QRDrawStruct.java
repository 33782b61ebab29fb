package jp.co.teldatix.common.qr;

import java.awt.Color;

/**
 * QRCode描画データを保持するためのクラスです。
 */
public class QRDrawStruct {

    /**
     * 描画先のデバイスとなる hdc を保持します。<br>
     * 既定値：null
     */
    public Object hdc;

    /**
     * プリンタの描画基準となるDPI（横方向）を設定します。<br>
     * 既定値：600（600 DPI）
     */
    public int printerDpiX;

    /**
     * プリンタの描画基準となるDPI（縦方向）を設定します。<br>
     * 既定値：600（600 DPI）
     */
    public int printerDpiY;

    /**
     * 印字データのDPIを保持します。<br>
     * 既定値：600（600 DPI）
     */
    public int outputDpiX;

    /**
     * 印字データのDPIを保持します。<br>
     * 既定値：600（600 DPI）
     */
    public int outputDpiY;

    /**
     * Indicates the desired height or width of a drawing element as a percentage<br>
     * of its true height or width. Unable when drawing to a screen. <br>
     * 既定値：100
     */
    public int scale;

     /**
      * Indicates that the fill interior of a polygon defined by alternate 
      * fill mode. Filled with contiguous pixels within the same colour.<br>
      */
     public Color fillColor;
    /**
     * 印字位置を指定します。<br>
     * 既定値：0
     */
    public long startX;

    /**
     * 印字位置を指定します。<br>
     * 既定値：0
     */
    public long startY;

    /**
     * 印字幅を指定します。<br>
     * 既定値：0
     */
    public long width;

    /**
     * 印字幅を指定します。<br>
     * 既定値：0
     */
    public long height;

    /**
     * 実際に印字するデータ幅を取得します。<br>
     * フラッシュプリントでは処理単位によって値が変わります。<br>
     */
    public long calcWidth;

    /**
     * 実際に印字するデータ幅を取得します。<br>
     * フラッシュプリントでは処理単位によって値が変わります。<br>
     */
    public long calcHeight;

    /**
     * 幅と高さの調整方法を指定します。<br>
     * 幅と高さの一方を換算することができます。<br>
     * 既定は2：高さに合わせて幅を設定します。
     * <table border="1">
     * <caption>幅高さ指定</caption>
     * <tr><td>0</td><td>幅と高さの比率を考慮しない</td></tr>
     * <tr><td>1</td><td>幅に合わせて高さを設定</td></tr>
     * <tr><td>2</td><td>高さに合わせて幅を設定</td></tr>
     * </table>
     */
    public int fixedCell;

    /**
     * セルの幅を設定します。<br>
     * （セルはドット要素の塊です）<br>
     * 実際にはドットの大きさによって描画時に修正されることがあります。
     */
    public int cellWidth;

    /**
     * セルの高さを設定します。<br>
     * （セルはドット要素の塊です）<br>
     * 実際にはドットの大きさによって描画時に修正されることがあります。
     */
    public int cellHeight;

    /**
     * QRコード全体の幅の補正値です。<br>
     * 実際にはドットの大きさによって描画時に修正されることがあります。
     */
    public int blotCorrectWidth;

    /**
     * QRコード全体の高さの補正値です。<br>
     * 実際にはドットの大きさによって描画時に修正されることがあります。
     */
    public int blotCorrectHeight;

    /**
     * 幅と高さの調整方法を指定します。<br>
     * 幅と高さの一方を換算することができます。<br>
     * 既定は1です。
     * <table border="1">
     * <caption>幅高さ指定</caption>
     * <tr><td>0</td><td>幅と高さの比率を考慮しない</td></tr>
     * <tr><td>1</td><td>幅0高さ0に合わせて換算</td></tr>
     * <tr><td>2</td><td>幅0に合わせて高さを設定</td></tr>
     * <tr><td>3</td><td>幅0セル幅0セル高さ0からレイアウト決定</td></tr>
     * <tr><td>4</td><td>高さに合わせて幅を設定</td></tr>
     * </table>
     */
    public int adjustType;

    /**
     * QRコードの印字方向を指定します。<br>
     * 既定は1：右回り無しです。<br>
     * <table border="1">
     * <caption>回転指定</caption>
     * <tr><td>0</td><td>左回り</td></tr>
     * <tr><td>1</td><td>右回り無し</td></tr>
     * <tr><td>2</td><td>右回り</td></tr>
     * <tr><td>3</td><td>180度回転</td></tr>
     * <tr><td>4</td><td>右回り無し全てのプロパティーを無視。<br>QRStruct構造体のQR_P[]配列の内容を直接印字します</td></tr>
     * </table>
     */
    public int direction;

    /**
     * 塗りつぶし色を取得します。
     * @return 塗りつぶし色
     */
    public Color getFillColor() {
        // setDefaultStruct does not touch this field, so it stays null until it is set.
        return fillColor;
    }

    /**
     * 塗りつぶし色を設定します。
     * @param fillColor 塗りつぶし色
     */
    public void setFillColor(Color fillColor) {
        // Stored as given; null is accepted.
        this.fillColor = fillColor;
    }
    /**
     * 描画先のデバイスとなる hdc を取得します。
     * 
     * @return 値
     */
    public Object gethdc() {
        // Held as a plain Object with no device type; setDefaultStruct resets it to null.
        return this.hdc;
    }

    /**
     * 描画先のデバイスとなる hdc を設定します。
     * 
     * @param hdc 値
     */
    public void sethdc(Object hdc) {
        // The stored object gets no type check.
        this.hdc = hdc;
    }

    /**
     * プリンタの描画基準となるDPI（横方向）を取得します。 <br>
     * 既定値：600（600 DPI）
     * 
     * @return 値
     */
    public int getPrinterDpiX() {
        // The value is 600 only after QROut.setDefaultStruct; a new instance holds 0.
        return printerDpiX;
    }

    /**
     * プリンタの描画基準となるDPI（横方向）を設定します。 <br>
     * 既定値：600（600 DPI）
     * 
     * @param printerDpiX 値
     */
    public void setPrinterDpiX(final int printerDpiX) {
        // Stored without a range check; 0 or negative values are kept.
        this.printerDpiX = printerDpiX;
    }

    /**
     * プリンタの描画基準となるDPI（縦方向）を取得します。 <br>
     * 既定値：600（600 DPI）
     * 
     * @return 値
     */
    public int getPrinterDpiY() {
        // setDefaultStruct sets this to 600 together with the X value.
        return printerDpiY;
    }

    /**
     * プリンタの描画基準となるDPI（縦方向）を設定します。 <br>
     * 既定値：600（600 DPI）
     * 
     * @param printerDpiY 値
     */
    public void setPrinterDpiY(final int printerDpiY) {
        // Stored without a range check.
        this.printerDpiY = printerDpiY;
    }

    /**
     * 印字データのDPIを保持します。 <br>
     * 既定値：600（600 DPI）
     * 
     * @return 値
     */
    public int getOutputDpiX() {
        // Kept apart from the printer resolution; setDefaultStruct sets both to 600.
        return outputDpiX;
    }

    /**
     * 印字データのDPIを保持します。 <br>
     * 既定値：600（600 DPI）
     * 
     * @param outputDpiX 値
     */
    public void setOutputDpiX(final int outputDpiX) {
        // Stored without a range check.
        this.outputDpiX = outputDpiX;
    }

    /**
     * 印字データのDPIを保持します。 <br>
     * 既定値：600（600 DPI）
     * 
     * @return 値
     */
    public int getOutputDpiY() {
        // The value is 600 after setDefaultStruct, like the X output value.
        return outputDpiY;
    }

    /**
     * 印字データのDPIを保持します。 <br>
     * 既定値：600（600 DPI）
     * 
     * @param outputDpiY 値
     */
    public void setOutputDpiY(final int outputDpiY) {
        this.outputDpiY = outputDpiY;
    }

    /**
     * Indicates the desired height or width of a drawing element as a percentage<br>
     * of its true height or width. Unable when drawing to a screen. <br>
     * 既定値：100
     * 
     * @return 値
     */
    public int getScale() {
        // A percentage of the true size; the 100 set by setDefaultStruct means unscaled.
        return scale;
    }

    /**
     * Indicates the desired height or width of a drawing element as a percentage<br>
     * of its true height or width. Unable when drawing to a screen. <br>
     * 既定値：100
     * 
     * @param scale 値
     */
    public void setScale(final int scale) {
        // Stored as given; 0 is not rejected.
        this.scale = scale;
    }

    /**
     * 印字位置を指定します。 <br>
     * 既定値：0
     * 
     * @return 値
     */
    public long getStartX() {
        // A long, 0 after setDefaultStruct.
        return startX;
    }

    /**
     * 印字位置を指定します。 <br>
     * 既定値：0
     * 
     * @param startX 値
     */
    public void setStartX(final long startX) {
        this.startX = startX;
    }

    /**
     * 印字位置を指定します。 <br>
     * 既定値：0
     * 
     * @return 値
     */
    public long getStartY() {
        return startY;
    }

    /**
     * 印字位置を指定します。 <br>
     * 既定値：0
     * 
     * @param startY 値
     */
    public void setStartY(final long startY) {
        this.startY = startY;
    }

    /**
     * 印字幅を指定します。 <br>
     * 既定値：0
     * 
     * @return 値
     */
    public long getWidth() {
        // The value is 0 after setDefaultStruct; the setter also accepts negative values.
        return width;
    }

    /**
     * 印字幅を指定します。 <br>
     * 既定値：0
     * 
     * @param width 値
     */
    public void setWidth(final long width) {
        this.width = width;
    }

    /**
     * 印字幅を指定します。 <br>
     * 既定値：0
     * 
     * @return 値
     */
    public long getHeight() {
        return height;
    }

    /**
     * 印字幅を指定します。 <br>
     * 既定値：0
     * 
     * @param height 値
     */
    public void setHeight(final long height) {
        this.height = height;
    }

    /**
     * 実際に印字するデータ幅を取得します。<br>
     * フラッシュプリントでは処理単位によって値が変わります。<br>
     * 既定値：計算値
     * 
     * @return 値
     */
    public long getCalcWidth() {
        // setDefaultStruct resets this to 0; nothing in this class derives it from width.
        return calcWidth;
    }

    /**
     * 実際に印字するデータ幅を取得します。<br>
     * フラッシュプリントでは処理単位によって値が変わります。<br>
     * 既定値：計算値
     * 
     * @param calcWidth 値
     */
    public void setCalcWidth(final long calcWidth) {
        // Stored as given.
        this.calcWidth = calcWidth;
    }

    /**
     * 実際に印字するデータ幅を取得します。<br>
     * フラッシュプリントでは処理単位によって値が変わります。<br>
     * 既定値：計算値
     * 
     * @return 値
     */
    public long getCalcHeight() {
        return calcHeight;
    }

    /**
     * 実際に印字するデータ幅を取得します。<br>
     * フラッシュプリントでは処理単位によって値が変わります。<br>
     * 既定値：計算値
     * 
     * @param calcHeight 値
     */
    public void setCalcHeight(final long calcHeight) {
        this.calcHeight = calcHeight;
    }

    /**
     * 幅と高さの調整方法を取得します。<br>
     * 幅と高さの一方を換算することができます。<br>
     * 既定は2：高さに合わせて幅を設定します。
     * <table border="1">
     * <tr><td>0</td><td>幅と高さの比率を考慮しない</td></tr>
     * <tr><td>1</td><td>幅に合わせて高さを設定</td></tr>
     * <tr><td>2</td><td>高さに合わせて幅を設定</td></tr>
     * </table>
     * 
     * @return 値
     */
    public int getFixedCell() {
        // The value is 2 after setDefaultStruct; QROut.dummyCalcSize changes it to 1.
        return fixedCell;
    }

    /**
     * 幅と高さの調整方法を指定します。<br>
     * 幅と高さの一方を換算することができます。<br>
     * 既定は2：高さに合わせて幅を設定します。
     * <table border="1">
     * <tr><td>0</td><td>幅と高さの比率を考慮しない</td></tr>
     * <tr><td>1</td><td>幅に合わせて高さを設定</td></tr>
     * <tr><td>2</td><td>高さに合わせて幅を設定</td></tr>
     * </table>
     * 
     * @param fixedCell 値
     */
    public void setFixedCell(final int fixedCell) {
        // Values outside 0 to 2 are stored without a check.
        this.fixedCell = fixedCell;
    }

    /**
     * セルの幅を指定します。<br>
     * （セルはドット要素の塊です）<br>
     * 実際にはドットの大きさによって描画時に修正されることがあります。 <br>
     * 既定値5
     * 
     * @return 値
     */
    public int getCellWidth() {
        // The value is 5 after setDefaultStruct; QROut.dummyCalcSize stores 0 here.
        return cellWidth;
    }

    /**
     * セルの幅を指定します。<br>
     * （セルはドット要素の塊です）<br>
     * 実際にはドットの大きさによって描画時に修正されることがあります。<br>
     * 既定値5
     * 
     * @param cellWidth 値
     */
    public void setCellWidth(final int cellWidth) {
        // Stored as given, with no lower bound.
        this.cellWidth = cellWidth;
    }

    /**
     * セルの高さを指定します。<br>
     * （セルはドット要素の塊です）<br>
     * 実際にはドットの大きさによって描画時に修正されることがあります。<br>
     * 既定値5
     * 
     * @return 値
     */
    public int getCellHeight() {
        // The value is 5 after setDefaultStruct; dummyCalcSize stores 0, as it does for the width.
        return cellHeight;
    }

    /**
     * セルの高さを指定します。<br>
     * （セルはドット要素の塊です）<br>
     * 実際にはドットの大きさによって描画時に修正されることがあります。<br>
     * 既定値5
     * 
     * @param cellHeight 値
     */
    public void setCellHeight(final int cellHeight) {
        this.cellHeight = cellHeight;
    }

    /**
     * QRコード全体の幅の補正値を取得します。<br>
     * 実際にはドットの大きさによって描画時に修正されることがあります。<br>
     * 既定値0
     * 
     * @return 値
     */
    public int getBlotCorrectWidth() {
        // The value is 0 after setDefaultStruct and is stored unchecked, so it may be negative.
        return blotCorrectWidth;
    }

    /**
     * QRコード全体の幅の補正値を指定します。<br>
     * 実際にはドットの大きさによって描画時に修正されることがあります。<br>
     * 既定値0
     * 
     * @param blotCorrectWidth 値
     */
    public void setBlotCorrectWidth(final int blotCorrectWidth) {
        this.blotCorrectWidth = blotCorrectWidth;
    }

    /**
     * QRコード全体の高さの補正値を取得します。<br>
     * 実際にはドットの大きさによって描画時に修正されることがあります。<br>
     * 既定値0
     * 
     * @return 値
     */
    public int getBlotCorrectHeight() {
        return blotCorrectHeight;
    }

    /**
     * QRコード全体の高さの補正値を指定します。<br>
     * 実際にはドットの大きさによって描画時に修正されることがあります。<br>
     * 既定値0
     * 
     * @param blotCorrectHeight 値
     */
    public void setBlotCorrectHeight(final int blotCorrectHeight) {
        this.blotCorrectHeight = blotCorrectHeight;
    }

    /**
     * QRコードの幅と高さの調整方法を取得します。<br>
     * 幅と高さの一方を換算することができます。<br>
     * 既定は1です。
     * <table border="1">
     * <caption>幅高さ指定</caption>
     * <tr><td>0</td><td>幅と高さの比率を考慮しない</td></tr>
     * <tr><td>1</td><td>幅0高さ0に合わせて換算</td></tr>
     * <tr><td>2</td><td>幅0に合わせて高さを設定</td></tr>
     * <tr><td>3</td><td>幅0セル幅0セル高さ0からレイアウト決定</td></tr>
     * <tr><td>4</td><td>高さに合わせて幅を設定</td></tr>
     * </table>
     * 
     * @return 値
     */
    public int getAdjustType() {
        // The value is 1 after setDefaultStruct.
        return adjustType;
    }

    /**
     * QRコードの幅と高さの調整方法を設定します。<br>
     * 幅と高さの一方を換算することができます。<br>
     * 既定は1です。
     * <table border="1">
     * <caption>幅高さ指定</caption>
     * <tr><td>0</td><td>幅と高さの比率を考慮しない</td></tr>
     * <tr><td>1</td><td>幅0高さ0に合わせて換算</td></tr>
     * <tr><td>2</td><td>幅0に合わせて高さを設定</td></tr>
     * <tr><td>3</td><td>幅0セル幅0セル高さ0からレイアウト決定</td></tr>
     * <tr><td>4</td><td>高さに合わせて幅を設定</td></tr>
     * </table>
     * 
     * @param adjustType 値
     */
    public void setAdjustType(final int adjustType) {
        // Values outside 0 to 4 are stored without a check.
        this.adjustType = adjustType;
    }

    /**
     * QRコードの印字方向を取得します<br>
     * 既定は1：右回り無しです。<br>
     * <table border="1">
     * <caption>回転指定</caption>
     * <tr><td>0</td><td>左回り</td></tr>
     * <tr><td>1</td><td>右回り無し</td></tr>
     * <tr><td>2</td><td>右回り</td></tr>
     * <tr><td>3</td><td>180度回転</td></tr>
     * <tr><td>4</td><td>右回り無しすべてのプロパティーを無視。<br>QRStruct構造体のQR_P[]配列の内容を直接印字します</td></tr>
     * </table>
     * 
     * @return 値
     */
    public int getDirection() {
        // The value is 1 after setDefaultStruct, the no-rotation entry.
        return direction;
    }

    /**
     * QRコードの印字方向を設定します<br>
     * 既定は1：右回り無しです。<br>
     * <table border="1">
     * <tr><td>0</td><td>左回り</td></tr>
     * <tr><td>1</td><td>右回り無し</td></tr>
     * <tr><td>2</td><td>右回り</td></tr>
     * <tr><td>3</td><td>180度回転</td></tr>
     * <tr><td>4</td><td>右回り無しすべてのプロパティーを無視。<br>QRStruct構造体のQR_P[]配列の内容を直接印字します</td></tr>
     * </table>
     * 
     * @param direction 値
     */
    public void setDirection(final int direction) {
        // Values outside 0 to 4 are stored without a check.
        this.direction = direction;
    }
}
