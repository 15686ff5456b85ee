/*
 * Shows the outcome of submitting the declaration on the submit screen. It clears submitting,
 * hides the progress bar and cancels the progress dialog opened by SubmitButtonClickListener. On a
 * "100" reply it writes the reason text into reasonView. A reason containing "true" turns the text
 * green and disables the submit button; any other reason is shown in red and leaves the button
 * usable. Failure replies toast a network-check message.
 */
package com.belvetro.mobile;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class SubmitResultCallback implements ResultCallback {
	final SmallscaleSubmitActivity activity;
	
	SubmitResultCallback(SmallscaleSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {


		Log.i("确认申报", String.valueOf(result));

		activity.submitting = false;

		activity.progressBar.setVisibility(View.INVISIBLE);

		try {
			// Cancelling is wrapped so that any exception it throws cannot stop the reply from
			// being handled.
			activity.progressDialog.cancel();
		} catch (Exception e) {
		}

		if (result != null) {

			if (result.length() > 1) {

				if(result.equals("fail")){
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}

				if (ResponseParser.parseCode(result).equals("100")) {


					if(ResponseParser.parseField("reason", result).contains("true")){
						activity.reasonView.setText(ResponseParser.parseField("reason", result));
						activity.reasonView.setTextColor(Color.GREEN);
						
						activity.submitButton.setTextColor(Color.GRAY);
						activity.submitButton.setEnabled(false);
					}else{
						activity.reasonView.setText(ResponseParser.parseField("reason", result));
						activity.reasonView.setTextColor(Color.RED);
					}


				}else{
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
			} else {

				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();

			}

		} else{
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
		

	}
	
}
