/*
 * Starts screens directly from an Intent and checks what they show or start. These are the older
 * table menu, the older guide with its detail page, and the older policy search by keyword and
 * date range. Data comes from the `server` rule, and the tests reuse `clickRow`, `text` and `pick`
 * from the other test classes.
 */
package com.belvetro.policynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.tool.AreaActivity1;
import com.callerix.zhongshui.activity.NFLActivity;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/** The screens nothing in the app starts, each started by its Intent: the older menu, guide and policy search. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    @Rule
    public StandIn server = new StandIn("policynews");

    @Test
    public void olderMenuOpensItsScreens() {
        SwgzActivity1 activity = Robolectric.buildActivity(SwgzActivity1.class).setup().get();
        UITableView table = activity.findViewById(R.id.tableView);
        // Null marks row 1, which starts no activity when clicked.
        Class<?>[] targets = {BsznActivity1.class, null, AreaActivity1.class, ZcsdActivity.class, Nsrxt.class,
                ZnjzsActivity.class, NFLActivity.class};
        // The table's row count must equal the number of targets, null included.
        assertEquals(targets.length, table.getCount());
        for (int i = 0; i < targets.length; i++) {
            SwgzMenuTest.clickRow(table, i);
            // Each call consumes the started Intent, so a row that starts nothing yields null
            // instead of an earlier Intent.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (targets[i] == null) {
                assertNull(intent);
            } else {
                assertEquals(targets[i].getName(), intent.getComponent().getClassName());
            }
        }
    }

    @Test
    public void olderGuideFillsSpinnersListAndText() throws Exception {
        BSZNActivity activity = Robolectric.buildActivity(BSZNActivity.class).setup().get();
        // The adapter appears only after both chained requests have answered.
        StandIn.waitFor(() -> activity.listView.getAdapter() != null);
        // The first request uses `dl_dm` 01 and the second uses `ywzl_dm` 0102; the detail later
        // asks with 010201, so each code extends the previous one by two digits.
        assertEquals("01", server.lastCall("getSwgzBsznYwzl").value("dl_dm"));
        assertEquals("0102", server.lastCall("getSwgzBsznYwlb").value("ywzl_dm"));
        ListView list = activity.listView;
        assertEquals("Change of address", BsznGuideTest.text(list, 0, R.id.title));
        // The row is clicked through a freshly built view, so the handler comes from the adapter.
        list.getAdapter().getView(0, null, list).performClick();

        BSZN_XQ_Activity detail = Robolectric.buildActivity(BSZN_XQ_Activity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        // The detail content arrives asynchronously; wait until some text is set.
        StandIn.waitFor(() -> content.getText().length() > 0);
        assertEquals("010201", server.lastCall("getSwgzBsznGf").value("ywxl_dm"));
        assertEquals("Bring the licence.", content.getText().toString());
        // The enlarge button must bring the content to 21sp. The pixel size divided by
        // `scaledDensity` gives sp, compared with a 0.01 tolerance.
        detail.findViewById(R.id.tv_large).performClick();
        assertEquals(21f, content.getTextSize() / detail.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }

    @Test
    public void policySearchByKeywordAndDates() throws Exception {
        ZcsdActivity activity = Robolectric.buildActivity(ZcsdActivity.class).setup().get();
        // The screen loads one item before any search is made.
        StandIn.waitFor(() -> activity.items.size() == 1);
        // Zero-based months: (2015, 0, 1) and (2015, 5, 30) must be sent as "2015-1-1" and
        // "2015-6-30".
        CalculatorTest.pick(R.id.text_date, activity, 2015, 0, 1);
        CalculatorTest.pick(R.id.text_date1, activity, 2015, 5, 30);
        ((EditText) activity.findViewById(R.id.search)).setText("VAT");
        activity.findViewById(R.id.chaxun).performClick();
        // Waiting on the key as well as the count stops the initial load's single item from
        // satisfying this check early.
        StandIn.waitFor(() -> "VAT".equals(server.lastCall("getSwgzZcsd").value("key")) && activity.items.size() == 1);
        standin.StandInServer.Call call = server.lastCall("getSwgzZcsd");
        assertEquals("2015-1-1", call.value("dateStart"));
        assertEquals("2015-6-30", call.value("dateEnd"));
        ListView list = activity.findViewById(R.id.listview2);
        list.performItemClick(null, 0, 0);
        Zcsd_NR_Activity detail = Robolectric.buildActivity(Zcsd_NR_Activity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("VAT reform notice", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Rates change.", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }
}
