/*
 * Feeds a ListView from a list of row maps. Each row shows an icon chosen by its WJLX value and
 * the text of its SM_MC. The row count follows the size of the list passed in, which is kept by
 * reference, so items appended to that list later count too.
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

/**
 * 主页面中菜单数据列表适配器
 */
class MenuListAdapter extends BaseAdapter {
	
	 final FPSJBActivity activity;
	 //listiview依附的上下文
	private Context context;
	//listiview 显示的布局
	private int itemLayoutId;
	//listiview的具体显示内容
	private List<Map<String, Object>> items;
	//listview显示的图标
	@SuppressWarnings("unused")
	private int defaultIconId;
	//加载XML
	private LayoutInflater inflater;

	/**  
	 * 构造函数
	 * @param fpsjbActivity fpsjbActivity
	 * @param context listview依附的上下文
	 * @param itemLayoutId 显示的布局资源ID
	 * @param items 数据集合
	 * @param defaultIconId  显示的图标资源ID
	 */
	public MenuListAdapter(
			FPSJBActivity fpsjbActivity,
			Context context, int itemLayoutId,
			@SuppressWarnings("rawtypes") List items, int defaultIconId) {
		super();
		this.activity = fpsjbActivity;
		this.context = context;
		this.itemLayoutId = itemLayoutId;
		this.items = items;
		this.defaultIconId = defaultIconId;
	}

	@Override
	public int getCount() {
		// The count is read live from the shared list, so rows appended to it change the count on
		// the next call.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem always returns null and getItemId always returns 0, so the shown click listeners
		// read rows from the activity's lists by position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A new row view is inflated on every call, convertView is not reused, and the inflater
		// field is reassigned each time.
		inflater = LayoutInflater.from(context);
		View view = inflater.inflate(itemLayoutId, null);
		//获得界面图标显示控件
		ImageView icon = (ImageView)view.findViewById(R.id.iv_icon);
		// WJLX picks the icon: "ppt", "doc" and "video" each have their own drawable, and any
		// other value falls back to main_sjbg. A null WJLX or SM_MC in a row makes this method
		// throw.
		if(items.get(position).get("WJLX").equals("ppt")){
			icon.setBackgroundResource(R.drawable.ppt);//加载图片
		}else if(items.get(position).get("WJLX").equals("doc")){
			icon.setBackgroundResource(R.drawable.main_wzfx);//加载图片
		}else if(items.get(position).get("WJLX").equals("video")){
			icon.setBackgroundResource(R.drawable.shipin);//加载图片
		}else{
			icon.setBackgroundResource(R.drawable.main_sjbg);//加载图片
		}
		//获得界面标题显示控件
		TextView title = (TextView)view.findViewById(R.id.tv_title);
		title.setText(items.get(position).get("SM_MC").toString());//获得界面内容项展示
		return view;
	}

}
