/*
 * Walks the tax query menus under Robolectric with `StandIn` serving the "taxinfo" data.
 * `clickRow` clicks a row of a screen's table and returns the Intent that click started.
 * `registrationMenu` chains the top menu's row 2 into the registration submenu, so each test
 * builds the next screen from the Intent the previous one produced. The remaining tests cover a
 * page retry after a failed reply and the date check on the query form.
 */
package com.belvetro.sscx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AbsListView;

import testsupport.Screens;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 3: the tax query menu (started by Intent: nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class TaxQueryTest {
    @Rule
    public StandIn server = new StandIn("taxinfo");

    /**
     * Returns the started Intent for the caller to build the next screen from; it is null if the
     * click started nothing.
     */
    private static Intent clickRow(Activity menu, int row) {
        Screens.clickRow((ViewGroup) menu.findViewById(R.id.tableView), row);
        return shadowOf(menu).getNextStartedActivity();
    }

    private RegisterselectActivity registrationMenu() {
        QueryListActivity menu = Robolectric.buildActivity(QueryListActivity.class).setup().get();
        return Robolectric.buildActivity(RegisterselectActivity.class, clickRow(menu, 2)).setup().get();
    }

    @Test
    public void registrationChangesForADateRange() throws Exception {
        AppConfig.operatorCode = "OP7";
        RegChangeSelectActivity form = Robolectric.buildActivity(RegChangeSelectActivity.class,
                clickRow(registrationMenu(), 0)).setup().get();
        // The form is given dashed dates, while `getBgswdjcx` receives the end date as 20240531,
        // so the dashes are dropped before sending.
        form.beginTimeInput.setText("2024-05-01");
        form.endTimeInput.setText("2024-05-31");
        form.findViewById(R.id.startcheck).performClick();

        RegChangeSelectListActivity list = Robolectric.buildActivity(RegChangeSelectListActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> list.dataList.size() == 1);
        // The single reply row must appear with its cells in this order in the list's text.
        assertTrue(Screens.text(list).contains("S001|L001|Change of address|Done|2024-05-02|"));
        assertEquals("OP7", server.lastCall("getBgswdjcx").value("in0"));
        assertEquals("20240531", server.lastCall("getBgswdjcx").value("in2"));
    }

    @Test
    public void basicInformationOfTheUser() throws Exception {
        // The basic info screen sends this code as `NSRSBH`.
        AppConfig.staffCode = "91370000X";
        BasicInfoActivity info = Robolectric.buildActivity(BasicInfoActivity.class,
                clickRow(registrationMenu(), 3)).setup().get();
        StandIn.waitFor(() -> info.items.size() == 1);
        assertEquals("91370000X", server.lastCall("getTaxpayerBasicInfo").value("NSRSBH"));
        assertTrue(Screens.text(info).contains("91370000X|Firm One|Li|"));
    }

    @Test
    public void aFailedInvoiceCheckPageIsAskedForAgain() throws Exception {
        // The list takes its month from the `condition` extra; the page number goes out as `in3`.
        FpyjcxListActivity list = Robolectric.buildActivity(FpyjcxListActivity.class,
                new Intent().putExtra("condition", "2024-05")).setup().get();
        StandIn.waitFor(() -> list.items.size() == 1);
        AbsListView.OnScrollListener scroll = shadowOf(list.listView).getOnScrollListener();
        int rows = list.listView.getCount();
        // Scrolling to the end asks for page 2, which the data answers with a failure.
        scroll.onScroll(list.listView, 0, rows, rows);
        StandIn.waitFor(() -> !list.loading);
        assertEquals("2", server.lastCall("queryfpyj").value("in3"));
        // A second scroll asks for page 2 again, so the call count stops at three and the last
        // page is still 2.
        scroll.onScroll(list.listView, 0, rows, rows);
        StandIn.waitFor(() -> server.calls().size() == 3 && !list.loading);
        assertEquals("2", server.lastCall("queryfpyj").value("in3"));
    }

    @Test
    public void anEndBeforeTheStartIsRefused() {
        // Built without the menu's Intent, as the date check needs no extras.
        RegChangeSelectActivity form = Robolectric.buildActivity(RegChangeSelectActivity.class).setup().get();
        form.beginTimeInput.setText("2024-05-31");
        form.endTimeInput.setText("2024-05-01");
        form.findViewById(R.id.startcheck).performClick();
        // An end date before the start date shows a toast and starts nothing.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals("截止时间要大于起始时间！", ShadowToast.getTextOfLatestToast());
    }
}
