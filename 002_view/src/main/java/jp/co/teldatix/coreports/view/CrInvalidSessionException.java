/*
 * Defines an invalid-session error as a subtype of CrViewException; each constructor passes its
 * message and cause, if any, to the matching superclass constructor.
 */
package jp.co.teldatix.coreports.view;

/**
 * インバリッドセッション例外
 */
public class CrInvalidSessionException extends CrViewException {
	public CrInvalidSessionException() {
	}

	public CrInvalidSessionException(String message) {
		super(message);
	}

	public CrInvalidSessionException(Throwable cause) {
		super(cause);
	}

	public CrInvalidSessionException(String message, Throwable cause) {
		super(message, cause);
	}
}
