/*
 * Follows the revenue screen from its list to its web page, with `StandIn` serving the "taxinfo"
 * data. `Sssr2` builds one group with two children from the `getSssr` reply. Clicking a child
 * starts `sssr_Webview` with that child's URL. The page first loads a login URL in its `pre`
 * WebView, and loads the target URL in `webview` only once that login page has finished.
 */
package com.belvetro.sssr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import testsupport.Screens;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/** Job 4: tax revenue management (grid 23 starts Sssr2 with no extras). */
@RunWith(RobolectricTestRunner.class)
public class RevenueTest {
    @Rule
    public StandIn server = new StandIn("taxinfo");

    @Test
    public void groupsByDldmAndOpensThePageAfterTheLogin() throws Exception {
        // `getSssr` takes the user name as `username`, while the operator code is used later in
        // the login URL.
        AppConfig.userName = "Wang";
        AppConfig.operatorCode = "OP7";
        Sssr2 screen = Robolectric.buildActivity(Sssr2.class).setup().get();
        StandIn.waitFor(() -> screen.groupItems.size() == 1);
        assertEquals("Wang", server.lastCall("getSssr").value("username"));
        assertEquals(2, screen.childItems.get(0).size());
        ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.el_list22);
        list.expandGroup(0);
        assertTrue(Screens.text(screen).contains("Revenue|Monthly|Yearly|"));

        // Child 1 is the second entry of group 0; the view is taken straight from the adapter, and
        // clicking its row starts the page for the yearly URL.
        View child = screen.expandAdapter.getChildView(0, 1, true, null, list);
        child.findViewById(R.id.ll_child).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("http://203.0.113.10:8080/sj/year.do", next.getStringExtra("url"));

        sssr_Webview page = Robolectric.buildActivity(sssr_Webview.class, next).setup().get();
        // The page fixes its orientation to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        WebView pre = (WebView) page.findViewById(R.id.pre);
        // The login URL carries the operator code as `czrydm`.
        assertTrue(shadowOf(pre).getLastLoadedUrl().endsWith("MobileSJlogin.do?activity=moblie_sj_login&czrydm=OP7"));
        // Calling `onPageFinished` by hand acts as the login page completing, which is what makes
        // the main WebView load the child's URL.
        shadowOf(pre).getWebViewClient().onPageFinished(pre, shadowOf(pre).getLastLoadedUrl());
        assertEquals("http://203.0.113.10:8080/sj/year.do",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
