/*
 * Each call builds a fresh DES cipher from the key's UTF-8 bytes, so an instance holds no state
 * between calls. Both sides use UTF-8 text, and the Base64 has no line breaks.
 */
package com.support.framework.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES with an 8-character key; the cipher text is Base64. decrypt inverts encrypt.
 */
public class CipherUtil {

	public String encrypt(String plain, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		// DESKeySpec reads the first 8 key bytes and throws if there are fewer, so keys that share
		// those 8 bytes give the same cipher.
		cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
		return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
	}

	public String decrypt(String encrypted, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
		// A wrong key or changed text usually fails the padding check here and throws.
		return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), "UTF-8");
	}
}
