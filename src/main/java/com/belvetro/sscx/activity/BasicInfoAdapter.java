/*
 * Supplies one row view per entry in the activity's items list to a list widget. getCount reports
 * the list size, and getView builds a fresh basicinfo layout for each position and fills
 * twenty-one text views by passing a fixed key and that position's entry to
 * ResponseParser.getField. The adapter keeps no data of its own, so what the list shows follows
 * activity.items, and whoever changes that list must call notifyDataSetChanged afterwards, as
 * BasicInfoCallback does.
 */
package com.belvetro.sscx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class BasicInfoAdapter extends BaseAdapter {
	/**
	 * Owning activity; its items list is read on every call, so it must exist before the list is
	 * first laid out.
	 */
	final BasicInfoActivity activity;
	/**
	 * Reassigned from the activity in each getView call rather than once in the constructor.
	 */
	private LayoutInflater inflater;

	BasicInfoAdapter(final BasicInfoActivity activity) {
		this.activity = activity;
	}

	/**
	 * Row count equals the number of entries in activity.items; an empty list gives zero rows.
	 */
	public int getCount() {
		return activity.items.size();
	}

	/**
	 * Returns null for every position, so code that needs a row's data reads activity.items
	 * directly.
	 */
	public Object getItem(int arg0) {
		return null;
	}

	/**
	 * Every row reports id 0, so ids do not distinguish rows.
	 */
	public long getItemId(int arg0) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup arg2) {
		inflater = LayoutInflater.from(activity);
		// The recycled convertView passed in is replaced by a newly inflated view on every call;
		// inflating with a null parent means the list's layout parameters are not applied at
		// inflation time.
		convertView = inflater.inflate(R.layout.basicinfo, null);
		TextView tv101 = (TextView) convertView.findViewById(R.id.tv101);
		TextView tv102 = (TextView) convertView.findViewById(R.id.tv102);
		TextView tv103 = (TextView) convertView.findViewById(R.id.tv103);
		TextView tv104 = (TextView) convertView.findViewById(R.id.tv104);
		TextView tv105 = (TextView) convertView.findViewById(R.id.tv105);
		TextView tv106 = (TextView) convertView.findViewById(R.id.tv106);
		TextView tv107 = (TextView) convertView.findViewById(R.id.tv107);
		TextView tv108 = (TextView) convertView.findViewById(R.id.tv108);
		TextView tv109 = (TextView) convertView.findViewById(R.id.tv109);
		TextView tv110 = (TextView) convertView.findViewById(R.id.tv110);
		TextView tv111 = (TextView) convertView.findViewById(R.id.tv111);
		TextView tv112 = (TextView) convertView.findViewById(R.id.tv112);
		TextView tv113 = (TextView) convertView.findViewById(R.id.tv113);
		TextView tv114 = (TextView) convertView.findViewById(R.id.tv114);
		TextView tv115 = (TextView) convertView.findViewById(R.id.tv115);
		TextView tv116 = (TextView) convertView.findViewById(R.id.tv116);
		TextView tv117 = (TextView) convertView.findViewById(R.id.tv117);
		TextView tv118 = (TextView) convertView.findViewById(R.id.tv118);
		TextView tv119 = (TextView) convertView.findViewById(R.id.tv119);
		TextView tv120 = (TextView) convertView.findViewById(R.id.tv120);
		TextView tv121 = (TextView) convertView.findViewById(R.id.tv121);

		// Each view gets the value for one fixed key from the row's entry, tv101 through tv121 in
		// key order; the entry is fetched by position on every line, and position must lie between
		// 0 and items.size() - 1.
		tv101.setText(ResponseParser.getField("NSRSBH", activity.items.get(position)));
		tv102.setText(ResponseParser.getField("NSRMC", activity.items.get(position)));
		tv103.setText(ResponseParser.getField("FDDBRMC", activity.items.get(position)));
		tv104.setText(ResponseParser.getField("DHHM", activity.items.get(position)));
		tv105.setText(ResponseParser.getField("SCJYDZ", activity.items.get(position)));
		tv106.setText(ResponseParser.getField("SCJYD_YB", activity.items.get(position)));
		tv107.setText(ResponseParser.getField("NSRZT_DM", activity.items.get(position)));
		tv108.setText(ResponseParser.getField("NSR_SWJG_DM", activity.items.get(position)));
		tv109.setText(ResponseParser.getField("HY_DM", activity.items.get(position)));
		tv110.setText(ResponseParser.getField("ZCDZ", activity.items.get(position)));
		tv111.setText(ResponseParser.getField("ZCD_YB", activity.items.get(position)));
		tv112.setText(ResponseParser.getField("CWFZRMC", activity.items.get(position)));
		tv113.setText(ResponseParser.getField("BSRMC", activity.items.get(position)));
		tv114.setText(ResponseParser.getField("ZZJGDM", activity.items.get(position)));
		tv115.setText(ResponseParser.getField("DJXH", activity.items.get(position)));
		tv116.setText(ResponseParser.getField("SJGSDQ", activity.items.get(position)));
		tv117.setText(ResponseParser.getField("BSR_ZJHM", activity.items.get(position)));
		tv118.setText(ResponseParser.getField("SWDJLX_DM", activity.items.get(position)));
		tv119.setText(ResponseParser.getField("DJZCLX_DM", activity.items.get(position)));
		tv120.setText(ResponseParser.getField("JY", activity.items.get(position)));

		// Last of the twenty-one fields; adding a field takes a new view in the layout, a new
		// findViewById line above and a new key line here.
		tv121.setText(ResponseParser.getField("ZCZB", activity.items.get(position)));
		return convertView;
	}

}
