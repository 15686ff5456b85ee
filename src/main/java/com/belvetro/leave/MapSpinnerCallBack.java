package com.belvetro.leave;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the leave type spinner, then loads the current leave detail.
 */
public class MapSpinnerCallBack implements ResultCallback {
	final QingJiaActivity_Update owner;

	public MapSpinnerCallBack(QingJiaActivity_Update qingJiaActivity_Update) {
		this.owner=qingJiaActivity_Update;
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
					
					List<String> returnTasks=new ArrayList<String>();
					returnTasks.addAll(ResponseParser.getItemList(returnString));
					for(int i=0;i<returnTasks.size();i++){
						HashMap<String, Object> map=new HashMap<String, Object>();
						String id=ResponseParser.getValue("value", returnTasks.get(i));
						String description=ResponseParser.getValue("key", returnTasks.get(i));
						// dm holds the item's value and mc its key; SpinnerItemSelectedListener
						// reads dm by spinner position.
						map.put("dm", id);
						map.put("mc", description);
						
						// viewTypeList is not cleared here, so each call appends to it, and the
						// loop below copies every entry into user again.
						owner.viewTypeList.add(map);
					}
					
				    for(int i=0;i<owner.viewTypeList.size();i++){
						
						owner.user.add(owner.viewTypeList.get(i).get("mc").toString());
					}
					
				    //初始化适配器
					owner.adapter = new ArrayAdapter<String>(owner.context,
							android.R.layout.simple_spinner_item,
							owner.user);
					// 设置下拉列表风格
					owner.adapter
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

					// Spinner row n matches viewTypeList index n only while user
					// started empty and was filled in the same order.
					owner.leftSpinner1.setAdapter(owner.adapter);
					owner.leftSpinner1.setOnItemSelectedListener(new SpinnerItemSelectedListener(MapSpinnerCallBack.this));
					
					//设置当前假期详情
					owner.loadDataById(owner.qxjglId);
					
					
					
				}
			} else {
				Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
			}
			
		}else{
			
			Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
		}

	}
}
