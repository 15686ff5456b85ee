/*
 * Handles a page of warn-list records from the server. It hides the footer, closes the dialog only
 * when no records were loaded before this reply, and clears the loading flag. A "100" reply
 * appends its records and, if totalCount is still 0, stores the server's total. It then refreshes
 * the list, and shows a no-record toast when the list is still empty.
 */
package com.belvetro.pm;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class WarnListLoadCallback implements ResultCallback {
	final private PersonelManagement_WarnList listActivity;
	
	public WarnListLoadCallback(PersonelManagement_WarnList listActivity) {
		this.listActivity = listActivity;
	}

	@Override
	public void callBack(String result) {
    	// An empty items list means this was the first load, which is the only case where a
    	// blocking dialog is closed here. The footer is hidden either way.
    	if(this.listActivity.items.size() == 0)
    	{
    		this.listActivity.cancleCommonDialog();
    		this.listActivity.footer.setVisibility(View.INVISIBLE);
    	}else
    	{
    		this.listActivity.footer.setVisibility(View.INVISIBLE);
    	}
    	
		this.listActivity.loading = false;
		if(result != null && !result.equals(""))
		{
			if(result.length() > 1)
			{
				if(result.equals("fail"))
				{
					Toast.makeText(this.listActivity.context, this.listActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					
				}
				String status = ResponseParser.getCode(result);
				if(status.equals("100"))
				{
					// Records are appended, so earlier pages stay in the list and the adapter
					// shows all loaded pages together.
					this.listActivity.items.addAll(ResponseParser.getList(result));
					// 如果是空的 提示
					if(this.listActivity.items.size() != 0)
					{
						// totalCount is taken only from the first reply that has records. If
						// "totlecount" is not a number, the exception is swallowed and 0 stays, so
						// a later reply will try again.
						if(this.listActivity.totalCount == 0)
						{
							try
							{
								this.listActivity.totalCount = Integer.parseInt(ResponseParser.getValue("totlecount", result));
							} 
							catch (Exception ex)
							{
								
							}
						}
						this.listActivity.adapter.notifyDataSetChanged();
					}
					else
					{
						Toast.makeText(this.listActivity.context, this.listActivity.getResources().getString(R.string.norecord), Toast.LENGTH_SHORT).show();
						this.listActivity.adapter.notifyDataSetChanged();
					}
					// Runs after either branch above, so the adapter is refreshed at least once on
					// every "100" reply.
					this.listActivity.adapter.notifyDataSetChanged();
				}
				else
				{
					Toast.makeText(this.listActivity.context, this.listActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Toast.makeText(this.listActivity.context, this.listActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		}else
		{
			Toast.makeText(this.listActivity.context, this.listActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}

}
