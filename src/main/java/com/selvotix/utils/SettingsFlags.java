/*
 * Keeps 33 feature-visibility flags in static AppConfig fields and uses them to filter a list of
 * feature ids. A server response reaches the flags in one of two ways. parseFlags sets them
 * directly from the response string, while saveFlags writes them into SharedPreferences so that a
 * later loadFlags can copy them back. removeDisabledFeatures then drops every id whose flag is
 * false, so a loader has to run first or the filter works on whatever AppConfig already holds.
 * Because the fields are static and shared, whichever loader ran last decides the result.
 */
package com.selvotix.utils;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; every method reads or writes AppConfig fields, the given preferences
 * or the given response string.
 */
public class SettingsFlags {
	
	/**
	 * Mutates and returns the caller's list rather than a copy. Ids whose flag is false are
	 * dropped; ids 1, 7 and 13 have no flag and are always kept. showFeature28 and showFeature29
	 * are not assigned by loadFlags or parseFlags; they start true in AppConfig.
	 */
	public static List<Integer> removeDisabledFeatures(List<Integer> mainFeature){
		List<Integer> featureList = new ArrayList<Integer>();
		//如果某个选项不显示 则继续remove
		if (AppConfig.showFeature2 == false)
		   mainFeature.remove(new Integer(2));
		// Passing a boxed Integer selects List.remove(Object), which removes by value, whereas a
		// plain int would select remove(int) and remove by index. For [1, 2, 3], remove(new
		// Integer(2)) gives [1, 3], whereas remove(2) would give [1, 2].
		if (AppConfig.showFeature3 == false)
		   mainFeature.remove(new Integer(3));
		// remove(Object) takes out only the first matching element, so duplicates survive: with
		// showFeature3 false, [3, 5, 3] becomes [5, 3].
		if (AppConfig.showFeature4 == false)
			mainFeature.remove(new Integer(4));
		// An id that is not in the list makes remove return false and leaves the list unchanged,
		// and the remaining ids keep their order.
		if (AppConfig.showFeature5 == false)
			mainFeature.remove(new Integer(5));
		// With a null list the first false flag throws NullPointerException; when every flag is
		// true the null is returned unchanged.
		if (AppConfig.showFeature6 == false)
			mainFeature.remove(new Integer(6));
		if (AppConfig.showFeature8 == false)
			mainFeature.remove(new Integer(8));
		// A list that does not support removal, such as one from Arrays.asList, throws
		// UnsupportedOperationException once a disabled id is actually present in it.
		if (AppConfig.showFeature9 == false)
			mainFeature.remove(new Integer(9));
		if (AppConfig.showFeature10 == false)
		   	mainFeature.remove(new Integer(10));
		if (AppConfig.showFeature11 == false)
			mainFeature.remove(new Integer(11));
		if (AppConfig.showFeature12 == false)
		   	mainFeature.remove(new Integer(12));
		if (AppConfig.showFeature14 == false)
		   	mainFeature.remove(new Integer(14));
		if (AppConfig.showFeature15 == false)
		   	mainFeature.remove(new Integer(15));
		if (AppConfig.showFeature16 == false)
		   	mainFeature.remove(new Integer(16));
		if (AppConfig.showFeature17 == false)
		  	mainFeature.remove(new Integer(17));
		if (AppConfig.showFeature18 == false)
		   	mainFeature.remove(new Integer(18));
		if (AppConfig.showFeature19 == false)
		   	mainFeature.remove(new Integer(19));
		if (AppConfig.showFeature20 == false)
		   	mainFeature.remove(new Integer(20));
		if (AppConfig.showFeature21 == false)
		   	mainFeature.remove(new Integer(21));
		if (AppConfig.showFeature22 == false)
		   	mainFeature.remove(new Integer(22));
		if (AppConfig.showFeature23 == false)
			mainFeature.remove(new Integer(23));
		if (AppConfig.showFeature24 == false)
			 mainFeature.remove(new Integer(24));
		if (AppConfig.showFeature25 == false)
			mainFeature.remove(new Integer(25));
		if (AppConfig.showFeature26 == false)
		   	mainFeature.remove(new Integer(26));
		if (AppConfig.showFeature27 == false)
		   	mainFeature.remove(new Integer(27));
		if (AppConfig.showFeature28 == false)
		   	mainFeature.remove(new Integer(28));
		if (AppConfig.showFeature29 == false)
		   	mainFeature.remove(new Integer(29));
		if (AppConfig.showFeature30 == false)
		   	mainFeature.remove(new Integer(30));
		if (AppConfig.showFeature31 == false)
			mainFeature.remove(new Integer(31));
		if (AppConfig.showFeature32 == false)
			mainFeature.remove(new Integer(32));
		if (AppConfig.showFeature33 == false)
			mainFeature.remove(new Integer(33));
		if (AppConfig.showFeature34 == false)
			mainFeature.remove(new Integer(34));
		if (AppConfig.showFeature35 == false)
		   	mainFeature.remove(new Integer(35));
		if (AppConfig.showFeature36 == false)
		   	mainFeature.remove(new Integer(36));
		if (AppConfig.showFeature37 == false)
		   	mainFeature.remove(new Integer(37));
		// The checks are independent and each removes a different value, so their order does not
		// affect the result.
		if (AppConfig.showFeature38 == false)
		   	mainFeature.remove(new Integer(38));

		featureList = mainFeature;


		return featureList;
	}


