/*
 * Handles the reply to a task search by rebuilding the activity's dataList from the reply rows and
 * refreshing resultAdapter. Each row is copied into a map under the keys it had in the reply, and
 * the adapter and click listener read those keys. On a first query, pageIndex is overwritten with
 * the reply's "totlecount". hasError works as a one-shot flag: the spinner listeners set it before
 * a search, it enables the "no records" toast, and it is reset at the end of every callback.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListQueryCallback implements ResultCallback {

	final GzrwShenHeActivity activity;

	public ListQueryCallback(GzrwShenHeActivity activity) {
		this.activity = activity;
	}

	public void callBack(String feedback) {
		List<String> list;
		HashMap<String, Object> hm;
		// 加载数据
		activity.hasMore = false;
		// Dismissed before inspection, so the dialog also closes on a null reply.
		activity.dismissLoadingDialog();
		if (feedback != null) {
			// Replies of length zero or one show only the network toast.
			if (feedback.length() > 1) {

				if (feedback.equals("fail")) {
					Toast.makeText(activity.getActivity(), "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}

				// Only code "100" is processed as success.
				if (ResponseParser.getCode(feedback).equals("100")) {

					list = new ArrayList<String>();
					list.addAll(ResponseParser.getRows(feedback));

					// The list is cleared before filling, so each reply replaces the shown rows
					// instead of appending a page.
					activity.dataList.clear();

					for (int i = 0; i < list.size(); i++) {
						// A new map per row keeps the rows from sharing state.
						hm = new HashMap<String, Object>();

						String ID = ResponseParser.getValue("ID", list.get(i));
						String YHDM = ResponseParser.getValue("YHDM", list.get(i));
						String FSRYDM = ResponseParser.getValue("FSRYDM", list.get(i));
						String SQSJ = ResponseParser.getValue("SQSJ", list.get(i));

						String BMDM = ResponseParser.getValue("BMDM", list.get(i));
						String YHMC = ResponseParser.getValue("YHMC", list.get(i));
						String ND = ResponseParser.getValue("ND", list.get(i));
						String YF = ResponseParser.getValue("YF", list.get(i));

						String JD = ResponseParser.getValue("JD", list.get(i));
						String ZT = ResponseParser.getValue("ZT", list.get(i));
						String LRSJ = ResponseParser.getValue("LRSJ", list.get(i));
						String GZRW = ResponseParser.getValue("GZRW", list.get(i));

						String SHRYDM = ResponseParser.getValue("SHRYDM", list.get(i));
						String SHYJ = ResponseParser.getValue("SHYJ", list.get(i));
						String SHSJ = ResponseParser.getValue("SHSJ", list.get(i));
						String PARENT_ID = ResponseParser.getValue("PARENT_ID",
								list.get(i));
						String SEND_ZT = ResponseParser.getValue("SEND_ZT",
								list.get(i));
						String RN = ResponseParser.getValue("RN", list.get(i));

						hm.put("ID", ID);
						hm.put("YHDM", YHDM);
						hm.put("FSRYDM", FSRYDM);
						hm.put("SQSJ", SQSJ);

						hm.put("BMDM", BMDM);
						hm.put("YHMC", YHMC);
						hm.put("ND", ND);
						hm.put("YF", YF);

						hm.put("JD", JD);
						hm.put("ZT", ZT);
						hm.put("LRSJ", LRSJ);
						hm.put("GZRW", GZRW);

						hm.put("SHRYDM", SHRYDM);
						hm.put("SHYJ", SHYJ);
						hm.put("SHSJ", SHSJ);
						hm.put("PARENT_ID", PARENT_ID);
						hm.put("SEND_ZT", SEND_ZT);
						hm.put("RN", RN);

						activity.dataList.add(hm);
					}

					if (activity.dataList.size() != 0) {

						// 首次查询时记录总条数
						if (activity.pageIndex == 0) {
							// pageIndex 0 marks a first query, and here it becomes the total
							// count, e.g. a "totlecount" of "27" sets it to 27. If parsing throws,
							// pageIndex stays 0.
							try {
								activity.pageIndex = Integer
										.parseInt(ResponseParser.getResponseValue("totlecount",
												feedback));
							} catch (Exception e) {

							}
						}

						activity.resultAdapter.notifyDataSetChanged();
					} else {
						// The empty-result toast appears only while hasError is true, which the
						// selection listeners set just before searching.
						if (activity.hasError)
							Toast.makeText(activity.getActivity(), "未查询到相关记录！",
									Toast.LENGTH_SHORT).show();
						activity.resultAdapter.notifyDataSetChanged();
					}
					// This refresh runs after both branches, so the list is redrawn whatever the
					// row count.
					activity.resultAdapter.notifyDataSetChanged();

				}
				else {
					// Any exception raised while showing the toast is swallowed here.
					try {
						Toast.makeText(activity.getActivity(), "请检查网络连接！",
								Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
					}

				}
			}
			else {
				try {
					Toast.makeText(activity.getActivity(), "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
				}

			}

		}
		// Reset on every path, including a null reply, so the toast can only appear for the search
		// that set the flag.
		activity.hasError = false;

	}

}
