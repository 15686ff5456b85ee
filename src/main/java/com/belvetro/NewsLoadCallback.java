/*
 * Handles the response to a news-content request. It dismisses the activity's common dialog and
 * shows a network-failed toast for an empty, single-character, "fail" or non-100 response.
 * Otherwise it reflows the "success" text into paragraphs in the neirong TextView.
 */
package com.belvetro;

import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class NewsLoadCallback implements ResultCallback {
    final Activity_News activity;

    NewsLoadCallback(Activity_News activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String resultStr) {
        activity.cancleCommonDialog();
        if (resultStr == null || resultStr.equals("")) {
            Toast.makeText(activity.context,
                    activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // A one-character response falls through to the final else and is reported as a network
        // failure.
        if (resultStr.length() > 1) {
            if (resultStr.equals("fail"))
            {
                Toast.makeText(activity.context,
                        activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            String result = ResponseParser.getStatusCode(resultStr);
            if (result.equals("100")) {// 成功
                String content = ResponseParser.getValue("success", resultStr);
                // Runs of ideographic spaces shrink to pairs and each pair becomes a newline plus
                // eight spaces; the ASCII-space passes below then shrink that indent and split it
                // again. Traced, A followed by three U+3000 spaces and B becomes A, newline, eight
                // spaces, B, then A, newline, two spaces, B, and finally A, blank line, eight
                // spaces, B.
                while (content.contains("\u3000\u3000\u3000")) {
                    content = content.replace("\u3000\u3000\u3000", "\u3000\u3000");
                }
                content = content.replace("\u3000\u3000", "\n        ");
                while (content.contains("   ")) {
                    content = content.replace("   ", "  ");
                }
                content = content.replace("  ", "\n        ");
                TextView tv = (TextView) activity.findViewById(R.id.neirong);
                // The leading eight spaces indent the first paragraph like the ones produced
                // above.
                tv.setText("        " + content);
            } else {// 失败
                Toast.makeText(activity.context,
                        activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Toast.makeText(activity.context,
                    activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
