package jp.co.teldatix.coreports.fj3.draw;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.util.Hashtable;

import jp.co.teldatix.common.text.IFont;

/**
 * フォント
 * Font Information
 */
public class Fj3Font implements IFont {
	/** ﾌｫﾝﾄ名 / Font Name */
	private String fontName;

	/** フォントサイズ */
	private int size = 0;

	/** AWT Font*/
	private Font font;

	/**
	 * サイズ
	 */
	private final static int BASE_SIZE = 1000;

	/** Ascent */
	private int ascent;

	/** Descent */
	private int descent;

	/** ﾌｫﾝﾄｽﾀｲﾙ / Font style */
	private int fontStyle;

	/** 縦書 ? */
	private boolean vertical;

	/** Metricsの取得用 */
	private FontMetrics metrics;

	/** Headless対応 */
	private static GraphicsEnvironment env;
	static {
		// If the environment cannot be obtained, headless mode is forced and the lookup is retried
		// once. A second failure escapes the static initializer.
		try {
			env = GraphicsEnvironment.getLocalGraphicsEnvironment();
		} catch (Throwable th) {
			System.setProperty("java.awt.headless", "true");
			env = GraphicsEnvironment.getLocalGraphicsEnvironment();
		}
	}

	/** フォント格納用 */
	private static Hashtable[] fonts;
	static {
		// There is one cache per style, indexed by the AWT style bits: PLAIN 0, BOLD 1, ITALIC 2,
		// BOLD|ITALIC 3. Any other style value fails in getFont with an index exception.
		fonts = new Hashtable[4];
		for (int i = 0; i < fonts.length; i++) {
			fonts[i] = new Hashtable();
		}
	}

	/**
	 * ファクトリーメソッド
	 * @param fontName フォント名
	 * @param fontStyle フォントスタイル
	 * @param vertical 縦書きか
	 */
	public static Fj3Font getFont(String fontName, int fontStyle, boolean vertical) {
		// The cache key is the name as passed, and the vertical flag is not part of it. The first
		// instance created for a name and style is returned for later calls whatever vertical they
		// pass. Get and put are separate calls, so concurrent callers may each create an instance.
		Fj3Font font = (Fj3Font) fonts[fontStyle].get(fontName);
		if (font == null) {
			font = new Fj3Font(fontName, fontStyle, vertical);
			fonts[fontStyle].put(fontName, font);
		}
		return font;
	}

	/**
	 * コンストラクタ
	 * @param fontName フォント名
	 * @param fontStyle フォントスタイル
	 * @param vertical 縦書きか
	 */
	private Fj3Font(String fontName, int fontStyle, boolean vertical) {
		// For vertical fonts the first character of the name is dropped. An empty name then
		// throws.
		this.fontName = vertical ? fontName.substring(1) : fontName;
		this.fontStyle = fontStyle;
		this.vertical = vertical;

		// Metricsを使用するためGraphicsを取得する
		BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_BINARY);
		// A 1x1 image is created only to obtain a Graphics for measuring the font.
		Graphics g = env.createGraphics(image);
		try {

			// AWT Fontを作成
			font = new Font(this.fontName, this.fontStyle, BASE_SIZE);
			metrics = g.getFontMetrics(font);
			ascent = metrics.getAscent();
			// Descent is stored negated, and getDescent takes the absolute value back.
			descent = -metrics.getDescent();

			// 文字間隔を取得するためMetricsを再生成する
			if (fontStyle != Font.PLAIN) {
				Font plain = new Font(this.fontName, Font.PLAIN, BASE_SIZE);
				metrics = g.getFontMetrics(plain);
			}
		} finally {
			g.dispose();
		}
	}

	/**
	 * @param size フォントサイズ
	 * @return AWT Font
	 */
	public synchronized Font getAWTFont(final int size) {
		// Only the last requested size is kept. This instance is shared through the cache, so the
		// size change affects every holder.
		if (this.size != size) {
			this.size = size;
			font = font.deriveFont((float) size);
		}
		return font;
	}

	/**
	 * Ascentを取得
	 * @param size フォントサイズ
	 * @return Ascent
	 */
	public int getAscent(int size) {
		return (int) (size * (ascent / (double) BASE_SIZE));
	}

	/**
	 * 文字幅を取得
	 * @param cp Uniocde
	 * @param size フォントサイズ
	 * @return 文字幅
	 */
	public int getCharacterWidth(int cp, int size) throws Exception {
		return (int) (metrics.charWidth(cp) * (size / (double) BASE_SIZE));
	}

	/* (非 Javadoc)
	 * @see jp.co.teldatix.common.text.IFont#getDescent(int)
	 */
	public int getDescent(int size) {
		return Math.abs((int) (size * (descent / (double) BASE_SIZE)));
	}

	/* (非 Javadoc)
	 * @see jp.co.teldatix.common.text.IFont#getFontName()
	 */
	public String getFontName() {
		return fontName;
	}

	/* (非 Javadoc)
	 * @see jp.co.teldatix.common.text.IFont#getLeading(int)
	 */
	public int getLeading(int size) {
		return 0;
	}

	/* (非 Javadoc)
	 * @see jp.co.teldatix.common.text.IFont#getMaxWidth(int)
	 */
	public int getMaxWidth(int size) {
		return 0;
	}

	/* (非 Javadoc)
	 * @see jp.co.teldatix.common.text.IFont#getStyle()
	 */
	public int getStyle() {
		return fontStyle;
	}

	/* (非 Javadoc)
	 * @see jp.co.teldatix.common.text.IFont#isVertical()
	 */
	public boolean isVertical() {
		return vertical;
	}

	/* (非 Javadoc)
	 * @see jp.co.teldatix.common.text.IFont#isEmbed()
	 */
	public boolean isEmbed() {
		return false;
	}

}
