/*
 * Base64-encodes a string's bytes, taken in the platform default charset, with Commons Codec and
 * returns the encoded bytes as a string.
 */
package com.selvotix.utils;

import org.apache.commons.codec.binary.Base64;

public class Base64Helper {
	private static org.apache.commons.codec.binary.Base64 encoder = null;
	
	public static String encode(String original){
		encoder = new org.apache.commons.codec.binary.Base64();
		return new String(encoder.encodeBase64(original.getBytes()));
	}
}
