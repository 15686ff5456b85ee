/*
 * Checks SettingsFlags, which turns flag tags in the login reply into AppConfig.showFeature
 * switches, filters menu entries by them, and saves and restores them through SharedPreferences.
 */
package com.selvotix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsFlagsTest {

    /** The login reply's SFXS* tags decide which grid entries stay; 1, 7 and 13 have no flag. */
    @Test
    public void loginFlagsDecideTheMenu() {
        // Two tags are true, one of them written upper-case, and features 2 and 4 turn on; feature
        // 6 (false) and feature 9 (absent) stay off.
        SettingsFlags.parseFlags("<CODE>100</CODE><SFXSTZGG>true</SFXSTZGG><SFXSYYCL>TRUE</SFXSYYCL><SFXSTXL>false</SFXSTXL>");
        assertTrue(AppConfig.showFeature2);
        assertTrue(AppConfig.showFeature4);
        assertFalse(AppConfig.showFeature6);
        assertFalse(AppConfig.showFeature9);
        // The disabled entries 6 and 9 drop out, and the rest keep their order.
        assertEquals(Arrays.asList(1, 2, 4, 7, 13),
                SettingsFlags.removeDisabledFeatures(new ArrayList<Integer>(Arrays.asList(1, 2, 4, 6, 7, 9, 13))));
    }

    /** A kept login restores the same flags from the preferences saveFlags wrote. */
    @Test
    public void savedFlagsComeBackOnTheNextStart() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        SettingsFlags.saveFlags(editor, "<SSWCQKFX>true</SSWCQKFX><SFXSSZRS>true</SFXSSZRS>");
        editor.commit();
        // Parsing an empty reply turns the flags off, so what loadFlags turns on afterwards must
        // come from the saved preferences.
        SettingsFlags.parseFlags("");
        assertFalse(AppConfig.showFeature9);
        SettingsFlags.loadFlags(prefs);
        assertTrue(AppConfig.showFeature9);
        assertTrue(AppConfig.showFeature26);
        // Feature 2 was never saved, so it stays off.
        assertFalse(AppConfig.showFeature2);
    }
}
