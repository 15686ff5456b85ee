/*
 * Starts screens that no menu path reaches, straight from their Intent, against the "leave1"
 * server data. One test checks an older hub row's target and extras. Two tests check the old task
 * query: its first search, opening a row for review, and the parameters sent after a person is
 * picked.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StandIn;

/** Job 11: the screens nothing starts (the older hub SzrsActivity, GzrwselectActivity), by their Intent. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    /**
     * A fresh server rule over the "leave1" data for each test.
     */
    @Rule
    public StandIn server = new StandIn("leave1");

    @Test
    public void olderHubRowsOpenTheirScreens() {
        AppConfig.operatorCode = "U01";
        SzrsActivity hub = Robolectric.buildActivity(SzrsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SzrsActivity.class)).setup().get();
        // tableRow picks the hub's row 2, which must start LdpjActivity.
        SzrsHubTest.tableRow(hub, 2).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(LdpjActivity.class.getName(), next.getComponent().getClassName());
        // The operator code travels to the next screen as the czrydm extra.
        assertEquals("U01", next.getStringExtra("czrydm"));
    }

    @Test
    public void oldTaskQueryListsAndOpensForReview() throws Exception {
        AppConfig.operatorCode = "U01";
        GzrwselectActivity a = Robolectric.buildActivity(GzrwselectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GzrwselectActivity.class)).setup().get();
        // The first query is made as soon as the screen is set up, and the data returns one task.
        StandIn.waitFor(() -> a.dataList.size() == 1);
        assertEquals("U01", server.lastCall("szrs_gzrw_queryRy").value("yhdm"));
        ListView lv = (ListView) a.findViewById(R.id.listview);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.itemContainer).performClick();
        Intent review = shadowOf(a).getNextStartedActivity();
        assertEquals(ShRwXqActivity.class.getName(), review.getComponent().getClassName());
        // The row's id "K1" travels as the ID extra.
        assertEquals("K1", review.getStringExtra("ID"));
        // Only checks that the review screen can be built from that Intent without throwing.
        Robolectric.buildActivity(ShRwXqActivity.class, review).setup();
    }

    @Test
    public void oldTaskQueryByPersonKeepsPersonAndDepartmentApart() throws Exception {
        AppConfig.operatorCode = "U01";
        GzrwselectActivity a = Robolectric.buildActivity(GzrwselectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GzrwselectActivity.class)).setup().get();
        StandIn.waitFor(() -> a.dataList.size() == 1);
        // Spinner index 1 is person U02. The search must send an empty bmdm and no rwlx parameter
        // at all, which value() reports as null.
        a.personSpinner.setSelection(1);
        StandIn.waitFor(() -> "U02".equals(server.lastCall("szrs_grgzrw_search").value("rydm")));
        assertEquals("", server.lastCall("szrs_grgzrw_search").value("bmdm"));
        assertEquals(null, server.lastCall("szrs_grgzrw_search").value("rwlx"));
    }
}
