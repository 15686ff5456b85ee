/*
 * Handles a page of work-reminder records from the server. It clears the loading dialog and flag,
 * then appends a "100" reply's records and, once, stores the server's total. An empty result shows
 * an alert whose OK button closes the screen. A failed reply rolls back the page counter that
 * WorkScrollListener advanced, so the next scroll asks for the same page again.
 */
package com.belvetro.pm;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class WorkLoadCallback implements ResultCallback {
	
	final PersonelManagement_Work workActivity;
	
	public WorkLoadCallback(PersonelManagement_Work workActivity) {
		this.workActivity = workActivity;
	}

	@Override
	public void callBack(String result) {
		this.workActivity.cancleCommonDialog();
		// Clearing loading lets WorkScrollListener request the next page once the user reaches the
		// bottom again.
		this.workActivity.loading = false;
		if(result != null && !result.equals(""))
		{
			if(result.length() > 1)
			{
				if(result.equals("fail"))
				{
					// Records already loaded mean this was a next-page request, so the page is
					// stepped back. A failed first load leaves page unchanged.
					if(this.workActivity.items.size() > 0)
					{
						this.workActivity.page--;
					}
					Toast.makeText(this.workActivity.context, this.workActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
					
				}
				String status = ResponseParser.getCode(result);
				if(status.equals("100"))
				{
					// Records are appended, so items grows page by page for as long as the screen
					// is open.
					this.workActivity.items.addAll(ResponseParser.getList(result));
					// 如果是空的 提示
					if(this.workActivity.items.size() != 0)
					{
						// totalCount is set only while it is 0. A non-numeric "totlecount" is
						// swallowed and leaves 0, which stops WorkScrollListener from loading more
						// pages.
						if(this.workActivity.totalCount == 0)
						{
							try
							{
								this.workActivity.totalCount = Integer.parseInt(ResponseParser.getValue("totlecount", result));
							} 
							catch (Exception ex)
							{
								
							}
						}
						this.workActivity.adapter.notifyDataSetChanged();
					}
					else
					{
						// Items still being empty after the append means the first reply had no
						// records, so the user is asked to go back.
						this.workActivity.showbuttonAlert("没有查询到相关人事提醒信息。请单击确定返回。", 
								new WorkEmptyAlertOkListener(this), new AlertCancelListener(this));
						this.workActivity.adapter.notifyDataSetChanged();
					}
					this.workActivity.adapter.notifyDataSetChanged();
				}
				else
				{
					if(this.workActivity.items.size() > 0)
					{
						this.workActivity.page--;
					}
					Toast.makeText(this.workActivity.context, this.workActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Toast.makeText(this.workActivity.context, this.workActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		}else
		{
			// A null or empty reply rolls back the page in the same way as "fail" and non-"100"
			// replies.
			if(this.workActivity.items.size() > 0)
			{
				this.workActivity.page--;
			}
			Toast.makeText(this.workActivity.context, this.workActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}

}