	/**
	 * Writes one boolean per response key into the editor but never commits it, so the caller must
	 * commit or apply the editor before loadFlags can see the new values.
	 */
	public static void saveFlags(SharedPreferences.Editor ed, final String offlineString){
		// Boolean.parseBoolean yields true only for the text true in any letter case; 1, yes or
		// null all give false, so a key missing from the response stores false instead of keeping
		// the previous value.
		ed.putBoolean("sfxstzgg", Boolean.parseBoolean(ResponseParser.getValue("SFXSTZGG", offlineString)));
	    ed.putBoolean("sfxsssxx", Boolean.parseBoolean(ResponseParser.getValue("SFXSSSXX", offlineString)));
	    ed.putBoolean("sfxsyycl",Boolean.parseBoolean(ResponseParser.getValue("SFXSYYCL", offlineString)));
	    ed.putBoolean("sfxsjsrw", Boolean.parseBoolean(ResponseParser.getValue("SFXSJSRW", offlineString)));
	    ed.putBoolean("sfxstxl", Boolean.parseBoolean(ResponseParser.getValue("SFXSTXL", offlineString)));
	    ed.putBoolean("sfxszbjz", Boolean.parseBoolean(ResponseParser.getValue("SFXSZBJZ", offlineString)));
	    // This preference key lacks the sfxs prefix the others share; loadFlags reads the same
	    // sswcqkfx key into showFeature9, so both places must change together.
	    ed.putBoolean("sswcqkfx", Boolean.parseBoolean(ResponseParser.getValue("SSWCQKFX", offlineString)));
	    ed.putBoolean("sfxsswyx", Boolean.parseBoolean(ResponseParser.getValue("SFXSSWYX", offlineString)));
	    ed.putBoolean("sfxsrstx", Boolean.parseBoolean(ResponseParser.getValue("SFXSRSTX", offlineString)));
	    ed.putBoolean("sfxsgwtx",Boolean.parseBoolean(ResponseParser.getValue("SFXSGWTX", offlineString)));
	    ed.putBoolean("sfxsnwtz", Boolean.parseBoolean(ResponseParser.getValue("SFXSNWTZ", offlineString)));
	    ed.putBoolean("sfxsyjtx", Boolean.parseBoolean(ResponseParser.getValue("SFXSYJTX", offlineString)));
	    ed.putBoolean("sfxsxnjk", Boolean.parseBoolean(ResponseParser.getValue("SFXSXNJK", offlineString)));
	    ed.putBoolean("sfxsssyh", Boolean.parseBoolean(ResponseParser.getValue("SFXSSSYH", offlineString)));
	    ed.putBoolean("sfxsjtqk", Boolean.parseBoolean(ResponseParser.getValue("SFXSJTQK", offlineString)));
	    ed.putBoolean("sfxsdwxx",Boolean.parseBoolean(ResponseParser.getValue("SFXSDWXX", offlineString)));
	    ed.putBoolean("sfxssjjk", Boolean.parseBoolean(ResponseParser.getValue("SFXSSJJK", offlineString)));
	    // The stored key here is not the lowercased response key SFXSJJDT; loadFlags reads
	    // sfxssjjdt into showFeature21, so a rename on either side must be mirrored or the flag
	    // always loads as false.
	    ed.putBoolean("sfxssjjdt",Boolean.parseBoolean(ResponseParser.getValue("SFXSJJDT", offlineString)));
	    ed.putBoolean("sfxspddt", Boolean.parseBoolean(ResponseParser.getValue("SFXSPDDT", offlineString)));
	    ed.putBoolean("sfxssssrcj", Boolean.parseBoolean(ResponseParser.getValue("SFXSSSSRCJ", offlineString)));
	    ed.putBoolean("sfxsydbg", Boolean.parseBoolean(ResponseParser.getValue("SFXSYDBG", offlineString)));
	    ed.putBoolean("sfxsswgz", Boolean.parseBoolean(ResponseParser.getValue("SFXSSWGZ", offlineString)));
	    ed.putBoolean("sfxsszrs", Boolean.parseBoolean(ResponseParser.getValue("SFXSSZRS", offlineString)));
	    ed.putBoolean("sfxsssjk", Boolean.parseBoolean(ResponseParser.getValue("SFXSSSJK", offlineString)));

	    // These nine keys feed showFeature30 through showFeature38 in loadFlags, in the same
	    // order.
	    ed.putBoolean("sfxszjgf",Boolean.parseBoolean(ResponseParser.getValue("SFXSZJGF", offlineString)));
	    ed.putBoolean("sfxsqgsf", Boolean.parseBoolean(ResponseParser.getValue("SFXSQGSF", offlineString)));
	    ed.putBoolean("sfxsswdj", Boolean.parseBoolean(ResponseParser.getValue("SFXSSWDJ", offlineString)));
	    ed.putBoolean("sfxsjssq", Boolean.parseBoolean(ResponseParser.getValue("SFXSJSSQ", offlineString)));
	    ed.putBoolean("sfxsfpsjb", Boolean.parseBoolean(ResponseParser.getValue("SFXSFPSJB", offlineString)));
	    ed.putBoolean("sfxsctkssh", Boolean.parseBoolean(ResponseParser.getValue("SFXSCTKSSH", offlineString)));
	    ed.putBoolean("sfxssypt", Boolean.parseBoolean(ResponseParser.getValue("SFXSSYPT", offlineString)));
	    ed.putBoolean("sfxsrsrj", Boolean.parseBoolean(ResponseParser.getValue("SFXSRSRJ", offlineString)));
	    ed.putBoolean("sfxsjcrj", Boolean.parseBoolean(ResponseParser.getValue("SFXSJCRJ", offlineString)));
	}


