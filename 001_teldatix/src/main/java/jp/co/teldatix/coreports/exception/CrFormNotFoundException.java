/*
 * Form exception for a form that cannot be found. The default constructor supplies
 * CorError.FORM_NOT_FOUND, whose text becomes the message, and the other five constructors pass
 * their arguments to CrFormException.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

public class CrFormNotFoundException extends CrFormException {

    public CrFormNotFoundException() {
        super(CorError.FORM_NOT_FOUND);
    }


    public CrFormNotFoundException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrFormNotFoundException(CorError error) {
        super(error);
    }

    public CrFormNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrFormNotFoundException(String message) {
        super(message);
    }

    public CrFormNotFoundException(Throwable cause) {
        super(cause);
    }




}
