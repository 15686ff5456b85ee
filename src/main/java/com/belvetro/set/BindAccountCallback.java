/*
 * Handles the server reply to an account-binding request on the Binding screen. It closes the
 * progress dialog first, shows the network-failure toast for an empty, one-character, "fail" or
 * non-100 reply, and on code 100 shows the server's reason in an alert whose confirm button
 * receives the opres flag.
 */
package com.belvetro.set;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class BindAccountCallback implements ResultCallback {
	final Binding binding;
	
	public BindAccountCallback(Binding binding){
		this.binding = binding;
	}

	@Override
	public void callBack(String response) {
		binding.cancleCommonDialog();
		if(response==null ||response.equals("")){
			Toast.makeText(binding.context, binding.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}else if(response.length()>1){
			Log.i("绑定登录帐号",response);

			if (response.equals("fail")) {
				Toast.makeText(binding.context, binding.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
				return;
			}

			String code = ResponseParser.getCode(response);
			if (code.equals("100")) {
				String reason = ResponseParser.getParam("reason", response);
				// Boolean.parseBoolean yields true only for "true" in any letter case, so an opres
				// value that is missing or different reaches the confirm handler as false.
				boolean opres = Boolean.parseBoolean(ResponseParser.getParam("opres",
						response));
				binding.showbuttonAlert(reason,new BindAccountConfirmClick(this, opres),null);
			} else {
				Toast.makeText(binding.context, binding.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}

		}else{
			Toast.makeText(binding.context, binding.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}

}
