/*
 * Reacts to a spinner selection by requesting data for it. It takes DL_DM from the selected entry
 * in primaryItems of the owner's activity and sends it, with yhlx set to "N", to the
 * getSwgzBsznYwzl method of SwgzService on a pool thread. BusinessTypeCallback receives the
 * response.
 */
package com.belvetro.policynews;

import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class BusinessTypeSelectedListener implements AdapterView.OnItemSelectedListener {
	final BsznSpinnerCallback owner;

	BusinessTypeSelectedListener(BsznSpinnerCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// pos indexes primaryItems, which must follow the spinner's order, and DL_DM must be
		// non-null.
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("dl_dm",
				this.owner.activity.primaryItems.get(pos).get("DL_DM").toString()));
		params.add(new BasicNameValuePair("yhlx", "N"));
		ThreadPoolManager.execute(new HttpRequestTask("SwgzService",
				"getSwgzBsznYwzl", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new BusinessTypeCallback(this.owner.activity)));
	}

	/**
	 * Nothing is requested when the selection is cleared.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
