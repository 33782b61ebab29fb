/*
 * Loads named CMap resources from the classpath, turns each into lookup tables that map a code
 * point to a CID, and caches every parsed map by its name. getCMap checks the static cache and on
 * a miss calls parse. parse reads the resource as text and takes Registry, Ordering and Supplement
 * from the CIDSystemInfo block. It then loads any usecmap parent through getCMap, so parents are
 * cached and shared too, and fills the char and range tables in two regex passes. search asks the
 * parent chain first, but a hit in the map's own binary-searched tables wins, so those tables must
 * be sorted by code. IDENTITY_H and IDENTITY_V are built directly with no tables and never enter
 * the cache.
 */
package jp.co.teldatix.common.pdf.font;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.teldatix.common.Message;
import jp.co.teldatix.common.util.Convert;
import jp.co.teldatix.common.util.IoUtil;

/**
 * <b>C</b>haracter <b>Map</b>ファイルのクラスです.
 */
public class CMap {

    /** 方向<b>横向き</b>の定数 */
    private static final int HORIZONTAL = 0;

    /** 方向<b>縦向き</b>の定数 */
    private static final int VERTICAL = 1;

    /** 方向<b>横向き</b>(固定ピッチ)の定数 */
    private static final int FIXED_HORIZONTAL = 2;

    /** 方向<b>縦向き</b>(固定ピッチ)の定数 */
    private static final int FIXED_VERTICAL = 3;

    /** CMap用のリソースが格納されているjarにおけるパッケージ名(パスのみ) */
    public static final String PACKAGENAME = "/jp/co/teldatix/common/pdf/res/";

    /** CMap文字コード(エンコード)の定数情報 */
    private static final String[] DEFAULT_ENCODINGS = {
            "UniJIS-UCS2-H",
            "UniJIS-UCS2-V",
            "UniJIS-UCS2-HW-H",
            "UniJIS-UCS2-HW-V"
    };

    /** CIDが見つからない場合の値 */
    static final int CODE_NOT_FOUND = -1;

    /** CID System Information */
    private static final Pattern PATTERN_CID_SYSTEM_INFO =
        Pattern.compile("/CIDSystemInfo(.*)def", Pattern.MULTILINE | Pattern.DOTALL);

    /** Registry */
    private static final Pattern PATTERN_REGISTRY =
        Pattern.compile("/Registry \\(([^\\)]+)\\)");

    /** Ordering */
    private static final Pattern PATTERN_ORDERING =
        Pattern.compile("/Ordering \\(([^\\)]+)\\)");

    /** Supplement */
    private static final Pattern PATTERN_SUPPLEMENT =
        Pattern.compile("/Supplement (\\d)");

    /** usecmap */
    private static final Pattern PATTERN_USECMAP =
        Pattern.compile("/(\\S+) usecmap");

    /** begincid to endcid */
    private static final Pattern PATTERN_CID =
        Pattern.compile("begincid(.+?)endcid", Pattern.MULTILINE | Pattern.DOTALL);

    /** begincid/endcid count */
    private static final Pattern PATTERN_CID_COUNT =
        Pattern.compile("(\\d+) begincid(\\S+)");

    /** begincid/endcid char */
    private static final Pattern PATTERN_CID_CHAR =
        Pattern.compile("<([\\da-fA-F]+)> (\\d+)");

    /** begincid/endcid range */
    private static final Pattern PATTERN_CID_RANGE =
        Pattern.compile("<([\\da-fA-F]+)> <([\\da-fA-F]+)> (\\d+)");

    /**
     * デフォルトのCMap文字コード(エンコード)名を返します.
     * @param vertical
     *            方向(縦/横)
     * @param fixedPitch
     *            固定ピッチ
     * @return 文字コード(エンコード)名
     */
    public static String getDefaultEncoding(boolean vertical, boolean fixedPitch) {
        // Maps the two flags onto the DEFAULT_ENCODINGS indices; for example vertical=true and
        // fixedPitch=false selects index VERTICAL (1), giving "UniJIS-UCS2-V".
        String name;
        if (vertical) {
            if (fixedPitch) {
                name = DEFAULT_ENCODINGS[FIXED_VERTICAL];
            } else {
                name = DEFAULT_ENCODINGS[VERTICAL];
            }
        } else {
            if (fixedPitch) {
                name = DEFAULT_ENCODINGS[FIXED_HORIZONTAL];
            } else {
                name = DEFAULT_ENCODINGS[HORIZONTAL];
            }
        }
        return name;
    }

    /**
     * Identity-Hを生成します.
     */
    public static final CMap IDENTITY_H = new CMap();

    /**
     * Identity-Vを生成します.
     */
    public static final CMap IDENTITY_V;

