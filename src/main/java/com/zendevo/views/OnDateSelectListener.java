/*
 * Callback interface that receives the Date a user selected.
 */
package com.zendevo.views;

import java.util.Date;

public interface OnDateSelectListener {
	void onDateSelected(Date date);
}
