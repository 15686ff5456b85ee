/*
 * Handles one page of the leave approval search for QingXiuJiaShenHe_YiShenHeActivity. It drops
 * stale replies, clears the loading flag and the dialog, then turns each record of a result-code
 * "100" reply into a map that is appended to activity.items. After a page is added it refreshes
 * the adapter, reads the total record count once per search, and rebuilds checkBoxes so that
 * LeaveApprovalAdapter has one tagged box per item. LoadMoreScrollListener6 checks the totalCount
 * and loading values written here before it asks for the next page.
 */
package com.belvetro.leave;

import android.widget.CheckBox;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaveListCallback2 implements ResultCallback {

    final QingXiuJiaShenHe_YiShenHeActivity activity;

   public LeaveListCallback2(QingXiuJiaShenHe_YiShenHeActivity activity){this.activity=activity;}
    @Override
    public void callBack(String response) {
        // A reply to a request that a newer search replaced is dropped.
        if (activity.listCallback != this) {
            return;
        }
        // loading is cleared first, on every outcome of the latest request, so scrolling can
        // request again.
        activity.loading = false;
        // The dialog is dismissed for every reply to the latest request, so it closes even when
        // the reply is null.
        activity.dismissDialog();
        // Null replies and replies of length 0 or 1 skip parsing; the short ones show a network
        // toast, and a null one shows nothing.
        if (response != null && response.length() > 1) {
            if (response.equals("fail")) {
                Toast.makeText(activity.getActivity(),"请检查网络连接！",Toast.LENGTH_SHORT).show();
            }
            if (com.selvotix.utils.ResponseParser.getResultCode(response).equals("100")) {
                List<String> list = new ArrayList<String>();
                // parseList yields one raw string per record; each field is then read from that
                // string with getItemValue.
                list.addAll(ResponseParser.parseList(response));
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    String qxjglId = ResponseParser.getItemValue("qxjglId", list.get(i));
                    String shjgsm = ResponseParser.getItemValue("shjgsm", list.get(i));
                    String rylb = ResponseParser.getItemValue("rylb", list.get(i));
                    String qxjjsrq = ResponseParser.getItemValue("qxjjsrq", list.get(i));
                    String qxjts = ResponseParser.getItemValue("qxjts", list.get(i));
                    String orgName = ResponseParser.getItemValue("orgName", list.get(i));
                    String qxjryId = ResponseParser.getItemValue("qxjryId", list.get(i));
                    String shjg = ResponseParser.getItemValue("shjg", list.get(i));
                    String lcDm = ResponseParser.getItemValue("lcDm", list.get(i));
                    String hasFggx = ResponseParser.getItemValue("hasFggx", list.get(i));
                    String qxjksrq = ResponseParser.getItemValue("qxjksrq", list.get(i));
                    String xjrq = ResponseParser.getItemValue("xjrq", list.get(i));
                    String sjxjts = ResponseParser.getItemValue("sjxjts", list.get(i));
                    String qxjly = ResponseParser.getItemValue("qxjly", list.get(i));
                    String userName = ResponseParser.getItemValue("userName", list.get(i));
                    String qxjlxmc = ResponseParser.getItemValue("qxjlxmc", list.get(i));
                    String userPost = ResponseParser.getItemValue("userPost", list.get(i));
                    String qxjlxDm = ResponseParser.getItemValue("qxjlxDm", list.get(i));
                  String qxjmxId = ResponseParser.getItemValue("qxjmxId", list.get(i));
                    // qxjglId is stored under "id", while every other field keeps its name from
                    // the reply.
                    map.put("id", qxjglId);
                    map.put("shjgsm", shjgsm);
                    map.put("rylb", rylb);
                    map.put("qxjjsrq", qxjjsrq);
                    map.put("qxjts", qxjts);
                    map.put("orgName", orgName);
                    map.put("qxjryId", qxjryId);
                    map.put("shjg", shjg);
                    map.put("lcDm", lcDm);
                    map.put("hasFggx", hasFggx);
                    map.put("qxjksrq", qxjksrq);
                    map.put("xjrq", xjrq);
                    map.put("sjxjts", sjxjts);
                    map.put("qxjly", qxjly);
                    map.put("userName", userName);
                    map.put("qxjlxmc", qxjlxmc);
                    map.put("userPost", userPost);
                    map.put("qxjlxDm", qxjlxDm);
                    map.put("qxjmxId", qxjmxId);
                    // The raw record is kept under "content" so that ItemClickListener4 can hand
                    // it whole to the detail screen.
                    map.put("content", list.get(i));
                    // Items are appended rather than replaced, so pages add up;
                    // SearchClickListener6 clears the list before a new search.
                    activity.items.add(map);
                }
                if (activity. items.size() != 0) {
                    // totalCount is read only while it is 0, which happens once per search because
                    // SearchClickListener6 resets it. A missing or non-numeric "totlecount" leaves
                    // it at 0, and then LoadMoreScrollListener6 asks for no further pages.
                    if (activity.totalCount == 0) {
                        try {
                            activity.totalCount = Integer.parseInt(com.selvotix.utils.ResponseParser.getValue("totlecount", response));
                        } catch (Exception e) {
                        }
                    }
                    activity.  adapter.notifyDataSetChanged();
                } else {
                    // items can only be empty here when no page of this search has returned any
                    // record.
                    Toast.makeText(activity.getActivity(), "未查询到相关记录！", Toast.LENGTH_SHORT).show();
                    activity.  adapter.notifyDataSetChanged();
                }
                activity.    adapter.notifyDataSetChanged();
                // checkBoxes is rebuilt on every page with one new unchecked box per item, tagged
                // by index: 25 items give tags "0" to "24".
                activity. checkBoxes.clear();
                for (int i = 0; i < activity.items.size(); i++) {
                    CheckBox cb = new CheckBox(activity.getActivity());
                    cb.setTag(i + "");
                    activity.checkBoxes.add(cb);
                }
            } else {
                Toast.makeText(activity.getActivity(),"请检查网络连接！",Toast.LENGTH_SHORT).show();
            }
        } else if (response != null) {
            Toast.makeText(activity.getActivity(),"请检查网络连接！",Toast.LENGTH_SHORT).show();
        }
    }
}
