/*
 * Handles the server reply to a calendar request made from Activity_Tool. It first dismisses the
 * progress dialog, then either opens CalendarView with a start and end date taken from the reply
 * or shows a toast. Any reply that is null, empty, one character long, equal to "fail" or carrying
 * a result code other than 100 is treated as a network failure.
 */
package com.belvetro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.weldabex.ui.CalendarView;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class CalendarCallback implements ResultCallback
{
    final Activity_Tool activity;

    public CalendarCallback(Activity_Tool a)
    {
        activity = a;
    }

    @SuppressLint("NewApi")
	public void callBack(String result)
    {
        Log.i("calender", String.valueOf(result));
        // The dialog is dismissed before any check so that it closes on every outcome, including
        // the early return for "fail".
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
                // Result code 100 is the only success case; the StringBuilder just yields the
                // string "100" for the comparison.
                if(ResponseParser.getResultCode(result).equals((new StringBuilder(String.valueOf(100))).toString()))
                {
                    Log.i("calender", result);
                    Intent intent = new Intent();
                    // The SBSJQ and SBSJZ fields of the reply become the startdate and enddate
                    // extras that CalendarView receives.
                    String startdate = ResponseParser.getValue("SBSJQ", result);
                    String enddate = ResponseParser.getValue("SBSJZ", result);
                    // Both dates must be non-empty; if either is empty, a toast is shown and no
                    // activity is started.
                    if(!startdate.equals("") && !startdate.isEmpty() && !enddate.equals("") && !enddate.isEmpty())
                    {
                        intent.putExtra("startdate", startdate);
                        intent.putExtra("enddate", enddate);
                        intent.setClass(activity, CalendarView.class);
                        activity.startActivity(intent);
                    } else
                    {
                        Toast.makeText(activity.context, "\u5F81\u671F\u65E5\u671F\u83B7\u53D6\u5931\u8D25\uFF01", Toast.LENGTH_SHORT).show();
                    }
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
