/*
 * Second button of the update prompt. Instead of downloading, it hides the progress bar and tries
 * to start the component named by owner.cmccPackage and owner.floatWindowClass with a VIEW action.
 */
package com.belvetro.main;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvetro.utils.DialogHelper;

class LaunchAppListener implements View.OnClickListener {

    final UpdateCheckHandler owner;

    LaunchAppListener(UpdateCheckHandler UpdateCheckHandler) {
        this.owner = UpdateCheckHandler;
    
    }

    @Override
    public void onClick(View v) {

        owner.owner.progressBar.setVisibility(View.INVISIBLE);

        ComponentName comp = new ComponentName(owner.owner.cmccPackage, owner.owner.floatWindowClass);

        // Starting a component from another package throws if that component is absent; the toast
        // reports this instead of crashing.
        try {
            
            Intent intent2 = new Intent();
            intent2.setComponent(comp);
            intent2.setAction("android.intent.action.VIEW");
            owner.owner.startActivity(intent2);
            
        } catch (Exception e) {
            Toast.makeText(v.getContext(), "无法打开公文签发!", Toast.LENGTH_SHORT).show();
        }

        // The warning dialog is dismissed whether or not the launch succeeded.
        DialogHelper.dismissDialog();
    }
}
