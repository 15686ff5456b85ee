/*
 * Feeds the navigation screen's expandable list, where children.get(i) holds the rows of
 * groups.get(i). Group rows show the group name. Only the last touched group plays
 * rotate_clockwise90 when expanded or rotate_anti_clockwise90 when collapsed. Child rows show
 * their FLZL_MC value and get a touch listener for press feedback and a click listener that opens
 * the web page.
 */
package com.belvetro.pre_application;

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

class NavigationExpandableAdapter extends BaseExpandableListAdapter {

	final Pre_application_Navitation_v1209 navigation;
	private LayoutInflater groupInflater;
	private LayoutInflater childInflater;

	/**
	 * Index of the group last pressed, which is set by NavigationGroupTouchListener. A value of -1
	 * means no group is selected, as after the reset button.
	 */
	int selectedGroup = -1;
	int selectedChild = -1;

	NavigationExpandableAdapter(Pre_application_Navitation_v1209 navigation) {
		this.navigation = navigation;
	}

	public void setSelectedGroup(int selectedGroup) {
		this.selectedGroup = selectedGroup;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return navigation.children.get(groupPosition).get(childPosition);
	}

	/**
	 * Ids are plain positions, so they shift whenever the lists change, and hasStableIds reports
	 * false to match.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// A new row is inflated on every call instead of reusing convertView, so listeners and the
		// divider visibility are set on a fresh view each time.
		childInflater = LayoutInflater.from(navigation);
		convertView = childInflater.inflate(
				R.layout.pre_application_navitation_child, null);
		NavigationChildItem childItem = navigation.children.get(groupPosition)
				.get(childPosition);
		String data = childItem.getData();

		TextView childName = (TextView) convertView.findViewById(R.id.tv_title);
		childName.setText(ResponseParser.getField("FLZL_MC", data));

		View baseline = convertView.findViewById(R.id.v_baseline);
		ImageView right = (ImageView) convertView.findViewById(R.id.iv_child);

		// Only the last child hides its divider. Because the view is freshly inflated, the other
		// rows keep the layout's default visibility.
		if (isLastChild) {
			baseline.setVisibility(View.GONE);
		}

		LinearLayout child = (LinearLayout) convertView.findViewById(R.id.ll_child);
		child.setOnTouchListener(new NavigationChildTouchListener(this, childName,
				right));
		// The click listener receives the child's whole record string and reads the title and
		// address fields from it.
		child.setOnClickListener(new NavigationChildClickListener(this, data));

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return navigation.children.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return navigation.groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return navigation.groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition,boolean isExpanded,
			View convertView, ViewGroup parent) {
		groupInflater = LayoutInflater.from(navigation);
		convertView = groupInflater.inflate(R.layout.pre_application_navitation_group,
				null);
		ImageView right = (ImageView) convertView.findViewById(R.id.iv_arrow);
		TextView wsdl = (TextView) convertView.findViewById(R.id.tv_wsdl);
		wsdl.setText(navigation.groups.get(groupPosition).getName());

		// Only the last touched group animates its arrow, and setFillAfter keeps the arrow in the
		// animation's end state. Other groups show the arrow as it is laid out.
		if (selectedGroup == groupPosition) {
			if (isExpanded) {
				Animation animation = AnimationUtils.loadAnimation(
						navigation.context, R.anim.rotate_clockwise90);
				animation.setFillAfter(true);
				right.startAnimation(animation);
			} else {
				Animation animation = AnimationUtils.loadAnimation(
						navigation.context, R.anim.rotate_anti_clockwise90);
				animation.setFillAfter(true);
				right.startAnimation(animation);
			}
		}

		LinearLayout group = (LinearLayout) convertView.findViewById(R.id.ll_group);
		// On press, the touch listener stores groupPosition as selectedGroup, before the list
		// expands the group and redraws this row.
		group.setOnTouchListener(new NavigationGroupTouchListener(this, group,
				groupPosition));

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
