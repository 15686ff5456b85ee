/*
 * Lets the user change the password kept in the private "login" preferences. Both fields open
 * filled with the stored password; OK saves the first field only when the two fields match and
 * then closes the screen, while a mismatch shows a toast and keeps the screen open.
 */
package com.zendevo.views;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.welrozo.R;

public class User_Info_Edit extends Activity {
    private EditText mobile;
    private EditText mima;
    private EditText mima2;
    private String password;
    private String userPwd;
    private String userId;

    public void btn_back(View view) {
        this.finish();
    }

    public void btn_ok(View view) {
        try {
            if (mima.getText().toString().equals(mima2.getText().toString())) {
                SharedPreferences sp = getSharedPreferences("login", MODE_PRIVATE);
                SharedPreferences.Editor ed = sp.edit();
                ed.putString("password", mima.getText().toString());
                // commit writes synchronously, so the new password is stored before the screen
                // closes.
                ed.commit();
                String ret = "1";
                if (ret.equals("0")) {
                    Toast.makeText(this, "个人信息已保存到服务器,本地配置信息已更新", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "本地配置信息已更新,但是个人信息未保存到服务器，请稍后再试", Toast.LENGTH_SHORT)
                            .show();
                }
                this.finish();
            } else {
                Toast.makeText(this, "两次输入的密码不一致！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception while saving shows the upload-failed toast and leaves the screen open.
            Toast.makeText(this, "个人信息上传失败！请稍后再试.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public void head_xiaohei(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.user_info_edit);

        mobile = (EditText) this.findViewById(R.id.mob);
        mima = (EditText) this.findViewById(R.id.mima);
        mima2 = (EditText) this.findViewById(R.id.mima2);
        // With no stored password both fields start empty and therefore match, so pressing OK
        // stores an empty password.
        SharedPreferences sp = getSharedPreferences("login", MODE_PRIVATE);
        password = sp.getString("password", "");
        userId = sp.getString("userName", "");
        userPwd = password;
        mima.setText(password);
        mima2.setText(userPwd);
    }

    /**
     * Shows a toast and closes; nothing is read from the fields or written to preferences here.
     */
    public void user_info_edit(View view){
        Toast.makeText(this, "个人信息保存到服务器 本地配置信息保存", Toast.LENGTH_SHORT).show();
        this.finish();
    }
}
