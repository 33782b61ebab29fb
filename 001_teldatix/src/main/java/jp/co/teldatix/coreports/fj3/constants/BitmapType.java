/*
 * Image formats as EnumBase codes from -1 to 8. -1 marks an unknown format and 0 an unsupported
 * one, while 1 to 8 name DIB, BMP, TIFF, JPEG, EMF, WMF, PCX and PNG. The label text for each code
 * comes from Message through toString.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 画像の種類を表すクラス
 *
 */
public final class BitmapType extends EnumBase {

	/** 不明 */
	public static final BitmapType IMAGE_UNKNOWN = new BitmapType(-1);
	/** 非対応 */
	public static final BitmapType IMAGE_UNSUPPORT = new BitmapType(0);
	/** DIB */
	public static final BitmapType IMAGE_DIB = new BitmapType(1);
	/** Windows bitmap */
	public static final BitmapType IMAGE_BMP = new BitmapType(2);
	/** TIFF */
	public static final BitmapType IMAGE_TIFF = new BitmapType(3);
	/** JFIF */
	public static final BitmapType IMAGE_JPEG = new BitmapType(4);
	/** EMF */
	public static final BitmapType IMAGE_EMF = new BitmapType(5);
	/** WMF */
	public static final BitmapType IMAGE_WMF = new BitmapType(6);
	/** PCX */
	public static final BitmapType IMAGE_PCX = new BitmapType(7);
	/** PNG */
	public static final BitmapType IMAGE_PNG = new BitmapType(8);
	
	/**
	 * Copies the code of the given instance by reading its value field.
	 */
	public BitmapType(BitmapType type) {
		super(type.value);
	}

	public BitmapType(int value) {
		super(value);
	}

	public BitmapType(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// The lower bound is -1, not 0, so the unknown marker counts as a valid code; -2 and 9
		// fail.
		if (value < -1 || value > 8) {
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
