/*
 * Checks the Binding form and calls the submit method that matches binding.checkCode. The phone
 * must be non-empty and exactly 11 characters long, and the three change codes also need a reason.
 * Each failed check shows an alert and returns before any request is sent.
 */
package com.belvetro.set;

import android.view.View;

import com.selvotix.utils.AppConfig;

class BindingSubmitClickListener implements View.OnClickListener {
  final Binding binding;

  BindingSubmitClickListener(Binding binding) {
    this.binding = binding;
  }
  
  @Override
  public void onClick(View view) {
    if (binding.phoneInput.getText().toString().length() == 0) {
      binding.showbuttonAlert("手机号码为必填项！",
          new EmptyPhoneAlertListener(this), null);
      return;
    }
    // Only the length is checked, and on the untrimmed text. A 10-digit number with a trailing
    // space has length 11 and passes; trim then sends 10 characters.
    if (binding.phoneInput.getText().toString().length() != 11) {
      binding.showbuttonAlert("请输入正确的手机号码！",
          new InvalidPhoneAlertListener(this), null);
      return;
    }
    // A reason is only required when changing an existing device binding
    if (("bgsj".equals(binding.checkCode)
        || "bgsjk".equals(binding.checkCode) || "bgsjbgsjk"
        .equals(binding.checkCode))
        && binding.reasonInput.getText().toString().length() == 0) {
      binding.showbuttonAlert("请输入变更原因！",
          new EmptyReasonAlertListener(this), null);
      return;
    }
    // The user code comes from AppConfig.operatorCode. A checkCode other than the four listed
    // sends nothing and shows no message.
    if ("bgsj".equals(binding.checkCode))
      binding.submitImeiChange(AppConfig.operatorCode,
          binding.phoneInput.getText().toString().trim(),
          binding.imei,
          binding.reasonInput.getText().toString().trim());
    else if ("bgsjk".equals(binding.checkCode))
      binding.submitImsiChange(AppConfig.operatorCode,
          binding.phoneInput.getText().toString().trim(),
          binding.imsi,
          binding.reasonInput.getText().toString().trim());
    else if ("bgsjbgsjk".equals(binding.checkCode))
      binding.submitImeiImsiChange(AppConfig.operatorCode,
          binding.phoneInput.getText().toString().trim(),
          binding.imsi, binding.imei,
          binding.reasonInput.getText().toString().trim());
    else if ("xyh".equals(binding.checkCode))
      binding.submitBindDevice(AppConfig.operatorCode,
          binding.phoneInput.getText().toString().trim(),
          binding.imsi,
          binding.imei);
  }
  
}