    static {
        // IDENTITY_H already exists here because static initializers run in textual order and its
        // field initializer comes first. Both identity maps keep null tables and no parent, so
        // search on them returns CODE_NOT_FOUND for every code point.
        IDENTITY_H.encoding = "Identity-H";
        IDENTITY_H.registry = "Adobe";
        IDENTITY_H.ordering = "UCS";
        IDENTITY_H.supplement = 0;

        IDENTITY_V = new CMap();
        IDENTITY_V.encoding = "Identity-V";
        IDENTITY_V.registry = "Adobe";
        IDENTITY_V.ordering = "UCS";
        IDENTITY_V.supplement = 0;
    }

    /** 既にパースが終了されたCMapファイルを管理。<br />メモリをパースのたびに確保することを防止するための処置 */
    private static Map cmaps = new HashMap();

    /**
     * 【変数】文字コード(ENCODING)
     */
    private String encoding;

    /**
     * 【変数】使用するCMap内容やID文字コードを管理する配列
     */
    private int[][] cidChars;

    /**
     * 【変数】使用するCMap範囲やID文字コードを管理する配列
     */
    private int[][] cidRanges;

    /**
     * 【変数】親となるCMapファイル
     */
    private CMap parent;

    /** Registry */
    String registry;

    /** Ordering */
    String ordering;

    /** Supplement */
    int supplement;

    /**
     * CMapの内容がファイルにあるため、使用するCMapをインスタンスとして確保しておく.
     */
    private CMap() { }

    /**
     * CMapインスタンス生成
     * @param encoding 文字コード
     * @param parent 親となるCMap
     * @param chars 使用するCMap内容やID文字コードを管理する配列
     * @param ranges 使用するCMap範囲やID文字コードを管理する配列
     * @param registry
     * @param ordering
     * @param supplement
     */
    private CMap(String encoding, CMap parent, int[][] chars, int[][] ranges,
            String registry, String ordering, int supplement) {
        this.encoding = encoding;
        this.parent = parent;
        cidChars = chars;
        cidRanges = ranges;
        this.registry = registry;
        this.ordering = ordering;
        this.supplement = supplement;
    }

    /**
     * <b>CMap</b>を取得します.<br />
     * 一度読み込んだファイルの情報は破棄されず、次回呼び出し時の読み込み処理を速くするためにあります.
     * @param encoding
     *            文字コード
     * @throws PdfFontException
     *             何らかのエラー
     */
    public synchronized static CMap getCMap(String encoding) throws PdfFontException {
        // The cache is keyed by the exact name passed in. The method is synchronized on the class,
        // and a nested call from parse for a usecmap parent re-enters on the same thread. A map is
        // stored only after a successful parse, so a failure is retried on the next call.
        CMap cmap = (CMap) cmaps.get(encoding);
        if (cmap == null) {
            try {
                cmap = parse(encoding);
            } catch (Exception ioex) {
                // Any parse failure is wrapped with the name appended to the message. This
                // includes an absent resource, where getResourceAsStream yields null and the
                // reader constructor throws.
                throw new PdfFontException(Message.getString("pdf.font.CMap.1") + encoding, ioex);
            }
            cmaps.put(encoding, cmap);
        }
        return cmap;
    }

