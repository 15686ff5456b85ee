/*
 * Renders rows straight from SWDJActivity11.dataList, so after notifyDataSetChanged it reflects
 * whatever rows the activity holds. Each row inflates the shared list-item layout, sets an icon by
 * "WJLX" and a title from "SM_MC".
 */
package com.belvetro.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

import java.util.Map;

class SWDJ11Adapter extends BaseAdapter
{
	final SWDJActivity11 activity;  
	SWDJ11Adapter(SWDJActivity11 activity) {
		 this.activity = activity;
	}
	
	private LayoutInflater inflater;
	
	/**
	 * -1 until setSelected is called; SWDJ11ItemClickListener sets it to the tapped position.
	 */
	private int selected = -1;
    
    /**
     * 用于记录我们被选中的条目
     * @param p
     */
    public void setSelected(int p)
    {
        selected = p;
    }
    
	@Override
	public int getCount() {
		// Read live from the activity's list, so appends by SWDJ11CallBack show up once the
		// adapter is notified.
		return activity.dataList.size();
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
		
		// convertView is not reused; every call inflates a new row.
		inflater = LayoutInflater.from(activity);
		//下面使用该对象来加载布局文件
		convertView = inflater.inflate(R.layout.mainmenu_sssr_listadapter, null);
		
		//获取图标控件，按文件类型设置图标
		ImageView image=(ImageView) convertView.findViewById(R.id.iv_icon);
		
		// Types other than ppt, doc and video fall through to the default icon.
		if (activity.dataList.get(position).get("WJLX").equals("ppt")) {
			image.setBackgroundResource(R.drawable.ppt);
		} else if (activity.dataList.get(position).get("WJLX").equals("doc")) {
			image.setBackgroundResource(R.drawable.main_wzfx);
		} else if (activity.dataList.get(position).get("WJLX").equals("video")) {
			image.setBackgroundResource(R.drawable.shipin);
		}  else {
			image.setBackgroundResource(R.drawable.main_sjbg);
		} 
        
     
	    //获取TextView控件，标题
		TextView title=(TextView) convertView.findViewById(R.id.tv_title);
		//给标题赋值
		title.setText(activity.dataList.get(position).get("SM_MC").toString());
		
		//返回布局文件
		return convertView;
	}
}
