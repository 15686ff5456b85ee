/*
 * Feeds the search screen's expandable list. Group rows come from results and show a name. Child
 * rows come from children at the same group index and show the BLSJ value with a colon, plus the
 * BLZT value. Every row is inflated anew on each call. The group title gets a touch listener that
 * marks that group as selected, and only the selected group's arrow animates.
 */
package com.belvetro.pre_application;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class SearchExpandableAdapter extends BaseExpandableListAdapter {

	final Pre_application_Search search;
	private LayoutInflater groupInflater;
	private LayoutInflater childInflater;

	/**
	 * Index of the last touched group, or -1 after a reset.
	 */
	int selectedGroup = -1;
	int selectedChild = -1;

	SearchExpandableAdapter(Pre_application_Search search) {
		this.search = search;
	}

	public void setSelectedGroup(int selectedGroup) {
		this.selectedGroup = selectedGroup;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return search.children.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		childInflater = LayoutInflater.from(search.context);
		convertView = childInflater.inflate(R.layout.pre_application_search_child,
				null);
		SearchChildItem childItem = search.children.get(groupPosition).get(
				childPosition);
		String data = childItem.getData();

		TextView sj = (TextView) convertView.findViewById(R.id.tv_sj);
		// If getField returns null, StringBuilder appends the text "null", so the row reads
		// "null:".
		sj.setText(new StringBuilder()
				.append(ResponseParser.getField("BLSJ", data)).append(":")
				.toString());
		TextView jd = (TextView) convertView.findViewById(R.id.tv_jd);
		jd.setText(ResponseParser.getField("BLZT", data));
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return search.children.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Groups come from results while children is indexed in parallel, so children needs one
		// list per result for getChildrenCount to work.
		return search.results.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return search.results.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		groupInflater = LayoutInflater.from(search.context);
		convertView = groupInflater.inflate(R.layout.pre_application_search_group,
				null);
		TextView title = (TextView) convertView.findViewById(R.id.tv_wsdl);
		title.setText(search.results.get(groupPosition).getName());
		// Unlike the navigation screen, this listener sits on the title text rather than the whole
		// row, so only touches on the text change selectedGroup.
		title.setOnTouchListener(new SearchGroupTouchListener(this, title,
				groupPosition));

		ImageView arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
		if (selectedGroup == groupPosition) {
			if (isExpanded) {
				Animation animation = AnimationUtils.loadAnimation(search.context,
						R.anim.rotate_clockwise90);
				// setFillAfter keeps the arrow in the animation's final state after it ends.
				animation.setFillAfter(true);
				arrow.startAnimation(animation);
			} else {
				Animation animation = AnimationUtils.loadAnimation(search.context,
						R.anim.rotate_anti_clockwise90);
				animation.setFillAfter(true);
				arrow.startAnimation(animation);
			}
		}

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
