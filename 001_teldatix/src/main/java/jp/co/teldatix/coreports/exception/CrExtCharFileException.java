/*
 * Extends CrException with the same six constructor forms. The no-argument form sets no message or
 * CorError, and the others forward every argument unchanged.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

public class CrExtCharFileException extends CrException {

    public CrExtCharFileException() {
        // blank
    }


    public CrExtCharFileException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrExtCharFileException(CorError error) {
        super(error);
    }

    public CrExtCharFileException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrExtCharFileException(String message) {
        super(message);
    }

    public CrExtCharFileException(Throwable cause) {
        super(cause);
    }



}
