/*
 * Handles the message carrying a DownloadInfo on the main activity. It stores the info, then
 * checks whether the package named by owner.cmccPackage is installed. If that package is missing,
 * a warning dialog offers StartDownloadListener to fetch it and LaunchAppListener as the other
 * choice. If it is present, the owner.floatWindowClass component is started directly.
 */
package com.belvetro.main;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.belvetro.utils.DialogHelper;
import com.belvetro.utils.DownloadInfo;

class UpdateCheckHandler extends Handler {

    final MainActivity_V3 owner;

    UpdateCheckHandler(MainActivity_V3 MainActivity_V3) {
        super();
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);

        try {

            owner.downloadInfo = (DownloadInfo) msg.obj;
            if (!owner.isPackageInstalled(owner.context, owner.cmccPackage)) {

                String msgString;
                // The static initialized flag only chooses the prompt text; both texts lead to the
                // same two buttons.
                if (MainActivity_V3.initialized) {
                    msgString = "发现新版本，是否进行更新？";
                } else {
                    msgString = "需要下载公文签发，是否下载？";
                }
                
                DialogHelper.showWarningDialog(owner.context, msgString, new StartDownloadListener(this), new LaunchAppListener(this));

            } else {

                owner.progressBar.setVisibility(View.INVISIBLE);

                ComponentName comp = new ComponentName(owner.cmccPackage, owner.floatWindowClass);

                // This inner catch handles a failed launch with its own toast, so the outer catch
                // covers errors such as a msg.obj that is not a DownloadInfo.
                try {
                    
                    Intent intent2 = new Intent();
                    intent2.setComponent(comp);
                    intent2.setAction("android.intent.action.VIEW");
                    owner.startActivity(intent2);
                    
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(owner.context, "无法打开公文签发!", Toast.LENGTH_SHORT).show();
                }

            }

        } catch (Exception e) {

            e.printStackTrace();
            Toast.makeText(owner.context, "下载失败!", Toast.LENGTH_SHORT).show();
        }
    }
}
