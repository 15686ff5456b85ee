/*
 * Handles the server reply after an agent is saved. It clears the loading dialog and the loading
 * flag, logs the raw reply, and shows a success or failure toast. A "100" reply with success
 * "false" reports a failed entrust, and any other "100" reply reports success. A null, empty,
 * one-character, "fail" or non-"100" reply shows the network-failure toast.
 */
package com.belvetro.pm;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class WarnEntrustResultCallback implements ResultCallback {
	final private PersonelManagement_WarnList listActivity;
	
	public WarnEntrustResultCallback(PersonelManagement_WarnList listActivity) {
		this.listActivity = listActivity;
	}

	@Override
	public void callBack(String result) {
		// Runs before any branch, so the loading state ends even on a rejected reply.
		this.listActivity.cancleCommonDialog();
		this.listActivity.loading = false;
		if(result != null && !result.equals(""))
		{
			if(result.length() > 1)
			{
				if(result.equals("fail"))
				{
					Toast.makeText(this.listActivity.context, this.listActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}
				String status = ResponseParser.getCode(result);
				if(status.equals("100"))
				{
					// Logs the whole reply at error level, which is useful when checking saved
					// records.
					Log.e("保存委托人", result);
					// Unlike EntrustLookupCallback, the "success" value is not checked for null
					// before equalsIgnoreCase is called on it.
					if(ResponseParser.getValue("success", result).equalsIgnoreCase("false"))
					{
						Toast.makeText(this.listActivity.context, "委托失败！", Toast.LENGTH_SHORT).show();
					}
					else
					{
						Toast.makeText(this.listActivity.context, "委托成功！", Toast.LENGTH_SHORT).show();
					}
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
