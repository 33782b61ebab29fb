package jp.co.teldatix.common.image;

import java.io.File;


/**
 * 画像ファイルの形式を問わずに扱うことができる内部形式の画像を表すクラスです。
 * このクラスは主に画像形式を扱う他のクラスで継承して使用します。
 */
public abstract class Image {

    /**
     * Image get系メソッドで無効な値を設定する定数です。
     */
    public static final int NO_IMAGE = -1;

    /**
     * createImageメソッドのパラメータに使用する画像オブジェクトを読み込む形式
     * （画素情報を読み込む）です。
     */
    public static final int TYPE_PIXELS = 0;

    /**
     * createImageメソッドのパラメータに使用する画像オブジェクトを読み込む形式
     * （Imageオブジェクトとして読み込む）です。
     */
    public static final int TYPE_IMAGE = 1;

    /**
     * colorSpaceの値でデバイス固有のカラーパレットを使用することを表す定数です。
     */
    public static final int CS_DEVICEPALETTE = 0;

    /**
     * colorSpaceの値でデバイス固有のグレースケールであることを表す定数です。
     */
    public static final int CS_DEVICEGRAY = 1;

    /**
     * colorSpaceの値でデバイス固有のRGB色空間を使用することを表す定数です。
     */
    public static final int CS_DEVICERGB = 2;

    /**
     * 画素情報を格納するバッファです。
     */
    protected byte[] pixels;

    /**
     * 画像幅です。単位はドットです。
     */
    protected int width;

    /**
     * 画像高さです。単位はドットです。
     */
    protected int height;

    /**
     * 色空間です。 このクラスではCS_DEVICEPALETTE、CS_DEVICEGRAY、CS_DEVICERGBの３種類を使用します。
     */
    protected int colorSpace;

    /**
     * 画素値のビット数（階調）です。
     */
    protected int bitsPerComponent;

    /**
     * 色の反転が必要な場合にtrueを代入します。
     */
    protected boolean reversal;

    /**
     * カラーパレットを格納する配列です。RGBの順で格納されます。
     */
    protected int[] palette;

    /**
     * ImageManagerの一時ファイルとして作成したファイルです。
     */
    protected File tempFile;

    /**
     * ImageManagerのクラスオブジェクトです.
     */
    protected ImageManager imageManager = null;

    /**
     * パレットが白が0黒が1の白黒イメージフラグです。デフォルトはtrueです。
     */
    protected boolean isBlack1 = true;


    /**
     * コンストラクタ
     */
    protected Image(ImageManager imageManager) {
        // Only the manager is set here. Every other field keeps its Java default until init()
        // runs, so width reads 0 rather than NO_IMAGE before the first load.
        this.imageManager = imageManager;
    }

    /**
     * バイナリデータから画像の画素情報を作成します。
     * 
     * @param data
     *            画像ファイルを読み込んだバイナリデータ
     * @exception ImageException
     *                画像ファイルの読み込みに失敗した場合に通知される例外です。
     */
    public abstract void createPixels(byte[] data) throws ImageException;

    /**
     * 画像の画素情報を取得します。
     * <p>
     * 
     * @return 画像の画素情報（null：セットされていない）
     */
    public byte[] getPixels() {
        // Returns a copy, so callers cannot alter the stored buffer. A later load does not touch
        // copies handed out earlier.
        return this.pixels == null ? null : (byte[]) this.pixels.clone();
    }

    /**
     * 画像幅を返します。
     * <p>
     * 
     * @return 画像幅（Image.NO_IMAGE：セットされていない）
     */
    public int getWidth() {
        return width;
    }

    /**
     * 画像の高さを返します。
     * <p>
     * 
     * @return 画像の高さ（Image.NO_IMAGE：セットされていない）
     */
    public int getHeight() {
        return height;
    }

    /**
     * 色空間の種類を取得します。
     * <p>
     * 
     * @return 0（CS_DEVICEPALETTE） : デバイス固有のカラーパレットを用いる。 1（CS_DEVICEGRAY） :
     *         デバイス固有のグレースケールである (0 = 黒,1 = 白)。 2（CS_DEVICERGB） :
     *         デバイス固有のRGB色空間を使う。
     * 
     */
    public int getColorSpace() {
        return colorSpace;
    }

    /**
     * 色空間の画素値のビット数を取得します。
     * <p>
     * 
     * @return 画素値のビット数
     * 
     */
    public int getBitsPerComponent() {
        return bitsPerComponent;
    }

    /**
     * 画像の白黒反転の要否を取得します。
     * <p>
     * 
     * @return 画像の白黒反転の要否
     * 
     */
    public boolean getReversal() {
        return reversal;
    }

    /**
     * パレットのRGBを取得します。
     * <p>
     * 
     * @return パレットのRGB
     * 
     */
    public int[] getPalette() {
        // Unlike getPixels, this returns the stored array itself, so changes made by the caller
        // reach this image's palette.
        return palette;
    }

    /**
     * BUF CLEAR
     */
    protected void init() {
        // Called at the start of each load, so a failed load does not leave values from the
        // previous image. Size goes back to NO_IMAGE, color space to RGB and depth to 8 bits.
        // isBlack1 and imageManager are not reset.
        pixels = null;
        width = Image.NO_IMAGE;
        height = Image.NO_IMAGE;
        colorSpace = Image.CS_DEVICERGB;
        bitsPerComponent = 8;
        reversal = false;
        palette = null;
        tempFile = null;
    }
    
    /**
     * 一時ファイルを削除する.
     */
    public void close(){
        // Nothing is done when no temp file was written. Deletion goes through the manager that
        // created the file.
        if (tempFile != null){
            imageManager.deleteTempImageFile(tempFile);
        }
    }

    /**
     * 一時ファイルを取得します。
     * <p>
     * 
     * @return 一時ファイル
     * 
     */
    public File getTempFile(){
        return tempFile;
    }
    
    /**
     * 画像をJPEG形式にエンコードします．
     * 
     * @param imageQuality JPEG変換時の画像品質(0.0 〜 1.0)
     * @return エンコードされたJPEG形式のバイト列
     * @throws ImageEncodeException　エンコードに失敗した場合
     */
    public byte[] encodeJpeg(float imageQuality) throws ImageEncodeException{
        // Delegates to the manager and passes this image itself as the source.
        return imageManager.encodeJpeg(this, imageQuality);
    }

    /**
     * 画像をTIFF形式にエンコードします．
     * 
     * @param encodeMode TIFF変換時のエンコードモード
     * @return エンコードされたTIFF形式のバイト列
     * @throws ImageEncodeException　エンコードに失敗した場合
     */
    public byte[] encodeTiff(int encodeMode) throws ImageEncodeException{
        return imageManager.encodeTiff(this, encodeMode);
    }

    /**
     * 白黒イメージ(パレットが白＝0/黒＝1)フラグを返します。
     * <p>
     * 
     * @return isBlack1 true：白＝0/黒＝1 , false：黒＝0/白＝1 
     */
    public boolean isBlack1() {
        return isBlack1;
    }

}
