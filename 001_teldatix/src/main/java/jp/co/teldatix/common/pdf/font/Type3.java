/*
 * Reads Type 3 font settings from the element children of a style node and answers character
 * widths from them. parse stores each recognised child as trimmed text. FontMatrix also sets the
 * horizontal scale from its first number, and Widths is also parsed into an int array by
 * TrueType.parseWidths. getCharacterWidth uses that array for codes from firstChar onward,
 * converting glyph-space widths to thousandths of text space. It falls back to the superclass when
 * no array was parsed or the code lies outside it.
 */
package jp.co.teldatix.common.pdf.font;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <code>Type 3</code>フォントの情報を持つクラスです。
 * <p>
 * スタイルのノードは FontBBox, FontMatrix, FirstChar, LastChar, Widths, BaseEncoding(先頭の "/" なし),
 * Differences と、グリフ名ごとの描画内容を持つ CharProcs(子要素 &lt;CharProc Name="グリフ名"&gt;)を持ちます。
 * </p>
 */
public class Type3 extends FontType {

    /** 数値の字句 */
    private static final Pattern PATTERN_NUMBER = Pattern.compile("-?\\d*\\.?\\d+");

    /** フォントの外接矩形 */
    private Object fontBBox;

    /** フォント行列 */
    private Object fontMatrix = "[0.001 0 0 0.001 0 0]";

    /** フォント行列の横方向の倍率 */
    private double scale = 0.001;

    /** 最初の文字コード */
    private int firstChar;

    /** 最後の文字コード */
    private int lastChar;

    /** 文字幅の配列(PDF形式の文字列) */
    private String widthsText;

    /** 文字幅(グリフ空間, firstChar から順に) */
    private int[] widths;

    /** グリフ名とその描画内容 */
    private Map<String, String> charProcs = new LinkedHashMap<String, String>();

    /** 基本エンコーディング */
    private String baseEncoding;

    /** 差分 */
    private Object differences;

    /**
     * フォント名を指定して <code>Type 3</code>フォントのインスタンスを生成します。
     *
     * @param fontName フォント名
     * @param style    フォントスタイル <code>Font.BOLD/ITALIC/PLAIN</code>
     */
    public Type3(String fontName, int style) {
        super(fontName, style);
    }

    @Override
    public int getFontType() {
        return TYPE_3;
    }

    /** フォントの外接矩形を返します. */
    public Object getFontBBox() {
        return fontBBox;
    }

    /** フォント行列を返します. */
    public Object getFontMatrix() {
        return fontMatrix;
    }

    /** 最初の文字コードを返します. */
    public int getFirstChar() {
        return firstChar;
    }

    /** 最後の文字コードを返します. */
    public int getLastChar() {
        return lastChar;
    }

    /** グリフ名とその描画内容を返します. */
    public Set<Map.Entry<String, String>> getCharProcs() {
        // Returns a live entry view, so removing an entry through it also removes it from
        // charProcs; iteration follows insertion order.
        return charProcs.entrySet();
    }

    /** 基本エンコーディング名("/" なし)を返します. */
    public String getBaseEncoding() {
        return baseEncoding;
    }

    /** エンコーディングの差分を返します. */
    public Object getDifferences() {
        return differences;
    }

    /** 文字幅の配列を返します. */
    public String getWidths() {
        return widthsText;
    }

    @Override
    public int getCharacterWidth(int cp) throws PdfFontException {
        // The upper bound is the array length, not lastChar. Example: with firstChar 32, cp 65
        // reads widths[33]; a value of 500 gives 500 at scale 0.001 and 1000 at scale 0.002.
        if (widths != null && firstChar <= cp && cp - firstChar < widths.length) {
            // グリフ空間の幅をフォント行列でテキスト空間(1/1000)に変換
            return (int) Math.round(widths[cp - firstChar] * scale * 1000);
        }
        return super.getCharacterWidth(cp);
    }

    @Override
    protected void parse(Node styleNode) {
        for (Node nd = styleNode.getFirstChild(); nd != null; nd = nd.getNextSibling()) {
            if (nd.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            // Interning the name lets the == checks below match the interned string literals.
            String name = nd.getNodeName().intern();
            if (name == "FontBBox") {
                fontBBox = getNodeText(nd).trim();
            } else if (name == "FontMatrix") {
                fontMatrix = getNodeText(nd).trim();
                // Only the first number, the matrix's first element, sets scale; the default text
                // yields 0.001, and text with no number leaves scale as it was.
                Matcher m = PATTERN_NUMBER.matcher((String) fontMatrix);
                if (m.find()) {
                    scale = Double.parseDouble(m.group());
                }
            } else if (name == "FirstChar") {
                // Integer.parseInt throws NumberFormatException on non-integer text, which ends
                // the parse.
                firstChar = Integer.parseInt(getNodeText(nd).trim());
            } else if (name == "LastChar") {
                lastChar = Integer.parseInt(getNodeText(nd).trim());
            } else if (name == "Widths") {
                widthsText = getNodeText(nd).trim();
                // The text form is kept for getWidths and the parsed array for getCharacterWidth.
                widths = TrueType.parseWidths(widthsText);
            } else if (name == "BaseEncoding") {
                baseEncoding = getNodeText(nd).trim();
            } else if (name == "Differences") {
                differences = getNodeText(nd).trim();
            } else if (name == "CharProcs") {
                for (Node proc = nd.getFirstChild(); proc != null; proc = proc.getNextSibling()) {
                    if (proc.getNodeType() == Node.ELEMENT_NODE && proc.getNodeName().equals("CharProc")) {
                        // A repeated Name overwrites the earlier content but keeps its first
                        // position in the map.
                        charProcs.put(((Element) proc).getAttribute("Name"), getNodeText(proc).trim());
                    }
                }
            }
        }
    }
}
