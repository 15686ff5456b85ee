/*
 * Holds fixed pairs of float dimensions, each a longer and a shorter edge, such as 3508 by 2479.
 */
package com.selvotix.utils;

public class PageSizes {
	private static float a4LongEdge = 3508;	
	private static float a4ShortEdge = 2479;
	
	private static float a5LongEdge = 1754;	
	private static float a5ShortEdge = 1240;
	private static float sheetLongEdge250 = 2105;	
	private static float sheetShortEdge250 = 1487;
	private static float sheetLongEdge180 = 1123;	
	private static float sheetShortEdge180 = 794;
	private static float sheetLongEdge842 = 842;
	private static float sheetShortEdge595 = 595;
}
