/*
 * Sets the rate that TaxCalcClickListener reads from the Clgzsjs type spinner: position 0 gives
 * 0.05 and position 1 gives 0.1, each with a matching formula hint. Any other position leaves both
 * the rate and the hint unchanged.
 */
package com.belvetro.policynews;

import android.view.View;
import android.widget.AdapterView;

class TaxRateSelectListener implements AdapterView.OnItemSelectedListener {
  final Clgzsjs activity;

  TaxRateSelectListener(Clgzsjs clgzsjs) {
    activity = clgzsjs;
  }

  public void onItemSelected(AdapterView<?> parent, View view,
                             int position, long id) {
    if (position == 0) {
      activity.rate = 0.05f;
      activity.hintText
              .setText("应交税额=价税合计金额÷1.17 ×5%(最终税额以系统指导价格计算出的税额为准)");

    } else if (position == 1) {
      activity.rate = 0.1f;
      activity.hintText
              .setText("应交税额=价税合计金额÷1.17 ×10%(最终税额以系统指导价格计算出的税额为准)");

    }
  }

  public void onNothingSelected(AdapterView<?> parent) {
  }
}
