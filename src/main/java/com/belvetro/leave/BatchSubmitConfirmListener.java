/*
 * Confirm handler for the batch appeal. It closes the alert and, if the activity's canAppeal flag
 * allows, opens SBXQActivity for a result with request code 100, passing the opinion, id, dates
 * and returnFlag as extras. Otherwise it shows a long toast and starts nothing.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welrozo.R;

class BatchSubmitConfirmListener implements View.OnClickListener {
    final BatchSubmitClickListener owner;
    private final String riqiStr;
    private final String shyjStr;
    private final String idStr;

    BatchSubmitConfirmListener(BatchSubmitClickListener owner, String shyjStr, String idStr, String riqiStr) {
        this.owner = owner;
        this.shyjStr = shyjStr;
        this.idStr = idStr;
        this.riqiStr = riqiStr;
    }

    public void onClick(View v) {
        this.owner.activity.canclebuttonAlert();
        // canAppeal is read at click time, so it reflects the flags that BatchSubmitClickListener
        // set just before showing this alert.
        if (this.owner.activity.canAppeal) {
            Intent intent = new Intent();
            intent.putExtra("shyj", this.shyjStr);
            intent.putExtra("id", this.idStr);
            intent.putExtra("tuihui", this.owner.activity.returnFlag);
            intent.putExtra("riqi", this.riqiStr);
            intent.setClass(this.owner.activity, SBXQActivity.class);
            this.owner.activity.startActivityForResult(intent, 100);
            // The slide animation applies to the transition just started, so it comes after
            // startActivityForResult.
            this.owner.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } else {
            Toast.makeText(this.owner.activity.context, "审核中的不能申辩或审核退回 ,不能批量申辩!", Toast.LENGTH_LONG).show();
        }
    }
}
