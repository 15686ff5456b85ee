/*
 * Settings panel that handles logout, exit confirmation, version checks and APK updates, and opens
 * the other settings and profile screens. The attribute constructor inflates the layout only
 * outside the layout editor. check_ver stores the installed version name and starts
 * VersionCheckTask on a new thread, with updateHandler created to take the result.
 * showUpdateDialog, downloadUpdate and installApk form the update path. downloadUpdate posts
 * MSG_CODE_3 when external storage is not mounted, and otherwise shows a progress bar and starts
 * ApkDownloadThread. The public View-taking methods have the signature that layout onClick
 * attributes call.
 */
package com.zendevo.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zendevo.rstx.LoginActivity;
import com.zendevo.rstx.VersionInfo;
import com.welrozo.R;

import java.io.File;
import java.util.List;

public class SettingView extends LinearLayout {

    private Button exitButton;
    private Context context;
    private SharedPreferences prefs;

    /**
     * Leaves context null, so logout and confirmExit fail their instanceof check and do nothing.
     */
    public SettingView(Context context) {
        super(context);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // isInEditMode is true inside the layout editor; skipping inflation there keeps the
        // preview from running the click wiring.
        if (!isInEditMode()) {
            inflater.inflate(R.layout.setting, this, true);
            exitButton = (Button) findViewById(R.id.exitLogin);
            exitButton.setOnClickListener(new SettingCheckUpdateListener(this));
        }

    }

    /**
     * Needs an Activity context. editor.clear wipes the whole "login" file, including the
     * SaveUser, AutoLogin and other flags Sys_Setting writes there. commit finishes before
     * LoginActivity starts, and finish removes this screen from the back stack.
     */
    final void logout() {
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            Intent intent = new Intent();
            intent.setClass(getContext(), LoginActivity.class);
            prefs = act.getSharedPreferences("login",
                    Activity.MODE_PRIVATE);
            Editor editor = prefs.edit(); // 清除已保存的登录信息
            editor.clear();
            editor.commit();
            act.startActivity(intent);
            act.finish();
        }
    }

    final void confirmExit() {
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            new AlertDialog.Builder(act).setTitle("确认退出吗？")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定", new UpdatePromptConfirmListener(this))
                .setNegativeButton("返回", new UpdatePromptCancelListener(this))
                .show();
        }
    }

    final String className = getClass().getName();
    /**
     * showUpdateDialog reads this, so it must be set before that call. Nothing in this class
     * assigns it.
     */
    VersionInfo updateInfo;
    /**
     * Set in check_ver before the check thread starts, so the task sees the installed version
     * name.
     */
    String latestVersion;

    /**
     * Flag 0 asks for basic package info, which includes versionName. The exception propagates to
     * check_ver.
     */
    private String getVersionName() throws PackageManager.NameNotFoundException {
        // 获取packagemanager的实例
        PackageManager packageManager = getContext().getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
        String version = packInfo.versionName;
        return version;
    }

    /**弹出程序更新确认对话框*/
    protected void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("版本升级");
        // $代表换行
        builder.setMessage(updateInfo.getUpdateInfo().replace("$", "\n"));
        builder.setPositiveButton("确定",new ApkDownloadListener(this));
        builder.setNegativeButton("取消", new ApkDownloadCancelListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /** 安装APK */
    protected void installApk(final File apkFile) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.fromFile(apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        getContext().startActivity(intent);
    }

    private List<MessageRecord> versionList = null;
    /** 版本检查处理结果 */
    Handler updateHandler = new VersionUpdateHandler(this);

    /**
     * Message codes for updateHandler. Within this class only MSG_CODE_3 is sent, to report that
     * no external storage is mounted.
     */
    final private int MSG_CODE_0 = 0;
    final private int MSG_CODE_1 = 1;
    final private int MSG_CODE_2 = 2;
    final private int MSG_CODE_3 = 3;
    final private int MSG_CODE_4 = 4;

    public void about(final View view) {
        Toast.makeText(getContext(),"关于",Toast.LENGTH_SHORT).show();
    }

    /** 弹出对话框下载 */
    protected void downloadUpdate() {
        // Built before the storage check but shown only on the mounted path. ApkDownloadThread
        // gets it so it can report progress.
        ProgressDialog pd = new ProgressDialog(getContext());
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        // 没有SDCard
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // Sent through updateHandler rather than shown here, so the handler decides how to
            // report missing storage.
            Message msg = new Message();
            msg.what = MSG_CODE_3;
            updateHandler.sendMessage(msg);

        } else {
            // 有SDCard
            pd.show();
            new ApkDownloadThread(this, pd).start();
        }
    }

    public void check_ver(final View view) {
        Toast.makeText(getContext(), "正在连接服务器查看版本信息...",
                Toast.LENGTH_SHORT).show();
        // If reading the version name throws, the stack trace is printed and no check thread
        // starts.
        try {
            latestVersion = getVersionName();
            VersionCheckTask task = new VersionCheckTask(this);
            // Each call starts a new plain thread, so repeated taps run separate checks.
            Thread checkThread = new Thread(task);
            checkThread.start();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public void sys_settings(final View view) {
        Intent intent = new Intent();
        intent.setClass(getContext(), Sys_Setting.class);
        getContext().startActivity(intent);
    }

    public void user_help(final View view) {
        Toast.makeText(getContext(),"帮助与反馈",Toast.LENGTH_SHORT).show();
    }

    public void user_info(final View view) {
        Intent intent = new Intent();
        intent.setClass(getContext(), User_Info.class);
        getContext().startActivity(intent);
    }

    public void user_info_edit(final View view) {
        Intent intent = new Intent();
        intent.setClass(getContext(), User_Info_Edit.class);
        getContext().startActivity(intent);
    }

}
