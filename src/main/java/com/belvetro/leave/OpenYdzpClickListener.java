/*
 * Opens YdzpActivity for the tapped row. It sends the person's name, the BPJDT_CZRY code as
 * czrydm, a "class" marker of "LdpjActivity" and the date text read at click time. These extras
 * match the log listener's, so only the target screen differs.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenYdzpClickListener implements View.OnClickListener {

	private final int position;
	final LdpjListAdapter adapter;
	
	OpenYdzpClickListener(LdpjListAdapter adapter,int position){
		this.adapter=adapter;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		// 进入优点周评页面
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		intent.putExtras(bundle);
		intent.putExtra("bpjrname", adapter.activity.items.get(position).get(
				"BPJDT_RYMC").toString());
		intent.putExtra("czrydm", adapter.activity.items.get(position).get(
				"BPJDT_CZRY").toString());
		intent.putExtra("class", "LdpjActivity");
		intent.putExtra("time", adapter.activity.dateView.getText().toString());
		intent.setClass(adapter.activity, YdzpActivity.class);
		adapter.activity.startActivity(intent);
	}

}
