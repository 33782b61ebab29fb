/*
 * Exception for a rejected password, as a CrSecurityException. The no-argument constructor passes
 * CorError.INVALID_PASSWORD to that parent, and the other five constructors forward their
 * arguments to it unchanged.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

public class CrInvalidPasswordException extends CrSecurityException {

    public CrInvalidPasswordException() {
        super(CorError.INVALID_PASSWORD);
    }


    public CrInvalidPasswordException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrInvalidPasswordException(CorError error) {
        super(error);
    }

    public CrInvalidPasswordException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrInvalidPasswordException(String message) {
        super(message);
    }

    public CrInvalidPasswordException(Throwable cause) {
        super(cause);
    }




}
