/*
 * Shows the records in activity.items as list rows. Each item is a response string that
 * ResponseParser queries by field name. getView inflates a grzzmm_list_adapter row when none is
 * recycled, keeps its four TextViews in a GrcjxxViewHolder tag, and fills them from item i.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class GrcjxxAdapter extends BaseAdapter{
	final GrcjxxActivtiy activity;
	private LayoutInflater inflater;
	GrcjxxAdapter(GrcjxxActivtiy grcjxxactivtiy) {
		activity = grcjxxactivtiy;
	}
	
	@Override
	public int getCount(){
		// The count reads activity.items directly, so the list only changes after the callback
		// calls notifyDataSetChanged.
		return activity.items.size();
	}
	
	/**
	 * No item object is exposed and every id is 0, so rows are addressed by position alone.
	 */
	@Override
	public Object getItem(int i){
		return null;
	}

	@Override
	public long getItemId(int i){
		return 0L;
	}

	@Override
	public View getView(int i,View view,ViewGroup viewgroup){
		GrcjxxViewHolder grcjxxViewholder;
		if(view == null){
		   // The inflater is created from the activity on the first inflation and then kept in the
		   // field.
		   inflater =LayoutInflater.from(activity);
           view = inflater.inflate(R.layout.grzzmm_list_adapter, null);
           grcjxxViewholder = new GrcjxxViewHolder(activity,view);//创建对象保存数据
           grcjxxViewholder.timeView = (TextView)view.findViewById(R.id.tv_time);
           grcjxxViewholder.jsrView = (TextView)view.findViewById(R.id.tv_jsr);
           grcjxxViewholder.bzView = (TextView)view.findViewById(R.id.tv_bz);
           grcjxxViewholder.zzmmView = (TextView)view.findViewById(R.id.tv_zzmm);
           
           view.setTag(grcjxxViewholder);
		}else{
			grcjxxViewholder = (GrcjxxViewHolder)view.getTag();
		}
		// jsr falls back to a fixed placeholder when its field is null or empty, so that column is
		// never blank.
		if(ResponseParser.getFieldValue("jsr", (String)activity.items.get(i))!=null&& ResponseParser.getFieldValue("jsr", (String)activity.items.get(i)).length()>0){
			grcjxxViewholder.jsrView.setText(ResponseParser.getFieldValue("jsr", (String)activity.items.get(i)));
		}else{
			grcjxxViewholder.jsrView.setText("无");
			
		}
		
		// bz follows the same fallback rule as jsr.
		if(ResponseParser.getFieldValue("bz", (String)activity.items.get(i))!=null&& (ResponseParser.getFieldValue("bz", (String)activity.items.get(i))).length()>0){
			grcjxxViewholder.bzView.setText(ResponseParser.getFieldValue("bz", (String)activity.items.get(i)));
		}else{
			grcjxxViewholder.bzView.setText("无");
			
		}
		// cjzzsj and zzmm are set as returned, with no placeholder.
		grcjxxViewholder.timeView.setText(ResponseParser.getFieldValue("cjzzsj", (String)activity.items.get(i)));
		grcjxxViewholder.zzmmView.setText(ResponseParser.getFieldValue("zzmm", (String)activity.items.get(i)));
		return view;
	}
}
