/*
 * Holds the metrics of a composite font in one of two modes. For a system font, the name, the
 * descriptor and each width come from an AWT Font at size 1000. For a predefined font, parse fills
 * them from a definition node, and widths are found by mapping a code point to a CID through the
 * CMap set by bindCMap and looking it up in the parsed W ranges, with DW as fallback. getCMap
 * throws until bindCMap has run, so for a predefined font bindCMap must come before width queries.
 * DW, DW2, W, W2 and WinCharSet are kept as raw text for the getters.
 */
package jp.co.teldatix.common.pdf.font;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Node;

/** <code>Type 0</code>(複合)フォントの情報を持つクラスです。 */
public class Type0 extends FontType {

    /** W 配列の字句(括弧と数値) */
    private static final Pattern PATTERN_W_TOKEN = Pattern.compile("\\[|\\]|-?\\d+(\\.\\d+)?");

    /** 文字幅を測るための描画コンテキスト */
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    /** システムフォントの縦字幹の太さ(AWT からは取得できないため固定値) */
    private static final double SYSTEM_STEM_V = 80;

    /** フラグ: 固定ピッチ */
    private static final int FLAG_FIXED_PITCH = 1;

    /** フラグ: シンボリック(標準ラテン文字集合以外) */
    private static final int FLAG_SYMBOLIC = 4;

    /** フラグ: イタリック */
    private static final int FLAG_ITALIC = 64;

    /** 基底フォント名 */
    private String baseFont;

    /** 使用するCMap */
    private CMap cmap;

    /** デフォルトの文字幅(DW) */
    private Object dw;

    /** 文字幅(W) */
    private Object w;

    /** デフォルトの縦書きメトリクス(DW2) */
    private Object dw2;

    /** 縦書きメトリクス(W2) */
    private Object w2;

    /** WinCharSet */
    private Object winCharSet;

    /** W を解析した文字幅. 要素は {最初のCID, 最後のCID, 幅} */
    private int[][] widths;

    /** デフォルトの文字幅 */
    private int defaultWidth = 1000;

    /** システムにインストールされたフォントの場合 true */
    private boolean system;

    /** システムフォント(サイズ1000) */
    private Font awtFont;

    /**
     * フォント名を指定して <code>Type 0</code>フォントのインスタンスを生成します。
     *
     * @param fontName フォント名(縦書きは先頭に "@")
     * @param style    フォントスタイル <code>Font.BOLD/ITALIC/PLAIN</code>
     * @param system   システムにインストールされたフォントの場合 true,
     *                 PredefinedFonts.xml で定義されたフォントの場合 false
     */
    public Type0(String fontName, int style, boolean system) {
        super(fontName, style);
        this.system = system;
        if (system) {
            // 縦書き用の "@" を除いた名前で AWT のフォントを取得
            String name = fontName.startsWith("@") ? fontName.substring(1) : fontName;
            // Size 1000 makes every AWT measurement come out directly in the thousandths of an em
            // used by PDF widths and descriptor values.
            awtFont = new Font(name, style, 1000);
            baseFont = awtFont.getPSName();
            fontDescriptor = createFontDescriptor(awtFont, style);
        }
    }

    /**
     * AWT のフォントメトリクスからフォント記述子を作成します.
     * @param font サイズ1000のフォント
     * @param style フォントスタイル
     * @return フォント記述子
     */
    private static FontDescriptor createFontDescriptor(Font font, int style) {
        FontDescriptor fd = new FontDescriptor(font.getPSName());
        LineMetrics lm = font.getLineMetrics("H", FRC);
        fd.ascent = Math.round(lm.getAscent());
        // Descent is stored negative, as PDF expects for a value below the baseline; getDescent
        // takes its absolute value again.
        fd.descent = -Math.round(lm.getDescent());
        // AWT's y axis points down, so the top of "H" has a negative minY, and negating it gives
        // the cap height.
        fd.capHeight = Math.round(-font.createGlyphVector(FRC, "H").getVisualBounds().getMinY());

        // PDF の FontBBox は y 軸が上向き
        Rectangle2D b = font.getMaxCharBounds(FRC);
        // Because of the flipped axis, AWT maxY becomes the PDF bottom and minY the top: bounds
        // with minY -880 and maxY 120 give [x -120 x 880].
        fd.fontBBox = "[" + Math.round(b.getMinX()) + " " + Math.round(-b.getMaxY()) + " "
                + Math.round(b.getMaxX()) + " " + Math.round(-b.getMinY()) + "]";

        fd.flags = FLAG_SYMBOLIC;
        // The font is treated as fixed pitch when the narrow "i" and the wide "W" measure the
        // same.
        if (font.getStringBounds("i", FRC).getWidth() == font.getStringBounds("W", FRC).getWidth()) {
            fd.flags |= FLAG_FIXED_PITCH;
        }
        if ((style & Font.ITALIC) != 0) {
            fd.flags |= FLAG_ITALIC;
        }
        // getItalicAngle はキャレットの傾き(逆勾配)、PDF は右傾きを負の角度で表す
        fd.italicAngle = -Math.toDegrees(Math.atan(font.getItalicAngle()));
        fd.stemV = SYSTEM_STEM_V;
        return fd;
    }

    @Override
    public int getFontType() {
        return TYPE_0;
    }

    /**
     * 基底フォント名を返します.
     * @return 基底フォント名
     */
    public String getBaseFont() {
        return baseFont;
    }

