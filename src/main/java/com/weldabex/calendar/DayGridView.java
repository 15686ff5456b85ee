package com.weldabex.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.GridView;

/**
 * One month page of the filing calendar: a seven-column grid whose cells come from DayAdapter.
 */
public class DayGridView extends GridView {

	public DayGridView(Context context) {
		super(context);
		setNumColumns(7);
		setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		setGravity(Gravity.CENTER);
		setVerticalSpacing(1);
		setHorizontalSpacing(1);
		setSelector(new ColorDrawable(Color.TRANSPARENT));
		setBackgroundColor(Color.WHITE);
	}
}
