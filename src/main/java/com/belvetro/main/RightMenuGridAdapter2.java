/*
 * Grid adapter for the right-side menu that builds every cell from activity.rightMenuItems. Each
 * call inflates a new rightmenugridviewadapter layout, sets the text from "ItemText" and the image
 * from "ItemImage", and sizes the icon as a centered square.
 */
package com.belvetro.main;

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

class RightMenuGridAdapter2 extends SimpleAdapter {
	final MainActivity_V3 activity;
	public RightMenuGridAdapter2(MainActivity_V3 activity0, Context context0,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context0,data,resource,from,to);
		activity = activity0 ;
	}
	private LayoutInflater inflater;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater=LayoutInflater.from(activity.context);
		View v=inflater.inflate(R.layout.rightmenugridviewadapter, null);
		TextView itemText;
		itemText = (TextView) v.findViewById(R.id.ItemText);
		// "ItemText" must be present, since toString on a missing value throws, and "ItemImage"
		// must be an Integer resource id.
		itemText.setText(activity.rightMenuItems.get(position).get("ItemText").toString());
		ImageView itemImage = (ImageView) v.findViewById(R.id.ItemImage);
		itemImage.setImageResource((Integer) activity.rightMenuItems.get(position).get("ItemImage"));		
		RelativeLayout.LayoutParams ivParaMeters ;
		// The square side is a fifth of the screen width; 720 px wide gives 144 × 144.
		ivParaMeters=new RelativeLayout.LayoutParams(activity.metrics.widthPixels/5,activity.metrics.widthPixels/5);
		ivParaMeters.addRule(RelativeLayout.CENTER_IN_PARENT);
		itemImage.setLayoutParams(ivParaMeters);
		return v;
	}
}
