/*
 * Builds each document-reminder row from one raw record string in DocumentWarn.items, reading
 * fields by key with ResponseParser.getItemValue. Every call inflates a fresh row and ignores
 * convertView.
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

class DocumentWarnAdapter extends BaseAdapter {
	final DocumentWarn activity;

	// 有参构造函数
	DocumentWarnAdapter(DocumentWarn activity) {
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
		// Because the row is inflated anew on each call, nothing from an earlier record carries
		// over and no reset of text or colour is needed.
		inflater = LayoutInflater.from(this.activity.context);
		View item = inflater.inflate(R.layout.documentwarn_list_adapter, null);
		// 发文人
		TextView tv_fjr = (TextView) item.findViewById(R.id.tv_fjr);
		// position indexes items directly, since getCount returns items.size().
		tv_fjr.setText(ResponseParser.getItemValue("FJR",this.activity.items.get(position)));
		// 主题
		TextView tvWdbt = (TextView) item.findViewById(R.id.tv_wdbt);
		tvWdbt.setText(ResponseParser.getItemValue("WDBT",this.activity.items.get(position)));
		// 到达时间
		TextView tvDdsj = (TextView) item.findViewById(R.id.tv_ddsj);
		tvDdsj.setText(ResponseParser.getItemValue("DDSJ",this.activity.items.get(position)));
		// 缓急
		TextView tvHj = (TextView) item.findViewById(R.id.tv_hj);
		tvHj.setText(ResponseParser.getItemValue("HJ",this.activity.items.get(position)));// 缓急
		// 办号
		TextView tvBh = (TextView) item.findViewById(R.id.tv_bh);
		tvBh.setText(ResponseParser.getItemValue("BZ1", this.activity.items.get(position)));// 办号
		// 办理类型
		TextView tvBllx = (TextView) item.findViewById(R.id.tv_bllx);
		tvBllx.setText(ResponseParser.getItemValue("BZ2", this.activity.items.get(position)));

		// The title turns red when the HJ field contains 急; otherwise the fresh row keeps its
		// layout colour.
		if (ResponseParser.getItemValue("HJ", this.activity.items.get(position)).contains("急")) {
			tvWdbt.setTextColor(Color.RED);
		}
		return item;
	}

}
