/*
 * Handles the server's reply after a service request is accepted from Activity_Service_detail. It
 * dismisses the progress dialog. On result code "100" it shows a success toast, sets the activity
 * result to 100 and finishes the screen.
 */
package com.belvetro.service;

import android.content.Intent;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class ServiceSubmitCallback implements ResultCallback {
  final Activity_Service_detail serviceDetail;

  ServiceSubmitCallback(Activity_Service_detail detail) {
    this.serviceDetail = detail;
  }
  
  @Override
  public void callBack(String response) {
    serviceDetail.cancleCommonDialog();

    if (response != null) {
      if (response.length() > 1) {
        if (response.equals("fail")) {
          Toast.makeText(serviceDetail.context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
        if (ResponseParser.getResultCode(response).equals("100")) {
          new Intent();
          Toast.makeText(serviceDetail.context, "受理成功！", Toast.LENGTH_LONG).show();
          // The starting activity receives 100 as the result code; any other reply shows an error
          // toast and leaves this screen open.
          serviceDetail.setResult(100);
          serviceDetail.finish();
        } else {
          Toast.makeText(serviceDetail.context, "信息有误，请稍后再试", Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(serviceDetail.context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(serviceDetail.context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
    }
  }
  
}
