/*
 * Tests the hub screen and also holds helpers that the other test classes share. hubIntent builds
 * the hub's Intent with every sfxsszrs_ flag false except dbsx, gzrw and gzrwsh. openTile turns on
 * more flags, starts the hub, clicks a tile by its title and returns the Intent it started. The
 * other helpers count logged calls, press dialog buttons and pick table rows. The hub's own tests
 * check which tiles the flags show, the badge taken from queryNewV2, and what a failed badge query
 * leaves behind.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 1: the 数字人事 hub, started with the extras SzrsLoginCallback passes. */
@RunWith(RobolectricTestRunner.class)
public class SzrsHubTest {
    @Rule
    public StandIn server = new StandIn("leave1");

    static Intent hubIntent() {
        // Set to the same U01 as the YHDM extra; the queryNewV2 call is asserted to send it as
        // CZRYDM.
        AppConfig.operatorCode = "U01";
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SzrsActivity1.class)
                .putExtra("mc", "张三").putExtra("YHDM", "U01").putExtra("SZRS_DBSX_COUNT", "3");
        // Every listed flag is first put as "false", so no tile appears only because an extra is
        // missing.
        for (String f : new String[] {"dbsx", "gzjs", "ldpj", "gzzp", "gzrw", "gzlcx", "qxjgl", "qxjsh", "kqsb",
                "kqsbsh", "gzrwsh", "gzrwts", "qdqkcx", "zhquery", "qdqtquey", "grczzhquery", "kqssjk", "kqjk",
                "qdtj_y", "qdtj_r", "gztj_y", "gztj_r"}) {
            i.putExtra("sfxsszrs_" + f, "false");
        }
        // With just these three on, the hub shows three tiles, as the first test asserts.
        return i.putExtra("sfxsszrs_dbsx", "true").putExtra("sfxsszrs_gzrw", "true").putExtra("sfxsszrs_gzrwsh", "true");
    }

    /** Starts the hub with these flags on as well, taps the tile with that title, returns the intent it starts. */
    static Intent openTile(String title, String... flags) {
        Intent i = hubIntent();
        for (String f : flags) {
            // Later puts overwrite the "false" set by hubIntent, so each named flag ends up
            // "true".
            i.putExtra("sfxsszrs_" + f, "true");
        }
        SzrsActivity1 hub = Robolectric.buildActivity(SzrsActivity1.class, i).setup().get();
        GridView grid = (GridView) hub.findViewById(R.id.gridview);
        // Each tile view is built from the adapter and matched by its ItemText, so callers need
        // not know the tile's position. The click passes that position as the id too.
        for (int p = 0; p < grid.getAdapter().getCount(); p++) {
            android.view.View tile = grid.getAdapter().getView(p, null, grid);
            if (title.equals(((TextView) tile.findViewById(R.id.ItemText)).getText().toString())) {
                grid.performItemClick(tile, p, p);
                return shadowOf(hub).getNextStartedActivity();
            }
        }
        // Reached when the given flags do not show any tile with that title.
        throw new AssertionError("no tile " + title);
    }

    /** How many calls of that method the stand-in has logged (read under the list's lock). */
    static long count(StandIn server, String method) {
        // Synchronizing on the list that calls() returns keeps the stream from reading it while
        // another thread adds a call.
        synchronized (server.calls()) {
            return server.calls().stream().filter(c -> method.equals(c.method)).count();
        }
    }

    /** Presses the OK button of the latest BaseActivity.showbuttonAlert. */
    static void alertOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    /** Presses the positive button of the latest NormalDialogBuilder dialog. */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    }

    /** Row i of a UITableView (rows are separated by dividers). */
    static android.view.View tableRow(android.app.Activity a, int i) {
        // Child 2*i skips the dividers between rows: row 0 is child 0, row 1 is child 2, row 2 is
        // child 4.
        return ((android.view.ViewGroup) a.findViewById(R.id.tableView)).getChildAt(2 * i);
    }

    @Test
    public void tilesFollowFlagsBadgeComesFromServerAndTileOpensScreen() throws Exception {
        SzrsActivity1 hub = Robolectric.buildActivity(SzrsActivity1.class, hubIntent()).setup().get();
        // The badge starts as the "3" extra and becomes "5" from the queryNewV2 reply, so this
        // change shows that the query has returned.
        StandIn.waitFor(() -> "5".equals(AppConfig.pendingCount));
        assertEquals("U01", server.lastCall("queryNewV2").value("CZRYDM"));

        GridView grid = (GridView) hub.findViewById(R.id.gridview);
        assertEquals(3, grid.getAdapter().getCount());          // 待办提醒, 工作任务, 考勤情况查询
        assertEquals("5", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_new)).getText().toString());
        android.view.View tile = grid.getAdapter().getView(1, null, grid);
        assertEquals("工作任务", ((TextView) tile.findViewById(R.id.ItemText)).getText().toString());
        // Tile 1 is "工作任务". The Intent it starts is expected to carry the hub's sfxsszrs_ extras
        // onward, and two of them are checked below.
        grid.performItemClick(tile, 1, 1);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(Activity_Gzrw.class.getName(), next.getComponent().getClassName());
        assertEquals("true", next.getStringExtra("sfxsszrs_gzrw"));
        assertEquals("true", next.getStringExtra("sfxsszrs_gzrwsh"));
    }

    @Test
    public void signInTileFollowsItsOwnFlag() {
        assertEquals(KQActivity.class.getName(), openTile("签到情况查询", "qdqkcx").getComponent().getClassName());
    }

    @Test
    public void failedBadgeQueryKeepsTheCountAndSaysSo() throws Exception {
        // The empty data gives no usable badge reply. The count must therefore stay at the "3"
        // passed in, and the network_failed toast must appear.
        server.useData("leave1/empty");
        SzrsActivity1 hub = Robolectric.buildActivity(SzrsActivity1.class, hubIntent()).setup().get();
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(hub.getString(R.string.network_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("3", AppConfig.pendingCount);
    }
}
