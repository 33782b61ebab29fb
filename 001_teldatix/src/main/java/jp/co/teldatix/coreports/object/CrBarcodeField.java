/*
 * Exposes an Fj3Barcode as a mergeable barcode field and routes all seven public operations
 * through the same CrAspect around advice. Each public method builds a JoinPoint from a static
 * part created once in initStaticParts. It then packs the receiver, its arguments and that point
 * into an Object array and passes the array to the advice inside a matching closure. The closure
 * unpacks the array and calls a static Body method, which does the real work on the wrapped
 * barcode through fj3(). A public method and its closure share one array layout, so they must
 * change together.
 */
package jp.co.teldatix.coreports.object;

import java.io.FileNotFoundException;
import java.io.IOException;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.exception.CrDataNotFoundException;
import jp.co.teldatix.coreports.exception.CrOpenDataException;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 差し込み用バーコード
 */
public class CrBarcodeField extends CrBarcode implements IField {

    // Static join point parts describing each public method, passed to CrAspect
    private static JoinPoint.StaticPart loadDataFileStaticPart;
    private static JoinPoint.StaticPart loadDataFileWithEncodingStaticPart;
    private static JoinPoint.StaticPart getFieldIdStaticPart;
    private static JoinPoint.StaticPart getUrlStaticPart;
    private static JoinPoint.StaticPart setUrlStaticPart;
    private static JoinPoint.StaticPart getDummyDataStaticPart;
    private static JoinPoint.StaticPart clearStaticPart;

    static {
        // Runs once when the class is initialised, so every static part is set before any public
        // method hands one to Factory.makeJP.
        initStaticParts();
    }

    /**
     * Casts the inherited ref to the Fj3Barcode that every Body method works on. If ref holds any
     * other type, the cast throws ClassCastException.
     */
    private Fj3Barcode fj3() {
        return (Fj3Barcode) ref;
    }

    /**
     * コンストラクタ
     */
    CrBarcodeField(Fj3Barcode h) {
        super(h);
    }

