/*
 * Dispatches taps on the tool menu table by row index. Most rows start a screen; row 2 calls
 * queryRemote on the activity, row 3 starts the scanner for a result, row 4 opens a web page and
 * row 5 asks for confirmation first. An index outside 0 to 9 does nothing.
 */
package com.belvetro;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.belvetro.tool.AreaActivity;
import com.belvetro.tool.GgcxActivity;
import com.belvetro.tool.HelpMe;
import com.belvetro.tool.OfflineDownload;
import com.belvetro.tool.Tools_share;
import com.belvetro.tool.WebViewActivity;
import com.zxing.activity.CaptureActivity;

class ToolItemClickListener implements br.com.dina.ui.widget.UITableView.ClickListener
{
    final Activity_Tool activity;

    ToolItemClickListener(Activity_Tool t)
    {
        activity = t;
    }

    public void onClick(int index)
    {
        // A single Intent serves all cases; each case sets only the class or action it needs.
        Intent intent = new Intent();
        switch(index)
        {
            case 0:
                intent.setClass(activity, GgcxActivity.class);
                activity.startActivity(intent);
                break;

            case 1:
                intent.setClass(activity, AreaActivity.class);
                activity.startActivity(intent);
                break;

            case 2:
                // No intent is used here; the request is left to queryRemote on Activity_Tool.
                activity.queryRemote();
                break;

            case 3:
                try
                {
                    intent.setClass(activity, CaptureActivity.class);

                    // Request code 20 is the code the scan result comes back with.
                    activity.startActivityForResult(intent, 20);
                }
                catch(Exception e)
                {
                    // If starting the scanner throws, this long toast is shown instead of letting
                    // the exception escape.
                    Toast.makeText(activity.context, "\u6444\u50CF\u5934\u542F\u52A8\u5931\u8D25\uFF0C\u8BF7\u68C0\u67E5\u662F\u5426\u7981\u7528", Toast.LENGTH_LONG)
                            .show();
                }
                break;

            case 4:
                // An ACTION_VIEW intent with an http URI lets the system choose an app to show the
                // page.
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://www.sd-n-tax.gov.cn/col/col44604/index.html"));
                activity.startActivity(intent);
                break;

            case 5:
                // Confirming runs CallConfirmListener, which is built from this listener. Cancel only closes
                // the dialog.
                activity.showbuttonAlert("\u9a6c\u4e0a\u62e8\u625312366\uff1f", new CallConfirmListener(this), new CallCancelListener(this));
                break;

            case 6:
                intent.setClass(activity, HelpMe.class);
                activity.startActivity(intent);
                break;
            case 7: 
        		intent.setClass(activity, OfflineDownload.class);
        		activity.startActivity(intent);
                break;
            case 8: 
        		intent.setClass(activity.context, Tools_share.class);
        		activity.startActivity(intent);
        		break;	
            case 9: 
                // Row 9 reuses WebViewActivity with a bundled asset page and a title extra.
                intent.putExtra("PATH","file:///android_asset/help_swry.html");
                intent.putExtra("title","帮助中心");
                intent.setClass(activity.context, WebViewActivity.class);
                activity.startActivity(intent);
                break;
        }
    }
}
