/*
 * Opens MsgDetilActivity for a tapped list row. It copies the TITLE, MESSAGE_CONTENTS, STATE and
 * REPLAY_CONTENTS fields of the matching raw message record into the Intent extras.
 */
package com.belvetro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;

class MessageItemClickListener implements AdapterView.OnItemClickListener {

	final QQActivity activity;
	
	MessageItemClickListener(QQActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		Intent intent = new Intent();
		intent.setClass(activity, MsgDetilActivity.class);
		// Positions are shifted down by one, so row 1 reads messages index 0. Position 0 would
		// give index -1, so the list is expected to carry one leading row before the messages.
		// Each field is pulled out of the raw record string by ResponseParser.
		intent.putExtra("TITLE", ResponseParser.getValue("TITLE",
				activity.messages.get(position-1)));
		intent.putExtra("MESSAGE_CONTENTS", ResponseParser.getValue(
				"MESSAGE_CONTENTS", activity.messages.get(position-1)));
		intent.putExtra("STATE", ResponseParser.getValue("STATE",
				activity.messages.get(position-1)));
		intent.putExtra("REPLAY_CONTENTS", ResponseParser.getValue(
				"REPLAY_CONTENTS", activity.messages.get(position-1)));
		activity.startActivity(intent);
	}
}
