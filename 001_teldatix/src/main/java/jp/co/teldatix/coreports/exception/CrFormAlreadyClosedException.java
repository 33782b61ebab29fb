/*
 * Form exception for a form that is already closed. The no-argument form passes
 * CorError.FORM_ALREADY_CLOSED, which becomes both the code and the message text; the other
 * constructors forward to CrFormException unchanged.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

public class CrFormAlreadyClosedException extends CrFormException {

    public CrFormAlreadyClosedException() {
        super(CorError.FORM_ALREADY_CLOSED);
    }


    public CrFormAlreadyClosedException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrFormAlreadyClosedException(CorError error) {
        super(error);
    }

    public CrFormAlreadyClosedException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrFormAlreadyClosedException(String message) {
        super(message);
    }

    public CrFormAlreadyClosedException(Throwable cause) {
        super(cause);
    }




}
