/*
 * Starts a new search from page 1 on the NsrxtKcxx2 screen. It shows the progress dialog, clears
 * the selected keys, resets the paging counters and refreshes the list. It then sends the search
 * text, dlDm, the staff code and paging parameters to SwgzService's nsrxt_kcxx_search operation on
 * a pool thread. KcxxQueryCallback gets the reply.
 */
package com.belvetro.policynews;

import android.view.View;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class KcxxSearchClickListener implements View.OnClickListener {
  final NsrxtKcxx2 activity;

  KcxxSearchClickListener(NsrxtKcxx2 nsrxtKcxx2) {
    activity = nsrxtKcxx2;
  }

  public void onClick(View v) {
    activity.showCommonDialog();

    // These resets must come before the parameters are built, because the page parameter is read
    // from activity.page.
    activity.selectedKeys.clear();
    activity.page = 1;
    activity.loadedCount = 0;
    activity.listAdapter.notifyDataSetChanged();
    List<BasicNameValuePair> requestParams = new ArrayList<BasicNameValuePair>();
    requestParams.add(new BasicNameValuePair("key", activity.searchEdit.getText().toString()));
    requestParams.add(new BasicNameValuePair("dl_dm", activity.dlDm));
    requestParams.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
    requestParams.add(new BasicNameValuePair("page", activity.page + ""));
    // The page size is fixed at 10 and paging is turned on for the request.
    requestParams.add(new BasicNameValuePair("pageSize", "10"));
    requestParams.add(new BasicNameValuePair("isNeedPage", "Y"));
    ThreadPoolManager
            .execute(new HttpRequestTask("SwgzService", "nsrxt_kcxx_search", "http://203.0.113.10:8080/ydsw_webservice/services/", requestParams,
                    new KcxxQueryCallback(
                            activity)));
  }
}
