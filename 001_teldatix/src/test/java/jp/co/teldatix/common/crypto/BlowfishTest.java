/*
 * Round-trips data through Blowfish. roundTrip encrypts through the output filter and pads to
 * whole 8-byte blocks before closing. It then decrypts through both the input filter and the
 * one-shot decrypt, which must agree, and strips the padding. The test covers a full-length key,
 * the 8-byte limited key, a wrong password and passwords that createPassword refuses.
 */
package jp.co.teldatix.common.crypto;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class BlowfishTest {

	/** Encrypts as RsiManager writes a password-protected RSI, then reads it back. */
	static byte[] roundTrip(Blowfish.Password password, byte[] body) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		FilterOutputStream cos = Blowfish.createFilter(password, out);
		cos.write(body);
		// Padding is written before close. The 15-byte body must come out as a multiple of 8, so
		// the result is at least 16 bytes.
		Blowfish.addPaddings(cos, body.length);
		cos.close();
		byte[] encrypted = out.toByteArray();
		assertEquals(0, encrypted.length % 8);
		// Only the first 15 bytes are compared, because the ciphertext is longer than the body.
		assertFalse(Arrays.equals(Arrays.copyOf(encrypted, body.length), body));

		FilterInputStream in = Blowfish.createFilter(password, new ByteArrayInputStream(encrypted));
		byte[] decrypted = in.readAllBytes();
		assertArrayEquals(decrypted, Blowfish.decrypt(password, encrypted));
		return Blowfish.removePaddings(decrypted);
	}

	@Test
	void rsiPasswordRoundTrip() throws Exception {
		byte[] body = "RSI body, 16 b.".getBytes("ISO-8859-1");
		Blowfish.Password password = Blowfish.createPassword("Secret-Pass#1");
		// 56 bytes is the largest Blowfish key, 448 bits.
		assertEquals(56, password.process().length);
		assertArrayEquals(body, roundTrip(password, body));

		// The 8-byte key taken where the platform limits the key size.
		Blowfish.Password limited = Blowfish.createPassword("pass8", true);
		assertEquals(8, limited.process().length);
		assertArrayEquals(body, roundTrip(limited, body));

		// Another password does not give the body back.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		FilterOutputStream cos = Blowfish.createFilter(password, out);
		cos.write(body);
		Blowfish.addPaddings(cos, body.length);
		cos.close();
		assertFalse(Arrays.equals(body, Blowfish.removePaddings(
				Blowfish.decrypt(Blowfish.createPassword("Secret-Pass#2"), out.toByteArray()))));

		// Empty, too long or with characters outside the list: refused as CryptoException.
		for (String bad : new String[] { "", "x".repeat(57), "パス" }) {
			assertThrows(CryptoException.class, () -> Blowfish.createPassword(bad));
		}
		// The limited form refuses 9 characters, one more than its 8-byte key.
		assertThrows(CryptoException.class, () -> Blowfish.createPassword("123456789", true));
	}
}
