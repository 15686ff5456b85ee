/*
 * Fills the notice detail screen from a server reply. On result code 100 it sets the title,
 * content and publish time from the GGBT, GGNR and FBSJ fields. Any reply that is null, shorter
 * than two characters, equal to "fail" or carrying another result code shows the same toast
 * instead.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class NoticeDetailCallback implements ResultCallback
{
    final Activity_Notice_detail activity;
    
    NoticeDetailCallback(Activity_Notice_detail r)
    {
        activity = r;
    }

    public void callBack(String result)
    {
        try
        {
            // Exceptions from closing the dialog are swallowed so that the reply is still
            // processed.
            activity.cancleCommonDialog();
        }
        catch(Exception exception) { }
        if(result != null)
        {
            if((result).length() > 1)
            {
                if((result).equals("fail"))
                {
                    Toast.makeText(activity, "\u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5\uFF01", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(ResponseParser.getResultCode(result).equals((new StringBuilder(String.valueOf(100))).toString()))
                {
                    // Newlines are stripped from the reply before the fields are looked up; the
                    // result-code check above uses the unstripped text.
                    String xml = result.replace("\n", "");
                    try
                    {
                        activity.titleText.setText(ResponseParser.getValue("GGBT", xml));
                        // The content gets four leading spaces as an indent, and the time text is
                        // prefixed with a fixed label string.
                        activity.contentText.setText((new StringBuilder("    ")).append(ResponseParser.getValue("GGNR", xml)).toString());
                        activity.timeText.setText((new StringBuilder("\u53D1\u5E03\u65F6\u95F4\uFF1A")).append(ResponseParser.getValue("FBSJ", xml)).toString());
                    }
                    catch(Exception exception1) { }
                } else
                {
                    Toast.makeText(activity, "\u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5\uFF01", Toast.LENGTH_SHORT).show();
                }
            } else
            {
                Toast.makeText(activity, "\u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5\uFF01", Toast.LENGTH_SHORT).show();
            }
        } else
        {
            Toast.makeText(activity, "\u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5\uFF01", Toast.LENGTH_SHORT).show();
        }
    }
}
