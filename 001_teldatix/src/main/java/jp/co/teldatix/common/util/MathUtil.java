/*
 * Trigonometry on integer angles in hundredths of a degree, converted to and from radians through
 * UnitBase.
 */
package jp.co.teldatix.common.util;

public class MathUtil {

	/**
	 * 余弦を求める
	 */
	public static double cos(int angle) {
		return Math.cos(UnitBase.degree1002Radian(angle));
	}

	/**
	 * 正弦を求める
	 */
	public static double sin(int angle) {
		return Math.sin(UnitBase.degree1002Radian(angle));
	}

	/**
	 * 正接を求める
	 */
	public static double tan(int angle) {
		return Math.tan(UnitBase.degree1002Radian(angle));
	}

	/**
	 * 逆正接を求める
	 */
	public static int atan(double tanT) {
		// Fractions below a hundredth of a degree are truncated toward zero by radian2Degree100,
		// not rounded.
		return UnitBase.radian2Degree100(Math.atan(tanT));
	}
	
	/**
	 * 逆正接を求める
	 */
	public static int atan2(double x, double y) {
		return UnitBase.radian2Degree100(Math.atan2(x, y));
	}
}
