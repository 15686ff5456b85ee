/*
 * Covers the three-tab policy screen against the `server` rule. Each tab asks for policies with
 * its own `sjlx` value, and a row opens the policy page through its PATH extra. The search runs on
 * whichever tab is current and shows a failure toast on a bad or empty reply. Paging on the third
 * tab is also tested: after a failed page the next scroll asks for the same page again. Tabs are
 * fragments, so after a tab click the main looper is idled and views are looked up again.
 */
package com.belvetro.policynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** 政策速递: the three tabs, the policy page, and the search over the current tab. */
@RunWith(RobolectricTestRunner.class)
public class ZcsdPolicyTest {
    /**
     * Every policy row in the test data opens this same page URL, ending in `sd_dm=7`.
     */
    static final String PAGE = "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=showNsrxt_zcsd&sd_dm=7";

    @Rule
    public StandIn server = new StandIn("policynews");

    @Test
    public void tabsListPoliciesAndOpenThePage() throws Exception {
        ZcsdActivity1 activity = Robolectric.buildActivity(ZcsdActivity1.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        StandIn.waitFor(() -> list.getAdapter().getCount() == 1);
        // The first tab is loaded on start with `sjlx` 0.
        assertEquals("0", server.lastCall("getSwgzZcsd").value("sjlx"));
        assertEquals("VAT reform notice", BsznGuideTest.text(list, 0, R.id.tv_title));
        // The list shows the date wrapped in square brackets.
        assertEquals("[2015-05-01]", BsznGuideTest.text(list, 0, R.id.time));
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PAGE, intent.getStringExtra("PATH"));
        zcsd_xq_Activity1 page = Robolectric.buildActivity(zcsd_xq_Activity1.class, intent).setup().get();
        assertEquals(PAGE, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // The second tab must request `sjlx` 1 and the third `sjlx` 2.
        String[] tabs = {"1", "2"};
        int[] ids = {R.id.ll_tzgg, R.id.ll_ydbs};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // Lets the fragment switch complete before the list is looked up.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The list is looked up again because the new tab's fragment brings its own view.
            ListView tab = activity.findViewById(R.id.list);
            // The adapter can be null until the new fragment's reply arrives.
            StandIn.waitFor(() -> tab.getAdapter() != null && tab.getAdapter().getCount() == 1);
            assertEquals(tabs[i], server.lastCall("getSwgzZcsd").value("sjlx"));
        }
    }

    @Test
    public void searchRunsOnTheCurrentTab() throws Exception {
        ZcsdActivity1 activity = Robolectric.buildActivity(ZcsdActivity1.class).setup().get();
        activity.findViewById(R.id.ll_tzgg).performClick();
        // Two calls means both the first tab's load and the second tab's load have finished.
        StandIn.waitFor(() -> server.calls().size() == 2);
        View search = activity.findViewById(R.id.chaxun);
        // The first press reveals the field and the second submits it.
        search.performClick();
        ((EditText) activity.findViewById(R.id.edit)).setText("VAT");
        search.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();

        zcsd_list_chaxun result = Robolectric.buildActivity(zcsd_list_chaxun.class, intent).setup().get();
        ListView rows = result.findViewById(R.id.listview);
        StandIn.waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("VAT", server.lastCall("getSwgzZcsd").value("key"));
        // The search carries the current tab's `sjlx`, here 1 after switching to the second tab.
        assertEquals("1", server.lastCall("getSwgzZcsd").value("sjlx"));
        rows.performItemClick(null, 0, 0);
        assertEquals(PAGE, shadowOf(result).getNextStartedActivity().getStringExtra("PATH"));
    }

    @Test
    public void searchShowsTheFailureToastOnCode200AndOnAnEmptyReply() throws Exception {
        // "bad" and "none" are the keys this test uses for a failing reply and an empty one; both
        // must end in the same toast and an empty list.
        for (String key : new String[] {"bad", "none"}) {
            Intent intent = new Intent().putExtra("key", key).putExtra("sjlx", "0");
            // Cleared each round so the previous round's toast cannot satisfy the wait.
            ShadowToast.reset();
            zcsd_list_chaxun result = Robolectric.buildActivity(zcsd_list_chaxun.class, intent).setup().get();
            StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(result.getString(R.string.network_failed), ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((ListView) result.findViewById(R.id.listview)).getAdapter().getCount());
        }
    }

    @Test
    public void aThirdTabPageAnsweredWithAnErrorCodeIsAskedForAgain() throws Exception {
        // Switches the server to a data set where a later page of the third tab is answered with
        // an error code.
        server.useData("policynews-pages");
        ZcsdActivity1 activity = Robolectric.buildActivity(ZcsdActivity1.class).setup().get();
        activity.findViewById(R.id.ll_ydbs).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PolicyTypeTwoFragment tab = (PolicyTypeTwoFragment) activity.getSupportFragmentManager().findFragmentByTag("ZcsdActivity1");
        StandIn.waitFor(() -> tab.items.size() == 1);
        ListView list = activity.findViewById(R.id.list);
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        // Arguments are first visible 0, visible count 1 and total 1, so the last row is on
        // screen, which triggers the next page.
        scroll.onScroll(list, 0, 1, 1);
        // `loading` drops back to false once the page request has ended, whether it succeeded or
        // failed.
        StandIn.waitFor(() -> !tab.loading);
        assertEquals("2", server.lastCall("getSwgzZcsd").value("page"));
        scroll.onScroll(list, 0, 1, 1);
        // At least four calls means the first tab, the third tab's first page, and page 2 twice.
        StandIn.waitFor(() -> server.calls().size() >= 4 && !tab.loading);
        // No request for page 3 ever went out, so the failed page 2 did not advance the page
        // counter.
        assertTrue(server.calls().stream().noneMatch(c -> "getSwgzZcsd".equals(c.method) && "3".equals(c.value("page"))));
        assertEquals("2", server.lastCall("getSwgzZcsd").value("page"));
    }
}
