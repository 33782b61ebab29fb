/*
 * Builds Blowfish ciphers in ECB mode without padding, for both streams and whole arrays, and
 * supplies the byte padding that this scheme then requires. A class initializer checks whether the
 * platform accepts a 56-byte key and stores the result in limited, which createPassword uses to
 * choose between Password8 and Password56. Writers send data through the encrypting filter and
 * then call addPaddings with the data length; readers decrypt and then call removePaddings.
 */
package jp.co.teldatix.common.crypto;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

public class Blowfish {
	private static final String ALGORITHM = "Blowfish";
	private static final String TRANSFORMATION = "Blowfish/ECB/NoPadding";
	private static final int BLOCK_SIZE = 8;

	private static boolean limited;
	static {
		try {
			// check whether a 56-byte key is accepted by this platform
			byte[] test = new byte[56];
			SecretKeySpec skeySpec = new SecretKeySpec(test, ALGORITHM);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			limited = false;
		} catch (Exception ex) {
			// Any failure here, not only a key-size restriction, marks the platform as limited.
			limited = true;
		}
	}


	public static final boolean isKeySizeLimited() {
		return limited;
	}

	public static Password createPassword(String plaintext) throws CryptoException {
		return createPassword(plaintext, limited);
	}
	public static Password createPassword(String plaintext, boolean limited) throws CryptoException {
		try {
			if (limited) {
				return new Password8(plaintext);
			}
			return new Password56(plaintext);
		}
		catch (InvalidKeyException ikex) {
			throw new CryptoException(ikex);
		}
	}

	/**
	 * The key bytes come from key.process() on each call. Because there is no padding, the total
	 * written must be a multiple of eight, which addPaddings ensures.
	 */
	public static FilterOutputStream createFilter(IKey key, OutputStream out) throws CryptoException {
		try {
			SecretKeySpec skeySpec = new SecretKeySpec(key.process(), ALGORITHM);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			return new CipherOutputStream(out, cipher);
		} catch (Exception ex) {
			throw new CryptoException(ex);
		}
	}

	public static FilterInputStream createFilter(IKey key, InputStream in) throws CryptoException {
		try {
			SecretKeySpec skeySpec = new SecretKeySpec(key.process(), ALGORITHM);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			return new CipherInputStream(in, cipher);
		} catch (Exception ex) {
			throw new CryptoException(ex);
		}
	}

	public static byte[] decrypt(IKey key, byte[] bytes) throws CryptoException {
		try {
			SecretKeySpec sks = new SecretKeySpec(key.process(), ALGORITHM);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, sks);
			// The input length must be a multiple of eight, or doFinal fails and the error
			// surfaces as a CryptoException. The result still ends with its padding bytes.
			return cipher.doFinal(bytes);
		} catch (Exception ex) {
			throw new CryptoException(ex);
		}
	}

	public static byte[] removePaddings(byte[] bytes) {
		byte last = bytes[bytes.length-1];
		// The last byte says how many bytes to drop, so a 16-byte array ending in 3 becomes 13
		// bytes; values outside 1 to 8 leave the array unchanged.
		if (last >= 1 && last <= BLOCK_SIZE) {
			byte[] newbytes = new byte[bytes.length-last];
			System.arraycopy(bytes, 0, newbytes, 0, newbytes.length);
			return newbytes;
		}
		return bytes;
	}

	public static void addPaddings(FilterOutputStream out, int size) throws CryptoException {
		try {
			// Always writes 1 to 8 bytes, each holding the count: size 13 gives 3 bytes of value
			// 3, and size 16 gives a full block of 8, matching removePaddings.
			int pad = BLOCK_SIZE - (size % BLOCK_SIZE);
			for (int i = 0; i < pad; i++) {
				out.write((byte)pad);
			}
		} catch (IOException ioex) {
			throw new CryptoException(ioex);
		}
	}

	// Inner Class Definitions -------------------------------------------------------------

	public static abstract class Password implements IKey {
		private static final String VALID_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789`~!@#$%^&*()_+-={}|[]\\:\";'<>?,./ ";
		protected String password;

		protected Password(String password) throws InvalidKeyException {
			if (password == null) {
				throw new InvalidKeyException("password == null");
			}
			this.password = password;
			// validate runs inside this constructor before any subclass constructor body, so an
			// override may rely only on the password field.
			validate();
		}

		protected void validate()  throws InvalidKeyException {
			if (password.length() < 1) {
				throw new InvalidKeyException(password);
			}
			for (int i = 0; i < password.length(); i++) {
				if (VALID_CHARACTERS.indexOf(password.charAt(i)) == -1) {
					throw new InvalidKeyException(password);
				}
			}
		}

		/* @see IKey#process() */
		public abstract byte[] process();

		@Override
		public String toString() {
			return password;
		}
	};
}
