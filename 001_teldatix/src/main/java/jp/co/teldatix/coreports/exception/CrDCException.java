/*
 * Exception for the data controller. Its no-argument constructor sets no CorError, so both
 * getError and the message are null; the other constructors forward unchanged to CrException.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * データコントローラに関する例外です。
 */
public class CrDCException extends CrException {

    public CrDCException() {
        // blank
    }


    public CrDCException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrDCException(CorError error) {
        super(error);
    }

    public CrDCException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrDCException(String message) {
        super(message);
    }

    public CrDCException(Throwable cause) {
        super(cause);
    }



}
