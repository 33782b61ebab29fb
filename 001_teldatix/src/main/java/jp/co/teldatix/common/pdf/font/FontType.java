package jp.co.teldatix.common.pdf.font;

import jp.co.teldatix.common.text.EastAsianWidth;

import org.w3c.dom.Node;

/**
 * フォント定義.
 */
public abstract class FontType implements Cloneable {

    /**
     * Type0フォント
     */
    public static final int TYPE_0 = 0;

    /**
     * Type1フォント
     */
    public static final int TYPE_1 = 1;

    /**
     * TrueTypeフォント
     */
    public static final int TRUE_TYPE = 2;

    /**
     * Type3フォント
     */
    public static final int TYPE_3 = 3;

    /** アセントのデフォルト比率 */
    private static final double DEFAULT_ASCENT = 0.823;

    /** フォントスタイル */
    int style;

    /** フォント記述情報 */
    FontDescriptor fontDescriptor;

    /** フォント名 */
    private String fontName;

    /**
     * フォントオブジェクトを生成します.
     * @param fontName フォント名
     * @param style
     *                  スタイル(Font.PLAIN, Font.BOLD, Font.ITALIC, Font.BOLD + Font.ITALIC)
     */
    FontType(String fontName, int style) {
        // FontManager.getFont reads style directly to compare it with the requested style.
        this.fontName = fontName;
        this.style = style;
    }

    /**
     * フォント名を返します.
     * @return
     *         フォント名
     */
    public String getFontName() {
        return fontName;
    }

    /**
     * フォントが固定ピッチかを知らせます.
     * @return
     *         固定ピッチの場合は true, 固定ピッチでない場合は false が戻します.
     */
    public boolean isFixedPitch() {
        return false;
    }

    /**
     * フォントの行送りに値返します(現時点で 0)
     * @param fontSize 指定フォントサイズ
     */
    public int getLeading(int fontSize) {
        return 0;
    }

    /**
     * フォントアセント(基準線から文字の最上部までの距離)を返します.
     * @param fontSize フォントサイズ
     * @return
     *         フォントアセント
     */
    public int getAscent(int fontSize) {
        // Ascent and descent truncate separately. At size 10, 8.23 gives 8 and 1.77 gives 1, so
        // together they can fall short of the font size.
        return (int) (fontSize * DEFAULT_ASCENT);
    }

    /**
     * フォントディセントを返します.
     * @param fontSize フォントサイズ
     * @return
     *         フォントディセント(基準線から文字の最下部までの距離)
     */
    public int getDescent(int fontSize) {
        return (int) (fontSize - fontSize * DEFAULT_ASCENT);
    }

    /**
     * フォントの種別を返します.
     * @return
     *         {@link #TYPE_0}<br />
     *         {@link #TYPE_1}<br />
     *         {@link #TRUE_TYPE}<br />
     *         {@link #TYPE_3}<br />
     */
    public abstract int getFontType();

    /**
     * フォントの幅を返します.<br />
     * 特殊文字や半角・全角がある為、サブクラスで個別に処理します.
     * @param cp コードポイント
     * @return
     *         フォントの幅
     * @throws PdfFontException 何らかのエラー
     */
    public int getCharacterWidth(int cp) throws PdfFontException {
        // 全角は1000, 半角は500
        return EastAsianWidth.isFullSize(cp) ? 1000 : 500;
    }

    /**
     * フォント記述子を返します.
     * @return
     *         {@link FontDescriptor}
     */
    public final FontDescriptor getFontDescriptor() {
        return fontDescriptor;
    }

    /**
     * フォント名を設定します.
     * @param name 新しいフォント名
     */
    void setFontName(String name) {
        fontName = name;
    }

    /**
     * フォント情報を解析.
     * @param nd ドキュメントノード
     */
    protected abstract void parse(Node nd);

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy: the clone shares fontDescriptor with the original, while
        // setFontName on the clone changes only its own name.
        return super.clone();
    }

    /**
     * ノードから値を取得します.
     * @param nd ドキュメントから対象のノード
     */
    protected String getNodeText(Node nd) {
        // Same rule as in FontDescriptor: the first direct text child, untrimmed, or "" when there
        // is none.
        for (Node child = nd.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.TEXT_NODE) {
                return child.getNodeValue();
            }
        }
        return "";
    }
}
