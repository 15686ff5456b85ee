/*
 * Turns a query reply into rows for BSZN_list_chaxun's list. callBack closes the common dialog and
 * toasts on a null or one-character reply. Otherwise, when ResponseParser reports code "100", it
 * rebuilds items from each row's YWXL_MC and YWXL_DM fields. It then binds a new BsznListAdapter2
 * to activity.listView.
 */
package com.belvetro.policynews;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ChaxunResultCallback implements ResultCallback
{
    final BSZN_list_chaxun activity;
    /**
     * Kept across calls and cleared only on a "100" reply, so any other longer reply rebinds the
     * previous rows.
     */
    List<Map<String, Object>> items;
    
    ChaxunResultCallback(BSZN_list_chaxun activity)
    {
        this.activity = activity;
        items = new ArrayList<Map<String, Object>>();
    }
    
    @Override
    public void callBack(String result)
    {       
        activity.cancleCommonDialog();
        if (result != null)
		{			
			if (result.length() > 1)
			{
				// A "fail" reply shows a toast but does not return: parsing is still attempted,
				// any exception is printed, and the adapter is still bound.
				if (result.equals("fail"))
				{		
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
							.show();
				}
				
				try
				{
					String head = ResponseParser.getCode(result);
					if (head.equals("100"))
					{
						List<String> strs = new ArrayList<String>();
						strs.addAll(ResponseParser.getRows(result));
					    items.clear();
						// An empty row set shows a toast and leaves the just-cleared list empty.
						if (strs.size() == 0)
						{
							Toast.makeText(activity, "未查询到数据！",
									Toast.LENGTH_SHORT).show();
						}
						for (int i = 0; i < strs.size(); i++)
						{
							Map<String, Object> map = new HashMap<String, Object>();
							
							String ywxl_mc = ResponseParser.getField("YWXL_MC", strs.get(i));
							String ywxl_dm = ResponseParser.getField("YWXL_DM", strs.get(i));
							map.put("YWXL_MC",ywxl_mc);
							map.put("YWXL_DM", ywxl_dm);
							items.add(map);
								
						}
					}
				}
				catch(Exception e){
					e.printStackTrace();
				}
				BsznListAdapter2 adapter = new BsznListAdapter2(activity,activity,items);
				activity.listView.setAdapter(adapter);	
			}			
			else 
			{
				Toast.makeText(activity, "请检查网络连接！ ",Toast.LENGTH_SHORT).show();
			}
		}
		else
		{
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}      
    }

}
