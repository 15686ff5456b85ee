/*
 * Handles the string reply to an area-list request. It first closes the wait dialog and clears the
 * loading flag. On a reply whose head is "100", it turns the items into GroupItem rows and
 * per-group ChildItem lists on the AddressList_Cadre_Ry in ry, then refreshes its adapter. Any
 * other reply shows the network-failure toast.
 */
package com.belvetro.oa;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class AreaCallback implements ResultCallback {

	final AddressList_Cadre_Ry ry ;
	public AreaCallback(AddressList_Cadre_Ry view) {
		super();
		ry = view;
	}
	
	@Override
	public void callBack(String result) {
		Log.i("系统干部通讯录：市局", result);
		ry.cancleCommonDialog();
		ry.loading = false;
		if((result!=null)&&(!result.equals(""))){
			if(result.length()>1){
				// A "fail" reply shows the toast but does not return, so it still reaches the head
				// check below.
				if (result.equals("fail")) {
					Toast.makeText(ry.context, ry.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
				String head = ResponseParser.getHead(result);// 100 恒为正常返回信息 
				if (head.equals("100")) {
					List<String> list = new ArrayList<String>();
					list.addAll(ResponseParser.getItems(result));// 获取列表信息
					if(list.size()!=0){
						// pageIndex takes totlecount only while it is still 0, so the first
						// successful reply sets it. A missing or non-numeric value is swallowed
						// and leaves it at 0.
						if(ry.pageIndex==0){
							try {
								ry.pageIndex = Integer.parseInt(ResponseParser.getValue("totlecount", result));
							} catch (Exception e) {
							}
						}
						
						List<GroupItem> group = new ArrayList<GroupItem>();//部门名称
						for(int i=0;i<list.size();i++){//名称代码填充
							GroupItem adressDS = new GroupItem(ry);
							adressDS.setName(ResponseParser.getValue("DS_MC", list.get(i)));
							adressDS.setCode(ResponseParser.getValue("DS_DM", list.get(i)));
							group.add(adressDS);
						}
						// Duplicates are removed only within this batch before it is appended. The
						// loop below then adds one child list to childrenByGroup for every entry
						// in ry.groups.
						ry.groups.addAll(AddressList_Cadre_Ry.removeDuplicateGroups(group));
						for (int i = 0; i < ry.groups.size(); i++) {
							List<ChildItem> child = new ArrayList<ChildItem>();
							// Each group collects, in reply order, the raw items whose DS_DM
							// equals its code. For example, items with codes A, A, B give group A
							// two children and group B one.
							for (int j = 0; j < list.size(); j++) {
								String xx = ResponseParser.getValue("DS_DM", list.get(j));
								if(ry.groups.get(i).getCode().equals(xx)){
									ChildItem adressDSQX = new ChildItem(ry);
									adressDSQX.setValue(list.get(j));
									child.add(adressDSQX);
								}
							}
							ry.childrenByGroup.add(child);
						}
						ry.adapter.notifyDataSetChanged();
					}else{
						ry.adapter.notifyDataSetChanged();
					}
					ry.adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(ry.context, ry.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(ry.context, ry.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(ry.context, ry.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}

}
