/*
 * Signals that data was not found, as a CrDataException. The no-argument constructor leaves both
 * the message and the CorError null, so getError returns a code only when a CorError constructor
 * is used.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * <strong>例外クラス(データなし)</strong>
 * <p>データが見つからないことを示します。</p>
 *
 */
public class CrDataNotFoundException extends CrDataException {

    public CrDataNotFoundException() {
        // blank
    }


    public CrDataNotFoundException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrDataNotFoundException(CorError error) {
        super(error);
    }

    public CrDataNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrDataNotFoundException(String message) {
        super(message);
    }

    public CrDataNotFoundException(Throwable cause) {
        super(cause);
    }



}
