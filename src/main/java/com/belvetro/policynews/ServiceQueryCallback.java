/*
 * Turns the service reply for the Bszn_List_Fragment screen into list rows. callBack first closes
 * the progress dialog, then shows a network toast for a null or one-character reply. Otherwise it
 * parses the reply, and when the code is "100" each record's YWXL_MC and YWXL_DM fill a new map in
 * items. A new TreeListAdapter over items is then set on the fragment's listView, whether or not
 * parsing succeeded.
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

class ServiceQueryCallback implements ResultCallback {
  final Bszn_List_Fragment fragment;
  /**
   * The same list lives across callbacks and is cleared only before a code-100 parse, so other
   * replies keep the earlier rows.
   */
  List<Map<String, Object>> items;

  ServiceQueryCallback(Bszn_List_Fragment bszn_List_Fragment) {
    fragment = bszn_List_Fragment;
    items = new ArrayList<Map<String, Object>>();
  }

  public void callBack(String result) {
    fragment.cancleCommonDialog();
    if (result != null) {
      if (result.length() > 1) {
        if (result.equals("fail")) {

          Toast.makeText(fragment, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
        try {
          if (ResponseParser.getCode(result).equals("100")) {
            List<String> rlist = new ArrayList<String>();
            rlist.addAll(ResponseParser.parseList(result));
            // The list is cleared only after the full record list has been parsed, so an error in
            // parseList leaves the old rows.
            items.clear();
            for (int i = 0; i < rlist.size(); i++) {
              Map<String, Object> map = new HashMap<String, Object>();
              String title = ResponseParser.getValue("YWXL_MC", rlist.get(i));
              String id = ResponseParser.getValue("YWXL_DM", rlist.get(i));
              map.put("YWXL_MC", title);
              map.put("YWXL_DM", id);
              items.add(map);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
          Toast.makeText(fragment, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
        // A new adapter is made on each reply instead of notifying the old one.
        TreeListAdapter listAdapter = new TreeListAdapter(fragment, fragment, items, R.drawable.fangdajing);
        fragment.listView.setAdapter(listAdapter);
      } else {
        Toast.makeText(fragment, "请检查网络连接！ ", Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(fragment, "请检查网络连接！", Toast.LENGTH_SHORT).show();
    }

  }
}
