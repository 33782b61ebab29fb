package jp.co.teldatix.common.extchar;

/**
 * 外字を扱うServerのインタフェースです。
 * 
 */
public interface ExtCharServer {

    /**
     * 指定したcodeに対する外字を返却します。styleは0-3の間でなければなりません。
     * 
     * @param code         外字のコード
     * @param style        外字のスタイル
     * @param fontName     フォント名
     * @return ExtChar     該当文字が存在しない場合null
     * @throws ExtCharException
     */
    ExtChar getExtChar(int code, int style, String fontName)
        throws ExtCharException;
    
    /**
     * 保持しているすべての外字ファイルを閉じ、保持をやめます
     * このクラスを保持しなくなる場合は明示的に呼び出すことを推奨します。
     * 
     * @throws ExtCharException
     */
    void close() throws ExtCharException;
}
