package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.fj3.object.Fj3Layer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * レイヤーのクラス
 */
public class CrLayer {

	/**
	 * The wrapped layer. CrForm and CrLayers make a new wrapper on every call, so a wrapper keeps
	 * no state of its own.
	 */
	private Fj3Layer ref;
	Fj3Layer fj3() {
		return ref;
	}
	/**
	 * Package-private, so instances are created only from inside this package around an existing
	 * layer.
	 */
	CrLayer(Fj3Layer fj3) {
		this.ref = fj3;
	}

	/**
	 * オブジェクトをこのレイヤーに描画する
	 * @param obj 描画するオブジェクト
	 */
	public void draw(CrObject obj) {
		// 処理本体はアスペクトのaroundアドバイス経由でクロージャから実行する
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, obj);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrLayer$AjcClosure1(new Object[]{this, obj, joinPoint}), joinPoint);
	}
	/**
	 * A null object is rejected. The object draws itself on the wrapped layer.
	 */
	static final void draw_aroundBody0(CrLayer layer, CrObject obj, JoinPoint joinPoint) {
		CoReports.assertNotNull(obj);
		obj.drawOn(layer.fj3());
	}

	@Override
	public int hashCode() {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrLayer$AjcClosure3(new Object[]{this, joinPoint}), joinPoint));
	}
	/**
	 * Hash and equality both use the wrapped layer, so wrappers around the same layer are equal
	 * and hash alike.
	 */
	static final int hashCode_aroundBody2(CrLayer layer, JoinPoint joinPoint) {
		return layer.fj3().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, obj);
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrLayer$AjcClosure5(new Object[]{this, obj, joinPoint}), joinPoint));
	}
	static final boolean equals_aroundBody4(CrLayer layer, Object obj, JoinPoint joinPoint) {
		if (obj instanceof CrLayer) {
			return layer.fj3().equals(((CrLayer)obj).fj3());
		}
		return false;
	}

	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("CrLayer.java", CrLayer.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "draw", "jp.co.teldatix.coreports.CrLayer", "jp.co.teldatix.coreports.CrObject", "obj", "", "void"), 34);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "jp.co.teldatix.coreports.CrLayer", "", "", "", "int"), 48);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "jp.co.teldatix.coreports.CrLayer", "java.lang.Object", "obj", "", "boolean"), 61);
	}

}
