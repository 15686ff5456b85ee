/*
 * Binds each map in activity.dataList to a task row, reusing inflated rows through TaskViewHolder.
 * Row text comes from the map keys. Checkbox visibility follows activity.flag. Checkbox state is
 * read from and written back to activity.checkBoxes, matched by the row position held in each
 * box's tag. Tapping a row opens its detail through TaskDetailClickListener.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.HashMap;
import java.util.Map;

 class TaskListAdapter extends BaseAdapter {
	private LayoutInflater mInflater;

	private Map<Integer, Integer> checkedStates = new HashMap<Integer, Integer>();

	String progressText = "";
	final GzrwActivity1 activity;

	public TaskListAdapter(GzrwActivity1 activity) {
		this.activity = activity;
	}

	/**
	 * The count reads dataList directly, so notifyDataSetChanged must follow any change to that
	 * list.
	 */
	public int getCount() {
		return activity.dataList.size();
	}

	public Object getItem(int i) {
		return null;
	}

	public long getItemId(int i) {
		return 0;
	}

	public View getView(final int position, View view, ViewGroup viewgroup) {
		TaskViewHolder holder;
		String zt = "";
		// Only new rows are inflated and searched for child views; recycled rows bring their
		// holder in the view tag.
		if (view == null) {
			mInflater = LayoutInflater.from(activity);
			view = mInflater.inflate(R.layout.szrs_gzrw_list_adapter1, null);
			holder = new TaskViewHolder(activity,view);
			holder.titleView = (TextView) view.findViewById(R.id.tv_title);
			holder.timeView = (TextView) view.findViewById(R.id.time);
			holder.typeView = (TextView) view.findViewById(R.id.leixing);
			view.setTag(holder);
		} else {
			holder = (TaskViewHolder) view.getTag();
		}
		if (activity.dataList.get(position).get("RWXX") != null) {
			// Titles over 16 characters are cut: a 20-character RWXX shows its first 16 characters
			// plus "...".
			if (activity.dataList.get(position).get("RWXX").toString().length() > 16) {
				holder.titleView
						.setText(activity.dataList.get(position).get("RWXX").toString().subSequence(0, 16)
								+ "...");
			} else {
				holder.titleView.setText(activity.dataList.get(position).get("RWXX").toString());
			}
		}
		// RWLX "0" rows take their status label from ZT and their time from RWSJ; RWLX "1" rows
		// use FSZT and RWYF. Any other RWLX leaves the status blank and the type and time text
		// unchanged.
		if (activity.dataList.get(position).get("RWLX").toString().equals("0")) {
			holder.typeView.setText("自拟任务");
			zt = activity.dataList.get(position).get("ZT").equals("0") == true ? "保存": zt;
			zt = activity.dataList.get(position).get("ZT").equals("1") == true ? "提交" : zt;
			zt = activity.dataList.get(position).get("ZT").equals("2") == true ? "审核通过" : zt;
			zt = activity.dataList.get(position).get("ZT").equals("3") == true ? "审核退回" : zt;
			holder.timeView.setText(activity.dataList.get(position).get("RWSJ").toString());
		} else if (activity.dataList.get(position).get("RWLX").toString().equals("1")) {
			holder.typeView.setText("推送任务");
			zt = activity.dataList.get(position).get("FSZT").equals("0") == true ? "保存" : zt;
			zt = activity.dataList.get(position).get("FSZT").equals("1") == true ? "已发送": zt;
			holder.timeView.setText(activity.dataList.get(position).get("RWYF").toString());
		}
		holder.statusView.setText(zt);
		// An empty RWJD falls back to getQuarter of RWYF.
		if (activity.dataList.get(position).get("RWJD").toString().equals("")) {

			progressText = activity.getQuarter(activity.dataList.get(position).get("RWYF").toString());
			holder.progressView.setText(activity.getQuarter(activity.dataList.get(position).get("RWYF").toString()));
		} else {
			progressText = activity.dataList.get(position).get("RWJD").toString();
			holder.progressView.setText(activity.dataList.get(position).get("RWJD").toString());

		}

		if (activity.flag == 1) {
			holder.checkBox.setVisibility(View.VISIBLE);
		} else {
			holder.checkBox.setVisibility(View.GONE);
		}
		boolean checked = false;
		for (int i = 0; i < activity.checkBoxes.size(); i++) {
			// The tag is compared as a String, so an entry matches only when its tag is the
			// decimal position text. With no match the row shows unchecked.
			if (String.valueOf(position).equals(activity.checkBoxes.get(i).getTag())) {
				checked = activity.checkBoxes.get(i).isChecked();
			}
		}
		// The listener is detached before setChecked, so restoring a recycled row's state does not
		// fire the previous row's TaskCheckListener and overwrite another entry.
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setChecked(checked);
		holder.checkBox.setOnCheckedChangeListener(new TaskCheckListener(this,position));
		holder.itemContainer.setOnClickListener(new TaskDetailClickListener(this,position));
		return view;
	}

}
