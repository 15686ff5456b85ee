/*
 * Finishes the activity held by an UpdateCheckCallback when clicked, which closes that screen.
 */
package com.belvetro.set;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  final UpdateCheckCallback dialog;

  FinishClickListener(UpdateCheckCallback dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view) {
    dialog.activity.finish();
  }
  
}
