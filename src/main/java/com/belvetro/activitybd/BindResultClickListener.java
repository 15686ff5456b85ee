/*
 * Handles the button on the bind-result alert. It always dismisses the alert first. On success it
 * shows a short toast and replaces the current activity with LoginActivity; on failure it sets
 * result code 104 and finishes.
 */
package com.belvetro.activitybd;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvetro.LoginActivity;

class BindResultClickListener implements View.OnClickListener {
	final BindResultCallback owner;
    private final boolean bindSucceeded;

    BindResultClickListener(BindResultCallback owner, boolean bindSucceeded) {
        this.owner = owner;
        this.bindSucceeded = bindSucceeded;
    }

    @Override
    public void onClick(View v) {
        owner.activity.canclebuttonAlert();
        if (bindSucceeded) {
            Toast.makeText(owner.activity.context, "绑定成功！", Toast.LENGTH_SHORT).show();
            owner.activity.finish();
            Intent intent = new Intent(owner.activity, LoginActivity.class);
            owner.activity.startActivity(intent);
        } else {
            // The result has to be set before finish() for the calling activity to receive it.
            owner.activity.setResult(104);
            owner.activity.finish();
        }
    }
}
