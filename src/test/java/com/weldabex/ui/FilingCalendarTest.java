/*
 * Drives the filing-period calendar in Robolectric. A click on the tools screen makes the app ask
 * the server for the period and start CalendarView. The test then restarts that screen with a
 * period inside the current month. Highlighted cells are counted by rebuilding each grid cell from
 * its adapter, and swipes are fed in as raw touch events whose slide end is triggered by hand. A
 * last test inflates the main grid item and checks that its progress ring throws on a negative
 * value.
 */
package com.weldabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.Activity_Tool;
import com.welrozo.R;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StandIn;

/** 征期日历 (tools menu row 2): the filing period on three month grids, swiped; the main grid's ring. */
@RunWith(RobolectricTestRunner.class)
public class FilingCalendarTest {

    /**
     * Every test talks to the server this rule runs, which answers from its "hall" data; lastCall
     * reads back the newest request of a given name.
     */
    @Rule
    public StandIn server = new StandIn("hall");

    /** Day cells of a grid whose background is the filing period's colour. */
    private static int highlighted(GridView grid) {
        // Cells are built fresh with no view to reuse, so the count does not depend on which grid
        // is on screen; a coloured cell counts only if it also carries a tag.
        ListAdapter adapter = grid.getAdapter();
        int n = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View cell = adapter.getView(i, null, grid);
            if (cell.getBackground() instanceof ColorDrawable && cell.getTag() != null) {
                n++;
            }
        }
        return n;
    }

    private static void touch(View view, int action, long down, long at, float x) {
        MotionEvent event = MotionEvent.obtain(down, at, action, x, 100, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void toolsRowOpensTheCalendarWithTheFilingPeriod() throws Exception {
        Activity_Tool tools = Robolectric.buildActivity(Activity_Tool.class).setup().get();
        UITableView table = tools.findViewById(R.id.tableView);
        // n starts at -1 and grows only on children that have a click listener, so the third
        // clickable row is the one clicked: with clickable rows A, B and C, n goes 0, 1, 2 and C
        // is clicked.
        int n = -1;
        for (int c = 0; c < table.getChildCount(); c++) {
            if (table.getChildAt(c).hasOnClickListeners() && ++n == 2) {
                table.getChildAt(c).performClick();
            }
        }
        // peek leaves the started intent queued, so getNextStartedActivity below still returns it.
        StandIn.waitFor(() -> shadowOf(tools).peekNextStartedActivity() != null);
        assertNotNull(server.lastCall("queryzqrl"));
        Intent intent = shadowOf(tools).getNextStartedActivity();
        assertEquals(CalendarView.class.getName(), intent.getComponent().getClassName());
        assertEquals("2024-05-01", intent.getStringExtra("startdate"));
        assertEquals("2024-05-15", intent.getStringExtra("enddate"));

        // This month's first fifteen days as the period, so that it shows on the first page.
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1, and %02d pads it, so month index 5 gives 06.
        String month = String.format("%d-%02d-", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        intent.putExtra("startdate", month + "01").putExtra("enddate", month + "15");
        CalendarView calendar = Robolectric.buildActivity(CalendarView.class, intent).setup().get();
        TextView day = calendar.findViewById(R.id.day_message);
        // The day message pads the month but not the day, so the seventh shows as the prefix
        // followed by 7.
        assertEquals(month + now.get(Calendar.DAY_OF_MONTH), day.getText().toString());
        assertEquals(3, calendar.viewFlipper.getChildCount());
        assertEquals(15, highlighted(calendar.currentGrid));
        for (int i = 1; i < 3; i++) {
            assertEquals(49, ((GridView) calendar.viewFlipper.getChildAt(i)).getAdapter().getCount());
        }

        // A swipe to the left shows next month's grid, which holds none of the period. Robolectric's
        // ViewFlipper runs no slide, so the slide's end, which rebuilds the grids, is called here.
        long t = SystemClock.uptimeMillis();
        GridView grid = calendar.currentGrid;
        // All three events share one down time, x falls 300 → 200 → 50 over 100 ms and y stays at
        // 100, so the gesture is a purely leftward swipe of 250 pixels.
        touch(grid, MotionEvent.ACTION_DOWN, t, t, 300);
        touch(grid, MotionEvent.ACTION_MOVE, t, t + 50, 200);
        touch(grid, MotionEvent.ACTION_UP, t, t + 100, 50);
        assertEquals(1, calendar.viewFlipper.getDisplayedChild());
        assertEquals(0, highlighted((GridView) calendar.viewFlipper.getCurrentView()));
        calendar.animationListener.onAnimationEnd(calendar.slideLeftIn);
        // The expected month is computed with Calendar, so a swipe in December rolls into January
        // of the next year; the message then shows day 1 without padding.
        now.set(Calendar.DAY_OF_MONTH, 1);
        now.add(Calendar.MONTH, 1);
        assertEquals(String.format("%d-%02d-1", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1),
                day.getText().toString());
        assertEquals(0, highlighted(calendar.currentGrid));
        // After the rebuild, the period's own month sits in the third child, with all fifteen days
        // still coloured.
        assertEquals(15, highlighted((GridView) calendar.viewFlipper.getChildAt(2)));
    }

    @Test
    public void todayGoesBackToTodaysMonth() throws Exception {
        Calendar now = Calendar.getInstance();
        String month = String.format("%d-%02d-", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        Intent intent = new Intent().putExtra("startdate", month + "01").putExtra("enddate", month + "15");
        CalendarView calendar = Robolectric.buildActivity(CalendarView.class, intent).setup().get();
        // The listener is built on the activity and clicked with no view; it only has to reload
        // today's month.
        new TodayClickListener(calendar).onClick(null);
        assertEquals(month + now.get(Calendar.DAY_OF_MONTH),
                ((TextView) calendar.findViewById(R.id.day_message)).getText().toString());
        assertEquals(15, highlighted(calendar.currentGrid));
    }

    @Test
    public void mainGridRingRefusesANegativeProgress() {
        View item = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.gridviewadapter, null);
        MyProgressBar ring = item.findViewById(R.id.pbDownload);
        ring.setProgress(250);
        try {
            ring.setProgress(-1);
            // This AssertionError is not an IllegalArgumentException, so the catch below lets it
            // fail the test when no exception is thrown.
            throw new AssertionError("negative progress accepted");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("less than 0"));
        }
    }
}
