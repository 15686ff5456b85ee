package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

class YdzpSearchListener implements View.OnClickListener {
	
	final YdzpActivity activity;

	YdzpSearchListener(YdzpActivity ac) {
		activity = ac;
	}

	@Override
	public void onClick(View v) {
		if (!activity.isLaterMonth(activity.endDateView.getText().toString(),activity.startDateView.getText().toString())) {
			// Paging resets and the list clears even while a load is running; a new load starts
			// only if none is in progress.
			activity.page=0;
			activity.itemList.clear();
			activity.adapter.notifyDataSetChanged();
			activity.pageNum = 1;
			if(!activity.loading){
				activity.loadPage(activity.pageNum);
			}
		}else{
			Toast.makeText(activity, "起始时间不能大于结束时间！", Toast.LENGTH_SHORT).show();
		}
	}
	
}
