/*
 * Handles the reply to the invoice flow query for Activity_fpcx_comefrom. After closing the
 * progress dialog, result code 100 swaps the input panel for the result panel and fills four text
 * views from the reply. Code 200 shows an alert with a dismiss button. Anything else, including
 * null, empty, one-character or "fail" replies, shows the network failure toast.
 */
package com.belvetro;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class ReceiptQueryCallback implements ResultCallback
{
    final Activity_fpcx_comefrom activity;

    ReceiptQueryCallback(Activity_fpcx_comefrom comefrom)
    {
        activity = comefrom;
    }

    public void callBack(String result)
    {
        // The dialog is closed first so that it goes away on every path, including the early
        // return.
        activity.cancleCommonDialog();
        if(result != null && !result.equals(""))
        {
            if((result).length() > 1)
            {
                if((result).equals("fail"))
                {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                if(ResponseParser.getResultCode(result).equals((new StringBuilder(String.valueOf(100))).toString()))
                {
                    // The panels are swapped before the fields are filled; ClearFormListener swaps
                    // them back.
                    activity.inputPanel.setVisibility(View.GONE);
                    activity.resultPanel.setVisibility(View.VISIBLE);
                    TextView textview = (TextView)activity.findViewById(R.id.tv0001);
                    TextView textview1 = (TextView)activity.findViewById(R.id.tv0002);
                    TextView textview2 = (TextView)activity.findViewById(R.id.tv0003);
                    TextView textview3 = (TextView)activity.findViewById(R.id.tv0004);
                    // NSRSBH, NSRMC, SCJYDZ and FPDM fill tv0001 to tv0004, in that order.
                    textview.setText(ResponseParser.getValue("NSRSBH", result));
                    textview1.setText(ResponseParser.getValue("NSRMC", result));
                    textview2.setText(ResponseParser.getValue("SCJYDZ", result));
                    textview3.setText(ResponseParser.getValue("FPDM", result));
                } else
                if(ResponseParser.getResultCode(result).equals((new StringBuilder(String.valueOf(200))).toString()))
                {
                    // null is passed as the second listener; the FlowDismissListener button only
                    // closes the alert.
                    activity.showbuttonAlert("\u672A\u67E5\u8BE2\u5230\u8BE5\u53D1\u7968\u7684\u6D41\u5411\u4FE1\u606F\uFF01", new FlowDismissListener(this), null);
                } else
                {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            } else
            {
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        } else
        {
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
