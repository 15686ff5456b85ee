package com.belvetro.policynews;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.belvetro.treedata.TreeRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the two-level tree of categories and their business types from the server response, then
 * attaches the adapter to the tree view.
 */
class TreeDataCallback implements ResultCallback {
    final TreeActivity activity;

    TreeDataCallback(TreeActivity treeactivity) {
        this.activity = treeactivity;
    }

    @Override
    public void callBack(String s) {
        // The loading dialog is dismissed before any early return so it never stays on screen.
        activity.cancleCommonDialog();
        // A null response returns silently; an empty or one-character response shows the error
        // toast instead.
        if (s == null || s.length() <= 1) {
            if (s == null) {
                return;
            } else {
                Toast.makeText(activity.getActivity(), "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\uff01", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (s.equals("fail"))
            Toast.makeText(activity.getActivity(), "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\uff01", Toast.LENGTH_SHORT).show();
        // Only code "100" builds the tree; any other code shows the error toast.
        if (ResponseParser.getCode(s).equals("100")) {
            List list = new ArrayList();
            List list1 = new ArrayList();
            list.addAll(ResponseParser.getList(s));
            // Node ids run consecutively: each category is followed by its business-type children
            int i = 1;
            for (int j = 0; j < list.size(); j++) {
                new HashMap();
                String s1 = ResponseParser.getItemValue("DL_DM", (String) list.get(j));
                String s2 = ResponseParser.getItemValue("DL_MC", (String) list.get(j));
                // Ids are handed out in insertion order. With categories A (two children) and B
                // (one child): A=1, its children 2 and 3 with parent 1, B=4, its child 5 with
                // parent 4. If mDatas2 starts empty, id n sits at index n-1.
                if (j == 0) {
                    com.belvetro.treedata.TreeRecord treerecord = new TreeRecord(1, 0, s2, s1);
                    activity.mDatas2.add(treerecord);
                    list1.clear();
                    list1.addAll(ResponseParser.getChildList((String) list.get(j)));
                    int i1 = i;
                    for (int l = 0; l < list1.size(); l++) {
                        String s4 = ResponseParser.getItemValue("YWZL_DM", (String) list1.get(l));
                        String s5 = ResponseParser.getItemValue("YWZL_MC", (String) list1.get(l));
                        com.belvetro.treedata.TreeRecord treerecord2 = new TreeRecord(++i1, 1, s5, s4);
                        activity.mDatas2.add(treerecord2);
                    }

                    // Carries the last id forward so the next category takes the following number.
                    i = i1;
                } else {
                    com.belvetro.treedata.TreeRecord treerecord1 = new TreeRecord(++i, 0, s2, s1);
                    activity.mDatas2.add(treerecord1);
                    list1.clear();
                    list1.addAll(ResponseParser.getChildList((String) list.get(j)));
                    int k = i;
                    for (int i1 = 0; i1 < list1.size(); i1++) {
                        String s3 = ResponseParser.getItemValue("YWZL_DM", (String) list1.get(i1));
                        String s6 = ResponseParser.getItemValue("YWZL_MC", (String) list1.get(i1));
                        TreeRecord treerecord3 = new TreeRecord(++k, i, s6, s3);
                        activity.mDatas2.add(treerecord3);
                    }

                    // Same hand-off as the first category: the next category starts after this
                    // one's last child.
                    i = k;
                }
            }

            // A failure here is only logged; setAdapter then receives whatever mAdapter already
            // held.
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
