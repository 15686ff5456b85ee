package com.belvetro.main;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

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

        try {
            
            Intent intent2 = new Intent();
            intent2.setComponent(comp);
            intent2.setAction("android.intent.action.VIEW");
            owner.owner.startActivity(intent2);
            
        } catch (Exception e) {
            
        }

        DialogHelper.dismissDialog();
    }
}
