/*
 * Models a report picture that keeps its image either as bytes or as a file name and, once tied to
 * a linked Fj3Image item, mirrors its direction, frame, size, line and data settings into that
 * item. Each public constructor and accessor only builds an AspectJ join point and hands a closure
 * to CrAspect's around advice, and the closure calls the matching static body method below, which
 * does the work. Without a linked item the object only caches values in its fields, and drawOn
 * later creates a picture object on a layer and runs the copying constructor, which pushes the
 * cached direction, position, frame and data or file name into it. Getters refresh the cache from
 * the linked item before returning it, and setters write the item first and the cache second. Fill
 * color and pattern are kept only in this object and, in JNI2-compatible mode, are refused to
 * callers from outside.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.constants.CorDirection;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorFillPattern;
import jp.co.teldatix.coreports.constants.CorLineStyle;
import jp.co.teldatix.coreports.exception.CrDataNotFoundException;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrInvalidDataFormatException;
import jp.co.teldatix.coreports.fj3.constants.ObjectType;
import jp.co.teldatix.coreports.fj3.object.Fj3Image;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 画像のビジネスロジックを扱う。
 * <br>
 * 画像の埋め込み（初期化）、画像の複写、開始位置/大きさの設定などで使用可能。外部ファイル、または別の
 * CrImageを参照して表示するには、画像の枠線の線種や色、塗り潰し時のパターンや色，方向を設定できる。
 * <br>
 * 色，枠線（def:true:枠線あり），方向(def:左->右)
 *
 * @see CrGraphic
 */
public class CrImage extends CrGraphic {
    /**
     * この画像の描画方向。
     */
    private CorDirection direction = CorDirection.LTOR;

    /**
     * この画像をテンプレートに埋め込むか否か。
     */
    private boolean embed = false;

    /**
     * この画像に枠線を引くか否か。
     */
    private boolean frame = true;

    /**
     * この画像のバイトデータ。
     */
    protected byte[] data = null;

    /**
     * この画像のファイル名。
     */
    protected String fileName = null;

    /**
     * 参照先のFj3画像を返却する。
     *
     * @return 参照先のFj3画像
     */
    private Fj3Image fj3() {
        // Casts the shared ref to the picture type; each call in this class sits inside a hasRef()
        // branch, so the cast is only made when an item is attached.
        return (Fj3Image) this.ref;
    }

    /**
     * 実体にJava+線の画像を参照する画像を構築する。
     *
     * @param fj3 Java+線の画像
     */
    CrImage(final Fj3Image fj3) {
        // Wraps an existing picture item without copying anything into it, so later getters report
        // that item's own settings.
        super(fj3);
    }

    /**
     * 実体にJava+線の画像を参照して複写画像を構築する。
     *
     * @param fj3 Java+線の画像
     * @param image 複写元画像インスタンス
     */
    protected CrImage(final Fj3Image fj3, final CrImage image) {
        // CrGraphic copies the shared graphic attributes; the lines below add the image-specific
        // ones through the public setters, so each value also reaches the target item when one is
        // linked.
        super(fj3, image);

        // getDirection refreshes the source from its own linked item first, so a source that was
        // already drawn gives its current direction rather than a stale cached one.
        final CorDirection direction = image.getDirection();
        this.setDirection(direction);
        if (!direction.equals(CorDirection.LTOR)) {
            // 左->右以外の方向では開始位置も複写する
            this.setStartX(image.getStartX());
            this.setStartY(image.getStartY());
        }
        // The frame flag is copied for every direction, unlike the start position.
        this.setFrame(image.getFrame());

        // Byte data takes priority and the file name is only a fallback; an unlinked image built
        // from a file name has null data, because loadDataFile then keeps only the name, so for it
        // the file is opened here.
        final byte[] bytes = image.getData();
        if (bytes == null) {
            final String fileName = image.getDataFileName();
            // A source with neither bytes nor a file name leaves the target without image data and
            // without an error.
            if (fileName != null) {
                // Loading here can throw the same format or not-found exceptions as the public
                // file-name constructors, so drawOn can fail with them.
                this.loadDataFile(fileName);
            }
        } else {
            this.setData(bytes);
        }
    }

    /**
     * この画像をレイヤーに描画する。
     *
     * @param layer 対象のレイヤー
     */
    @Override
    protected void drawOn(Fj3Layer layer) {
        // Asks the layer for a new picture object; the copying constructor then pushes this
        // image's settings into it, and the new CrImage wrapper is dropped because only its effect
        // on the item matters.
        Fj3Image image = (Fj3Image) layer.newDrawObject(ObjectType.TYPE_PICTURE.getValue());
        new CrImage(image, this);
        // The drawObject flag is set only after the copy returned; if copying throws, this method
        // does not reach the flag.
        image.drawObject = true;
    }

