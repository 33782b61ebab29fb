package jp.co.teldatix.coreports.constants;

import jp.co.teldatix.coreports.CrAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 出力ファイルの種類を表す列挙型です。
 * CrFileOutJob は asDocumentType() で CorDocumentType に置き換えてジョブを作ります。
 */
public enum CorFileType implements EnumBase {

	/** XMLレポート(rsx) */
	XML(1),
	/** バイナリレポート(rsi) */
	BINARY(2),
	/** PDF */
	PDF(3),
	/** TIFF */
	TIFF(4);

	/** 定数が保持する値 */
	private final int value;

	private static JoinPoint.StaticPart ajc$tjp_0;

	static {
		ajc$preClinit();
	}

	private CorFileType(int value) {
		this.value = value;
	}

	/**
	 * enumが保持する値を返します。
	 * 
	 * @return 選択されている値のキー
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * 値に対応する定数を返します。
	 * 
	 * @param value 値
	 * @return 値を保持する定数
	 * @exception IllegalArgumentException 値を保持する定数がない場合
	 */
	public static CorFileType valueOf(int value) {
		for (CorFileType constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * 同じ種類の出力を表す CorDocumentType を返します。
	 * 
	 * @return ドキュメントの種類
	 */
	public CorDocumentType asDocumentType() {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		return (CorDocumentType) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CorFileType$AjcClosure1(new Object[] { this, point }), point);
	}

	// 以下は各メソッドの本体で、CrAspectのaroundアドバイスからクロージャ経由で呼び出される
	static final CorDocumentType asDocumentType_aroundBody0(CorFileType ajc$this, JoinPoint point) {
		// 両者は同じ値を持つので、値で対応するドキュメントの種類を選ぶ
		return CorDocumentType.valueOf(ajc$this.value);
	}

	/**
	 * values() の本体で、CorFileType$AjcClosure3 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorFileType[] values_aroundBody2(JoinPoint point) {
		return values();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("CorFileType.java", CorFileType.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "asDocumentType", "jp.co.teldatix.coreports.constants.CorFileType", "", "", "",
				"jp.co.teldatix.coreports.constants.CorDocumentType"), 66);
	}

}
