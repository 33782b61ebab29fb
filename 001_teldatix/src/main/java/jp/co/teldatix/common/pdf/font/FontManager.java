/*
 * Keeps a process-wide set of FontType objects per style, filled once at class load, and resolves
 * a name and style to a font. The first static block records installed system font names, retrying
 * in headless mode. The second builds four Hashtables indexed by the AWT style value and fills
 * them from the Type1 standard fonts and the bundled PredefinedFonts.xml. getFont falls back in
 * turn to the plain table, Type1 alternates, system fonts wrapped as embedded Type0, and finally a
 * renamed clone of the default Japanese font. Each instance separately owns a temp-file manager
 * and the numbering of embedded-font prefixes.
 */
package jp.co.teldatix.common.pdf.font;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.TempFileManager;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * フォントを管理します.
 */
public final class FontManager {

    /** システムにインストールされたフォントのフォント名 */
    static final Set SYS_FONT_NAMES = new HashSet();

    /** サポート環境 */
    static GraphicsEnvironment env;

    /**
     * 初期化
     */
    static {
        // Runs before the font-loading block below, so SYS_FONT_NAMES is filled when load checks
        // it. If the retry also fails, the error is only logged and the set stays empty, so no
        // font counts as a system font.
        try {
            env = GraphicsEnvironment.getLocalGraphicsEnvironment();
            Font[] sysFonts = env.getAllFonts();

            // フォントの存在を確認。動作しない場合は headless環境
            for (int i = 0; i < sysFonts.length; i++) {
                SYS_FONT_NAMES.add(sysFonts[i].getFontName());
            }
        } catch (Throwable e) {
            try {
                System.setProperty("java.awt.headless", "true");
                env = GraphicsEnvironment.getLocalGraphicsEnvironment();
                Font[] sysFonts = env.getAllFonts();

                for (int i = 0; i < sysFonts.length; i++) {
                    SYS_FONT_NAMES.add(sysFonts[i].getFontName());
                }
            } catch (Throwable th) {
                Debug.printStackTrace(th);
            }
        }
    }

    /** 制御文字用フォント */
    public static final String CTRL_FONT = "Symbol";

    /** フォントのスタイル名称 */
    private static final String[] STYLE_STRING = new String[]{"", ",Bold", ",Italic", ",BoldItalic"};

    /** 事前に定義されたフォントを読み込むためのXMLファイル */
    private static final String PREDEFINED_FONTS = "/jp/co/teldatix/common/pdf/res/PredefinedFonts.xml";

    /** 日本語に適性のあるフォントを設定 */
    private static final String DEFAULT_FONT = "ＭＳ 明朝";

    /** スタイル毎にフォント情報を管理するHashtable */
    private static Hashtable[] fonts;

    /**
     * フォントを事前に定義します.
     * @param doc
     *            フォントのXMLの内容を持つDOMドキュメンット
     * @param fontMap
     *            読み込んだフォントを格納するHashMap
     */
    private static void load(Document doc, Map[] fontMap) {
        // Only direct children named "font" are read, and only when they carry a Type of Type0,
        // TrueType or Type3 plus a Name attribute. Any other element is skipped silently.
        for (Node fontNode = doc.getDocumentElement().getFirstChild();
                fontNode != null; fontNode = fontNode.getNextSibling()) {

            // フォントの追加
            if (fontNode.getNodeType() == Node.ELEMENT_NODE && fontNode.getNodeName().equals("font")) {

                // フォント種別を特定
                Node tempNode = fontNode.getAttributes().getNamedItem("Type");
                if (tempNode != null) {
                    String type = tempNode.getNodeValue().intern();
                    if (type == "Type0" ||
                    		type == "TrueType" ||
                    		type == "Type3") {
                        tempNode = fontNode.getAttributes().getNamedItem("Name");
                        if (tempNode != null) {

                            // フォント名
                            String fontName = tempNode.getNodeValue().intern();

                            // FontType は、スタイル毎に持つのでここでループ
                            for (Node styleNode = fontNode.getFirstChild();
                                    styleNode != null; styleNode = styleNode.getNextSibling()) {

                                // スタイルを特定
                                if (styleNode.getNodeType() == Node.ELEMENT_NODE) {

                                    // スタイル情報を作成
                                    int fontStyle = styleName2style(styleNode.getNodeName());

                                    // フォントを生成
                                    FontType fontType = null;
                                    if (type == "Type0") {
                                        // 縦書き用の "@" を除いたフォント名でシステムフォントと比較
                                        String tmp = fontName;
                                        if (tmp.startsWith("@")) {
                                            tmp = fontName.substring(1);
                                        }
                                        if (SYS_FONT_NAMES.contains(tmp)) {
                                            // Skips only this style entry. A predefined Type0
                                            // named like an installed font is left out, so getFont
                                            // later builds an embedded Type0 for it instead.
                                            continue; // システムのフォント名と一緒
                                        }
                                        fontType = new Type0(fontName, fontStyle, false);
                                    } else if (type == "TrueType") {
                                        fontType = new TrueType(fontName, fontStyle);
                                    } else {
                                        fontType = new Type3(fontName, fontStyle);
                                    }

                                    fontType.parse(styleNode);
                                    // A later entry with the same name and style replaces an
                                    // earlier one.
                                    fontMap[fontStyle].put(fontName, fontType);
                                }
                            }

                        }

                    }
                }

            }
        }
    }

