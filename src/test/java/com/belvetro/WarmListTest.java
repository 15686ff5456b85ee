/*
 * Feeds the information menu a "result" extra of permission tags, then checks that only rows whose
 * tag is "true" appear and that each one opens its screen.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvetro.tool.WebViewActivity;
import com.belvetro.warm.activity.NsrhjqkcxActivity;
import com.selvotix.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: the tax-related information menu of grid 3, rows as the permission tags of its "result" allow. */
@RunWith(RobolectricTestRunner.class)
public class WarmListTest {
    @Test
    public void onlyPermittedRowsShowAndOpenTheirPages() {
        // operatorCode is static and is read when the page row is clicked; it ends the address as
        // czry_dm.
        AppConfig.operatorCode = "G001";
        // Two of the three tags are true, so the menu holds exactly two rows and the false one is
        // left out.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Activity_warm_list.class).putExtra("result",
                "<CODE>100</CODE><XSQXNSRHJQKCX>true</XSQXNSRHJQKCX><XSQXDHNSRXXCX>false</XSQXDHNSRXXCX><XSQXHGQK>true</XSQXHGQK>");
        Activity_warm_list a = Robolectric.buildActivity(Activity_warm_list.class, start).setup().get();
        assertEquals(2, a.tableView.getCount());

        Screens.click(a.tableView, "纳税人户籍情况查询");
        assertEquals(NsrhjqkcxActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A row backed by a web page opens WebViewActivity with the full address in "PATH" rather
        // than starting a screen of its own.
        Screens.click(a.tableView, "户管情况");
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://203.0.113.10:8080/ydsw_webservice/GSJ_YDSW_DM_JBQK_SERVLET?method=getHgjbqk&hideback=0&czry_dm=G001",
                page.getStringExtra("PATH"));
    }
}
