package jp.co.teldatix.coreports.constants;

/**
 * Constants expose one int through this interface; FlagBase returns its whole bit set here.
 */
public interface EnumBase {
	/**
	 * enumが保持する値を返します。
	 * 
	 * @return 選択されている値のキー
	 */
	public int getValue();
}
