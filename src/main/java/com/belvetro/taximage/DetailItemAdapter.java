/*
 * Binds each row of the detail screen's document list straight from activity.items, the shared
 * list that DetailQueryCallback appends JSON strings to. getCount follows that list, so rows
 * appear only after the callback calls notifyDataSetChanged. Each row's fields are read with
 * ResponseParser, and raw codes are turned into display labels.
 */
package com.belvetro.taximage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class DetailItemAdapter extends BaseAdapter {
	final TaxImage_Rwsh_Detail activity;

	DetailItemAdapter(
			TaxImage_Rwsh_Detail detail) {
		this.activity = detail;
	}

	private LayoutInflater inf;

	public int getCount() {
		return activity.items.size();
	}

	/**
	 * Rows have no item objects or ids. ZlysItemClickListener reads activity.items by position
	 * instead.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0L;
	}

	public View getView(int position, View view,
			ViewGroup parent) {
		// The recycled view passed in is ignored, so every call inflates a new row.
		inf = LayoutInflater.from(activity.context);
		View convertView = inf.inflate(
				R.layout.taximage_rwshdetail_adapter, null);
		try {
			TextView tvZlmc = (TextView) convertView
					.findViewById(R.id.tv_zlmc);
			TextView tvZlzt = (TextView) convertView
					.findViewById(R.id.tv_zlzt);
			TextView tvZlxh = (TextView) convertView
					.findViewById(R.id.tv_xh);
			TextView tvYjz = (TextView) convertView
					.findViewById(R.id.tv_yjz);
			TextView tvSfbt = (TextView) convertView
					.findViewById(R.id.tv_sfbt);
			TextView tvsfxyGps = (TextView) convertView
					.findViewById(R.id.tv_sfxygps);
			tvZlmc.setText(ResponseParser.getValue("ZLYS_MC", activity.items.get(position)));
			String zlzt = ResponseParser
					.getValue("ZLZT", activity.items.get(position));
			// Only status "14" shows the not-matching label. Any other value, including an empty
			// one, shows pending review.
			if (zlzt.equals("14")) {
				zlzt = "不符合";
			} else {
				zlzt = "待审核";
			}

			tvZlzt.setText(zlzt);
			// The number on the right is pageIndex, which holds the server's total record count.
			// For example, RN 3 with a total of 12 reads "3/12".
			tvZlxh.setText(ResponseParser.getValue("RN",
					activity.items.get(position))
					+ "/" + activity.pageIndex);
			String yjz = ResponseParser.getValue("JJZ_ZT",
					activity.items.get(position));
			// JJZ_ZT ignores letter case, so "y" also reads as exceeded. SFBX and GPS below need
			// exactly "Y".
			yjz = yjz.equalsIgnoreCase("Y") ? "超出" : "正常";
			tvYjz.setText(yjz);
			String sfbt = ResponseParser.getValue("SFBX",
					activity.items.get(position));
			sfbt = sfbt.equals("Y") ? "必填" : "非必填";
			tvSfbt.setText(sfbt);
			String sfxygps = ResponseParser.getValue("GPS",
					activity.items.get(position));
			sfxygps = sfxygps.equals("Y") ? "必须" : "非必须";
			tvsfxyGps.setText(sfxygps);
		} catch (Exception e) {
			// Any exception while binding a row closes the whole detail screen.
			activity.finish();
		}
		return convertView;
	}
}
