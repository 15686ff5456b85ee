/*
 * Handles the person-list reply by rebuilding personCodes and cachedList and setting the person
 * spinner. It also derives deptCode and yearCode from the current spinner positions. At the end of
 * each successful reply it attaches new listeners to the year, department and person spinners,
 * replacing the earlier ones. When hasResult is set, earlier year, department and person choices
 * are reapplied to the spinners; otherwise paging state is reset for a new query. It does not
 * dismiss the loading dialog.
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

public class StaffLoadCallback implements ResultCallback {

	final GzrwShenHeActivity activity;

	public StaffLoadCallback(GzrwShenHeActivity activity) {
		this.activity = activity;
	}

	public void callBack(String feedback) {
		List<String> list;
		HashMap<String, Object> hm;
		activity.hasMore = false;
		if (feedback != null) {
			if (feedback.length() > 1) {

				if (feedback.equals("fail")) {
					Toast.makeText(activity.getActivity(), "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}

				// Only code "100" is processed as success; other codes show the network toast.
				if (ResponseParser.getCode(feedback).equals("100")) {

					list = new ArrayList<String>();
					list.addAll(ResponseParser.getRows(feedback));

					// Both lists are cleared, so each load replaces earlier persons. After the
					// prompt, personCodes index i+1 matches cachedList index i.
					activity.personCodes.clear();
					activity.cachedList.clear();
					activity.personCodes.add("请选择人员！");

					for (int i = 0; i < list.size(); i++) {
						hm = new HashMap<String, Object>();

						String rydm = ResponseParser.getValue("RYDM", list.get(i));
						String rymc = ResponseParser.getValue("RYMC", list.get(i));

						hm.put("id", i + "");
						hm.put("RYDM", rydm);
						hm.put("RYMC", rymc);

						activity.cachedList.add(hm);

						activity.personCodes.add(rymc);
					}
					// 显示人员下拉框。
					ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(activity.getActivity(),
							android.R.layout.simple_spinner_item, activity.personCodes
									.toArray(new String[activity.personCodes
											.size()]));
					adapter1
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					activity.personSpinner.setAdapter(adapter1);
					activity.personSpinner.setVisibility(View.VISIBLE);

					// 获取部门代码及人员代码
					if (activity.deptSpinner.getSelectedItem() != null
							&& activity.pageList.size() > 0
							&& activity.deptSpinner.getSelectedItemPosition() > 0)
						activity.deptCode = activity.pageList.get(
								activity.deptSpinner.getSelectedItemPosition() - 1)
								.get("BMDM").toString();
					// A person position p>0 puts the RYDM at cachedList index p-1 into yearCode.
					// At position 0, yearCode keeps its previous value, as deptCode does just
					// above.
					if (activity.personSpinner.getSelectedItem() != null
							&& activity.personCodes.size() > 0
							&& activity.personSpinner
							.getSelectedItemPosition() > 0)
						activity.yearCode = activity.cachedList.get(
								activity.personSpinner
										.getSelectedItemPosition() - 1).get(
								"RYDM").toString();
					// 恢复之前的年、部门、人员选择
					if (activity.hasResult) {
						System.out.println(activity.yearOptions.length);
						// Each year option containing personCode is selected in turn, so if
						// several match, the last one wins.
						for (int i = 0; i < activity.yearOptions.length; i++) {
							System.out.println(activity.yearOptions[i]);
							if (activity.yearOptions[i].contains(activity.personCode)) {
								activity.yearSpinner.setSelection(i);
							}
						}
						// Spinner positions run one ahead of list indexes because of the prompt,
						// so a match at index i selects i+1, here and for persons below.
						for (int i = 0; i < activity.pageList.size(); i++) {

							String bmdm = (String) activity.pageList.get(i).get("BMDM");

							if (activity.shenbianCode.equals(bmdm)) {
								activity.deptSpinner.setSelection(i + 1);
							}
						}
						for (int i = 0; i < activity.cachedList.size(); i++) {

							String rydm = (String) activity.cachedList.get(i)
									.get("RYDM");

							if (activity.personName.equals(rydm)) {
								activity.personSpinner.setSelection(i + 1);
							}
						}

					} else {
						// 提示可以开启新的查询
						activity.nextPage = 1;
						// With nextPage 1 and pageIndex 0, the next search counts as a first-page
						// query.
						activity.dataList.clear();
						activity.pageIndex = 0;
					}

					// 为年、部门、人信息的下拉之挂接一个相应处理
					activity.yearSpinner
							.setOnItemSelectedListener(new PeriodSelectedListener(this));
					// The listeners receive this callback and reach the activity through it.
					activity.deptSpinner
							.setOnItemSelectedListener(new ShenHeDepartmentSelectedListener(this));
					activity.personSpinner
							.setOnItemSelectedListener(new StaffSelectedListener(this));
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
