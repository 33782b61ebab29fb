/*
 * Offers the same two fragment-splitting choices as Pdf417DataDivide, automatic (0) or one byte
 * per fragment (1), as a separate type for QR code data. Each choice is labelled through Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 複数フラグメントの選択.
 */
public class QrDataDivide extends EnumBase {

	//自動でフラグメント分割
	public static final QrDataDivide DATA_AUTO = new QrDataDivide(0);

	//1バイト / 1フラグメントとする
	public static final QrDataDivide DATA_ONE_BY_ONE  = new QrDataDivide(1);

	public QrDataDivide(QrDataDivide divide) {
		super(divide.value);
	}

	public QrDataDivide(int anInt) {
		super(anInt);
	}

	public QrDataDivide(String str) {
		super(str);
	}
	
	@Override
	public boolean rangeCheck(int anInt) {
		// Only 0 and 1 pass, so any other code such as 2 is rejected.
		if ( anInt >= 0 && anInt <= 1) {
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		// The key is the prefix key plus the code, so DATA_AUTO looks up the prefix plus "0".
		return Message.getString(getPrefixKey() + getValue());
	}

}
