/*
 * Handles the server's reply to a coordinate save. It logs the raw text, closes the activity's
 * progress dialog, and shows a toast chosen by the reply. A null or empty reply shows the network
 * error message.
 */
package com.belvetro.coordinatecorrection;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback2;
import com.welrozo.R;

/**
 * 经纬度上传结果
 *
 */
public class SaveResultCallback implements ResultCallback2 {

    final Coordinatecorrection_Map owner;
    public SaveResultCallback(Coordinatecorrection_Map instance) {
        owner = instance;
    }

    @Override
    public void onResult(String json) {
        Log.i("税源坐标校正保存", String.valueOf(json));
        // The dialog is closed before any branch runs, so it closes on failure as well as on
        // success.
        owner.cancleCommonDialog();
        if (json == null || json.equals("")) {
            Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (json.length() > 0) {
            // Exactly "1" means the save worked. "fail" shows the network error message. Any other
            // text, for example "0", shows 保存失败!.
            if (json.equals("fail")) {
                Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed),
                        Toast.LENGTH_SHORT).show();
            } else if (json.equals("1")) {
                Toast.makeText(owner.context, "保存成功!",
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(owner.context, "保存失败!",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
        }
    }

}
