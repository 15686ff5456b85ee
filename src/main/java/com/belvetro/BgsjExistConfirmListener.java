/*
 * Confirm button of the alert that LoginResponseCallback raises when a bgsj change already exists.
 * It opens bgsjActitvity with the parsed device list, the typed login name and the activity's
 * imsi, imei and whry. It then finishes the login screen and dismisses the alert.
 */
package com.belvetro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvotix.utils.ResponseParser;
import com.belvetro.activitybd.bgsjActitvity;

import java.io.Serializable;
import java.util.List;

class BgsjExistConfirmListener implements View.OnClickListener{
	final LoginResponseCallback owner;
	/**
	 * Raw login reply handed over when the alert was built. It is parsed only when the button is
	 * clicked.
	 */
	private final String result;
	BgsjExistConfirmListener(LoginResponseCallback r,String result)
	{
		owner=r;
		this.result=result;
	}
	@Override
	public void onClick(View view){
        Intent intent =new Intent(owner.activity,bgsjActitvity.class);
        Bundle bundle =new Bundle();

        List<String> deviceList =ResponseParser.parseDeviceList(result);
        bundle.putString("czry_dm",owner.activity.nameEdit.getText().toString());
        bundle.putString("imsi", owner.activity.imsi);

        bundle.putString("imei",owner.activity.imei);
        bundle.putString("whry",owner.activity.whry);
        bundle.putSerializable("deviceList", (Serializable) deviceList);

        intent.putExtras(bundle);
        owner.activity.startActivity(intent);
        owner.activity.finish();
        owner.activity.canclebuttonAlert();
    }
}
