/*
 * Saves a downloaded attachment for SelectRiBaoActivity. On return code "100" it reads the "FJXX"
 * value and passes it to FileCodec, which decodes it and writes it under SWYX/DOWNLOAD with the
 * activity's attachmentName. A "fail" reply toasts and returns; other codes, or a reply of one
 * character or less, show the fill-in-log failure message.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.StorageUtils;
import com.belvetro.utils.FileCodec;

/**
 * 请求结果回调（AttachmentDownloadCallback）
 */
public class AttachmentDownloadCallback
  implements ResultCallback
{
  final SelectRiBaoActivity activity;

  public AttachmentDownloadCallback(SelectRiBaoActivity activity)
  {
    this.activity = activity;
  }

  public void callBack(String result)
  {
    activity.cancleCommonDialog();

    if (result != null) {
      if (result.length() > 1) {
        String fajxx;
        if (result.equals("fail")) {
          Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
          return;
        }
        fajxx = ResponseParser.getCode(result);

        if (fajxx.equals("100")) {
          String fajxxstring = ResponseParser.getValue("FJXX", result);
          String newdir = StorageUtils.getAvailableStoragePath(activity.context, 10L) + "/SWYX/DOWNLOAD/";
          // The text is decoded as "utf-8", and the file name is activity.attachmentName as it
          // stands when the reply arrives.
          FileCodec.decodeAndWriteFile(fajxxstring, "utf-8", newdir, activity.attachmentName);
        } else {
          Toast.makeText(activity, "填写日志失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(activity, "填写日志失败，请稍后再试！", Toast.LENGTH_SHORT).show();
      }
    } else
      Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
  }
}
