/*
 * Keeps startTimeCode in step with a spinner by copying the "dm" value of the timeOptionList row
 * at the selected position.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class DictSpinnerListener
  implements AdapterView.OnItemSelectedListener
{
  final QingJiaActivity_Select activity;

  DictSpinnerListener(QingJiaActivity_Select activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    this.activity.startTimeCode = this.activity.timeOptionList.get(position).get("dm").toString();
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent)
  {
    // With nothing selected it falls back to row 0, so timeOptionList must hold at least one row.
    this.activity.startTimeCode = this.activity.timeOptionList.get(0).get("dm").toString();
  }
}
