/*
 * Converts binary content to text and back: the read methods turn bytes into upper-case hex and
 * Base64-encode that hex text, while decodeAndWriteFile Base64-decodes to hex text, parses it into
 * bytes and writes them to a file. Both directions need the same charset name for the hex text to
 * round-trip. Most failures are printed and returned as an empty string, null or false.
 */
package com.belvetro.utils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

/**
 * 编码解码
 * 
 */
public class FileCodec {

	/**
	 * 读取输入流，转换为HEX字符串后返回其Base64编码字符串
	 */
	public static String readStreamAsBase64(InputStream input, String encode,
			int bufferSize) {
		// A read failure gives "", since readStreamBytes then returns null, and an unsupported
		// charset gives null; for example bytes 0x0A, 0xFF become hex 0AFF, encoded as MEFGRg==.
		String result = "";
		byte[] bytes = readStreamBytes(input, bufferSize);
		if (bytes != null) {
			String hex = toHexString(bytes);
			if (hex != null) {
				result = encodeBase64(hex, encode);
			}
		}
		return result;
	}

	/**
	 * 读取文件，转换为HEX字符串后返回其Base64编码字符串
	 */
	public static String readFileAsBase64(String path, int bufferSize,
			String encode) {
		// The parameter order is bufferSize then encode, the reverse of readStreamAsBase64; the
		// stream is closed here because readStreamBytes leaves closing to its caller.
		File file = new File(path);
		InputStream is = null;
		String ret = "";
		try {
			is = new FileInputStream(file);
			ret = readStreamAsBase64(is, encode, bufferSize);
		} catch (Exception e) {
			e.printStackTrace();
			ret = "";
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return ret;
	}

	/**
	 * Base64编码字符串
	 */
	public static String encodeBase64(String orig, String encode) {
		try {
			byte[] bp = orig.getBytes(encode);
			if (bp != null) {
				return new String(Base64.encodeBase64(bp), encode);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 字节数组转换为HEX字符串
	 */
	public static final String toHexString(byte[] data) {
		StringBuffer sb = new StringBuffer(data.length);
		for (int i = 0; i < data.length; i++) {
			// Masking with 0xFF makes -1 print as FF rather than ffffffff, and values below 16 get
			// a leading 0, so 10 becomes 0A and every byte takes exactly two characters.
			String tempStr = Integer.toHexString(data[i] & 0xFF);
			if (tempStr.length() < 2) {
				sb.append(0);
			}
			sb.append(tempStr.toUpperCase());
		}
		return sb.toString();
	}

	/**
	 * Base64解码为HEX字符串，转换为字节数组后写入文件
	 */
	public static boolean decodeAndWriteFile(String origin, String encode,
			String savePath, String fileName) {
		// Gives false when decoding yields "" (null input, bad Base64 or an unknown charset) or
		// when the hex text is shorter than two characters.
		boolean ret = false;
		String hexString = decodeBase64(origin, encode);
		if (hexString != null && !"".equals(hexString)) {
			byte[] bytes = hexToBytes(hexString);
			if (bytes != null && bytes.length > 0) {
				ret = writeBytesToFile(bytes, savePath, fileName);
			}
		}
		return ret;
	}

	/**
	 * 将字节数组写入到文件
	 */
	public static boolean writeBytesToFile(byte[] bytes, String savePath,
			String fileName) {
		boolean ret = false;
		FileOutputStream fout = null;
		BufferedOutputStream bos = null;
		try {
			File dir = new File(savePath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// An existing file of the same name is overwritten.
			File file = new File(dir, fileName);
			fout = new FileOutputStream(file);
			bos = new BufferedOutputStream(fout);
			bos.write(bytes);
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (bos != null) {
					bos.close();
				}
				if (fout != null) {
					fout.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * 读取输入流，并转换为字节数组
	 */
	public static byte[] readStreamBytes(InputStream input, int bufferSize) {
		byte[] ret = null;
		ByteArrayOutputStream bos = null;
		try {
			bos = new ByteArrayOutputStream();
			// bufferSize sets only the chunk size and must be greater than zero; the loop runs to
			// end of stream.
			byte[] buffer = new byte[bufferSize];
			int len = 0;
			while ((len = input.read(buffer, 0, bufferSize)) != -1) {
				bos.write(buffer, 0, len);
			}
			ret = bos.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (bos != null) {
					bos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * 16进制字符串转字节数组
	 */
	public static byte[] hexToBytes(String hexString) {
		// Each character pair forms one byte, high digit first: FF gives 255, stored as -1; an odd
		// trailing character is dropped by the division.
		byte[] ret = new byte[hexString.length() / 2];
		char[] arr = hexString.toCharArray();
		for (int i = 0; i < ret.length; i++) {
			ret[i] = (byte) (parseHexDigit(arr[i * 2]) << 4 | parseHexDigit(arr[i * 2 + 1]));
		}
		return ret;
	}

	/**
	 * Recognises only 0-9 and upper-case A-F, as toHexString emits; any other character gets -1
	 * from indexOf.
	 */
	private static byte parseHexDigit(char c) {
		final String HEX_DIGIT = "0123456789ABCDEF";
		return (byte) HEX_DIGIT.indexOf(c);
	}

	/**
	 * Base64解码字符串
	 */
	public static String decodeBase64(String origin, String encode) {
		if (origin != null) {
			try {
				byte[] bp = android.util.Base64.decode(origin, android.util.Base64.DEFAULT);
				return new String(bp, encode);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return "";
	}
}
