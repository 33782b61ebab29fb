/*
 * Encodes bytes to Base64 text with '=' padding and decodes such text back to bytes, using the
 * standard alphabet of A–Z, a–z, 0–9, '+' and '/'. Encoding reads each group of three input bytes
 * as four 6-bit values, and convtobase turns each value into its character. Decoding first works
 * out the output length from the text without padding. It then collects four valid characters at a
 * time, mapping each through charconv, and any other character is skipped.
 */
package jp.co.teldatix.common.util;

import java.io.UnsupportedEncodingException;

/**
 * Base64エンコード、デコードツール
 */
public final class Base64 {
	private Base64() {
	}

	/**
	 * BASE64エンコードを行う。
	 * @param value 配列
	 * @return BASE64文字列
	 * @throws UnsupportedEncodingException 未サポート例外
	 */
	public static String encode(byte[] value) throws UnsupportedEncodingException {
		// Encodes the whole array, so a null array fails here on value.length.
		return encode(value, value.length);
	}

	/**
	 * BASE64エンコードを行う。
	 * @param value 配列
	 * @param size 処理サイズ
	 * @return BASE64文字列
	 * @throws UnsupportedEncodingException 未サポート例外
	 */
	public static String encode(byte[] value, int size) throws UnsupportedEncodingException {
		// 長さは/3*4した数に調整
		int len = ((size + 2) / 3) * 4;

		// 長さは/3*4した数に調整
		byte[] dest = new byte[len];

		char temp = 0;

		// Each pass turns three input bytes into four output characters; len is rounded up to a
		// whole group, so a size of 4 gives 8 output bytes.
		for (int i = 0, j = 0; j < dest.length && i < size; i += 3, j += 4) {
			// Masking with 0xff stops a negative byte from sign-extending before the shift, so the
			// result stays in 0–63.
			temp = (char)((value[i] & 0xff) >>> 2);
			dest[j] = convtobase(temp);

			// Only one byte is left: its low two bits are shifted up to give a second character,
			// and two '=' follow, so a single 0xFF becomes "/w==".
			if (i + 1 >= size) {
				temp = (char)((value[i] & 3) << 4);
				dest[j + 1] = convtobase(temp);
				dest[j + 2] = '=';
				dest[j + 3] = '=';
				break;
			}

			temp = (char)(((value[i] & 3) << 4) + ((value[i + 1] & 0xff) >>> 4));
			dest[j + 1] = convtobase(temp);

			// Two bytes are left: the third character takes the low four bits of the second byte
			// shifted up, and one '=' pads the group.
			if (i + 2 >= size) {
				temp = (char)((value[i + 1] & 15) << 2);
				dest[j + 2] = convtobase(temp);
				dest[j + 3] = '=';
				break;
			}

			temp = (char)(((value[i + 1] & 15) << 2) + ((value[i + 2] & 0xff) >>> 6));
			dest[j + 2] = convtobase(temp);

			temp = (char)(value[i + 2] & 0x3f);
			dest[j + 3] = convtobase(temp);
		}

		// ISO8859_1 maps each byte to one character, and every byte written here is ASCII.
		return new String(dest, "ISO8859_1");
	}

	/**
	 * BASE64から配列に変換する
	 * @param value BASE64文字列
	 * @return 配列
	 * @throws UnsupportedEncodingException 未サポート例外
	 */
	public static byte[] decode(String value) throws UnsupportedEncodingException {
		// Whitespace is removed first so that line breaks do not count toward the length used to
		// size the result.
		value = value.replaceAll("\\p{Space}", "");
		int i;
		// Walks back over the trailing '=' characters, leaving i as the length without padding.
		for(i = value.length() ; i > 0 ; i-- ){
			if(value.charAt(i - 1) != '='){
				break;
			}
		}
		// Output size is three bytes per four characters, rounded down: "/w==" gives i = 2, and 2
		// / 4 * 3 = 1.5 becomes 1 byte.
		return decode(value, (int)(i / (double)4 * 3));
	}

	/**
	 * BASE64から配列に変換する
	 * @param value BASE64文字列
	 * @param size 処理サイズ
	 * @return 配列
	 * @throws UnsupportedEncodingException 未サポート例外
	 */
	public static byte[] decode(String value, int size) throws UnsupportedEncodingException {
		byte s1, s2, s3, s4;
		byte[] result;

		byte[] tmpValue = value.getBytes("ISO8859_1");
		int len = tmpValue.length;
		result = new byte[size];
		// Each outer pass looks for four valid characters and then moves j on by three, even when
		// the input ran out partway through a group.
		for (int i = 0, j = 0; i < len;) {
			for (;;) {
				if (!(i < len)) {
					break;
				}
				byte tmpByte = tmpValue[i++];
				if (!isBase64(tmpByte)) {
					continue;
				}
				s1 = charconv(tmpByte);
				for (;;) {
					if (!(i < len)) {
						break;
					}
					tmpByte = tmpValue[i++];
					if (!isBase64(tmpByte)) {
						continue;
					}
					s2 = charconv(tmpByte);
					for (;;) {
						if (!(i < len)) {
							break;
						}
						tmpByte = tmpValue[i++];
						if (!isBase64(tmpByte)) {
							continue;
						}
						s3 = charconv(tmpByte);
						for (;;) {
							if (!(i < len)) {
								break;
							}
							tmpByte = tmpValue[i++];
							if (!isBase64(tmpByte)) {
								continue;
							}
							s4 = charconv(tmpByte);
							// The second and third bytes are written only if they fit within size,
							// so bits decoded from '=' padding are dropped.
							result[j] = (byte)((s1 << 2) + (s2 >>> 4));
							if ((j + 1) < size) {
								result[j + 1] = (byte)((s2 << 4) + (s3 >>> 2));
							}
							if ((j + 2) < size) {
								result[j + 2] = (byte)((s3 << 6) + s4);
							}
							break;
						}
						break;
					}
					break;
				}
				break;
			}
			j += 3;
		}
		return result;
	}

	/**
	 * Turns one Base64 character into its 6-bit value; '=' and any other character give 0.
	 */
	private static byte charconv(byte c) {
		if (c >= 'A' && c <= 'Z') {
			return (byte)(c - 'A');
		}
		if (c >= 'a' && c <= 'z') {
			return (byte)(c - 'a' + 26);
		}
		if (c >= '0' && c <= '9') {
			return (byte)(c - '0' + 52);
		}
		if (c == '+') {
			return 62;
		}
		if (c == '/') {
			return 63;
		}
		if (c == '=') {
			return 0;
		} else {
			return 0;
		}
	}

	/**
	 * '=' counts as valid so that padding characters still fill out a group of four.
	 */
	private static boolean isBase64(byte c) {
		if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0'
				&& c <= '9' || c == '+' || c == '/' || c == '=') {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Turns a 6-bit value into its alphabet character; the encoder's masks keep inputs in 0–63,
	 * and anything outside gives '='.
	 */
	private static byte convtobase(char c) {
		if (c <= 25) {
			return (byte)(c + 'A');
		}
		if (c >= 26 && c <= 51) {
			return (byte)(c - 26 + 'a');
		}
		if (c >= 52 && c <= 61) {
			return (byte)(c - 52 + '0');
		}
		if (c == 62) {
			return (byte)'+';
		}
		if (c == 63) {
			return (byte)'/';
		} else {
			return (byte)'=';
		}
	}
}
