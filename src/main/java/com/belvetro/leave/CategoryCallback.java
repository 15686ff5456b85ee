/*
 * Handles the category-list response for AddQingJiaActivity and fills the category spinner from
 * it. It first dismisses the activity's dialog. On code "100", each item becomes a map of its
 * "value" (dm) and "key" (mc) in typeItems, and its name is appended to typeNames. The names back
 * a new spinner adapter, the form may be prefilled from the intent, the first entry is selected
 * and CategorySelectionListener is attached. A null or one-character result shows the
 * network-check toast.
 */
package com.belvetro.leave;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryCallback implements ResultCallback {
	final AddQingJiaActivity activity;
	public CategoryCallback(AddQingJiaActivity activity){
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
					// Items are parsed from the whole response, and each item string is then
					// queried for its own "value" and "key".
					List<String> itemsKey = new ArrayList<String>();
					itemsKey.addAll(ResponseParser.parseItems(result)); 
					for(int i=0;i<itemsKey.size();i++){
						HashMap<String, Object> map = new HashMap<String, Object>();
						String dm = ResponseParser.parseValue("value", itemsKey.get(i));
						String mc = ResponseParser.parseValue("key", itemsKey.get(i));
						map.put("dm", dm);
						map.put("mc", mc);
						activity.typeItems.add(map);
					}
					// typeNames is filled from typeItems in the same order, so spinner position i
					// always names typeItems.get(i).
					for(int i=0;i<activity.typeItems.size();i++){
						activity.typeNames.add(activity.typeItems.get(i).get("mc").toString());
					}          		
		    		activity.typeAdapter = new ArrayAdapter<String>(activity.context, android.R.layout.simple_spinner_item, activity.typeNames);
		    		activity.typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	   		
		    		activity.typeSpinner.setAdapter(activity.typeAdapter);
		    		// The form is prefilled only when type is not "0" and contentText is
		    		// non-empty, and this happens after the adapter is set so the spinners have
		    		// entries to select.
		    		if(!"0".equals(activity.type) && !"".equals(activity.contentText)){
		    			activity.fillFormFromIntent();		    			
		    		}
		    		activity.typeSpinner.setSelection(0);
		    		activity.typeSpinner.setOnItemSelectedListener(new CategorySelectionListener(this));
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
