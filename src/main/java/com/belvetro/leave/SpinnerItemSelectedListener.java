package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final MapSpinnerCallBack owner;

	SpinnerItemSelectedListener(MapSpinnerCallBack mapSpinnerCallBack) {
		this.owner=mapSpinnerCallBack;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view,
			int position, long id) {
		// position indexes viewTypeList, which must hold an entry for every spinner row.
		owner.owner.leaveType=owner.owner.viewTypeList.get(position).get("dm").toString();
			//设置假期天数
			owner.owner.getExpectedDays(owner.owner.leaveType);
			//设置审批人下拉框
			if(position!=0){
				// flag is true for every leave type except the first.
				owner.owner.flag=true;
			}else{
				owner.owner.flag=false;
			}
			owner.owner.loadSpinnerData(owner.owner.leaveType, owner.owner.hasFggxValue);
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
		// Requires viewTypeList to hold at least one entry.
		owner.owner.leaveType=owner.owner.viewTypeList.get(0).get("dm").toString();
	}
}
