/*
 * Base for job exceptions, extended by CrJobAlreadyStartedException. All six constructors forward
 * to CrException, and the no-argument one sets neither a message nor a CorError.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * ジョブに関する例外です。
 *
 */
public class CrJobException extends CrException {

    public CrJobException() {
        // blank
    }


    public CrJobException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrJobException(CorError error) {
        super(error);
    }

    public CrJobException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrJobException(String message) {
        super(message);
    }

    public CrJobException(Throwable cause) {
        super(cause);
    }




}