    /**
     * 指定したファイルをこの画像のデータとする。
     *
     * @param fileName ファイル名
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception CrDataNotFoundException 対象ファイルが存在しないとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    protected void loadDataFile(String fileName) {
        // Null is rejected before anything is touched, so neither the item nor the stored name
        // changes for a null argument.
        CoReports.assertNotNull(fileName);

        // With a linked item the file is read at once; without one nothing is read from disk and
        // only the name is kept until drawOn copies this image into a real item.
        if (this.hasRef()) {
            try {
                fj3().loadDataFile(fileName);
                // The cache takes the bytes the item now holds, so getData returns them even
                // without another refresh.
                this.data = fj3().getImageData();
            } catch (IllegalArgumentException e) {
                final String message = e.getMessage();
                // An image field tells a format error by this message. A free image reports every
                // failure as not found, so there a file that exists means a bad format.
                if ("(Fj3ImageField.setImageData) Invalid ImageData".equals(message)
                        || new File(fj3().getLiveForm().getFileManager().getAbsoluteDataPath(fileName)).isFile()) {
                    throw new CrInvalidDataFormatException(CorError.INVALID_IMAGE_FORMAT);
                }
                // Only a file that is missing reaches this point; JNI2-compatible mode attaches
                // the IMAGE_NOT_FOUND code, otherwise the exception is built without a code.
                if (CoReports.isJNI2Compatible()) {
                    throw new CrDataNotFoundException(CorError.IMAGE_NOT_FOUND);
                } else {
                    throw new CrDataNotFoundException();
                }
            }
        } else {
            // The data field is left as it is; the constructors clear it beforehand, so a new
            // file-based unlinked image reports null from getData until it is drawn.
            this.fileName = fileName;
        }
    }

    /**
     * バイトデータをこの画像のイメージデータとする。
     *
     * @param data イメージデータ
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    protected void setData(byte[] data) {
        // Validation comes first, so a null array fails before the linked item or the cache
        // changes.
        CoReports.assertNotNull(data);
        if (this.hasRef()) {
            try {
                // The linked item parses the bytes; an IllegalArgumentException from it becomes an
                // invalid-format error, and the cache keeps its old value because the assignment
                // below is skipped.
                fj3().setImageData(data);
            } catch (IllegalArgumentException iae) {
                throw new CrInvalidDataFormatException(CorError.INVALID_IMAGE_FORMAT);
            }
        }
        // Without a linked item the bytes are stored unchecked, so a bad format only shows up when
        // drawOn copies them into a real item through this same method.
        this.data = data;
    }

    /**
     * この画像のファイル名を返却する。
     *
     * @return ファイル名
     */
    protected String getDataFileName() {
        // Returns the name kept by an unlinked loadDataFile; a linked image reads the file
        // directly and this class never sets the field then, so it stays null there.
        return this.fileName;
    }

