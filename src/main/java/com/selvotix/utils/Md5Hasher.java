/*
 * Returns the lowercase hexadecimal MD5 digest of a string's default-charset bytes, or null if
 * hashing throws.
 */
package com.selvotix.utils;

import java.security.MessageDigest;

public class Md5Hasher {
	public String md5Hex(String message) {
		String digest = null;
		  char hex[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
		  try {
		    byte[] bytes = message.getBytes();

		    MessageDigest md = MessageDigest.getInstance("MD5");
		    md.update(bytes);
		    byte[] d = md.digest();

		    char[] result = new char[2*d.length];
		    int j = 0;
		    for (int i = 0; i < d.length; i++) {
		        // Each byte yields two characters, high nibble first: 0x3C gives '3' then 'c', so
		        // the 16-byte digest yields 32 characters; masking before shifting keeps negative
		        // bytes in range.
		        result[j++] =hex[(0xF0 & d[i]) >>> 4];
		        result[j++] =hex[0x0F & d[i]];
		    }
		    digest = new String(result);

		    } catch (Exception e) {
		    }
		return digest;
	}
}
