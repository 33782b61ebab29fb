/*
 * Data exception for report data in an unsupported format. Its no-argument constructor supplies no
 * CorError, so getError stays null unless one of the CorError constructors is used.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * 帳票データとしてサポートしていない形式であることを示します。
 *
 */
public class CrInvalidDataFormatException extends CrDataException {

    public CrInvalidDataFormatException() {
        // blank
    }


    public CrInvalidDataFormatException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrInvalidDataFormatException(CorError error) {
        super(error);
    }

    public CrInvalidDataFormatException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrInvalidDataFormatException(String message) {
        super(message);
    }

    public CrInvalidDataFormatException(Throwable cause) {
        super(cause);
    }




}
