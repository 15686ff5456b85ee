/*
 * Turns each raw response string in the navigation activity's items list into a row, reading its
 * FLZL_MC field through ResponseParser, and gives each row its own click listener.
 */
package com.belvetro.pre_application;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class NavigationAdapter extends BaseAdapter {
	final Pre_application_Navitation activity;
	private LayoutInflater inflater;


	NavigationAdapter(Pre_application_Navitation activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {

		// Count follows the activity's shared items list directly; the adapter keeps no copy.
		return activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		inflater = LayoutInflater.from(activity.context);
		// A fresh row is inflated on each call, so every row gets its own listener bound to its
		// position.
		View view = inflater.inflate(R.layout.pre_application_navitation_list,
				null);

		TextView wsmc = (TextView) view.findViewById(R.id.title);
		wsmc.setText(ResponseParser.elementValue("FLZL_MC",
				activity.items.get(position)));

		ImageView img = (ImageView) (view.findViewById(R.id.image));
		img.setBackgroundDrawable(activity.getResources().getDrawable(
				R.drawable.fangdajing));

		LinearLayout item_LinearLayout = (LinearLayout) view.findViewById(R.id.ll_item);
		// Clicks are taken on the inner layout rather than through the list's item click, with the
		// position fixed at bind time.
		item_LinearLayout.setOnClickListener(new NavigationItemClickListener(this,position));

		return view;
	}

}
