/*
 * Fills the reservation detail screen from the server reply. The waiting dialog is dismissed
 * first, whatever the outcome. On a "100" code, each field is read from the whole response string
 * and written into its TextView, and the cancel button is hidden when the SFCL value lacks "未".
 * Other replies only produce toasts.
 */
package com.belvetro.service;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

// 预约详情结果回调
public class ServiceDetailCallback implements ResultCallback {
    final ServiceDetilActivity activity;

    public ServiceDetailCallback(ServiceDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        // Dismissed before any check, so a failed or empty reply does not leave the dialog on
        // screen.
        activity.cancleCommonDialog();
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(activity, "请检查网络连接！",
                            Toast.LENGTH_SHORT).show();
                }
                String NO = ResponseParser.getCode(result);
                if (NO.equals("100")) {
                    // Any exception while finding views or setting text is swallowed, for example
                    // a null TextView from a missing id. Fields set before the exception keep
                    // their new text and the rest stay unchanged.
                    try {
                        TextView tv01 = (TextView) activity.findViewById(R.id.tv01);
                        TextView tv02 = (TextView) activity.findViewById(R.id.tv02);
                        TextView tv03 = (TextView) activity.findViewById(R.id.tv03);
                        TextView tv04 = (TextView) activity.findViewById(R.id.tv04);
                        TextView tv05 = (TextView) activity.findViewById(R.id.tv05);
                        TextView tv06 = (TextView) activity.findViewById(R.id.tv06);
                        TextView tv07 = (TextView) activity.findViewById(R.id.tv07);
                        TextView tv08 = (TextView) activity.findViewById(R.id.tv08);
                        TextView fwdl = (TextView) activity.findViewById(R.id.fwdl);
                        TextView fwxl = (TextView) activity.findViewById(R.id.fwxl);
                        TextView fwry = (TextView) activity.findViewById(R.id.fwry);  //fwry ”服务人员“
                        // Values are looked up in result itself rather than in list items, since
                        // the reply describes a single reservation.
                        tv01.setText(ResponseParser.getValue("YYBT", result));
                        tv02.setText(ResponseParser.getValue("NSRSBH", result));
                        tv03.setText(ResponseParser.getValue("YYSJ", result));
                        tv06.setText(ResponseParser.getValue("SJQ", result));
                        tv04.setText(ResponseParser.getValue("YYNR", result));
                        tv05.setText(ResponseParser.getValue("SFCL", result));
                        tv07.setText(ResponseParser.getValue("SWJG_DM", result));
                        tv08.setText(ResponseParser.getValue("SWRY", result));
                        fwdl.setText(ResponseParser.getValue("DL_MC", result));
                        fwxl.setText(ResponseParser.getValue("XL_MC", result));
                        fwry.setText(ResponseParser.getValue("YYFWSWRY", result));
                        // Example: a SFCL value containing "未" keeps the cancel button. Any other
                        // value hides it with GONE, which also removes its layout space.
                        if (!ResponseParser.getValue("SFCL", result).contains("未")) {
                            activity.cancelButton.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                    }

                } else {
                    Toast.makeText(activity, "信息有误，请稍后偶再试",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "请检查网络连接！",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
