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
			// Paging resets, the list clears and page 1 is asked for even while a load is running:
			// loading is reset here too, and that load's reply is then dropped.
			activity.page=0;
			activity.itemList.clear();
			activity.adapter.notifyDataSetChanged();
			activity.pageNum = 1;
			activity.loading = false;
			if(!activity.loading){
				activity.loadPage(activity.pageNum);
			}
		}else{
			Toast.makeText(activity, "起始时间不能大于结束时间！", Toast.LENGTH_SHORT).show();
		}
	}
	
}
