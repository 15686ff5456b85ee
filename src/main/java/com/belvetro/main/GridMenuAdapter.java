/*
 * Grid adapter that draws each cell from MainActivity_V2.menuItemData rather than from the list
 * given to the SimpleAdapter constructor, so a position must be a valid index into menuItemData.
 * Each cell shows the item's text and image, sizes the image to a quarter of the screen width, and
 * can show a count badge.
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

class GridMenuAdapter extends SimpleAdapter {
	final MainActivity_V2 mainActivity;
	// 声明一个LayoutInflater的对象
	private LayoutInflater inflater;

	@SuppressWarnings("rawtypes")
	public GridMenuAdapter(MainActivity_V2 mainActivity, Context context,
			List data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
		this.mainActivity = mainActivity;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh view is inflated on every call and convertView is ignored, so no text, image or
		// badge state from an earlier cell carries over.
		inflater = LayoutInflater.from(mainActivity.context);
		// 填充布局 layout/gridviewadapter.xml
		View view = inflater.inflate(R.layout.gridviewadapter, null);
		// 引用布局中的ItemText文本
		TextView itemText = (TextView) view.findViewById(R.id.ItemText);
		// 把位置为Position中“ItemText”的数据转为字符串，并传给ItemText文本；
		itemText.setText(mainActivity.menuItemData.get(position).get("ItemText")
				.toString());
		// 引用布局中的ItemImage图片
		ImageView itemImage = (ImageView) view.findViewById(R.id.ItemImage);
		// 把位置为Position中“ItemImage”的数据强转为数据类型为int的数值，并传给ItemImage图片；
		itemImage.setImageResource((Integer) mainActivity.menuItemData.get(position).get(
				"ItemImage"));
		// Width and height are both widthPixels / 4, so the image is square; for example, a
		// 1080-pixel-wide screen gives 270 x 270 pixels.
		RelativeLayout.LayoutParams rlLayout = new RelativeLayout.LayoutParams(
				mainActivity.displayMetrics.widthPixels / 4,
				mainActivity.displayMetrics.widthPixels / 4);
		// 设置图片居中
		rlLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
		itemImage.setLayoutParams(rlLayout);
		// The badge is turned on only for ids 12 or 15 with SFXJL equal to "Y". The null check on
		// SFXJL runs first, so equals is never called on null. Other items keep the badge
		// visibility set by the layout.
		TextView newTextView = (TextView) view.findViewById(R.id.tv_new);
		// id 为 12 或 15 且 SFXJL 为 Y 时显示数量角标
		if ((((Integer) mainActivity.menuItemData.get(position).get("id")).intValue() == 12 || ((Integer) mainActivity.menuItemData
				.get(position).get("id")).intValue() == 15)
				&& mainActivity.menuItemData.get(position).get("SFXJL") != null
				&& mainActivity.menuItemData.get(position).get("SFXJL")
						.equals("Y")) {
			newTextView.setText("");
			newTextView.setVisibility(View.VISIBLE);
			// 如果SL为空，则数量为0；否则数量为设置的数量；
			String countString = (mainActivity.menuItemData.get(position).get("SL")
					.toString().equals("")) ? "0" : mainActivity.menuItemData
					.get(position).get("SL").toString();
			// An empty SL is parsed as 0, and the else branch then writes SL itself, so the badge
			// stays visible with empty text. A non-numeric SL makes parseInt throw.
			int count = Integer.parseInt(countString);
			// Counts of 100 or more are capped: SL "150" shows "99+", while SL "42" shows "42".
			if (count >= 100) {
				newTextView.setText("99+");
			} else {
				newTextView.setText(mainActivity.menuItemData.get(position).get("SL")
						.toString());
			}
		}
		return view;
	}
}
