/*
 * Checks the invoice query menu, whose rows depend on the getSubGnQx reply for the current
 * operator code. With "G001" there are three rows, and each opens its own screen. The login-only
 * row goes to LoginActivity or CheckOldActivity depending on AppConfig.isLoggedIn. With "G002"
 * there are two rows, and with "G003" there are none.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvetro.tool.HoWebViewActivity;
import com.belvetro.tool.WebViewActivity;
import com.selvotix.utils.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/** Job 1: the invoice query menu of grid 1 (getSubGnQx decides the third row). */
@RunWith(RobolectricTestRunner.class)
public class FpcxListTest {
    @Rule
    public StandIn server = new StandIn("belvetro/fpcx");

    private Activity_fpcx_list open(String operator) throws Exception {
        AppConfig.operatorCode = operator;
        int calls = server.calls().size();
        Activity_fpcx_list a = Robolectric.buildActivity(Activity_fpcx_list.class).setup().get();
        Background.settle(server, calls + 1);
        return a;
    }

    @Test
    public void permittedUserGetsThreeRowsThatOpenTheirPages() throws Exception {
        Activity_fpcx_list a = open("G001");
        assertEquals("G001", server.lastCall("getSubGnQx").value("czrydm"));
        assertEquals(3, a.tableView.getCount());

        Screens.click(a.tableView, "新版普通发票真伪中奖查询");
        Intent check = shadowOf(a).getNextStartedActivity();
        assertEquals(HoWebViewActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("http://invoice-query.example/WebRoot/fpcx/zjcx.jsp", check.getStringExtra("PATH"));

        Screens.click(a.tableView, "发票流向查询");
        Intent flow = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), flow.getComponent().getClassName());
        assertEquals("发票流向查询", flow.getStringExtra("title"));

        // The same row is clicked logged out and then logged in, to show the screen picks its
        // target from the static flag at click time. The flag is reset at the end because
        // AppConfig is shared by all tests in the process.
        AppConfig.isLoggedIn = false;
        Screens.click(a.tableView, "发票验旧预申请");
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AppConfig.isLoggedIn = true;
        Screens.click(a.tableView, "发票验旧预申请");
        assertEquals(CheckOldActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AppConfig.isLoggedIn = false;
    }

    @Test
    public void otherUsersGetTwoRowsAndRefusalGetsNone() throws Exception {
        assertEquals(2, open("G002").tableView.getCount());
        assertEquals(0, open("G003").tableView.getCount());
    }
}
