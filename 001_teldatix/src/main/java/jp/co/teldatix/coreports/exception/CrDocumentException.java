/*
 * Base exception for document output, extended by CrCreateDocumentException and
 * CrFileNameDuplicatedException. Its constructors forward to CrException, and the no-argument one
 * leaves the message and CorError unset.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * ドキュメント(PDF、XML等)に関する例外クラスです。
 *
 */
public class CrDocumentException extends CrException {

    public CrDocumentException() {
        // blank
    }


    public CrDocumentException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrDocumentException(CorError error) {
        super(error);
    }

    public CrDocumentException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrDocumentException(String message) {
        super(message);
    }

    public CrDocumentException(Throwable cause) {
        super(cause);
    }



}
