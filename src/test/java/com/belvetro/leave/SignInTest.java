/*
 * Starts the sign-in screen directly, with an empty "bpjrname" extra and the operator code set on
 * AppConfig. It then checks the labels built from the "leave2" reply to szrs_kqsb_qdqt, which
 * reports a sign-in but no sign-out.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.StandIn;

/** Job 6: today's sign-in state under a live clock (KQActivity, hub tile 9). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public StandIn server = new StandIn("leave2");

    @Test
    public void showsSignInAndMissingSignOut() throws Exception {
        // operatorCode is a static field, so it is set before the activity is built. The qdqt call
        // is then asserted to send it as yhdm.
        AppConfig.operatorCode = "U01";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KQActivity.class).putExtra("bpjrname", "");
        ActivityController<KQActivity> c = Robolectric.buildActivity(KQActivity.class, intent).setup();
        KQActivity a = c.get();
        StandIn.waitFor(() -> a.loaded);
        assertEquals("U01", server.lastCall("szrs_kqsb_qdqt").value("yhdm"));
        // The trailing and leading spaces are part of the expected texts, so trimming these labels
        // would fail the checks.
        assertEquals("08:21:00 ", ((TextView) a.findViewById(R.id.sb_sj)).getText().toString());
        assertEquals(" -已签到", ((TextView) a.findViewById(R.id.sb_zt)).getText().toString());
        assertEquals(" -未签退", ((TextView) a.findViewById(R.id.xb_zt)).getText().toString());
        // The clock is live, so only the length of the date label is checked; 10 characters fit a
        // yyyy-MM-dd form.
        assertEquals(10, ((TextView) a.findViewById(R.id.txt_kq_nyr)).getText().length());
    }
}
