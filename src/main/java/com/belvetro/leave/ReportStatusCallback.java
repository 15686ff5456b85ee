/*
 * Reacts to a status reply for SelectRiBaoActivity by deciding whether the submit button stays
 * clickable. On return code "100", success "1" shows a prompt with the server's reason and
 * disables the button, success "3" enables it, and any other value leaves it as it is. Other
 * codes, and replies of one character or less, toast the network_failed string.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.belvetro.utils.NormalDialogBuilder;
import com.welrozo.R;

/**
 * 请求结果回调（ReportStatusCallback）
 */
public class ReportStatusCallback
  implements ResultCallback
{
  final SelectRiBaoActivity activity;

  public ReportStatusCallback(SelectRiBaoActivity activity)
  {
    this.activity = activity;
  }

  public void callBack(String result)
  {
    activity.cancleCommonDialog();

    // Unlike the other callbacks, an empty reply is dropped silently here with no toast, as is
    // null.
    if ((result != null) && (!result.equals(""))) {
      if (result.length() > 1) {
        String returnCode;
        if (result.equals("fail")) {
          Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
          return;
        }
        returnCode = ResponseParser.getCode(result);

        if (returnCode.equals("100"))
        {
          String success = ResponseParser.getValue("success", result);

          if (success.equals("1")) {
            String reason = ResponseParser.getValue("reason", result);

            NormalDialogBuilder dialog = new NormalDialogBuilder(activity);

            dialog.setMessage(reason);
            dialog.setTitle("数字人事温馨提示您");
            dialog.setPositiveButton("确定", new DialogOkDismissListener(this));

            dialog.setNegativeButton("取消", new DialogCancelDismissListener(this));

            dialog.create().show();

            // Disabling comes after the dialog is shown, and both dialog buttons only dismiss it,
            // so the button stays unclickable until a later success "3" reply enables it.
            activity.btnSubmit.setClickable(false);
          } else if (ResponseParser.getValue("success", result).equals("3")) {
            activity.btnSubmit.setClickable(true);
          }
        } else {
          Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
      }
      else
      {
        Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
      }
    }
  }
}
