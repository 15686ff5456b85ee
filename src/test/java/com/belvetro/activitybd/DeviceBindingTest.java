/*
 * Drives the device screens shown after login: changing the device, the number or both, and the
 * first binding. afterLogin builds the extras these screens read, including a device list whose
 * one active entry supplies sjxx_id. Each submit validates the phone field first, then posts a V3
 * change call and shows a result alert. On success the alert's OK opens MainActivity_V3 and closes
 * the screen; on the refused first binding it finishes with result code 104.
 */
package com.belvetro.activitybd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belvetro.main.MainActivity_V3;
import com.welrozo.R;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer.Call;
import testsupport.StandIn;

/** Device binding after the login's codes bgsj, bgsjh, bgsjxx, and the first binding (bdSjxx). */
@RunWith(RobolectricTestRunner.class)
public class DeviceBindingTest {
    @Rule
    public StandIn server = new StandIn("services");

    /** The extras LoginResponseCallback gives these screens. */
    private static Intent afterLogin() {
        // Each entry is an XML-like fragment: SBZT 1 marks the device in use, whose SJXX_ID "D1"
        // is what the change calls send, while SBZT 0 is the retired one.
        ArrayList<String> devices = new ArrayList<String>();
        devices.add("<SBZT>0</SBZT><SBMC>旧手机</SBMC><SJXX_ID>D0</SJXX_ID>");
        devices.add("<SBZT>1</SBZT><SBMC>工作手机</SBMC><SJXX_ID>D1</SJXX_ID>");
        return new Intent().putExtra("czry_dm", "G0001").putExtra("imsi", "460001234567890")
                .putExtra("imei", "860000000000001").putExtra("whry", "审核员甲")
                .putExtra("sblx", "1").putExtra("deviceList", devices);
    }

    /**
     * The alerts use a custom layout, so their text is read from tvmsg rather than the dialog's
     * own message.
     */
    private static String alertText() {
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvmsg)).getText().toString();
    }

    /** The success alert names the reviewer; its OK goes to the main screen and closes this one. */
    private static void okGoesToMainScreen(Activity screen) {
        assertTrue(alertText(), alertText().contains("审核员甲"));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(MainActivity_V3.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeOfDeviceIsSent() throws Exception {
        bgsjActitvity screen = Robolectric.buildActivity(bgsjActitvity.class, afterLogin()).setup().get();
        screen.phoneEditText.setText("13800000000");
        screen.reasonEditText.setText("换手机");
        screen.findViewById(R.id.btn_submitgf2).performClick();
        // The call is made in the background and the alert appears when it answers, so the test
        // waits for the alert before reading the call.
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Call call = server.lastCall("bgSjxxImeiV3");
        assertEquals("G0001", call.value("yhdm"));
        assertEquals("D1", call.value("sjxx_id"));
        assertEquals("860000000000001", call.value("imei"));
        okGoesToMainScreen(screen);
    }

    @Test
    public void phoneNumberIsCheckedBeforeSending() throws Exception {
        bgsjActitvity screen = Robolectric.buildActivity(bgsjActitvity.class, afterLogin()).setup().get();
        // Validation runs in order: an empty number gets the required-field alert, and a
        // seven-digit one the format alert. Neither sends anything.
        screen.findViewById(R.id.btn_submitgf2).performClick();
        assertEquals("手机号码为必填项！", alertText());
        screen.phoneEditText.setText("1380000");
        screen.findViewById(R.id.btn_submitgf2).performClick();
        assertEquals("请输入正确的手机号码！", alertText());
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void noActiveDeviceSendsNoChangeOfDevice() throws Exception {
        Intent start = afterLogin();
        start.getStringArrayListExtra("deviceList").remove(1); // only the retired phone (SBZT 0) is left
        bgsjActitvity screen = Robolectric.buildActivity(bgsjActitvity.class, start).setup().get();
        screen.phoneEditText.setText("13800000000");
        screen.findViewById(R.id.btn_submitgf2).performClick();
        // With no SBZT 1 entry there is no device to change, so the submit sends no call even with
        // a valid number.
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void changeOfNumberIsSent() throws Exception {
        bgsjhActitvity screen = Robolectric.buildActivity(bgsjhActitvity.class, afterLogin()).setup().get();
        screen.oldPhoneEditText.setText("13800000000");
        screen.newPhoneEditText.setText("13900000000");
        screen.findViewById(R.id.btn_submitgf3).performClick();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The number change sends the new number with the login's imsi, not its imei.
        assertEquals("13900000000", server.lastCall("bgSjxxImsiV3").value("sjNew"));
        assertEquals("460001234567890", server.lastCall("bgSjxxImsiV3").value("imsi"));
        okGoesToMainScreen(screen);
    }

    @Test
    public void changeOfBothIsSent() throws Exception {
        bgsjxxActitvity screen = Robolectric.buildActivity(bgsjxxActitvity.class, afterLogin()).setup().get();
        screen.newPhoneInput.setText("13900000000");
        screen.findViewById(R.id.btn_submitgf5).performClick();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Call call = server.lastCall("bgSjxxImxxV3");
        assertEquals("13900000000", call.value("sjNew"));
        // Changing both sends the active device's id together with the device type passed as sblx.
        assertEquals("D1", call.value("sjxx_id"));
        assertEquals("1", call.value("sblx"));
        okGoesToMainScreen(screen);
    }

    @Test
    public void refusedFirstBindingReturnsToTheCaller() throws Exception {
        // The first binding reads the user code from "editName", not "czry_dm", and needs no
        // device list.
        Intent start = new Intent().putExtra("editName", "G0001").putExtra("imsi", "460001234567890")
                .putExtra("imei", "860000000000001");
        NewActitvity screen = Robolectric.buildActivity(NewActitvity.class, start).setup().get();
        ((EditText) screen.findViewById(R.id.et_tel22)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.bangdingsbei)).setText("工作手机");
        screen.findViewById(R.id.btn_submitgf).performClick();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("工作手机", server.lastCall("bdSjxx").value("device"));
        // The data refuses this binding, so the alert shows the refusal and its OK finishes the
        // screen with result code 104 instead of opening the main screen.
        assertEquals("该手机已绑定", alertText());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(104, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
