/*
 * Checks that ZongHeChaXunActivity builds one table row per flag extra set to "true". Each row
 * starts HoWebViewforSssr with its own lx code and a PATH that names its page.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: combined query pages (ZongHeChaXunActivity, hub tile 10), one row per flag that is "true". */
@RunWith(RobolectricTestRunner.class)
public class CombinedQueryTest {
    @Test
    public void flaggedRowsOpenTheirServletPages() {
        AppConfig.operatorCode = "U01";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZongHeChaXunActivity.class)
                .putExtra("sfxsszrs_kqssjk", "false").putExtra("sfxsszrs_kqjk", "true")
                .putExtra("sfxsszrs_qdtj_y", "true");
        ZongHeChaXunActivity a = Robolectric.buildActivity(ZongHeChaXunActivity.class, intent).setup().get();
        ViewGroup table = (ViewGroup) a.findViewById(R.id.tableView);
        // With one flag false and two true, the table holds row, divider, row, so the second row
        // is child 2.
        assertEquals(3, table.getChildCount());               // two rows and a divider

        table.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The target class is compared by its name string. lx is "1" for the first row and "2" for
        // the second, and PATH is matched on a fragment only.
        assertEquals("com.belvetro.tool.HoWebViewforSssr", next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("lx"));
        assertEquals(true, next.getStringExtra("PATH").contains("showSjjk&hideback=0&kqbz=5"));

        table.getChildAt(2).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("lx"));
        assertEquals(true, next.getStringExtra("PATH").contains("show_szrs_oper_y_qdqt"));
    }
}
