package com.belvetro.policynews;

import android.content.DialogInterface;

/**
 * Confirm-button handler for the dialog that EscCalcClickListener builds; pressing any button
 * dismisses the dialog.
 */
class EscDismissDialogListener implements DialogInterface.OnClickListener {
  final EscCalcClickListener calcListener;

  EscDismissDialogListener(EscCalcClickListener calcListener) {
    this.calcListener = calcListener;
  }

  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
