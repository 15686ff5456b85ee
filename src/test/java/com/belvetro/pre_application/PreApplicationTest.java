/*
 * Tests the pre-application screens against the `server` rule's "services" data. The menu sends a
 * logged-out user to login and a logged-in one to the chosen screen. The document list loads
 * groups and children, and a child opens the form page, which loads a login page before the form
 * itself. The progress list is filled from a reply keyed on the staff code, and the older screens
 * load the same kinds of lists. `AppConfig` static fields set by each test decide the login state
 * and the request parameters.
 */
package com.belvetro.pre_application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.belvetro.LoginActivity;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screen;
import testsupport.StandIn;

/** Pre-application: the menu, the document list (getYsqMenus), the form's web page, progress (getYsqProgress). */
@RunWith(RobolectricTestRunner.class)
public class PreApplicationTest {
    @Rule
    public StandIn server = new StandIn("services");

    /**
     * A new menu is built for each choice, so the started Intent belongs to this call only. Row 0
     * is child 0 and row 1 is child 2.
     */
    private Intent choose(int row) {
        Pre_application_main menu = Robolectric.buildActivity(Pre_application_main.class, new Intent()).setup().get();
        menu.tableView.getChildAt(2 * row).performClick(); // rows and dividers alternate
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void menuAsksForLoginFirst() {
        // Logged out, the first row starts the login screen instead of the document list.
        AppConfig.isLoggedIn = false;
        assertEquals(LoginActivity.class.getName(), choose(0).getComponent().getClassName());
        AppConfig.isLoggedIn = true;
        // Logged in, the second row starts the progress list.
        assertEquals(Pre_application_Searchlist.class.getName(), choose(1).getComponent().getClassName());
    }

    @Test
    public void documentOpensItsFormAfterTheLoginPage() throws Exception {
        AppConfig.isLoggedIn = true;
        // The staff code goes into the login page URL as `nsrsbh`.
        AppConfig.staffCode = "370102000000001";
        Pre_application_Navitation_v1209 documents = Robolectric.buildActivity(
                Pre_application_Navitation_v1209.class, choose(0)).setup().get();
        // Two groups arrive, and the first group has one child.
        StandIn.waitFor(() -> documents.groups.size() == 2);
        // The menu request sends an empty `info1`.
        assertEquals("", server.lastCall("getYsqMenus").value("info1"));
        assertEquals(1, documents.children.get(0).size());
        // The child view is built straight from the adapter, with no recycled view and no parent.
        View child = documents.adapter.getChildView(0, 0, true, null, null);
        assertTrue(Screen.text(child).contains("变更税务登记"));
        child.findViewById(R.id.ll_child).performClick();

        Intent form = shadowOf(documents).getNextStartedActivity();
        Pre_application_Webview page = Robolectric.buildActivity(Pre_application_Webview.class, form).setup().get();
        // Only the login page is loaded at first.
        assertEquals("http://203.0.113.10:8080/MobileLoginAction.do?activity=moblie_login&nsrsbh=370102000000001",
                shadowOf(page.loginView).getLastLoadedUrl());
        // Finishing the login page is what makes the form page load in the second WebView.
        shadowOf(page.loginView).getWebViewClient().onPageFinished(page.loginView, "");
        assertEquals("http://203.0.113.1:8080/ysqmobile/xmfq.jsp?xldm=800101&wsdl=8001",
                shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void progressListsTheApplications() throws Exception {
        AppConfig.staffCode = "370102000000001";
        Pre_application_Searchlist progress = Robolectric.buildActivity(Pre_application_Searchlist.class, new Intent()).setup().get();
        StandIn.waitFor(() -> progress.items.size() == 1);
        // The progress request sends the staff code as `info1`.
        assertEquals("370102000000001", server.lastCall("getYsqProgress").value("info1"));
        String shown = Screen.text(progress.findViewById(R.id.listview));
        // The status text and the serial number of the one application must both appear in the
        // list.
        assertTrue(shown, shown.contains("已受理") && shown.contains("LSH0001"));
    }

    @Test
    public void olderScreensListDocumentsAndProgress() throws Exception {
        Pre_application_Navitation documents = Robolectric.buildActivity(Pre_application_Navitation.class, new Intent()).setup().get();
        StandIn.waitFor(() -> documents.items.size() == 2);
        // The older document screen sends `info3` as "20".
        assertEquals("20", server.lastCall("getYsqMenus").value("info3"));
        ListView list = (ListView) documents.findViewById(R.id.listview);
        assertTrue(Screen.text(list).contains("发票领购"));

        Pre_application_Search search = Robolectric.buildActivity(Pre_application_Search.class, new Intent()).setup().get();
        // The older search screen fills `results` and exposes each item's name.
        StandIn.waitFor(() -> search.results.size() == 1);
        assertEquals("变更税务登记", search.results.get(0).getName());
    }
}
