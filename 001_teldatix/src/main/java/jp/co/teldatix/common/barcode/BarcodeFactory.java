/*
 * Selects and builds the barcode class for a type code, passing the check-digit flag only to
 * Code39 and NW7 and deriving the full-ASCII or EAN128 variant flag from the type code itself.
 * Null or empty data returns null rather than throwing; an unknown type code throws
 * IllegalArgumentException.
 */
package jp.co.teldatix.common.barcode;

import jp.co.teldatix.common.Debug;

/**
 * バーコードファクトリ
 * 
 *
 */
public class BarcodeFactory {

	/**
	 * バーコード作成
	 * @param data
	 * @param barcodeType
	 * @param checkDigit
	 * @return Barcode
	 * @throws BarcodeException
	 */
	public static Barcode createBarcode(String data, int barcodeType, boolean checkDigit) throws BarcodeException {

		// データチェック
		if (data == null || data.length() == 0) {
			// Callers must handle a null result for empty input.
			return null;
		}

		Barcode barcode = null;

		switch (barcodeType) {
			case Barcode.TYPE_CODE39:
			case Barcode.TYPE_CODE39_FULL_ASCII:
				barcode = new BarcodeCode39(
					data, (barcodeType==Barcode.TYPE_CODE39_FULL_ASCII), checkDigit);
				break;
			case Barcode.TYPE_JAN13:
				barcode = new BarcodeJan13(data);
				break;
			case Barcode.TYPE_JAN8:
				barcode = new BarcodeJan8(data);
				break;
			case Barcode.TYPE_ITF:
				barcode = new BarcodeItf(data);
				break;
			case Barcode.TYPE_NW7:
				barcode = new BarcodeNw7(data, checkDigit);
				break;
			case Barcode.TYPE_POST:
				barcode = new BarcodePost(data);
				break;
			case Barcode.TYPE_CODE128:
			case Barcode.TYPE_EAN128:
				barcode = new BarcodeCode128(data, (barcodeType==Barcode.TYPE_EAN128));
				break;
			case Barcode.TYPE_UPCA:
				barcode = new BarcodeUpcA(data);
				break;
			case Barcode.TYPE_UPCE:
				barcode = new BarcodeUpcE(data);
				break;
			default:
				throw new IllegalArgumentException("barcodeType: " + barcodeType);
		}
		// Reads the package-visible dataWithCheckDigits, which the constructor has already filled.
		Debug.trace("barcodeType: " + barcode.getClass() + ", data: " + barcode.dataWithCheckDigits);

		return barcode;
	}
}
