/*
 * Exception for CSV problems. The no-argument form carries CorError.INVALID_CSV, while the other
 * constructors pass an error code, message or cause straight to CrException, which chains or
 * stringifies the cause.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

public class CrCSVException extends CrException {

    public CrCSVException() {
        super(CorError.INVALID_CSV);
    }


    public CrCSVException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrCSVException(CorError error) {
        super(error);
    }

    public CrCSVException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrCSVException(String message) {
        super(message);
    }

    public CrCSVException(Throwable cause) {
        super(cause);
    }




}
