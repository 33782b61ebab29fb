package jp.co.teldatix.common.crypto;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import jp.co.teldatix.common.util.StringUtil;

class Password56 extends Blowfish.Password {
	Password56(String password) throws InvalidKeyException {
		super(password);
	}

	@Override
	protected void validate() throws InvalidKeyException {
		if (password.length() > 56) {
			throw new InvalidKeyException(password);
		}
		super.validate();
	}

	@Override
	public byte[] process() {
		try {
			// get an MD5 digest, which will always be 16 bytes (128 bits), and combine
			// it with the input to create a 56-byte (448 bits) array
			byte[] processedKey = new byte[56];
			byte[] key = StringUtil.getASCIIBytes(password);
			byte[] tmp = key;
			MessageDigest md = MessageDigest.getInstance("MD5");
			for (int i = 0; i < 4; i++) {
				tmp = md.digest(tmp);
				for (int j = 0; j < 16 && 16*i+j < 56; j++) {
					processedKey[16*i+j] = tmp[j];
				}
			}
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
