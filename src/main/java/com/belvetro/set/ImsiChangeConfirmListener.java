/*
 * After a successful IMSI change, dismisses the alert and logs out if AppConfig.isLoggedIn is set.
 * It then opens MainActivity_V3 and finishes the Binding screen, so that screen does not stay on
 * the back stack.
 */
package com.belvetro.set;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.AppConfig;
import com.belvetro.main.MainActivity_V3;

class ImsiChangeConfirmListener implements View.OnClickListener {
  final ImsiChangeCallback callback;

  ImsiChangeConfirmListener(ImsiChangeCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public void onClick(View view) {
    callback.binding.canclebuttonAlert();
    if (AppConfig.isLoggedIn)
      callback.binding.logout();
    Intent intent = new Intent();
    intent.setClass(callback.binding.context,
        MainActivity_V3.class);
    callback.binding.startActivity(intent);
    callback.binding.finish();
  }
  
}
