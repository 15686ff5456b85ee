/*
 * Starts the settings-area activities directly by Intent under Robolectric, with `StandIn` serving
 * the "start" data and recording the requests. The first test checks that each screen loads and
 * shows its reply. The second switches to the "services" data so the binding request is refused,
 * and checks that the form stays open.
 */
package com.belvetro.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.StandIn;

/** The com.belvetro.set screens nothing starts: started by their Intent, they load from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SetScreensTest {
    @Rule
    public StandIn server = new StandIn("start");

    @Test
    public void profileAndUpdateScreensShowTheirReplies() throws Exception {
        // `queryxtwh` takes this code as `nsrsbh`, as asserted next.
        AppConfig.staffCode = "S01";
        SettingActivity profile = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A filled QQ field means the profile reply has been applied; the phone field is filled
        // from the same reply.
        StandIn.waitFor(() -> profile.qqInput.getText().length() > 0);
        assertEquals("S01", server.lastCall("queryxtwh").value("nsrsbh"));
        assertEquals("13800000000", profile.phoneInput.getText().toString());
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        // The update screen sends the platform as `info1` to `versionUpdate` and shows the
        // new-version prompt from the reply.
        StandIn.waitFor(() -> update.contentText.getText().toString().equals("检测到新的版本，是否立即更新？"));
        assertEquals("android", server.lastCall("versionUpdate").value("info1"));
        assertEquals("填写手机号码", ((android.widget.TextView) Robolectric.buildActivity(SettingPhoneActivity.class)
                .setup().get().findViewById(R.id.top_title_text)).getText().toString());
        // Binding is built with `checkCode` "bgsj" only to see it set up without throwing; nothing
        // about it is asserted.
        Robolectric.buildActivity(Binding.class, new android.content.Intent().putExtra("checkCode", "bgsj")).setup();
    }

    @Test
    public void refusedBindingStaysOnTheForm() throws Exception {
        server.useData("services"); // bdSjxx answers opres false
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The subscriber and device ids are set before the screen is built, so they are present
        // whenever the binding screen reads them.
        shadowOf(phone).setSubscriberId("IMSI1");
        shadowOf(phone).setDeviceId("IMEI1");
        Binding binding = Robolectric.buildActivity(Binding.class,
                new android.content.Intent().putExtra("checkCode", "xyh")).setup().get();
        binding.phoneInput.setText("13800000000");
        binding.findViewById(R.id.btn_submit).performClick();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Dismissing the refusal dialog must neither start another screen nor finish the activity.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
        assertNull(shadowOf(binding).getNextStartedActivity());
        assertFalse(binding.isFinishing());
    }
}
