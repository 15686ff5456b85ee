/*
 * Maps a tapped table row to a screen. Row 0 opens a web page in HoWebViewActivity and row 1 a web
 * page in WebViewActivity, each with PATH and title extras. Row 2 opens CheckOldActivity when
 * logged in, or LoginActivity otherwise. Other positions do nothing.
 */
package com.belvetro;

import android.content.Intent;

import com.selvotix.utils.AppConfig;
import com.belvetro.tool.HoWebViewActivity;
import com.belvetro.tool.WebViewActivity;

class FpcxListItemClickListener implements br.com.dina.ui.widget.UITableView.ClickListener {
    private final Activity_fpcx_list activity;

    FpcxListItemClickListener(Activity_fpcx_list activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // One Intent serves every case; only the branch taken fills in its extras and target
        // class.
        Intent intent = new Intent();
        switch (position) {
            case 0:
                intent.putExtra("PATH",
                        "http://invoice-query.example/WebRoot/fpcx/zjcx.jsp");
                intent.putExtra("title", "发票真伪中奖查询");
                intent.setClass(activity.context, HoWebViewActivity.class);
                activity.startActivity(intent);
                break;
            case 1:
                intent.putExtra("PATH",
                        "http://203.0.113.10:6001/sscx_sj/fplx_request.jsp");
                intent.putExtra("title", "发票流向查询");
                intent.setClass(activity.context, WebViewActivity.class);
                activity.startActivity(intent);
                break;
            case 2:
                // Unlike in the mobile list, login here is started with startActivity, so no
                // result comes back to this activity.
                if (AppConfig.isLoggedIn) {
                    intent.setClass(activity.context, CheckOldActivity.class);
                    activity.startActivity(intent);
                } else {
                    intent.setClass(activity.context, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
