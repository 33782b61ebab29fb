/*
 * Base for form-related exceptions, extended by the not-found, already-closed and invalid-form
 * types. Its constructors forward to CrException, and the no-argument one leaves both the message
 * and the code null.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * 帳票フォームに関する例外です。
 *
 */
public class CrFormException extends CrException {

    public CrFormException() {
        // blank
    }


    public CrFormException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrFormException(CorError error) {
        super(error);
    }

    public CrFormException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrFormException(String message) {
        super(message);
    }

    public CrFormException(Throwable cause) {
        super(cause);
    }



}
