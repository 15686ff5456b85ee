/*
 * Encodes a byte array as standard Base64 text: each loop pass turns three input bytes into four
 * table characters, and a one- or two-byte tail is padded with "=". After every fifteenth
 * four-character group a space is inserted.
 */
package com.selvotix.utils;

public class Base64Encoder {
	private static final char[] ENCODE_TABLE = { 'A', 'B', 'C', 'D', 'E', 'F',
			'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S',
			'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
			'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's',
			't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', '+', '/' };

	public Base64Encoder() {
	}

	/**
	 * Empty input returns an empty string, and a null array throws NullPointerException at
	 * src.length. For example, "Man" gives "TWFu", "Ma" gives "TWE=" and "M" gives "TQ==".
	 */
	public static String encode(byte[] src) {
		int len = src.length;
		StringBuffer dst = new StringBuffer((len * 3) / 2);
		int d = 0;
		int i = 0;
		int n = 0;
		int b = 0;
		for (i = 0, n = len - 3, b = 0; i <= n; b++) {
			d = (src[i] & 0xFF) << 16 | (src[i + 1] & 0xFF) << 8
					| src[i + 2] & 0xFF;
			dst.append((char) ENCODE_TABLE[d >> 18 & 0x3F]);
			dst.append((char) ENCODE_TABLE[d >> 12 & 0x3F]);
			dst.append((char) ENCODE_TABLE[d >> 6 & 0x3F]);
			dst.append((char) ENCODE_TABLE[d & 0x3F]);
			i += 3;
			if (b >= 14) {
				dst.append(" ");
				// the loop increment brings the group count back to zero
				b = -1;
			}
		}
		// After the loop, i is the first unconsumed index, so zero, one or two bytes remain; the
		// two tail branches cover the last two cases.
		if (i == 0 + len - 2) {
			d = (src[i] & 0xFF) << 16 | (src[i + 1] & 0xFF) << 8;
			dst.append((char) ENCODE_TABLE[d >> 18 & 0x3F]);
			dst.append((char) ENCODE_TABLE[d >> 12 & 0x3F]);
			dst.append((char) ENCODE_TABLE[d >> 6 & 0x3F]);
			dst.append("=");
		} else if (i == 0 + len - 1) {
			d = (src[i] & 0xFF) << 16;
			dst.append((char) ENCODE_TABLE[d >> 18 & 0x3F]);
			dst.append((char) ENCODE_TABLE[d >> 12 & 0x3F]);
			dst.append("==");
		}
		return dst.toString();
	}	
}
