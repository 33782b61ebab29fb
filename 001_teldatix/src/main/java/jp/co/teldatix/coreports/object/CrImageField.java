/*
 * Image field for report users that sends each public call through CrAspect's around advice before
 * any work is done. Each public method builds a JoinPoint from a static part made in the static
 * block. It packs this, its arguments and that join point into a matching closure and passes both
 * to the advice. The closure's run calls the matching Body method, which works on the wrapped
 * Fj3ImageField or in CrImage. Results come back from the advice as Object and are cast or unboxed
 * with Conversions, so a signature change must be made in the public method, its Body method, its
 * closure and its static part together.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.fj3.object.Fj3ImageField;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * CR利用者用の画像フィールドクラス。
 *
 */
public class CrImageField extends CrImage implements IField {

	/**
	 * 埋め込みフラグ。
	 */
	private boolean embed = false;

	/* CrAspectのaround adviceに渡すジョインポイント。 */
	private static JoinPoint.StaticPart loadDataFileJp;
	private static JoinPoint.StaticPart loadDataFileEncodingJp;
	private static JoinPoint.StaticPart setDataJp;
	private static JoinPoint.StaticPart getFieldIdJp;
	private static JoinPoint.StaticPart getUrlJp;
	private static JoinPoint.StaticPart setUrlJp;
	private static JoinPoint.StaticPart getEmbedJp;
	private static JoinPoint.StaticPart getDummyDataJp;
	private static JoinPoint.StaticPart clearJp;

