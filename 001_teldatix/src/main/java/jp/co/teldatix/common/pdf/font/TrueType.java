/*
 * Holds the metrics of a simple TrueType font, read from a definition node. parse walks the
 * element children and keeps FirstChar, LastChar, the font descriptor, and the Widths array both
 * as raw text for output and as integers. getCharacterWidth indexes the integers from firstChar
 * and falls back to the superclass outside them.
 */
package jp.co.teldatix.common.pdf.font;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Node;

/** <code>TrueType</code>フォントの情報を持つクラスです。 */
public class TrueType extends FontType {

    /** 数値の字句 */
    private static final Pattern PATTERN_NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    /** 最初の文字コード */
    private int firstChar;

    /** 最後の文字コード */
    private int lastChar;

    /** 文字幅の配列(PDF形式の文字列, 例: "[278 278 355]") */
    private String widthsText;

    /** 文字幅(firstChar から順に) */
    private int[] widths;

    /**
     * フォント名を指定して <code>TrueType</code>フォントのインスタンスを生成します。
     *
     * @param fontName フォント名
     * @param style    フォントスタイル <code>Font.BOLD/ITALIC/PLAIN</code>
     */
    public TrueType(String fontName, int style) {
        super(fontName, style);
    }

    @Override
    public int getFontType() {
        return TRUE_TYPE;
    }

    /**
     * 最初の文字コードを返します.
     */
    public int getFirstChar() {
        return firstChar;
    }

    /**
     * 最後の文字コードを返します.
     */
    public int getLastChar() {
        return lastChar;
    }

    /**
     * 文字幅の配列を返します.
     * @return PDF形式の配列の文字列
     */
    public String getWidths() {
        return widthsText;
    }

    @Override
    public int getCharacterWidth(int cp) throws PdfFontException {
        // The array length bounds the lookup rather than lastChar: with firstChar 32 and 95
        // widths, code points 32 to 126 hit, while 127 or 31 go to the superclass.
        if (widths != null && firstChar <= cp && cp - firstChar < widths.length) {
            return widths[cp - firstChar];
        }
        return super.getCharacterWidth(cp);
    }

    @Override
    protected void parse(Node styleNode) {
        for (Node nd = styleNode.getFirstChild(); nd != null; nd = nd.getNextSibling()) {
            if (nd.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            // Interning lets the tag be compared with the string literals below using ==.
            String name = nd.getNodeName().intern();
            if (name == "FirstChar") {
                firstChar = Integer.parseInt(getNodeText(nd).trim());
            } else if (name == "LastChar") {
                lastChar = Integer.parseInt(getNodeText(nd).trim());
            } else if (name == "Widths") {
                widthsText = getNodeText(nd).trim();
                widths = parseWidths(widthsText);
            } else if (name == "FontDescriptor") {
                fontDescriptor = new FontDescriptor(getFontName());
                fontDescriptor.parse(nd);
            }
        }
    }

    /**
     * 文字幅の配列を解析します.
     * @param src PDF形式の配列の文字列
     * @return 文字幅
     */
    static int[] parseWidths(String src) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        // Only numbers are collected and brackets are ignored. Decimals are truncated, so "[278
        // 278.6 -5]" gives {278, 278, -5}; text with no numbers gives an empty array.
        Matcher m = PATTERN_NUMBER.matcher(src);
        while (m.find()) {
            list.add((int) Double.parseDouble(m.group()));
        }
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }
}
