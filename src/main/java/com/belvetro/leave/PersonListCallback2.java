/*
 * Handles the reply to the person-list request for GzrwSelectActivity_ZN by rebuilding the person
 * spinner and then starting a fresh task search. codeList holds the spinner labels and pageList
 * holds one map per person with RYDM and RYMC. Both are rebuilt together, and codeList has one
 * extra first entry, so spinner position p maps to pageList entry p-1. A null reply does nothing.
 * A reply of one character or less, or any code other than "100", shows a toast.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonListCallback2 implements ResultCallback {
    public PersonListCallback2(GzrwSelectActivity_ZN activity) {
        this.activity = activity;
    }
    
    @Override
    public void callBack(String result) {
        if (result != null) {
            if (result.length() > 1) {
                // A reply of exactly "fail" shows the toast and still goes on to the code check
                // below.
                if (result.equals("fail")) {
                    Toast.makeText(activity.getActivity(), "\u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5\uFF01", Toast.LENGTH_SHORT).show();
                }
                String code = ResponseParser.getCode(result);
                if (code.equals("100")) {
                    // An empty list leaves the spinner with only its fixed first entry and
                    // pageList empty.
                    List<String> list = new ArrayList<String>();
                    list.addAll(ResponseParser.getList(result));
                    activity.codeList.clear();
                    activity.pageList.clear();
                    activity.codeList.add("\u8BF7\u9009\u62E9\u4EBA\u5458\uFF01");
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        String value1 = ResponseParser.getValue("RYDM", list.get(i));
                        String value2 = ResponseParser.getValue("RYMC", list.get(i));
                        // The id is the row's index as text, for example "0" for the first person.
                        map.put("id", new StringBuilder(String.valueOf(i)).toString());
                        map.put("RYDM", value1);
                        map.put("RYMC", value2);
                        activity.pageList.add(map);
                        activity.codeList.add(value2);
                    }
                    String[] values = activity.codeList.toArray(new String[activity.codeList.size()]);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                            activity.getActivity(), android.R.layout.simple_spinner_item, values);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    activity.personSpinner.setAdapter(adapter);
                    activity.personSpinner.setVisibility(View.VISIBLE);
                    activity.personSpinner.setSelection(0, true);
                    // Right after setSelection(0) the position is 0, so personCode becomes empty.
                    // A position p would read pageList entry p-1; for example, position 2 gives
                    // the first entry's successor, the second person's RYDM.
                    if (activity.personSpinner.getSelectedItem() != null && activity.codeList.size() > 0) {
                        if (activity.personSpinner.getSelectedItemPosition() > 0) {
                            activity.personCode = activity.pageList.get(activity.personSpinner.getSelectedItemPosition() - 1).get("RYDM").toString();
                        } else {
                            activity.personCode = "";
                        }
                    }
                    // pageIndex 0 makes the task response store a fresh total count, and the search
                    // restarts at page 1.
                    activity.pageIndex = 0;
                    activity.dataList.clear();
                    activity.nextPage = 1;
                    activity.resultAdapter.notifyDataSetChanged();
                    // The search uses the year spinner's current item and the person code chosen
                    // above.
                    activity.search(activity.yearSpinner.getSelectedItem().toString(), activity.personCode, activity.nextPage);
                } else {
                    Toast.makeText(activity.getActivity(), "\u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5\uFF01", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.getActivity(), "\u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5\uFF01", Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    /**
     * Host screen whose lists, spinners, adapter and search method this callback updates.
     */
    final GzrwSelectActivity_ZN activity;
}
