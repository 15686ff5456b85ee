/*
 * Handles touches on a grid cell, making it the activity's selected cell for the key listeners. It
 * shows the small keypad, resets the previously selected cell's background, highlights the touched
 * cell and stores its index as currentIndex.
 */
package com.belvetro.mobile;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.welrozo.R;

class CellTouchListener implements View.OnTouchListener
{
	  final SmallscaleEnterpriseAnnexIVActivity activity;
  private final int cellIndex;

  CellTouchListener(SmallscaleEnterpriseAnnexIVActivity activity, int index)
  {
    this.activity = activity;
    this.cellIndex = index;
  }

  public boolean onTouch(View v, MotionEvent event)
  {
    // Only ACTION_DOWN passes, so this runs once per touch.
    if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      ((LinearLayout)activity.findViewById(R.id.littilekebord)).setVisibility(View.VISIBLE);
      activity.editTexts.get(activity.currentIndex).setBackgroundColor(activity.getResources().getColor(R.color.xiaoguimo));
      activity.editTexts.get(cellIndex).setBackgroundColor(activity.getResources().getColor(R.color.login_input_divide_line_color));
      activity.currentIndex = cellIndex;
    }
    // Returning false leaves the event unconsumed, so the cell's own touch handling still runs
    // after the selection change.
    return false;
  }
}
