/*
 * Handles the server reply that lists people for GzrwselectActivity: it fills the person spinner,
 * then starts a task search. personNames gets a leading all-people entry followed by each RYMC,
 * while cachedList holds the matching maps without that entry, so spinner position p corresponds
 * to cachedList index p-1. After the spinner is set up, dataList is cleared and search runs with
 * the selected year, department, person, current page and "1".
 */
package com.belvetro.leave;

import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GzrwQueryCallback2 implements ResultCallback {

	public GzrwQueryCallback2(GzrwselectActivity gzrwselectActivity) {
		activity=gzrwselectActivity;
	}

	final GzrwselectActivity activity;
	
	@Override
	public void callBack(String result) {
		// Only the loading flag is reset here; no loading dialog is dismissed.
		activity.isLoading = false;
		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}

				String result_str2 = ResponseParser.getCode(result);
				if (result_str2.equals("100")) {

					List<String> list_str = new ArrayList<String>();
					list_str.addAll(ResponseParser.parseList(result));

					activity.personNames.clear();
					activity.cachedList.clear();
					activity.personNames.add("全部人员！");

					for (int i = 0; i < list_str.size(); i++) {
						Map<String, Object> map = new HashMap<String, Object>();

						String RYDM = ResponseParser
								.getItemValue("RYDM", list_str.get(i));
						String RYMC = ResponseParser
								.getItemValue("RYMC", list_str.get(i));

						// id is the item's index in the reply as a string, for example "0" for the
						// first person.
						map.put("id", i + "");
						map.put("RYDM", RYDM);
						map.put("RYMC", RYMC);

						activity.cachedList.add(map);

						activity.personNames.add(RYMC);
					}

					String[] array = (String[]) activity.personNames
							.toArray(new String[activity.personNames.size()]);
					// 配置适配器
					ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(
							activity, android.R.layout.simple_spinner_item, array);
					// 设置为下拉框
					adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					activity.personSpinner.setAdapter(adapter2);

					activity.personSpinner.setVisibility(Spinner.VISIBLE);
					// Only a selection past the all-people entry sets selectedPersonCode: position
					// 2 reads RYDM from cachedList index 1, and at position 0 the earlier code is
					// kept.
					if (activity.personSpinner.getSelectedItem() != null) {
						if (activity.personNames.size() > 0
								&& activity.personSpinner.getSelectedItemPosition() > 0) {
							activity.selectedPersonCode = activity.cachedList.get(
									activity.personSpinner.getSelectedItemPosition() - 1).get(
									"RYDM").toString();
						}
					}
					activity.dataList.clear();
					activity.search(activity.yearSpinner.getSelectedItem().toString(),
				activity.selectedDeptCode, activity.selectedPersonCode, activity.currentPage, "1");
				} else {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
