package jp.co.teldatix.common.pdf;

/**
 * Exception class that is thrown when an error of the API for the PDF document occurred.
 * 
 */
public class PdfException extends Exception {

	private static final long serialVersionUID = 1L;
	/**
	 * The cause and message are kept here for toString; the message-only constructor leaves e
	 * null.
	 */
	private Throwable e = null;
	private String s = null;
	
	protected PdfException() {
	}

	protected PdfException(Throwable e) {
		super(e);
		this.e = e;
	}
	
	protected PdfException(String s) {
		super(s);
	}

	protected PdfException(String s, Throwable e) {
		super(s, e);
		this.e = e;
		this.s = s;
	}
	
	/**
	 * With a cause, returns the message followed by " - Caused by: " and the cause, or the cause
	 * alone when there is no message.
	 */
	public String toString() {
		if (e == null) {
			return super.toString();
		} else {
			String message;
			if (s != null) {
				message = new StringBuilder(s).append(" - Caused by: ").append(e.toString()).toString(); //$NON-NLS-1$
			} else {
				message = e.toString();
			}
			
			return message;
		}
	}
}
