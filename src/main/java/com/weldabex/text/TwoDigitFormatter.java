/*
 * Zero-pads an int to at least two digits: 3 gives "03", and 123 stays "123".
 */
package com.weldabex.text;

import java.text.DecimalFormat;

public class TwoDigitFormatter {
	public static String format2(int value) {
		DecimalFormat df = new DecimalFormat("00");
		return df.format(value);
	}
}
