/*
 * Expandable list adapter over the groups and childrenByGroup lists of the AddressList_Cadre_Ry in
 * ry. Group i's children are childrenByGroup.get(i), so the two lists must stay index-aligned.
 * Every call inflates a fresh row and wires touch and click listeners to it. Group rows show the
 * group name and rotate their arrow when they are the group last pressed. Child rows show QX_MC
 * and open the department screen when tapped.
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

class ExpandableAdapter extends BaseExpandableListAdapter {
	final AddressList_Cadre_Ry ry;

	ExpandableAdapter(AddressList_Cadre_Ry view) {
		this.ry  = view;
	}

	/**
	 * Position of the group whose row was last pressed, set by GroupTouchListener. While it is -1,
	 * no arrow animates.
	 */
	private int expandedGroup = -1;

	public void setExpandedGroup(int expandedGroup) {
		this.expandedGroup = expandedGroup;
	}

	private int lastGroup = -1;

	
	@Override
    public Object getChild(int groupPosition, int childPosition) {
        return ry.childrenByGroup.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the group and are not stable across data changes, so
        // hasStableIds reports false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    	childInflater = LayoutInflater.from(ry.context);
    	// convertView is never reused, so each child row is inflated anew. Because the parent
    	// passed is null, the row's root loses its layout params.
    	View childView = childInflater.inflate(R.layout.addresslist_cadre_area_child, null);
    	String value = ry.childrenByGroup.get(groupPosition).get(childPosition).getValue();
        TextView title = (TextView) childView.findViewById(R.id.tv_title);
        title.setText(ResponseParser.getValue("QX_MC", value));

        View baseline = childView.findViewById(R.id.v_baseline);

        final ImageView right_arrow = (ImageView) childView.findViewById(R.id.iv_child);
        // The divider under the last child of a group is hidden.
        if (isLastChild) {
        	baseline.setVisibility(View.GONE);
        }

        LinearLayout ll_child = (LinearLayout) childView.findViewById(R.id.ll_child);
        ll_child.setOnTouchListener(new ChildTouchListener(this, title , right_arrow));
        
        // The code and name passed to ChildClickListener come from the same raw item that supplies
        // the title.
        String ds = ResponseParser.findValue("QX_DM", ry.childrenByGroup.get(groupPosition).get(childPosition).getValue());
        String dsmc = ResponseParser.findValue("QX_MC", ry.childrenByGroup.get(groupPosition).get(childPosition).getValue());
        ll_child.setOnClickListener(new ChildClickListener(this, ds, dsmc));
        return childView;
    }

  
	@Override
	public int getChildrenCount(int groupPosition) {
		return ry.childrenByGroup.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return ry.groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return ry.groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	private LayoutInflater groupInflater;
	private LayoutInflater childInflater;

	@Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        groupInflater = LayoutInflater.from(ry.context);
        View headView = groupInflater.inflate(R.layout.addresslist_cadre_area_group, null);
        ImageView left_arrow = (ImageView) headView.findViewById(R.id.iv_arrow);

        String value = ry.groups.get(groupPosition).getName();
//        左侧显示局 对应的旗下区县
        TextView title = (TextView) headView.findViewById(R.id.tv_wsdl);
        title.setText(value);

        // Only the group last pressed animates. Expanding rotates its arrow clockwise and
        // collapsing rotates it back, and setFillAfter keeps the final angle after the animation
        // ends.
        if (expandedGroup == groupPosition) {
            if (isExpanded) {
            	Animation anim = AnimationUtils.loadAnimation(ry.context, R.anim.rotate_clockwise90);
                anim.setFillAfter(true);
                left_arrow.startAnimation(anim);
            } else {
            	Animation anim = AnimationUtils.loadAnimation(ry.context, R.anim.rotate_anti_clockwise90);
                anim.setFillAfter(true);
                left_arrow.startAnimation(anim);
            }
        } 

        LinearLayout ll_group = (LinearLayout) headView.findViewById(R.id.ll_group);
        // The touch listener records groupPosition at ACTION_DOWN, before the list's group click
        // runs, so the redraw that follows knows which row to animate.
        ll_group.setOnTouchListener(new GroupTouchListener(this, ll_group, groupPosition));
        
       

        return headView;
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
