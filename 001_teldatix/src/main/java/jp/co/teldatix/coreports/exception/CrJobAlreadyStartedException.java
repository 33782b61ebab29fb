/*
 * Job exception for a job that has already started. The no-argument constructor passes
 * CorError.JOB_ALREADY_STARTED, which makes it the value of getError, and the other five forward
 * to CrJobException as given.
 */
package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

public class CrJobAlreadyStartedException extends CrJobException {

    public CrJobAlreadyStartedException() {
        super(CorError.JOB_ALREADY_STARTED);
    }


    public CrJobAlreadyStartedException(CorError error, Throwable cause) {
        super(error, cause);
    }

    public CrJobAlreadyStartedException(CorError error) {
        super(error);
    }

    public CrJobAlreadyStartedException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrJobAlreadyStartedException(String message) {
        super(message);
    }

    public CrJobAlreadyStartedException(Throwable cause) {
        super(cause);
    }




}
