/*
 * Handles the static list response for Activity_Completion. After closing the dialog, it rejects
 * null, empty, one-character, "fail" and non-"100" results with the network_failed toast.
 * Otherwise it sorts the returned items by LX into wzfxList (1), jtList (2) and sjbgList (3) and
 * refreshes the three adapters bound to those lists.
 */
package com.belvetro;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

/** 列表回调：按 LX 把返回条目分到三个列表。 */
class CompletionListCallback implements ResultCallback {
    final Activity_Completion owner;

    CompletionListCallback(Activity_Completion owner) {
        this.owner = owner;
    }

    @Override
    public void callBack(String result) {
        owner.cancleCommonDialog();
        if (result != null && !result.equals("")) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ResponseParser.getCode(result).equals("100")) {
                    Log.i("税收分析静态列表", result);
                    List<String> list = new ArrayList<String>();
                    list.addAll(ResponseParser.getItems(result));
                    // An empty item list keeps the old contents; otherwise all three lists are
                    // cleared first so repeated loads do not stack duplicates.
                    if (list.size() > 0) {
                        owner.wzfxList.clear();
                        owner.jtList.clear();
                        owner.sjbgList.clear();
                        // The raw item strings are stored, not parsed objects, and items whose LX
                        // is none of 1, 2 or 3 are dropped.
                        for (int i = 0; i < list.size(); i++) {
                            String title = ResponseParser.getValue("LX", list.get(i));
                            if (title.equals("1")) {
                                owner.wzfxList.add(list.get(i));
                            }
                            if (title.equals("2")) {
                                owner.jtList.add(list.get(i));
                            }
                            if (title.equals("3")) {
                                owner.sjbgList.add(list.get(i));
                            }
                        }

                        // All three adapters are notified, including those whose list ended up
                        // empty, since each list was cleared.
                        owner.wzfxAdapter.notifyDataSetChanged();
                        owner.jtsrAdapter.notifyDataSetChanged();
                        owner.sjbgAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed),
                            Toast.LENGTH_SHORT).show();

                }

            } else {
                Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed),
                        Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();

        }
    }
}