	/**
	 * Overwrites all 33 flags from the stored keys, so values set earlier by parseFlags are
	 * replaced. A key that was never saved reads as false. On an empty preference file every flag
	 * goes false, and removeDisabledFeatures then keeps only ids 1, 7, 13 and whichever of 28 and
	 * 29 are still true.
	 */
	public static void loadFlags(SharedPreferences settings){
		// Each key must match the one saveFlags used for the same response field; a mismatch
		// silently reads the default false. Trace for one flag: response SFXSTZGG is saved as
		// sfxstzgg, which is read here into showFeature2.
		AppConfig.showFeature2 = settings.getBoolean("sfxstzgg", false);
		AppConfig.showFeature3 = settings.getBoolean("sfxsssxx", false);
		AppConfig.showFeature4 = settings.getBoolean("sfxsyycl", false);
		AppConfig.showFeature5 = settings.getBoolean("sfxsjsrw", false);
		AppConfig.showFeature6 = settings.getBoolean("sfxstxl", false);
		AppConfig.showFeature8 = settings.getBoolean("sfxszbjz", false);

		AppConfig.showFeature9 = settings.getBoolean("sswcqkfx", false);
		AppConfig.showFeature10 = settings.getBoolean("sfxsswyx", false);
		AppConfig.showFeature11 = settings.getBoolean("sfxsrstx", false);
		AppConfig.showFeature12 = settings.getBoolean("sfxsgwtx", false);
		AppConfig.showFeature14 = settings.getBoolean("sfxsnwtz", false);
		AppConfig.showFeature15 = settings.getBoolean("sfxsyjtx", false);
		AppConfig.showFeature16 = settings.getBoolean("sfxsxnjk", false);
		AppConfig.showFeature17 = settings.getBoolean("sfxsssyh", false);
		AppConfig.showFeature18 = settings.getBoolean("sfxsjtqk", false);
		AppConfig.showFeature19 = settings.getBoolean("sfxsdwxx", false);
		AppConfig.showFeature20 = settings.getBoolean("sfxssjjk", false);
		AppConfig.showFeature21 = settings.getBoolean("sfxssjjdt", false);
		AppConfig.showFeature22 = settings.getBoolean("sfxspddt", false);
		AppConfig.showFeature23 = settings.getBoolean("sfxssssrcj", false);
		AppConfig.showFeature24 = settings.getBoolean("sfxsydbg", false);
		AppConfig.showFeature25 = settings.getBoolean("sfxsswgz", false);
		AppConfig.showFeature26 = settings.getBoolean("sfxsszrs", false);
		AppConfig.showFeature27 = settings.getBoolean("sfxsssjk", false);
		// The numbering jumps from 27 to 30 here, so showFeature28 and showFeature29 keep whatever
		// value they held before this call.
		AppConfig.showFeature30 = settings.getBoolean("sfxszjgf", false);
		AppConfig.showFeature31 = settings.getBoolean("sfxsqgsf", false);
		AppConfig.showFeature32 = settings.getBoolean("sfxsswdj", false);
		AppConfig.showFeature33 = settings.getBoolean("sfxsjssq", false);
		AppConfig.showFeature34 = settings.getBoolean("sfxsfpsjb", false);
		AppConfig.showFeature35 = settings.getBoolean("sfxsctkssh", false);
		AppConfig.showFeature36 = settings.getBoolean("sfxssypt", false);
		AppConfig.showFeature37 = settings.getBoolean("sfxsrsrj", false);
		AppConfig.showFeature38 = settings.getBoolean("sfxsjcrj", false);
	}
	
