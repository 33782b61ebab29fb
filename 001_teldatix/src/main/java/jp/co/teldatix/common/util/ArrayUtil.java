package jp.co.teldatix.common.util;

import java.util.Arrays;

/**
 * 配列のユーティリティ
 */
public final class ArrayUtil {

	private ArrayUtil() {
	}

	/**
	 * 配列を連結する
	 * 
	 * @param a 前の配列
	 * @param b 後ろの配列
	 * @return a の後ろに b を続けた新しい配列
	 */
	public static byte[] concat(byte[] a, byte[] b) {
		byte[] result = new byte[a.length + b.length];
		System.arraycopy(a, 0, result, 0, a.length);
		System.arraycopy(b, 0, result, a.length, b.length);
		return result;
	}

	/**
	 * 配列の先頭を指定の長さで複写する
	 * 
	 * @param a 配列
	 * @param length 長さ (a より長い分は 0 で埋める)
	 * @return 複写した配列
	 */
	public static byte[] copyOf(byte[] a, int length) {
		return Arrays.copyOf(a, length);
	}

	/**
	 * 連続するバイト列を作成する
	 * 
	 * @param series 繰り返すバイト列
	 * @param length 長さ
	 * @return 連続するバイト列
	 */
	public static byte[] createSeriesOfBytes(byte[] series, int length) {
		// An empty series is rejected because the loop could never reach the length.
		if (series == null || series.length == 0) {
			throw new IllegalArgumentException("series: " + series);
		}

		// The last copy of series is cut to fit, as in StringUtil.createSeriesOfString.
		byte[] result = new byte[length];
		for (int i = 0; i < length; i += series.length) {
			System.arraycopy(series, 0, result, i, Math.min(series.length, length - i));
		}
		return result;
	}
}
