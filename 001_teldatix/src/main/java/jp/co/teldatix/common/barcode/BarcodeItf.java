/*
 * Encodes a digit string as an interleaved symbol: digits are taken in pairs, and the five
 * narrow/wide flags of each digit are interleaved into ten element widths. Widths are 10 for
 * narrow and (byte)(10 * 2.5) = 25 for wide. The String overload converts and pads the data; the
 * byte[] overload writes start pattern, digit pairs and stop pattern into m_bar.
 */
package jp.co.teldatix.common.barcode;

/**
 * ITFバーコード
 * 
 *
 */
public class BarcodeItf extends Barcode {

	/** 文字パターン */
	static final short[] BAR_PATTERN = {
		0x30, 0x81, 0x41, 0xC0, 0x21, 0xA0, 0x60, 0x11,
		0x90, 0x50 };

	/** バー幅単位 */
	protected static final byte BAR_UNIT = 10;
	/** その他バー（ラージバー）の係数 */
	protected static final float BAR_ELEMENT = 2.5F;
	/** バー幅単位 */
	protected static final byte BAR_UNIT_W = (byte) (BAR_UNIT * BAR_ELEMENT);
	/** バー間幅 */
	protected static final byte BAR_GAP = 1;

	/** スタート／ストップパターン */
	static final byte[] BAR_START = {
		BAR_UNIT,
		BAR_UNIT,
		BAR_UNIT,
		BAR_UNIT };
	static final byte[] BAR_STOP = {
		BAR_UNIT_W,
		BAR_UNIT,
		BAR_UNIT };

	/** 各バーコード文字の構成要素（ナロー/ワイド：５要素) */
	protected static final byte CHAR_ELEMENT = 5;

	/**
	 * コンストラクタ
	 * @param data
	 * @throws BarcodeException
	 */
	public BarcodeItf(String data) throws BarcodeException {

		// バーコード作成
		createBarcode(data);
	}

	/**
	 * バーコード2文字分取得
	 * @param chr0
	 * @param chr1
	 * @return byte[]
	 * @throws BarcodeException
	 */
	protected byte[] getBarChar(byte chr0, byte chr1) throws BarcodeException {

		this.dataWithCheckDigits.append(chr0);
		this.dataWithCheckDigits.append(chr1);

		try {
			byte[] bar = new byte[BarcodeItf.CHAR_ELEMENT * 2];
			for (int i = 0; i < BarcodeItf.CHAR_ELEMENT; i++) {
				// Even slots come from the first digit and odd slots from the second; a value
				// outside 0–9 overruns BAR_PATTERN and is rethrown as BarcodeException.
				bar[i * 2 + 0] = this.getBarWidth(chr0, i);
				bar[i * 2 + 1] = this.getBarWidth(chr1, i);
			}
			return bar;
		} catch (Exception e) {
			throw new BarcodeException(e);
		}
	}

	/**
	 * バー幅取得
	 * @param chr
	 * @param idx
	 * @return byte
	 * @throws BarcodeException
	 */
	protected byte getBarWidth(byte chr, int idx) throws BarcodeException {

		// 1～4要素目はビット7～4、5要素目はビット0で幅を判定する
		short pos = 0;
		// Index 4 leaves pos at 0, reading bit 0; index 1, for example, reads bit 6.
		if (idx < 4) {
			pos = (short) (7 - idx);
		}

		short flg = (short) ((BarcodeItf.BAR_PATTERN[chr] >> pos) & 0x01);

		return (flg == 1) ? BarcodeItf.BAR_UNIT_W : BarcodeItf.BAR_UNIT;
	}

	/**
	 * バーコード作成
	 * @param data
	 * @throws BarcodeException
	 */
	protected void createBarcode(String data) throws BarcodeException {
		try {
			if (data == null || data.length() == 0) {
				throw new IllegalArgumentException("(BarcodeItf.createBarcode(String)) data is null.");
			}

			// 数値に変換
			byte[] bar = new byte[data.length() + data.length() % 2];
			for (int i = 0; i < data.length(); i++) {
				bar[i] = (new Byte(data.substring(i, i + 1))).byteValue();
			}

			// チェックコード
			if (data.length() % 2 != 0) {
				byte[] check = new byte[bar.length - 1];
				for (int i = 0; i < check.length; i++) {
					check[i] = bar[i];
				}
				bar[bar.length - 1] = BarcodeCheck.checkM10W3(check);
			}

			this.createBarcode(bar);
		} catch (BarcodeException e) {
			throw e;
		} catch (Exception e) {
			throw new BarcodeException(e);
		}
	}
	protected void createBarcode(byte[] data) throws BarcodeException {

		try {
			// For four digits: 4 + 4*5 + 3 = 27 entries, which the pair loop fills exactly.
			m_bar = new byte[
				BAR_START.length
					+ data.length * BarcodeItf.CHAR_ELEMENT
					+ BAR_STOP.length];

			int index = 0;

			// スタート
			this.setBarChar(index, BAR_START);
			index = index + BAR_START.length;

			// バーコード本体
			for (int i = 0; i < data.length / 2; i++) {
				this.setBarChar(index, this.getBarChar(data[i * 2], data[i * 2 + 1]));
				index = index + BarcodeItf.CHAR_ELEMENT * 2;
			}

			// ストップ
			this.setBarChar(index, BAR_STOP);
			index = index + BAR_STOP.length;
		} catch (BarcodeException e) {
			throw e;
		} catch (Exception e) {
			throw new BarcodeException(e);
		}
	}
}
