/*
 * Walks the menu customisation round trip. The main grid, built from a saved three-entry list plus
 * a trailing item 13, opens the customisation screen. There the grid is edited by a tap that
 * removes, a tap in the add list and a held drag. Closing the screen returns result 102, and the
 * main grid then shows the new order. ids flattens an item list to integer ids so whole orders
 * compare at once, and touch sends one synthetic event aimed at a child's centre.
 */
package com.belvetro.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StandIn;

/** Job 1: menu customisation (grid 13) saves the menu list the main grid reads; result 102 refreshes it. */
@RunWith(RobolectricTestRunner.class)
public class CustomizationTest {
    @Rule
    public StandIn server = new StandIn("mainscreens-empty");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppConfig.isLoggedIn = true;
        AppConfig.gestureLockOn = false;
        AppConfig.operatorCode = "U01";
        AppConfig.showFeature4 = AppConfig.showFeature6 = true;
        AppConfig.showFeature9 = AppConfig.showFeature11 = AppConfig.showFeature12 = AppConfig.showFeature14 = AppConfig.showFeature24 = false;
        app.getSharedPreferences("U01", 0).edit()
                .putString("menus", "<OBJ><menu>1</menu></OBJ><OBJ><menu>4</menu></OBJ><OBJ><menu>7</menu></OBJ>").commit();
    }

    private static List<Integer> ids(List<? extends java.util.Map<String, Object>> items) {
        List<Integer> ids = new ArrayList<Integer>();
        for (java.util.Map<String, Object> item : items) {
            // Going through toString accepts an id stored as any object whose text is a number,
            // whether Integer or String.
            ids.add(Integer.valueOf(item.get("id").toString()));
        }
        return ids;
    }

    private static void touch(View v, int action, View child) {
        // The point is the child's centre in the parent's coordinates; for example, a child at
        // left 0 and 100 wide gives x = 50.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void removeAddAndDragAreSavedAndTheMainGridFollows() throws Exception {
        MainActivity_V3 main = Robolectric.buildActivity(MainActivity_V3.class, new Intent()).setup().get();
        assertEquals(Arrays.asList(1, 4, 7, 13), ids(main.menuItems));
        int pos = ids(main.menuItems).indexOf(13);
        main.menuGrid.performItemClick(main.menuGrid.getAdapter().getView(pos, null, main.menuGrid), pos, pos);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomizationV3.class.getName(), open.getComponent().getClassName());

        CustomizationV3 custom = Robolectric.buildActivity(CustomizationV3.class, open).setup().get();
        DragGridView grid = custom.findViewById(R.id.dgv_mymenus);
        // The trailing -1 entry stays last through every edit below; the tap on position 0 removes
        // menu 1.
        assertEquals(Arrays.asList(1, 4, 7, -1), ids(custom.gridItems));
        grid.performItemClick(null, 0, 0);
        ListView add = custom.findViewById(R.id.lv_add);
        // The add list is indexed by position, so the click uses where 6 sits in availableMenus
        // rather than a fixed row.
        int six = custom.availableMenus.indexOf(6);
        add.performItemClick(null, six, six);
        assertEquals(Arrays.asList(4, 7, 6, -1), ids(custom.gridItems));

        // Pending main-looper work runs first, because the touches below pick children by their
        // laid-out bounds.
        shadowOf(Looper.getMainLooper()).idle();
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(0));
        // The one-second pause holds the press on child 0 before it moves onto child 1, and the
        // drop swaps 4 and 7.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(1));
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(1));
        assertEquals(Arrays.asList(7, 4, 6, -1), ids(custom.gridItems));

        custom.findViewById(R.id.iv_back).performClick();
        assertEquals(102, shadowOf(custom).getResultCode());
        // The result is fed back by hand with the intent that opened the screen. The main grid
        // then reloads the saved list, with 13 still appended.
        shadowOf(main).receiveResult(open, 102, null);
        assertEquals(Arrays.asList(7, 4, 6, 13), ids(main.menuItems));
    }
}
