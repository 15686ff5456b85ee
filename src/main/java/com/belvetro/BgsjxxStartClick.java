/*
 * Handles the start button of a login-response alert by routing to the device-info screen. The
 * IMSIQZ flag in the saved response decides whether a missing SIM blocks entry. When a SIM is
 * required but absent, the user goes back to MainActivity_V3. Otherwise bgsjxxActitvity opens with
 * the operator code, identifiers, an sblx marker, whry and the parsed device list. Each path
 * finishes the login activity before the alert is dismissed.
 */
package com.belvetro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.belvetro.activitybd.bgsjxxActitvity;
import com.belvetro.main.MainActivity_V3;

import java.io.Serializable;
import java.util.List;

/** Dialog button: route by IMSIQZ flag to the device-info screen. */
class BgsjxxStartClick implements View.OnClickListener {
    private final String responseText;
    final LoginResponseCallback owner;

    BgsjxxStartClick(LoginResponseCallback owner, String responseText) {
        this.owner = owner;
        this.responseText = responseText;
    }

    @Override
    public void onClick(View v) {
        // Only the exact text "true" enforces the SIM check; any other value allows entry without
        // a SIM.
        if (ResponseParser.getValue("IMSIQZ", responseText).equals("true")) {
            // A null subscriber ID is read as no SIM present.
            if (owner.activity.telephonyManager.getSubscriberId() == null) {
                Toast.makeText(owner.activity, "无sim卡",
                        Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(owner.activity, MainActivity_V3.class);
                owner.activity.startActivity(intent);
                owner.activity.finish();
            } else {
                Intent intent = new Intent(owner.activity, bgsjxxActitvity.class);
                Bundle bundle = new Bundle();
                List<String> list = ResponseParser.getDeviceList(responseText);
                bundle.putString("czry_dm", owner.activity.nameEdit.getText().toString().trim());
                bundle.putString("imsi", owner.activity.imsi);
                // sblx is "1" whenever a subscriber ID exists and "2" only on the no-SIM path
                // below.
                bundle.putString("sblx", "1");
                // In this branch the imei is read live from the telephony manager instead of from
                // the cached imei field.
                bundle.putString("imei", owner.activity.telephonyManager.getDeviceId());
                bundle.putString("whry", owner.activity.whry);
                bundle.putSerializable("deviceList", (Serializable) list);
                intent.putExtras(bundle);
                owner.activity.startActivity(intent);
                owner.activity.finish();
            }
        } else {
            // Without the SIM requirement, a missing subscriber ID still opens the screen, using a
            // built imsi value.
            if (owner.activity.telephonyManager.getSubscriberId() == null) {
                Intent intent = new Intent(owner.activity, bgsjxxActitvity.class);
                Bundle bundle = new Bundle();
                List<String> list = ResponseParser.getDeviceList(responseText);
                bundle.putString("czry_dm", owner.activity.nameEdit.getText().toString().trim());
                // Joins the untrimmed name text and the cached imei, for example "abc" and "123"
                // give "abc-123".
                bundle.putString("imsi", owner.activity.nameEdit.getText().toString() + "-" + owner.activity.imei);
                bundle.putString("imei", owner.activity.imei);
                // Marks the no-SIM case, unlike the "1" used when a subscriber ID exists.
                bundle.putString("sblx", "2");
                bundle.putString("whry", owner.activity.whry);
                bundle.putSerializable("deviceList", (Serializable) list);
                intent.putExtras(bundle);
                owner.activity.startActivity(intent);
                owner.activity.finish();
            } else {
                Intent intent = new Intent(owner.activity, bgsjxxActitvity.class);
                Bundle bundle = new Bundle();
                List<String> list = ResponseParser.getDeviceList(responseText);
                bundle.putString("czry_dm", owner.activity.nameEdit.getText().toString().trim());
                bundle.putString("imsi", owner.activity.imsi);
                bundle.putString("imei", owner.activity.imei);
                bundle.putString("sblx", "1");
                bundle.putString("whry", owner.activity.whry);
                bundle.putSerializable("deviceList", (Serializable) list);
                intent.putExtras(bundle);
                owner.activity.startActivity(intent);
                owner.activity.finish();
            }
        }
        // Reached after startActivity and finish on all three paths, so the alert is always
        // dismissed.
        owner.activity.canclebuttonAlert();
    }
}
