/*
 * Parent of a divided QR code, which reads and changes the child QR list and the divide setting of
 * the Fj3Qr it wraps. Each public method follows the same path. It builds a join point from its
 * own static descriptor and its arguments, and packs this, the arguments and the join point into
 * an Object[]. It then wraps that array in a matching closure and passes it to CrAspect's around
 * advice. When the advice runs the closure, the closure calls the static ...Body method, which
 * does the real work on the Fj3Qr. Children are linked by name only, so the parent never keeps
 * references to CrQRField objects.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorQRDataDivide;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 分割型QRコードの親QRコードです。
 *
 * <p>
 * CrParentQRは親QR、CrQRFieldは子QRとなります。
 * </p>
 *
 */
public class CrParentQR extends CrQRField {
    /**
     * There is one descriptor per public method, from ajc$tjp_0 for getChild to ajc$tjp_9 for
     * getParentQR. All are filled in the static initializer before any method can use them.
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

    static {
        ajc$preClinit();
    }

    /**
     * This cast is valid because the only constructor passes an Fj3Qr to the superclass, which the
     * inherited ref is read from.
     */
    private Fj3Qr fj3() {
        return (Fj3Qr) ref;
    }

    /**
     * This constructor is package-private, and CrObjectFactory.create calls it when
     * Fj3Qr.getDivide() is true.
     */
    CrParentQR(Fj3Qr fj) {
        super(fj);
    }

    // 公開メソッドの処理はCrAspectのaroundアドバイスを経由して各Bodyメソッドで実行する

