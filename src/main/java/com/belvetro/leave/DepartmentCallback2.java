/*
 * Handles the department-list reply for KaoHeShenBianShenHeActivity: it clears the refreshing flag
 * and the progress dialog, parses items with ResponseParser, fills the activity's names and
 * checkedData, binds names to the department spinner and then starts the first list search. A
 * reply of one character or less, or one whose code is not "100", only shows the network toast; a
 * null reply does nothing beyond clearing the progress state.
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

public class DepartmentCallback2 implements ResultCallback {
	
	final KaoHeShenBianShenHeActivity activity;
	
	public DepartmentCallback2(KaoHeShenBianShenHeActivity activity) {
		this.activity = activity;
	}

	public void callBack(String result) {
		activity.refreshing = false;
		activity.dismissProgressDialog();
		String errcode;
		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity.activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
				errcode = ResponseParser.getCode(result);

				if (errcode.equals("100")) {
					List<String> deptarr = new ArrayList<String>();

					deptarr.addAll(ResponseParser.getItems(result));

					// The all-departments entry goes first; if names started empty, the department
					// with checkedData id "0" sits at names index 1, and every later one is
					// likewise offset by one.
					activity.names.add("全部部门");
					
					for (int i = 0; i < deptarr.size(); i++) {
						Map<String, Object> map = new HashMap<String, Object>();
						String bmdm = ResponseParser.getValue("BMDM", deptarr.get(i));
						String bmmc = ResponseParser.getValue("BMMC", deptarr.get(i));
						// id is the item's index in this reply as a string, not a server value;
						// BMDM and BMMC come from each item.
						map.put("id", i + "");
						map.put("BMDM", bmdm);
						map.put("BMMC", bmmc);
						activity.checkedData.add(map);
						activity.names.add(bmmc);
					}
					
					// The spinner gets a snapshot array of names, so later changes to names do not
					// reach it without a new adapter.
					String[] data2 = (String[]) activity.names.toArray(new String[activity.names.size()]);
					ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(activity.activity, android.R.layout.simple_spinner_item, data2);
					adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					activity.deptSpinner.setAdapter(adapter2);
					activity.deptSpinner.setVisibility(View.VISIBLE);
					// The list search runs only once the spinner is filled, using the activity's
					// current yearMonth, status and currentPage.
					activity.search(activity.yearMonth, activity.status, activity.currentPage);
				} else {
					Toast.makeText(activity.activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity.activity, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		}

	}

}
