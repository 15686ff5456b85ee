/*
 * Returns the Clgzsjs form to its starting state: rate 0.05, an empty amount, the spinner at
 * position 0, and the 5% formula hint.
 */
package com.belvetro.policynews;

import android.view.View;

class TaxResetClickListener implements View.OnClickListener {
  final Clgzsjs activity;

  TaxResetClickListener(Clgzsjs clgzsjs) {
    activity = clgzsjs;
  }

  public void onClick(View v) {

    activity.rate = 0.05f;
    activity.amountInput.setText("");
    activity.typeSpinner.setSelection(0);
    activity.hintText
            .setText("应交税额=价税合计金额÷1.17 ×5%(最终税额以系统指导价格计算出的税额为准)");
  }
}
