/*
 * Base for report-data exceptions, extended by the not-found and invalid-format types. Each
 * constructor forwards to the matching CrException one, and the no-argument form sets neither a
 * message nor a CorError.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * 帳票データに関する例外です。
 *
 */
public class CrDataException extends CrException {

    public CrDataException() {
        // blank
    }


    public CrDataException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrDataException(CorError error) {
        super(error);
    }

    public CrDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrDataException(String message) {
        super(message);
    }

    public CrDataException(Throwable cause) {
        super(cause);
    }



}
