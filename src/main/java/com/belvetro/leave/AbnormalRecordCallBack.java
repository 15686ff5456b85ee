/*
 * Handles a list reply for KaoHeYiChangActivity. It first closes the activity's common dialog,
 * then asks the activity whether the reply is usable. For a usable reply it copies four fields of
 * each item into the activity's records and refreshes its adapter.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AbnormalRecordCallBack implements ResultCallback {
	final KaoHeYiChangActivity activity;

	AbnormalRecordCallBack(KaoHeYiChangActivity k) {
		activity = k;
	}

	@Override
	public void callBack(String result) {
		activity.cancleCommonDialog();
		// When checkResponse returns false, nothing further happens here; the dialog is already
		// closed.
		if (activity.checkResponse(result)) {
			List<String> list = new ArrayList<String>();
			list.addAll(ResponseParser.getList(result));
			// Code "100" with at least one item counts as data; any other code, or no items, shows
			// a toast and empties records.
			if (ResponseParser.getCode(result).equals("100")
					&& list.size() != 0) {
				for (int i = 0; i < list.size(); i++) {
					String yclxdm = ResponseParser.getItemValue("yclxdm",
							list.get(i));
					String ycrq = ResponseParser.getItemValue("ycrq",
							list.get(i));
					String zt = ResponseParser.getItemValue("zt",
							list.get(i));
					String ycly = ResponseParser.getItemValue("ycly",
							list.get(i));

					Map<String, String> map = new HashMap<String, String>();
					map.put("yclxdm", yclxdm);
					map.put("ycrq", ycrq);
					map.put("zt", zt);
					map.put("ycly", ycly);
					// Existing records are kept, and the items of this reply are appended after
					// them.
					activity.records.add(map);
				}

				activity.adapter.notifyDataSetChanged();
			} else {
				Toast.makeText(activity.context, R.string.network_null,
						Toast.LENGTH_SHORT).show();
				activity.records.clear();
				activity.adapter.notifyDataSetChanged();
			}
		}
	}
}
