/*
 * Unchecked exception for viewer errors; parseParams catches it so that a failing launch parameter
 * is logged and skipped.
 */
package jp.co.teldatix.coreports.view;

public class CrViewException extends RuntimeException {

    public CrViewException() {
        super();
    }

    public CrViewException(String message) {
        super(message);
    }

    public CrViewException(Throwable cause) {
        super(cause);
    }

    public CrViewException(String message, Throwable cause) {
        super(message, cause);
    }
}
