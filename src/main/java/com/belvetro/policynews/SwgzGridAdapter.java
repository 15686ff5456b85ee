/*
 * Draws each cell of SwgzActivity's menu grid from the activity's gridItems list rather than from
 * the data given to SimpleAdapter. Each call inflates a gridviewadapter view and sets its text
 * from ItemText and its image from the Integer resource id in ItemImage. The image is sized to a
 * fifth of the screen width.
 */
package com.belvetro.policynews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;
import java.util.Map;

class SwgzGridAdapter extends SimpleAdapter {
	final SwgzActivity activity;
	private LayoutInflater inflater;

	public SwgzGridAdapter(SwgzActivity activity2, Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
		this.activity = activity2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		this.inflater = LayoutInflater.from(this.activity.context);
		View view = this.inflater.inflate(R.layout.gridviewadapter, null);
		((TextView) view.findViewById(R.id.ItemText))
				.setText(this.activity.gridItems.get(position).get("ItemText")
						.toString());
		ImageView imageView = (ImageView) view.findViewById(R.id.ItemImage);
		imageView.setImageResource((Integer) this.activity.gridItems
				.get(position).get("ItemImage"));
		// The square side is widthPixels / 5 with integer division, so 1080 px gives 216 px; the
		// image is then centred in its RelativeLayout parent.
		android.widget.RelativeLayout.LayoutParams param = new android.widget.RelativeLayout.LayoutParams(
				this.activity.metrics.widthPixels / 5,
				this.activity.metrics.widthPixels / 5);
		param.addRule(RelativeLayout.CENTER_IN_PARENT);
		imageView.setLayoutParams(param);
		// The activity's titleView is overwritten by every cell drawn, so it ends up pointing at
		// the tv_new view of whichever cell was built last.
		this.activity.titleView = (TextView) view.findViewById(R.id.tv_new);
		return view;
	}
}
