/*
 * Handles the reply to a department-and-staff request for AddressList_Cadre_Department. Each item
 * becomes a CadreDepartmentGroup built from BM_MC and BM_DM, and its child items become
 * CadreDepartment entries appended to childrenByGroup. An empty item list shows an alert whose
 * confirm button finishes the screen. A bad or non-"100" reply shows a network-failure toast, and
 * any exception thrown while handling the reply finishes the screen.
 */
package com.belvetro.oa;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class DepartmentCallback implements ResultCallback {
	final AddressList_Cadre_Department department ;
	public DepartmentCallback(AddressList_Cadre_Department address_Cadre_Department) {
		super();
		department = address_Cadre_Department;
	}
	
	@Override
	public void callBack(String result) {
		Log.i("系统干部通讯录：部门-人员", result);
		try{
			department.cancleCommonDialog();
			department.loading = false;
			if((result!=null)&&(!result.equals(""))){
				if(result.length()>1){
					// A "fail" reply shows the toast but does not return, so its head is still
					// checked below.
					if (result.equals("fail")) {
						Toast.makeText(department.context, department.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					}
					String head = ResponseParser.getHead(result);// 100 恒为正常返回信息 
					if (head.equals("100")) { 
						List<String> list = new ArrayList<String>();
						list.addAll(ResponseParser.getItems(result));// 获取列表信息 
						if(list.size()!=0){
							// pageIndex takes totlecount only while it is 0, so only the first
							// reply sets it. A parse failure is swallowed and keeps it at 0.
							if(department.pageIndex==0){
								try {
									department.pageIndex = Integer.parseInt(ResponseParser.getValue("totlecount", result));
								} catch (Exception e) {
								}
							}
							List<CadreDepartmentGroup> group = new ArrayList<CadreDepartmentGroup>();//部门名称
							for(int i=0;i<list.size();i++){
								List<CadreDepartment> department2 = new ArrayList<CadreDepartment>();
								CadreDepartmentGroup adressDepartment = new CadreDepartmentGroup(department);
								String value = list.get(i);
								adressDepartment.setName(ResponseParser.getValue("BM_MC", value));
								adressDepartment.setCode(ResponseParser.getValue("BM_DM", value));
								
								group.add(adressDepartment);
								for(String ry : ResponseParser.getChildItems(value)){
									CadreDepartment adressRY = new CadreDepartment(department);
									adressRY.setName(ry);
									department2.add(adressRY);
								}
								
								// Children are appended per item, not per distinct group, so
								// childrenByGroup grows by exactly list.size() entries on each
								// reply.
								department.childrenByGroup.add(department2);
							}
							department.showCommonDialog();
							department.groups.addAll(AddressList_Cadre_Department.removeDuplicateGroups(group));
							department.cancleCommonDialog();
							department.adapter.notifyDataSetChanged();
						}else{
							// Confirming this alert runs AlertDismissListener, which closes the
							// alert and finishes the screen.
							department.showbuttonAlert("未查询到相关记录，点击确定退出！", new AlertDismissListener(this), null);
							department.adapter.notifyDataSetChanged();
						}
						department.adapter.notifyDataSetChanged();
					} else {
						Toast.makeText(department.context, department.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(department.context, department.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(department.context, department.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		}catch(Exception ex){ 
			department.finish();
		}
	}

}
