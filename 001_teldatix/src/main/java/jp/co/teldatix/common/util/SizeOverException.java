/*
 * Unchecked exception signalling that something is too large.
 */
package jp.co.teldatix.common.util;

/**
 * 大きすぎる場合のException
 * 
 * 
 */
public class SizeOverException extends RuntimeException {

	public SizeOverException() {
		super();
	}

	public SizeOverException(String s) {
		super(s);
	}
}
