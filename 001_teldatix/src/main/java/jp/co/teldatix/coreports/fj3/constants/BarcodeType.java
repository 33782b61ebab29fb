/*
 * Barcode symbologies as EnumBase codes that are not contiguous. Codes 1 to 6 cover CODE39 through
 * postal, and 11, 12, 13, 15 and 16 are CODE128, UPC-E, UPC-A, EAN128 and Code39 Full ASCII.
 * rangeCheck accepts exactly those codes, and toString looks up a label in Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * バーコードの種類を表すクラス
 *
 */
public final class BarcodeType extends EnumBase {

	/** ＣＯＤＥ３９バーコード */
	public static final BarcodeType BARCODE_CODE39 = new BarcodeType(1);
	/** ＪＡＮ１３バーコード(ＥＡＮ１３) */
	public static final BarcodeType BARCODE_JAN13 = new BarcodeType(2);
	/** ＪＡＮ８バーコード(ＥＡＮ８) */
	public static final BarcodeType BARCODE_JAN8 = new BarcodeType(3);
	/** ＩＴＦバーコード */
	public static final BarcodeType BARCODE_ITF = new BarcodeType(4);
	/** ＮＷ７バーコード */
	public static final BarcodeType BARCODE_NW7 = new BarcodeType(5);
	/** 郵便番号バーコード */
	public static final BarcodeType BARCODE_POST = new BarcodeType(6);
	/** CODE128 Auto */
	public static final BarcodeType BARCODE_CODE128 = new BarcodeType(11);
	/** UPC-A */
	public static final BarcodeType BARCODE_UPCA = new BarcodeType(13);
	/** UPC-E */
	public static final BarcodeType BARCODE_UPCE = new BarcodeType(12);
	/** EAN128 */
	public static final BarcodeType BARCODE_EAN128 = new BarcodeType(15);
	/** Code39 FullAscii */
	public static final BarcodeType BARCODE_CODE39_FULL_ASCII = new BarcodeType(16);
	
	/**
	 * Duplicates another instance's code into a separate object that holds the same symbology.
	 */
	public BarcodeType(BarcodeType type) {
		super(type.value);
	}

	public BarcodeType(int value) {
		super(value);
	}

	public BarcodeType(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// Three inclusive bands leave gaps, so 7 to 10 and 14 are rejected; for example, 14
		// returns false while 15 returns true.
		if ((value >= 1 && value <= 6) || (value >= 11 && value <= 13) || (value >= 15 && value <= 16)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		return Message.getString(getPrefixKey() + getValue());
	}
	
}
