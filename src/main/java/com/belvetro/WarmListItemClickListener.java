/*
 * Opens a screen for a tapped table row. The position is first mapped through
 * activity.selectedItems, so each case is an item code rather than the row index. Codes 0 and 1
 * open NsrhjqkcxActivity and DhnsrxxcxsrhjqkcxActivity. Codes 2, 3 and 4 open WebViewActivity with
 * a PATH to one servlet, each with a different method parameter and the current operator code as
 * czry_dm.
 */
package com.belvetro;

import android.content.Intent;

import com.selvotix.utils.AppConfig;
import com.belvetro.tool.WebViewActivity;
import com.belvetro.warm.activity.DhnsrxxcxsrhjqkcxActivity;
import com.belvetro.warm.activity.NsrhjqkcxActivity;

class WarmListItemClickListener implements br.com.dina.ui.widget.UITableView.ClickListener {
    private final Activity_warm_list activity;

    WarmListItemClickListener(Activity_warm_list activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int PPos) {

        Intent intent = new Intent();
        // Example: with selectedItems [2, 4], tapping row 1 gives code 4 and opens the getZdqyjbqk
        // page. PPos must be below selectedItems.size() and its entry non-null, or this line
        // throws.
        switch (activity.selectedItems.get(PPos).intValue()) {
            case 0:
                intent.setClass(activity.context, NsrhjqkcxActivity.class);
                activity.startActivity(intent);
                break;
            case 1:
                intent.setClass(activity.context, DhnsrxxcxsrhjqkcxActivity.class);
                activity.startActivity(intent);
                break;
            case 2:
                // operatorCode is read at click time and appended as is, so the page gets whatever
                // value it holds then.
                intent.putExtra("PATH",
                        "http://203.0.113.10:8080/ydsw_webservice/GSJ_YDSW_DM_JBQK_SERVLET?method=getHgjbqk&hideback=0&czry_dm="
                                + AppConfig.operatorCode);
                intent.setClass(activity.context, WebViewActivity.class);
                activity.startActivity(intent);
                break;
            case 3:
                intent.putExtra("PATH",
                        "http://203.0.113.10:8080/ydsw_webservice/GSJ_YDSW_DM_JBQK_SERVLET?method=getZdhyjbqk&hideback=0&czry_dm="
                                + AppConfig.operatorCode);
                intent.setClass(activity.context, WebViewActivity.class);
                activity.startActivity(intent);
                break;
            case 4:
                intent.putExtra("PATH",
                        "http://203.0.113.10:8080/ydsw_webservice/GSJ_YDSW_DM_JBQK_SERVLET?method=getZdqyjbqk&hideback=0&czry_dm="
                                + AppConfig.operatorCode);
                intent.setClass(activity.context, WebViewActivity.class);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
