package jp.co.teldatix.common.crypto;

import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * Used in place of Password56 where the platform refuses a 56-byte Blowfish key. The key is made
 * as in Password56 but cut to 8 bytes, so a password of up to 8 characters is accepted.
 */
class Password8 extends Password56 {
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
		byte[] processedKey = super.process();
		return processedKey == null ? null : Arrays.copyOf(processedKey, 8);
	}
};
