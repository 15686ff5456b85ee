/*
 * Handles the reply to a status query for YuYueZhuangTaiActivity. When the code is "100" and
 * records come back, each record's tagged fields are cut out into a map, the maps are appended to
 * the activity's items, the adapter is refreshed and the dialog is closed. When no records come
 * back, the dialog is closed and a toast is shown. Any other reply steps the page back and shows
 * an alert whose button uses CancelAlertListener.
 */
package com.callerix.zhongshui.activity;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YuyueStatusCallback implements ResultCallback {
	final YuYueZhuangTaiActivity activity;
	public YuyueStatusCallback(final YuYueZhuangTaiActivity activity) {
		this.activity = activity;
	}
	@Override
	public void callBack(String result) {
		// Cleared first, so a new query can start whatever this reply holds.
		activity.querying = false;
		// Null and empty replies are caught before parseCode runs, so they go to the failure
		// branch without being parsed.
		if (result != null&&!result.equals("")&&ResponseParser.parseCode(result).equals("100")) {
			List<String> temp = ResponseParser.parseRecords(result);
			if (temp != null && temp.size() > 0) {
				// records is replaced by the new batch, but items only grows, so each batch's maps
				// are added after the earlier ones.
				activity.records.clear();
				activity.records.addAll(temp);
				for (int i = 0; i < activity.records.size(); i++) {
					Map<String, String> map = new HashMap<String, String>();
					String record = activity.records.get(i);
					// Each value is the text between an opening and a closing tag, and the offset
					// is the length of the opening tag. For example, "<DT_JC>" has 7 characters,
					// so the value starts just after it. If a record lacks a tag, indexOf returns
					// -1 and substring throws.
					map.put("dt_jc",
							record.substring(record.indexOf("<DT_JC>") + 7,
									record.indexOf("</DT_JC>")).trim());
					map.put("yw_mc",
							record.substring(record.indexOf("<YW_MC>") + 7,
									record.indexOf("</YW_MC>")).trim());
					map.put("czsj",
							record.substring(record.indexOf("<CZSJ>") + 6,
									record.indexOf("</CZSJ>")).trim());
					map.put("yyms",
							record.substring(record.indexOf("<YYMS>") + 6,
									record.indexOf("</YYMS>")).trim());
					map.put("yyzt",
							record.substring(record.indexOf("<YYZT>") + 6,
									record.indexOf("</YYZT>")).trim());
					map.put("yyry",
							record.substring(record.indexOf("<YYRY>") + 6,
									record.indexOf("</YYRY>")).trim());
					map.put("yyry",
							record.substring(record.indexOf("<YYRY>") + 6,
									record.indexOf("</YYRY>")).trim());
					map.put("yyry",
							record.substring(record.indexOf("<YYRY>") + 6,
									record.indexOf("</YYRY>")).trim());
					map.put("nsrmc",
							record.substring(record.indexOf("<NSRMC>") + 7,
									record.indexOf("</NSRMC>")).trim());
					map.put("yyhm",
							record.substring(record.indexOf("<YYHM>") + 6,
									record.indexOf("</YYHM>")).trim());
					map.put("yysj_nyr",
							record.substring(record.indexOf("<YYSJ_NYR>") + 10,
									record.indexOf("</YYSJ_NYR>")).trim());
					map.put("yysj_q",
							record.substring(record.indexOf("<YYSJ_Q>") + 8,
									record.indexOf("</YYSJ_Q>")).trim());
					map.put("yysj_z",
							record.substring(record.indexOf("<YYSJ_Z>") + 8,
									record.indexOf("</YYSJ_Z>")).trim());
					activity.items.add(map);
				}
				activity.yuyueAdapter.notifyDataSetChanged();
				//取消对话窗口
				activity.cancleCommonDialog();
			} else {
				//取消对话窗口
				activity.cancleCommonDialog();
				Toast.makeText(activity.context, "没有查询到数据", Toast.LENGTH_SHORT).show();
			}
		}else {
			// On failure the page counter goes back by one so the same page can be requested
			// again; a value of 1 or less is left unchanged.
			if (activity.page > 1) {
				activity.page--;
			}
			activity.showbuttonAlert("没有查询到数据", new CancelAlertListener(this), null);
		}
	}

}
