/*
 * Opens GzrwActivity for the tapped row with the person's BPJDT_CZRY code, the name and the date
 * text read at click time, then slides the new screen in from the right.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class OpenGzrwClickListener implements View.OnClickListener {

	private final int position;
	final LdpjListAdapter adapter;

	OpenGzrwClickListener(LdpjListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// 进入本月工作查询界面
		Intent intent = new Intent();
		intent.setClass(adapter.activity, GzrwActivity.class);
		// This caller marker uses the key "classs" with value "ldpj". The log and weekly listeners
		// use "class" with "LdpjActivity".
		intent.putExtra("classs", "ldpj");
		intent.putExtra("czrydm", adapter.activity.items.get(position).get(
				"BPJDT_CZRY").toString());
		intent.putExtra("bpjrname", adapter.activity.items.get(position).get(
				"BPJDT_RYMC").toString());
		intent.putExtra("time", adapter.activity.dateView.getText().toString());
		adapter.activity.startActivity(intent);
		// overridePendingTransition applies to the transition just started, so it has to follow
		// startActivity.
		adapter.activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}

}
