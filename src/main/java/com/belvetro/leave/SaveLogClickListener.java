/*
 * Checks the log text before submitting it. Blank text and text over 500 characters each get a
 * toast. Only 1 to 500 characters that include a non-space character reach submitWorkLog.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

class SaveLogClickListener implements View.OnClickListener{
    final RiBaoActivity activity;
    SaveLogClickListener(RiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        String content=activity.contentEdit.getText().toString();
        if(content.trim().length()>0)
        {
            // The limit counts the untrimmed text, surrounding spaces included.
            if(content.length()>500)
            {
                Toast.makeText(activity, "日志内容不能大于500字！", Toast.LENGTH_SHORT).show();
            }
            else
            {
                activity.submitWorkLog();
            }
        }
        else
        {
            Toast.makeText(activity, "日志内容不能为空！", Toast.LENGTH_SHORT).show();
        }
    }
}
