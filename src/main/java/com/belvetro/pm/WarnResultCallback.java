package com.belvetro.pm;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * Handles the reminder-count reply. The progress dialog is closed first, whatever the outcome.
 */
public class WarnResultCallback implements ResultCallback {
	final private PersonelManagement_Warn warnActivity;
	
	public WarnResultCallback(PersonelManagement_Warn warnActivity) {
		this.warnActivity = warnActivity;
	}

	@Override
	public void callBack(String result) {
		Log.i("calender",result);
    	this.warnActivity.cancleCommonDialog();
    	// A null, empty or one-character reply, or a code other than "100", ends in the
    	// network-failure toast. Only a "100" reply replaces emptyValue, which WarnGridAdapter
    	// reads for its badges; the grid is then built again to show them.
    	if(result != null && !result.equals(""))
    	{
			if(result.length() > 1)
			{
				if(result.equals("fail"))
				{
					Toast.makeText(this.warnActivity.context, this.warnActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
				String status = ResponseParser.getCode(result);
				if(status.equals("100"))
				{
					this.warnActivity.emptyValue = result;
					this.warnActivity.initGrid();
				}
				else
				{
					Toast.makeText(this.warnActivity.context, this.warnActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Toast.makeText(this.warnActivity.context, this.warnActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		}else
		{
			Toast.makeText(this.warnActivity.context, this.warnActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}

}
