/*
 * Handles the person-list response. It rebuilds cachedList and personNames from the returned rows,
 * fills personSpinner with a prompt plus each RYMC, then recomputes selectedDeptCode and
 * selectedPersonCode from the current spinner positions and resets paging. It does not start a
 * search itself; it only prepares the state that the next search reads.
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

/** 人员 请求回调函数 */
public class PersonCallback implements ResultCallback {
	
	private final GzrwYiShenHeActivity activity;
	
	public PersonCallback(GzrwYiShenHeActivity activity) {
		this.activity=activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void callBack(String response) {
		// Cleared first so that a null or rejected response does not leave isLoading set.
		activity.isLoading = false;
		if(response!=null){
			if(response.length()>1){
				if(response.equals("fail")){
					Toast.makeText(activity.getActivity(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}		
				if(ResponseParser.getResultCode(response).equals("100")){
					List<String> temp =new ArrayList<String>();
					temp.addAll(ResponseParser.getRows(response));
					// Both lists are cleared before refilling, so a repeated response replaces the
					// old rows rather than adding to them. This keeps personNames index j+1
					// aligned with cachedList index j.
					activity.personNames.clear();
					activity.cachedList.clear();
					activity.personNames.add("请选择人员！");
					for(int j=0; j<temp.size(); j++){
						Map<String, Object> dray = new HashMap<String, Object>();
						String id= ""+j;
						String RYDM = ResponseParser.getRowValue("RYDM", temp.get(j));
						String RYMC = ResponseParser.getRowValue("RYMC", temp.get(j));
						dray.put("id", id);
						dray.put("RYDM", RYDM);
						dray.put("RYMC", RYMC);
						activity.cachedList.add(dray);
						activity.personNames.add(RYMC);		
					}
					String[] mm = activity.personNames.toArray(new String[activity.personNames.size()]);   
					ArrayAdapter<String> adapter=new ArrayAdapter<String>(activity.getActivity(), android.R.layout.simple_spinner_item,mm);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					activity.personSpinner.setAdapter(adapter);
					activity.personSpinner.setVisibility(View.VISIBLE);
					
					//人员在查询  
					if(null != activity.deptSpinner.getSelectedItem()){
						if(activity.pendingList.size()>0){
							if(activity.deptSpinner.getSelectedItemPosition()>0){
								activity.selectedDeptCode = activity.pendingList.get(activity.deptSpinner.getSelectedItemPosition()-1).get("BMDM").toString();
							}
						}
					}
					if(null !=activity.personSpinner.getSelectedItem()){
						// The prompt at position 0 means no person; otherwise the prompt offset is applied.
						int personPos = activity.personSpinner.getSelectedItemPosition();
						activity.selectedPersonCode = personPos > 0 ? activity.cachedList.get(personPos-1).get("RYDM").toString() : "";
					}
					
					// Paging goes back to page 1 with pageIndex 0, so the next list response reads
					// a new total count.
					activity.currentPage = 1;
					activity.dataList.clear();
					activity.pageIndex =0;
					
					
				} 
				else {
					Toast.makeText(activity.getActivity(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
			}else {
				Toast.makeText(activity.getActivity(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
