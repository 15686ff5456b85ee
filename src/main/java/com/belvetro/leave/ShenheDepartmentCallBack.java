/*
 * Handles the department reply for ShenheFragment. It clears the loading flag and dialog, and for
 * code "100" fills the department spinner. It then starts the record search with the fragment's
 * current month, keyword and page. A fixed label is placed before the department names, so spinner
 * position n matches extraRecords index n-1 when both lists start empty. A null reply does nothing
 * beyond clearing the loading state.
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

public class ShenheDepartmentCallBack implements ResultCallback {
	final ShenheFragment fragment;

	public ShenheDepartmentCallBack(ShenheFragment shenheFragment) {
		this.fragment = shenheFragment;
	}

	@Override
	public void callBack(String result) {
		// loading is reset before any check, so that no reply, failed or not, leaves it set.
		fragment.loading = false;
		fragment.dismissLoadingDialog();
		if (result != null) {
			// Replies of one character or less show the network toast without being parsed.
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(fragment.getActivity(), "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
				if (ResponseParser.getCode(result).equals("100")) {
					List<String> list = new ArrayList<String>();
					list.addAll(ResponseParser.getList(result));
					fragment.departmentNames.add("全部部门");
					for (int i = 0; i < list.size(); i++) {
						Map<String, Object> map = new HashMap<String, Object>();
						String BMDM = ResponseParser.getItemValue("BMDM",
								list.get(i));
						String BMMC = ResponseParser.getItemValue("BMMC",
								list.get(i));
						// id holds the item's index within this reply as text, so the first
						// department gets "0".
						map.put("id", String.valueOf(i));
						map.put("BMDM", BMDM);
						map.put("BMMC", BMMC);
						fragment.extraRecords.add(map);
						fragment.departmentNames.add(BMMC);
					}
					String[] departmentName = fragment.departmentNames
							.toArray(new String[fragment.departmentNames.size()]);
					ArrayAdapter<String> departmentSpinnerAdapter = new ArrayAdapter<String>(
							fragment.getActivity(),
							android.R.layout.simple_spinner_item, departmentName);
					departmentSpinnerAdapter
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					fragment.departmentSpinner.setAdapter(departmentSpinnerAdapter);
					fragment.departmentSpinner.setVisibility(View.VISIBLE);

					// The search starts only after the spinner is filled, so the records are
					// requested with the departments already in place.
					fragment.search(fragment.currentMonth, fragment.keyword, fragment.currentPage);
					return;
				}
				Toast.makeText(fragment.getActivity(), "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(fragment.getActivity(), "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
