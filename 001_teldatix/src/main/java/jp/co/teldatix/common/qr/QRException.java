/*
 * Checked exception for the QR classes that carries either a message or a wrapped cause; toString
 * reports the wrapped cause's text in place of its own when one was given.
 */
package jp.co.teldatix.common.qr;

/**
 * QRCodeをあつかうにあたって、発生する例外です。
 */
public class QRException extends Exception {

    /**
     * 原因となった例外
     */
    private Throwable e = null;

    /**
     * コンストラクタ
     */
    public QRException() {
        super();
    }

    /**
     * コンストラクタ
     * 
     * @param e 原因となった例外
     */
    public QRException(final Throwable e) {
        // The cause is held only in e, not passed to super.
        this.e = e;
    }

    /**
     * コンストラクタ
     * 
     * @param s メッセージ
     */
    public QRException(final String s) {
        super(s);
    }

    /**
     * 例外クラスメッセージを返す。
     * 
     * @return 原因となった例外があればその文字列表現、なければこの例外の文字列表現
     */
    @Override
    public String toString() {
        if (e == null) {
            return super.toString();
        }
        return e.toString();
    }

}
