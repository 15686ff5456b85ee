/*
 * Decides group clicks by looking at the group's first child item. If that item has no QX_DM, the
 * click is consumed so the group does not expand. In that case, only when its DS_DM equals
 * "13700000000" does the department screen open, with that code and the item's RY_MC as the name.
 * Groups whose first child has a QX_DM return false and expand normally.
 */
package com.belvetro.oa;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.selvotix.utils.ResponseParser;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {
	final AddressList_Cadre_Ry ry;
	GroupClickListener(AddressList_Cadre_Ry view){
		this.ry = view;
	}
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		String qx = ResponseParser.findValue("QX_DM", ry.childrenByGroup.get(groupPosition).get(0).getValue());
		String ds = ResponseParser.findValue("DS_DM", ry.childrenByGroup.get(groupPosition).get(0).getValue());
		if((qx==null)||"".equals(qx)){
			if("13700000000".equals(ds)){
				String qxmc = ResponseParser.findValue("RY_MC", ry.childrenByGroup.get(groupPosition).get(0).getValue());
				Intent intent = new Intent();
				intent.putExtra("qxdm", ds);
				intent.putExtra("qxmc", qxmc);
				intent.setClass(ry.context, AddressList_Cadre_Department.class);
				ry.startActivity(intent);
			}
			
			return true;
		}
		return false;
	}

	

}
