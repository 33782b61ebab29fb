/*
 * Form exception for an invalid report form. The no-argument constructor defaults to
 * CorError.INVALID_FORM, so getError returns that code, while the String-only and cause-only
 * constructors leave it null.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * 帳票フォームとして不正であることを示します。
 *
 */
public class CrInvalidFormException extends CrFormException {

    public CrInvalidFormException() {
        super(CorError.INVALID_FORM);
    }


    public CrInvalidFormException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrInvalidFormException(CorError error) {
        super(error);
    }

    public CrInvalidFormException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrInvalidFormException(String message) {
        super(message);
    }

    public CrInvalidFormException(Throwable cause) {
        super(cause);
    }



}