    /**
     * 外部ファイルから取得して画像とする。
     * <br>
     * 方向は左->右、枠線あり。
     * @param fileName ファイル名
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception CrDataNotFoundException 対象ファイルが存在しないとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(String fileName) {
        // Passes a null item to CrGraphic, so no picture item is attached yet and the body below
        // can only remember the file name.
        super((Fj3Item) null);
        // The join point carries this object as both this and target plus the argument, so
        // CrAspect can inspect the call.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, fileName);
        // The advice receives a closure holding this object, the argument and the join point;
        // ctorFileNameBody runs only when the advice proceeds through that closure.
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorFileNameClosure(new Object[] {this, fileName, point}), point);
        return;
    }

    /**
     * バイトデータから取得して画像とする。
     * <br>
     * 方向は左->右、枠線あり。
     * @param image バイトデータ
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(byte[] image) {
        // Same pattern as the file-name constructor, with no item attached, so the bytes are
        // stored unchecked by ctorBytesBody.
        super((Fj3Item) null);
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, image);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorBytesClosure(new Object[] {this, image, point}), point);
        return;
    }

    /**
     * 外部ファイルから取得して画像とする。
     * <br>
     * 方向は左->右、枠線あり。指定した大きさに画像を表示する。
     * @param fileName ファイル名
     * @param startX 開始位置X
     * @param startY 開始位置Y
     * @param width 幅
     * @param height 高さ
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception CrDataNotFoundException 対象ファイルが存在しないとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(String fileName, int startX, int startY, int width, int height) {
        super((Fj3Item) null);
        // Each int is boxed with Conversions.intObject here for the join point's argument array
        // and again below for the closure state.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {fileName,
                Conversions.intObject(startX), Conversions.intObject(startY), Conversions.intObject(width),
                Conversions.intObject(height)});
        // The state order this, fileName, startX, startY, width, height, point must match the
        // indices CrImageCtorFileNameSizeClosure reads, otherwise the casts and unboxing there
        // fail.
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorFileNameSizeClosure(new Object[] {this, fileName, Conversions.intObject(startX),
                        Conversions.intObject(startY), Conversions.intObject(width), Conversions.intObject(height),
                        point}), point);
        return;
    }

    /**
     * バイトデータから取得して画像とする。
     * <br>
     * 方向は左->右、枠線あり。指定した大きさに画像を表示する。
     * @param image バイトデータ
     * @param startX 開始位置X
     * @param startY 開始位置Y
     * @param width 幅
     * @param height 高さ
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(byte[] image, int startX, int startY, int width, int height) {
        super((Fj3Item) null);
        // Boxes the four ints the same way as the file-name variant; the closure state order must
        // match CrImageCtorBytesSizeClosure.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {image,
                Conversions.intObject(startX), Conversions.intObject(startY), Conversions.intObject(width),
                Conversions.intObject(height)});
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorBytesSizeClosure(new Object[] {this, image, Conversions.intObject(startX),
                        Conversions.intObject(startY), Conversions.intObject(width), Conversions.intObject(height),
                        point}), point);
        return;
    }

    /**
     * 外部ファイルから取得して画像とする。
     * <br>
     * 方向は左->右、枠線あり。指定した大きさに画像を表示する。
     * @param fileName ファイル名
     * @param start 開始位置
     * @param size サイズ
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception CrDataNotFoundException 対象ファイルが存在しないとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(String fileName, Point start, Dimension size) {
        // Delegates to the int constructor, which runs its own advised body; for example start
        // (10, 20) and size 100 by 50 become CrImage(fileName, 10, 20, 100, 50), and a null Point
        // or Dimension fails with a NullPointerException before any advice runs.
        this(fileName, start.x, start.y, size.width, size.height);
        // A second join point for this constructor reaches CrAspect too, so the advice runs once
        // for the delegated constructor and once here; the body reached from here,
        // ctorFileNamePointBody, is empty.
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {fileName, start, size});
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorFileNamePointClosure(new Object[] {this, fileName, start, size, point}), point);
        return;
    }

    /**
     * バイトデータから取得して画像とする。
     * <br>
     * 方向は左->右、枠線あり。指定した大きさに画像を表示する。
     * @param image バイトデータ
     * @param start 開始位置
     * @param size サイズ
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(byte[] image, Point start, Dimension size) {
        // Unpacks Point and Dimension into the int byte-data constructor, which loads the bytes
        // and sets position and size.
        this(image, start.x, start.y, size.width, size.height);
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {image, start, size});
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorBytesPointClosure(new Object[] {this, image, start, size, point}), point);
        return;
    }

    /**
     * 外部ファイルから取得して画像とする。
     * <br>
     * 方向は左->右、枠線あり。指定した大きさに画像を表示する。
     * @param fileName ファイル名
     * @param rect 領域
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception CrDataNotFoundException 対象ファイルが存在しないとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(String fileName, Rectangle rect) {
        // Unpacks the rectangle into the int constructor; for example a Rectangle(5, 5, 200, 80)
        // gives start (5, 5), width 200 and height 80.
        this(fileName, rect.x, rect.y, rect.width, rect.height);
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, fileName, rect);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorFileNameRectClosure(new Object[] {this, fileName, rect, point}), point);
        return;
    }

    /**
     * バイトデータから取得して画像とする。
     * <br>
     * 方向は左->右、枠線あり。指定した大きさに画像を表示する。
     * @param image バイトデータ
     * @param rect 領域
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(byte[] image, Rectangle rect) {
        // Same unpacking as the file-name variant, into the int byte-data constructor.
        this(image, rect.x, rect.y, rect.width, rect.height);
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, image, rect);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorBytesRectClosure(new Object[] {this, image, rect, point}), point);
        return;
    }

    /**
     * 外部ファイルから画像を取得して画像とする。
     * <br>
     * 指定したCrObjectの属性を引き継ぐ。
     * @param fileName ファイル名
     * @param object 属性の引き継ぎ元となるCrObject
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception CrDataNotFoundException 対象ファイルが存在しないとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(String fileName, CrObject object) {
        // CrGraphic takes over the attributes of the given object; the body then resets the
        // image-specific fields and loads the file.
        super(object);
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, fileName, object);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorFileNameObjectClosure(new Object[] {this, fileName, object, point}), point);
        return;
    }

    /**
     * バイトデータから取得して画像とする。
     * <br>
     * 指定したCrObjectの属性を引き継ぐ。
     * @param image バイトデータ
     * @param object 属性の引き継ぎ元となるCrObject
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(byte[] image, CrObject object) {
        // CrGraphic takes over the given object's attributes before ctorBytesObjectBody stores the
        // bytes.
        super(object);
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, image, object);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorBytesObjectClosure(new Object[] {this, image, object, point}), point);
        return;
    }

    /**
     * 外部ファイルから画像を取得して画像とする。
     * <br>
     * 指定したCrGraphicの属性を引き継ぐ。
     * @param fileName ファイル名
     * @param grahic 属性の引き継ぎ元となるCrGraphic
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception CrDataNotFoundException 対象ファイルが存在しないとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(String fileName, CrGraphic grahic) {
        // CrGraphic takes over the graphic's attributes; the image-specific fields are then reset
        // to defaults rather than copied from it.
        super(grahic);
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, fileName, grahic);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorFileNameGraphicClosure(new Object[] {this, fileName, grahic, point}), point);
        return;
    }

    /**
     * バイトデータから取得して画像とする。
     * <br>
     * 指定したCrGraphicの属性を引き継ぐ。
     * @param image バイトデータ
     * @param graphic 属性の引き継ぎ元となるCrGraphic
     * @exception CrInvalidDataFormatException 画像形式が不正のとき
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(byte[] image, CrGraphic graphic) {
        // As with the file-name variant, only CrGraphic's attributes are inherited; direction and
        // frame come back to their defaults.
        super(graphic);
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, image, graphic);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorBytesGraphicClosure(new Object[] {this, image, graphic, point}), point);
        return;
    }

    /**
     * 既存の画像の複写画像とする。
     * @param image 複写元となる画像
     * @exception NullPointerException パラメーターがnullのとき
     */
    public CrImage(CrImage image) {
        // All copying happens in the protected constructor with a null item, so the copy holds
        // cached values only and a null source fails during that delegation; the advised body
        // ctorCopyBody is empty.
        this((Fj3Image) null, image);
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, image);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageCtorCopyClosure(new Object[] {this, image, point}), point);
        return;
    }

    /**
     * この画像のバイトイメージデータを返却する。
     * @return このインスタンスのイメージデータ
     */
    public byte[] getData() {
        // Like every public accessor here, this only forwards to the advice; the logic lives in
        // the matching static body method, and the Object result is cast back.
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
        return (byte[]) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageGetDataClosure(new Object[] {this, point}), point);
    }

    /**
     * この画像の描画方向を返却する。
     * @see jp.co.teldatix.coreports.constants.CorDirection
     * @return 描画方向
     */
    public CorDirection getDirection() {
        // The result comes from getDirectionBody, which refreshes the cache from the linked item
        // first.
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
        return (CorDirection) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageGetDirectionClosure(new Object[] {this, point}), point);
    }

    /**
     * この画像の描画方向を設定する。
     * @param direction 方向
     * @throws NullPointerException 引数がnullだったとき
     */
    public void setDirection(CorDirection direction) {
        // Null checking happens in setDirectionBody, so a null argument still passes through the
        // advice before it is rejected.
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, direction);
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageSetDirectionClosure(new Object[] {this, direction, point}), point);
        return;
    }

    /**
     * テンプレートに画像データを埋め込むか否かのフラグを返却する。
     * @return true, false
     */
    public boolean getEmbed() {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
        // The advice returns a boxed Boolean, which Conversions.booleanValue unboxes.
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageGetEmbedClosure(new Object[] {this, point}), point));
    }

    /**
     * 画像が枠線を持つか否かのフラグを返却する。
     * @return true, false
     */
    public boolean getFrame() {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this);
        // Unboxes the Boolean produced by CrImageGetFrameClosure.
        return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageGetFrameClosure(new Object[] {this, point}), point));
    }

    /**
     * 画像に枠線を持つか否かを設定する。
     * @param frame true, false
     */
    public void setFrame(boolean frame) {
        // The flag is boxed twice, once for the join point and once for the closure state.
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, Conversions.booleanObject(frame));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageSetFrameClosure(new Object[] {this, Conversions.booleanObject(frame), point}), point);
        return;
    }

    /**
     * この画像の高さを返却する。
     * @return 描画エリアの高さ
     */
    @Override
    public int getHeight() {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this);
        // The advice returns a boxed Integer, which Conversions.intValue unboxes.
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageGetHeightClosure(new Object[] {this, point}), point));
    }

    /**
     * この画像の高さを設定する。
     * @param height 高さ
     * @throws IllegalArgumentException 引数が負だったとき
     */
    @Override
    public void setHeight(int height) {
        // The negative check happens in setHeightBody behind the advice.
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, Conversions.intObject(height));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageSetHeightClosure(new Object[] {this, Conversions.intObject(height), point}), point);
        return;
    }

    /**
     * この画像の幅を返却する。
     * @return 描画エリアの幅
     */
    @Override
    public int getWidth() {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this);
        // Unboxes the Integer produced by CrImageGetWidthClosure.
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageGetWidthClosure(new Object[] {this, point}), point));
    }

    /**
     * この画像の幅を設定する。
     * @param width 幅
     * @throws IllegalArgumentException 引数が負だったとき
     */
    @Override
    public void setWidth(int width) {
        // The negative check happens in setWidthBody behind the advice.
        JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(width));
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageSetWidthClosure(new Object[] {this, Conversions.intObject(width), point}), point);
        return;
    }

    /**
     * 塗り潰しの色を返却する。
     * @return 描画の塗り潰しの色
     * @throws CrException JNI2互換モードで外部から呼び出されたとき
     */
    @Override
    public Color getFillColor() {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this);
        // The mode check that may throw CrException runs inside getFillColorBody.
        return (Color) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageGetFillColorClosure(new Object[] {this, point}), point);
    }

    /**
     * 塗り潰しの色を設定する。
     * @param fillColor 描画の塗り潰しの色
     * @throws NullPointerException 引数がnullだったとき
     * @throws CrException JNI2互換モードで外部から呼び出されたとき
     */
    @Override
    public void setFillColor(Color fillColor) {
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, fillColor);
        // Both the null check and the mode check run inside setFillColorBody.
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageSetFillColorClosure(new Object[] {this, fillColor, point}), point);
        return;
    }

    /**
     * 塗り潰しの模様を返却する。
     * @return このオブジェクトの描画時の模様
     * @throws CrException JNI2互換モードで外部から呼び出されたとき
     */
    @Override
    public CorFillPattern getFillPattern() {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this);
        // The mode check that may throw CrException runs inside getFillPatternBody.
        return (CorFillPattern) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageGetFillPatternClosure(new Object[] {this, point}), point);
    }

    /**
     * 塗り潰しの模様を設定する。
     * @param fillPattern このオブジェクトの描画時の模様
     * @throws NullPointerException 引数がnullだったとき
     * @throws CrException JNI2互換モードで外部から呼び出されたとき
     */
    @Override
    public void setFillPattern(CorFillPattern fillPattern) {
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, fillPattern);
        // Both the null check and the mode check run inside setFillPatternBody.
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageSetFillPatternClosure(new Object[] {this, fillPattern, point}), point);
        return;
    }

    /**
     * 線の色を返却する。
     * @return 線枠の色
     */
    @Override
    public Color getLineColor() {
        JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this);
        // The refresh from the linked item happens in getLineColorBody.
        return (Color) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageGetLineColorClosure(new Object[] {this, point}), point);
    }

    /**
     * 線の色を設定する。
     * @param lineColor 線枠の色
     * @throws NullPointerException 引数がnullだったとき
     */
    @Override
    public void setLineColor(Color lineColor) {
        JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, lineColor);
        // Null checking and the write to the linked item happen in setLineColorBody.
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageSetLineColorClosure(new Object[] {this, lineColor, point}), point);
        return;
    }

    /**
     * 線の種類を返却する。
     * @return 線枠の種類
     */
    @Override
    public CorLineStyle getLineStyle() {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this);
        // The conversion from the item's line style happens in getLineStyleBody.
        return (CorLineStyle) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageGetLineStyleClosure(new Object[] {this, point}), point);
    }

    /**
     * 線の種類を設定する。
     * @param lineStyle 線枠の種類
     * @throws NullPointerException 引数がnullだったとき
     */
    @Override
    public void setLineStyle(CorLineStyle lineStyle) {
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, lineStyle);
        // Null checking and conversion for the item happen in setLineStyleBody.
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageSetLineStyleClosure(new Object[] {this, lineStyle, point}), point);
        return;
    }

    /**
     * 線の太さを返却する。
     * @return 線枠の太さ
     */
    @Override
    public int getLineWidth() {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this);
        // The advice result is an Integer, unboxed here.
        return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageGetLineWidthClosure(new Object[] {this, point}), point));
    }

    /**
     * 線の太さを設定する。
     * @param lineWidth 線枠の太さ
     */
    @Override
    public void setLineWidth(int lineWidth) {
        JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, Conversions.intObject(lineWidth));
        // The width is boxed for both the join point and the closure state.
        CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrImageSetLineWidthClosure(new Object[] {this, Conversions.intObject(lineWidth), point}), point);
        return;
    }

    static final void ctorFileNameBody(CrImage ajc$this, String fileName, JoinPoint point) {
        // Resets every image field to the documented defaults (left to right, not embedded,
        // framed, no data, no file name) so the image starts from a known state.
        ajc$this.direction = CorDirection.LTOR;
        ajc$this.embed = false;
        ajc$this.frame = true;
        ajc$this.data = null;
        ajc$this.fileName = null;
        // The load must follow the reset; otherwise clearing fileName would discard the name an
        // unlinked loadDataFile just stored.
        ajc$this.loadDataFile(fileName);
    }

    static final void ctorBytesBody(CrImage ajc$this, byte[] image, JoinPoint point) {
        ajc$this.direction = CorDirection.LTOR;
        ajc$this.embed = false;
        ajc$this.frame = true;
        ajc$this.data = null;
        ajc$this.fileName = null;
        // Likewise after the reset, since clearing data would otherwise drop the bytes just
        // stored.
        ajc$this.setData(image);
    }

    static final void ctorFileNameSizeBody(CrImage ajc$this, String fileName, int startX, int startY, int width, int height, JoinPoint point) {
        ajc$this.direction = CorDirection.LTOR;
        ajc$this.embed = false;
        ajc$this.frame = true;
        ajc$this.data = null;
        ajc$this.fileName = null;
        // The file is loaded before position and size are set, so a negative width or height,
        // rejected by the advised setters, only fails after the file has already been handled.
        ajc$this.loadDataFile(fileName);
        ajc$this.setStartX(startX);
        ajc$this.setStartY(startY);
        // setWidth and setHeight go through the public advised methods, so each also passes
        // through CrAspect.
        ajc$this.setWidth(width);
        ajc$this.setHeight(height);
    }

    static final void ctorBytesSizeBody(CrImage ajc$this, byte[] image, int startX, int startY, int width, int height, JoinPoint point) {
        ajc$this.direction = CorDirection.LTOR;
        ajc$this.embed = false;
        ajc$this.frame = true;
        ajc$this.data = null;
        ajc$this.fileName = null;
        // Bytes are stored before position and size, in the same order as the file-name variant.
        ajc$this.setData(image);
        ajc$this.setStartX(startX);
        ajc$this.setStartY(startY);
        ajc$this.setWidth(width);
        ajc$this.setHeight(height);
    }

    /**
     * Empty because the delegated int constructor already loaded the file and set position and
     * size.
     */
    static final void ctorFileNamePointBody(CrImage ajc$this, String fileName, Point start, Dimension size, JoinPoint point) {
    }

    /**
     * Empty because the delegated int constructor already stored the bytes and set position and
     * size.
     */
    static final void ctorBytesPointBody(CrImage ajc$this, byte[] image, Point start, Dimension size, JoinPoint point) {
    }

    /**
     * Empty because the delegated int constructor already did all the work from the rectangle's
     * values.
     */
    static final void ctorFileNameRectBody(CrImage ajc$this, String fileName, Rectangle rect, JoinPoint point) {
    }

    /**
     * Empty because the delegated int constructor already did all the work from the rectangle's
     * values.
     */
    static final void ctorBytesRectBody(CrImage ajc$this, byte[] image, Rectangle rect, JoinPoint point) {
    }

    /**
     * The CrObject was already consumed by the super constructor and is not read here; only the
     * reset and the load remain.
     */
    static final void ctorFileNameObjectBody(CrImage ajc$this, String fileName, CrObject object, JoinPoint point) {
        ajc$this.direction = CorDirection.LTOR;
        ajc$this.embed = false;
        ajc$this.frame = true;
        ajc$this.data = null;
        ajc$this.fileName = null;
        ajc$this.loadDataFile(fileName);
    }

    /**
     * Same reset then store as ctorBytesBody; the object argument is not read here.
     */
    static final void ctorBytesObjectBody(CrImage ajc$this, byte[] image, CrObject object, JoinPoint point) {
        ajc$this.direction = CorDirection.LTOR;
        ajc$this.embed = false;
        ajc$this.frame = true;
        ajc$this.data = null;
        ajc$this.fileName = null;
        ajc$this.setData(image);
    }

    /**
     * Same reset then load as ctorFileNameBody; the graphic argument is not read here.
     */
    static final void ctorFileNameGraphicBody(CrImage ajc$this, String fileName, CrGraphic grahic, JoinPoint point) {
        ajc$this.direction = CorDirection.LTOR;
        ajc$this.embed = false;
        ajc$this.frame = true;
        ajc$this.data = null;
        ajc$this.fileName = null;
        ajc$this.loadDataFile(fileName);
    }

    /**
     * Same reset then store as ctorBytesBody; the graphic argument is not read here.
     */
    static final void ctorBytesGraphicBody(CrImage ajc$this, byte[] image, CrGraphic graphic, JoinPoint point) {
        ajc$this.direction = CorDirection.LTOR;
        ajc$this.embed = false;
        ajc$this.frame = true;
        ajc$this.data = null;
        ajc$this.fileName = null;
        ajc$this.setData(image);
    }

    /**
     * Empty because the protected copying constructor already copied direction, position, frame
     * and data.
     */
    static final void ctorCopyBody(CrImage ajc$this, CrImage image, JoinPoint point) {
    }

    /**
     * With a linked item the cache is replaced by the item's current bytes, so changes made on the
     * item are seen; without one the last stored bytes are returned, or null for a file-only
     * image.
     */
    static final byte[] getDataBody(CrImage ajc$this, JoinPoint point) {
        if (ajc$this.hasRef()) {
            ajc$this.data = ajc$this.fj3().getImageData();
        }

        return ajc$this.data;
    }

    /**
     * CoReports.convert turns the item's direction value into a CorDirection, and the cache keeps
     * it for later reads.
     */
    static final CorDirection getDirectionBody(CrImage ajc$this, JoinPoint point) {
        if (ajc$this.hasRef()) {
            ajc$this.direction = CoReports.convert(ajc$this.fj3().getDirection());
        }

        return ajc$this.direction;
    }

    /**
     * The null check precedes any write, so a null direction changes neither the item nor the
     * cache; the item receives the converted value and the cache the enum itself.
     */
    static final void setDirectionBody(CrImage ajc$this, CorDirection direction, JoinPoint point) {
        CoReports.assertNotNull(direction);

        if (ajc$this.hasRef()) {
            ajc$this.fj3().setDirection(CoReports.convert(direction));
        }
        ajc$this.direction = direction;
    }

    /**
     * No setter writes embed in this class, so without a linked item this stays at false.
     */
    static final boolean getEmbedBody(CrImage ajc$this, JoinPoint point) {
        if (ajc$this.hasRef()) {
            ajc$this.embed = ajc$this.fj3().getEmbed();
        }

        return ajc$this.embed;
    }

    /**
     * With a linked item the cached flag follows the item; without one it is the last value set,
     * true by default.
     */
    static final boolean getFrameBody(CrImage ajc$this, JoinPoint point) {
        if (ajc$this.hasRef()) {
            ajc$this.frame = ajc$this.fj3().getFrame();
        }

        return ajc$this.frame;
    }

    /**
     * The item is written before the cache, in the same order as the other setters.
     */
    static final void setFrameBody(CrImage ajc$this, boolean frame, JoinPoint point) {
        if (ajc$this.hasRef()) {
            ajc$this.fj3().setFrame(frame);
        }
        ajc$this.frame = frame;
    }

    /**
     * height is the field inherited from CrGraphic; each read refreshes it from the item when one
     * is linked.
     */
    static final int getHeightBody(CrImage ajc$this, JoinPoint point) {
        if (ajc$this.hasRef()) {
            ajc$this.height = ajc$this.fj3().getHeight();
        }

        return ajc$this.height;
    }

    static final void setHeightBody(CrImage ajc$this, int height, JoinPoint point) {
        // Zero passes and a negative value is rejected before the item or the cache changes; for
        // example setHeight(0) stores 0, while setHeight(-1) leaves the old height.
        CoReports.assertNotNegative(height);

        if (ajc$this.hasRef()) {
            ajc$this.fj3().setHeight(height);
        }

        ajc$this.height = height;
    }

    /**
     * width is inherited from CrGraphic and refreshed from the item on each read when one is
     * linked.
     */
    static final int getWidthBody(CrImage ajc$this, JoinPoint point) {
        if (ajc$this.hasRef()) {
            ajc$this.width = ajc$this.fj3().getWidth();
        }

        return ajc$this.width;
    }

    static final void setWidthBody(CrImage ajc$this, int width, JoinPoint point) {
        // As for height, 0 is accepted and a negative width fails before anything is written.
        CoReports.assertNotNegative(width);

        if (ajc$this.hasRef()) {
            ajc$this.fj3().setWidth(width);
        }

        ajc$this.width = width;
    }

    /**
     * Fill color is never read from the linked item and lives only in the inherited fillColor
     * field; in JNI2-compatible mode a call isCalledFromTheOutside reports as external throws
     * INVALID_PROPERTY, while other calls still read the field.
     */
    static final Color getFillColorBody(CrImage ajc$this, JoinPoint point) {
        if (CoReports.isJNI2Compatible()
            && ajc$this.isCalledFromTheOutside("getFillColor")) {
            throw new CrException(CorError.INVALID_PROPERTY);
        }
        return ajc$this.fillColor;
    }

    static final void setFillColorBody(CrImage ajc$this, Color fillColor, JoinPoint point) {
        // The null check runs before the compatibility check, so a null argument fails there even
        // in JNI2-compatible mode; the value is never forwarded to the linked item.
        CoReports.assertNotNull(fillColor);

        if (CoReports.isJNI2Compatible() && ajc$this.isCalledFromTheOutside("setFillColor")) {
            throw new CrException(CorError.INVALID_PROPERTY);
        }
        if (fillColor == null) {
            throw new IllegalArgumentException();
        }
        ajc$this.fillColor = fillColor;
    }

    /**
     * Same rule as the fill color: read only from the inherited field and refused to outside
     * callers in JNI2-compatible mode.
     */
    static final CorFillPattern getFillPatternBody(CrImage ajc$this, JoinPoint point) {
        if (CoReports.isJNI2Compatible()
            && ajc$this.isCalledFromTheOutside("getFillPattern")) {
            throw new CrException(CorError.INVALID_PROPERTY);
        }
        return ajc$this.fillPattern;
    }

    static final void setFillPatternBody(CrImage ajc$this, CorFillPattern fillPattern, JoinPoint point) {
        // A null pattern fails before the mode check, and the value is stored only in this object.
        CoReports.assertNotNull(fillPattern);

        if (CoReports.isJNI2Compatible()
            && ajc$this.isCalledFromTheOutside("setFillPattern")) {
            throw new CrException(CorError.INVALID_PROPERTY);
        }
        ajc$this.fillPattern = fillPattern;
    }

    /**
     * With a linked item the color comes from the item and replaces the cached one.
     */
    static final Color getLineColorBody(CrImage ajc$this, JoinPoint point) {
        if (ajc$this.hasRef()) {
            ajc$this.lineColor = ajc$this.fj3().getLineColor();
        }

        return ajc$this.lineColor;
    }

    static final void setLineColorBody(CrImage ajc$this, Color lineColor, JoinPoint point) {
        // A null color is rejected before the item or the cache is written.
        CoReports.assertNotNull(lineColor);

        if (ajc$this.hasRef()) {
            ajc$this.fj3().setLineColor(lineColor);
        }

        ajc$this.lineColor = lineColor;
    }

    /**
     * The item's line style is converted back to a CorLineStyle before it is cached.
     */
    static final CorLineStyle getLineStyleBody(CrImage ajc$this, JoinPoint point) {
        if (ajc$this.hasRef()) {
            ajc$this.lineStyle = CoReports.convert(ajc$this.fj3().getLineStyle());
        }
        return ajc$this.lineStyle;
    }

    static final void setLineStyleBody(CrImage ajc$this, CorLineStyle lineStyle, JoinPoint point) {
        // The item gets the converted style, the cache keeps the CorLineStyle passed in.
        CoReports.assertNotNull(lineStyle);

        if (ajc$this.hasRef()) {
            ajc$this.fj3().setLineStyle(CoReports.convert(lineStyle));
        }

        ajc$this.lineStyle = lineStyle;
    }

    static final int getLineWidthBody(CrImage ajc$this, JoinPoint point) {
        if (ajc$this.hasRef()) {
            ajc$this.lineWidth = ajc$this.fj3().getLineWidth();
        }

        return ajc$this.lineWidth;
    }

    /**
     * No range check is made here; the value goes to the linked item as given and is then cached.
     */
    static final void setLineWidthBody(CrImage ajc$this, int lineWidth, JoinPoint point) {

        if (ajc$this.hasRef()) {
            ajc$this.fj3().setLineWidth(lineWidth);
        }

        ajc$this.lineWidth = lineWidth;
    }

    /**
     * ジョインポイントの静的情報を初期化する。
     */
    private static void ajc$preClinit() {
        // Builds one static part per advised constructor and method from its signature strings
        // (modifiers, declaring type, parameter types, parameter names, exception types and, for
        // methods, return type), where [B names byte[]; the final integer is passed through as
        // given.
        Factory factory = new Factory("CrImage.java", CrImage.class);
        // Indices 0 to 12 describe the constructors and 13 to 32 the public methods; each is used
        // by exactly one makeJP call above, and the assignment order here does not matter.
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "java.lang.String", "fileName", ""), 162);
        ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "[B", "image", ""), 174);
        ajc$tjp_10 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "java.lang.String:jp.co.teldatix.coreports.object.CrGraphic", "fileName:grahic", ""), 293);
        ajc$tjp_11 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "[B:jp.co.teldatix.coreports.object.CrGraphic", "image:graphic", ""), 306);
        ajc$tjp_12 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "jp.co.teldatix.coreports.object.CrImage", "image", ""), 317);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getData", "jp.co.teldatix.coreports.object.CrImage", "", "", "", "[B"), 326);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDirection", "jp.co.teldatix.coreports.object.CrImage", "", "", "", "jp.co.teldatix.coreports.constants.CorDirection"), 338);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDirection", "jp.co.teldatix.coreports.object.CrImage", "jp.co.teldatix.coreports.constants.CorDirection", "direction", "", "void"), 350);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEmbed", "jp.co.teldatix.coreports.object.CrImage", "", "", "", "boolean"), 363);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFrame", "jp.co.teldatix.coreports.object.CrImage", "", "", "", "boolean"), 375);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFrame", "jp.co.teldatix.coreports.object.CrImage", "boolean", "frame", "", "void"), 387);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHeight", "jp.co.teldatix.coreports.object.CrImage", "", "", "", "int"), 397);
        ajc$tjp_2 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "java.lang.String:int:int:int:int", "fileName:startX:startY:width:height", ""), 188);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHeight", "jp.co.teldatix.coreports.object.CrImage", "int", "height", "", "void"), 407);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWidth", "jp.co.teldatix.coreports.object.CrImage", "", "", "", "int"), 418);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWidth", "jp.co.teldatix.coreports.object.CrImage", "int", "width", "", "void"), 428);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFillColor", "jp.co.teldatix.coreports.object.CrImage", "", "", "", "java.awt.Color"), 439);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFillColor", "jp.co.teldatix.coreports.object.CrImage", "java.awt.Color", "fillColor", "", "void"), 449);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFillPattern", "jp.co.teldatix.coreports.object.CrImage", "", "", "", "jp.co.teldatix.coreports.constants.CorFillPattern"), 463);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFillPattern", "jp.co.teldatix.coreports.object.CrImage", "jp.co.teldatix.coreports.constants.CorFillPattern", "fillPattern", "", "void"), 473);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLineColor", "jp.co.teldatix.coreports.object.CrImage", "", "", "", "java.awt.Color"), 484);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLineColor", "jp.co.teldatix.coreports.object.CrImage", "java.awt.Color", "lineColor", "", "void"), 494);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLineStyle", "jp.co.teldatix.coreports.object.CrImage", "", "", "", "jp.co.teldatix.coreports.constants.CorLineStyle"), 505);
        ajc$tjp_3 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "[B:int:int:int:int", "image:startX:startY:width:height", ""), 207);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLineStyle", "jp.co.teldatix.coreports.object.CrImage", "jp.co.teldatix.coreports.constants.CorLineStyle", "lineStyle", "", "void"), 515);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLineWidth", "jp.co.teldatix.coreports.object.CrImage", "", "", "", "int"), 526);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLineWidth", "jp.co.teldatix.coreports.object.CrImage", "int", "lineWidth", "", "void"), 536);
        ajc$tjp_4 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "java.lang.String:java.awt.Point:java.awt.Dimension", "fileName:start:size", ""), 224);
        ajc$tjp_5 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "[B:java.awt.Point:java.awt.Dimension", "image:start:size", ""), 236);
        ajc$tjp_6 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "java.lang.String:java.awt.Rectangle", "fileName:rect", ""), 246);
        ajc$tjp_7 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "[B:java.awt.Rectangle", "image:rect", ""), 257);
        ajc$tjp_8 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "java.lang.String:jp.co.teldatix.coreports.CrObject", "fileName:object", ""), 268);
        ajc$tjp_9 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrImage", "[B:jp.co.teldatix.coreports.CrObject", "image:object", ""), 281);
    }

    /**
     * Static parts filled once by ajc$preClinit and shared by every join point built for the
     * matching member.
     */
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

    /**
     * From here on the static parts belong to the accessors, from getData up to setLineWidth.
     */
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

    static {
        // Runs during class initialization, so every static part is set before any constructor or
        // method builds a join point from it.
        ajc$preClinit();
    }
}
