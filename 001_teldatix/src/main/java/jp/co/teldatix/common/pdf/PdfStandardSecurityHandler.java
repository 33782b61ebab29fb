package jp.co.teldatix.common.pdf;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.co.teldatix.common.Message;
import jp.co.teldatix.common.util.ArrayUtil;
import jp.co.teldatix.common.util.StringUtil;

/**
 * Standard security handler for encrypting a PDF document. This handler
 * includes support up to AES 256-bit (revisions 2 through 5 of the standard
 * security handler).
 */
public class PdfStandardSecurityHandler {
	/**
	 * Length in bytes of a padded password and of the padding table below.
	 */
	private static final int KEY_LENGTH = 32;

	static enum EncryptionType {
		RC4_40, RC4_128, AES_128, AES_256
	};

	/**
	 * Padding appended by padOrTruncate to passwords shorter than KEY_LENGTH; also the input
	 * encrypted for the revision 2 user entry.
	 */
	private static final byte[] KEY_PADDING = new byte[KEY_LENGTH];

	static {
		int[] pad_bytes = { 0x28, 0xBF, 0x4E, 0x5E, 0x4E, 0x75, 0x8A, 0x41, 0x64, 0x00,
				0x4E, 0x56, 0xFF, 0xFA, 0x01, 0x08, 0x2E, 0x2E, 0x00, 0xB6, 0xD0, 0x68,
				0x3E, 0x80, 0x2F, 0x0C, 0xA9, 0xFE, 0x64, 0x53, 0x69, 0x7A };
		for (int i = 0; i < KEY_LENGTH; i++) {
			// The table holds values up to 0xFF as ints; the cast keeps the low 8 bits.
			KEY_PADDING[i] = (byte) (pad_bytes[i] & 0xFF);
		}
	}

	EncryptionType type;

	int keySize;

	int access;

	int algorithm;

	int revision;

	int nBytes;

	String ownerPassword;

	String userPassword;

	String ownerEncryptionKey;

	String userEncryptionKey;

	String permissions;

	private byte[] cryptoKey;

	/**
	 * Constructs a new instance with owner and user passwords.
	 * 
	 * @param ownerPassword
	 *            owner password
	 * @param userPassword
	 *            user password
	 */
	private PdfStandardSecurityHandler(String ownerPassword, String userPassword) {
		// A null user password becomes "", and a null owner password takes the user password, so
		// later code never meets null here.
		this.userPassword = userPassword == null ? "" : userPassword;
		this.ownerPassword = ownerPassword == null ? this.userPassword
				: ownerPassword;
	}

	/**
	 * Returns a new standard security handler for RC4-40 encryption.
	 * 
	 * @param ownerPassword
	 *            owner password
	 * @param userPassword
	 *            user password
	 * @return security handler
	 */
	public static PdfStandardSecurityHandler createRC4_40(String ownerPassword,
			String userPassword) {
		PdfStandardSecurityHandler handler = new PdfStandardSecurityHandler(
				ownerPassword, userPassword);
		handler.type = EncryptionType.RC4_40;
		handler.keySize = 40;
		// Starting permission bits; the allow* methods only OR further bits into this value.
		handler.access = -64;
		handler.algorithm = 1;
		handler.revision = 2;
		// Key length in bytes, e.g. 40 / 8 = 5 for RC4-40 and 256 / 8 = 32 for AES-256.
		handler.nBytes = handler.keySize / 8;
		return handler;
	}

	/**
	 * Returns a new standard security handler for RC4-128 encryption.
	 * 
	 * @param ownerPassword
	 *            owner password
	 * @param userPassword
	 *            user password
	 * @return security handler
	 */
	public static PdfStandardSecurityHandler createRC4_128(String ownerPassword,
			String userPassword) {
		PdfStandardSecurityHandler handler = new PdfStandardSecurityHandler(
				ownerPassword, userPassword);
		handler.type = EncryptionType.RC4_128;
		handler.keySize = 128;
		handler.access = -1856;
		handler.algorithm = 2;
		handler.revision = 3;
		handler.nBytes = handler.keySize / 8;
		return handler;
	}

