/*
 * Checked exception for external-character lookups; it may wrap a cause.
 */
package jp.co.teldatix.common.extchar;

/**
 * ExtCharServerの例外
 * 
 */
public class ExtCharException extends Exception {

	public ExtCharException() {
		super();
	}
	
	public ExtCharException(Throwable throwable) {
		super(throwable);
	}
}
