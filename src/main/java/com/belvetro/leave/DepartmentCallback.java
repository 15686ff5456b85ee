/*
 * Handles the department-list response. It clears the loading state, turns each returned row into
 * a map kept in pendingList, and fills deptSpinner with a prompt followed by each row's BMMC.
 * Spinner position n above 0 therefore matches pendingList entry n-1, which
 * DepartmentSelectListener and PersonCallback rely on.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 部门 请求回调函数 */
public class DepartmentCallback implements ResultCallback {
	private final GzrwYiShenHeActivity activity;
	
	public DepartmentCallback(GzrwYiShenHeActivity activity) {
		this.activity =activity;
	}
	
	//返回部门数据显示 spinner
	@SuppressWarnings("unchecked")
	@Override
	public void callBack(String response) {
		// Reset before any parsing so that the scroll listener's !isLoading check can pass again,
		// even when the response is null or rejected.
		activity.isLoading = false;
		activity.dismissLoading();
		if(response!=null){
			if(response.length()>1){
				if(response.equals("fail")){
					Toast.makeText(activity.getActivity(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}	
				// Only result code "100" builds the list; any other code shows the network toast
				// instead.
				if(ResponseParser.getResultCode(response).equals("100")){
					List<String> temp =new ArrayList<String>();
					temp.addAll(ResponseParser.getRows(response));
					Map<String, Object> dray = new HashMap<String, Object>();
					// The prompt goes first, shifting every department one place, so response row
					// j ends up at spinner position j+1.
					activity.deptNames.add("请选择部门！");
					for(int j=0; j<temp.size(); j++){
						dray = new HashMap<String, Object>();
						String id= ""+j;
						String BMDM = ResponseParser.getRowValue("BMDM", temp.get(j));
						String BMMC = ResponseParser.getRowValue("BMMC", temp.get(j));
						dray.put("id", id);
						dray.put("BMDM", BMDM);
						dray.put("BMMC", BMMC);
						activity.pendingList.add(dray);
						activity.deptNames.add(BMMC);		
					}
					String[] mm = activity.deptNames.toArray(new String[activity.deptNames.size()]);   
					ArrayAdapter<String> adapter=new ArrayAdapter<String>(activity.getActivity(), android.R.layout.simple_spinner_item,mm);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					activity.deptSpinner.setAdapter(adapter);
					activity.deptSpinner.setVisibility(View.VISIBLE);
				} else {
					Toast.makeText(activity.getActivity(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
				
			} else {
				Toast.makeText(activity.getActivity(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
