/*
 * Unchecked root of the exception tree, adding nothing to RuntimeException. Its constructors that
 * take a cause are protected, so only subclasses or this package can build one with a cause
 * attached.
 */
package jp.co.teldatix.coreports.exception;

/**
 * <p><strong>Error関連例外の親クラス</strong></p>
 * <p>CrErrorExceptionは、RuntimeExceptionを継承したError関連例外の親クラスです。</p>
 * <p>ここではデバッグ用ログ出力は実施いたしません。</p>
 *
 */
@SuppressWarnings("serial")
public class CrErrorException extends RuntimeException {

    public CrErrorException() {
        // blank
    }

    public CrErrorException(String message) {
        super(message);
    }

    protected CrErrorException(Throwable cause) {
        super(cause);
    }

    protected CrErrorException(String message, Throwable cause) {
        super(message, cause);
    }

}
