/*
 * Encrypts a string with DES in CBC mode with PKCS5 padding and returns the ciphertext as Base64
 * text. The key string's bytes are first fitted to eight bytes, and every call uses the same
 * static initialisation vector.
 */
package com.selvotix.utils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesEncryptor {
	/**
	 * An eight-byte IV, matching the DES block size that CBC mode requires, shared by every
	 * encrypt call.
	 */
	private static byte[] iv = { 1, 2, 3, 4, 5, 6, 7, 8 };

	public static String encrypt(String raw, String keyString)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {

		IvParameterSpec ivSpec = new IvParameterSpec(iv);
		SecretKeySpec keySpec = new SecretKeySpec(padKeyBytes(keyString
				.getBytes()), "DES");

		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

		// Padding rounds the output up to a multiple of 8 bytes: a 5-byte input gives 8 bytes, and
		// an 8-byte input gives 16.
		byte[] encrypted = cipher.doFinal(raw.getBytes());
		return Base64Encoder.encode(encrypted);
	}

	// DES needs exactly 8 key bytes: truncate or zero-pad
	private static byte[] padKeyBytes(byte[] keyBytes) {
		final byte[] paddedKeyBytes = new byte[8];
		// A 3-byte key fills indexes 0 to 2 and leaves 3 to 7 zero, while a 12-byte key copies
		// only its first 8 bytes.
		for (int i = 0; i < keyBytes.length && i < paddedKeyBytes.length; i++)
			paddedKeyBytes[i] = keyBytes[i];
		return paddedKeyBytes;
	}

}