	/**
	 * Returns a new standard security handler for AES-128 encryption.
	 * 
	 * @param ownerPassword
	 *            owner password
	 * @param userPassword
	 *            user password
	 * @return security handler
	 */
	public static PdfStandardSecurityHandler createAES_128(String ownerPassword,
			String userPassword) {
		PdfStandardSecurityHandler handler = new PdfStandardSecurityHandler(
				ownerPassword, userPassword);
		handler.type = EncryptionType.AES_128;
		handler.keySize = 128;
		handler.access = -1856;
		handler.algorithm = 4;
		handler.revision = 4;
		handler.nBytes = handler.keySize / 8;
		return handler;
	}

	/**
	 * Returns a new standard security handler for AES-256 encryption.
	 * 
	 * @param ownerPassword
	 *            owner password
	 * @param userPassword
	 *            user password
	 * @return security handler
	 */
	public static PdfStandardSecurityHandler createAES_256(String ownerPassword,
			String userPassword) {
		PdfStandardSecurityHandler handler = new PdfStandardSecurityHandler(
				ownerPassword, userPassword);
		handler.type = EncryptionType.AES_256;
		handler.keySize = 256;
		handler.access = -1856;
		handler.algorithm = 5;
		handler.revision = 5;
		handler.nBytes = handler.keySize / 8;
		return handler;
	}

	/**
	 * Returns the security handler revision.
	 * 
	 * @return the security handler revision depending on the current document
	 *         encryption method
	 */
	public int getRevision() {
		return revision;
	}

	/**
	 * Allows printing the document. Printing the document in any format is
	 * allowed.
	 */
	public void allowPrinting() {
		access |= 4;
	}

	/**
	 * Allows modifying the contents of the document. This includes:
	 * <ul>
	 * <li>Modifying the contents of the document by operations other than those
	 * controlled by "AllowFillingIn", "AllowScreenReaders" and
	 * {@link #allowModifyAnnotations()}.</li>
	 * <li>Assembling the document (inserting, rotating, or deleting pages and
	 * creating bookmarks or thumbnail images), even if {@link #allowAssembly()}
	 * is not set.</li>
	 * </ul>
	 */
	public void allowModifyContents() {
		access |= 8;
	}

	/**
	 * Allows copying or otherwise extracting the text and graphics from the
	 * document. This includes extracting text and graphics (in support of
	 * accessibility to users with disabilities or for other purposes)
	 */
	public void allowCopying() {
		access |= 16;
	}

	/**
	 * Allows adding or modifying the text annotations and interactive form
	 * fields.
	 */
	public void allowModifyAnnotations() {
		access |= 32;
	}

	/**
	 * Allows filling in form fields, even if
	 * {@linkplain #allowModifyAnnotations()} is not set.
	 */
	public void allowFillingIn() {
		access |= 256;
	}

	/**
	 * Allows extracting text and graphics, in support of accessibility to users
	 * with disabilities or for other purposes.
	 */
	public void allowScreenReaders() {
		access |= 512;
	}

	/**
	 * Allows inserting, rotating or deleting pages and create bookmarks or
	 * thumbnail images, even if {@linkplain #allowModifyContents()} is not set.
	 */
	public void allowAssembly() {
		access |= 1024;
	}

	/**
	 * Allows printing the document's contents in a degraded format. Valid only
	 * on revision 3 of the standard security handler and higher.
	 */
	public void allowDegradedPrinting() {
		access ^= 2048;
	}

	CipherOutputStream newCipherOutputStream(PdfIndirectObject object,
			OutputStream stream) throws PdfException {
		try {
			byte[] key;
			// Revision 5 encrypts every object with the file key itself; lower revisions derive a
			// per-object key. Either way computeKeys must have run first, since it sets cryptoKey.
			if (revision == 5) {
				key = cryptoKey;
			} else {
				key = generateKey(object.objectNo, 0);
			}
			Cipher cipher = newCipher(key);
			CipherOutputStream cos = new CipherOutputStream(stream, cipher);
			if (isAES()) {
				// The IV goes to the underlying stream, not through the cipher, so it comes first
				// in plain form ahead of the encrypted bytes.
				byte[] iv = cipher.getIV();
				stream.write(iv);
			}
			return cos;
		} catch (Exception ex) {
			throw new PdfException(
					Message.getString("pdf.PdfStandardSecurityHandler.0"), ex);
		}
	}

