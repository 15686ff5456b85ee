/*
 * Turns the activity's items list into leave-list rows. Each getView builds a new row and binds
 * its text fields from the item at that position. The xiaojiariqi and sjxjtslayout sections appear
 * only for status "5", and the checkbox appears only while activity.state is 1. Checked state is
 * restored from activity.checkBoxes by matching tags to the position. ItemCheckChangeListener
 * writes it back, and ItemClickListener3 routes row taps.
 */
package com.belvetro.leave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

public class LeaveListAdapter extends BaseAdapter {
	final QingXiaoJiaActivity activity;
		private LayoutInflater inflater;

		public LeaveListAdapter(QingXiaoJiaActivity activity, Context context) {
			this.activity = activity;
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Row count follows activity.items, so the list changes only when the adapter is
			// notified after items changes.
			return activity. items.size();
		}

		@Override
		public Object getItem(int position) {
			// Rows read activity.items by position instead of through this method.
			return null;
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// convertView is not reused: every call inflates a new row, so row state must live in
			// activity.items and activity.checkBoxes, not in views.
			inflater = LayoutInflater.from( activity);
			View view = inflater.inflate(R.layout.qxj_list_item_middle, null);
			final CheckBox item_Cheak = (CheckBox) view.findViewById(R.id.isCheakBox);
			TextView qjsx = (TextView) view.findViewById(R.id.qjsx);
			TextView start = (TextView) view.findViewById(R.id.stattime);
			TextView end = (TextView) view.findViewById(R.id.endtime);
			TextView qjly = (TextView) view.findViewById(R.id.qjly);
			TextView xjzt = (TextView) view.findViewById(R.id.xjzt);// 请假状态
			TextView xjrq = (TextView) view.findViewById(R.id.xjrq);// 销假时间
			TextView xjts = (TextView) view.findViewById(R.id.sjxjts);// 实际销假天数
			ImageView chevron = (ImageView) view.findViewById(R.id.chevron);// 下一步图标
			final LinearLayout item_layout = (LinearLayout) view.findViewById(R.id.itemContainer);// 最外层布局
			LinearLayout xiaojiariqi = (LinearLayout) view.findViewById(R.id.xiaojiariqi);// 销假日期布局
			LinearLayout xjtslayout = (LinearLayout) view.findViewById(R.id.sjxjtslayout);// 销假天数布局


			// String.valueOf turns a missing key into the text "null", whereas the toString calls
			// below throw on a missing key.
			String qxjlxType = String.valueOf(activity.items.get(position).get("dm_qxjlx"));
			final String status = String.valueOf(activity.items.get(position).get("dm_zt")); // 状态
			final String strContent = String.valueOf(activity.items.get(position).get("content")); // 内容

			// "5" is the only status value that reveals the two extra sections.
			if (status.equals("5")) {
				xiaojiariqi.setVisibility(View.VISIBLE);
				xjtslayout.setVisibility(View.VISIBLE);
			} else {
				xiaojiariqi.setVisibility(View.GONE);
				xjtslayout.setVisibility(View.GONE);
			}

			// Status and content are captured now so the tap handler uses the values bound to this
			// row.
			item_layout.setOnClickListener(new ItemClickListener3(this, status, position, strContent));

			// 数据绑定
			 qjsx.setText(activity. items.get(position).get("qxjlx").toString());
			 // split(" ")[0] keeps the text before the first space, so "A B" shows "A"; a value
			 // without a space is shown whole.
			 start.setText(activity.items.get(position).get("kssj").toString().split(" ")[0]);
			 end.setText(activity. items.get(position).get("jsrq").toString().split(" ")[0]);
			 qjly.setText(activity. items.get(position).get("qjly").toString());
			 xjzt.setText(activity. items.get(position).get("zt").toString());
		 	 xjrq.setText(activity. items.get(position).get("xjrq").toString());
			 xjts.setText(activity. items.get(position).get("sjxjts").toString());
			// Checkboxes are visible only in selection mode (state 1), which the delete, submit,
			// void and view buttons enter.
			if ( activity.state == 1) {
				item_Cheak.setVisibility(View.VISIBLE);
			} else {
				item_Cheak.setVisibility(View.GONE);
			}

			// Looks for the checkBoxes entry whose tag equals the position as text; with no match
			// the new box stays unchecked.
			for (int i = 0; i < activity. checkBoxes.size(); i++) {
				if (String.valueOf(position).equals(
						activity.checkBoxes.get(i).getTag())) {
					item_Cheak.setChecked(activity.checkBoxes.get(i)
							.isChecked());
				}
			}

			// The listener is attached after restoring, so setChecked above does not feed back
			// into checkBoxes.
			item_Cheak
					.setOnCheckedChangeListener(new ItemCheckChangeListener(this, position));

			return view;
		}
}
