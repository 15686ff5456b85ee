package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class TypeSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  final QingJiaActivity_Update activity;

  TypeSelectedListener(QingJiaActivity_Update paramQingJiaActivity_Update)
  {
    this.activity = paramQingJiaActivity_Update;
  }

  @Override
  public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The position indexes list2, which must follow the spinner's adapter order.
    this.activity.Data = ((String)this.activity.list2.get(paramInt));
  }

  /**
   * Leaves Data at its last value.
   */
  @Override
  public void onNothingSelected(AdapterView<?> paramAdapterView)
  {
  }
}
