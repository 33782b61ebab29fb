/*
 * Holds integer unit codes and factors for converting lengths between millimetres, points, inches,
 * pixels and a base unit in which one inch is 1,440,000, that is 1440 twips times 1000. The
 * conversion methods multiply or divide by a base-per-unit factor and round through dRound, while
 * the angle helpers turn hundredths of a degree into radians and back for MathUtil.
 */
package jp.co.teldatix.common.util;

public final class UnitBase
{
    // 基本単位

    /** 基本単位 */
    public final static int UNIT_BASE = 1; // 1
    /** ミリメートル */
    public final static int UNIT_MM = 2; // 2
    /** ミリメートル */
    public final static int UNIT_MM100 = 3; // 3
    /** インチ */
    public final static int UNIT_INCH = 4; // 4
    /** ポイント */
    public final static int UNIT_POINT = 5; // 5
    /** twip */
    public final static int UNIT_TWIPS = 6; // 6
    /** 1インチあたりの文字数 */
    public final static int UNIT_CPI = 7; // 7
    /** 1インチあたりの行数 */
    public final static int UNIT_LPI = 8; // 8
    /** インチ */
    public final static int UNIT_INCH100 = 9; // 9
    /** ミリメートル */
    public final static int UNIT_MM10 = 10; // 10
    /** ポイント */
    public final static int UNIT_POINT10 = 11; // 11
    /** 1インチあたりの文字数 */
    public final static int UNIT_CPI10 = 12; // 12
    /** 1インチあたりの行数 */
    public final static int UNIT_LPI10 = 13; // 13
    /** ポイント */
    public final static int UNIT_POINT100 = 14; // 14
    /** ピクセル */
    public final static int UNIT_PIXEL = 15; // 15

    /** 単位なし */
    public final static int UNIT_NONE = 16; // 16

    /** twip */
    public final static int UNIT_TWIP1000 = 16; // 16
    /** ミリメートル */
    public final static int UNIT_MM1000 = 17; // 17
    /** ミリメートル */
    public final static int UNIT_MM10000 = 18; // 18
    /** インチ */
    public final static int UNIT_INCH1000 = 19; // 19
    /** 1インチあたりの文字数 */
    public final static int UNIT_CPI100 = 20; // 20
    /** 1インチあたりの行数 */
    public final static int UNIT_LPI100 = 21; // 21

    /** デフォルト単位 */
    public final static int DEFAULT_UNIT = 22; // 22

    /** 1インチあたりのtwips単位のサイズ */
    final static int TWIPS_PER_INCH = 1440; // 1440

    /** twips単位あたりの基準単位 */
    final static int BASE_PER_TWIPS = 1000; // 1000
    
    /** 1インチあたりの基準単位のサイズ */
    final static int BASE_PER_INCH = TWIPS_PER_INCH * BASE_PER_TWIPS; // 1440000

    /** 1インチあたりのcm */
    final static float CM_PER_INCH = 2.54F;

    /** 1インチあたりのmm */
    final static float MM_PER_INCH = 25.4F;

    /** 0.1mm */
    final static int MM10_PER_INCH = 254; // 254

    /** 0.01mm */
    final static int MM100_PER_INCH = 2540; // 2540

    /** 0.001mm */
    final static int MM1000_PER_INCH = 25400; // 25400
    
    /** 1ポイントあたりのtwips単位のサイズ（只の１ポイント） */
    final static int TWIPS_PER_POINT = 20; // 20

    /** double 1インチ */
    public final static double D_BASE_PER_INCH = BASE_PER_INCH; // 1440000

    /** double 0.01インチ */
    final static double D_BASE_PER_INCH100 = BASE_PER_INCH / 100.0; // 14400

    /** doubleミリ換算 */
    public final static double D_BASE_PER_MM = 56692.91423726892; // 56692.91

    /** double 1ポイント */
    final static double D_BASE_PER_POINT = TWIPS_PER_POINT * BASE_PER_TWIPS; // 20000

    /** double 0.1ポイント */
    final static double D_BASE_PER_POINT10 = D_BASE_PER_POINT / 10; // 2000

    /** double 0.01ポイント */
    final static double D_BASE_PER_POINT100 = D_BASE_PER_POINT / 100; // 200

    /** double 0.01mm換算 */
    final static double D_BASE_PER_MM100 = 566.9291338582677; // 566.93

    /** double 0.1mm換算 */
    final static double D_BASE_PER_MM10 = 5669.291338582677; // 5669.29

    /** double 1cpi換算 */
    final static double DR_BASE_PER_CPI = D_BASE_PER_INCH; // 1440000

    /** double0.1cpi換算 */
    final static double DR_BASE_PER_CPI10 = D_BASE_PER_INCH / 10; // 144000

    /** double 1lpi換算 */
    final static double DR_BASE_PER_LPI = D_BASE_PER_INCH; // 1440000

