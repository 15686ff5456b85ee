/*
 * Checks that each entry of three menus starts the right screen, comparing the started Intent's
 * class name against an expected array in display order. The grid menus are clicked through their
 * adapter, and the table menu through its clickable child views. `clickRow` is shared with other
 * tests and skips the dividers by looking only at children that carry a click listener.
 */
package com.belvetro.policynews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.tool.WebViewActivity;
import com.callerix.zhongshui.activity.NFLActivity;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;
import com.zendevo.bsdh.BDDTActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 税务跟踪's grid, its 税费计算 grid and the 纳税人学堂 list each open their screens. */
@RunWith(RobolectricTestRunner.class)
public class SwgzMenuTest {

    /** Clicks item i of the list or grid and returns the class name the next Intent starts. */
    static Intent click(Activity activity, AbsListView list, int i) {
        // A real row view is passed in so handlers that read the clicked view still work; position
        // and id are both i.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void gridOpensEachScreen() {
        // The operator code ends up as the `czry_dm` parameter of the second entry's web page.
        AppConfig.operatorCode = "24401000011";
        SwgzActivity activity = Robolectric.buildActivity(SwgzActivity.class).setup().get();
        AbsListView grid = activity.findViewById(R.id.gridview);
        // The grid has seven entries, matching the seven targets in order.
        assertEquals(7, grid.getAdapter().getCount());
        Class<?>[] targets = {BsznActivity1.class, WebViewActivity.class, BDDTActivity.class, ZcsdActivity1.class,
                Nsrxt.class, Swgz_SyxgjIconform.class, NFLActivity.class};
        for (int i = 0; i < targets.length; i++) {
            Intent intent = click(activity, grid, i);
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
            // Entry 1 opens the generic web screen, so its page URL is checked as well as its
            // class.
            if (i == 1) {
                assertEquals("http://203.0.113.10:8080/ydsw_webservice/GSJ_YDSW_DM_JBQK_SERVLET"
                        + "?method=showNsrxt_ywgz_qylist&czry_dm=24401000011", intent.getStringExtra("PATH"));
            }
        }
    }

    @Test
    public void calculatorGridOpensEachCalculator() {
        Swgz_SyxgjIconform activity = Robolectric.buildActivity(Swgz_SyxgjIconform.class).setup().get();
        AbsListView grid = activity.findViewById(R.id.gridview);
        Class<?>[] targets = {ZnjzsActivity.class, Clgzsjs.class, Dkptfpsejs.class, Dkzzszyfpsejs.class, Clgzsjs_esc.class};
        // The calculator grid holds exactly as many entries as there are calculators listed.
        assertEquals(targets.length, grid.getAdapter().getCount());
        for (int i = 0; i < targets.length; i++) {
            assertEquals(targets[i].getName(), click(activity, grid, i).getComponent().getClassName());
        }
    }

    @Test
    public void schoolListOpensEachPart() {
        Nsrxt activity = Robolectric.buildActivity(Nsrxt.class).setup().get();
        UITableView table = activity.findViewById(R.id.tableView);
        // The table holds four rows; dividers are not counted.
        assertEquals(4, table.getCount());
        Class<?>[] targets = {NsrxtKcxx2.class, Nsrxt_Zxxx.class, Nsrxt_Kjxz.class, Nsrxtxqsj.class};
        for (int i = 0; i < targets.length; i++) {
            clickRow(table, i);
            assertEquals(targets[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Clicks row i of a UITableView (its clickable children, in order; dividers lie between). */
    static void clickRow(UITableView table, int i) {
        // n starts at -1 so the first clickable child becomes row 0. Because of the short-circuit
        // `&&`, n only advances on children with click listeners; for example, with children [row,
        // divider, row], row 1 is child 2.
        int n = -1;
        for (int c = 0; c < table.getChildCount(); c++) {
            View row = table.getChildAt(c);
            if (row.hasOnClickListeners() && ++n == i) {
                row.performClick();
                return;
            }
        }
        // Reached only when the table has fewer clickable rows than i + 1.
        throw new AssertionError("no row " + i);
    }
}
