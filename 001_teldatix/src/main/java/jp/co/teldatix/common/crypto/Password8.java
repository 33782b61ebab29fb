package jp.co.teldatix.common.crypto;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import jp.co.teldatix.common.util.StringUtil;

/**
 * Used in place of Password56 where the platform refuses a 56-byte Blowfish key. The key is made
 * as in Password56 but cut to 8 bytes, so a password of up to 8 characters is accepted.
 */
class Password8 extends Blowfish.Password {
	Password8(String password) throws InvalidKeyException {
		super(password);
	}

	@Override
	protected void validate() throws InvalidKeyException {
		if (password.length() > 8) {
			throw new InvalidKeyException(password);
		}
		super.validate();
	}

	@Override
	public byte[] process() {
		try {
			// get an MD5 digest and combine its first 8 bytes with the input to create
			// an 8-byte (64 bits) array
			byte[] processedKey = new byte[8];
			byte[] key = StringUtil.getASCIIBytes(password);
			MessageDigest md = MessageDigest.getInstance("MD5");
			System.arraycopy(md.digest(key), 0, processedKey, 0, 8);
			for (int i = 0; i < key.length; i++) {
				processedKey[i] ^= key[i];
			}
			return processedKey;
		}
		catch (NoSuchAlgorithmException nsaex) {
			return null;
		}
	}
};
