/*
 * Extracts codes, fields and record lists from reply text by plain indexOf scans rather than an
 * XML parser, so markup must match exactly: tags carry no attributes or spaces, and values come
 * back undecoded. Every method is static and keeps no state; getValue and getList do the work and
 * the rest only forward to them. getList splits a reply into records, and getValue then reads
 * fields from a whole reply or from one record.
 */
package com.selvotix.utils;

import java.util.ArrayList;

/**
 * Reads the service's replies. A reply is tagged text: the code in {@code <CODE>100</CODE>}, fields as
 * {@code <TAG>value</TAG>}, records as {@code <OBJ>...</OBJ>} (a record may hold child records). The
 * callers know each reader under several names; all of them come to the three readers below. None
 * returns null, so an empty reply, "fail" or a missing tag gives "" or an empty list.
 */
public class ResponseParser {

    /** The tag that holds a reply's code. */
    public static final String CODE_TAG = "CODE";

    /**
     * Record markers; getList pairs them by counting depth rather than by position alone.
     */
    private static final String OPEN = "<OBJ>";
    private static final String CLOSE = "</OBJ>";

    /** The reply's code ("100", "200", ...), or "" when there is none. */
    public static String getCode(String text) {
        return getValue(CODE_TAG, text);
    }

    /** The text between the first {@code <tag>} and the next {@code </tag>}, as it stands, or "". */
    public static String getValue(String tag, String text) {
        // A null reply or tag yields "" rather than an exception.
        if (text == null || tag == null) {
            return "";
        }
        // Worked case: tag "NAME" in "<A><NAME>x</NAME></A>" finds "<NAME>" at 3, so the value
        // starts at 9, the close is found at 10, and the result is "x". Only the first opening tag
        // counts, so in a reply with several records this reads the first record's field; pass one
        // record's text to read another.
        String open = "<" + tag + ">";
        int start = text.indexOf(open);
        if (start < 0) {
            return "";
        }
        start += open.length();
        int end = text.indexOf("</" + tag + ">", start);
        // An opening tag with no later closing tag also gives "".
        return end < 0 ? "" : text.substring(start, end);
    }

    /** The inner text of each outermost record, in order; child records stay inside their parent. */
    public static ArrayList<String> getList(String text) {
        ArrayList<String> list = new ArrayList<String>();
        if (text == null) {
            return list;
        }
        // depth counts open records, start marks where the current outermost record's inner text
        // begins, and i is where the next scan starts.
        int depth = 0;
        int start = 0;
        int i = 0;
        while (true) {
            int open = text.indexOf(OPEN, i);
            int close = text.indexOf(CLOSE, i);
            // With no closing marker left the scan ends, so an unclosed trailing record is
            // dropped.
            if (close < 0) {
                return list;
            }
            // Trace of "<OBJ>a<OBJ>b</OBJ></OBJ><OBJ>c</OBJ>": the opens at 0 and 6 raise depth to
            // 2 with start 5, the close at 12 lowers it to 1, the close at 18 brings it to 0 and
            // adds "a<OBJ>b</OBJ>", then "c" follows the same way, giving two entries.
            if (open >= 0 && open < close) {
                if (depth++ == 0) {
                    start = open + OPEN.length();
                }
                i = open + OPEN.length();
            } else {
                // A stray closing marker at depth 0 is skipped rather than driving depth negative.
                if (depth > 0 && --depth == 0) {
                    list.add(text.substring(start, close));
                }
                // i always moves past the marker just handled, so each pass advances and the loop
                // ends.
                i = close + CLOSE.length();
            }
        }
    }

    /** The child records of one record. */
    public static String[] getChildItems(String text) {
        // Run on one record's inner text, this returns its direct child records, each still
        // holding its own children.
        return getList(text).toArray(new String[0]);
    }

    /**
     * This and each method before getField return getCode unchanged, so getStatus, getOpType and
     * getHead also read the CODE tag, not a tag named after them.
     */
    public static String getResultCode(String text) {
        return getCode(text);
    }

    public static String getStatusCode(String text) {
        return getCode(text);
    }

    public static String parseCode(String text) {
        return getCode(text);
    }

    public static String getStatus(String text) {
        return getCode(text);
    }

    public static String getOpType(String text) {
        return getCode(text);
    }

    public static String parseResultCode(String text) {
        return getCode(text);
    }

    public static String getHead(String text) {
        return getCode(text);
    }

    /**
     * This and each tag reader after it up to parseList forward to getValue unchanged; getMessage
     * and parseFlag likewise read whatever tag is passed, with no fixed tag of their own.
     */
    public static String getField(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getItemValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getTagValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String parseField(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getFieldValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getItemField(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getRowValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String parseValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getXmlValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getText(String tag, String text) {
        return getValue(tag, text);
    }

    public static String elementValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getResultValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getTagText(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getHeaderValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getResponseValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String extractField(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getRecordValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String findValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getSettingValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getNodeValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getParam(String tag, String text) {
        return getValue(tag, text);
    }

    public static String extractValue(String tag, String text) {
        return getValue(tag, text);
    }

    public static String parseFlag(String tag, String text) {
        return getValue(tag, text);
    }

    public static String getMessage(String tag, String text) {
        return getValue(tag, text);
    }

    public static String readValue(String tag, String text) {
        return getValue(tag, text);
    }

    /**
     * This and every method after it forward to getList, which builds a fresh list on each call
     * that the caller may change.
     */
    public static ArrayList<String> parseList(String text) {
        return getList(text);
    }

    public static ArrayList<String> getItems(String text) {
        return getList(text);
    }

    public static ArrayList<String> parseItems(String text) {
        return getList(text);
    }

    public static ArrayList<String> getRecords(String text) {
        return getList(text);
    }

    public static ArrayList<String> getRows(String text) {
        return getList(text);
    }

    public static ArrayList<String> parseRecords(String text) {
        return getList(text);
    }

    public static ArrayList<String> parseDeviceList(String text) {
        return getList(text);
    }

    public static ArrayList<String> getDataList(String text) {
        return getList(text);
    }

    public static ArrayList<String> getDeviceList(String text) {
        return getList(text);
    }

    public static ArrayList<String> splitRecords(String text) {
        return getList(text);
    }

    public static ArrayList<String> getResultList(String text) {
        return getList(text);
    }

    public static ArrayList<String> getItemList(String text) {
        return getList(text);
    }

    public static ArrayList<String> getChildList(String text) {
        return getList(text);
    }

    public static ArrayList<String> extractList(String text) {
        return getList(text);
    }

    public static ArrayList<String> splitObjects(String text) {
        return getList(text);
    }

    public static ArrayList<String> parseStringList(String text) {
        return getList(text);
    }

    public static ArrayList<String> getRecordList(String text) {
        return getList(text);
    }

    public static ArrayList<String> getObjects(String text) {
        return getList(text);
    }

    public static ArrayList<String> getDevices(String text) {
        return getList(text);
    }
}
