/*
 * Backs the expandable list on the area screen. Headers come from activity.groups, and each
 * header's rows come from the list at the same index in activity.childrenByGroup, so the two lists
 * must stay the same length and order. Every header and row is inflated afresh and given its own
 * touch and click listeners. A header touch records its position through setExpandedGroup, and the
 * next getGroupView turns only that header's arrow to match its open or closed state. Tapping a
 * row opens the department screen for that row's code and name.
 */
package com.belvetro.oa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class AddressCadreAreaAdapter extends BaseExpandableListAdapter {
	private LayoutInflater groupInflater;
	private LayoutInflater childInflater;
	/**
	 * Position of the most recently touched header, or -1 before any touch; getGroupView compares
	 * each position against it to decide which arrow to animate.
	 */
	private int expandedGroup = -1;
	private int selectedChild = -1;
	final AddressList_Cadre_Area activity;

	AddressCadreAreaAdapter(AddressList_Cadre_Area activity) {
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
				R.layout.addresslist_cadre_area_child, null);

		// 里面数据
		String text = activity.childrenByGroup.get(groupPosition)
				.get(childPosition).getText();
		final TextView tv_title = (TextView) convertView
				.findViewById(R.id.tv_title);
		tv_title.setText(ResponseParser.getValue("QX_MC", text));

		final View v_baseline = convertView.findViewById(R.id.v_baseline);
		// 相对应的图片
		final ImageView iv_child = (ImageView) convertView
				.findViewById(R.id.iv_child);
		// A group's final row hides its separator line, so no line is drawn under the last row of
		// a group.
		if (isLastChild) {
			v_baseline.setVisibility(View.GONE);
		}

		final LinearLayout ll_child = (LinearLayout)convertView.findViewById(R.id.ll_child);
		ll_child.setOnTouchListener(new AddressCadreAreaChildTouchListener(this, tv_title, iv_child));
		
		// QX_DM and QX_MC are read from the row's raw text and handed to the click listener, which
		// passes them on to the department screen.
		String code =ResponseParser.getText("QX_DM",activity.childrenByGroup.get(groupPosition).get(childPosition).getText());
		String name =ResponseParser.getText("QX_MC",activity.childrenByGroup.get(groupPosition).get(childPosition).getText());
		
		ll_child.setOnClickListener(new AddressCadreAreaChildClickListener(this, code, name));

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
		TextView tv_wsdl = (TextView)convertView.findViewById(R.id.tv_wsdl);

		tv_wsdl.setText(activity.groups.get(groupPosition).getName());
		// 顺时针旋转90度
		if (expandedGroup == groupPosition) {
			// Clockwise 90 degrees when the group is now open, anti-clockwise when it is closed.
			// Fill-after keeps the arrow at its turned angle once the animation ends, because
			// otherwise the view would snap back to the layout's angle.
			if (isExpanded) {
				Animation operatingAnim_clockwise = null;
				operatingAnim_clockwise = AnimationUtils.loadAnimation(activity.context,
						R.anim.rotate_clockwise90);
				operatingAnim_clockwise.setFillAfter(true);
				iv_arrow.startAnimation(operatingAnim_clockwise);
				// 逆时针旋转90度
			} else {
				Animation operatingAnim_anti_clockwise = null;
				operatingAnim_anti_clockwise = AnimationUtils.loadAnimation(
						activity.context, R.anim.rotate_anti_clockwise90);
				operatingAnim_anti_clockwise.setFillAfter(true);
				iv_arrow.startAnimation(operatingAnim_anti_clockwise);
			}
		}
		
		final LinearLayout ll_group = (LinearLayout)convertView.findViewById(R.id.ll_group);
		ll_group.setOnTouchListener(new AddressCadreAreaGroupTouchListener(this, ll_group, groupPosition));
		return convertView;

	}

	/**
	 * Ids are plain positions rather than values tied to the data, so they are reported as not
	 * stable.
	 */
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Every row is selectable, so the list lets taps on any child through.
	 */
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

}
