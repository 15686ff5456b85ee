/*
 * Handles the reply to the Binding screen's IMEI change request, which is sent as "bgSjxxImei".
 * The progress dialog is dismissed first on every path. A null, empty, single-character or
 * non-"100" reply shows the network-failure string. Code "100" shows the server's "reason" message
 * in an alert confirmed through PhoneChangeConfirmListener.
 */
package com.belvetro.set;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class PhoneChangeCallback implements ResultCallback {
  final Binding binding;

  public PhoneChangeCallback(Binding binding) {
    this.binding = binding;
  }
  
  @Override
  public void callBack(String response) {
    binding.cancleCommonDialog();
    if (response == null || response.equals("")) {
      Toast.makeText(binding.context,
          binding.getResources()
              .getString(R.string.network_failed),
          Toast.LENGTH_SHORT).show();
      return;
    }
    if (response.length() > 1) {
      Log.i("手机已更换", response);
      // A "fail" reply shows a toast here and then still reaches the result-code check below.
      if (response.equals("fail"))
        Toast.makeText(binding.context,
            binding.getResources()
                .getString(R.string.network_failed),
            Toast.LENGTH_SHORT).show();
      if (ResponseParser.getResultCode(response)
          .equals("100")) {
        String reason = ResponseParser
            .getMessage("reason", response);
        binding.showbuttonAlert(reason,
            new PhoneChangeConfirmListener(this), null);
      } else {
        Toast.makeText(binding.context,
            binding.getResources()
                .getString(R.string.network_failed),
            Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(binding.context,
          binding.getResources()
              .getString(R.string.network_failed),
          Toast.LENGTH_SHORT).show();
    }
  }
  
}
