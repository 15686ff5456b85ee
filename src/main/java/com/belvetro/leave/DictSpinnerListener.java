package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class DictSpinnerListener
  implements AdapterView.OnItemSelectedListener
{
  final QingJiaActivity_Select activity;

  DictSpinnerListener(QingJiaActivity_Select paramQingJiaActivity_Select)
  {
    this.activity = paramQingJiaActivity_Select;
  }

  @Override
  public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Stores the "dm" value of the chosen row; the spinner rows must follow timeOptionList's
    // order.
    this.activity.tempText = ((HashMap)this.activity.timeOptionList.get(paramInt)).get("dm").toString();
  }

  @Override
  public void onNothingSelected(AdapterView<?> paramAdapterView)
  {
    // Falls back to row 0, so timeOptionList must not be empty.
    this.activity.tempText = ((HashMap)this.activity.timeOptionList.get(0)).get("dm").toString();
  }
}
