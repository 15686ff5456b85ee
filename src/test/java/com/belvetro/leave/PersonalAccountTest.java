/*
 * Checks the personal growth account screens, which start web pages built on one servlet URL with
 * the operator code appended as czry_dm. One test follows a table row to its page and confirms the
 * WebView loads exactly the PATH extra. The other opens the attendance page directly and feeds a
 * script alert to its chrome client, which must raise a native alert with the same text.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 8: personal growth account (GrcczhActivity, hub tile 11) and its servlet pages. */
@RunWith(RobolectricTestRunner.class)
public class PersonalAccountTest {
    /**
     * Expected base of every page URL. The doubled slash is part of the string the screens are
     * expected to build.
     */
    private static final String SERVLET = "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET";

    @Before
    public void login() {
        // The operator code ends up in each URL as czry_dm=U01.
        AppConfig.operatorCode = "U01";
    }

    @Test
    public void rowOpensItsServletPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrcczhActivity.class).putExtra("bpjrname", "");
        GrcczhActivity a = Robolectric.buildActivity(GrcczhActivity.class, intent).setup().get();
        ViewGroup table = (ViewGroup) a.findViewById(R.id.tableView);
        table.getChildAt(2).performClick();                  // row 1 (rows are split by dividers)
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(grcczh_xq_Activity_HP.class.getName(), next.getComponent().getClassName());
        // Row 1 builds SERVLET + "?method=showGrxx&czry_dm=U01&bz=grzw".
        assertEquals(SERVLET + "?method=showGrxx&czry_dm=U01&bz=grzw", next.getStringExtra("PATH"));

        grcczh_xq_Activity_HP page = Robolectric.buildActivity(grcczh_xq_Activity_HP.class, next).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webview);
        // The page must load the PATH extra unchanged.
        assertEquals(next.getStringExtra("PATH"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void attendancePageShowsTheScriptAlert() {
        // Tile 12 of the hub: the attendance page with the operator code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), grcczh_xq_Activity.class)
                .putExtra("PATH", SERVLET + "?method=getBm&czry_dm=U01").putExtra("title", "考勤情况查询");
        grcczh_xq_Activity page = Robolectric.buildActivity(grcczh_xq_Activity.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webview);
        assertEquals(SERVLET + "?method=getBm&czry_dm=U01", shadowOf(web).getLastLoadedUrl());
        // Calls onJsAlert by hand with a null JsResult. The chrome client must still show an
        // AlertDialog carrying the message.
        shadowOf(web).getWebChromeClient().onJsAlert(web, "", "已保存", null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("已保存", shadowOf(alert).getMessage().toString());
    }
}
