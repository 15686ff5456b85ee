/*
 * Processes the login server's reply for LoginActivity. It always cancels the progress dialog and
 * stores the raw reply on the activity. A null, "fail" or one-character reply shows a network
 * toast. Code "100" saves the credentials and account fields to preferences and AppConfig, builds
 * two reminder items, finishes with result 104 and starts BDSJXXService. "200" clears the
 * password, "300" and unknown codes show error toasts, and "400" uses the CHECKCODE field to pick
 * the binding layout, an alert or a toast.
 */
package com.belvetro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.SettingsFlags;
import com.belvetro.main.ItemInfo;

class LoginCallback implements ResultCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String res) {
        activity.cancleCommonDialog();
        activity.loginResponse = res;
        // An empty reply is not tested here, but it reaches the same network toast through the
        // length check below.
        if (res == null) {
            Toast.makeText(activity.context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        } else {
            if (res.length() > 1) {
                // Returning here skips all parsing, so a "fail" reply leaves the activity's whry
                // and resultText unchanged.
                if (res.equals("fail")) {
                    Toast.makeText(activity.context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // These fields are read before the code check so that every branch can use them,
                // including the "bg" alert in the 400 case, which shows resultText.
                activity.whry = ResponseParser.getField("WHRY", res);
                activity.resultText = ResponseParser.getField("BGREASON", res);
                if (ResponseParser.getCode(res).equals("100")) {
                    // The editor gathers every preference change of a successful login, and they
                    // are written together in the single commit further down, after the keep-login
                    // state is added.
                    SharedPreferences.Editor editor = activity.accountPrefs.edit();
                    editor.putString("name", activity.nameEdit.getText().toString());
                    editor.putString("password", activity.passwordEdit.getText().toString());
                    editor.putString("nsrsbh", ResponseParser.getValue("SWRY_DM", res));
                    editor.putString("djxh", ResponseParser.getValue("DJXH", res));
                    editor.putString("username", ResponseParser.getValue("SWRY_MC", res));
                    editor.putString("czry_dm", ResponseParser.getValue("CZRY_DM", res));
                    SettingsFlags.saveFlags(editor, res);
                    AppConfig.staffCode = ResponseParser.getValue("SWRY_DM", res);
                    AppConfig.operatorCode = ResponseParser.getValue("CZRY_DM", res);
                    AppConfig.djxh = ResponseParser.getValue("DJXH", res);
                    Toast.makeText(activity, "登录成功！", Toast.LENGTH_SHORT).show();
                    AppConfig.userName = ResponseParser.getValue("SWRY_MC", res);
                    AppConfig.isLoggedIn = true;
                    AppConfig.pendingCount = ResponseParser.getValue("SZRS_DBSX_COUNT", res);
                    AppConfig.noticeUnreadInfo = ResponseParser.getValue("NWTZNR", res);
                    AppConfig.swjgDm = ResponseParser.getValue("SWJG_DM", res);
                    // swjg_dm is put into the editor only after AppConfig.swjgDm is set, so the
                    // stored preference and the in-memory value hold the same string.
                    editor.putString("swjg_dm", AppConfig.swjgDm);
                    SettingsFlags.parseFlags(res);
                    // Clearing first keeps the reminder list at exactly the two items added below,
                    // GWTX then YJTX, even after repeated logins.
                    AppConfig.reminderItems.clear();
                    ItemInfo item = new ItemInfo();
                    item.setId("GWTX");
                    String gwtx = ResponseParser.getField("GWTXNEW", res);
                    // GWTXNEW is split at the dash into site and time; for example, "5-12" gives
                    // site "5" and time "12". A value without a dash becomes the site, and the
                    // time defaults to "0". Only the first two dash-separated parts are used.
                    item.setSite(gwtx.contains("-") ? gwtx.split("-")[0] : gwtx);
                    item.setTime(gwtx.contains("-") ? gwtx.split("-")[1] : "0");
                    AppConfig.reminderItems.add(item);

                    ItemInfo item2 = new ItemInfo();
                    item2.setId("YJTX");
                    gwtx = ResponseParser.getField("YJNEW", res);
                    item2.setSite(gwtx.contains("-") ? gwtx.split("-")[0] : gwtx);
                    item2.setTime(gwtx.contains("-") ? gwtx.split("-")[1] : "0");
                    AppConfig.reminderItems.add(item2);
                    // Both reminder-shown flags are set back to false for the new session.
                    AppConfig.docReminderShown = false;
                    AppConfig.mailReminderShown = false;

                    // The saved state is 1 when the keep-login switch is on and 0 otherwise;
                    // RememberPasswordToggleListener flips that switch.
                    if (activity.keepLogin) {
                        editor.putInt("state", 1);
                    } else {
                        editor.putInt("state", 0);
                    }
                    editor.commit();
                    // Result code 104 is set before finish so that the calling activity receives
                    // it; BDSJXXService is then started with this activity as its context.
                    activity.setResult(104);
                    activity.finish();
                    final Intent serviceIntent = new Intent(activity, BDSJXXService.class);
                    activity.startService(serviceIntent);
                } else if (ResponseParser.getCode(res).equals("200")) {
                    Toast.makeText(activity.context, "用户名或密码错误，请重新填写！", Toast.LENGTH_SHORT).show();
                    // Only the password field is cleared, so the typed user name stays in place
                    // for the retry.
                    activity.passwordEdit.setText("");
                } else if (ResponseParser.getCode(res).equals("300")) {
                    Toast.makeText(activity.context, "服务异常，请联系管理员！", Toast.LENGTH_SHORT).show();
                } else if (ResponseParser.getCode(res).equals("400")) {
                    // For code 400 the CHECKCODE field selects the outcome, and IMSIQZ matters
                    // only in the xyh case. The whole reply is stored in bindingChangeResponse at
                    // the end, whichever branch ran.
                    String code;
                    code = ResponseParser.getField("BGINFO", res);
                    String imsiFlag = ResponseParser.getField("IMSIQZ", res);
                    activity.checkCode = ResponseParser.getField("CHECKCODE", res);
                    Log.i("==checkCode==", " " + activity.checkCode);
                    if ("xyh".equals(activity.checkCode)) {
                        // When IMSIQZ is "true", the binding layout is shown only if the SIM
                        // subscriber ID can be read; otherwise a new LoginActivity is started and
                        // this one is finished.
                        if (imsiFlag.equals("true")) {
                            if (activity.telephonyManager.getSubscriberId() != null) {
                                activity.loginLayout.setVisibility(View.GONE);
                                activity.xhybdLayout.setVisibility(View.VISIBLE);
                            } else {
                                final Intent intent = new Intent(activity, LoginActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        } else {
                            // When IMSIQZ is not "true", the binding layout is always shown. If no
                            // subscriber ID is available, imsi is built from the user name and
                            // imei, such as "user1-123" for user1 and imei 123, and simType is set
                            // to "2".
                            if (activity.telephonyManager.getSubscriberId() != null) {
                                activity.loginLayout.setVisibility(View.GONE);
                                activity.xhybdLayout.setVisibility(View.VISIBLE);
                            } else {
                                activity.loginLayout.setVisibility(View.GONE);
                                activity.xhybdLayout.setVisibility(View.VISIBLE);
                                activity.imsi = activity.nameEdit.getText().toString() + "-" + activity.imei;
                                activity.simType = "2";
                            }
                        }
                    } else if ("bg".equals(activity.checkCode)) {
                        // The bg alert shows the BGREASON text read earlier into resultText, with
                        // a button that only closes the alert.
                        activity.showbuttonAlert2(activity.resultText, new ReasonAlertListener(this));
                    } else if ("yhjy".equals(activity.checkCode)) {
                        Toast.makeText(activity.context, "此设备无法登录该用户，如有疑问请与信息中心联系。", Toast.LENGTH_SHORT).show();
                    } else if ("yhsimerr".equals(activity.checkCode)) {
                        Toast.makeText(activity.context, "请插入sim卡！", Toast.LENGTH_SHORT).show();
                    } else if ("yherr".equals(activity.checkCode)) {
                        Toast.makeText(activity.context, "用户信息错误！", Toast.LENGTH_SHORT).show();
                    } else if (ResponseParser.getCode(res).equals("SOFTERR")) {
                        Toast.makeText(activity.context, "您安装的APP是非法软件！", Toast.LENGTH_SHORT).show();
                    } else if ("yhsh".equals(activity.checkCode)) {
                        // The yhsh code hands off to the activity's saveLoginState instead of
                        // showing a message.
                        activity.saveLoginState();
                    } else if ("yhclosed".equals(activity.checkCode)) {
                        Toast.makeText(activity.context, "该用户所有帐号均处于审核或者禁用状态！", Toast.LENGTH_SHORT).show();
                    } else if ("yhSjClosed".equals(activity.checkCode)) {
                        Toast.makeText(activity.context, "该手机卡的所有用户均处于审核或者禁用状态！", Toast.LENGTH_SHORT).show();
                    } else if ("yhSjhClosed".equals(activity.checkCode)) {
                        Toast.makeText(activity.context, "该手机设备的所有用户均处于审核或者禁用状态！", Toast.LENGTH_SHORT).show();
                    } else if ("bgsame".equals(activity.checkCode)) {
                        Toast.makeText(activity.context, "设备已提交变更信息！", Toast.LENGTH_SHORT).show();
                    }
                    activity.bindingChangeResponse = res;
                } else {
                    Toast.makeText(activity.context, "其它未知错误，请联系管理员！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
