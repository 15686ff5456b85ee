package com.zendevo.views;

import com.zendevo.model.Notice;
import com.zendevo.status.StatusExpandableAdapter;

import java.util.ArrayList;
import java.util.Date;

class DateSelectedCallback implements OnDateSelectListener {
	final CalendarNotice owner;

	DateSelectedCallback(CalendarNotice paramTpDefaultCalendar) {
		this.owner = paramTpDefaultCalendar;
	}

	/**
	 * The first selection only creates the list. Later ones clear groups and counts and set a
	 * fresh adapter before loading the date in the owner's dateFormat.
	 */
	public void onDateSelected(Date paramDate) {
		if (this.owner.groups == null)
			this.owner.groups = new ArrayList<Notice>();
		else {
			this.owner.groups.clear();
			this.owner.eventCounts.clear();
			StatusExpandableAdapter localStatusExpandableAdapter = new StatusExpandableAdapter(
					this.owner.getContext(),
					this.owner.groups);
			this.owner.expandableListView
					.setAdapter(localStatusExpandableAdapter);
		}
		this.owner.loadNoticeList(
				this.owner.dateFormat.format(paramDate));
	}
}