	byte[] encrypt(PdfIndirectObject object, byte[] original) throws PdfException {
		try {
			byte[] key;
			if (revision == 5) {
				key = cryptoKey;
			} else {
				key = generateKey(object.objectNo, 0);
			}
			Cipher cipher = newCipher(key);
			byte[] encrypted = cipher.doFinal(original);
			if (!isAES()) {
				return encrypted;
			} else {
				// For AES the result is the IV followed by the ciphertext, e.g. 16 IV bytes plus
				// 16 bytes for a 10-byte input after PKCS5 padding.
				byte[] iv = cipher.getIV();
				return ArrayUtil.concat(iv, encrypted);
			}
		} catch (Exception ex) {
			throw new PdfException(
					Message.getString("pdf.PdfStandardSecurityHandler.0"), ex);
		}
	}

	byte[] encrypt(PdfIndirectObject object, String original, String encoding)
			throws PdfException {
		try {
			return encrypt(object, original.getBytes(encoding));
		} catch (UnsupportedEncodingException e) {
			throw new PdfException(e);
		}
	}

	/**
	 * Replaces ownerPassword and userPassword with the hex-encoded entries computed from them, so
	 * call this once per handler; calling it again would hash those hex strings.
	 */
	void computeKeys(byte[] documentId) throws PdfException {
		if (revision == 5) {
			computeKeysR5();
			return;
		}
		try {
			// Generate owner key
			byte[] oValue = padOrTruncate(ownerPassword);
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] digest = md5.digest(oValue);
			// Revision 3 and above hash the digest 50 more times; revision 2 uses a single MD5.
			if (revision >= 3) {
				for (int i = 0; i < 50; i++) {
					digest = md5.digest(digest);
				}
			}
			cryptoKey = ArrayUtil.copyOf(digest, nBytes);
			Cipher cipher = newCipherRC4(cryptoKey);
			byte[] uValue = padOrTruncate(userPassword);
			oValue = cipher.doFinal(uValue);
			// Revision 3 and above run 19 more RC4 passes, each keyed with every key byte XORed
			// with the pass number 1 to 19.
			if (revision >= 3) {
				for (int i = 1; i <= 19; i++) {
					byte[] newKey = new byte[nBytes];
					for (int j = 0; j < nBytes; j++) {
						newKey[j] = (byte) (cryptoKey[j] ^ i);
					}
					cipher = newCipherRC4(newKey);
					oValue = cipher.doFinal(oValue);
				}
			}
			ownerPassword = PdfString.getHexString(oValue);

			if (revision == 2) {
				// From here cryptoKey holds the file key, replacing the owner-derived key used
				// above.
				cryptoKey = computeKey(uValue, oValue, documentId);
				cipher = newCipherRC4(cryptoKey);
				uValue = cipher.doFinal(KEY_PADDING);
				userPassword = PdfString.getHexString(uValue);
			} else if (revision >= 3) {
				cryptoKey = computeKey(uValue, oValue, documentId);
				md5 = MessageDigest.getInstance("MD5");
				md5.update(KEY_PADDING);
				md5.update(documentId);
				digest = md5.digest();
				cipher = newCipherRC4(cryptoKey);
				// Only the 16-byte MD5 of padding plus document ID is encrypted, then filled up to
				// 32 bytes with padding bytes below.
				uValue = cipher.doFinal(ArrayUtil.copyOf(digest, 16));
				for (int i = 1; i <= 19; i++) {
					byte[] newKey = new byte[nBytes];
					for (int j = 0; j < nBytes; j++) {
						newKey[j] = (byte) (cryptoKey[j] ^ i);
					}
					cipher = newCipherRC4(newKey);
					uValue = cipher.doFinal(uValue);
				}
				byte[] newKey = KEY_PADDING.clone();
				// Only the first nBytes of the encrypted value are kept; with nBytes 16 the last
				// 16 of the 32 bytes stay padding.
				System.arraycopy(uValue, 0, newKey, 0, nBytes);
				userPassword = PdfString.getHexString(newKey);
			}
		} catch (Exception nsaex) {
			throw new PdfException(Message.getString("pdf.PdfStandardSecurityHandler.1"),
					nsaex);
		}
	}

	private void computeKeysR5() throws PdfException {
		try {
			// generate file encryption key
			SecureRandom sr = new SecureRandom();
			// Random 32-byte file key; all revision 5 content is encrypted directly with it.
			cryptoKey = new byte[32];
			sr.nextBytes(cryptoKey);

			// generate user password entries
			byte[] uBytes = userPassword.getBytes("UTF-8");
			// Passwords are cut to at most 127 UTF-8 bytes.
			if (uBytes.length > 127) {
				uBytes = Arrays.copyOf(uBytes, 127);
			}
			byte[] oBytes = ownerPassword.getBytes("UTF-8");
			if (oBytes.length > 127) {
				oBytes = Arrays.copyOf(oBytes, 127);
			}
			byte[] userValidationSalt = new byte[8];
			byte[] userKeySalt = new byte[8];
			sr.nextBytes(userValidationSalt);
			sr.nextBytes(userKeySalt);
			MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
			byte[] hash = sha256
					.digest(ArrayUtil.concat(uBytes, userValidationSalt));
			// User entry: 32-byte hash + 8-byte validation salt + 8-byte key salt = 48 bytes.
			byte[] uValue = ArrayUtil.concat(
					ArrayUtil.concat(hash, userValidationSalt), userKeySalt);
			hash = sha256.digest(ArrayUtil.concat(uBytes, userKeySalt));
			IvParameterSpec iv = new IvParameterSpec(new byte[16]);
			// The 32-byte file key is two whole AES blocks, so NoPadding is enough; the IV is a
			// fixed 16 zero bytes.
			Cipher cipher = newCipherAES(hash, "AES/CBC/NoPadding", iv);
			userEncryptionKey = PdfString.getHexString(cipher.doFinal(cryptoKey));
			userPassword = PdfString.getHexString(uValue);

			// generate owner password entries
			byte[] ownerValidationSalt = new byte[8];
			byte[] ownerKeySalt = new byte[8];
			sr.nextBytes(ownerValidationSalt);
			sr.nextBytes(ownerKeySalt);
			// The owner hashes include the 48-byte user entry, so the user entry must be computed
			// before this.
			hash = sha256.digest(ArrayUtil.concat(
					ArrayUtil.concat(oBytes, ownerValidationSalt), uValue));
			byte[] oValue = ArrayUtil.concat(
					ArrayUtil.concat(hash, ownerValidationSalt), ownerKeySalt);
			hash = sha256.digest(ArrayUtil.concat(ArrayUtil.concat(oBytes, ownerKeySalt),
					uValue));
			cipher = newCipherAES(hash, "AES/CBC/NoPadding", iv);
			ownerEncryptionKey = PdfString.getHexString(cipher.doFinal(cryptoKey));
			ownerPassword = PdfString.getHexString(oValue);

			// generate perms entry
			byte[] perms = new byte[16];
			// 16 bytes, one AES block: permissions little-endian, four 0xFF bytes, four marker
			// bytes and four random bytes, encrypted with ECB and the file key.
			ByteBuffer buffer = ByteBuffer.wrap(perms);
			buffer.order(ByteOrder.LITTLE_ENDIAN);
			buffer.putInt(access);
			buffer.putInt(0xFFFFFFFF);
			buffer.put((byte) 'T');
			buffer.put((byte) 'a');
			buffer.put((byte) 'd');
			buffer.put((byte) 'b');
			byte[] ignored = new byte[4];
			sr.nextBytes(ignored); // remaining bytes are random per the specifications
			buffer.put(ignored);
			cipher = newCipherAES(cryptoKey, "AES/ECB/NoPadding", null);
			permissions = PdfString.getHexString(cipher.doFinal(perms));
		} catch (Exception ex) {
			throw new PdfException(Message.getString("pdf.PdfStandardSecurityHandler.1"),
					ex);
		}
	}

	/**
	 * MD5 over padded password, owner entry, permissions as 4 little-endian bytes and document ID;
	 * e.g. access -64 is added as C0 FF FF FF.
	 */
	private byte[] computeKey(byte[] uValue, byte[] oValue, byte[] documentId)
			throws NoSuchAlgorithmException {
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		md5.update(uValue);
		md5.update(oValue);
		byte[] p = { (byte) access, (byte) (access >> 8), (byte) (access >> 16),
				(byte) (access >> 24) };
		md5.update(p);
		md5.update(documentId);
		byte[] digest = md5.digest();
		if (revision >= 3) {
			for (int i = 0; i < 50; i++) {
				// Each round hashes only the first nBytes of the previous digest.
				digest = md5.digest(ArrayUtil.copyOf(digest, nBytes));
			}
		}
		return ArrayUtil.copyOf(digest, nBytes);
	}

	/**
	 * Takes at most the first 32 ASCII bytes and fills the rest from the start of KEY_PADDING,
	 * e.g. 5 bytes plus 27 padding bytes; an empty password gives the whole padding.
	 */
	private byte[] padOrTruncate(String original) {
		byte[] key = new byte[PdfStandardSecurityHandler.KEY_LENGTH];
		byte[] origBytes = StringUtil.getASCIIBytes(original);
		int i;
		for (i = 0; i < origBytes.length && i < PdfStandardSecurityHandler.KEY_LENGTH; i++) {
			key[i] = origBytes[i];
		}
		int j = 0;
		while (i < PdfStandardSecurityHandler.KEY_LENGTH) {
			key[i] = KEY_PADDING[j];
			i++;
			j++;
		}
		return key;
	}

	/**
	 * Input is the first nBytes of the file key, the low 3 bytes of objNo, the low 2 bytes of
	 * genNo and, for AES, 4 extra fixed bytes.
	 */
	private byte[] generateKey(long objNo, long genNo) throws NoSuchAlgorithmException {
		int additionalBytes = isRC4() ? 5 : 9;
		byte[] key = new byte[nBytes + additionalBytes];
		int i;
		for (i = 0; i < nBytes; i++) {
			key[i] = cryptoKey[i];
		}
		key[i++] = (byte) objNo;
		key[i++] = (byte) (objNo >> 8);
		key[i++] = (byte) (objNo >> 16);
		key[i++] = (byte) genNo;
		key[i++] = (byte) (genNo >> 8);
		if (this.isAES()) {
			key[i++] = 0x73;
			key[i++] = 0x41;
			key[i++] = 0x6C;
			key[i++] = 0x54;
		}
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		byte[] digest = md5.digest(key);
		// The key is never longer than 16 bytes: RC4-40 gives 5 + 5 = 10 bytes, while RC4-128 and
		// AES-128 give 16.
		return ArrayUtil.copyOf(digest, Math.min(nBytes + additionalBytes, 16));
	}

	private boolean isRC4() {
		if (type == EncryptionType.RC4_40 || type == EncryptionType.RC4_128) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isAES() {
		if (type == EncryptionType.AES_128 || type == EncryptionType.AES_256) {
			return true;
		} else {
			return false;
		}
	}

	private Cipher newCipherRC4(byte[] key) throws PdfException {
		try {
			Key keySpec = new SecretKeySpec(key, "RC4");
			Cipher cipher = Cipher.getInstance("RC4");
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
			return cipher;
		} catch (Exception ex) {
			throw new PdfException(Message.getString("pdf.PdfStandardSecurityHandler.2"),
					ex);
		}
	}

	private Cipher newCipherAES(byte[] key, String transformation,
			AlgorithmParameterSpec params) throws PdfException {
		try {
			Key keySpec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, params);
			return cipher;
		} catch (Exception ex) {
			throw new PdfException(Message.getString("pdf.PdfStandardSecurityHandler.2"),
					ex);
		}
	}

	private Cipher newCipher(byte[] key) throws PdfException {
		if (isRC4()) {
			return newCipherRC4(key);
		} else {
			// No IV is passed, so the cipher creates a random IV at init; callers read it back
			// with getIV.
			return newCipherAES(key, "AES/CBC/PKCS5Padding", null);
		}
	}
}
