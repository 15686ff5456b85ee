/*
 * Drives the tools menu (Activity_Tool) and the screens it leads to, clicking labelled rows and
 * reading the Intent each click starts. Each test builds a screen with setup(), acts on it, then
 * builds the next activity from the Intent it started, so a chain of screens is checked one step
 * at a time. The StandIn rule, loaded from the "belvetro/tool" data, records the service calls the
 * screens make. Tests read those calls through lastCall after Background.settle has run.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import com.belvetro.tool.Activity_AddressList;
import com.belvetro.tool.Activity_Ggcx_Common;
import com.belvetro.tool.Activity_Ggcx_CommonDetail;
import com.belvetro.tool.AreaActivity;
import com.belvetro.tool.GgcxActivity;
import com.belvetro.tool.HelpMe;
import com.belvetro.tool.OfflineDownload;
import com.belvetro.tool.RoutePlanActivity;
import com.belvetro.tool.Tools_share;
import com.belvetro.tool.WebViewActivity;
import com.selvotix.utils.CaptchaGenerator;
import com.weldabex.ui.CalendarView;
import com.welrozo.R;
import com.zxing.activity.CaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer.Call;
import testsupport.StandIn;

/** Job 6: the tax tools of grid 7. */
@RunWith(RobolectricTestRunner.class)
public class ToolTest {
    /**
     * Recorded calls and canned answers come from the "belvetro/tool" data unless a test switches
     * it with useData, as the calendar test does.
     */
    @Rule
    public StandIn server = new StandIn("belvetro/tool");

