/*
 * Opens sssr_Webview for a tapped child row, passing the page address and orientation flag parsed
 * from the row's raw record string.
 */
package com.belvetro.sssr;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.ResponseParser;

class ChildClickListener implements View.OnClickListener{
	final ExpandableAdapter adapter;
	private final String name;
	
	ChildClickListener(final ExpandableAdapter adapter,String name){
		this.adapter=adapter;
		this.name=name;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// The "url" and "PMFX" keys must match what sssr_Webview reads back in loadIntentExtras.
		intent.putExtra("url", ResponseParser.getField("DYYM",name));
		intent.putExtra("PMFX", ResponseParser.getField("PMFX",name));
		intent.setClass(adapter.activity.context, sssr_Webview.class);
		adapter.activity.startActivity(intent);
	}
}
