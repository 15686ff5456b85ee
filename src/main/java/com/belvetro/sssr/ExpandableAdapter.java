package com.belvetro.sssr;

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

import java.util.List;

/**
 * expandable list adapter to render items in group/child
 *
 */
class ExpandableAdapter extends BaseExpandableListAdapter {
	final Sssr2 activity;
	
	ExpandableAdapter(Sssr2 activity) {
		super();
		this.activity = activity;
	}

	private int expandedGroup = -1;
	private int selectedChild = -1;

	public void setExpandedGroup(int expandedGroup) {
		this.expandedGroup = expandedGroup;
	}
	
	private LayoutInflater groupInflater;
	private LayoutInflater childInflater;

	// get a child of the specific group
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return activity.childItems.get(groupPosition).get(childPosition);
	}

	// get the index of the specific child in a group
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	// inflate the child view
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		childInflater = LayoutInflater.from(activity);
		convertView = childInflater.inflate(
				R.layout.pre_application_navitation_child, null);

		ChildItem item = (ChildItem) activity.childItems.get(groupPosition).get(childPosition);
		
		String name=item.getValue();
		
		TextView textView = (TextView) convertView.findViewById(R.id.tv_title);
		textView.setText(ResponseParser.getField("XLMC",name));
		

		// retrieve the relative view and set layout and value
		View vBaseline = convertView.findViewById(R.id.v_baseline);
		final ImageView ivLeft = (ImageView) convertView.findViewById(R.id.iv_child);
		
		

		if (isLastChild) {
			vBaseline.setVisibility(View.GONE);
		}

		LinearLayout llChild = (LinearLayout) convertView
				.findViewById(R.id.ll_child);
		llChild.setOnTouchListener(new ChildTouchListener(this,textView,ivLeft));

		llChild.setOnClickListener(new ChildClickListener(this,name));


		return convertView;
	}

	// return the count of child in a specific group
	@Override
	public int getChildrenCount(int groupPosition) {
		return activity.childItems.get(groupPosition).size();
	}

	// return the whole group object by group position
	@Override
	public Object getGroup(int groupPosition) {
		return activity.groupItems.get(groupPosition);
	}

	// return the count of group
	@Override
	public int getGroupCount() {
		return activity.groupItems.size();
	}

	// return the group id by group position
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	// inflate the group view
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		groupInflater = LayoutInflater.from(activity);
		convertView = groupInflater.inflate(
				R.layout.pre_application_navitation_group, null);

		ImageView ivLeft = (ImageView) convertView.findViewById(R.id.iv_arrow);

		TextView textView = (TextView) convertView
				.findViewById(R.id.tv_wsdl);
		textView.setText(activity.groupItems.get(groupPosition).getName());
		
		//rotate the arrow of the last touched group by its expanded state
    	if(expandedGroup==groupPosition){
    		if(isExpanded){
    			Animation animation=AnimationUtils.loadAnimation(activity.context, R.anim.rotate_clockwise90);
                  	animation.setFillAfter(true);
                  	ivLeft.startAnimation(animation);
    		}
    		else{
    			Animation animation=AnimationUtils.loadAnimation(activity.context, R.anim.rotate_anti_clockwise90);
                  	animation.setFillAfter(true);
                  	ivLeft.startAnimation(animation);
    		}
    	}
    	
		LinearLayout llGroup = (LinearLayout) convertView
				.findViewById(R.id.ll_group);
		llGroup.setOnTouchListener(new GroupTouchListener(this,llGroup,groupPosition));

		return convertView;
	}

	// ids are not stable across data changes
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
