/*
 * When a business type is picked in the spinner, requests the matching list on a pool thread and
 * hands the reply to BsznListCallback.
 */
package com.belvetro.policynews;

import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class BusinessTypeSelectListener implements AdapterView.OnItemSelectedListener{
final BusinessTypeCallback callback;

BusinessTypeSelectListener(BusinessTypeCallback c){
	this.callback = c;
}

public void onItemSelected(AdapterView<?> parent, View view, int position,
		long id) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		 // position indexes secondaryItems, which BusinessTypeCallback keeps parallel to the
		 // spinner labels; yhlx is always sent as N.
		 params.add(new BasicNameValuePair("ywzl_dm" , callback.activity.secondaryItems.get(position).get("YWZL_DM").toString()));
		 params.add(new BasicNameValuePair("yhlx" , "N"));
		 ThreadPoolManager.execute(new HttpRequestTask("SwgzService", "getSwgzBsznYwlb", "http://203.0.113.10:8080/ydsw_webservice/services/", params,new BsznListCallback(callback.activity)));
}

public void onNothingSelected(AdapterView<?> parent) {
	
}
}
