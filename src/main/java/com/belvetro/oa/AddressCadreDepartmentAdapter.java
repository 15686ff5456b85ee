/*
 * Backs the expandable list on the department screen. As in the area adapter, headers come from
 * activity.groups and rows from the list at the same index in activity.childrenByGroup. Each row
 * shows a person's RY_MC name and TELEPHONE number, plus a call button that asks for confirmation
 * on a separate dialog screen. A header touch records its position, and the next getGroupView
 * turns only that header's arrow.
 */
package com.belvetro.oa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class AddressCadreDepartmentAdapter extends BaseExpandableListAdapter {
	private LayoutInflater groupInflater;
	private LayoutInflater childInflater;
	/**
	 * Position of the last touched header, or -1 until one is touched; compared against each
	 * position in getGroupView.
	 */
	private int expandedGroup = -1;
	private int selectedChild = -1;
	final AddressList_Cadre_Department activity;

	AddressCadreDepartmentAdapter(AddressList_Cadre_Department activity) {
		super();
		this.activity = activity;
	}

	public void setExpandedGroup(int groupPosition) {
		expandedGroup = groupPosition;
	}

	public Object getChild(int groupPosition, int childPosition) {
		return activity.childrenByGroup.get(groupPosition).get(childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		childInflater = LayoutInflater.from(activity.context);
		convertView = childInflater.inflate(
				R.layout.addresslist_cadre_department_child, null);
		// 信息数据
		String text = activity.childrenByGroup.get(groupPosition).get(childPosition).getName();
		TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
		tv_title.setText(ResponseParser.getValue("RY_MC", text));
		TextView tv_tel = (TextView)convertView.findViewById(R.id.tv_tel);
		tv_tel.setText(ResponseParser.getValue("TELEPHONE", text));
		//电话号码
		String telePhone = ResponseParser.getValue("TELEPHONE", text);
		//被呼叫人姓名
		String personName = ResponseParser.getValue("RY_MC", text);
		//拨打电话按钮
		Button btn_take = (Button)convertView.findViewById(R.id.btn_take);
		btn_take.setOnClickListener(new AddressCadreDepartmentCallDialogListener(this, personName, telePhone));
		return convertView;
	}

	public int getChildrenCount(int groupPosition) {
		return activity.childrenByGroup.get(groupPosition).size();
	}

	public Object getGroup(int groupPosition) {
		return activity.groups.get(groupPosition);
	}

	public int getGroupCount() {
		return activity.groups.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		groupInflater = LayoutInflater.from(activity.context);
		convertView = groupInflater.inflate(
				R.layout.addresslist_cadre_area_group, null);
		ImageView iv_arrow = (ImageView) convertView
				.findViewById(R.id.iv_arrow);
		TextView tv_wsdl = (TextView) convertView.findViewById(R.id.tv_wsdl);

		tv_wsdl.setText(activity.groups.get(groupPosition).getName());
		// 顺时针旋转90度
		if (expandedGroup == groupPosition) {
			// Fill-after keeps the arrow at its turned angle once the rotation ends; headers other
			// than the touched one are drawn straight from the layout with no animation.
			if (isExpanded) {
				Animation operatingAnim_clockwise = null;
				operatingAnim_clockwise = AnimationUtils.loadAnimation(activity.context,
						R.anim.rotate_clockwise90);
				operatingAnim_clockwise.setFillAfter(true);
				iv_arrow.startAnimation(operatingAnim_clockwise);
				// 逆时针旋转90度
			} else {
				Animation operatingAnim_anti_clockwise = null;
				operatingAnim_anti_clockwise = AnimationUtils.loadAnimation(activity.context,
						R.anim.rotate_anti_clockwise90);
				operatingAnim_anti_clockwise.setFillAfter(true);
				iv_arrow.startAnimation(operatingAnim_anti_clockwise);
			}
		}

		final LinearLayout ll_group = (LinearLayout) convertView
				.findViewById(R.id.ll_group);
		ll_group.setOnTouchListener(new AddressCadreDepartmentGroupTouchListener(this, ll_group, groupPosition));
		return convertView;

	}

	/**
	 * Ids are plain positions, so they are not stable across changes to the data.
	 */
	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

}
