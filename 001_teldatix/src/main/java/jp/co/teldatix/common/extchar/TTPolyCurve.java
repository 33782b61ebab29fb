package jp.co.teldatix.common.extchar;

import java.awt.Point;

/**
 * TTPolyCurveを表現します。
 * 
 */
public class TTPolyCurve {
    public static final int TT_PRIM_LINE     = 1;
    public static final int TT_PRIM_QSPLINE  = 2;
    public static final int TT_PRIM_CSPLINE  = 3;
    // The DWORD value associated with the TTPolyCurve structure. It can be one of
    // the following values: TT_PRIM_LINE, TT_PRIM_QSPLINE, TT_PRIM_CSPLINE.
    public int type;
    // The variable length array of POINTFX structures that define the bezier 
    // curve vertices. The first pointfx points to the B spline or curve 
    //  starting point.
    public Point[] pointFxs;
}
