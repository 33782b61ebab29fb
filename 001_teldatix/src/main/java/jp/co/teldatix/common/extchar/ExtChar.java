/*
 * Value object for one private-use character: its code point, font style and font name, plus
 * optional glyph data. Equality and hashing use only code, style and name, so instances work as
 * keys for glyph caches and duplicate checks, and the glyph is attached later with setGlyph.
 * Styles are stored with italic and bold swapped. doOutputBin writes the character's fields and
 * then delegates to the glyph.
 */
package jp.co.teldatix.common.extchar;

import java.io.IOException;

/**
 * 外字
 * 
 */
public class ExtChar {

    // フォントスタイル
    private static final int FONT_STYLE_NORMAL    = 0;
    private static final int FONT_STYLE_ITALIC    = 1;
    private static final int FONT_STYLE_BOLD      = 2;
    private static final int FONT_STYLE_ITALICBOLD= 3;

    // コードマップ内で表すデフォルトフォント名
    public static final String SYS_DEFAULT_FONT = "SystemDefaultEUDCFont";

    // デフォルトフォント名(空文字列)
    public static final String DEFAULT_FONT = "";
    
    // デフォルト文字コード
    public static final int DEFAULT_CODE = 0;

    // 圧縮フラグ
    public static final int COMPRESS = 1;
    
    // 文字コード
    private int code;
    private int fontStyle;
    private String fontName;
    // 外字によるグリフデータ
    private Glyph glyph;
    
    /**
     * コンストラクタ
     * 
     * @param code      文字コード
     * @param fontStyle フォントスタイル
     * @param fontName  フォント名
     * @param glyph     外字データ
     */
    public ExtChar(int code, int fontStyle, String fontName, Glyph glyph) {
        this.code = code;
        // The stored style is the converted value, so getFontStyle returns 2 for an italic (1)
        // request and 1 for bold (2).
        this.fontStyle = convertStyle(fontStyle);
        this.fontName = fontName;
        this.glyph = glyph;
    }
    
    public ExtChar(int code, int fontStyle, String fontName) {
        this(code, fontStyle, fontName, null);
    }
    
    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Combines the same three fields that equals compares; for example, code 0xE000 and stored
        // style 2 contribute 57344 * 31 + 2 = 1777666 on top of the font name's hash.
        return fontName.hashCode() + code * 31 + fontStyle;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object extChar) {
        if (!(extChar instanceof ExtChar)) {
            return false;
        }
        if (code == ((ExtChar)extChar).getCode()
            && fontStyle == ((ExtChar)extChar).getFontStyle()
            && fontName.equals(((ExtChar)extChar).getFontName())) {
            return true;
        }
        return false;
    }

    /**
     * 内部データをバイナリ出力
     * @param out ExtBufferedDataOutputStream
     * @throws IOException
     */
    public void doOutputBin(ExtBufferedDataOutputStream out)
        throws IOException {
        out.writeIntLE(code);
        out.writeIntLE(fontStyle);
        // The record is code and style as little-endian ints, then a length counting these two
        // bytes plus the UTF-16LE name bytes, the two bytes, the name, and the glyph record; a
        // 3-character name gives a length of 8.
        byte[] bom = {(byte)0xFE, (byte)0xFF}; 
        byte[] fname = fontName.getBytes("UTF-16LE");
        out.writeIntLE(fname.length + 2);
        out.write(bom);
        out.write(fname);
        glyph.doOutputBin(out);
    }

    /**
     * 文字コードを返却
     * @return int
     */
    public int getCode() {
        return code;
    }

    /**
     * フォント名を返却
     * @return フォント名
     */
    public String getFontName() {
        return fontName;
    }

    /**
     * フォント種別を返却
     * @return int
     */
    public int getFontStyle() {
        return fontStyle;
    }

    /**
     * グリフデータを返却
     * @return Glyph
     */
    public Glyph getGlyph() {
        return glyph;
    }

    /**
     * グリフデータを設定
     */
    public void setGlyph(Glyph glyph) {
    	this.glyph = glyph;
    }
    
    /**
     * 指定した文字コードが外字領域に属するかの判定<br>
     *   U+E000   - U+F8FF
     * 
     * @param code チェック対象とする文字コード
     * @return true 外字
     */
    public static boolean isExtChar(int code) {
        // The bounds are inclusive and cover the Basic Multilingual Plane private use area; 0xF900
        // and everything above it fall outside.
        if (code >= 0xE000 && code <= 0xF8FF) {
            return true;
        }
        return false;
    }
    
    /**
     * italic -> bold bold -> italic の変換を行う。
     * @param style int
     * @return int
     */
    static int convertStyle(int style) {
        // The swap is its own inverse: applying it twice returns the original style, and styles 0
        // and 3 pass through unchanged.
        if (style == FONT_STYLE_ITALIC) {
            return FONT_STYLE_BOLD;
        } else if (style == FONT_STYLE_BOLD) {
            return FONT_STYLE_ITALIC;
        } else {
            return style;
        }
    }
}
