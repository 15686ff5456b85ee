/*
 * Background thread that submits the second password for checking. run reads stored preferences
 * and then calls checkPassword. checkPassword queues an HttpRequestTask on ThreadPoolManager,
 * sending the user name from AppConfig and the password as the repass parameter, and the reply
 * goes to CheckUserCallback. If anything throws before the task is queued, run sends -1 to the
 * activity's mainHandler instead.
 */
package com.zendevo.rstx;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/** 安全检查二次登录验证线程 */
class UserCheckThread extends Thread {
    
    final MainActivity activity;
    
    // 二次验证密码
    private String password;
  
    UserCheckThread(MainActivity activity, String password) {
        super();
        this.activity = activity;
        this.password = password;
    }
    
    /**
     * 验证二次密码
     * @param password
     */
    private void checkPassword(String password) {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("userName", AppConfig.userName));
        params.add(new BasicNameValuePair("repass", password));
        
        // The request runs on the pool, not on this thread, so run returns as soon as the task is
        // queued. A failure of the request itself never reaches the catch in run.
        ThreadPoolManager.execute(new HttpRequestTask(
                "RstxService", "checkUser", "http://203.0.113.10:8080/ydsw_webservice/services/",
                params, new CheckUserCallback(activity)));
    }
    
    @Override
    public void run() { 
        try { 
            SharedPreferences preferences = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
            String userName = preferences.getString("userName", "");
            preferences = activity.getSharedPreferences("IPAddress", Context.MODE_PRIVATE);
            
            checkPassword(password);
        } catch (Exception e) { 
            activity.mainHandler.sendEmptyMessage(-1);
        } 
    } 
}
