/*
 * Holds the PDF output settings for one stream-output job: image compression and JPEG quality,
 * encryption type and passwords, access permissions, document info strings, resolution,
 * compression, per-font CMap and embedding-font maps, yen conversion and Unicode normalization.
 * Every public accessor goes through CrAspect's around advice. It builds a JoinPoint from a static
 * part prepared in the static initializer, wraps this and its arguments in a closure, and leaves
 * the real work to the matching static aroundBody method, which reads and writes fields through
 * its self parameter. Fields start from the DEFAULT_ constants, and toString prints only the
 * settings that differ from them, with passwords masked. Permissions are kept as an EnumSet of
 * flags and converted to and from the bit-valued CorPdfAccess by getAccess and setAccess.
 */
package jp.co.teldatix.coreports.document;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import jp.co.teldatix.common.image.ImageManager;
import jp.co.teldatix.common.util.BeanUtil;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.CrStreamOutJob;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorPdfAccess;
import jp.co.teldatix.coreports.constants.CorPdfAccessFlags;
import jp.co.teldatix.coreports.constants.CorPdfColorImageCompMode;
import jp.co.teldatix.coreports.constants.CorPdfCryptoType;
import jp.co.teldatix.coreports.constants.CorPdfImageProcessingLibrary;
import jp.co.teldatix.coreports.constants.CorPdfJpegQuality;
import jp.co.teldatix.coreports.constants.CorPdfMonochroImageCompMode;
import jp.co.teldatix.coreports.exception.CrException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * PDFの出力情報を保持する。
 */
@SuppressWarnings("javadoc")
public class CrPdfDocument extends CrDocument {

	/**
	 * Every new document starts with its own copy of this set in its access field, and toString
	 * compares against it to decide whether access is printed.
	 */
	private static final EnumSet<CorPdfAccessFlags> DEFAULT_ACCESS = EnumSet.allOf(CorPdfAccessFlags.class);

	/**
	 * Null means no security password is set, so toString shows the masked securityPassword entry
	 * only once a non-null value has been stored.
	 */
	private static final String DEFAULT_SECURITYPASSWORD = null;

	/**
	 * Colour images default to JPEG compression; toString lists colorImageCompMode only when
	 * another mode, or null, has been stored.
	 */
	private static final CorPdfColorImageCompMode DEFAULT_COLORIMAGECOMPMODE = CorPdfColorImageCompMode.JPEG;

	/**
	 * Read once when the class is initialised, so every document shares the same creator default,
	 * and toString lists creator only when the field no longer equals this string.
	 */
	private static final String DEFAULT_CREATOR = CoReports.getAppicationString();

	private static final String DEFAULT_SUBJECT = null;

	/**
	 * Taken from the same CoReports string as DEFAULT_CREATOR, so a new document's creator and
	 * producer start out equal.
	 */
	private static final String DEFAULT_PRODUCER = CoReports.getAppicationString();

	/**
	 * Monochrome images default to CCITT3; like the other constants, this only seeds the field and
	 * is the reference point for toString.
	 */
	private static final CorPdfMonochroImageCompMode DEFAULT_MONOCHROIMAGECOMPMODE = CorPdfMonochroImageCompMode.CCITT3;

	private static final CorPdfJpegQuality DEFAULT_JPEGQUALITY = CorPdfJpegQuality.MEDIUM;

	/**
	 * Yen conversion is on for a new document; toString prints yenConvert only after it is
	 * switched to false.
	 */
	private static final boolean DEFAULT_YENCONVERT = true;

	/**
	 * AUTO is assigned directly at construction, so it never goes through the ImageManager check
	 * that setImageProcessingLibrary performs.
	 */
	private static final CorPdfImageProcessingLibrary DEFAULT_LIBRARY = CorPdfImageProcessingLibrary.AUTO;

	/**
	 * Null means the PDF gets no open password; toString masks any non-null value.
	 */
	private static final String DEFAULT_OPENPASSWORD = null;

	/**
	 * RC4_40 is the starting crypto type; it is kept separately from the passwords and is not
	 * checked against them here.
	 */
	private static final CorPdfCryptoType DEFAULT_CRYPTOTYPE = CorPdfCryptoType.RC4_40;

    /**
     * 96 is the resolution a new document reports; toString omits resolution while it is still 96.
     */
    private static final int DEFAULT_RESOLUTION = 96;

    /**
     * Unlike the constants, this runs for each new document, so a change to CoReports' CR1
     * compatibility affects only documents created afterwards. Compression is on unless CR1
     * compatibility is reported: isCR1Compatible returning true gives false.
     */
    private static boolean getDefaultCompress() {
        return !CoReports.isCR1Compatible();
    }

	/**
	 * Unicode normalization is on by default; toString prints unicodeNormalization only when it
	 * has been set to false.
	 */
	private static final boolean DEFAULT_UNICODE_NORMALIZATION = true;

    private String securityPassword = DEFAULT_SECURITYPASSWORD;

    private CorPdfColorImageCompMode colorImageCompMode = DEFAULT_COLORIMAGECOMPMODE;

    private String creator = DEFAULT_CREATOR;

    private String subject = DEFAULT_SUBJECT;

    private String producer = DEFAULT_PRODUCER;

    private CorPdfMonochroImageCompMode monochroImageCompMode = DEFAULT_MONOCHROIMAGECOMPMODE;

    private CorPdfJpegQuality jpegQuality = DEFAULT_JPEGQUALITY;

    private boolean yenConvert = DEFAULT_YENCONVERT;

    private CorPdfImageProcessingLibrary imageProcessingLibrary = DEFAULT_LIBRARY;

    private String openPassword = DEFAULT_OPENPASSWORD;

