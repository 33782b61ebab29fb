/*
 * Document exception for a duplicated file name, defaulting to CorError.FILE_NAME_DUPLICATED. The
 * String constructor is the odd one out: it prefixes the message with that code's text with no
 * separator, yet leaves getError null.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

public class CrFileNameDuplicatedException extends CrDocumentException {

    public CrFileNameDuplicatedException() {
        super(CorError.FILE_NAME_DUPLICATED);
    }


    public CrFileNameDuplicatedException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrFileNameDuplicatedException(CorError error) {
        super(error);
    }

    public CrFileNameDuplicatedException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrFileNameDuplicatedException(String message) {
        super(CorError.FILE_NAME_DUPLICATED.toString() + message);
    }

    public CrFileNameDuplicatedException(Throwable cause) {
        super(cause);
    }


}
