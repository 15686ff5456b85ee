/*
 * Pins down how ResponseParser reads replies by tag: the code, single values, and lists of OBJ
 * records. Missing, empty, null or unclosed input gives an empty string or an empty list rather
 * than an error.
 */
package com.selvotix.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ResponseParserTest {

    @Test
    public void codeComesFromItsTagAndIsEmptyForNoReply() {
        assertEquals("100", ResponseParser.getCode("<CODE>100</CODE><reason>ok</reason>"));
        assertEquals("200", ResponseParser.getResultCode("<CODE>200</CODE>"));
        // Non-XML text, an empty string, null and a reply without a CODE tag all give "".
        for (String none : new String[] {"fail", "", null, "<reason>no code</reason>"}) {
            assertEquals("", ResponseParser.getCode(none));
        }
    }

    @Test
    public void valueIsTheFirstTagsTextAsItStands() {
        String reply = "<CODE>100</CODE><totlecount>2</totlecount><OBJ><ID> 7 </ID></OBJ><OBJ><ID>8</ID></OBJ>";
        assertEquals("2", ResponseParser.getValue("totlecount", reply));
        // The text of the first matching tag is kept as it stands, spaces included.
        assertEquals(" 7 ", ResponseParser.getField("ID", reply));
        // For OBJ this gives the raw inner XML of the first record only.
        assertEquals("<ID> 7 </ID>", ResponseParser.getValue("OBJ", reply));
        assertEquals("", ResponseParser.getValue("MISSING", reply));
        // An opening tag with no closing tag counts as missing.
        assertEquals("", ResponseParser.getValue("ID", "<ID>unclosed"));
        assertEquals("", ResponseParser.getValue("ID", null));
    }

    @Test
    public void recordsKeepTheirChildRecords() {
        String reply = "<CODE>100</CODE><OBJ><DS_MC>A</DS_MC><OBJ><QX_MC>A1</QX_MC></OBJ><OBJ><QX_MC>A2</QX_MC></OBJ></OBJ>"
                + "<OBJ><DS_MC>B</DS_MC></OBJ>";
        // Only top-level OBJ records are split out, and nested OBJs stay inside their parent;
        // getChildItems then splits a parent's nested records.
        assertEquals(Arrays.asList("<DS_MC>A</DS_MC><OBJ><QX_MC>A1</QX_MC></OBJ><OBJ><QX_MC>A2</QX_MC></OBJ>",
                "<DS_MC>B</DS_MC>"), ResponseParser.getList(reply));
        assertArrayEquals(new String[] {"<QX_MC>A1</QX_MC>", "<QX_MC>A2</QX_MC>"},
                ResponseParser.getChildItems(ResponseParser.getList(reply).get(0)));
        assertEquals("A", ResponseParser.getItemValue("DS_MC", ResponseParser.parseList(reply).get(0)));
        assertTrue(ResponseParser.getList("fail").isEmpty());
        assertTrue(ResponseParser.parseItems("").isEmpty());
        assertTrue(ResponseParser.getRecords(null).isEmpty());
    }
}
