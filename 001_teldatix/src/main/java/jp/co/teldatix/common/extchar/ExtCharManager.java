/*
 * Collects the distinct private-use characters that occur in text, looks each one up once through
 * a configured ExtCharServer, and serializes the collection. Callers set a server, call
 * extractExtChars for each string with its font style and name, then call doOutputBin. initialize
 * empties the collection, closes and drops the server, and clears the embed flag, so the manager
 * can be reused.
 */
package jp.co.teldatix.common.extchar;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import jp.co.teldatix.common.util.StringUtil;

/**
 * ユーザーが外字を指定した場合にPDFにその外字を埋め込むための各種処理を
 * 行うクラスです。
 * 
 */
public class ExtCharManager {

    public static final int VERSION = 1;

    private ExtCharServer server = null;
    private boolean embed = false;

    /**
     * contains()を外字のequals()で実装した
     * 
     */
    private static class ExtCharSet extends HashSet {
        /**
         * Overloads rather than overrides HashSet.contains, so it applies only when the argument's
         * static type is ExtChar; it scans linearly with ExtChar.equals instead of hashing.
         */
        public boolean contains(ExtChar extChar) {
            Iterator i = this.iterator();
            while (i.hasNext()) {
                ExtChar elem = (ExtChar) i.next();
                if (extChar == null ? elem == null : extChar.equals(elem)) {
                    return true;
                }
            }
            return false;
        }
    }
    
    private ExtCharSet extCharSet = new ExtCharSet();

    /**
     * コンストラクタ
     * 
     */
    public ExtCharManager() {
        initialize();
    }

    /**
     * 初期化
     * 
     */
    public void initialize() {
        extCharSet.clear();
        // Close failures are ignored so that the reset always completes.
        if (server != null) {
            try {
                server.close();
            } catch (ExtCharException e) {
            }
            server = null;
        }
        embed = false;
    }

    /**
     * 外字情報をバイナリ出力します
     * 
     * @param out ExtBufferedDataOutputStream
     * @throws ExtCharException
     */
    public void doOutputBin(ExtBufferedDataOutputStream out)
        throws ExtCharException {

        try {
            // The content between sizeWriteStart and sizeWriteEndLE is the version and count as
            // little-endian ints, then one record per character in the set's iteration order.
            out.sizeWriteStart();
            // 外字管理バージョンNoを書き込む
            out.writeIntLE(VERSION);
            // 外字情報の個数
            out.writeIntLE(extCharSet.size());
            Iterator i = extCharSet.iterator();
            while (i.hasNext()) {
                ExtChar extChar = (ExtChar) i.next();
                extChar.doOutputBin(out);
            }
            out.sizeWriteEndLE();
        } catch (IOException e) {
            throw new ExtCharException();
        }
    }

    /**
     * ExtCharServerを設定します。外字ファイルを使用する場合は設定されている必要があります。
     * 
     * @param server ExtCharServer
     */
    public void setExtCharServer(ExtCharServer server) {
        this.server = server;
    }

    /**
     * 設定されたExtCharServerを返します。
     * 
     * @return ExtCharServer
     */
    public ExtCharServer getExtCharServer() {
        return server;
    }

    /**
     * 抽出済みの外字の集合を返します。
     * 
     * @return HashSet
     */
    public HashSet getExtCharSet() {
        return extCharSet;
    }

    /**
     * 外字を埋め込むかどうかを返します。
     * 
     */
    public boolean isEmbed() {
        return embed;
    }

    /**
     * 外字を埋め込むかどうかを設定します。
     * 
     * @param b boolean
     */
    public void setEmbed(boolean b) {
        embed = b;
    }

    /**
     * 指定された文字列に含まれる外字文字を抽出します。
     * 
     * @param str 外字を抽出する文字列
     * @param fontStyle 使用するフォントスタイル
     * @param fontName 使用するフォント名
     * @throws ExtCharException
     */
    public void extractExtChars(String str, int fontStyle, String fontName) throws ExtCharException {

        int len = StringUtil.codePointCount(str);
        for (int i = 0; i < len; i++) {
            int code = StringUtil.codePointAt(str, i);
            // 外字を格納
            if (ExtChar.isExtChar(code)
                && !extCharSet.contains(new ExtChar(code, fontStyle, fontName))) {
                ExtChar extChar = server.getExtChar(code, fontStyle, fontName);
                // Codes the server cannot resolve are simply not recorded.
                if (extChar != null) {
                    extCharSet.add(extChar);
                }
            }
        }
    }
}
