/*
 * Builds the report object matching a loaded Fj3 object, choosing the wrapper from the source's
 * runtime class. The static create method is the working entry point and keeps no state. The
 * constructor only sends an empty body through CrAspect's around advice. It can use the join-point
 * descriptor because the static initializer fills that descriptor first.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.fj3.object.Fj3Arc;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;
import jp.co.teldatix.coreports.fj3.object.Fj3Box;
import jp.co.teldatix.coreports.fj3.object.Fj3Circle;
import jp.co.teldatix.coreports.fj3.object.Fj3DataField;
import jp.co.teldatix.coreports.fj3.object.Fj3ImageField;
import jp.co.teldatix.coreports.fj3.object.Fj3Label;
import jp.co.teldatix.coreports.fj3.object.Fj3Line;
import jp.co.teldatix.coreports.fj3.object.Fj3ListField;
import jp.co.teldatix.coreports.fj3.object.Fj3MacroPdf;
import jp.co.teldatix.coreports.fj3.object.Fj3Pdf417;
import jp.co.teldatix.coreports.fj3.object.Fj3Picture;
import jp.co.teldatix.coreports.fj3.object.Fj3Polygon;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;
import jp.co.teldatix.coreports.fj3.object.Fj3TextField;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * CrObjectを生成するクラス
 *
 */
public class CrObjectFactory {
    /**
     * Join-point descriptor for constructor execution. It is set once in the static initializer
     * and read by every constructor call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // This must run before any constructor, because the constructor passes ajc$tjp_0 to
        // Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Each instance carries a join point whose this and target are both the new factory.
     */
    public CrObjectFactory() {
        // コンストラクタの処理はCrAspectのaroundアドバイスを経由して実行する
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // The single CrAspect instance decides whether and how the closure, which calls
        // constructorBody, is run.
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrObjectFactory$AjcClosure1(args), point);
    }

    /**
     * オブジェクトを生成し返します。
     *
     * @param fjObject
     *            生成元のFj3オブジェクト
     * @return 生成したオブジェクト
     */
    static public CrObject create(Object fjObject) {
        // A null argument throws NullPointerException here, before any branch is tested.
        Class<?> cls = fjObject.getClass();
        // Most branches compare exact classes with ==, so a subclass of, say, Fj3Box matches none
        // of them and reaches the IllegalArgumentException.
        if (cls == Fj3Polygon.class) {
            return new CrPolygon((Fj3Polygon) fjObject);
        } else if (cls == Fj3Circle.class) {
            return new CrCircle((Fj3Circle) fjObject);
        } else if (cls == Fj3Arc.class) {
            return new CrArc((Fj3Arc) fjObject);
        } else if (cls == Fj3Box.class) { // 四角
            return new CrBox((Fj3Box) fjObject);
        } else if (cls == Fj3Line.class) {
            return new CrLine((Fj3Line) fjObject);
        } else if (cls == Fj3Label.class) {
            return new CrText((Fj3Label) fjObject);
        } else if (cls == Fj3TextField.class) {
            return new CrTextField((Fj3TextField) fjObject);
        } else if (cls == Fj3ListField.class) {
            return new CrListField((Fj3ListField) fjObject);
        } else if (fjObject instanceof Fj3DataField) {
            return new CrDataField((Fj3DataField) fjObject);
        } else if (cls == Fj3Picture.class) {
            return new CrImage((Fj3Picture) fjObject);
        } else if (cls == Fj3ImageField.class) {
            return new CrImageField((Fj3ImageField) fjObject);
        } else if (cls == Fj3Barcode.class) {
            return new CrBarcodeField((Fj3Barcode) fjObject);
        } else if (cls == Fj3Qr.class) {
            Fj3Qr qr = (Fj3Qr) fjObject;
            // A divided QR becomes a CrParentQR, which manages child QRs; otherwise a plain
            // CrQRField is built. Both are CrQRField, so callers that cast to CrQRField work
            // either way.
            if (qr.getDivide()) {
                return new CrParentQR(qr); // 親QR
            } else {
                return new CrQRField(qr);
            }
        } else if (cls == Fj3Pdf417.class) {
            return new CrPdf417Field((Fj3Pdf417) fjObject);
        } else if (cls == Fj3MacroPdf.class) {
            return new CrMacroPdf((Fj3MacroPdf) fjObject);
        } else {
            // This is reached for null-free objects of any class not listed above; the exception
            // has no message.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Empty constructor body that the around advice runs through CrObjectFactory$AjcClosure1.
     */
    static final void constructorBody(CrObjectFactory self, JoinPoint point) {
    }

    private static void ajc$preClinit() {
        // Creates the join-point descriptor for this class's public no-argument constructor and
        // stores it in ajc$tjp_0.
        Factory factory = new Factory("CrObjectFactory.java", CrObjectFactory.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrObjectFactory", "", "", ""), 24);
    }
}
