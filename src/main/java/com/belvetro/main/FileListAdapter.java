/*
 * Binds a list of row maps to list item views. Each row's WJLX value picks its icon, and its SM_MC
 * text is shown as the title.
 */
package com.belvetro.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;
import java.util.Map;

/*
 * 文件列表适配器，按文件类型显示图标
 */
class FileListAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	final JCRJActivity activity;
	private Context context;
	private int defaultIcon,layoutRes;
	/**
	 * Each row must hold non-null WJLX and SM_MC entries, or getView throws a
	 * NullPointerException.
	 */
	private List<Map<String, Object>> items;

	public FileListAdapter(JCRJActivity activity,Context context,int layoutRes,List items,int defaultIcon){
		this.activity=activity;
		this.context=context;
		this.layoutRes=layoutRes;
		this.items=items;
		this.defaultIcon=defaultIcon;
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		// Rows are not exposed through getItem; the click listeners read the activity's lists by
		// position instead.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		inflater=LayoutInflater.from(context);
		// A new row view is inflated on every call, and the recycled view passed as arg1 is
		// ignored.
		View view=inflater.inflate(layoutRes, null);
		ImageView iconImg=(ImageView)view.findViewById(R.id.iv_icon);

		if(items.get(arg0).get("WJLX").equals("ppt")){
			iconImg.setBackgroundResource(R.drawable.ppt);
		}
		else if(items.get(arg0).get("WJLX").equals("doc")){
			iconImg.setBackgroundResource(R.drawable.main_wzfx);
		}
		else if(items.get(arg0).get("WJLX").equals("video")){
			iconImg.setBackgroundResource(R.drawable.shipin);
		}
		else{
			// Any WJLX other than ppt, doc or video, for example pdf, falls back to the main_sjbg
			// icon.
			iconImg.setBackgroundResource(R.drawable.main_sjbg);
		}
		TextView txtTitle=(TextView)view.findViewById(R.id.tv_title);
		txtTitle.setText(items.get(arg0).get("SM_MC").toString());

		return view;
	}

}
