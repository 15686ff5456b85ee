/*
 * Fills the approver spinner from a server reply. After cancleCommonDialog and the reply checks,
 * result code "100" rebuilds the activity's approverIds and a matching list of names from the
 * reply's items. Each item's "value" goes into approverIds and its "key" into the displayed names,
 * in the same order. This keeps spinner position i matched to approverIds.get(i). The names are
 * then set on the spinner through a new ArrayAdapter.
 */
package com.belvetro.leave;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class DictSpinnerCallback implements ResultCallback{
    //公共变量区	
    final QxjSHRy_Activity activity;
    public DictSpinnerCallback(QxjSHRy_Activity thisGN){
    	activity= thisGN;
    }
    @Override 
	public void callBack(String receStr) {
		// 关闭对话框
		activity.cancleCommonDialog();
		if (receStr != null) {
			if (receStr.length() > 1) {
				if (receStr.equals("fail")) {
					//网络不稳定
					Toast.makeText(activity, "请检查网络连接！",
							 Toast.LENGTH_SHORT).show();
				}
				String opres = ResponseParser.getResultCode(receStr);

				if (opres.equals("100")) {
					//执行查询下拉框选项
					activity.approverIds.clear();
					List<String> list = new ArrayList<String>();
					List<String> dlist = new ArrayList<String>();
					list.addAll(ResponseParser.getItemList(receStr));
					for (int i = 0; i < list.size(); i++) {
						String yhmDm = ResponseParser.getValue("value", list.get(i));
						String yhmMc = ResponseParser.getValue("key", list.get(i));
						activity.approverIds.add(yhmDm);
						dlist.add(yhmMc);
					}
				
					// The array is sized to the list, so toArray fills and returns this same
					// array.
					String[] dataList = new String[dlist.size()];
					String[] approverNameList = (String[]) dlist.toArray(dataList);
					activity.approverAdapter = new ArrayAdapter<String>(activity,
							android.R.layout.simple_spinner_item, approverNameList);
					//设置样式   
					activity.approverAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
					//加载适配器   
					activity.approverSpinner.setAdapter(activity.approverAdapter);
					activity.approverSpinner.setSelection(0);
				}
			} else {
				//网络不稳定
				Toast.makeText(activity, "请检查网络连接！",
						 Toast.LENGTH_SHORT).show();
			}
		} else {
			//网络不稳定
			Toast.makeText(activity, "请检查网络连接！",
					 Toast.LENGTH_SHORT).show();
		}
	}
}
