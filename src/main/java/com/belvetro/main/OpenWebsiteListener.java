/*
 * Opens a fixed web page in whatever app handles ACTION_VIEW for it, started for a result with
 * request code 107 on the main activity. The address is a constant and is not read from any
 * response.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenWebsiteListener implements View.OnClickListener {

    final MainActivity_V3 owner;

    OpenWebsiteListener(MainActivity_V3 MainActivity_V3) {
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void onClick(View v) {
        String urlString = "http://www.tax-portal.example/col/col43670/index.html";

        // 创建点击某一项时要链接到的目标界面
        Uri uri = Uri.parse(urlString);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        owner.startActivityForResult(it, 107);
    }
}
