/*
 * Handles the reply to one page request of PolicyTypeOneFragment, appending one map per returned
 * entry to its items. Null, empty, "fail" or non-"100" replies show a network-failure toast and,
 * when rows already exist, decrement page; a one-character reply shows the toast and leaves page
 * alone. A good reply stores title, time, neirong and SD_DM per entry, sets totalCount from
 * totlecount while it is 0, and refreshes the adapter.
 */
package com.belvetro.policynews;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 政策速递（类型一）请求回调
 *
 */
public class PolicyTypeOneCallback implements ResultCallback {

    final PolicyTypeOneFragment fragment;

    public PolicyTypeOneCallback(PolicyTypeOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBack(String result) {
        // Clearing the dialog and loading flag first means a late reply for a detached fragment
        // still lets a new request start.
        fragment.dismissLoadingDialog();
        fragment.loading = false;
        // Toasts need the fragment's activity and resources, so a reply for a detached fragment is
        // dropped.
        if (!fragment.isAdded()) {
            return;
        }
        if (result == null || result.equals("")) {
            // When items is empty the first page failed, so page stays at its value.
            if (fragment.items.size() > 0) {
                fragment.page--;
            }
            Toast.makeText(fragment.getActivity(),
                    fragment.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.length() <= 1) {
            Toast.makeText(fragment.getActivity(),
                    fragment.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.equals("fail")) {
            if (fragment.items.size() > 0) {
                fragment.page--;
            }
            Toast.makeText(
                    fragment.getActivity(),
                    fragment.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only once the null, short and "fail" cases are excluded.
        String ret = ResponseParser.getResultCode(result);
        if (!ret.equals("100")) {
            if (fragment.items.size() > 0) {
                fragment.page--;
            }
            Toast.makeText(fragment.getActivity(),
                    fragment.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> list_data = new ArrayList<String>();
        list_data.addAll(ResponseParser.getDataList(result));
        for (int i = 0; i < list_data.size(); i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            String title = ResponseParser.getItemValue("SD_MC", list_data.get(i));
            String time = ResponseParser.getItemValue("SJ", list_data.get(i));
            String neirong = ResponseParser.getItemValue("SD_NR", list_data.get(i));
            String sd_dm = ResponseParser.getItemValue("SD_DM", list_data.get(i));
            // title and time feed the adapter; SD_DM is read by the item click listener to build
            // the detail address.
            map.put("title", title);
            map.put("time", time);
            map.put("neirong", neirong);
            map.put("SD_DM", sd_dm);
            fragment.items.add(map);
        }
        if (fragment.items.size() != 0) {
            // totalCount is taken only while it is still 0; a missing or non-numeric totlecount
            // leaves it 0, the exception is swallowed, and a later reply tries again.
            if (fragment.totalCount == 0) {
                try {
                    fragment.totalCount = Integer.parseInt(ResponseParser.getResponseValue(
                            "totlecount", result));

                } catch (Exception e) {
                }
            }

            fragment.adapter.notifyDataSetChanged();
        } else {
            // A "100" reply that leaves items empty means nothing matched the query.
            Toast.makeText(fragment.getActivity(), "未查询到相关记录！", Toast.LENGTH_SHORT)
                    .show();
            fragment.adapter.notifyDataSetChanged();
        }

        fragment.adapter.notifyDataSetChanged();

    }
}