    /**
     * {@inheritDoc}
     */
    public void loadDataFile(String filepath) {
        // The join point records this as both the executing object and the target, plus the
        // argument. The same point goes to the advice and into the closure state.
        JoinPoint point = Factory.makeJP(loadDataFileStaticPart, this, this, filepath);
        CrAspect aspect = CrAspect.aspectOf();
        // The slot order must match what LoadDataFileClosure reads: 0 is the field, 1 the path, 2
        // the point.
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = filepath;
        os[2] = point;
        // The body runs only if the advice proceeds through the closure. Any value the advice
        // returns is dropped, because the method is void.
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrBarcodeField$LoadDataFileClosure(os), point);
    }

    /**
     * {@inheritDoc}
     */
    public void loadDataFile(String filepath, String charsetName) {
        JoinPoint point = Factory.makeJP(loadDataFileWithEncodingStaticPart, this, this, filepath, charsetName);
        CrAspect aspect = CrAspect.aspectOf();
        // Four slots, in the order LoadDataFileWithEncodingClosure reads them: field, path,
        // charset name, point.
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = filepath;
        os[2] = charsetName;
        os[3] = point;
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrBarcodeField$LoadDataFileWithEncodingClosure(os), point);
    }

    /**
     * {@inheritDoc}
     */
    public int getFieldId() {
        JoinPoint point = Factory.makeJP(getFieldIdStaticPart, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = point;
        // The advice returns an Object, and Conversions.intValue unboxes the Integer that
        // GetFieldIdClosure produced.
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrBarcodeField$GetFieldIdClosure(os), point));
    }

    /**
     * {@inheritDoc}
     */
    public String getURL() {
        JoinPoint point = Factory.makeJP(getUrlStaticPart, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = point;
        // The advice result comes back as an Object and is cast to String. It carries the URL
        // returned by getUrlBody.
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrBarcodeField$GetUrlClosure(os), point);
    }

    /**
     * {@inheritDoc}
     */
    public void setURL(String url) {
        JoinPoint point = Factory.makeJP(setUrlStaticPart, this, this, url);
        CrAspect aspect = CrAspect.aspectOf();
        // The slot order must match SetUrlClosure: field, url, point.
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = url;
        os[2] = point;
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrBarcodeField$SetUrlClosure(os), point);
    }

    /**
     * {@inheritDoc}
     */
    public String getDummyData() {
        JoinPoint point = Factory.makeJP(getDummyDataStaticPart, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = point;
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrBarcodeField$GetDummyDataClosure(os), point);
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        JoinPoint point = Factory.makeJP(clearStaticPart, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        // Only the field and the point are needed, because clear takes no arguments.
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = point;
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrBarcodeField$ClearClosure(os), point);
    }

    static final void loadDataFileBody(CrBarcodeField self, String filepath, JoinPoint point) {
        // Calls the public two-argument loadDataFile, not its body. That call builds a second join
        // point and passes through the advice a second time, and the null encoding is forwarded
        // unchanged.
        self.loadDataFile(filepath, null);
    }

    static final void loadDataFileWithEncodingBody(CrBarcodeField self, String filepath, String charsetName,
            JoinPoint point) {
        // Only filepath is checked. charsetName, including null, goes to Fj3Barcode.loadDataFile
        // as it is.
        CoReports.assertNotNull(filepath);
        try {
            self.fj3().loadDataFile(filepath, charsetName);
        } catch (FileNotFoundException e) {
            throw new CrDataNotFoundException(e);
        } catch (IOException e) {
            throw new CrOpenDataException(e);
        }
    }

    static final int getFieldIdBody(CrBarcodeField self, JoinPoint point) {
        // Shifts the Fj3Barcode field number up by one: getFieldNo 0 gives id 1, and 4 gives 5.
        return self.fj3().getFieldNo() + 1;
    }

    static final String getUrlBody(CrBarcodeField self, JoinPoint point) {
        return self.fj3().getURL();
    }

    static final void setUrlBody(CrBarcodeField self, String url, JoinPoint point) {
        // Checks url with CoReports.assertNotNull before it reaches the Fj3Barcode.
        CoReports.assertNotNull(url);
        self.fj3().setURL(url);
    }

    static final String getDummyDataBody(CrBarcodeField self, JoinPoint point) {
        return self.fj3().getDummyData();
    }

    static final void clearBody(CrBarcodeField self, JoinPoint point) {
        // Empties the field through clearField on the wrapped barcode.
        self.fj3().clearField();
    }

    private static void initStaticParts() {
        // One Factory serves the whole class. Each static part names the method, its declaring
        // type, its parameter types and names, and its return type, as a method-execution join
        // point.
        Factory factory = new Factory("CrBarcodeField.java", CrBarcodeField.class);
        loadDataFileStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loadDataFile", "jp.co.teldatix.coreports.object.CrBarcodeField",
                "java.lang.String", "fileName", "", "void"), 36);
        // Parameter types and names are colon-separated lists, so the two-argument overload gives
        // "java.lang.String:java.lang.String" and "fileName:encoding".
        loadDataFileWithEncodingStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loadDataFile", "jp.co.teldatix.coreports.object.CrBarcodeField",
                "java.lang.String:java.lang.String", "fileName:encoding", "", "void"), 43);
        // Methods with no parameters pass empty strings for both parameter types and names.
        getFieldIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFieldId", "jp.co.teldatix.coreports.object.CrBarcodeField", "", "", "", "int"),
                57);
        getUrlStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getURL", "jp.co.teldatix.coreports.object.CrBarcodeField", "", "", "",
                "java.lang.String"), 64);
        setUrlStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setURL", "jp.co.teldatix.coreports.object.CrBarcodeField", "java.lang.String",
                "url", "", "void"), 71);
        getDummyDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDummyData", "jp.co.teldatix.coreports.object.CrBarcodeField", "", "", "",
                "java.lang.String"), 79);
        clearStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clear", "jp.co.teldatix.coreports.object.CrBarcodeField", "", "", "", "void"),
                86);
    }

}
