/*
 * Handles a GPS row's set-main button: a row whose ZF is already Y gets a notice, while any other
 * row gets a confirm alert whose OK sets it as main and whose cancel just closes it.
 */
package com.belvetro.taximage;

import android.view.View;

import com.selvotix.utils.ResponseParser;

//设置主要坐标按钮监听
class SetMainClickListener implements View.OnClickListener {
	final GpsListAdapter adapter;

	SetMainClickListener(GpsListAdapter adapter,int position) {
		super();
		this.adapter = adapter;
		this.position=position;
	}
	private final int position;

	@Override
	public void onClick(View v) {
		// ZF is compared with Y ignoring case, matching how the row label is chosen.
		if(ResponseParser.getValue("ZF",(adapter.activity.gpsItems.get(position))).equalsIgnoreCase("Y"))
		{
			adapter.activity.showbuttonAlert("此GPS记录已是主要坐标！", new DismissMainDialogListener(this),  null);
		}
		else{
			adapter.activity.showbuttonAlert("确定要将此GPS记录做为主要坐标？", 
					new ConfirmMainListener(this,position), new CancelMainListener(this));
		}
	}
}