    /** double 0.1lpi換算 */
    final static double DR_BASE_PER_LPI10 = D_BASE_PER_INCH / 10; // 144000

    /** double 0.001mm換算 */
    final static double D_BASE_PER_MM1000 = 56.69291338582677;

    /** π */
    static final double PI   = 3.141592653589793;
    
    /** degree換算用係数 */
    static final int ANGLE_RATE = 100;
    
    /**
     * doubleを四捨五入して整数値で返す
     * 
     * @return 四捨五入した後の整数値
     */
    public static int dRound(double dVal) {
        // Rounds half away from zero: adding ±0.5 before the cast, which truncates toward zero,
        // turns 2.5 into 3 and -2.5 into -3; values beyond the int range saturate in the cast.
        return (int) (dVal + (dVal >= 0 ? .5 : -.5));
    }

    /**
     * Scales millimetres to hundredths first, so 1 mm becomes mm1002twip(100) =
     * dRound(56692.91...) = 56693 base units.
     */
    public static int mm2twip(int mm) { return mm1002twip(mm * 100); }
    /**
     * A tenth of a millimetre is about 5669.29 base units, so 254 tenths, one inch, give
     * 1,440,000.
     */
    public static int mm102twip(int mm10) { return dRound(mm10 * D_BASE_PER_MM10); }
    public static int mm1002twip(int mm100) { return dRound(mm100 * D_BASE_PER_MM100);}
    /**
     * Arguments are tenths or hundredths of a point: 10 × 2000 here, or 100 × 200 in
     * point1002twip, both give 20000, one point.
     */
    public static int point102twip(int point) { return dRound(point * D_BASE_PER_POINT10); }
    public static int point1002twip(int point) { return dRound(point * D_BASE_PER_POINT100);}
    /**
     * Takes hundredths of an inch: 100 gives 100 × 14400 = 1,440,000.
     */
    public static int inch2twip(int inch) { return dRound(inch * D_BASE_PER_INCH100);}
    /**
     * Exact integer multiply by 1000, so no rounding is needed.
     */
    public static int twip2twip1000(int twip) 
    {
    	return twip * BASE_PER_TWIPS; 
    }
    /**
     * These divide by the base-per-unit factor and round: 1,440,000 gives 25 here and 2540 from
     * twip2mm100.
     */
    public static int twip2mm(int twip) 
    {
    	return dRound(twip/D_BASE_PER_MM); 
    }
    public static int twip2mm10(int twip) 
    {
    	return dRound(twip/D_BASE_PER_MM10); 
    }
    public static int twip2mm100(int twip) 
    {
    	return dRound(twip/D_BASE_PER_MM100); 
    }
    public static int twip2point10(int twip) 
    {
    	return dRound(twip/D_BASE_PER_POINT10); 
    }
    public static int twip2point100(int twip) 
    {
    	return dRound(twip/D_BASE_PER_POINT100); 
    }
    public static int twip2inch(int twip) 
    {
    	return dRound(twip/D_BASE_PER_INCH100); 
    }
	/**
	 * Rounds back to whole units, e.g. 2500 gives dRound(2.5) = 3.
	 */
	public static int twip10002twip(int twip)
	{
		return dRound(twip/(double)BASE_PER_TWIPS);
	}
	/**
	 * Left unrounded: 20000 gives 1.0 point.
	 */
	public static double twip10002Point(int twips1000)
	{
		return twips1000/D_BASE_PER_POINT;
	}
	/**
	 * Scales by dots per inch: 1,440,000 at resolution 96 gives 96; the long cast keeps twip ×
	 * resolution from wrapping in int arithmetic.
	 */
	public static int twip10002Pixel(int twip, int resolution)
	{
		return dRound((long)twip*resolution/DR_BASE_PER_LPI);
	}
	/**
	 * Inverse of twip10002Pixel: 96 pixels at resolution 96 give 1,440,000; resolution 0 divides a
	 * double by zero instead of throwing.
	 */
	public static int pixel2Twip1000(int pixel, int resolution)
	{
		return dRound((long)pixel*DR_BASE_PER_CPI/resolution);
	}
	
	/**
	 * ラジアンに変換する。
	 * @param degree 角度(1/100度)
	 * @return ラジアン
	 */
	public static double degree1002Radian(int degree)
	{
		// 18000 hundredths of a degree give PI; negative angles stay negative.
		return (degree/(180.0*ANGLE_RATE))*PI;
	}

	/**
	 * 度数に変換する。
	 * @param radian ラジアン
	 * @return 角度(1/100度)
	 */
	public static int radian2Degree100(double radian)
	{
		// A plain cast truncates toward zero instead of calling dRound, so results just under a
		// whole hundredth drop to the lower value.
		return (int)(radian/(PI/180) * ANGLE_RATE);
	}
}
