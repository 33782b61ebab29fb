/*
 * Chooses whether a QR code's error correction is given as a percentage (1) or as a level (2). The
 * choice is held as an EnumBase code, with a Message label from toString.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * QRコードのエラー訂正レベルや割合を表すクラス
 *
 */
public class EccSelect extends EnumBase {

	/** 割合を利用する */
	public static final EccSelect ECC_PERCENT = new EccSelect(1);
	/** レベルを利用する */
	public static final EccSelect ECC_LEVEL = new EccSelect(2);

	public EccSelect(EccSelect value) {
		super(value.value);
	}
	
	public EccSelect(int value) {
		super(value);
	}

	public EccSelect(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// Only 1 and 2 are valid.
		if (value < 1 || value > 2) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public String toString() {
		return Message.getString(getPrefixKey() + getValue());
	}
}
