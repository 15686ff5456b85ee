/*
 * When a date is picked, this callback empties the owner's notice groups and per-date counts and
 * puts an empty adapter on the expandable list. It then asks the owner to load notices for that
 * date, formatted with its dateFormat.
 */
package com.zendevo.views;

import com.zendevo.model.Notice;
import com.zendevo.status.StatusExpandableAdapter;

import java.util.ArrayList;
import java.util.Date;

class DateSelectedCallback implements OnDateSelectListener {
	final CalendarNotice owner;

	DateSelectedCallback(CalendarNotice owner) {
		this.owner = owner;
	}

	public void onDateSelected(Date date) {
		// On the first pick groups is null, so the list is created and the clear-and-reset steps
		// are skipped.
		if (this.owner.groups == null)
			this.owner.groups = new ArrayList<Notice>();
		else {
			this.owner.groups.clear();
			this.owner.eventCounts.clear();
			StatusExpandableAdapter adapter = new StatusExpandableAdapter(
					this.owner.getContext(),
					this.owner.groups);
			this.owner.expandableListView
					.setAdapter(adapter);
		}
		this.owner.loadNoticeList(
				this.owner.dateFormat.format(date));
	}
}
