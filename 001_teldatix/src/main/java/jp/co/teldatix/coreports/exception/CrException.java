/*
 * Base of the library's exceptions. It adds an optional CorError code and decides how a cause is
 * kept: when Debug is enabled the cause is chained with initCause, otherwise only the cause's
 * toString is saved, and toString later appends that text.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.coreports.constants.CorError;

/**
 * <p><strong>Exception関連例外の親クラス</strong></p>
 * <p>CrExceptionは、システム内で使用される例外の親クラスです。</p>
 * <p>ここではデバッグ用ログ出力は実施いたしません。</p>
 *
 */
@SuppressWarnings("serial")
public class CrException extends CrErrorException {

    /**
     * Null unless one of the CorError constructors was used.
     */
    private CorError error;
    /**
     * Set only when debugging is off and a cause was given; otherwise it stays null.
     */
    private String causeString;

    public CrException() {
        // blank
    }


    public CrException(String message, Throwable cause) {
        super(message);
        // When debugging is off, cause must be non-null, because its toString is called.
        if (Debug.isEnabled()) {
            initCause(cause);
        } else {
            // デバッグ無効時は原因を文字列としてのみ保持する
            this.causeString = cause.toString();
        }
    }

    /**
     * {@link Exception#Exception(String)}
     * @param message
     */
    public CrException(String message) {
        super(message);
    }

    public CrException(Throwable cause) {
        super();

        if (Debug.isEnabled()) {
            initCause(cause);
        } else {
            // デバッグ無効時は原因を文字列としてのみ保持する
            this.causeString = cause.toString();
        }
    }

    /**
     * CorError.toString()をメッセージとして持つ例外を作成するためのコンストラクタです。
     *
     * @param error
     *            例外処理内で判別するためのエラーコード
     */
    public CrException(CorError error) {
        super(error.toString());

        this.error = error;
    }

    /**
     * 指定したCorError.toString()と引数をsuperに渡し、これをメッセージとして持つ例外を作成するためにコンストラクタです。
     *
     * @param error
     *            例外処理内で判別するためのエラーコード
     * @param message
     */
    public CrException(CorError error, String message) {
        // For example, a code whose text is X and a message of "a.pdf" give the message "X -
        // a.pdf".
        super(error.toString() + " - " + message);

        this.error = error;
    }

    /**
     * 指定したCorError.toString()をsuperに渡し、これをメッセージとして持つ例外を作成するためのコンストラクタです。
     *
     * @param error
     *            例外処理内で判別するためのエラーコード
     * @param cause
     */
    public CrException(CorError error, Throwable cause) {
        // Goes through the message-and-cause constructor with the code's text, so the same debug
        // rule applies, and then records the code.
        this(error.toString(), cause);

        this.error = error;
    }


    /**
     * @return エラーコード
     */
    public CorError getError() {
        return error;
    }


    /**
     * このインスタンスの文字列表現を返します。
     * @return このインスタンスの文字列表現
     */
    @Override
    public String toString() {
        String str = super.toString();

        // For example, with debugging off and an IOException("disk full") cause, " -
        // java.io.IOException: disk full" is added after the parent text.
        if (causeString != null) {
            str += " - " + causeString;
        }

        return str;
    }

}
