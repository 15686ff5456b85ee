/*
 * Builds each economic-news row from one raw record string in Jjdt.items, inflating a fresh row
 * per call from the document-reminder row layout. Only the title, time and urgency text views are
 * filled, with the DTMC, DTSJ and DTSITE fields.
 */
package com.belvetro.gwtx;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class JjdtAdapter extends BaseAdapter {
	final Jjdt activity;

	// 有参构造函数
	JjdtAdapter(Jjdt activity) {
		this.activity = activity;
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		return this.activity.items.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(this.activity.context);
		// Reuses the reminder layout; the sender, number and type views keep whatever text the
		// layout gives them.
		View item = inflater.inflate(R.layout.documentwarn_list_adapter, null);
		// 主题
		TextView tvWdbt = (TextView) item.findViewById(R.id.tv_wdbt);
		tvWdbt.setText(ResponseParser.getItemValue("DTMC", this.activity.items.get(position)));
		// 时间
		TextView tvDdsj = (TextView) item.findViewById(R.id.tv_ddsj);
		tvDdsj.setText(ResponseParser.getItemValue("DTSJ", this.activity.items.get(position)));
		// 来源
		TextView tvHj = (TextView) item.findViewById(R.id.tv_hj);
		// The DTSITE field goes into the view that the reminder list uses for HJ.
		tvHj.setText(ResponseParser.getItemValue("DTSITE", this.activity.items.get(position)));
		// The title turns red only when the record has an HJ field containing 急; a fresh row needs
		// no colour reset.
		if (ResponseParser.getItemValue("HJ", this.activity.items.get(position)).contains("急")) {
			tvWdbt.setTextColor(Color.RED);
		}
		return item;
	}

}
