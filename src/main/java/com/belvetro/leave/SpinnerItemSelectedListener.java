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
		// position indexes leaveTypeList, which must hold an entry for every spinner row.
		owner.owner.leaveTypeCode=owner.owner.leaveTypeList.get(position).get("dm").toString();
			//设置假期天数
			owner.owner.loadExpectedDays(owner.owner.leaveTypeCode);
			//设置审批人下拉框
			if(position!=0){
				// busy is true for every leave type except the first.
				owner.owner.busy=true;
			}else{
				owner.owner.busy=false;
			}
			owner.owner.loadApprovers(owner.owner.leaveTypeCode, owner.owner.hasFggxValue);
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
		// Requires leaveTypeList to hold at least one entry.
		owner.owner.leaveTypeCode=owner.owner.leaveTypeList.get(0).get("dm").toString();
	}
}
