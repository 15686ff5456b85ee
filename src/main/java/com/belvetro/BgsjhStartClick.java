/*
 * Handles the start button of an alert raised from a login response. It reads the IMSIQZ flag from
 * the saved response text and checks the phone's subscriber ID. It then either returns to
 * MainActivity_V3 or opens bgsjhActitvity, passing the trimmed operator code, identifiers, whry
 * and the device list parsed from the same response. Every path finishes the login activity and
 * then dismisses the alert.
 */
package com.belvetro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.belvetro.activitybd.bgsjhActitvity;
import com.belvetro.main.MainActivity_V3;

import java.io.Serializable;
import java.util.List;

/** Dialog button: route by IMSIQZ flag. */
class BgsjhStartClick implements View.OnClickListener {
    /**
     * The raw server response kept from construction; it is parsed again on click for both the
     * flag and the device list.
     */
    private final String responseText;
    final LoginResponseCallback owner;

    BgsjhStartClick(LoginResponseCallback owner, String responseText) {
        this.owner = owner;
        this.responseText = responseText;
    }

    @Override
    public void onClick(View v) {
        // Only an IMSIQZ value of exactly "true" makes a SIM mandatory; any other value takes the
        // lenient branch below.
        if (ResponseParser.getValue("IMSIQZ", responseText).equals("true")) {
            // A null subscriber ID means no SIM can be read, so a no-SIM toast is shown and the
            // user goes back to the main screen instead.
            if (owner.activity.telephonyManager.getSubscriberId() == null) {
                Toast.makeText(owner.activity, "无sim卡",
                        Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(owner.activity, MainActivity_V3.class);
                owner.activity.startActivity(intent);
                owner.activity.finish();
            } else {
                Intent intent = new Intent(owner.activity, bgsjhActitvity.class);
                Bundle bundle = new Bundle();
                // The list goes into the bundle as Serializable, so the receiver reads it back
                // under the key deviceList.
                List<String> list = ResponseParser.getDeviceList(responseText);
                bundle.putString("czry_dm", owner.activity.nameEdit.getText().toString().trim());
                bundle.putString("imsi", owner.activity.imsi);
                bundle.putString("imei", owner.activity.imei);
                bundle.putString("whry", owner.activity.whry);
                bundle.putSerializable("deviceList", (Serializable) list);
                intent.putExtras(bundle);
                owner.activity.startActivity(intent);
                owner.activity.finish();
            }
        } else {
            // Without the SIM requirement, a missing subscriber ID still opens the screen, but
            // with a built imsi value and no imei extra in the bundle.
            if (owner.activity.telephonyManager.getSubscriberId() == null) {
                Intent intent = new Intent(owner.activity, bgsjhActitvity.class);
                Bundle bundle = new Bundle();
                List<String> list = ResponseParser.getDeviceList(responseText);
                bundle.putString("czry_dm", owner.activity.nameEdit.getText().toString().trim());
                // Uses the untrimmed name text and the device ID, for example name "abc" and
                // device ID "123" give "abc-123".
                bundle.putString("imsi", owner.activity.nameEdit.getText().toString() + "-" + owner.activity.telephonyManager.getDeviceId());
                bundle.putString("whry", owner.activity.whry);
                bundle.putSerializable("deviceList", (Serializable) list);
                intent.putExtras(bundle);
                owner.activity.startActivity(intent);
                owner.activity.finish();
            } else {
                Intent intent = new Intent(owner.activity, bgsjhActitvity.class);
                Bundle bundle = new Bundle();
                List<String> list = ResponseParser.getDeviceList(responseText);
                bundle.putString("czry_dm", owner.activity.nameEdit.getText().toString().trim());
                bundle.putString("imsi", owner.activity.imsi);
                bundle.putString("imei", owner.activity.imei);
                bundle.putString("whry", owner.activity.whry);
                bundle.putSerializable("deviceList", (Serializable) list);
                intent.putExtras(bundle);
                owner.activity.startActivity(intent);
                owner.activity.finish();
            }
        }
        // Runs after startActivity and finish on every path, so the alert is closed whichever
        // screen was chosen.
        owner.activity.canclebuttonAlert();
    }
}
