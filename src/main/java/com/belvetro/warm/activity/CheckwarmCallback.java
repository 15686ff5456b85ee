/*
 * Processes the reply for one page of CheckwarmActivity's list. It hides the first-page dialog or
 * the footer and resets loading. It rejects empty, one-character, "fail" and non-100 replies with
 * a failure toast. On success it appends the parsed entries to items, records the total in
 * pageOffset the first time, and tells the adapter to redraw.
 */
package com.belvetro.warm.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.List;

public class CheckwarmCallback implements ResultCallback
{
	final CheckwarmActivity activity;

	public CheckwarmCallback(CheckwarmActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void callBack(String result)
	{
		Log.i("发票验旧提醒", result);
		// When items is still empty, the request was the first page, which was shown with the
		// common dialog. For later pages only the footer needs hiding.
		if (activity.items.size() == 0)
		{
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		} else
		{
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}
		// Cleared up front, so the scroll listener can issue a new request after this reply
		// whatever its outcome.
		activity.loading = false;
		if (result == null || result.equals(""))
		{
			// Undoing the increment made by the scroll listener lets the same page be requested
			// again. With no rows loaded, page is still 1 and is left as is.
			if (activity.items.size() > 0)
			{
				activity.page--;
			}
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			return;
		}
		// A reply of a single character fails here without stepping page back, unlike the empty,
		// "fail" and non-100 cases.
		if (result.length() <= 1)
		{
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.equals("fail"))
		{
			if (activity.items.size() > 0)
			{
				activity.page--;
			}
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			return;
		}
		String rs = ResponseParser.getResultCode(result);
		if (rs.equals("100"))
		{
			// 将新数据放入数组
			List<String> s = ResponseParser.parseList(result);
			activity.items.addAll(s);
			if (activity.items.size() != 0)
			{
				// The total is read only while pageOffset is 0. A missing or non-numeric
				// totlecount leaves it 0, and no further page is requested until a later reply
				// supplies it.
				if (activity.pageOffset == 0)
				{
					try
					{
						String totlecount = ResponseParser.getValue("totlecount", result);
						activity.pageOffset = Integer.parseInt(totlecount);
					} catch (Exception e)
					{

					}
				}
				activity.adapter.notifyDataSetChanged();
			} else
			{
				activity.adapter.notifyDataSetChanged();
			}
			activity.adapter.notifyDataSetChanged();
		} else
		{
			if (activity.items.size() > 0)
			{
				activity.page--;
			}
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}

}
