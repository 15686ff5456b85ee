/*
 * Expandable list adapter for the queue search screen. Groups come from main.records, and each
 * group's rows come from main.childItems at the same index. Each group view shows the hall name
 * and, for the group last touched, rotates its arrow ninety degrees clockwise when expanded or
 * back when collapsed. Child views format a row's YWMC, PDRS and BJRS fields. Views are inflated
 * anew on each call and get a fresh touch listener.
 */
package com.belvetro;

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

/* Adapter built for a custom ExpandableListView */
class QueuingSearchAdapter extends BaseExpandableListAdapter {

	/** The private LayoutInflater. */
	private LayoutInflater groupInflater, childInflater;

	/**
	 * The value -1 means no group has been touched yet, so no arrow animates until
	 * GroupTouchListener sets an index.
	 */
	private int selectedGroup = -1;

	private int selectedChild = -1;

	final DtpdqkcxMain main;

	QueuingSearchAdapter(DtpdqkcxMain main) {
		this.main = main;
	}

	public void setSelectedGroup(int selectedGroup) {
		this.selectedGroup = selectedGroup;
	}

	public Object getChild(int groupPosition, int childPosition) {
		// Positions index main.childItems first by group and then by child, so each group position
		// needs a matching list there.
		return main.childItems.get(groupPosition).get(childPosition);
	}

	/**
	 * Ids are plain positions; hasStableIds returns false, so the list does not rely on them
	 * across data changes.
	 */
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		childInflater = LayoutInflater.from(main.context);
		// convertView is ignored, so every row is inflated from the layout each time it is drawn.
		View v = childInflater.inflate(R.layout.queuing_search_child, null);
		String data = main.childItems.get(groupPosition).get(childPosition)
				.getValue();
		TextView tv = (TextView) v.findViewById(R.id.tv_title);
		tv.setText("业务名称：" + ResponseParser.getField("YWMC", data) + "\n排队人数："
				+ ResponseParser.getField("PDRS", data) + "      办结人数："
				+ ResponseParser.getField("BJRS", data));
		View baseline = v.findViewById(R.id.v_baseline);
		TextView time = (TextView) v.findViewById(R.id.tv_time);
		ImageView arrow = (ImageView) v.findViewById(R.id.iv_child);
		// Only the last child of a group hides the divider line and shows the refresh time from
		// its SJ field.
		if (isLastChild) {
			baseline.setVisibility(View.GONE);
			time.setVisibility(View.VISIBLE);
			time.setText("刷新时间：" + ResponseParser.getField("SJ", data));
		}
		LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll_child);
		ll.setOnTouchListener(new ChildTouchListener(this, tv, arrow));

		String wsdlCode = ResponseParser.getField("QX_DM",
				main.childItems.get(groupPosition).get(childPosition).getValue());

		String wsdlName = ResponseParser.getField("QX_MC",
				main.childItems.get(groupPosition).get(childPosition).getValue());

		return v;
	}

	public int getChildrenCount(int groupPosition) {

		return main.childItems.get(groupPosition).size();

	}

	public Object getGroup(int groupPosition) {

		return main.records.get(groupPosition);
	}

	public int getGroupCount() {
		return main.records.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		groupInflater = LayoutInflater.from(main.context);
		View v = groupInflater.inflate(R.layout.queuing_search_group, null);
		ImageView icon = (ImageView) v.findViewById(R.id.iv_arrow);
		TextView tv = (TextView) v.findViewById(R.id.tv_wsdl);
		tv.setText(main.records.get(groupPosition).getName());
		// Only the group last touched is animated, and setFillAfter keeps the arrow at its rotated
		// end position instead of snapping back.
		if (this.selectedGroup == groupPosition) {
			if (isExpanded) {
				Animation animation = AnimationUtils.loadAnimation(
						main.context, R.anim.rotate_clockwise90);
				animation.setFillAfter(true);
				icon.startAnimation(animation);
			} else {
				Animation animation = AnimationUtils.loadAnimation(main.context,
						R.anim.rotate_anti_clockwise90);
				animation.setFillAfter(true);
				icon.startAnimation(animation);
			}
		}

		LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll_group);
		// The listener gets this layout and position, so a press animates the header and marks it
		// selected before the list handles the click.
		ll.setOnTouchListener(new GroupTouchListener(this, ll, groupPosition));
		return v;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int arg0, int arg1) {

		return true;
	}

}