    /**
     * スタイル名称を数値に変換する.
     * @param style スタイル名称
     * @return スタイルに関する数値情報
     */
    private static int styleName2style(String style) {
        if ("Plain".equalsIgnoreCase(style)) {
            return Font.PLAIN;
        } else if ("Bold".equalsIgnoreCase(style)) {
            return Font.BOLD;
        } else if ("Italic".equalsIgnoreCase(style)) {
            return Font.ITALIC;
        } else if ("BoldItalic".equalsIgnoreCase(style)) {
            return Font.BOLD + Font.ITALIC;
        }
        return Font.PLAIN;
    }

    /** TempFileManager */
    private TempFileManager temp = new TempFileManager();

    /** 作業パスを返します. */
    public String getWorkPath() {
        return temp.getWorkPath();
    }
    public void setWorkPath(String path) {
        temp.setWorkPath(path);
    }
    public File createTempFontFile() throws IOException {
        return temp.createTempFile();
    }
    /** deleteTempFontFile. */
    public void deleteTempFontFile(File file) {
        temp.delete(file);
    }

    /**
     * 一時ファイルをすべて削除.
     */
    public void deleteAllTempFontFiles() {
        temp.deleteAll();
    }

    /** フォントを取得します. */
    public FontType getFont(String name, int style) {
        // style must be 0 to 3, since it indexes the four tables directly.
        FontType d = (FontType) fonts[style].get(name);

        if (d == null) {
            // Nonembedded フォント
            d = (FontType) fonts[Font.PLAIN].get(name);

            // A Type1 plain font requested in another style resolves to the Type1 alternate name
            // in the requested table. That lookup's result is returned as is, null included,
            // without trying system or default fonts.
            if (d != null && d.getFontType() == FontType.TYPE_1 && d.style != style) {
                // 代替え
                d = (FontType) fonts[style].get(Type1.getAlternateName(style, name));
            } else {
                // システムに存在するかを確認
                String tmp = name;
                if (tmp.startsWith("@")) {
                    tmp = tmp.substring(1);
                }
                // A non-Type1 plain hit such as a TrueType is kept and returned unless the name,
                // with any vertical "@" stripped, is an installed font. In that case it is
                // replaced by an embedded Type0, which is cached so the next call hits the first
                // lookup. A failure is only logged and leaves d unchanged.
                if (SYS_FONT_NAMES.contains(tmp)) {
                    // Embedded
                    try {
                        d = new Type0(name, style, true);
                        fonts[style].put(name, d);
                    } catch (Exception ex) {
                        Debug.printStackTrace(ex);
                    }
                }

                if (d == null) {
                    // どれにも当てはまるフォントがない場合
                    try {
                        // 日本語に適性あるフォントを設定
                        FontType ft = getFont(DEFAULT_FONT, style);
                        d = (FontType) ft.clone();
                        d.setFontName(name);
                    } catch (CloneNotSupportedException e) {
                        Debug.printStackTrace(e);
                    }
                }
            }
        }

        return d;
    }

    /** 埋め込むフォント一覧を保持しているArrayList */
    private ArrayList<FontType> embedFontList = new ArrayList<FontType>();

    /**
     * 作成済みの埋め込む Prefix にあり、新規の場合は新しい Prefix を使用します.
     * @return
     *         Prefix文字列
     */
    public String getEmbedFontPrefix(FontType font) {

        // Membership and position use equals, so the same font always gets the same index within
        // this instance, while a new font takes the next index.
        int index;
        if (embedFontList.contains(font)) {
            // 既に使用されている場合
            index = embedFontList.indexOf(font);
        } else {
            index = embedFontList.size();
            embedFontList.add(font);
        }

        // 番号の各桁を A～J に置き換えて Prefix とする.
        char[] tmp = String.format("%06d", index).toCharArray();
        for (int i = 0; i < tmp.length; i++) {
            tmp[i] = (char) (tmp[i] - '0' + 'A');
        }
        String prefix = new String(tmp) + "+";
        Debug.tracef("fontName: %s, prefix: %s", font.getFontName(), prefix);
        return prefix;
    }

    /**
     * フォントのスタイル値をスタイル名称に変換する.
     * @param style スタイル値
     * @return スタイル名称
     */
    public static String getStyleString(int style) {
        // Valid only for 0 to 3; for example, 3 (BOLD+ITALIC) returns ",BoldItalic" and 0 returns
        // "".
        return STYLE_STRING[style];
    }

    /**
     * Standard Fonts および PredefinedFonts.xmlで指定されたフォントをLoadします.
     */
    static {
        // Indexed by the AWT constants PLAIN=0, BOLD=1 and ITALIC=2, with BOLD+ITALIC=3.
        fonts = new Hashtable[4];

        fonts[Font.PLAIN] = new Hashtable();
        fonts[Font.BOLD] = new Hashtable();
        fonts[Font.ITALIC] = new Hashtable();
        fonts[Font.BOLD + Font.ITALIC] = new Hashtable();

        // Standard Fonts の読み込み
        for (int i = 0; i < Type1.standardFonts.length; i++) {
            for (int j = 0; j < Type1.standardFonts[i].length; j++) {
                Type1 t1 = Type1.standardFonts[i][j];
                // The inner index j is used as the style, so column j of each standardFonts row
                // goes into style table j.
                fonts[j].put(t1.getFontName(), t1);
            }
        }

        // 事前に定義されたフォントを読み込み
        try {
            // XMLドキュメントをDOM形式で取得
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();

            // Any failure here, including an absent resource, is caught and logged, and the tables
            // keep only the standard fonts plus whatever load had added before the error.
            InputStream is = FontManager.class.getResourceAsStream(PREDEFINED_FONTS);
            try {
                load(builder.parse(is), fonts);
            } finally {
                is.close();
            }
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
    }
}
