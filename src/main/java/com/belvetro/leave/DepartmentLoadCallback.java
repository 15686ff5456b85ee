/*
 * Handles the server reply for the department list by filling the activity's department spinner,
 * then starts the person load. The reply goes through ResponseParser, and each row becomes a map
 * in the activity's pageList while its name goes into deptCodes. Because of the prompt entry at
 * the front, spinner position i+1 matches pageList index i. After the spinner is set,
 * loadPersonsByDept("") asks for persons with no department filter.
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

public class DepartmentLoadCallback implements ResultCallback {

	final GzrwShenHeActivity activity;

	public DepartmentLoadCallback(GzrwShenHeActivity activity) {
		this.activity = activity;
	}

	public void callBack(String feedback) {
		List<String> list;
		HashMap<String, Object> hm;
		// 加载部门数据
		activity.hasMore = false;
		// The dialog is dismissed before any check, so it also closes on a null reply, which
		// otherwise changes nothing else.
		activity.dismissLoadingDialog();
		if (feedback != null) {
			// Replies of length zero or one only show the network toast.
			if (feedback.length() > 1) {

				if (feedback.equals("fail")) {
					Toast.makeText(activity.getActivity(), "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}

				// Only code "100" is handled as success; any other code shows the network toast.
				if (ResponseParser.getCode(feedback).equals("100")) {

					list = new ArrayList<String>();
					list.addAll(ResponseParser.getRows(feedback));

					hm = new HashMap<String, Object>();

					// The prompt holds spinner position 0, so listeners subtract one from a
					// spinner position to index pageList.
					activity.deptCodes.add("请选择部门！");

					for (int i = 0; i < list.size(); i++) {
						hm = new HashMap<String, Object>();

						String bmdm = ResponseParser.getValue("BMDM", list.get(i));
						String bmmc = ResponseParser.getValue("BMMC", list.get(i));

						// "id" is the row's index as a string, e.g. "0" for the first department.
						hm.put("id", i + "");
						hm.put("BMDM", bmdm);
						hm.put("BMMC", bmmc);

						activity.pageList.add(hm);

						activity.deptCodes.add(bmmc);
					}

					// The adapter receives an array copy of deptCodes, so later changes to that
					// list reach the spinner only when a new adapter is set.
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(
							activity.getActivity(),
							android.R.layout.simple_spinner_item,
							activity.deptCodes
									.toArray(new String[activity.deptCodes
											.size()]));
					adapter
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					activity.deptSpinner.setAdapter(adapter);
					activity.deptSpinner.setVisibility(View.VISIBLE);

					// 加载人员列表
					activity.loadPersonsByDept("");

				}
				else {
					Toast.makeText(activity.getActivity(), "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
			}
			else {
				Toast.makeText(activity.getActivity(), "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}

		}

	}

}
