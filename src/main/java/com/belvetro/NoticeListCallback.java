/*
 * Handles one page of the notice list reply for Activity_Notice_YdwdList. It hides the loading
 * footer, clears the loading flag, appends the parsed entries to items and refreshes the adapter.
 * On most failures it undoes the page increment made by NoticeListScrollListener, so that the same
 * page can be requested again.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class NoticeListCallback implements ResultCallback
{
    final Activity_Notice_YdwdList activity;
    
    public NoticeListCallback(Activity_Notice_YdwdList i)
    {
        activity = i;
    }

    public void callBack(String result)
    {
        // The progress dialog is dismissed only for the first page, when items is empty; later
        // pages use only the footer, which is hidden in both cases.
        if(activity.items.size() == 0)
        {
            activity.cancleCommonDialog();
            activity.footer.setVisibility(android.view.View.INVISIBLE);
        } else
        {
            activity.footer.setVisibility(android.view.View.INVISIBLE);
        }
        // Clearing loading allows the scroll listener to request another page.
        activity.loading = false;
        if(result != null && !result.equals(""))
        {
            if((result).length() > 1)
            {
                if((result).equals("fail"))
                {
                    // page is decremented only when items already holds entries, so a failed first
                    // load leaves page unchanged; the short-reply branch below does not decrement.
                    if(activity.items.size() > 0)
                        activity.page--;
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                if(ResponseParser.getResultCode(result).equals((new StringBuilder(String.valueOf(100))).toString()))
                {
                    activity.items.addAll(ResponseParser.parseList(result));
                    if(activity.items.size() != 0)
                    {
                        // totalCount is read from the totlecount field only while it is still 0,
                        // so the first successful page sets it; if parsing fails, it stays 0.
                        if(activity.totalCount == 0)
                            try
                            {
                                activity.totalCount = Integer.parseInt(ResponseParser.getValue("totlecount", result));
                            }
                            catch(Exception exception) { }
                        activity.adapter.notifyDataSetChanged();
                    } else
                    {
                        // This toast is shown when the reply succeeds but items is still empty
                        // after appending.
                        Toast.makeText(activity.context, "\u5BF9\u4E0D\u8D77\uFF0C\u4F60\u9009\u62E9\u7684\u65F6\u95F4\u5185\u6CA1\u6709\u516C\u544A", Toast.LENGTH_SHORT).show();
                        activity.adapter.notifyDataSetChanged();
                    }
                    activity.adapter.notifyDataSetChanged();
                } else
                {
                    if(activity.items.size() > 0)
                        activity.page--;
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            } else
            {
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        } else
        {
            if(activity.items.size() > 0)
                activity.page--;
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
