/*
 * Handles the reply to the phone-number (IMSI) change request on the Binding screen, with the same
 * branches as the account-binding reply. The progress dialog is closed first, code 100 shows the
 * returned reason in an alert confirmed by ChangeImsiConfirmClick, and every other reply shows the
 * network-failure toast.
 */
package com.belvetro.set;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class ChangeImsiCallback implements ResultCallback {
	final Binding binding;
	
	public ChangeImsiCallback(Binding binding){
		this.binding = binding;
	}

	@Override
	public void callBack(String response) {
		binding.cancleCommonDialog();
		if(response==null ||response.equals("")){
			Toast.makeText(binding.context, binding.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}else if(response.length()>1){
			Log.i("变更手机号功能(imsi)-附加变更imei",response);
			
			if (response.equals("fail")) {
				Toast.makeText(binding.context, binding.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
				return;
			}

			String code = ResponseParser.getCode(response);
			if (code.equals("100")) {
				String reason = ResponseParser.getParam("reason", response);
				binding.showbuttonAlert(reason,new ChangeImsiConfirmClick(this),null);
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
