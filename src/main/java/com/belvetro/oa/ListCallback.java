/*
 * Handles each page reply for AddressListfortax. On a "100" head it appends the items, sets
 * pageSize from totlecount on the first page, and refreshes the adapter. On a null, empty,
 * one-character, "fail" or non-"100" reply it shows a network-failure toast. If items already
 * exist, it also decrements pageIndex, so the next scroll to the end requests the same page again.
 */
package com.belvetro.oa;

import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class ListCallback implements ResultCallback {
	final AddressListfortax listfortax ;
	
	ListCallback( AddressListfortax listfortax){
		super();
		this.listfortax = listfortax;
	}
	
	@Override
	public void callBack(String result) {
		// 关闭等待弹出框
		listfortax.cancleCommonDialog();
		listfortax.loading = false;
		if (result!=null) {
			if (result.length()>1) {
				if (result.equals("fail")) {
					if (listfortax.items.size() > 0) {
						listfortax.pageIndex--;
					}
					Toast.makeText(listfortax.context, listfortax.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}
				String head = ResponseParser.getHead(result);// 100 恒为正常返回信息
				if (head.equals("100")) {
					listfortax.items.addAll(ResponseParser.getItems(result));// 获取列表信息
					// The check is on the whole accumulated list, so the no-data alert appears
					// only when no page has brought any items. Its confirm button is handled by
					// CancelButtonListener.
					if(listfortax.items.size()!=0){
						if(listfortax.pageSize==0){
							try {
								listfortax.pageSize = Integer.parseInt(ResponseParser.getValue("totlecount", result));
							} catch (Exception e) {}
						}
						listfortax.adapter.notifyDataSetChanged();
					}else{
						listfortax.showbuttonAlert("没有通讯信息！点击确定退出页面。", new CancelButtonListener(this), null);
						listfortax.adapter.notifyDataSetChanged();
					}
				} else {
					if (listfortax.items.size() > 0) {
						listfortax.pageIndex--;
					}
					Toast.makeText(listfortax.context, listfortax.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			} else {
				if (listfortax.items.size() > 0) {
					listfortax.pageIndex--;
				}
				Toast.makeText(listfortax.context, listfortax.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} else {
			if (listfortax.items.size() > 0) {
				listfortax.pageIndex--;
			}
			Toast.makeText(listfortax.context, listfortax.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}

}
