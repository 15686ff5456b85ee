package com.belvetro.policynews;

import android.content.DialogInterface;

/**
 * Confirm-button handler for the dialog that TaxCalcClickListener builds; any button press
 * dismisses the dialog.
 */
class TaxDismissDialogListener implements DialogInterface.OnClickListener {
  final TaxCalcClickListener calcListener;

  TaxDismissDialogListener(TaxCalcClickListener calcListener) {
    this.calcListener = calcListener;
  }

  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
