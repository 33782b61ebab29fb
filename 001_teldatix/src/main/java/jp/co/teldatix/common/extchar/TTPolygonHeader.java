package jp.co.teldatix.common.extchar;

import java.awt.Point;

/**
 * TTPolygonHeaderを表現します。
 * 
 */
public class TTPolygonHeader {
    // ポリゴンのバイト数
    public int cb;
    // 始点
    public Point fxStart = null;
    // カーブ
    public TTPolyCurve[] curves = null;
}