	static {
		// Built once at class load and reused by every call; each signature gives the method name,
		// declaring type, parameter types and names, an empty exception list and the return type,
		// and these must match the public methods below.
		Factory factory = new Factory("CrImageField.java", CrImageField.class);
		loadDataFileJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "loadDataFile", "jp.co.teldatix.coreports.object.CrImageField",
				"java.lang.String", "fileName", "", "void"), 37);
		loadDataFileEncodingJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "loadDataFile", "jp.co.teldatix.coreports.object.CrImageField",
				"java.lang.String:java.lang.String", "fileName:encoding", "", "void"), 54);
		setDataJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setData", "jp.co.teldatix.coreports.object.CrImageField", "java.lang.Object",
				"data", "", "void"), 64);
		getFieldIdJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFieldId", "jp.co.teldatix.coreports.object.CrImageField", "", "", "", "int"),
				71);
		getUrlJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getURL", "jp.co.teldatix.coreports.object.CrImageField", "", "", "",
				"java.lang.String"), 79);
		setUrlJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setURL", "jp.co.teldatix.coreports.object.CrImageField", "java.lang.String",
				"url", "", "void"), 87);
		getEmbedJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEmbed", "jp.co.teldatix.coreports.object.CrImageField", "", "", "", "boolean"),
				95);
		// "[B" is the JVM type name for byte[], matching getDummyData's return type.
		getDummyDataJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getDummyData", "jp.co.teldatix.coreports.object.CrImageField", "", "", "", "[B"),
				102);
		clearJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "clear", "jp.co.teldatix.coreports.object.CrImageField", "", "", "", "void"), 109);
	}

	/**
	 * Casts the inherited ref to Fj3ImageField; if ref holds another type this throws
	 * ClassCastException.
	 */
	private Fj3ImageField fj3() {
		return (Fj3ImageField) ref;
	}

	/**
	 * コンストラクタ。
	 * @param fj3 対応するFj3フィールド。
	 */
	CrImageField(Fj3ImageField fj3) {
		super(fj3);
	}

	/**
	 * ファイルデータを読み込む。
	 *
	 * @param fileName ファイル名。
	 */
	@Override
	public void loadDataFile(String fileName) {
		// The join point carries this as both this and target plus the argument; the closure state
		// repeats them as this, file name, join point, and its run reads state[0] and state[1].
		JoinPoint point = Factory.makeJP(loadDataFileJp, this, this, fileName);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrImageFieldLoadDataFileClosure(new Object[] { this, fileName, point }), point);
	}

	/**
	 * Reached from CrImageFieldLoadDataFileClosure; fileName is checked with
	 * CoReports.assertNotNull before CrImage loads the file, and a direct call here bypasses the
	 * advice.
	 */
	void loadDataFileBody(String fileName) {
		CoReports.assertNotNull(fileName);
		super.loadDataFile(fileName);
	}

	/**
	 * ファイルデータを読み込む。
	 *
	 * @param fileName ファイル名。
	 * @param encoding エンコーディング（使用しない）。
	 */
	public void loadDataFile(String fileName, String encoding) {
		JoinPoint point = Factory.makeJP(loadDataFileEncodingJp, this, this, fileName, encoding);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrImageFieldLoadDataFileEncodingClosure(new Object[] { this, fileName, encoding, point }), point);
	}

	static final void loadDataFileEncodingBody(
			CrImageField _this, String fileName, String encoding) {
		// The encoding is dropped and the public one-argument loadDataFile is called, so the
		// advice runs a second, nested time with the one-argument join point before
		// loadDataFileBody is reached.
		_this.loadDataFile(fileName);
	}

	/**
	 * データを設定する。
	 *
	 * @param data データ。
	 */
	public void setData(Object data) {
		JoinPoint point = Factory.makeJP(setDataJp, this, this, data);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrImageFieldSetDataClosure(new Object[] { this, data, point }), point);
	}

	void setDataBody(Object data) {
		// Any non-null value that is not a byte[] throws ClassCastException here; null passes the
		// cast unchanged.
		super.setData((byte[]) data);
	}

	/**
	 * フィールドIDを取得する。
	 *
	 * @return フィールドID。
	 */
	public int getFieldId() {
		JoinPoint point = Factory.makeJP(getFieldIdJp, this, this);
		// The advice returns the Integer boxed by CrImageFieldGetFieldIdClosure, and
		// Conversions.intValue unboxes it.
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrImageFieldGetFieldIdClosure(new Object[] { this, point }), point));
	}

	static final int getFieldIdBody(CrImageField _this) {
		// IDs are one-based: Fj3 field number 0 gives ID 1, and 4 gives 5.
		return _this.fj3().getFieldNo() + 1;
	}

	/**
	 * URLを取得する。
	 *
	 * @return URL。
	 */
	public String getURL() {
		JoinPoint point = Factory.makeJP(getUrlJp, this, this);
		return (String) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrImageFieldGetUrlClosure(new Object[] { this, point }), point);
	}

	static final String getUrlBody(CrImageField _this) {
		return _this.fj3().getURL();
	}

	/**
	 * URLを設定する。
	 *
	 * @param url URL。
	 */
	public void setURL(String url) {
		JoinPoint point = Factory.makeJP(setUrlJp, this, this, url);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrImageFieldSetUrlClosure(new Object[] { this, url, point }), point);
	}

	static final void setUrlBody(CrImageField _this, String url) {
		// Only the setter checks its value; getURL returns whatever the Fj3 field holds.
		CoReports.assertNotNull(url);
		_this.fj3().setURL(url);
	}

	/**
	 * Embedを取得する。
	 *
	 * @return Embedのフラグ。
	 */
	@Override
	public boolean getEmbed() {
		JoinPoint point = Factory.makeJP(getEmbedJp, this, this);
		// The Boolean boxed by CrImageFieldGetEmbedClosure is unboxed here by
		// Conversions.booleanValue.
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrImageFieldGetEmbedClosure(new Object[] { this, point }), point));
	}

	static final boolean getEmbedBody(CrImageField _this) {
		return _this.embed;
	}

	/**
	 * ダミーデータを取得する。
	 *
	 * @return ダミーデータ。
	 */
	public byte[] getDummyData() {
		JoinPoint point = Factory.makeJP(getDummyDataJp, this, this);
		return (byte[]) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrImageFieldGetDummyDataClosure(new Object[] { this, point }), point);
	}

	static final byte[] getDummyDataBody(CrImageField _this) {
		return _this.fj3().getDummyData();
	}

	/**
	 * フィールドをクリアする。
	 */
	public void clear() {
		JoinPoint point = Factory.makeJP(clearJp, this, this);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrImageFieldClearClosure(new Object[] { this, point }), point);
	}

	static final void clearBody(CrImageField _this) {
		// Only the Fj3 field is cleared; the embed flag on this object keeps its value.
		_this.fj3().clearField();
	}
}
