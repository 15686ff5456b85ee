/*
 * Renders menu-grid cells from activity.menuItems, with an icon scaled to screen width, and sets a
 * badge for ids 12, 15 and 14 from the map data and AppConfig flags.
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

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.util.List;
import java.util.Map;

class MenuGridAdapter extends SimpleAdapter {
	final MainActivity_V3 activity;
	public MenuGridAdapter(MainActivity_V3 activity0, Context context0,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context0,data,resource,from,to);
		activity = activity0 ;
	}
	private LayoutInflater inflater;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater=LayoutInflater.from(activity.context);
		// A new cell is inflated on every call, and its content is read from activity.menuItems by
		// position.
		View v=inflater.inflate(R.layout.gridviewadapter, null);
		TextView itemText;
		itemText = (TextView) v.findViewById(R.id.ItemText);
		itemText.setText(activity.menuItems.get(position).get("ItemText").toString());
		ImageView itemImage = (ImageView) v.findViewById(R.id.ItemImage);
		itemImage.setImageResource((Integer) activity.menuItems.get(position).get("ItemImage"));		
		RelativeLayout.LayoutParams ivParaMeters ;
		// The icon is a centered square a fifth of the screen width; 1080 px wide gives 216 × 216.
		ivParaMeters=new RelativeLayout.LayoutParams(activity.metrics.widthPixels/5,activity.metrics.widthPixels/5);
		ivParaMeters.addRule(RelativeLayout.CENTER_IN_PARENT);
		itemImage.setLayoutParams(ivParaMeters);
		TextView mTvNew = (TextView) v.findViewById(R.id.tv_new);

		// The badge shows for ids 12 or 15 when "SFXJL" is "Y". Its count comes from "SL", with
		// empty read as 0: "7" shows 7, "150" shows 99+. A non-numeric "SL" makes parseInt throw.
		if(	(((Integer) activity.menuItems.get(position).get("id"))==12||((Integer) activity.menuItems.get(position).get("id"))==15)
				&&activity.menuItems.get(position).get("SFXJL")!=null&&activity.menuItems.get(position).get("SFXJL").equals("Y")) {

			mTvNew.setText("");
			mTvNew.setVisibility(View.VISIBLE);	
			int n=Integer.parseInt((activity.menuItems.get(position).get("SL").toString()).equals("")?"0":(activity.menuItems.get(position).get("SL").toString()));
			if(n>=100) {
				mTvNew.setText("99+");
			}
			else {
				mTvNew.setText(activity.menuItems.get(position).get("SL").toString());
			}


		}	
		// These checks run after the badge is set, so a read flag hides it even when a count was
		// shown.
		if (((Integer) activity.menuItems.get(position).get("id")) == 12 && AppConfig.documentWarnRead) {
			mTvNew.setVisibility(View.GONE);
		}
		if (((Integer) activity.menuItems.get(position).get("id")) == 15 && AppConfig.warningRead) {
			mTvNew.setVisibility(View.GONE);
		}
		//菜单14的角标
		if (((Integer) activity.menuItems.get(position).get("id")) == 14) {
			// When the text contains "Y", the part after the first "-" is shown; "Y-3" shows 3.
			// This needs at least one "-".
			if (AppConfig.noticeUnreadInfo.trim()!=null&&AppConfig.noticeUnreadInfo.trim().indexOf("Y")>=0) {
				mTvNew.setVisibility(View.VISIBLE);
				mTvNew.setText(AppConfig.noticeUnreadInfo.split("-")[1]);
			}
			else {
				mTvNew.setVisibility(View.GONE);
			}
		}

		return v;
	}
}