    /**
     * 子QRフィールドを取得します。
     *
     * @param index
     *            インデックス
     * @return 子QRフィールド
     */
    public CrQRField getChild(int index) {
        // The index is boxed here for the join point's argument list, and boxed again into the
        // state array that the closure unboxes.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(index));
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, Conversions.intObject(index), point };
        // The advice's Object result is cast back to CrQRField. It may be null or another object
        // only if the advice replaces the closure's result.
        return (CrQRField) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrParentQR$AjcClosure1(args), point);
    }

    /**
     * 名前を指定して子QRフィールドを追加します。
     *
     * @param childName
     *            追加する子QRフィールドの名前
     */
    public void addChild(String childName) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, childName);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, childName, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrParentQR$AjcClosure3(args), point);
    }

    /**
     * 子QRフィールドを追加します。
     *
     * @param child
     *            追加する子QRフィールド
     */
    public void addChild(CrQRField child) {
        // The join point records the child object itself, but the body sends only its name to
        // Fj3Qr.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, child);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, child, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrParentQR$AjcClosure5(args), point);
    }

    /**
     * すべての子QRフィールドを削除します。
     */
    public void removeAllChild() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrParentQR$AjcClosure7(args), point);
    }

    /**
     * 名前を指定して子QRフィールドを削除します。
     *
     * @param childName
     *            削除したい名前
     */
    public void removeChild(String childName) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, childName);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, childName, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrParentQR$AjcClosure9(args), point);
    }

    /**
     * 子QRフィールドを削除します。
     *
     * @param child
     *            削除したい子QRフィールド
     */
    public void removeChild(CrQRField child) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, child);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, child, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrParentQR$AjcClosure11(args), point);
    }

    /**
     * 子QRフィールドの数を取得します。
     *
     * @return 子QRフィールドの数
     */
    public int getChildCount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // The advice returns a boxed Integer built by the closure, and Conversions.intValue turns
        // it back into the primitive count.
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrParentQR$AjcClosure13(args), point));
    }

    /**
     * 分割定義種別を取得します。
     *
     * @return 分割定義種別
     */
    public CorQRDataDivide getDataDivide() {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        return (CorQRDataDivide) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrParentQR$AjcClosure15(args), point);
    }

    /**
     * 分割定義種別を設定します。
     *
     * @param dataDivide
     *            分割定義種別
     */
    public void setDataDivide(CorQRDataDivide dataDivide) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, dataDivide);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, dataDivide, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrParentQR$AjcClosure17(args), point);
    }

    /**
     * プロパティはサポートされていません。<br>
     * 常にメソッドが呼び出された際に例外を発生させます。
     *
     * @throws CrException
     */
    @Override
    public CrParentQR getParentQR() {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // This call does not return normally unless the advice skips or replaces the closure,
        // because getParentQRBody always throws.
        return (CrParentQR) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrParentQR$AjcClosure19(args), point);
    }

    /**
     * This method does not check the index itself, so any out-of-range handling comes from
     * Fj3Qr.getChild. The child is wrapped through the factory, so a child that is itself divided
     * becomes a CrParentQR, which is still a CrQRField.
     */
    static final CrQRField getChildBody(CrParentQR self, int index, JoinPoint point) {
        Fj3Qr fj = self.fj3().getChild(index);
        return (CrQRField)CrObjectFactory.create(fj);
    }

    static final void addChildByNameBody(CrParentQR self, String childName, JoinPoint point) {
        // A null name is rejected by CoReports.assertNotNull before anything reaches the wrapped
        // Fj3Qr.
        CoReports.assertNotNull(childName);
        self.fj3().addChild(childName);
    }

    static final void addChildBody(CrParentQR self, CrQRField child, JoinPoint point) {
        CoReports.assertNotNull(child);
        // Only the child's name is added, so later changes to that CrQRField object are not
        // tracked by the parent.
        self.fj3().addChild(child.getName());
    }

    static final void removeAllChildBody(CrParentQR self, JoinPoint point) {
        self.fj3().removeAllChild();
    }

    static final void removeChildByNameBody(CrParentQR self, String childName, JoinPoint point) {
        CoReports.assertNotNull(childName);
        self.fj3().removeChild(childName);
    }

    static final void removeChildBody(CrParentQR self, CrQRField child, JoinPoint point) {
        CoReports.assertNotNull(child);
        // Removal matches by name, so any child with the same name as the given field is affected,
        // even if it is a different CrQRField object.
        self.fj3().removeChild(child.getName());
    }

    static final int getChildCountBody(CrParentQR self, JoinPoint point) {
        return self.fj3().getChildCount();
    }

    static final CorQRDataDivide getDataDivideBody(CrParentQR self, JoinPoint point) {
        // The Fj3Qr divide value is converted to the public CorQRDataDivide type by
        // CoReports.convert, and setDataDivideBody applies the reverse conversion.
        return CoReports.convert(self.fj3().getDataDivide());
    }

    static final void setDataDivideBody(CrParentQR self, CorQRDataDivide dataDivide, JoinPoint point) {
        // The null check comes before the conversion, so a null value never reaches
        // CoReports.convert or the Fj3Qr.
        CoReports.assertNotNull(dataDivide);
        self.fj3().setDataDivide(CoReports.convert(dataDivide));
    }

    static final CrParentQR getParentQRBody(CrParentQR self, JoinPoint point) {
        // A parent QR has no parent, so this getter always throws CrException with
        // INVALID_PROPERTY.
        throw new CrException(CorError.INVALID_PROPERTY);
    }

    private static void ajc$preClinit() {
        // The descriptors are created in the same order as the public methods, and each carries
        // that method's name, parameter and return type. Each ajc$tjp_n must match the makeJP call
        // that reads it.
        Factory factory = new Factory("CrParentQR.java", CrParentQR.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChild", "jp.co.teldatix.coreports.object.CrParentQR", "int", "index", "",
                "jp.co.teldatix.coreports.object.CrQRField"), 36);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addChild", "jp.co.teldatix.coreports.object.CrParentQR", "java.lang.String",
                "childName", "", "void"), 46);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addChild", "jp.co.teldatix.coreports.object.CrParentQR",
                "jp.co.teldatix.coreports.object.CrQRField", "child", "", "void"), 56);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeAllChild", "jp.co.teldatix.coreports.object.CrParentQR", "", "", "",
                "void"), 64);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeChild", "jp.co.teldatix.coreports.object.CrParentQR", "java.lang.String",
                "childName", "", "void"), 73);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeChild", "jp.co.teldatix.coreports.object.CrParentQR",
                "jp.co.teldatix.coreports.object.CrQRField", "child", "", "void"), 83);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChildCount", "jp.co.teldatix.coreports.object.CrParentQR", "", "", "", "int"),
                93);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDataDivide", "jp.co.teldatix.coreports.object.CrParentQR", "", "", "",
                "jp.co.teldatix.coreports.constants.CorQRDataDivide"), 104);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDataDivide", "jp.co.teldatix.coreports.object.CrParentQR",
                "jp.co.teldatix.coreports.constants.CorQRDataDivide", "dataDivide", "", "void"), 115);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentQR", "jp.co.teldatix.coreports.object.CrParentQR", "", "", "",
                "jp.co.teldatix.coreports.object.CrParentQR"), 123);
    }
}
