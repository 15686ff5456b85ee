/*
 * Handles a page of records for ShenheFragment. It clears the loading state and appends each
 * item's seven fields as a map to records. It reads the total count once, refreshes the adapter,
 * and rebuilds one tagged checkbox per record. ShenheListAdapter2 matches those checkboxes to rows
 * by tag, which is the record's index as text.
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

public class StaffListCallBack implements ResultCallback {
	final ShenheFragment fragment;

	public StaffListCallBack(ShenheFragment shenheFragment) {
		this.fragment = shenheFragment;
	}

	@Override
	public void callBack(String result) {
		fragment.loading = false;
		fragment.dismissLoadingDialog();
		// A null reply only clears the loading state and shows nothing.
		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(fragment.getActivity(), "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				
				}
				if (ResponseParser.getCode(result).equals("100")) {
					List<String> list = new ArrayList<String>();
					list.addAll(ResponseParser.getList(result));
					for (int i = 0; i < list.size(); i++) {
						Map<String, Object> map = new HashMap<String, Object>();
						String name = ResponseParser.getItemValue("name",
								list.get(i));
						String zw = ResponseParser.getItemValue("zw", list.get(i));
						String dept = ResponseParser.getItemValue("dept",
								list.get(i));
						String ycrq = ResponseParser.getItemValue("ycrq",
								list.get(i));
						String yclxdm = ResponseParser.getItemValue("yclxdm",
								list.get(i));
						String zt = ResponseParser.getItemValue("zt",
								list.get(i));
						String ycly = ResponseParser.getItemValue("ycly",
								list.get(i));
						map.put("name", name);
						map.put("zw", zw);
						map.put("dept", dept);
						map.put("ycrq", ycrq);
						map.put("yclxdm", yclxdm);
						map.put("zt", zt);
						map.put("ycly", ycly);
						fragment.records.add(map);
					}
					// records is checked after appending, so a page with no items still counts as
					// found when earlier pages left records in the list.
					if (fragment.records.size() != 0) {
						// totalCount is read only while it is 0, that is, from the first reply
						// that has records. A totlecount that fails to parse leaves it at 0, so it
						// is read again on the next reply.
						if (fragment.totalCount == 0) {
							try {
								fragment.totalCount = Integer.parseInt(ResponseParser
										.getValue("totlecount", result));
							} catch (Exception e) {
							}
						}
						fragment.adapter.notifyDataSetChanged();
					} else {
						Toast.makeText(fragment.getActivity(), "未查询到相关记录！",
								Toast.LENGTH_SHORT).show();
						fragment.adapter.notifyDataSetChanged();
					}
					fragment.adapter.notifyDataSetChanged();
					// checkBoxes is rebuilt for all records with new, unchecked boxes, so checked
					// states from earlier pages are reset.
					fragment.checkBoxes.clear();
		
					for (int i = 0; i < fragment.records.size(); i++) {
						CheckBox cb = new CheckBox(fragment.getActivity());
						// Tag i links this checkbox to row i in ShenheListAdapter2.getView.
						cb.setTag(String.valueOf(i));
						fragment.checkBoxes.add(cb);
					}
					return;
				}
				Toast.makeText(fragment.getActivity(), "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(fragment.getActivity(),
						"请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
