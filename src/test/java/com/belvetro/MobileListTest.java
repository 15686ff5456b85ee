/*
 * Checks that a menu row needing login first starts LoginActivity for a result. When result 104
 * comes back while logged in, the menu goes on to the row's own screen, CheckOldActivity. A row
 * clicked while logged in opens its screen directly.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvetro.mobile.SmallscaleListActivity;
import com.selvotix.utils.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 11: the mobile tax menu of grid 28; each row asks for a login first and goes on after it. */
@RunWith(RobolectricTestRunner.class)
public class MobileListTest {
    /**
     * isLoggedIn is static, and the test sets it to true, so it is cleared after each test.
     */
    @After
    public void logOut() {
        AppConfig.isLoggedIn = false;
    }

    @Test
    public void rowsOpenTheirScreensAndGoOnAfterLogin() {
        Activity_mobile_list a = Robolectric.buildActivity(Activity_mobile_list.class).setup().get();
        ShadowActivity shadow = shadowOf(a);
        AppConfig.isLoggedIn = false;
        Screens.click(a.tableView, "发票验旧");
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());

        // The flag is set before the result is delivered because the menu decides whether to go on
        // when it gets the result.
        AppConfig.isLoggedIn = true;
        shadow.receiveResult(login.intent, 104, null);
        assertEquals(CheckOldActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        Screens.click(a.tableView, "小规模纳税人增值税申报");
        Intent next = shadow.getNextStartedActivity();
        assertEquals(SmallscaleListActivity.class.getName(), next.getComponent().getClassName());
    }
}
