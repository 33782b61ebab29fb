package jp.co.teldatix.common.pdf;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.util.Objects;

/**
 * グラデーション情報。<br>
 * <br>
 * 
 */
class PdfGradationInfo {

	/** 左下X座標(ポイント) */
	double x;
	/** 左下Y座標(ポイント) */
	double y;
	/** 幅(ポイント) */
	double width;
	/** 高さ(ポイント) */
	double height;
	/** 開始色 */
	Color fromColor;
	/** 終了色 */
	Color toColor;
	/** 変換マトリクス(nullの場合は単位行列) */
	AffineTransform transform;

	/**
	 * コンストラクタ。
	 * @param x 左下X座標
	 * @param y 左下Y座標
	 * @param width 幅
	 * @param height 高さ
	 * @param fromColor 開始色
	 * @param toColor 終了色
	 * @param transform 変換マトリクス
	 */
	PdfGradationInfo(double x, double y, double width, double height,
			Color fromColor, Color toColor, AffineTransform transform) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.fromColor = fromColor;
		this.toColor = toColor;
		this.transform = transform;
	}

	/* 全ての値が等しい場合に同じグラデーションとする(PdfResources.getPatternで再利用) */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PdfGradationInfo)) {
			return false;
		}
		PdfGradationInfo gi = (PdfGradationInfo) obj;
		return Double.compare(x, gi.x) == 0
			&& Double.compare(y, gi.y) == 0
			&& Double.compare(width, gi.width) == 0
			&& Double.compare(height, gi.height) == 0
			&& Objects.equals(fromColor, gi.fromColor)
			&& Objects.equals(toColor, gi.toColor)
			&& Objects.equals(transform, gi.transform);
	}

	@Override
	public int hashCode() {
		return Objects.hash(x, y, width, height, fromColor, toColor, transform);
	}
}
