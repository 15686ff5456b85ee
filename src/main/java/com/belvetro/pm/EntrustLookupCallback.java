/*
 * Handles the server reply to the agent lookup for the selected warn-list item. It first clears
 * the loading dialog and the loading flag. A null, empty, one-character, "fail" or non-"100" reply
 * shows the network-failure toast. A "100" reply with success "false" shows an alert wired to
 * EntrustCancelListener. Any other "100" reply appends its records to the activity's pending list
 * and opens a dialog of names, whose choice and cancel actions go to EntrustPersonChoiceListener
 * and EntrustDialogCancelListener.
 */
package com.belvetro.pm;

import android.app.AlertDialog;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class EntrustLookupCallback implements ResultCallback {
	/**
	 * The list activity whose pending list, context, id and dialogs this callback and its three
	 * listeners all share.
	 */
	final PersonelManagement_WarnList listActivity;
	
	public EntrustLookupCallback(PersonelManagement_WarnList listActivity) {
		this.listActivity = listActivity;
	}

	@Override
	public void callBack(String result) {
		// Runs before any branch, so the loading dialog closes and loading is cleared even when
		// the reply is rejected.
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
					// A missing "success" value falls through to the choice dialog, like any value
					// other than "false".
					if(ResponseParser.getValue("success", result) != null && ResponseParser.getValue("success", result).equalsIgnoreCase("false"))
					{
						this.listActivity.showbuttonAlert("取消提醒", new EntrustCancelListener(this), null);
					}
					else
					{
						// The pending list is added to, not replaced, so the arrays below also
						// hold any records left in it from earlier replies.
						this.listActivity.pending.addAll(ResponseParser.getList(result));
						String[] users = new String[this.listActivity.pending.size()];
						// ids[i] is the ID of the same record whose XM value is users[i], so a
						// tapped row index picks the matching ID.
						final String[] ids = new String[this.listActivity.pending.size()];
						for(int i=0;i<this.listActivity.pending.size();i++)
						{
							users[i] = ResponseParser.getValue("XM", this.listActivity.pending.get(i));
							ids[i] = ResponseParser.getValue("ID", this.listActivity.pending.get(i));
						}
						new AlertDialog.Builder(this.listActivity.context).setTitle("要委托他人吗？")    
					    .setItems(users, new EntrustPersonChoiceListener(this, ids))
					    .setNegativeButton("取消提醒", new EntrustDialogCancelListener(this))
					    .create().show(); 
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