    /**
     * Pops one started Intent and returns its target class name. If the click started nothing,
     * getNextStartedActivity returns null and this throws, so each click has to be checked
     * straight after it.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Reads the shared header view top_title_text; the cast assumes the screen's layout includes
     * that header.
     */
    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.top_title_text)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreensScanDialAndHelp() {
        Activity_Tool a = Robolectric.buildActivity(Activity_Tool.class).setup().get();
        ShadowActivity shadow = shadowOf(a);
        Screens.click(a.tableView, "公共查询");
        assertEquals(GgcxActivity.class.getName(), started(a));
        Screens.click(a.tableView, "办税地图");
        assertEquals(AreaActivity.class.getName(), started(a));
        Screens.click(a.tableView, "联系我们");
        assertEquals(HelpMe.class.getName(), started(a));
        Screens.click(a.tableView, "离线地图下载");
        assertEquals(OfflineDownload.class.getName(), started(a));
        Screens.click(a.tableView, "移动办税分享");
        assertEquals(Tools_share.class.getName(), started(a));

        Screens.click(a.tableView, "税法宣传二维码扫描");
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(20, scan.requestCode);
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "www.example.cn/a"));
        assertEquals("http://www.example.cn/a", shadow.getNextStartedActivity().getDataString());
        Screens.click(a.tableView, "税法宣传二维码扫描");
        scan = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "https://www.example.cn/a"));
        assertEquals("https://www.example.cn/a", shadow.getNextStartedActivity().getDataString());

        // Dialling waits for a confirm alert, and only its OK starts ACTION_DIAL with a tel: URI.
        // ACTION_DIAL opens the dialler with the number filled in and does not place the call.
        Screens.click(a.tableView, "咨询12366");
        assertEquals("马上拨打12366？", Screens.alert());
        Screens.alertOk();
        Intent dial = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12366", dial.getDataString());

        // The help row has no screen of its own: it starts WebViewActivity, and building that from
        // the Intent shows the title and the bundled asset page it was given.
        Screens.click(a.tableView, "帮助中心");
        Intent help = shadow.getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, help).setup().get();
        assertEquals("帮助中心", title(page));
        assertEquals("file:///android_asset/help_swry.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void filingCalendarOpensOnTheFilingPeriod() throws Exception {
        Activity_Tool a = Robolectric.buildActivity(Activity_Tool.class).setup().get();
        Screens.click(a.tableView, "征期日历");
        // The calendar is started only once the period request has answered, so the Intent is read
        // after settle; both dates come from the loaded data.
        Background.settle(server, 1);
        Intent calendar = shadowOf(a).getNextStartedActivity();
        assertEquals(CalendarView.class.getName(), calendar.getComponent().getClassName());
        assertEquals("2014-05-01", calendar.getStringExtra("startdate"));
        assertEquals("2014-05-15", calendar.getStringExtra("enddate"));

        // With data holding no dates, the same click ends in a failure toast. The count passed to
        // settle is 2 because this is the test's second request.
        server.useData("belvetro/tool_nodates");
        Screens.click(a.tableView, "征期日历");
        Background.settle(server, 2);
        assertEquals("征期日期获取失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publicQueryChecksTheCaptchaAndListsTheAnswer() throws Exception {
        GgcxActivity menu = Robolectric.buildActivity(GgcxActivity.class).setup().get();
        Screens.click(menu.findViewById(R.id.tableView), "纳税人状态查询");
        Intent form = shadowOf(menu).getNextStartedActivity();
        // The query menu tells the shared form which query to run through the int extra "kind".
        // Kind 2 gives the form checked below, with its title and service code.
        assertEquals(2, form.getIntExtra("kind", -1));
        Activity_Ggcx_Common common = Robolectric.buildActivity(Activity_Ggcx_Common.class, form).setup().get();
        assertEquals("纳税人状态查询", title(common));
        ((EditText) common.findViewById(R.id.ed01)).setText("370101");
        ((EditText) common.findViewById(R.id.ed03)).setText("wrong!");
        // A wrong captcha stops at an alert before any request is made. The second try types the
        // code CaptchaGenerator.getInstance() reports, so the form goes on to start the detail
        // screen.
        common.findViewById(R.id.startcheck).performClick();
        assertEquals("验证码错误！", Screens.alert());
        ((EditText) common.findViewById(R.id.ed03)).setText(CaptchaGenerator.getInstance().getCode());
        common.findViewById(R.id.startcheck).performClick();

        Intent result = shadowOf(common).getNextStartedActivity();
        Activity_Ggcx_CommonDetail detail = Robolectric.buildActivity(Activity_Ggcx_CommonDetail.class, result).setup().get();
        // The detail screen sends the query, so the call is read only after that screen is built
        // and settled. The in0 payload must carry both the service code and the typed number.
        Background.settle(server, 1);
        Call call = server.lastCall("IwscxService_client");
        assertEquals("203.0.113.10:6001", call.host);
        assertTrue(call.value("in0").contains("WSSSCX.GT3.NSRZTCX"));
        assertTrue(call.value("in0").contains("370101"));
        assertNotNull(Screens.find(detail.findViewById(R.id.listview), "ACME"));
    }

    @Test
    public void taxOfficeMapListsOfficesAndPlansTheRoute() throws Exception {
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class).setup().get();
        area.findViewById(R.id.sd_jinan).performClick();
        Intent city = shadowOf(area).getNextStartedActivity();
        Activity_AddressList offices = Robolectric.buildActivity(Activity_AddressList.class, city).setup().get();
        Background.settle(server, 1);
        // Tapping the Jinan area passes its area code on, and the office list sends it as in0 to
        // getbsdt; Qingdao, checked at the end, passes 370200 as "ssdm".
        assertEquals("370100", server.lastCall("getbsdt").value("in0"));
        assertEquals("济南", title(offices));

        Screens.click(offices.findViewById(R.id.listview), "Jinan Hall");
        Intent route = shadowOf(offices).getNextStartedActivity();
        assertEquals(RoutePlanActivity.class.getName(), route.getComponent().getClassName());
        RoutePlanActivity plan = Robolectric.buildActivity(RoutePlanActivity.class, route).setup().get();
        MapView map = (MapView) plan.findViewById(R.id.bmapView);
        // Markers are added after setup returns, so the test polls until both exist before reading
        // the one at index 1.
        StandIn.waitFor(() -> map.getMap().getMarkers().size() == 2);
        assertEquals("Jinan Hall", title(plan));
        assertEquals(36.6, map.getMap().getMarkers().get(1).getPosition().latitude, 1e-9);

        area.findViewById(R.id.sd_qingdao).performClick();
        assertEquals("370200", shadowOf(area).getNextStartedActivity().getStringExtra("ssdm"));
    }
}
