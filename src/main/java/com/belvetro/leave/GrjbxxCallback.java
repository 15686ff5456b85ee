/*
 * Fills the basic-information screen from a single server response. On result code "100" it writes
 * nine fields into the activity's TextViews; on anything else it shows the network_failed toast.
 * The progress dialog is dismissed before any check, so it closes even when the request failed.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class GrjbxxCallback implements ResultCallback{
	final GrjbxxActivtiy activity;
	public GrjbxxCallback(GrjbxxActivtiy grjbxxActivity){
		activity = grjbxxActivity;
	}
	@Override
	public void callBack(String s){
		activity.cancleCommonDialog();
		if (s != null && !s.equals("")) {
			if (s.length() > 1) {
				// "fail" is checked only after the length test, and it returns before the result
				// code is parsed.
				if (s.equals("fail")) {
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}
				
				// Each field is read by key from the same response string; for example, swryxm
				// goes to personName and csrq to birthDate. Any other code leaves the values
				// already shown untouched.
				if(ResponseParser.getResultCode(s).equals("100")){
					activity.personName.setText(ResponseParser.getFieldValue("swryxm",s));
					activity.sex.setText(ResponseParser.getFieldValue("xbmc",s));
					activity.workUnit.setText(ResponseParser.getFieldValue("swjgmc",s));
					activity.department.setText(ResponseParser.getFieldValue("bmmc",s));
					activity.birthDate.setText(ResponseParser.getFieldValue("csrq",s));					
					activity.jobDescription.setText(ResponseParser.getFieldValue("zyms",s));
					activity.positionLevel.setText(ResponseParser.getFieldValue("zwcc",s));
					activity.employmentDate.setText(ResponseParser.getFieldValue("rzsj",s));
					activity.education.setText(ResponseParser.getFieldValue("xl",s));
				}
				else{
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		}  else {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}
}