    private CorPdfCryptoType cryptoType = DEFAULT_CRYPTOTYPE;

    /**
     * Each document gets its own copy, so adding or removing flags through getAccessFlags cannot
     * change DEFAULT_ACCESS, the set that toString compares against.
     */
    private EnumSet<CorPdfAccessFlags> access = EnumSet.copyOf(DEFAULT_ACCESS);

    private int resolution = DEFAULT_RESOLUTION;

    /**
     * Calls getDefaultCompress during construction of each instance rather than reading a shared
     * constant.
     */
    private boolean compress = getDefaultCompress();

    /**
     * Maps a font name to a CMap file name. The setters never store a null value, because a null
     * cmap removes the entry instead.
     */
    private Map<String, String> cmaps = new HashMap<String, String>();

    /**
     * Maps a font name to an embedding font file name, kept under the same null-removes rule as
     * cmaps.
     */
    private Map<String, String> embeddingFonts = new HashMap<String, String>();

    private boolean unicodeNormalization = DEFAULT_UNICODE_NORMALIZATION;

    /**
     * 値を指定してオブジェクトを新規作成します。
     *
     * @param job ストリーム出力ジョブ
     */
    CrPdfDocument(final CrStreamOutJob job) {
        // The constructor is package-private, so only code in this package creates these
        // documents; the job is handed to CrDocument and every PDF setting starts from its field
        // initializer.
        super(job);
    }

