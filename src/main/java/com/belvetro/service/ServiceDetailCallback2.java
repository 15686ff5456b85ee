/*
 * Handles the server's reply with a service appointment's details for Activity_Service_detail. It
 * first dismisses the activity's progress dialog. When ResponseParser reports result code "100",
 * it copies nine fields from the reply into the screen's TextViews and may hide the accept button.
 * A null reply, a reply of one character or less, or a code other than "100" ends in a short toast
 * asking the user to check the network connection.
 */
package com.belvetro.service;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class ServiceDetailCallback2 implements ResultCallback {
  final Activity_Service_detail serviceDetail;

  ServiceDetailCallback2(Activity_Service_detail detail) {
    this.serviceDetail = detail;
  }
  
  @Override
  public void callBack(String response) {
    Log.i("处理预约详情", String.valueOf(response));
    try {
      // The dismissal is wrapped in a try so that any exception it throws does not stop the reply
      // from being handled.
      serviceDetail.cancleCommonDialog();
    } catch (Exception e) {
    }

    if (response != null) {
      // A reply of length zero or one is handled like a null reply and only shows the network
      // toast.
      if (response.length() > 1) {
        if (response.equals("fail")) {
          Toast.makeText(serviceDetail, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
        if (ResponseParser.getResultCode(response).equals("100")) {
          try {
            // The views tv02 to tv10 take the fields NSRSBH, DL_MC, XL_MC, SWJG_DM, SWRY, YYNR,
            // SJQ, YYSJ and SFCL, in that order. An exception from a missing view or field is
            // printed and leaves the later views unset.
            TextView txtSBH01Value = (TextView) serviceDetail.findViewById(R.id.tv02);
            TextView txtDLMC01Value = (TextView) serviceDetail.findViewById(R.id.tv03);
            TextView txtXLMC01Value = (TextView) serviceDetail.findViewById(R.id.tv04);
            TextView txtSWJGDM01Value = (TextView) serviceDetail.findViewById(R.id.tv05);
            TextView txtSWRY01Value = (TextView) serviceDetail.findViewById(R.id.tv06);
            TextView txtYYNR01Value = (TextView) serviceDetail.findViewById(R.id.tv07);
            TextView txtSJQ01Value = (TextView) serviceDetail.findViewById(R.id.tv08);
            TextView txtYYSJ01Value = (TextView) serviceDetail.findViewById(R.id.tv09);
            TextView txtSFCL01Value = (TextView) serviceDetail.findViewById(R.id.tv10);

            txtSBH01Value.setText(ResponseParser.getField("NSRSBH", response));
            txtDLMC01Value.setText(ResponseParser.getField("DL_MC", response));
            txtXLMC01Value.setText(ResponseParser.getField("XL_MC", response));
            txtSWJGDM01Value.setText(ResponseParser.getField("SWJG_DM", response));
            txtSWRY01Value.setText(ResponseParser.getField("SWRY", response));
            txtYYNR01Value.setText(ResponseParser.getField("YYNR", response));
            txtSJQ01Value.setText(ResponseParser.getField("SJQ", response));
            txtYYSJ01Value.setText(ResponseParser.getField("YYSJ", response));
            txtSFCL01Value.setText(ResponseParser.getField("SFCL", response));

            // Only "Y" sets the accept button to GONE, which removes it from the layout; for any
            // other value its visibility stays as it was.
            if (ResponseParser.getField("QXFW", response).equals("Y")) {
              serviceDetail.acceptButton.setVisibility(View.GONE);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }

        } else {
          Toast.makeText(serviceDetail, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(serviceDetail, "请检查网络连接！", Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(serviceDetail, "请检查网络连接！", Toast.LENGTH_SHORT).show();
    }
  }
  
}