	/**
	 * Reads the same response keys as saveFlags but writes AppConfig directly and stores nothing,
	 * so a later loadFlags restores the last saved values. For example, suppose the response makes
	 * showFeature2 true while the preferences still hold false. parseFlags sets it true, and a
	 * following loadFlags sets it back to false.
	 */
	public static void parseFlags(final String dataString){
		// Each flag becomes true only when getValue returns true in some letter case for that key;
		// any other result, including null, turns the feature off.
		AppConfig.showFeature2 = Boolean.parseBoolean(ResponseParser.getValue("SFXSTZGG", dataString));
		AppConfig.showFeature3 = Boolean.parseBoolean(ResponseParser.getValue("SFXSSSXX", dataString));
		AppConfig.showFeature4 = Boolean.parseBoolean(ResponseParser.getValue("SFXSYYCL", dataString));
		AppConfig.showFeature5 = Boolean.parseBoolean(ResponseParser.getValue("SFXSJSRW", dataString));
		AppConfig.showFeature6 = Boolean.parseBoolean(ResponseParser.getValue("SFXSTXL", dataString));
		AppConfig.showFeature8 =Boolean.parseBoolean(ResponseParser.getValue("SFXSZBJZ", dataString));

		AppConfig.showFeature9 = Boolean.parseBoolean(ResponseParser.getValue("SSWCQKFX", dataString));
		AppConfig.showFeature10 = Boolean.parseBoolean(ResponseParser.getValue("SFXSSWYX", dataString));
		AppConfig.showFeature11 = Boolean.parseBoolean(ResponseParser.getValue("SFXSRSTX", dataString));
		AppConfig.showFeature12 = Boolean.parseBoolean(ResponseParser.getValue("SFXSGWTX", dataString));
		AppConfig.showFeature14 = Boolean.parseBoolean(ResponseParser.getValue("SFXSNWTZ", dataString));
		AppConfig.showFeature15 = Boolean.parseBoolean(ResponseParser.getValue("SFXSYJTX", dataString));
		AppConfig.showFeature16 = Boolean.parseBoolean(ResponseParser.getValue("SFXSXNJK", dataString));
		AppConfig.showFeature17 = Boolean.parseBoolean(ResponseParser.getValue("SFXSSSYH", dataString));
		AppConfig.showFeature18 = Boolean.parseBoolean(ResponseParser.getValue("SFXSJTQK", dataString));
		AppConfig.showFeature19 = Boolean.parseBoolean(ResponseParser.getValue("SFXSDWXX", dataString));
		AppConfig.showFeature20 = Boolean.parseBoolean(ResponseParser.getValue("SFXSSJJK", dataString));
		// Response key SFXSJJDT drives showFeature21 here, matching what saveFlags stores under
		// sfxssjjdt.
		AppConfig.showFeature21 = Boolean.parseBoolean(ResponseParser.getValue("SFXSJJDT", dataString));
		AppConfig.showFeature22 = Boolean.parseBoolean(ResponseParser.getValue("SFXSPDDT", dataString));
		AppConfig.showFeature23 = Boolean.parseBoolean(ResponseParser.getValue("SFXSSSSRCJ", dataString));
		AppConfig.showFeature24 = Boolean.parseBoolean(ResponseParser.getValue("SFXSYDBG", dataString));
		AppConfig.showFeature25 = Boolean.parseBoolean(ResponseParser.getValue("SFXSSWGZ", dataString));
		AppConfig.showFeature26 = Boolean.parseBoolean(ResponseParser.getValue("SFXSSZRS", dataString));
		AppConfig.showFeature27 = Boolean.parseBoolean(ResponseParser.getValue("SFXSSSJK", dataString));
		AppConfig.showFeature30 = Boolean.parseBoolean(ResponseParser.getValue("SFXSZJGF", dataString));
		AppConfig.showFeature31 = Boolean.parseBoolean(ResponseParser.getValue("SFXSQGSF", dataString));
		AppConfig.showFeature32 = Boolean.parseBoolean(ResponseParser.getValue("SFXSSWDJ", dataString));
		AppConfig.showFeature33 = Boolean.parseBoolean(ResponseParser.getValue("SFXSJSSQ", dataString));
		AppConfig.showFeature34 = Boolean.parseBoolean(ResponseParser.getValue("SFXSFPSJB", dataString));
		AppConfig.showFeature35 = Boolean.parseBoolean(ResponseParser.getValue("SFXSCTKSSH", dataString));
		AppConfig.showFeature36 = Boolean.parseBoolean(ResponseParser.getValue("SFXSSYPT", dataString));
		AppConfig.showFeature37 = Boolean.parseBoolean(ResponseParser.getValue("SFXSRSRJ", dataString));
		AppConfig.showFeature38 = Boolean.parseBoolean(ResponseParser.getValue("SFXSJCRJ", dataString));
	}

}
