package com.belvetro.leave;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the approver spinner from the response and preselects owner.shrId.
 */
public class SpinnerDataCallBack implements ResultCallback {
	final QingJiaActivity_Update owner;

	public SpinnerDataCallBack(QingJiaActivity_Update qingJiaActivity) {
		this.owner=qingJiaActivity;
	}

	@Override
	public void callBack(String returnString) {
		if (returnString!=null) {
			if (returnString.length() > 1) {
				if (returnString.equals("fail")) {
					Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
				}
				
				String opType=ResponseParser.getOpType(returnString);
				if (opType.equals("100")) {
					// Ids and names are added in the same order, so a spinner position is also an
					// index into approverIds.
					owner.approverIds.clear();
					
					List<String> returnTasks=new ArrayList<String>();
					List<String> displayStr =new ArrayList<String>();
					returnTasks.addAll(ResponseParser.getItemList(returnString));
					for(int i=0;i<returnTasks.size();i++){
						String id=ResponseParser.getValue("value", returnTasks.get(i));
						String description=ResponseParser.getValue("key", returnTasks.get(i));
						owner.approverIds.add(id);
						displayStr.add(description);
					}
					String[] nameArray =(String[]) displayStr.toArray(new String[displayStr.size()]);
					//初始化适配器
					owner.adapter1 = new ArrayAdapter<String>(
							owner, android.R.layout.simple_spinner_item,
							nameArray);
					// 设置下拉列表风格
					owner.adapter1
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					
					
					// 将适配器设置给Spinner
					owner.spinner4.setAdapter(owner.adapter1);
					
					try{
						// Stops at the first id equal to owner.shrId. With no match the
						// selection stays at 0, and an empty list selects nothing.
						for(int i=0;i<owner.approverIds.size();i++){
							if(owner.approverIds.get(i).equals(owner.shrId)){
								owner.spinner4.setSelection(i);
								break;
							}else{
								owner.spinner4.setSelection(0);
							}
						}
					}catch(Exception e){
						
					}
					
					
				}
			} else {
				Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
			}
			// Reached for every non-null response, whatever its opType; a null response dismisses
			// the dialog in the else branch.
			owner.cancleCommonDialog();
		}else{
			
			Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
			owner.cancleCommonDialog();
		}

	}
}
