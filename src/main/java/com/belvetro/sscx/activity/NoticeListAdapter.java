/*
 * Renders the notice list from NoticeActivity's shared items list. Each row holds a 1-based
 * sequence number, the title (GGBT) and the publish time (FBSJ), all in black text. Row
 * backgrounds alternate so that adjacent rows are easy to tell apart.
 */
package com.belvetro.sscx.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;
import com.selvotix.utils.ResponseParser;

public class NoticeListAdapter extends BaseAdapter {
	final NoticeActivity activity;

	public NoticeListAdapter(NoticeActivity activity, Context context) {
		this.activity = activity;
		// Unlike the other adapters, this one creates its inflater once, from the given context.
		// getView relies on this field being set.
		inflater = LayoutInflater.from(context);
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		return activity.items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View arg1, ViewGroup arg2) {
		// A fresh row is inflated on every call, and the recycled view (arg1) is not used.
		View item = inflater.inflate(R.layout.notice_adapter, null);
		TextView tv01 = (TextView) item.findViewById(R.id.tv01);
		TextView tv02 = (TextView) item.findViewById(R.id.tv02);
		TextView tv03 = (TextView) item.findViewById(R.id.tv03);
		tv01.setTextColor(activity.getResources().getColor(R.color.black));
		tv02.setTextColor(activity.getResources().getColor(R.color.black));
		tv03.setTextColor(activity.getResources().getColor(R.color.black));

		// The displayed number is position plus one: position 0 shows "1", and position 9 shows
		// "10".
		tv01.setText(position + 1 + "");

		tv02.setText(ResponseParser.getValue("GGBT",
				activity.items.get(position)));
		tv03.setText(ResponseParser.getValue("FBSJ",
				activity.items.get(position)));
		tv02.setGravity(Gravity.LEFT);
		// Odd positions get a light grey background and even positions get white. So position 0 is
		// white and position 1 is grey, and the same pattern repeats.
		if (position % 2 == 1) {
			item.setBackgroundColor(Color.rgb(222, 222, 222));
		} else {
			item.setBackgroundColor(Color.WHITE);
		}
		return item;
	}
}
