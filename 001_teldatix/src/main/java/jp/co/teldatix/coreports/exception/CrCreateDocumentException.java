/*
 * Exception for a failure while creating a document, under CrDocumentException. The no-argument
 * constructor defaults to CorError.CREATE_DOCUMENT so getError is non-null, while the String-only
 * and cause-only forms leave the code null.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

public class CrCreateDocumentException extends CrDocumentException {

    public CrCreateDocumentException() {
        super(CorError.CREATE_DOCUMENT);
    }


    public CrCreateDocumentException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrCreateDocumentException(CorError error) {
        super(error);
    }

    public CrCreateDocumentException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrCreateDocumentException(String message) {
        super(message);
    }

    public CrCreateDocumentException(Throwable cause) {
        super(cause);
    }




}