    /**
     * ファイル拡張子を取得します。
     *
     * @return ファイル拡張子
     */
    @Override
    public String getFileExtension() {
        // Builds the join point from the static part that ajc$preClinit prepared, passing this as
        // both the executing object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        // The advice receives a closure holding this and the join point, and its Object result is
        // cast back to String; the text itself comes from getFileExtension_aroundBody0.
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure1(new Object[] { this, point }), point);
    }

    /**
     * Returns the extension without a leading dot, that is "pdf" and not ".pdf".
     */
    static final String getFileExtension_aroundBody0(CrPdfDocument self, JoinPoint thisJoinPoint) {
        return "pdf";
    }

    /**
     * アクセス権限指定を取得します
     * @return アクセス権限指定
     */
    public EnumSet<CorPdfAccessFlags> getAccessFlags() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        // The advice returns Object, so the result is cast back to the generic EnumSet without any
        // runtime check of its element type.
        return (EnumSet<CorPdfAccessFlags>) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure3(new Object[] { this, point }), point);
    }

    static final EnumSet<CorPdfAccessFlags> getAccessFlags_aroundBody2(CrPdfDocument self, JoinPoint thisJoinPoint) {
    	// Returns the document's own set, not a copy, so a caller who adds or removes flags
    	// changes this document's permissions directly.
    	return self.access;
    }

    /**
     * アクセス権限指定
     * @param access アクセス権限指定
     */
    public void setAccessFlags(final EnumSet<CorPdfAccessFlags> access) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, access);
        CrAspect aspect = CrAspect.aspectOf();
        // Setters pass their argument twice: once to makeJP, so the advice can see it through the
        // join point, and once inside the closure's array for the body call.
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure5(new Object[] { this, access, point }), point);
    }

    static final void setAccessFlags_aroundBody4(CrPdfDocument self, final EnumSet<CorPdfAccessFlags> access, JoinPoint thisJoinPoint) {
    	// Stores the caller's set itself with no null check, unlike setAccess, so later changes
    	// the caller makes to that set also apply here.
    	self.access = access;
    }

    /**
     * カラー画像圧縮設定を取得します。
     *
     * @return カラー画像圧縮設定
     */
    public CorPdfColorImageCompMode getColorImageCompMode() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        // Getters differ only in the static part they use and in the cast applied to the advice's
        // Object result.
        return (CorPdfColorImageCompMode) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure7(new Object[] { this, point }), point);
    }

    static final CorPdfColorImageCompMode getColorImageCompMode_aroundBody6(CrPdfDocument self, JoinPoint thisJoinPoint) {
        return self.colorImageCompMode;
    }

    /**
     * カラー画像圧縮設定を設定します。
     *
     * @param colorImageCompMode カラー画像圧縮設定
     */
    public void setColorImageCompMode(final CorPdfColorImageCompMode colorImageCompMode) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, colorImageCompMode);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure9(new Object[] { this, colorImageCompMode, point }), point);
    }

    static final void setColorImageCompMode_aroundBody8(CrPdfDocument self, final CorPdfColorImageCompMode colorImageCompMode, JoinPoint thisJoinPoint) {
        // Any value is stored as given; a null mode is kept and would be listed by toString
        // because it differs from JPEG.
        self.colorImageCompMode = colorImageCompMode;
    }

    /**
     * 作成アプリケーションを取得します。
     *
     * @return 作成アプリケーション
     */
    public String getCreator() {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure11(new Object[] { this, point }), point);
    }

    static final String getCreator_aroundBody10(CrPdfDocument self, JoinPoint thisJoinPoint) {
        return self.creator;
    }

    /**
     * 作成アプリケーションを設定します。
     *
     * @param creator 作成アプリケーション
     */
    public void setCreator(final String creator) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, creator);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure13(new Object[] { this, creator, point }), point);
    }

    static final void setCreator_aroundBody12(CrPdfDocument self, final String creator, JoinPoint thisJoinPoint) {
        // Any string replaces the creator, including null. toString prints the value in quotes
        // whenever it differs from the application string.
        self.creator = creator;
    }

    /**
     * 暗号化を取得します。
     *
     * @return 暗号化
     */
    public CorPdfCryptoType getCryptoType() {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (CorPdfCryptoType) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure15(new Object[] { this, point }), point);
    }

    static final CorPdfCryptoType getCryptoType_aroundBody14(CrPdfDocument self, JoinPoint thisJoinPoint) {
        // The crypto type is returned as stored; this getter does not compare it with the
        // passwords.
        return self.cryptoType;
    }

    /**
     * 暗号化を設定します。
     *
     * @param cryptoType 暗号化
     */
    public void setCryptoType(final CorPdfCryptoType cryptoType) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, cryptoType);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure17(new Object[] { this, cryptoType, point }), point);
    }

    static final void setCryptoType_aroundBody16(CrPdfDocument self, final CorPdfCryptoType cryptoType, JoinPoint thisJoinPoint) {
        // The crypto type is stored without checking whether an open or security password is set.
        self.cryptoType = cryptoType;
    }

    /**
     * 画像処理ライブラリを取得します。
     *
     * @return 画像処理ライブラリ
     */
    public CorPdfImageProcessingLibrary getImageProcessingLibrary() {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        // Cast back from the advice's Object result, like the other getters.
        return (CorPdfImageProcessingLibrary) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure19(new Object[] { this, point }), point);
    }

    static final CorPdfImageProcessingLibrary getImageProcessingLibrary_aroundBody18(CrPdfDocument self, JoinPoint thisJoinPoint) {
        return self.imageProcessingLibrary;
    }

    /**
     * 画像処理ライブラリを設定します。
     *
     * @param library 画像処理ライブラリ
     */
    public void setImageProcessingLibrary(final CorPdfImageProcessingLibrary library) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, library);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure21(new Object[] { this, library, point }), point);
    }

    static final void setImageProcessingLibrary_aroundBody20(CrPdfDocument self, final CorPdfImageProcessingLibrary library, JoinPoint thisJoinPoint) {
        // Null is rejected by CoReports.assertNotNull before ImageManager is consulted, so
        // library.getValue is never called on null.
        CoReports.assertNotNull(library);
        try {
            // ImageManager.checkLibrary receives the library's value and signals an unavailable
            // library by throwing ClassNotFoundException.
            ImageManager.checkLibrary(library.getValue());
        } catch (ClassNotFoundException e) {
            // The checked exception becomes a CrException carrying LIBRARY_NOT_AVAILABLE. Because
            // the throw comes before the assignment, the previously chosen library stays in place.
            throw new CrException(CorError.LIBRARY_NOT_AVAILABLE);
        }
        // Reached only when the availability check has passed.
        self.imageProcessingLibrary = library;
    }

    /**
     * JPEG品質を取得します。
     *
     * @return JPEG品質
     */
    public CorPdfJpegQuality getJpegQuality() {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (CorPdfJpegQuality) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure23(new Object[] { this, point }), point);
    }

    static final CorPdfJpegQuality getJpegQuality_aroundBody22(CrPdfDocument self, JoinPoint thisJoinPoint) {
        // Returns the stored quality; MEDIUM unless a setter has replaced it.
        return self.jpegQuality;
    }

    /**
     * JPEG品質を設定します。
     *
     * @param jpegQuality JPEG品質
     */
    public void setJpegQuality(final CorPdfJpegQuality jpegQuality) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, jpegQuality);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure25(new Object[] { this, jpegQuality, point }), point);
    }

    static final void setJpegQuality_aroundBody24(CrPdfDocument self, final CorPdfJpegQuality jpegQuality, JoinPoint thisJoinPoint) {
        // Any quality is accepted, including null; toString lists jpegQuality whenever it differs
        // from MEDIUM.
        self.jpegQuality = jpegQuality;
    }

    /**
     * 二値画像圧縮設定を取得します。
     *
     * @return 二値画像圧縮設定
     */
    public CorPdfMonochroImageCompMode getMonochroImageCompMode() {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (CorPdfMonochroImageCompMode) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure27(new Object[] { this, point }), point);
    }

    static final CorPdfMonochroImageCompMode getMonochroImageCompMode_aroundBody26(CrPdfDocument self, JoinPoint thisJoinPoint) {
        return self.monochroImageCompMode;
    }

    /**
     * 二値画像圧縮設定を設定します。
     *
     * @param monochroImageCompMode 二値画像圧縮設定
     */
    public void setMonochroImageCompMode(final CorPdfMonochroImageCompMode monochroImageCompMode) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, monochroImageCompMode);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure29(new Object[] { this, monochroImageCompMode, point }), point);
    }

    static final void setMonochroImageCompMode_aroundBody28(CrPdfDocument self, final CorPdfMonochroImageCompMode monochroImageCompMode, JoinPoint thisJoinPoint) {
        // Stored without validation; toString lists monochroImageCompMode once it differs from
        // CCITT3.
        self.monochroImageCompMode = monochroImageCompMode;
    }

    /**
     * 開くパスワードを取得します。
     *
     * @return 開くパスワード
     */
    public String getOpenPassword() {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure31(new Object[] { this, point }), point);
    }

    static final String getOpenPassword_aroundBody30(CrPdfDocument self, JoinPoint thisJoinPoint) {
        // Returns the password in plain form; only toString hides it.
        return self.openPassword;
    }

    /**
     * 開くパスワードを設定します。
     *
     * @param openPassword 開くパスワード
     */
    public void setOpenPassword(final String openPassword) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, openPassword);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure33(new Object[] { this, openPassword, point }), point);
    }

    static final void setOpenPassword_aroundBody32(CrPdfDocument self, final String openPassword, JoinPoint thisJoinPoint) {
        // The password is kept in plain form in the field. Only toString hides it, printing "****"
        // instead of the value.
        self.openPassword = openPassword;
    }

    /**
     * 生成ﾂｰﾙを取得します。
     *
     * @return 生成ﾂｰﾙ
     */
    public String getProducer() {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure35(new Object[] { this, point }), point);
    }

    static final String getProducer_aroundBody34(CrPdfDocument self, JoinPoint thisJoinPoint) {
        // Returns the producer string, which starts equal to the creator default.
        return self.producer;
    }

    /**
     * 生成ﾂｰﾙを設定します。
     *
     * @param producer 生成ﾂｰﾙ
     */
    public void setProducer(final String producer) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, producer);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure37(new Object[] { this, producer, point }), point);
    }

    static final void setProducer_aroundBody36(CrPdfDocument self, final String producer, JoinPoint thisJoinPoint) {
        // Any string replaces the producer, including null; toString prints it in quotes once it
        // differs from the application string.
        self.producer = producer;
    }

    /**
     * PDFの解像度を取得します。
     *
     * @return PDFの解像度。
     */
    public int getResolution() {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        // The advice returns an Object, which Conversions.intValue unboxes into the int
        // resolution.
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure39(new Object[] { this, point }), point));
    }

    static final int getResolution_aroundBody38(CrPdfDocument self, JoinPoint thisJoinPoint) {
        return self.resolution;
    }

    /**
     * PDFの解像度を設定します。
     *
     * @param resolution PDFの解像度。
     */
    public void setResolution(final int resolution) {
        // The int is boxed with Conversions.intObject for the join point and boxed again for the
        // closure array, because both take Object values.
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, Conversions.intObject(resolution));
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure41(new Object[] { this, Conversions.intObject(resolution), point }), point);
    }

    static final void setResolution_aroundBody40(CrPdfDocument self, final int resolution, JoinPoint thisJoinPoint) {
        // Any int is accepted, including zero and negative values. toString prints the value when
        // it is not 96, for example "resolution: 300".
        self.resolution = resolution;
    }

    /**
     * ｾｷｭﾘﾃｨﾊﾟｽﾜｰﾄﾞを取得します。
     *
     * @return ｾｷｭﾘﾃｨﾊﾟｽﾜｰﾄﾞ
     */
    public String getSecurityPassword() {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure43(new Object[] { this, point }), point);
    }

    static final String getSecurityPassword_aroundBody42(CrPdfDocument self, JoinPoint thisJoinPoint) {
        // Returns the stored security password unmasked.
        return self.securityPassword;
    }

    /**
     * ｾｷｭﾘﾃｨﾊﾟｽﾜｰﾄﾞを設定します。
     *
     * @param securityPassword ｾｷｭﾘﾃｨﾊﾟｽﾜｰﾄﾞ
     */
    public void setSecurityPassword(final String securityPassword) {
        JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, securityPassword);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure45(new Object[] { this, securityPassword, point }), point);
    }

    static final void setSecurityPassword_aroundBody44(CrPdfDocument self, final String securityPassword, JoinPoint thisJoinPoint) {
        // Accepts null, which returns the document to having no security password and removes the
        // masked entry from toString.
        self.securityPassword = securityPassword;
    }

    /**
     * 件名を取得します。
     *
     * @return 件名
     */
    public String getSubject() {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure47(new Object[] { this, point }), point);
    }

    static final String getSubject_aroundBody46(CrPdfDocument self, JoinPoint thisJoinPoint) {
        // Null unless set, so any non-null subject appears in toString.
        return self.subject;
    }

    /**
     * 件名を設定します。
     *
     * @param subject 件名
     */
    public void setSubject(final String subject) {
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, subject);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure49(new Object[] { this, subject, point }), point);
    }

    static final void setSubject_aroundBody48(CrPdfDocument self, final String subject, JoinPoint thisJoinPoint) {
        // Stored as given; toString prints the subject in quotes, for example subject: "report".
        self.subject = subject;
    }

    /**
     * 円マークの自動変換を行うかを取得します
     * @return true:自動変換を行う　false:自動変換を行わない
     */
    public boolean getYenConvert() {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        // The boolean result travels through the advice as an Object and is unboxed by
        // Conversions.booleanValue.
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure51(new Object[] { this, point }), point));
    }

    static final boolean getYenConvert_aroundBody50(CrPdfDocument self, JoinPoint thisJoinPoint) {
    	return self.yenConvert;
    }

    /**
     * 円マーク自動変換の有無を設定します（初期値：true）<br>
     * @param yenConvert true:自動変換を行う　false:自動変換を行わない
     */
    public void setYenConvert(final boolean yenConvert) {
        // The primitive is boxed with Conversions.booleanObject for both the join point and the
        // closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, Conversions.booleanObject(yenConvert));
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure53(new Object[] { this, Conversions.booleanObject(yenConvert), point }), point);
    }

    static final void setYenConvert_aroundBody52(CrPdfDocument self, final boolean yenConvert, JoinPoint thisJoinPoint) {
    	self.yenConvert = yenConvert;
    }

    /**
     * PDF圧縮を行うかを返します。
     *
     * @return true:PDF圧縮を行う
     *         false:PDF圧縮を行わない
     */
    public boolean getCompress() {
        JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        // Returns the per-instance value that getDefaultCompress seeded, unless setCompress has
        // replaced it.
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure55(new Object[] { this, point }), point));
    }

    static final boolean getCompress_aroundBody54(CrPdfDocument self, JoinPoint thisJoinPoint) {
    	// Either value is possible at construction, depending on the CR1 compatibility setting at
    	// that moment.
    	return self.compress;
    }

    /**
     * PDF圧縮の有無を設定します。
     * @param compress true:PDF圧縮を行う
     *                 false:PDF圧縮を行わない
     */
    public void setCompress(final boolean compress) {
        JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, Conversions.booleanObject(compress));
        CrAspect aspect = CrAspect.aspectOf();
        // Both boxed copies of the flag go to the advice, matching the other primitive setters.
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure57(new Object[] { this, Conversions.booleanObject(compress), point }), point);
    }

    static final void setCompress_aroundBody56(CrPdfDocument self, final boolean compress, JoinPoint thisJoinPoint) {
    	// Overrides the CR1-based default for this document only.
    	self.compress = compress;
    }

    /**
	 * 指定したフォントに設定されたCMAPファイル名を取得します。
	 * @param fontName 変換対象のフォント名称
	 * @return CMAPファイル名
	 */
    public String getCMap(final String fontName) {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, fontName);
        CrAspect aspect = CrAspect.aspectOf();
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure59(new Object[] { this, fontName, point }), point);
    }

    static final String getCMap_aroundBody58(CrPdfDocument self, final String fontName, JoinPoint thisJoinPoint) {
        // A font with no CMap gives null, as does any font after setCMap(font, null).
        return self.cmaps.get(fontName);
    }

    /**
	 * 指定したフォントに使用するCMAPファイルを設定します。<br>
	 * cmapにnullを指定した場合、指定したfontNameの設定をクリアします。<br>
     * @param fontName   変換対象のフォント名称
     * @param cmap       CMAPファイル名
     */
    public void setCMap(final String fontName, final String cmap) {
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, fontName, cmap);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure61(new Object[] { this, fontName, cmap, point }), point);
    }

    static final void setCMap_aroundBody60(CrPdfDocument self, final String fontName, final String cmap, JoinPoint thisJoinPoint) {
        // A null cmap means clear: the entry is removed if present, and nothing happens for a font
        // that had none.
        if (null == cmap) {
            if (self.cmaps.containsKey(fontName)) {
                self.cmaps.remove(fontName);
            }
        } else {
            // A non-null cmap replaces any earlier file name for the same font.
            self.cmaps.put(fontName, cmap);
        }
    }

    /**
     * フォント名称とCMAPファイル名のマップでCMAPを設定します。<br>
	 * mapにnullを指定した場合、すべての設定をクリアします。
     * @param map        CMAPのマップ
     */
    public void setCMap(final Map<String, String> map) {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, map);
        CrAspect aspect = CrAspect.aspectOf();
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPdfDocument$AjcClosure63(new Object[] { this, map, point }), point);
    }

    static final void setCMap_aroundBody62(CrPdfDocument self, final Map<String, String> map, JoinPoint thisJoinPoint) {
        // A non-null map merges its entries: fonts not named in it keep their CMaps. Each entry
        // goes through the single-font setCMap, so a null value removes that font. For example,
        // current {A=a.cmap} with map {A=null, B=b.cmap} leaves {B=b.cmap}.
        if (null != map) {
            for (final Map.Entry<String, String> e : map.entrySet()) {
                final String fontName = e.getKey();
                final String cmap = e.getValue();
                // Calls the public overload, so each entry passes through CrAspect's advice again
                // instead of writing the map directly.
                self.setCMap(fontName, cmap);
            }
        } else {
            // Only a null map clears every CMap setting; an empty map changes nothing.
            self.cmaps.clear();
        }
    }

    /**
     * 指定したフォントに設定された埋め込みフォントファイル名を取得します。
     * @param fontName 埋め込むフォント名称
     * @return 埋め込みフォントファイル名
     */
	public String getEmbeddingFont(final String fontName) {
		JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, fontName);
		CrAspect aspect = CrAspect.aspectOf();
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPdfDocument$AjcClosure65(new Object[] { this, fontName, point }), point);
	}

	static final String getEmbeddingFont_aroundBody64(CrPdfDocument self, final String fontName, JoinPoint thisJoinPoint) {
		// Gives null for a font with no embedding file, in the same way as getCMap.
		return self.embeddingFonts.get(fontName);
	}

    /**
     * 指定したフォントに埋め込むフォントファイルを設定します。<br>
	 * fontFileNameにnullを指定した場合、指定したfontNameの設定をクリアします。<br>
     * @param fontName 埋め込むフォント名称
     * @param fontFileName 埋め込みフォントファイル名
     */
	public void setEmbeddingFont(final String fontName, final String fontFileName) {
		JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, fontName, fontFileName);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPdfDocument$AjcClosure67(new Object[] { this, fontName, fontFileName, point }), point);
	}

	static final void setEmbeddingFont_aroundBody66(CrPdfDocument self, final String fontName, final String fontFileName, JoinPoint thisJoinPoint) {
        // A null file name removes the font's entry if it has one, so embeddingFonts never holds a
        // null value.
        if (null == fontFileName) {
            if (self.embeddingFonts.containsKey(fontName)) {
                self.embeddingFonts.remove(fontName);
            }
        } else {
            // A later call for the same font overwrites the earlier file name.
            self.embeddingFonts.put(fontName, fontFileName);
        }
	}

    /**
     * フォント名称とファイル名称のマップで埋め込みフォントを設定します。<br>
	 * mapにnullを指定した場合、すべての設定をクリアします。
     * @param map        フォント名称とファイル名称のマップ
     */
	public void setEmbeddingFont(final Map<String, String> map) {
		JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, map);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPdfDocument$AjcClosure69(new Object[] { this, map, point }), point);
	}

	static final void setEmbeddingFont_aroundBody68(CrPdfDocument self, final Map<String, String> map, JoinPoint thisJoinPoint) {
        // As with setCMap(Map), a non-null map is merged entry by entry, and entries whose value
        // is null remove that font.
        if (null != map) {
            for (final Map.Entry<String, String> e : map.entrySet()) {
                final String fontName = e.getKey();
                final String fontFileName = e.getValue();
                // Goes through the public single-font setter and its advice for each entry.
                self.setEmbeddingFont(fontName, fontFileName);
            }
        } else {
            // A null map empties all embedding settings.
            self.embeddingFonts.clear();
        }
	}

    /**
     * 埋め込みフォントの設定を取得します。
     * @return        フォント名称とファイル名称のマップ
     */
	public Map<String, String> getEmbeddingFont() {
		JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		// The unchecked cast restores the Map type lost when the result passes through the advice
		// as Object.
		return (Map<String, String>) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPdfDocument$AjcClosure71(new Object[] { this, point }), point);
	}

	static final Map<String, String> getEmbeddingFont_aroundBody70(CrPdfDocument self, JoinPoint thisJoinPoint) {
		// Returns the live map, so changes a caller makes to it skip setEmbeddingFont and its
		// null-removal rule.
		return self.embeddingFonts;
	}

    /**
     * CMAPの設定を取得します。
     * @return        フォント名称とCMAPファイル名のマップ
     */
	public Map<String, String> getCMap() {
		JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (Map<String, String>) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPdfDocument$AjcClosure73(new Object[] { this, point }), point);
	}

	static final Map<String, String> getCMap_aroundBody72(CrPdfDocument self, JoinPoint thisJoinPoint) {
		// Also returns the live map, so entries added here appear in toString and in later
		// getCMap(fontName) lookups.
		return self.cmaps;
	}

	/**
	 * PDF のアクセス権を取得します
	 *
	 * @return PDFアクセス権
	 */
	public CorPdfAccess getAccess() {
		JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		// The advice returns the freshly built CorPdfAccess as an Object, which is cast back here.
		return (CorPdfAccess) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPdfDocument$AjcClosure75(new Object[] { this, point }), point);
	}

	static final CorPdfAccess getAccess_aroundBody74(CrPdfDocument self, JoinPoint thisJoinPoint) {
		// A new CorPdfAccess is built on each call, so changing the returned object leaves this
		// document's flags unchanged.
		final CorPdfAccess access = new CorPdfAccess();
		// Each flag in the set contributes its own value through add; an empty set gives an object
		// to which nothing was added.
		for (final CorPdfAccessFlags flags : self.access) {
			access.add(flags.getValue());
		}
		return access;
	}

	/**
	 * PDF アクセス権を設定します。<br>
	 * <br>
	 * 　　nullまたは0の場合は、すべての権限を許可しません。<br>
	 * 　　255の場合は、すべての権限を許可します。<br>
	 * それ以外の場合は、以下のビットごとに権限を許可します。<br>
	 * <br>
	 * 　　1（印刷）<br>
	 * 　　2（内容の変更）<br>
	 * 　　4（コピー）<br>
	 * 　　8（注釈の変更）<br>
	 * 　　16（フォームの入力）<br>
	 * 　　32（スクリーンリーダー）<br>
	 * 　　64（文書のアセンブル）<br>
	 * 　　128（低解像度での印刷）<br>
	 * <br>
	 * @param access PDFアクセス権
	 */
	public void setAccess(final CorPdfAccess access) {
		JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, access);
		CrAspect aspect = CrAspect.aspectOf();
		// The CorPdfAccess is passed to the body as given; the conversion to flags happens there.
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPdfDocument$AjcClosure77(new Object[] { this, access, point }), point);
	}

	static final void setAccess_aroundBody76(CrPdfDocument self, final CorPdfAccess access, JoinPoint thisJoinPoint) {
		EnumSet<CorPdfAccessFlags> flags;
		// Null and 0 both give an empty set, granting no permission. Testing null first ensures
		// getValue is never called on null.
		if ((access == null) || (access.getValue() == 0)) {
			flags = EnumSet.noneOf(CorPdfAccessFlags.class);
		} else if (access.getValue() == 255) {
			flags = EnumSet.allOf(CorPdfAccessFlags.class);
		} else {
			// Any other value starts from an empty set and gains one flag per listed bit that
			// isFlags reports as set. For example, 5 is 1 + 4, which grants printing and copying.
			flags = EnumSet.noneOf(CorPdfAccessFlags.class);

			if (access.isFlags(1)) {
				flags.add(CorPdfAccessFlags.ALLOW_PRINTING);
			}
			if (access.isFlags(2)) {
				flags.add(CorPdfAccessFlags.ALLOW_MODIFYING_CONTENTS);
			}
			if (access.isFlags(4)) {
				flags.add(CorPdfAccessFlags.ALLOW_COPYING);
			}
			if (access.isFlags(8)) {
				flags.add(CorPdfAccessFlags.ALLOW_MODIFY_ANNOTATIONS);
			}
			if (access.isFlags(16)) {
				flags.add(CorPdfAccessFlags.ALLOW_FILLING_IN);
			}
			if (access.isFlags(32)) {
				flags.add(CorPdfAccessFlags.ALLOW_SCREEN_READERS);
			}
			if (access.isFlags(64)) {
				flags.add(CorPdfAccessFlags.ALLOW_ASSEMBLY);
			}
			if (access.isFlags(128)) {
				flags.add(CorPdfAccessFlags.ALLOW_DEGRADED_PRINTING);
			}
		}
		// A fresh set replaces the old one, so a set obtained earlier from getAccessFlags no
		// longer affects this document.
		self.access = flags;
	}

	/**
	 * Unicode正規化を行うかを取得します
	 * @return true:正規化を行う　false:正規化を行わない
	 */
	public boolean getUnicodeNormalization() {
		JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		// Unboxed from the advice's Object result, like the other boolean getters.
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPdfDocument$AjcClosure79(new Object[] { this, point }), point));
	}

	static final boolean getUnicodeNormalization_aroundBody78(CrPdfDocument self, JoinPoint thisJoinPoint) {
		// Returns the stored flag; true unless it has been switched off.
		return self.unicodeNormalization;
	}

	/**
	 * Unicode正規化を行うかを指定します
	 * @param unicodeNormalization true:正規化を行う　false:正規化を行わない
	 */
	public void setUnicodeNormalization(final boolean unicodeNormalization) {
		JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, Conversions.booleanObject(unicodeNormalization));
		CrAspect aspect = CrAspect.aspectOf();
		// Boxes the flag twice for the join point and the closure, like setYenConvert.
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrPdfDocument$AjcClosure81(new Object[] { this, Conversions.booleanObject(unicodeNormalization), point }), point);
	}

	static final void setUnicodeNormalization_aroundBody80(CrPdfDocument self, final boolean unicodeNormalization, JoinPoint thisJoinPoint) {
		// Stored for this document only; the default constant stays untouched.
		self.unicodeNormalization = unicodeNormalization;
	}

	/**
	 * 文字列表現を返します。
	 *
	 * @return 文字列オブジェクト
	 */
	@Override
	public String toString() {

		// Starts from CrDocument's own text, so its settings come first, then appends only the PDF
		// settings that differ from their defaults. This method reads fields directly and builds
		// no join point.
		final StringBuilder str = new StringBuilder(super.toString());

		// Each entry adds ", " only when the builder already holds text, so the first setting
		// printed has no leading separator. For example, with empty superclass text and only
		// subject set, the result is CrPdfDocument{subject: "x"}.
		if (!BeanUtil.areEqual(DEFAULT_ACCESS, this.access)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("access: ");
			str.append(this.access);
		}
		// The maps start out empty, so any stored font entry is printed.
		if (!this.cmaps.isEmpty()) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("cmap: ");
			str.append(this.cmaps);
		}
		if (!BeanUtil.areEqual(DEFAULT_COLORIMAGECOMPMODE, this.colorImageCompMode)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("colorImageCompMode: ");
			str.append(this.colorImageCompMode);
		}
		if (!BeanUtil.areEqual(DEFAULT_CREATOR, this.creator)) {
			str.append((str.length() > 0 ? ", " : ""));
			// Creator, producer and subject are wrapped in double quotes; enums and maps are
			// printed through their own toString.
			str.append("creator: \"").append(this.creator).append("\"");
		}
		if (!BeanUtil.areEqual(DEFAULT_CRYPTOTYPE, this.cryptoType)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("cryptoType: ");
			str.append(this.cryptoType);
		}
		if (!this.embeddingFonts.isEmpty()) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("embeddingFont: ");
			str.append(this.embeddingFonts);
		}
		if (!BeanUtil.areEqual(DEFAULT_LIBRARY, this.imageProcessingLibrary)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("imageProcessingLibrary: ");
			str.append(this.imageProcessingLibrary);
		}
		if (!BeanUtil.areEqual(DEFAULT_JPEGQUALITY, this.jpegQuality)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("jpegQuality: ");
			str.append(this.jpegQuality);
		}
		if (!BeanUtil.areEqual(DEFAULT_MONOCHROIMAGECOMPMODE, this.monochroImageCompMode)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("monochroImageCompMode: ");
			str.append(this.monochroImageCompMode);
		}
		if (!BeanUtil.areEqual(DEFAULT_OPENPASSWORD, this.openPassword)) {
			str.append((str.length() > 0 ? ", " : ""));
			// Passwords are never printed; only the fact that one is set shows, as "****".
			str.append("openPassword: \"****\"");
		}
		if (!BeanUtil.areEqual(DEFAULT_PRODUCER, this.producer)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("producer: \"").append(this.producer).append("\"");
		}
		// The int resolution and its default are boxed for BeanUtil.areEqual. A value of 96 is not
		// printed, while 150 prints as resolution: 150.
		if (!BeanUtil.areEqual(DEFAULT_RESOLUTION, this.resolution)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("resolution: ").append(this.resolution);
		}
		if (!BeanUtil.areEqual(DEFAULT_SECURITYPASSWORD, this.securityPassword)) {
			str.append((str.length() > 0 ? ", " : ""));
			// Masked in the same way as the open password.
			str.append("securityPassword: \"****\"");
		}
		if (!BeanUtil.areEqual(DEFAULT_SUBJECT, this.subject)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("subject: \"").append(this.subject).append("\"");
		}
		if (!BeanUtil.areEqual(DEFAULT_YENCONVERT, this.yenConvert)) {
			str.append((str.length() > 0 ? ", " : ""));
			// Printed only as false, since true is the default.
			str.append("yenConvert: ").append(this.yenConvert);
		}
		if (!BeanUtil.areEqual(DEFAULT_UNICODE_NORMALIZATION, this.unicodeNormalization)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("unicodeNormalization: ").append(this.unicodeNormalization);
		}

		// Wraps the collected text in CrPdfDocument{...}, giving CrPdfDocument{} when nothing
		// differs and the superclass text is empty.
		return (new StringBuilder("CrPdfDocument{").append(str.toString()).append("}")).toString();
	}


	// --- ここからAspectJ 結合点の定義 ---

	private static JoinPoint.StaticPart ajc$tjp_0;
	/**
	 * There is one static part per advised method execution, numbered in the order the accessors
	 * appear. ajc$preClinit fills each one, and the matching accessor passes it to Factory.makeJP
	 * on every call.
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
	static {
		// Runs during class initialisation, after the DEFAULT_ constants above are set, so every
		// static part exists before any accessor can build a join point.
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		// The Factory is tied to this class and its source file name, which the static parts
		// report in their signatures.
		Factory factory = new Factory("CrPdfDocument.java", CrPdfDocument.class);
		// Each static part describes a method-execution join point, giving modifiers, name,
		// declaring type, parameter types, parameter names, exceptions and return type as strings;
		// "1" is the public modifier bit.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileExtension", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "java.lang.String"), 128);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessFlags", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "java.util.EnumSet"), 143);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAccessFlags", "jp.co.teldatix.coreports.document.CrPdfDocument", "java.util.EnumSet", "access", "", "void"), 160);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColorImageCompMode", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "jp.co.teldatix.coreports.constants.CorPdfColorImageCompMode"), 176);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setColorImageCompMode", "jp.co.teldatix.coreports.document.CrPdfDocument", "jp.co.teldatix.coreports.constants.CorPdfColorImageCompMode", "colorImageCompMode", "", "void"), 192);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreator", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "java.lang.String"), 208);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCreator", "jp.co.teldatix.coreports.document.CrPdfDocument", "java.lang.String", "creator", "", "void"), 224);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCryptoType", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "jp.co.teldatix.coreports.constants.CorPdfCryptoType"), 240);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCryptoType", "jp.co.teldatix.coreports.document.CrPdfDocument", "jp.co.teldatix.coreports.constants.CorPdfCryptoType", "cryptoType", "", "void"), 256);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImageProcessingLibrary", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "jp.co.teldatix.coreports.constants.CorPdfImageProcessingLibrary"), 272);
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setImageProcessingLibrary", "jp.co.teldatix.coreports.document.CrPdfDocument", "jp.co.teldatix.coreports.constants.CorPdfImageProcessingLibrary", "library", "", "void"), 288);
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJpegQuality", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "jp.co.teldatix.coreports.constants.CorPdfJpegQuality"), 310);
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJpegQuality", "jp.co.teldatix.coreports.document.CrPdfDocument", "jp.co.teldatix.coreports.constants.CorPdfJpegQuality", "jpegQuality", "", "void"), 326);
		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMonochroImageCompMode", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "jp.co.teldatix.coreports.constants.CorPdfMonochroImageCompMode"), 342);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMonochroImageCompMode", "jp.co.teldatix.coreports.document.CrPdfDocument", "jp.co.teldatix.coreports.constants.CorPdfMonochroImageCompMode", "monochroImageCompMode", "", "void"), 358);
		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpenPassword", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "java.lang.String"), 374);
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOpenPassword", "jp.co.teldatix.coreports.document.CrPdfDocument", "java.lang.String", "openPassword", "", "void"), 390);
		ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProducer", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "java.lang.String"), 406);
		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProducer", "jp.co.teldatix.coreports.document.CrPdfDocument", "java.lang.String", "producer", "", "void"), 422);
		ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResolution", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "int"), 438);
		ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResolution", "jp.co.teldatix.coreports.document.CrPdfDocument", "int", "resolution", "", "void"), 454);
		ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecurityPassword", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "java.lang.String"), 470);
		ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSecurityPassword", "jp.co.teldatix.coreports.document.CrPdfDocument", "java.lang.String", "securityPassword", "", "void"), 486);
		ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubject", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "java.lang.String"), 502);
		ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSubject", "jp.co.teldatix.coreports.document.CrPdfDocument", "java.lang.String", "subject", "", "void"), 518);
		ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getYenConvert", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "boolean"), 533);
		ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setYenConvert", "jp.co.teldatix.coreports.document.CrPdfDocument", "boolean", "yenConvert", "", "void"), 548);
		ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompress", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "boolean"), 565);
		ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompress", "jp.co.teldatix.coreports.document.CrPdfDocument", "boolean", "compress", "", "void"), 581);
		ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCMap", "jp.co.teldatix.coreports.document.CrPdfDocument", "java.lang.String", "fontName", "", "java.lang.String"), 597);
		// Overloads are told apart by their parameter strings: two-parameter methods list their
		// types and their names joined with colons.
		ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCMap", "jp.co.teldatix.coreports.document.CrPdfDocument", "java.lang.String:java.lang.String", "fontName:cmap", "", "void"), 614);
		ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCMap", "jp.co.teldatix.coreports.document.CrPdfDocument", "java.util.Map", "map", "", "void"), 638);
		ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEmbeddingFont", "jp.co.teldatix.coreports.document.CrPdfDocument", "java.lang.String", "fontName", "", "java.lang.String"), 664);
		ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEmbeddingFont", "jp.co.teldatix.coreports.document.CrPdfDocument", "java.lang.String:java.lang.String", "fontName:fontFileName", "", "void"), 681);
		ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEmbeddingFont", "jp.co.teldatix.coreports.document.CrPdfDocument", "java.util.Map", "map", "", "void"), 705);
		// Parameter strings are empty here, which separates the no-argument getEmbeddingFont from
		// the fontName overload in ajc$tjp_32.
		ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEmbeddingFont", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "java.util.Map"), 730);
		ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCMap", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "java.util.Map"), 747);
		ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccess", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "jp.co.teldatix.coreports.constants.CorPdfAccess"), 765);
		ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAccess", "jp.co.teldatix.coreports.document.CrPdfDocument", "jp.co.teldatix.coreports.constants.CorPdfAccess", "access", "", "void"), 800);
		ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUnicodeNormalization", "jp.co.teldatix.coreports.document.CrPdfDocument", "", "", "", "boolean"), 853);
		// The last static part belongs to setUnicodeNormalization; a newly advised method would
		// need a further field here and a matching makeJP call in its accessor.
		ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUnicodeNormalization", "jp.co.teldatix.coreports.document.CrPdfDocument", "boolean", "unicodeNormalization", "", "void"), 868);
	}
}
