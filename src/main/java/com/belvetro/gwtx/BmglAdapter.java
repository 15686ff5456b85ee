/*
 * Binds the department-management list: each row shows fields read by key from one raw record
 * string in the activity's items list, and inflated rows are reused through a BmglViewHolder kept
 * in the row's tag. The title turns red for records whose HJ value contains 急, and otherwise gets
 * back the colour it was inflated with.
 */
package com.belvetro.gwtx;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class BmglAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	final DocumentWarn_bmgl activity;

	BmglAdapter(DocumentWarn_bmgl activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return this.activity.items.size();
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
		BmglViewHolder viewHolder = null;
		// A new row is inflated only when the list offers none to recycle; the holder is then
		// stored in the row's tag so later calls skip the id lookups.
		if (convertView == null) {
			inflater = LayoutInflater.from(this.activity.context);
			convertView = inflater.inflate(R.layout.documentwarn_list_adapter, null);
			viewHolder = new BmglViewHolder(this.activity, convertView);
			viewHolder.tvSender = (TextView) convertView.findViewById(R.id.tv_fjr);// 发文人
			viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_wdbt);// 主题
			// Saves the title's inflated colour list in its own tag so the else branch below can
			// restore it; without this a recycled row that was once red would stay red.
			viewHolder.tvTitle.setTag(viewHolder.tvTitle.getTextColors());
			viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_ddsj);// 到达时间
			viewHolder.tvStatus = (TextView) convertView.findViewById(R.id.tv_hj);// 缓急
			viewHolder.tvNumber = (TextView) convertView.findViewById(R.id.tv_bh);// 办号
			viewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_bllx);// 办理类型
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (BmglViewHolder) convertView.getTag();
		}

		// getCount returns items.size(), so position indexes items directly; each field is looked
		// up by its key in that record's string.
		viewHolder.tvSender.setText(ResponseParser.getValue("FJR", this.activity.items.get(position)));
		viewHolder.tvTitle.setText(ResponseParser.getValue("WDBT", this.activity.items.get(position)));

		viewHolder.tvTime.setText(ResponseParser.getValue("DDSJ", this.activity.items.get(position)));
		viewHolder.tvStatus.setText(ResponseParser.getValue("HJ", this.activity.items.get(position)));
		viewHolder.tvNumber.setText(ResponseParser.getValue("BZ1", this.activity.items.get(position)));
		viewHolder.tvType.setText(ResponseParser.getValue("BZ2", this.activity.items.get(position)));

		// Both branches set the colour because rows are recycled: a row first bound to an urgent
		// record and then reused for a normal one must lose its red.
		if (ResponseParser.getValue("HJ", this.activity.items.get(position)).contains("急")) {
			viewHolder.tvTitle.setTextColor(Color.RED);
		} else {
			viewHolder.tvTitle.setTextColor((ColorStateList) viewHolder.tvTitle.getTag());
		}

		return convertView;
	}
}
