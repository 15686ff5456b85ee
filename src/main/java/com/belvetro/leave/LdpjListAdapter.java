/*
 * Adapter that draws one row for each map in activity.items and reuses inflated rows through a
 * holder stored in the view tag. Each bind fills the name, status and level/score text. While
 * resetFlag is 1 it collapses rows after a refresh. It also attaches fresh click listeners that
 * carry the row's position: one expands the row and the others open other screens. activity.items
 * is shared state: the load callback appends to it and notifies this adapter, and every listener
 * reads it back by position.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

class LdpjListAdapter extends BaseAdapter { 
	final LdpjActivity activity;
	private LayoutInflater inflater;
	LdpjListAdapter(LdpjActivity activity){
		this.activity=activity;
	}
	@Override
	public int getCount() {
		// The count is read live from activity.items on every call.
		return activity. items.size();
	}

	/**
	 * No item object or id is provided. Callers look rows up by position in activity.items
	 * instead.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		LdpjViewHolder itemsHolder;
		// 判断convertView是否为null判断是否需要inflater布局 
		if (convertView == null) {
			// 初始化inflater值 
			inflater = LayoutInflater.from(activity);
			// 初始化convertView值
			convertView = inflater.inflate(R.layout.szrs_ldpj_list_adapter,
					null);
			// The holder constructor already looks some views up. The lookups below reassign every
			// holder field from convertView, so the holder points at this row's own widgets.
			itemsHolder = new LdpjViewHolder(activity, convertView);
			// 初始化ViewHolder控件，并复用到convertView中 
			itemsHolder.titleView = (TextView) convertView
					.findViewById(R.id.tv_title);
			itemsHolder.fzView = (TextView) convertView
					.findViewById(R.id.tv_fz);
			itemsHolder.typeView = (TextView) convertView
					.findViewById(R.id.leixing);
			itemsHolder.bottomLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_bottom);

			itemsHolder.topLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_top);
			itemsHolder.pointView = (ImageView) convertView

			.findViewById(R.id.iv_point);

			itemsHolder.pingjianButton = (Button) convertView .findViewById(R.id.btn_pingjian);

			itemsHolder.ribaoButton = (Button) convertView .findViewById(R.id.btn_ribao);

			itemsHolder.ydzpButton = (Button) convertView .findViewById(R.id.btn_ydzp);

			itemsHolder.gzrwButton = (Button) convertView .findViewById(R.id.btn_gzrw);
			itemsHolder.ztView = (TextView) convertView
					.findViewById(R.id.zt);
			// Storing the holder in the tag lets recycled rows take the else branch and skip
			// inflation and lookups.
			convertView.setTag(itemsHolder);
		} else {
			itemsHolder = (LdpjViewHolder) convertView.getTag();
		}

		// A null name skips setText, so the title keeps whatever text it last held. ZT, pjdc and
		// FZ below are read with toString(), so those keys must be present in the map.
		if (activity.items.get(position).get("name") != null)
			itemsHolder.titleView.setText(activity.items.get(position).get("name").toString());
		// 根据服务器返回数据的评价状态显示评价状态值
		if (activity.items.get(position).get("ZT").toString().equals("0"))
		{
			itemsHolder.ztView.setText("保存");
			itemsHolder.fzView.setVisibility(View.VISIBLE);
		}
		else if (activity.items.get(position).get("ZT").toString().equals("00"))
		{
			// Only the "00" state hides the level/score text. INVISIBLE keeps the text's space in
			// the layout.
			itemsHolder.ztView.setText("未评鉴");
			itemsHolder.fzView.setVisibility(View.INVISIBLE);
		}
		else if (activity.items.get(position).get("ZT").toString().equals("99"))
		{
			itemsHolder.ztView.setText("写入中");
			itemsHolder.fzView.setVisibility(View.VISIBLE);
		}
		else
		{
			// Every ZT other than "0", "00" and "99" lands here, for example "1".
			itemsHolder.ztView.setText("已评鉴");
			itemsHolder.fzView.setVisibility(View.VISIBLE);
		}
		// 显示评价等次分值
		String pjdc=activity.items.get(position).get("pjdc").toString();
		String pjdcValue="";
	
		// pjdc "1" to "3" map to the three upper grades. Any other value, including an empty
		// string, shows 差.
		if(pjdc.equals("1"))
		{
			 pjdcValue="好 ";
		}else if(pjdc.equals("2"))
		{
			pjdcValue="较好";
		}else if(pjdc.equals("3"))
		{
			pjdcValue="一般";
		}else 
		{
			pjdcValue="差";
		}
		
		// For pjdc "2" and FZ "85" the text is "(较好,85)". Grade "1" carries a trailing space
		// inside the parentheses.
		itemsHolder.fzView.setText("("+pjdcValue+","+activity.items.get(position).get("FZ").toString()+")");

		// 如果列表重新刷新，恢复状态
		if (activity.resetFlag == 1)
		{
			// The flag is cleared once the last row is drawn, so every row drawn after a refresh
			// is collapsed.
			itemsHolder.bottomLayout.setVisibility(View.GONE);
			if (position == getCount() - 1)
				activity.resetFlag = 0;
		}

		//展开日志
		itemsHolder.topLayout.setOnClickListener(new ExpandItemClickListener(this,itemsHolder,position));

		// 进入工作日志
		itemsHolder.ribaoButton.setOnClickListener(new OpenGzjsClickListener(this,position));
		// 进入优点周评
		itemsHolder.ydzpButton.setOnClickListener(new OpenYdzpClickListener(this,position));

		// 进入评鉴页面
		itemsHolder.pingjianButton.setOnClickListener(new OpenEvaluateClickListener(this,position));
		
		 // 进入本月工作任务查询页面
		itemsHolder.gzrwButton.setOnClickListener(new OpenGzrwClickListener(this,position));
		// Listeners are rebuilt on every bind, so a recycled row's buttons act on the position the
		// row now shows.
		return convertView;
	}
}
