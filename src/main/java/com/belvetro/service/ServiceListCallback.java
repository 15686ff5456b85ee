package com.belvetro.service;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.HashMap;

class ServiceListCallback implements ResultCallback {
    final Activity_ServiseList activity;

    ServiceListCallback(Activity_ServiseList activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        activity.cancleCommonDialog();
        if (result == null) {
            Toast.makeText(activity, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.length() <= 1) {
            Toast.makeText(activity, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();

            return;
        }
        if (result.equals("fail")) {
            Toast.makeText(activity, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        String statusCode = ResponseParser.getStatusCode(result);
        if (statusCode.equals("100")) {
            try {
                activity.items.clear();
                if (result.contains("OBJ")) {
                    String[] goals = result.split("/OBJ");
                    for (int i = 0; i < goals.length; i++) {
                        HashMap<String, String> item2 = new HashMap<String, String>();
                        if (goals[i].length() > 10) {
                            String title = ResponseParser.getValue("YYBT",
                                    goals[i]);
                            String id = ResponseParser.getValue("ID", goals[i]);
                            String date = ResponseParser.getValue("YYSJ",
                                    goals[i]);
                            String resoult = ResponseParser.getValue("SFCL",
                                    goals[i]);
                            item2.put("title", title);
                            item2.put("id", id);
                            item2.put("time", date);
                            item2.put("resoult", resoult);
                            activity.items.add(item2);
                        }
                    }
                } else {
                    Toast.makeText(activity, "没有查询到信息!",
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.listAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "服务器信息有误，请稍后再试!",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
