package com.selvotix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.StandInServer;

public class DesEncryptorTest {

    /** What HttpRequestTask sends, the stand-in reads back: ASCII, CJK, and a long value whose Base64 has spaces. */
    @Test
    public void standInDecryptsEncryptedValues() throws Exception {
        String longValue = "0123456789abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz";
        assertTrue(DesEncryptor.encrypt(longValue, "YOUR_DES_KEY").contains(" "));
        for (String value : new String[] {"G00123", "\u7a0e\u52a1\u5c40", longValue}) {
            assertEquals(value, StandInServer.decrypt(DesEncryptor.encrypt(value, "YOUR_DES_KEY"), "YOUR_DES_KEY"));
        }
    }
}
