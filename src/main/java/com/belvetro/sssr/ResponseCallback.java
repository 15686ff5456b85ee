/*
 * Handles the web service reply for Sssr2. It closes the loading dialog and clears the loading
 * flag, toasts a network error on empty or non-success replies, and otherwise builds the two-level
 * list. Records become groups keyed by name, then each group collects as children the records
 * whose code equals its own, and the adapter is told to redraw. Group and child lists are appended
 * to rather than replaced, and child list i is meant to line up with group i.
 */
package com.belvetro.sssr;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * handle response data from webservice
 * 
 */
public class ResponseCallback implements ResultCallback {
	final Sssr2 activity;

	public ResponseCallback(Sssr2 activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String response) {
		
		Log.i("税收收入eee===", response);

		// Both steps run before any check, so a failed reply still ends the spinner and the
		// loading state.
		activity.cancleCommonDialog();

		activity.loading = false;


		if (response == null||response.equals("")){
			Toast.makeText(activity.context,
				activity.getResources().getString(R.string.network_failed),
				Toast.LENGTH_SHORT).show();
			return ;
		}
			

		if (response.length() > 1) {
			
			if(response.equals("fail")){
				Toast.makeText(activity.context,
						activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}

			String resultCode = ResponseParser.getResultCode(response);

			// 100 means success
			if (resultCode.equals("100")) {

				List<String> records = new ArrayList<String>();
				records.addAll(ResponseParser.getItems(response));

				if (records.size() == 0) {	
					activity.expandAdapter.notifyDataSetChanged();
					return;
				}

				// The total is parsed only while it is still zero; a missing or non-numeric value
				// is swallowed and leaves it at zero.
				if (activity.totalCount == 0) {
					try {
						activity.totalCount = Integer.parseInt(ResponseParser
								.getField("totlecount", response));
					} catch (Exception e) {
					}

				}

				// build the group items from the records, one per distinct name
				List<GroupItem> tempItemList = new ArrayList<GroupItem>();
				for (int i = 0; i < records.size(); i++) {
					GroupItem tempItem = new GroupItem(activity);
					tempItem.setName(ResponseParser.getField("DLMC", records.get(i)));
					tempItem.setCode(ResponseParser.getField("DLDM", records.get(i)));
					tempItemList.add(tempItem);
				}
				
				// distinctByWsdl keeps the first record for each name, so for example records
				// named X, X, Y yield groups X, carrying the first X's code, and Y.
				activity.groupItems.addAll(Sssr2.distinctByWsdl(tempItemList));

				for (int i = 0; i < activity.groupItems.size(); i++) {

					List<ChildItem> childTempList = new ArrayList<ChildItem>();
					
					for (int j = 0; j < records.size(); j++) {
						
						String dldm = ResponseParser.getField("DLDM", records.get(j));
						
						if (activity.groupItems.get(i).getCode().equals(dldm)) {
							
							ChildItem childItem = new ChildItem(activity);
							childItem.setValue(records.get(j));
							childTempList.add(childItem);
						}

					}

					activity.childItems.add(childTempList);

				}

				activity.expandAdapter.notifyDataSetChanged();

			}
			else{
				Toast.makeText(activity.context,
				activity.getResources().getString(R.string.network_failed),
				Toast.LENGTH_SHORT).show();
			}
		}
		
		else{
			Toast.makeText(activity.context,
				activity.getResources().getString(R.string.network_failed),
				Toast.LENGTH_SHORT).show();
		}

	}
}
