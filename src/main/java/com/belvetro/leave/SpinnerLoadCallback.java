/*
 * Rebuilds the approver spinner from an approver-list response. After dismissing the dialog, on
 * code "100" it clears approverIds and refills it with each item's "value". The matching "key"
 * strings become the spinner's labels, and the first entry is then selected. SubmitClickListener
 * later reads the selected position against approverIds. Null or one-character results show the
 * network-check toast.
 */
package com.belvetro.leave;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class SpinnerLoadCallback implements ResultCallback {
	final AddQingJiaActivity activity;
	public SpinnerLoadCallback(AddQingJiaActivity activity){
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		activity.cancleCommonDialog();
		if(result!=null){
			if(result.length()>1){
				if(result.equals("fail")){
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					
				}
				if(ResponseParser.parseCode(result).equals("100")){
					// Each item's "value" goes into approverIds and its "key" is shown, both in
					// the same order. Spinner position i therefore maps to approverIds[i].
					activity.approverIds.clear();
					// itemsValue holds only the display labels and lives just for this call, while
					// the ids persist in the activity.
					List<String> itemsKey = new ArrayList<String>();
					List<String> itemsValue= new ArrayList<String>(); 
					itemsKey.addAll(ResponseParser.parseItems(result)); 
					for(int i=0;i<itemsKey.size();i++){
						String dm = ResponseParser.parseValue("value", itemsKey.get(i));
						String mc = ResponseParser.parseValue("key", itemsKey.get(i));
						activity.approverIds.add(dm);
						itemsValue.add(mc);
					}
					// The label list is copied into a sized array for the ArrayAdapter
					// constructor.
					String[] strArray =(String[])itemsValue.toArray(new String[itemsValue.size()]);  
					// The activity's typeAdapter field is reassigned here, so afterwards it refers
					// to the approver adapter rather than the category one.
					activity. typeAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, strArray);
					
						activity.typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	   		
			    		activity.approverSpinner.setAdapter(activity.typeAdapter);
			    		// Any exception from selecting the first entry is swallowed, so the
			    		// callback finishes normally.
			    		try{
			    		activity.approverSpinner.setSelection(0);
			    		}catch(Exception a){
			    		}
				}
			}
			else{
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();	
			}
		}else{
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}	
	}
 
}
