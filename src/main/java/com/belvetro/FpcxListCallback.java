/*
 * Handles the reply that decides which rows the list shows. On status "100" it closes the loading
 * dialog, adds all items when SFXSFPCX_FPYJ is "TRUE" or only the basic ones otherwise, and
 * commits the table view. A null or one-character reply shows a network toast.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class FpcxListCallback implements ResultCallback {
    private final Activity_fpcx_list activity;

    FpcxListCallback(Activity_fpcx_list activity) {
        this.activity = activity;
        list = new ArrayList<>();
    }

    @Override
    public void callBack(String result) {
        if(result!=null) {
            if(result.length()>1){
                if(result.equals("fail")) {
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
                // Any exception during parsing, such as a null field value met by equals, is
                // caught and only printed, leaving the table unchanged.
                try {

                    if(ResponseParser.getStatusCode(result).equals("100")) {
                        activity.cancleCommonDialog();
                        if(ResponseParser.getFieldValue("SFXSFPCX_FPYJ", result).equals("TRUE")) {
                            activity.addAllItems();
                        } else {
                            activity.addBasicItems();
                        }
                        activity.tableView.commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                Toast.makeText(activity, "请检查网络连接！ ", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
    }

    List<Map<String, Object>> list;
}
