/*
 * Robolectric tests that start MainActivity_V2, Customization and SWDJActivity11 from an empty
 * Intent and check that each reaches a working state. Before every test, setUp writes static
 * AppConfig fields and a saved "menus" string in the SharedPreferences file named by the operator
 * code, so every screen builds from the same two-menu state. Requests are answered by the StandIn
 * rule from its "mainscreens" data. Tests that depend on background work poll with StandIn.waitFor
 * before asserting on the activities' exposed fields or on the recorded call parameters.
 */
package com.belvetro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.StandIn;

/** Job 5: the older copies nothing starts (MainActivity_V2, Customization, SWDJActivity11) work from their Intent. */
@RunWith(RobolectricTestRunner.class)
public class OlderCopiesTest {
    @Rule
    public StandIn server = new StandIn("mainscreens");

    @Before
    public void setUp() {
        // The AppConfig fields are static, so each test sets them again rather than inheriting
        // whatever an earlier test in the same JVM left behind.
        AppConfig.isLoggedIn = true;
        AppConfig.gestureLockOn = false;
        AppConfig.operatorCode = "U01";
        AppConfig.showFeature9 = false;
        // The preferences file name matches operatorCode "U01" set above; the stored value holds
        // two OBJ entries, menus 1 and 7, which the screens are expected to read back.
        RuntimeEnvironment.getApplication().getSharedPreferences("U01", 0).edit()
                .putString("menus", "<OBJ><menu>1</menu></OBJ><OBJ><menu>7</menu></OBJ>").commit();
    }

    @Test
    public void oldHomeScreenShowsTheSavedMenus() throws Exception {
        // setup() takes the activity through create, start and resume, so loading has begun by the
        // time the wait below runs.
        MainActivity_V2 home = Robolectric.buildActivity(MainActivity_V2.class, new Intent()).setup().get();
        // The test does not assume the grid or its adapter exist when setup returns, so it polls
        // until both are there.
        StandIn.waitFor(() -> home.menuGrid != null && home.menuGrid.getAdapter() != null);
        // With no extras in the Intent, the pager is expected to rest on page index 2.
        assertEquals(2, ((android.support.v4.view.ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        // The check is at least 2 rather than exactly 2: the two saved menus must appear, and the
        // grid may hold further items.
        assertTrue(home.menuGrid.getAdapter().getCount() >= 2);
    }

    @Test
    public void oldNoticesLayOutWhileADeletedNoticesListReloads() throws Exception {
        server.useData("start"); // two notices, and their delete succeeds
        MainActivity_V2 home = Robolectric.buildActivity(MainActivity_V2.class, new Intent()).setup().get();
        // Page 1 is the notices page; the wait then needs both notices from the "start" data in
        // unusedNames.
        home.setPage(1);
        StandIn.waitFor(() -> home.unusedNames.size() == 2);
        ListView list = home.findViewById(R.id.listview);
        // This confirms that the list shows bottomAdapter, so the row clicked next comes from the
        // same adapter whose data the test watches.
        assertEquals(home.bottomAdapter, list.getAdapter());
        // getView with a null convertView builds a fresh row; its delete button opens a
        // confirmation dialog, which the next line accepts through its OK button.
        home.bottomAdapter.getView(0, null, null).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        // The test hands StandIn the deleteTzggxx call, the condition that no notices remain and
        // the list that must keep laying out while the reload runs.
        server.layOutWhileReloading("deleteTzggxx", () -> home.unusedNames.isEmpty(), list);
    }

    @Test
    public void oldCustomizationRemovesAMenu() throws Exception {
        // Clicking position 0 of the my-menus grid must remove the first saved menu, leaving only
        // the menu 7 entry in preferences.
        Customization c = Robolectric.buildActivity(Customization.class, new Intent()).setup().get();
        ((DragGridView) c.findViewById(R.id.dgv_mymenus)).performItemClick(null, 0, 0);
        assertEquals("<OBJ><menu>7</menu></OBJ>",
                RuntimeEnvironment.getApplication().getSharedPreferences("U01", 0).getString("menus", ""));
    }

    @Test
    public void fullerRegistrationListShowsItsRows() throws Exception {
        SWDJActivity11 s = Robolectric.buildActivity(SWDJActivity11.class, new Intent()).setup().get();
        // Three rows are expected; the first row's title is then read by building its view
        // directly from the adapter.
        StandIn.waitFor(() -> s.dataList.size() == 3);
        ListView lv = s.findViewById(R.id.list01);
        assertEquals("Guide", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_title)).getText().toString());
        // The first search request must ask for page "1".
        assertEquals("1", server.lastCall("xtsm_swgz_ny_search").value("page"));
    }
}
