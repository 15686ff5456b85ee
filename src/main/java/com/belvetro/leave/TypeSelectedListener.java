package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class TypeSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  final QingJiaActivity_Update activity;

  TypeSelectedListener(QingJiaActivity_Update activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    // The position indexes approverIds, which must follow the spinner's adapter order.
    this.activity.Data = this.activity.approverIds.get(position);
  }

  /**
   * Leaves Data at its last value.
   */
  @Override
  public void onNothingSelected(AdapterView<?> parent)
  {
  }
}
