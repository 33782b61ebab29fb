/*
 * Holds the settings of an XML report, namely whether URLs are embedded and which charset name is
 * used, starting as true and UTF-16, and gives its file extension. Every public accessor takes the
 * same path. It builds a JoinPoint from a static part that ajc$preClinit prepared, packs this
 * object, any argument and the join point into an array, and passes a closure over that array to
 * CrAspect's around method. The closure's run calls the matching static _aroundBody method, where
 * the field is actually read or written. toString adds the encoding only when it differs from the
 * default.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.common.util.BeanUtil;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.CrStreamOutJob;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * XMLレポートの情報とデータを持つクラスです。
 */
public class CrXmlDocument extends CrDocument {

    /**
     * Starts true, and after construction it changes only in setEmbedURL_aroundBody4; toString
     * never shows it.
     */
    private boolean embedURL;
    /**
     * Stored exactly as setEncoding receives it, with no check, so null or an unknown charset name
     * is kept.
     */
    private String encoding;

    /**
     * Serves both as the starting encoding and as the value that toString compares against.
     */
    private static final String DEFAULT_ENCODING = "UTF-16";

    /**
     * One static part per advised method: the file extension, the embedURL getter and setter, and
     * the encoding getter and setter.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Has to run at class initialization because each accessor passes these static parts to
        // Factory.makeJP, and until it runs they are null.
        ajc$preClinit();
    }


    /**
     * Package-private, so instances are created inside this package; the job is handed on to
     * CrDocument.
     */
    CrXmlDocument(CrStreamOutJob job) {
        super(job);
        embedURL = true;
        encoding = DEFAULT_ENCODING;
    }



    @Override
    public String getFileExtension() {
        // The result is whatever Object the around advice returns, cast to String; the closure's
        // body gives "rsx".
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = point;
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrXmlDocument$AjcClosure1(os),
                point);
    }


    /**
     * 埋め込みURLを取得します。
     *
     * @return 埋め込みURL
     *
     * @see #setEmbedURL(boolean embedURL)
     */
    public boolean getEmbedURL() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = point;
        // The advice returns Object, so the boxed flag coming from the closure is unboxed back to
        // a primitive here.
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrXmlDocument$AjcClosure3(os), point));
    }


    /**
     * 埋め込みURLを設定します。
     *
     * @param embedURL 埋め込みURL
     *                 指定可能値はtrue(有効)またはfalse(無効)です。
     *                 設定しない場合はtrueになります。
     *
     * @see #getEmbedURL()
     */
    public void setEmbedURL(boolean embedURL) {
        // The flag is boxed twice, once as the join point argument and once into state slot 1,
        // which CrXmlDocument$AjcClosure5 unboxes.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(embedURL));
        CrAspect aspect = CrAspect.aspectOf();
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = Conversions.booleanObject(embedURL);
        os[2] = point;
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrXmlDocument$AjcClosure5(os), point);
    }


    /**
     * XMLレポートのエンコード方法を取得します。
     *
     * @return XMLレポートのエンコード方法
     *
     * @see #setEncoding(String encoding)
     */
    public String getEncoding() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = point;
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrXmlDocument$AjcClosure7(os),
                point);
    }


    /**
     * <p><strong>XMLレポートのエンコード方法</strong>を設定します。</p>
     * <p>JavaのCharset名を指定します。
     * 通常はデフォルト値のままでご利用ください。</p>
     *
     * @param encoding XMLレポートのエンコード方法
     *                 設定しない場合は "UTF-16" が設定されます。
     *
     * @see #getEncoding()
     */
    public void setEncoding(String encoding) {
        // The slots must stay in this order, document then encoding then join point, to match the
        // casts in CrXmlDocument$AjcClosure9.
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, encoding);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = encoding;
        os[2] = point;
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrXmlDocument$AjcClosure9(os), point);
    }


    @Override
    public String toString() {
        final StringBuilder sbParam = new StringBuilder(super.toString());

        // When the encoding is appended, a comma goes first only if the parent text is non-empty.
        // For example, an empty parent text and encoding Shift_JIS give "CrXmlDocument{encoding:
        // Shift_JIS}".
        if (!BeanUtil.areEqual(DEFAULT_ENCODING, encoding)) {
            sbParam.append((sbParam.length() > 0) ? ", " : "");
            sbParam.append("encoding: ");
            sbParam.append(encoding);
        }

        return "CrXmlDocument{" + sbParam.toString() + "}";
    }


    // 以下は各アクセサの本体で、CrAspectのaroundアドバイスからクロージャ経由で呼び出される
    static final String getFileExtension_aroundBody0(CrXmlDocument ajc$this, JoinPoint point) {
        // Constant, independent of both the embedURL and encoding settings.
        return "rsx";
    }

    static final boolean getEmbedURL_aroundBody2(CrXmlDocument ajc$this, JoinPoint point) {
        return ajc$this.embedURL;
    }

    static final void setEmbedURL_aroundBody4(CrXmlDocument ajc$this, boolean embedURL, JoinPoint point) {
        ajc$this.embedURL = embedURL;
    }

    static final String getEncoding_aroundBody6(CrXmlDocument ajc$this, JoinPoint point) {
        return ajc$this.encoding;
    }

    static final void setEncoding_aroundBody8(CrXmlDocument ajc$this, String encoding, JoinPoint point) {
        ajc$this.encoding = encoding;
    }

    /**
     * Creates, for each advised method, a method-execution static part that records its name,
     * declaring type, parameter type and name, and return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CrXmlDocument.java", CrXmlDocument.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFileExtension", "jp.co.teldatix.coreports.document.CrXmlDocument", "", "", "",
                "java.lang.String"), 37);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEmbedURL", "jp.co.teldatix.coreports.document.CrXmlDocument", "", "", "",
                "boolean"), 47);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmbedURL", "jp.co.teldatix.coreports.document.CrXmlDocument", "boolean",
                "embedURL", "", "void"), 56);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEncoding", "jp.co.teldatix.coreports.document.CrXmlDocument", "", "", "",
                "java.lang.String"), 66);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEncoding", "jp.co.teldatix.coreports.document.CrXmlDocument",
                "java.lang.String", "encoding", "", "void"), 75);
    }

}
