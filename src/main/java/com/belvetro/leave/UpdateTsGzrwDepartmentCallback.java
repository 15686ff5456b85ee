/*
 * Parses the department list reply. On status "100" it appends each department's BMDM to deptNames
 * and its BMMC to staffNames, then calls queryStaff. A "fail" reply, any other status code and a
 * one-character reply each show a network toast and stop there. A null reply shows nothing.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateTsGzrwDepartmentCallback implements ResultCallback {
	final UpdateTsGzrwActivity activity;
	
	public UpdateTsGzrwDepartmentCallback(UpdateTsGzrwActivity ac) {
		activity = ac;
	}

	@Override
	public void callBack(String content) {
		// loading is cleared and the dialog is closed before any check, so even a null or failed
		// reply ends the loading state.
		activity.loading = false;
		activity.cancleCommonDialog();
    	if(content!=null){
        	if(content.length()>1){
        		if(content.equals("fail")){
        			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        			return;
                }
        		
        		//解析部门数据
            	final String status = ResponseParser.getCode(content);
            	if(status.equals("100")){
            		List<String> deptItems = new ArrayList<String>();
            		deptItems.addAll(ResponseParser.getItems(content));
            		Map<String,String> deptItem = new HashMap<String, String>();
            		// deptNames and staffNames are appended in step, so index i refers to one
            		// department in both. Nothing here clears them first.
            		for(int i=0;i<deptItems.size();i++){			
            			Map<String, String> detail = new HashMap<String, String>();
            			final String BMDM =ResponseParser.getValue("BMDM", deptItems.get(i));
            			final String BMMC = ResponseParser.getValue("BMMC",deptItems.get(i));
            			detail.put("id", i+"");
            			detail.put("BMDM", BMDM);
            			detail.put("BMMC", BMMC); 
            			activity.deptNames.add(BMDM);
            			activity.staffNames.add(BMMC);
            		}
            		// queryStaff is called only on status "100", and only after every department
            		// in the reply has been appended.
            		activity.queryStaff();
            	}else{
            		Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            	}
        	}else{
        		Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        	}
        }
		
	}

}
