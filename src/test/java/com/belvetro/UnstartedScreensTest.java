/*
 * Starts screens that no other screen launches, building each one from an Intent or with no
 * extras, and checks what they show and which service calls they make. Most tests type into
 * EditTexts, press a submit view and wait with Background.settle. They then read the host and
 * named values of the call the StandIn rule recorded from the "belvetro/unstarted" data. AppConfig
 * static fields are set before a screen is built, because the screens read them while loading.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belvetro.tool.Activity_fpcx;
import com.belvetro.tool.MapActivity;
import com.belvetro.tool.NewWebViewActivity;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.CaptchaGenerator;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer.Call;
import testsupport.StandIn;

/** Job 13: the screens nothing starts, each started by its Intent. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {
    @Rule
    public StandIn server = new StandIn("belvetro/unstarted");

    /**
     * Text of any TextView by id; EditTexts qualify too, since EditText extends TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void unbindingChecksThePhoneAndSendsTheDevice() throws Exception {
        // The permission and the device id are set before the screen is built, since the unbind
        // call sends that id as "id".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        Activity_ChangeBangDing a = Robolectric.buildActivity(Activity_ChangeBangDing.class).setup().get();
        type(a, R.id.ed01, "zhang");
        type(a, R.id.ed02, "pw");
        type(a, R.id.ed03, "138");
        a.findViewById(R.id.butsubmit).performClick();
        // A three-digit number stops at an alert and sends nothing. Only the full eleven-digit
        // number goes out as "sjh".
        assertEquals("请输入正确的手机号码！", Screens.alert());
        type(a, R.id.ed03, "13800000000");
        a.findViewById(R.id.butsubmit).performClick();
        Background.settle(server, 1);
        Call call = server.lastCall("updateID");
        assertEquals("203.0.113.1:8080", call.host);
        assertEquals("zhang", call.value("username"));
        assertEquals("13800000000", call.value("sjh"));
        assertEquals("860000000000001", call.value("id"));
        // The reply text from the data is shown as an alert, and its OK closes the screen.
        assertEquals("UNBOUND", Screens.alert());
        Screens.alertOk();
        assertTrue(a.isFinishing());
    }

    @Test
    public void newsShowsItsText() throws Exception {
        // These extras are what the screen reads: with index 6 the header reads "通知公告", and "id"
        // is sent to getXwnr to fetch the body.
        Intent news = new Intent(RuntimeEnvironment.getApplication(), Activity_News.class)
                .putExtra("id", "X1").putExtra("bt", "Title").putExtra("time", "2014").putExtra("ly", "SD").putExtra("index", 6);
        Activity_News a = Robolectric.buildActivity(Activity_News.class, news).setup().get();
        Background.settle(server, 1);
        assertEquals("X1", server.lastCall("getXwnr").value("id"));
        assertEquals("通知公告", text(a, R.id.top_title_text));
        // The expected body keeps eight leading spaces, so trimming the text anywhere on its way
        // to the view would fail this check.
        assertEquals("        Body text", text(a, R.id.neirong));
    }

    @Test
    public void invoiceFlowQueryShowsTheBuyer() throws Exception {
        Activity_fpcx_comefrom a = Robolectric.buildActivity(Activity_fpcx_comefrom.class).setup().get();
        type(a, R.id.ed01, "137011234567");
        type(a, R.id.ed02, "12345678");
        type(a, R.id.ed03, CaptchaGenerator.getInstance().getCode());
        a.findViewById(R.id.startcheck).performClick();
        Background.settle(server, 1);
        Call call = server.lastCall("IwscxService_client");
        assertEquals("203.0.113.10:6001", call.host);
        // The invoice code is wrapped as an FPDM element inside the inf01 payload; the buyer name
        // from the reply is shown in tv0002.
        assertTrue(call.value("inf01").contains("<FPDM>137011234567</FPDM>"));
        assertEquals("ACME", text(a, R.id.tv0002));
    }

    @Test
    public void taxTasksAreLoadedAndSaved() throws Exception {
        // staffCode is static, so it must be set before building. The load sends it as swrydm and
        // fills ed15 from the reply.
        AppConfig.staffCode = "S9";
        TaxCategoryActivity a = Robolectric.buildActivity(TaxCategoryActivity.class).setup().get();
        Background.settle(server, 1);
        assertEquals("S9", server.lastCall("queryszrwswh").value("swrydm"));
        assertEquals("150", text(a, R.id.ed15));
        // With ed01 cleared, the saved strxx must begin with "01,0#", so an empty entry is sent as
        // 0 within the comma-and-hash pairs.
        type(a, R.id.ed01, "");
        a.findViewById(R.id.btn_kfly).performClick();
        Background.settle(server, 2);
        assertTrue(server.lastCall("szrwswh").value("strxx").startsWith("01,0#03,20#"));
    }

    @Test
    public void userInfoIsLoadedAndSaved() throws Exception {
        AppConfig.staffCode = "S9";
        UserInfoChangeActivity a = Robolectric.buildActivity(UserInfoChangeActivity.class).setup().get();
        Background.settle(server, 1);
        assertEquals("10001", text(a, R.id.ed01));
        type(a, R.id.ed03, "c@d.cn");
        a.findViewById(R.id.submit).performClick();
        Background.settle(server, 2);
        Call call = server.lastCall("xtwh");
        assertEquals("S9", call.value("nsrsbh"));
        // The phone is not typed: it comes from the loaded record and is sent back as "sj". The
        // success toast ends in a space, which the exact comparison needs.
        assertEquals("13800000000", call.value("sj"));
        assertEquals("c@d.cn", call.value("emile"));
        assertEquals("资料修改成功！ ", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void olderMapListsTheOfficesOfTheCity() throws Exception {
        MapActivity a = Robolectric.buildActivity(MapActivity.class).setup().get();
        Background.settle(server, 1);
        Call call = server.lastCall("getbsdt");
        // The older map needs no extras; it asks getbsdt for area 370100 on its own host and lists
        // the halls returned.
        assertEquals("203.0.113.38:8080", call.host);
        assertEquals("370100", call.value("in0"));
        assertNotNull(Screens.find(a.findViewById(R.id.listview), "Hall 38"));
    }

    @Test
    public void otherScreensOpenUnderTheirTitles() {
        // These screens are only built, not driven. Each check proves the layout inflates and that
        // the title or a key view is present.
        assertEquals("发 票 查 询", text(Robolectric.buildActivity(Activity_temp.class).setup().get(), R.id.top_title_text));
        assertNotNull(Robolectric.buildActivity(CheckOlddetilActivity.class).setup().get().findViewById(R.id.fpmc));
        assertNotNull(Robolectric.buildActivity(Activity_fpcx.class).setup().get().findViewById(R.id.startcheck));
        Intent page = new Intent(RuntimeEnvironment.getApplication(), NewWebViewActivity.class).putExtra("PATH", "http://203.0.113.10:6001/sscx_sj/fplx_request.jsp");
        assertEquals("发票流向查询", text(Robolectric.buildActivity(NewWebViewActivity.class, page).setup().get(), R.id.top_title_text));
    }
}
