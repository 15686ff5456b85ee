/*
 * Reacts to the category spinner by storing the chosen category's "dm" code as defaultApprover. It
 * then requests leave days and approvers for that code, passing the current typeCode.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class CategorySelectionListener implements OnItemSelectedListener {
	final CategoryCallback holder;
	CategorySelectionListener(CategoryCallback holder){
		this.holder = holder;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes typeItems directly because typeNames was built in the same order.
		holder.activity.defaultApprover = holder.activity.typeItems.get(position).get("dm").toString();
		holder.activity.loadLeaveDays(holder.activity.defaultApprover);
		holder.activity.loadApprovers(holder.activity.defaultApprover, holder.activity.typeCode);	
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		// The fallback to the first category requires typeItems to be non-empty.
		holder.activity.defaultApprover = holder.activity.typeItems.get(0).get("dm").toString();		
	}

}