    /**
     * CMapファイルを読み込みます.
     * @param encoding
     *            文字コード
     * @throws IOException
     *             入出力エラー
     * @throws PdfFontException
     *             パース時のエラー
     */
    private static CMap parse(String encoding) throws IOException, PdfFontException {
        String cmap = null;
        // ISO-8859-1 maps each byte to exactly one char, so the ASCII tokens and hex digits the
        // patterns look for survive unchanged whatever other bytes the file holds.
        InputStreamReader reader= new InputStreamReader(CMap.class.getResourceAsStream(PACKAGENAME + encoding), "iso-8859-1");
        try {
            cmap = IoUtil.getStringFileData(reader);
        } finally {
            reader.close();
        }

        String registry = null;
        String ordering = null;
        int supplement = 0;

        // With DOTALL and a greedy ".*", the group runs from /CIDSystemInfo to the last "def" in
        // the text. The three finds below therefore take the first Registry, Ordering and
        // Supplement after that point. Fields not found stay null or 0.
        Matcher matcher = PATTERN_CID_SYSTEM_INFO.matcher(cmap);
        if (matcher.find()) {
            String systemInfo = matcher.group(1);
            matcher = PATTERN_REGISTRY.matcher(systemInfo);
            if (matcher.find()) {
                registry = matcher.group(1);
            }
            matcher = PATTERN_ORDERING.matcher(systemInfo);
            if (matcher.find()) {
                ordering = matcher.group(1);
            }
            matcher = PATTERN_SUPPLEMENT.matcher(systemInfo);
            if (matcher.find()) {
                supplement = Integer.parseInt(matcher.group(1));
            }
        }

        // Only the first usecmap reference is followed, and the parent is resolved through getCMap
        // so it comes from or goes into the shared cache.
        CMap parent = null;
        matcher = PATTERN_USECMAP.matcher(cmap);
        if (matcher.find()) {
            parent = CMap.getCMap(matcher.group(1));
        }

        // First pass: sums the counts declared in headers such as "2 begincidrange" and "3
        // begincidchar" to size the arrays. Group 2 is the word glued to "begincid", so "range"
        // goes to rangeCount and everything else to charCount. For example, "2 begincidrange" plus
        // "3 begincidrange" gives rangeCount 5.
        int rangeCount = 0;
        int charCount = 0;
        matcher = PATTERN_CID_COUNT.matcher(cmap);
        while (matcher.find()) {
            if (matcher.group(2).startsWith("range")) {
                rangeCount += Integer.parseInt(matcher.group(1));
            } else {
                charCount += Integer.parseInt(matcher.group(1));
            }
        }
        int[][] ranges = new int[rangeCount][];
        int[][] chars = new int[charCount][];

        // Second pass: the reluctant pattern yields each begincid…endcid block separately, and its
        // group starts right after "begincid", so a range block's text begins with "range". The
        // entries found must not outnumber the declared counts, or the index overflows and getCMap
        // wraps the exception.
        rangeCount = 0;
        charCount = 0;
        matcher = PATTERN_CID.matcher(cmap);
        while (matcher.find()) {
            String cid = matcher.group(1);
            if (cid.startsWith("range")) {
                Matcher m2 = PATTERN_CID_RANGE.matcher(cid);
                while (m2.find()) {
                    ranges[rangeCount] = new int[3];
                    // Each range row is {first code, last code, CID of the first code}. search
                    // derives the CIDs of the other codes in the range from this row.
                    ranges[rangeCount][0] = Convert.fromHexStringToCodePoint(m2.group(1));
                    ranges[rangeCount][1] = Convert.fromHexStringToCodePoint(m2.group(2));
                    ranges[rangeCount][2] = Integer.parseInt(m2.group(3));
                    rangeCount++;
                }
            } else {
                Matcher m2 = PATTERN_CID_CHAR.matcher(cid);
                while (m2.find()) {
                    chars[charCount] = new int[2];
                    // Each char row is {code, CID}, kept in file order, which the binary search in
                    // search relies on being ascending.
                    chars[charCount][0] = Convert.fromHexStringToCodePoint(m2.group(1));
                    chars[charCount][1] = Integer.parseInt(m2.group(2));
                    charCount++;
                }
            }
        }

        return new CMap(encoding, parent, chars, ranges, registry, ordering, supplement);
    }

    /**
     * 文字コードに対するCID(Character Identifier)を返します.
     * @param cp
     *            文字コード(codepoint)<br />
     *            <p>
     *            <b>サポートされていない文字は -1</b>
     *            </p>
     * @param recursive
     *            再帰的な問い合わせ, falseの時は親のMapは問い合わせない
     * @return CID(Character Identifier)
     */
    int search(int cp, boolean recursive) {
        // Holds the parent's answer, or CODE_NOT_FOUND, and is returned only when neither local
        // table matches. A local hit overrides whatever the parent returned.
        int code = CODE_NOT_FOUND;

        // 親のMapに文字が存在するかチェック
        if (parent != null && recursive) {
            code = parent.search(cp, true);
        }

        // リスト内に文字が存在するかをチェック(BinarySearch)
        if (cidChars != null) {
            int low = 0;
            int high = cidChars.length - 1;
            int mid;
            while (low <= high) {
                // Binary search over chars sorted by code. An exact match returns its CID at once
                // and skips the range tables.
                mid = (low + high) / 2;
                if (cidChars[mid][0] == cp) {
                    return cidChars[mid][1];
                } else if (cidChars[mid][0] < cp) {
                    low = mid + 1;
                } else {
                    high = mid - 1;
                }
            }
        }

        // 範囲が存在するかをチェック
        if (cidRanges != null) {
            int low = 0;
            int high = cidRanges.length - 1;
            int mid;
            while (low <= high) {
                mid = (low + high) / 2;
                // A hit returns the start CID plus the offset into the range. For example, a row
                // {0x3000, 0x30FF, 633} with cp 0x3005 yields 633 + 5 = 638.
                if (cidRanges[mid][0] <= cp && cidRanges[mid][1] >= cp) {
                    return cidRanges[mid][2] + (cp - cidRanges[mid][0]);
                } else if (cidRanges[mid][0] < cp) {
                    low = mid + 1;
                } else {
                    high = mid - 1;
                }
            }
        }

        // Reached when neither local table matched: the parent's CID, or -1 if there was no
        // parent, recursion was off, or the parent also missed.
        return code;
    }

    /**
     * 文字コードを取得します.
     * @return 文字コード
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * 文字コード情報
     * @return 文字コード情報
     */
    public String getRegistry() {
        return registry;
    }

    /**
     * 文字コード順番
     * @return 文字コード順番
     */
    public String getOrdering() {
        return ordering;
    }

    /**
     * Supplement取得
     * @return Supplement
     */
    public int getSupplement() {
        return supplement;
    }
}