    /**
     * 使用するCMapを返します.
     * @return CMap
     * @throws PdfFontException CMapが設定されていない場合
     */
    public CMap getCMap() throws PdfFontException {
        if (cmap == null) {
            throw new PdfFontException("CMap is not bound: " + getFontName());
        }
        return cmap;
    }

    /**
     * 使用するCMapを設定します.
     * @param cmapName CMap名
     * @throws PdfFontException CMapの読み込みエラー
     */
    public void bindCMap(String cmapName) throws PdfFontException {
        cmap = CMap.getCMap(cmapName);
    }

    /**
     * デフォルトの文字幅(DW)を返します.
     * @return DW, 指定がない場合は null
     */
    public Object getDW() {
        return dw;
    }

    /**
     * 文字幅(W)を返します.
     * @return W, 指定がない場合は null
     */
    public Object getW() {
        return w;
    }

    /**
     * デフォルトの縦書きメトリクス(DW2)を返します.
     * @return DW2, 指定がない場合は null
     */
    public Object getDW2() {
        return dw2;
    }

    /**
     * 縦書きメトリクス(W2)を返します.
     * @return W2, 指定がない場合は null
     */
    public Object getW2() {
        return w2;
    }

    /**
     * WinCharSet を返します.
     * @return WinCharSet, 指定がない場合は null
     */
    public Object getWinCharSet() {
        return winCharSet;
    }

    @Override
    public boolean isFixedPitch() {
        // フォント記述子のフラグ ビット1: 固定ピッチ
        return fontDescriptor.isFixedPitch();
    }

    @Override
    public int getAscent(int fontSize) {
        // Scales the 1000-unit ascent and truncates: ascent 880 at size 12 gives 10.56, which
        // becomes 10.
        return (int) (fontSize * fontDescriptor.getAscent() / 1000d);
    }

    @Override
    public int getDescent(int fontSize) {
        // Taking the absolute value turns the negative descent into a distance: -120 at size 10
        // gives -1.2, then 1.
        return Math.abs((int) (fontSize * fontDescriptor.getDescent() / 1000d));
    }

    @Override
    public int getCharacterWidth(int cp) throws PdfFontException {
        if (system) {
            // システムフォントはサイズ1000での送り幅
            return (int) Math.round(awtFont.getStringBounds(new String(Character.toChars(cp)), FRC).getWidth());
        }
        int cid = getCMap().search(cp, true);
        if (cid == CMap.CODE_NOT_FOUND) {
            // Code points that the CMap cannot map are measured by the superclass instead of
            // getting the default width.
            return super.getCharacterWidth(cp);
        }
        if (widths != null) {
            // The ranges are scanned in W order and the first one containing the CID wins.
            for (int i = 0; i < widths.length; i++) {
                if (widths[i][0] <= cid && cid <= widths[i][1]) {
                    return widths[i][2];
                }
            }
        }
        // This is 1000 unless a DW element set it.
        return defaultWidth;
    }

    @Override
    protected void parse(Node styleNode) {
        for (Node nd = styleNode.getFirstChild(); nd != null; nd = nd.getNextSibling()) {
            if (nd.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            String name = nd.getNodeName().intern();
            if (name == "BaseFont") {
                baseFont = getNodeText(nd).trim();
            } else if (name == "DW") {
                dw = getNodeText(nd).trim();
                // DW is parsed as a double and truncated, so "1000.0" gives 1000.
                defaultWidth = (int) Double.parseDouble((String) dw);
            } else if (name == "W") {
                w = getNodeText(nd).trim();
                widths = parseW((String) w);
            } else if (name == "DW2") {
                dw2 = getNodeText(nd).trim();
            } else if (name == "W2") {
                w2 = getNodeText(nd).trim();
            } else if (name == "WinCharSet") {
                winCharSet = getNodeText(nd).trim();
            } else if (name == "FontDescriptor") {
                fontDescriptor = new FontDescriptor(getFontName());
                fontDescriptor.parse(nd);
            }
        }
    }

    /**
     * W 配列を解析します.
     * 形式は "c [w1 w2 ...]"(c から連続するCIDの幅)または "cFirst cLast w"(範囲で同じ幅)の並び.
     * @param src W 配列の文字列(例: "[1 [500 500] 231 389 500]")
     * @return {最初のCID, 最後のCID, 幅} の配列
     */
    private static int[][] parseW(String src) {
        ArrayList<String> tokens = new ArrayList<String>();
        Matcher m = PATTERN_W_TOKEN.matcher(src);
        while (m.find()) {
            tokens.add(m.group());
        }
        ArrayList<int[]> list = new ArrayList<int[]>();
        // 先頭と末尾の外側の括弧は除く
        int i = 1;
        int end = tokens.size() - 1;
        while (i < end) {
            int first = (int) Double.parseDouble(tokens.get(i++));
            if ("[".equals(tokens.get(i))) {
                i++;
                // Each width inside the inner brackets gets the next consecutive CID, stored as a
                // range of one.
                for (int cid = first; !"]".equals(tokens.get(i)); cid++) {
                    int width = (int) Double.parseDouble(tokens.get(i++));
                    list.add(new int[]{cid, cid, width});
                }
                i++;
            } else {
                int last = (int) Double.parseDouble(tokens.get(i++));
                int width = (int) Double.parseDouble(tokens.get(i++));
                list.add(new int[]{first, last, width});
            }
        }
        return list.toArray(new int[list.size()][]);
    }
}
