/*
 * Presents activity.dataList as list rows. getCount reads the shared list's size, and getView
 * inflates a fresh row layout on each call, fills its text fields from the row map and attaches a
 * TaskClickListener for that position. Because the adapter reads the list directly, callers must
 * call notifyDataSetChanged after changing dataList, as the callbacks and the select listener do.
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

/** 审核任务列表适配器 */
public class TaskListAdapter4 extends BaseAdapter {
	
	final GzrwYiShenHeActivity activity;
	
	private LayoutInflater inflater;
	
	public TaskListAdapter4(GzrwYiShenHeActivity activity,Context context){
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return activity.dataList.size();
	}

	/**
	 * getItem returns null and getItemId returns 0, so row data is reached only through dataList
	 * by position.
	 */
	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		inflater = LayoutInflater.from(activity.getActivity());
		// The recycled view passed in as arg1 is ignored, and a new row is inflated on every call.
		arg1 = inflater.inflate(R.layout.gzrw_list_item_middle_shenhe, null);
		TextView sqry =(TextView)arg1.findViewById(R.id.sqry);
		TextView sqsj =(TextView)arg1.findViewById(R.id.sqsj);
		TextView ssnd =(TextView)arg1.findViewById(R.id.ssnd);
		TextView ssjd =(TextView)arg1.findViewById(R.id.ssjd);
		TextView rwzt =(TextView)arg1.findViewById(R.id.rwzt);
		TextView rwnr =(TextView)arg1.findViewById(R.id.rwnr);
		TextView ssyf = (TextView)arg1.findViewById(R.id.ssyf);
		// Unlike the fields below, this read has no fallback, so every row must carry YF. A YF of
		// "5" shows as "5月".
		ssyf.setText(activity.dataList.get(arg0).get("YF").toString()+"月");
		LinearLayout lv =(LinearLayout)arg1.findViewById(R.id.itemContainer);
		// Each field falls back to empty text when its value is missing, because the exception
		// from toString on null is caught here.
		try{
			sqry.setText( activity.dataList.get(arg0).get("YHMC").toString());
		}catch(Exception e){
			sqry.setText("");
		}
		try{
			sqsj.setText( activity.dataList.get(arg0).get("SQSJ").toString());
		}catch(Exception e){
			sqsj.setText("");
		}
		try{
			ssnd.setText( activity.dataList.get(arg0).get("ND").toString());
		}catch(Exception e){
			ssnd.setText("");
		}
		try{
			ssjd.setText( activity.dataList.get(arg0).get("JD").toString());
		}catch(Exception e){
			ssjd.setText("");
		}
		try{
			// Maps ZT values "0" to "3" to four status labels; any other value shows empty text.
			rwzt.setText( activity.dataList.get(arg0).get("ZT").toString().equals("0")?"保存":activity.dataList.get(arg0).get("ZT").toString().equals("1")?"提交":activity.dataList.get(arg0).get("ZT").toString().equals("2")?"审核通过":activity.dataList.get(arg0).get("ZT").toString().equals("3")?"审核退回":"");
		}catch(Exception e){
			rwzt.setText("");
		}
		try{
			// Text longer than 40 characters is cut to its first 38 plus four dots. A 50-character
			// task shows 38 characters then "....", while exactly 40 characters are shown whole.
			if(activity.dataList.get(arg0).get("GZRW").toString().length()>40){
				rwnr.setText( activity.dataList.get(arg0).get("GZRW").toString().substring(0,38)+"....");
			}else{
				rwnr.setText(activity.dataList.get(arg0).get("GZRW").toString());
			}
		}catch(Exception e){
			rwnr.setText("");
		}
		//当前点击传递到 点击处理
		lv.setOnClickListener(new TaskClickListener(this,arg0));
		return arg1;
	}

}
