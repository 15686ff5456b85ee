/*
 * Grid adapter for the right menu that draws each cell from MainActivity_V2.rightMenuItems, not
 * from the list given to the constructor. Each cell shows the item's text and image. Unlike
 * GridMenuAdapter, it shows no badge.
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

class RightMenuGridAdapter extends SimpleAdapter {
	final MainActivity_V2 mainActivity;
	// 声明一个LayoutInflater的对象
	private LayoutInflater inflater;

	@SuppressWarnings("rawtypes")
	public RightMenuGridAdapter(MainActivity_V2 mainActivity, Context context,
			List data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
		this.mainActivity = mainActivity;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// ItemText must be non-null and ItemImage must hold an Integer resource id. Otherwise
		// toString or the cast below throws.
		inflater = LayoutInflater.from(mainActivity.context);
		// 填充布局 layout/rightmenugridviewadapter.xml
		View view = inflater.inflate(R.layout.rightmenugridviewadapter, null);
		// 引用布局中的ItemText文本
		TextView itemText = (TextView) view.findViewById(R.id.ItemText);
		// 把位置为Position中“ItemText”的数据转为字符串，并传给ItemText文本；
		itemText.setText(mainActivity.rightMenuItems.get(position).get("ItemText")
				.toString());
		// 引用布局中的ItemImage图片
		ImageView itemImage = (ImageView) view.findViewById(R.id.ItemImage);
		// 把位置为Position中“ItemImage”的数据强转为数据类型为int的数值，并传给ItemImage图片；
		itemImage.setImageResource((Integer) mainActivity.rightMenuItems.get(position).get(
				"ItemImage"));
		// Images are squares with sides of widthPixels / 5, for example 216 x 216 pixels on a
		// 1080-pixel-wide screen, which is smaller than the quarter-width images of
		// GridMenuAdapter.
		RelativeLayout.LayoutParams rlLayout = new RelativeLayout.LayoutParams(
				mainActivity.displayMetrics.widthPixels / 5,
				mainActivity.displayMetrics.widthPixels / 5);
		// 设置图片居中
		rlLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
		itemImage.setLayoutParams(rlLayout);
		return view;
	}
}
