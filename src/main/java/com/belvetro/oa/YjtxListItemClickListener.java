/*
 * Opens the mail detail screen for a tapped row, passing the row's raw text as "value" under
 * request code 301; the detail screen's close button returns result 302 for that request.
 */
package com.belvetro.oa;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

/**
 * 列表单击事件
 *
 */
class YjtxListItemClickListener implements OnItemClickListener {
	
	final Yjtx_list activity;
	
	YjtxListItemClickListener(Yjtx_list activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id){
		Intent intent = new Intent();
		intent.putExtra("value", activity.items.get(position));
		intent.setClass(activity.context, Yjtx_detail.class);
		activity.startActivityForResult(intent, 301);
	}
}
