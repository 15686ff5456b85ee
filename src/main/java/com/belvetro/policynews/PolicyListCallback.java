/*
 * Handles the reply to one page request of ZcsdListFragment and appends the parsed entries to its
 * dataList. Null, empty, "fail" or non-"100" replies show a network-failure toast and, when rows
 * already exist, step page back by one; a one-character reply shows the toast without touching
 * page. A good reply adds one map per entry, reads totlecount into totalCount while it is still 0,
 * and refreshes the adapter.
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
 * 政策速递列表请求回调。
 */
public class PolicyListCallback implements ResultCallback {

    final ZcsdListFragment fragment;

    public PolicyListCallback(ZcsdListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBack(String result) {
        // Dialog and loading flag are reset before the attachment check, so a reply arriving after
        // the fragment is detached still clears them.
        fragment.dismissDialog();
        fragment.loading = false;
        // A detached fragment has no activity or resources for the toasts below, so the reply is
        // dropped.
        if (!fragment.isAdded()) {
            return;
        }
        if (result == null || result.equals("")) {
            // With no rows yet the failed request was the first page, so page is left as it is.
            if (fragment.dataList.size() > 0) {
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
            if (fragment.dataList.size() > 0) {
                fragment.page--;
            }
            Toast.makeText(
                    fragment.getActivity(),
                    fragment.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The result code is only checked after the plain-text failure cases above have been ruled
        // out.
        String ret = ResponseParser.getResultCode(result);
        if (!ret.equals("100")) {
            if (fragment.dataList.size() > 0) {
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
            String sd_dm = ResponseParser.getItemValue("SD_DM", list_data.get(i));
            String sd_mc = ResponseParser.getItemValue("SD_MC", list_data.get(i));
            String sj = ResponseParser.getItemValue("SJ", list_data.get(i));
            String sd_nr = ResponseParser.getItemValue("SD_NR", list_data.get(i));
            // SD_MC, SJ and SD_NR are stored under title, time and neirong; the adapter reads
            // title and time.
            map.put("SD_DM", sd_dm);
            map.put("title", sd_mc);
            map.put("time", sj);
            map.put("neirong", sd_nr);
            fragment.dataList.add(map);
        }
        if (fragment.dataList.size() != 0) {
            // totalCount is read only while it is 0; a missing or non-numeric totlecount leaves it
            // 0 with the exception ignored, and the next reply tries again.
            if (fragment.totalCount == 0) {
                try {
                    fragment.totalCount = Integer.parseInt(ResponseParser.getResponseValue(
                            "totlecount", result));
                } catch (Exception e) {
                }
            }

            fragment.adapter.notifyDataSetChanged();
        } else {
            // An empty list after a "100" reply means the query matched nothing.
            Toast.makeText(fragment.getActivity(), "未查询到相关记录！",
                    Toast.LENGTH_SHORT).show();
            fragment.adapter.notifyDataSetChanged();
        }

          fragment.adapter.notifyDataSetChanged();
    }
}
