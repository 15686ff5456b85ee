package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class DictSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  final QingJiaActivity_Update activity;

  DictSelectedListener(QingJiaActivity_Update activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    // Takes "dm" from the chosen startInfo row; the rows must follow the spinner's order.
    this.activity.returnData2 = this.activity.startInfo.get(position).get("dm").toString();
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent)
  {
    // Falls back to row 0, which needs startInfo to be non-empty.
    this.activity.returnData2 = this.activity.startInfo.get(0).get("dm").toString();
  }
}
