/*
 * Handles the server reply that fills TreeActivity's tree. After closing the loading dialog it
 * rejects empty or failed replies, then appends each category in the list, and each child type
 * inside it, to activity.mDatas2 as TreeRecords numbered from 1 in the order added. A child's
 * second argument is its category's number, and categories get 0. The finished list feeds a
 * SimpleTreeAdapter set on mTree, with TreeNodeClickListener handling taps.
 */
package com.belvetro.policynews;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.belvetro.treedata.TreeRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class TreeDataCallback implements ResultCallback {
    final TreeActivity activity;

    TreeDataCallback(TreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        activity.cancleCommonDialog();
        // A null reply ends silently; a reply of zero or one character is treated as a network
        // problem and shown as a toast.
        if (result == null || result.length() <= 1) {
            if (result == null) {
                return;
            } else {
                Toast.makeText(activity.getActivity(), "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\uff01", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (result.equals("fail"))
            Toast.makeText(activity.getActivity(), "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\uff01", Toast.LENGTH_SHORT).show();
        // Only result code "100" builds the tree; any other code shows the same network toast.
        if (ResponseParser.getCode(result).equals("100")) {
            List categories = new ArrayList();
            List children = new ArrayList();
            categories.addAll(ResponseParser.getList(result));
            // Node ids run consecutively: each category is followed by its business-type children
            int i = 1;
            for (int j = 0; j < categories.size(); j++) {
                new HashMap();
                String categoryCode = ResponseParser.getItemValue("DL_DM", (String) categories.get(j));
                String categoryName = ResponseParser.getItemValue("DL_MC", (String) categories.get(j));
                // The first category is fixed at id 1 instead of using ++i, because i already
                // starts at 1.
                if (j == 0) {
                    com.belvetro.treedata.TreeRecord category = new TreeRecord(1, 0, categoryName, categoryCode);
                    activity.mDatas2.add(category);
                    children.clear();
                    children.addAll(ResponseParser.getChildList((String) categories.get(j)));
                    int k = i;
                    for (int l = 0; l < children.size(); l++) {
                        String typeCode = ResponseParser.getItemValue("YWZL_DM", (String) children.get(l));
                        String typeName = ResponseParser.getItemValue("YWZL_MC", (String) children.get(l));
                        com.belvetro.treedata.TreeRecord child = new TreeRecord(++k, 1, typeName, typeCode);
                        activity.mDatas2.add(child);
                    }

                    // i moves to the last child number so the next category takes the following
                    // id. Example: category A with two children gets 1, its children get 2 and 3
                    // under parent 1; category B with one child then gets 4, and its child gets 5
                    // under parent 4.
                    i = k;
                } else {
                    com.belvetro.treedata.TreeRecord category = new TreeRecord(++i, 0, categoryName, categoryCode);
                    activity.mDatas2.add(category);
                    children.clear();
                    children.addAll(ResponseParser.getChildList((String) categories.get(j)));
                    int k = i;
                    for (int l = 0; l < children.size(); l++) {
                        String typeCode = ResponseParser.getItemValue("YWZL_DM", (String) children.get(l));
                        String typeName = ResponseParser.getItemValue("YWZL_MC", (String) children.get(l));
                        TreeRecord child = new TreeRecord(++k, i, typeName, typeCode);
                        activity.mDatas2.add(child);
                    }

                    i = k;
                }
            }

            // If building the adapter throws, the trace is printed and mAdapter keeps its earlier
            // value, which is still set on the tree below.
            try {
                activity.mAdapter = new SimpleTreeAdapter(activity.mTree, activity.getActivity(), activity.mDatas2, 0);
                activity.mAdapter.setOnNodeClickListener(new TreeNodeClickListener(this));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            activity.mTree.setAdapter(activity.mAdapter);
            return;
        } else {
            Toast.makeText(activity.getActivity(), "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\uff01 ", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
