/*
 * Opens GzjsActivity for the tapped row. It passes the person's name, the list's date text, the
 * row's BPJDT_CZRY as czrydm, and a "class" marker of "LdpjActivity". The date is read at click
 * time, so it follows any change made after the row was drawn.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenGzjsClickListener implements View.OnClickListener
{

	private final int position;
	final LdpjListAdapter adapter;
	
	OpenGzjsClickListener(LdpjListAdapter adapter,int position){
		this.adapter=adapter;
		this.position=position;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		intent.putExtras(bundle);
		intent.putExtra("bpjrname", adapter.activity.items.get(position).get(
				"BPJDT_RYMC").toString());
		intent.putExtra("time", adapter.activity.dateView.getText().toString());
		intent.putExtra("czrydm", adapter.activity.items.get(position).get(
				"BPJDT_CZRY").toString());
		intent.putExtra("class", "LdpjActivity");
		intent.setClass(adapter.activity, GzjsActivity.class);
		adapter.activity.startActivity(intent);
	}
}
