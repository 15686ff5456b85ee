/*
 * Draws the activity's dataList rows in the review result list, inflating one layout per row. Each
 * field is read from the row map by key and set inside its own try block, so a missing key or a
 * null value blanks only that TextView. A tap on a row's item container goes to
 * GzrwShenHeItemClickListener with the row position, and that listener reads the same dataList.
 */
package com.belvetro.leave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

/**
 * 功作任务-审核 搜索到的结果adapter
 */
public class GzrwShenHeAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	final GzrwShenHeActivity activity;

	public GzrwShenHeAdapter(GzrwShenHeActivity activity1, Context context) {
		activity=activity1;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The count reads dataList directly, so whoever changes that list must call
		// notifyDataSetChanged afterwards.
		return activity.dataList.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return fixed values; rows are reached through activity.dataList by
		// position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is ignored and a new view is inflated on every call, so each bind also
		// creates new TextViews and a new click listener.
		inflater = LayoutInflater.from(activity.getActivity());
		View convertView1 = inflater.inflate(R.layout.gzrw_list_item_middle_shenhe, null);
		TextView username = (TextView) convertView1.findViewById(R.id.sqry);
		TextView time = (TextView) convertView1.findViewById(R.id.sqsj);
		TextView year = (TextView) convertView1.findViewById(R.id.ssnd);
		TextView month = (TextView) convertView1.findViewById(R.id.ssyf);
		TextView season = (TextView) convertView1.findViewById(R.id.ssjd);
		TextView status = (TextView) convertView1.findViewById(R.id.rwzt);
		TextView content = (TextView) convertView1.findViewById(R.id.rwnr);
		try{
			// "月" is appended to the month, e.g. a YF of "3" shows as "3月".
			month.setText(activity.dataList.get(position).get("YF").toString()+"月");
		}
		catch(Exception e)
		{
			month.setText("");
		}

		LinearLayout itemContainer = (LinearLayout) convertView1
				.findViewById(R.id.itemContainer);

		try{
			username.setText(activity.dataList.get(position).get("YHMC").toString());
		}
		catch(Exception e)
		{
			username.setText("");
		}
		
		try{
			time.setText(activity.dataList.get(position).get("SQSJ").toString());
		}
		catch(Exception e)
		{
			time.setText("");
		}
		
		try{
			year.setText(activity.dataList.get(position).get("ND").toString());
		}
		catch(Exception e)
		{
			year.setText("");
		}
		
		try{
			season.setText(activity.dataList.get(position).get("JD").toString());
		}
		catch(Exception e)
		{
			season.setText("");
		}
		
		try{
			// ZT codes become labels: 0 保存, 1 提交, 2 审核通过, 3 审核退回; any other value shows empty.
			if (activity.dataList.get(position).get("ZT").toString().equals("0"))
				status.setText("保存");
			else if (activity.dataList.get(position).get("ZT").toString().equals("1"))
				status.setText("提交");
			else if (activity.dataList.get(position).get("ZT").toString().equals("2"))
				status.setText("审核通过");
			else if (activity.dataList.get(position).get("ZT").toString().equals("3"))
				status.setText("审核退回");
			else status.setText("");
		}
		catch(Exception e)
		{
			status.setText("");
		}
		
		// 任务内容过长时截断显示
		try{
			// Text longer than 35 characters is cut to its first 33 plus "...". For example, a
			// 40-character task shows as 36 characters.
			if(activity.dataList.get(position).get("GZRW").toString().length()>35)
			{
				content.setText(activity.dataList.get(position).get("GZRW").toString().substring(0, 33)+"...");
		
			}else
				content.setText(activity.dataList.get(position).get("GZRW").toString());
		}catch(Exception e)
		{
			content.setText("");
		}

		// The listener captures the position at bind time.
		itemContainer.setOnClickListener(new GzrwShenHeItemClickListener(this,position));

		return convertView1;
	}

}
