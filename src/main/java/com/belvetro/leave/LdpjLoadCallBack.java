/*
 * Handles the server reply for the evaluation list. It closes the loading dialog and clears the
 * loading flag. On result code "100" it turns each returned record into a map, appends it to
 * activity.items and refreshes the adapter. An empty, one-character or "fail" reply, or any other
 * code, only shows the network-failure toast and adds nothing. The first successful load that
 * leaves rows in the list also stores the server's total in loadedCount.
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

public class LdpjLoadCallBack implements ResultCallback
{
	final LdpjActivity activity;
	public LdpjLoadCallBack(LdpjActivity dialog)
	{
		this.activity=dialog;
	}
	@Override
	public void callBack(String resultStr)
	{
		// These are reset before any branch, so they are cleared on failure replies too.
		activity.cancleCommonDialog();
		activity. isLoading = false;
		
		if (resultStr != null && !(resultStr.equals("")))
		{

			// A one-character reply is treated the same as an empty one.
			if (resultStr.length() > 1)
			{
				if (resultStr.equals("fail"))
				{
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed),
							Toast.LENGTH_SHORT).show();
					return;
				}

				String flag = ResponseParser.getResultCode(resultStr);
				// 请求成功
				if (flag.equals("100"))
				{

					List<String> rows = new ArrayList<String>();//记录
					rows.addAll(ResponseParser.parseList( resultStr));
					for (int i = 0; i <rows.size(); i++)
					{
						// Keys written here are the ones the adapter and row listeners read (name,
						// ZT, pjdc, FZ, FZFW, PJYJ, swid, rybh, zw, BPJDT_RYMC, BPJDT_CZRY).
						// Renaming one here needs the same change there.
						Map<String, Object> map = new HashMap<String, Object>();
						// 获取评鉴相关信息
						String pjdc = ResponseParser.getField("PJDC", rows
								.get(i));
						String name = ResponseParser.getField("BPJDT_RYMC",
								rows.get(i));
						String time = ResponseParser
								.getField("PJSJ", rows.get(i));
						ResponseParser.getField("GZJSNR", rows
								.get(i));
						String czrydm = ResponseParser.getField("BPJDT_CZRY",
								rows.get(i));
						String swid = ResponseParser.getField("SWID", rows
								.get(i));
						String fz = ResponseParser
								.getField("FZ", rows.get(i));
						String pjyj=ResponseParser
								.getField("PJYJ", rows.get(i));
						String zt=ResponseParser
								.getField("ZT", rows.get(i));
						String fzfw=ResponseParser
								.getField("FZFW", rows.get(i));
						String bpjrname=ResponseParser
								.getField("BPJDT_RYMC", rows.get(i));
						String rybh= ResponseParser
								.getField("RYBH", rows.get(i));
						String zw=ResponseParser
								.getField("ZWMS", rows.get(i));
						// name and BPJDT_RYMC both come from the BPJDT_RYMC field. The first feeds
						// the row title, the second the screens opened from the row.
						map.put("rybh", rybh);
						map.put("FZFW", fzfw);
						map.put("BPJDT_RYMC", bpjrname);
						map.put("BPJDT_CZRY", czrydm);
						map.put("PJYJ", pjyj);
						map.put("FZ", fz);
						map.put("PJYJ", pjyj);
						map.put("swid", swid);
						map.put("name", name);						
						map.put("time", time);
						map.put("pjdc", pjdc);
						map.put("ZT", zt);						
						map.put("zw", zw);
						// Rows are appended to whatever items already holds, so repeated loads
						// accumulate.
						activity.items.add(map);						
					}

					// This checks the whole list, so the not-found toast shows only when no
					// earlier load left rows either.
					if (activity.items.size() == 0)
					{
						Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT)
								.show();
						activity.adapter.notifyDataSetChanged();
					}
					else
					{
						// loadedCount is parsed only while it is still 0. A missing or non-numeric
						// totlecount is swallowed and leaves it at 0, so the next successful load
						// tries again.
						if (activity.loadedCount == 0)
						{
							try
							{
								activity.loadedCount = Integer
										.parseInt(ResponseParser.getValue(
												"totlecount",resultStr));
							}
							catch (Exception e)
							{

							}
						}
						activity.adapter.notifyDataSetChanged();
					}	

					activity. adapter.notifyDataSetChanged();

				}
				else
				{
					Toast.makeText(activity.context,
							activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}

			}
			else
			{
				Toast.makeText( activity.context,
						activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		}
		else
		{

			Toast.makeText(activity.context,
				activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
				.show();
		}
	}
}
