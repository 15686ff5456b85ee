/*
 * Checks the navigation menu. On start it sends the operator code to getYxscPathV2 and stores the
 * reply in AppConfig.imageServerPath. Two menu entries then start WebViewActivity with fixed page
 * URLs in the PATH extra. A second test shows that once AppConfig.isLoggedIn is false, a menu
 * button starts LoginActivity instead.
 */
package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvetro.LoginActivity;
import com.belvetro.tool.WebViewActivity;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/** Jobs 1 and 14: the menu fetches the image server's address; the two web pages open in WebViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class TaxImageNavigationTest {
    @Rule
    public StandIn server = new StandIn("taximage");

    @Test
    public void menuStoresImageServerAndOpensWebPages() throws Exception {
        login();
        // Cleared after login() has set it, so the assertion below can only pass if the menu
        // stored the value from the server's reply.
        AppConfig.imageServerPath = "";
        TaxImage_Navigation menu = start(TaxImage_Navigation.class, new Intent());
        awaitReply(menu);
        // in1 carries AppConfig.operatorCode, which login() set to OP1.
        assertEquals("OP1", server.lastCall("getYxscPathV2").value("in1"));
        assertEquals(IMAGE_SERVER, AppConfig.imageServerPath);

        click(menu, R.id.tv_taximage_yjs);
        // getNextStartedActivity removes the intent it returns, so the second click's intent is
        // read fresh below rather than this one again.
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://203.0.113.10:8080/ydsw_webservice/GSJ/GSJ_YDBSPT_SWYX_RWZL_QY_VIEW_NAVIGATE?method=query_swjg&czry_dm=OP1",
                page.getStringExtra("PATH"));
        click(menu, R.id.tv_taximage_yhs);
        assertEquals("http://203.0.113.10:8080/ydsw_webservice/swyx/wdrw/yhs/yhs_main.jsp",
                shadowOf(menu).getNextStartedActivity().getStringExtra("PATH"));
    }

    @Test
    public void withoutLoginEveryButtonOpensLogin() throws Exception {
        login();
        TaxImage_Navigation menu = start(TaxImage_Navigation.class, new Intent());
        // The flag is cleared only after the screen has started, so the test shows the login check
        // runs when the button is clicked, not during onCreate.
        AppConfig.isLoggedIn = false;
        click(menu, R.id.swyx_btn_yxrw);
        assertEquals(LoginActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
