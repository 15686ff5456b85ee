package com.belvetro.leave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

/**
 * Shows pending leave records from activity.items, one row per map built by
 * PendingLeaveListCallback with the server field names as keys.
 */
public class LeaveListAdapter2 extends BaseAdapter {

	final QingXiuJiaDaiShenHeActivity activity;
	// 布局装载器对象
	private LayoutInflater inflater;

	public LeaveListAdapter2(QingXiuJiaDaiShenHeActivity activity,Context context) {
		super();
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Every call inflates a fresh row and ignores convertView, so no view state carries over
		// from another position.
		inflater = LayoutInflater.from(activity.getActivity());
		convertView = inflater.inflate(R.layout.qingxiaojia_list_item_middle_shenhe,
				null);

		CheckBox cb = (CheckBox) convertView.findViewById(R.id.isCheakBox);

		TextView ssbm_tv = (TextView) convertView.findViewById(R.id.ssbm);
		TextView ryxm_tv = (TextView) convertView.findViewById(R.id.ryxm);
		TextView rylb_tv = (TextView) convertView.findViewById(R.id.rylb);
		TextView zw_tv = (TextView) convertView.findViewById(R.id.zw);
		TextView sx_tv = (TextView) convertView.findViewById(R.id.sx);
		TextView kssj_tv = (TextView) convertView.findViewById(R.id.kssj);
		TextView jssj_tv = (TextView) convertView.findViewById(R.id.jssj);
		TextView zt_tv = (TextView) convertView.findViewById(R.id.zt);
		LinearLayout item_content = (LinearLayout) convertView
				.findViewById(R.id.itemContainer);
		
		// Each field falls back to an empty string when its key is missing, because toString() on
		// a null value throws.
		try {
			ssbm_tv.setText(activity.items.get(position).get("orgName")
					.toString());
		} catch (Exception err) {
			ssbm_tv.setText("");
		}
		try {
			ryxm_tv.setText(activity.items.get(position).get("userName")
					.toString());
		} catch (Exception err) {
			ryxm_tv.setText("");
		}
		try {
			rylb_tv.setText(activity.items.get(position).get("rylb")
					.toString());
		} catch (Exception err) {
			rylb_tv.setText("");
		}
		try {
			zw_tv.setText(activity.items.get(position).get("userPost")
					.toString());
		} catch (Exception err) {
			zw_tv.setText("");
		}
		try {
			sx_tv.setText(activity.items.get(position).get("qxjlxmc")
					.toString());
		} catch (Exception err) {
			sx_tv.setText("");
		}
		try {
			kssj_tv.setText(activity.items.get(position).get("qxjksrq")
					.toString());
		} catch (Exception err) {
			kssj_tv.setText("");
		}
		try {
			jssj_tv.setText(activity.items.get(position).get("qxjjsrq")
					.toString());
		} catch (Exception err) {
			jssj_tv.setText("");
		}
		try {
			zt_tv.setText(activity.items.get(position).get("shjgsm")
					.toString());
		} catch (Exception err) {
			zt_tv.setText("");
		}

		item_content.setOnClickListener(new LeaveItemClickListener(this,position));

		// 设置checkbox的显隐
		cb.setVisibility(View.GONE);
		// The hidden checkbox takes its state from the checkBoxes entry tagged with this
		// position, for example position 3 matches tag "3". State is restored before the listener
		// is attached, so restoring does not write back.
		for (int i = 0; i < activity.checkBoxes.size(); i++) {
			String positionStr = String.valueOf(position);
			if (positionStr.equals(activity.checkBoxes.get(i)
					.getTag())) {
				cb.setChecked(activity.checkBoxes.get(i).isChecked());
			}
		}
		// 设置checkbox的监听事件
		cb.setOnCheckedChangeListener(new LeaveCheckChangeListener(this,position));
		return convertView;
	}

	@Override
	public Object getItem(int position) {
		// Rows are read from activity.items by position, not through getItem or getItemId.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getCount() {
		// The count follows items, so notifyDataSetChanged must follow every change to that
		// list.
		return activity.items.size();
	}

}
