/*
 * Processes the server's reply to a password login made on LoginActivityBackUp. It closes the
 * progress dialog and stores the raw reply, then sends null, one-character and fail replies to a
 * network toast. The result code picks the path. Code 100 saves the account to preferences and
 * AppConfig, builds two reminder items, finishes the activity and starts BDSJXXService. Code 200
 * clears the password and 300 reports a server fault. Code 400 switches on the CHECKCODE field to
 * open a binding change screen, swap layouts, raise a confirmation alert or show a toast.
 */
package com.belvetro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.SettingsFlags;
import com.belvetro.activitybd.bgsjActitvity;
import com.belvetro.activitybd.bgsjhActitvity;
import com.belvetro.activitybd.bgsjxxActitvity;
import com.belvetro.main.ItemInfo;
import com.belvetro.main.MainActivity_V3;

import java.io.Serializable;
import java.util.List;

class LoginResponseCallback implements ResultCallback {
	/**
	 * Login screen shared with the alert listeners created below; BgsjExistConfirmListener and
	 * ExistCancelClickListener reach it through this field.
	 */
	final LoginActivityBackUp activity;
	 LoginResponseCallback(LoginActivityBackUp la)
	    {
	    	activity=la;
	    }

    @Override
    public void callBack(String result) {
    	// Closing the dialog is the first step, so it is dismissed on every path, including the
    	// early return for fail.
    	activity.cancleCommonDialog();
    	// The reply is stored before any check, so a null or failed reply also replaces the
    	// previous one.
    	activity.loginResponse = result;
        if (result != null) {
            // A reply of zero or one character is handled like a network failure by the matching
            // else branch.
            if (result.length() >1) {

                if(result.equals("fail")){

                    // The literal reply fail returns right after the toast, before whry or any
                    // other field is parsed.
                    Toast.makeText(activity.context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // whry is read before the result code is checked, so it is set for every code and
                // is later forwarded in the binding change bundles.
                activity.whry =  ResponseParser.getField("WHRY",result);

                String resultCode = ResponseParser.getResultCode(result);
                // Code 100 means a successful login. The editor gathers all account values and is
                // committed once, near the end, after the reminder items are built.
                if (resultCode.equals("100")) {//登陆成功
                	// 存储用户信息
                    SharedPreferences.Editor editor = activity.accountPrefs.edit();

                    // 用户名
                    editor.putString("name", activity.nameEdit.getText().toString());
                    editor.putString("password", activity.passwordEdit.getText().toString());
                    editor.putString("nsrsbh",
                            ResponseParser.getValue("SWRY_DM", result));
                    editor.putString("djxh",
                            ResponseParser.getValue("DJXH", result));
                    editor.putString("username",
                            ResponseParser.getValue("SWRY_MC", result));
                    editor.putString("czry_dm",
                            ResponseParser.getValue("CZRY_DM", result));
                    
                    // SettingsFlags gets the same editor, so anything it puts there is saved by
                    // the single commit below.
                    SettingsFlags.saveFlags(editor, result);
                    
                    // AppConfig keeps the same codes in memory: staffCode mirrors the nsrsbh
                    // preference, operatorCode mirrors czry_dm, and djxh mirrors djxh.
                    AppConfig.staffCode = ResponseParser.getValue("SWRY_DM",
                            result);
                    AppConfig.operatorCode = ResponseParser.getValue("CZRY_DM",
                            result);
                    AppConfig.djxh = ResponseParser.getValue("DJXH",
                            result);
                    Toast.makeText(activity, "登录成功！", Toast.LENGTH_SHORT)
                            .show();
                    AppConfig.userName = ResponseParser.getValue("SWRY_MC",
                            result);
                    // Once this flag is set, LoginClickListener2 ignores further login clicks.
                    AppConfig.isLoggedIn = true;

                    SettingsFlags.parseFlags(result);
                    // Clearing first keeps the list at exactly the two items added below, even
                    // after a repeated login.
                    AppConfig.reminderItems.clear();

                    ItemInfo gwTx=new ItemInfo();
                    gwTx.setId("GWTX");
                    String gwTx_=ResponseParser.getField("GWTXNEW", result);
                    // GWTXNEW is split on hyphens. A value of 3-15 gives site 3 and time 15, and a
                    // value with no hyphen becomes the site with time 0. With more hyphens, as in
                    // 3-15-9, only the first two pieces are used.
                    gwTx.setSite((gwTx_.contains("-")) ? gwTx_.split("-")[0] : gwTx_);//使用-分隔
                    gwTx.setTime((gwTx_.contains("-"))?gwTx_.split("-")[1] : "0");
                    AppConfig.reminderItems.add(gwTx);
                    ItemInfo yjTx=new ItemInfo();
                    yjTx.setId("YJTX");
                    String yjTx_=ResponseParser.getField("YJNEW", result);
                    // YJNEW follows the same site and time split as GWTXNEW above.
                    yjTx.setSite((yjTx_.contains("-")) ? yjTx_.split("-")[0] : yjTx_);
                    yjTx.setTime((yjTx_.contains("-"))?yjTx_.split("-")[1] : "0");
                    AppConfig.reminderItems.add(yjTx);

                    // 保存登录标记
                    if (activity.keepLogin) {
                        // keepLogin is the flag toggled by SwitchToggleListener; state 1 stores it
                        // as on and 0 as off.
                        editor.putInt("state", 1);
                    } else {
                        editor.putInt("state", 0);
                    }

                    // commit writes synchronously, so the preferences are stored before the
                    // activity finishes and the service starts.
                    editor.commit();

                    // jump back to calling activity

                    activity.setResult(104);
                    // setResult(104) runs just before finish so the calling activity receives code
                    // 104.
                    activity.finish();
                    // BDSJXXService is started only on this successful-login path.
                    Intent i = new Intent(activity,com.belvetro.BDSJXXService.class);
                    activity.startService(i);
                } else if (resultCode.equals("200")) {// 登陆失败
                    Toast.makeText(activity.context, "用户名或密码错误，请重新填写！",
                            Toast.LENGTH_SHORT).show();
                    // Only the password is cleared, so the typed name stays for the next attempt.
                    activity.passwordEdit.setText("");
                   
                } else if (resultCode.equals("300")) {// 服务器内部异常
                    Toast.makeText(activity.context, "服务异常，请联系管理员！",
                            Toast.LENGTH_SHORT).show();
                } else if (resultCode.equals("400")) {// 绑定变更
                    // Code 400 covers binding changes and account states. bgInfo is the text shown
                    // in the existing-change alerts.
                    String bgInfo = ResponseParser.getField("BGINFO", result);

                    // imsiFlag is true whenever IMSIQZ is present, even when its value is false.
                    // The branches below compare the value itself.
                    activity.imsiFlag = ResponseParser.getField("IMSIQZ", result)!=null?true
                            :false;
                    // checkCode is kept on the activity and picks one branch below. A value
                    // matching no branch shows nothing but still stores the reply.
                    activity.checkCode = ResponseParser.getField("CHECKCODE",result);
                    Log.i("==checkCode==你好==", " " + activity.checkCode);
                    // For bgsj, an existing change first asks for confirmation. Its confirm
                    // listener then opens bgsjActitvity with the same extras as the direct path in
                    // the else branch.
                    if("bgsj".equals(activity.checkCode)){//手机
                        if(ResponseParser.getField("ISEXISTBG",result).equals("true")){
                            activity.showbuttonAlert(bgInfo, new BgsjExistConfirmListener(this, result), new ExistCancelClickListener(this));
                        }else {
                            Intent intent =new Intent(activity,bgsjActitvity.class);
                            Bundle bundle =new Bundle();

                            List<String> deviceList =ResponseParser.parseDeviceList(result);
                            bundle.putString("czry_dm",activity.nameEdit.getText().toString());
                                bundle.putString("imsi", activity.imsi);


                            bundle.putString("imei", activity.imei);
                            bundle.putString("whry",activity.whry);
                            bundle.putSerializable("deviceList", (Serializable) deviceList);

                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            activity.finish();
                        }

                    }else if("bgsjh".equals(activity.checkCode)){//手机号

                        // For bgsjh, an existing change raises an alert with BgsjhStartClick and
                        // BgsjhCancelClick. Otherwise the target depends on IMSIQZ and on whether
                        // the telephony manager reports a subscriber id.
                        if(ResponseParser.getField("ISEXISTBG",result).equals("true")){
                            activity.showbuttonAlert(bgInfo, new BgsjhStartClick(this, result), new BgsjhCancelClick(this));
                        }else {
                            // With IMSIQZ true, a SIM is required. Without a subscriber id the
                            // user gets a toast and goes to MainActivity_V3 instead of the change
                            // screen.
                            if(ResponseParser.getField("IMSIQZ",result).equals("true")){
                                if (activity.telephonyManager.getSubscriberId()!=null){//有SIM卡
                                    Intent intent =new Intent(activity,bgsjhActitvity.class);
                                    Bundle bundle =new Bundle();
                                    List<String> deviceList =ResponseParser.parseDeviceList(result);
                                    bundle.putString("czry_dm", activity.nameEdit.getText().toString().trim());
                                    bundle.putString("imsi", activity.imsi);
                                    bundle.putString("imei", activity.imei);
                                    bundle.putString("whry", activity.whry);
                                    bundle.putSerializable("deviceList", (Serializable) deviceList);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                   activity. finish();
                                }else{//无SIM卡
                                    Toast.makeText(activity,"无sim卡",Toast.LENGTH_SHORT).show();
                                    Intent intent =new Intent( activity,MainActivity_V3.class);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            }else{
                                // With IMSIQZ not true, bgsjhActitvity opens whether or not a SIM
                                // is present.
                                if (activity.telephonyManager.getSubscriberId()!=null){//有SIM卡
                                    Intent intent =new Intent(activity,bgsjhActitvity.class);
                                    Bundle bundle =new Bundle();
                                    List<String> deviceList =ResponseParser.parseDeviceList(result);
                                    bundle.putString("czry_dm", activity.nameEdit.getText().toString().trim());
                                    bundle.putString("imsi", activity.imsi);
                                    bundle.putString("imei", activity.imei);
                                    bundle.putString("whry", activity.whry);
                                    bundle.putSerializable("deviceList", (Serializable) deviceList);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }else{//无SIM卡

                                    Intent intent =new Intent( activity,bgsjhActitvity.class);
                                    Bundle bundle =new Bundle();
                                    List<String> deviceList =ResponseParser.parseDeviceList(result);
                                    bundle.putString("czry_dm", activity.nameEdit.getText().toString().trim());
                                    // Without a SIM the imsi extra becomes the name plus the
                                    // device id, so user1 and 860000 give user1-860000, and no
                                    // imei extra is put.
                                    bundle.putString("imsi", activity.nameEdit.getText().toString()+"-"+activity.telephonyManager.getDeviceId());
                                    bundle.putString("whry", activity.whry);
                                    bundle.putSerializable("deviceList", (Serializable) deviceList);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            }

                        }

                    }else if("bgsjxx".equals(activity.checkCode)){
                        // bgsjxx follows the bgsjh pattern but targets bgsjxxActitvity. It adds an
                        // sblx extra of 1 when a subscriber id exists and 2 for the no-SIM
                        // composite imsi.
                        if(ResponseParser.getField("ISEXISTBG",result).equals("true")){
                            activity.showbuttonAlert(bgInfo, new BgsjxxStartClick(this, result), new BgsjxxCancelClick(this));
                        }else {
                            if(ResponseParser.getField("IMSIQZ",result).equals("true")){
                                if (activity.telephonyManager.getSubscriberId()!=null){//有SIM卡
                                    Intent intent =new Intent(activity,bgsjxxActitvity.class);
                                    Bundle bundle =new Bundle();
                                    List<String> deviceList =ResponseParser.parseDeviceList(result);
                                    bundle.putString("czry_dm", activity.nameEdit.getText().toString().trim());
                                    bundle.putString("imsi", activity.imsi);
                                    bundle.putString("sblx", "1");
                                    bundle.putString("whry", activity.whry);
                                    // This branch takes imei from getDeviceId, while the branches
                                    // below use activity.imei.
                                    bundle.putString("imei", activity.telephonyManager.getDeviceId());
                                    bundle.putSerializable("deviceList", (Serializable) deviceList);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }else{//无SIM卡
                                    Toast.makeText(activity,"无sim卡",Toast.LENGTH_SHORT).show();
                                    Intent intent =new Intent( activity,MainActivity_V3.class);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            }else{
                                if (activity.telephonyManager.getSubscriberId()!=null){//有SIM卡
                                    Intent intent =new Intent(activity,bgsjxxActitvity.class);
                                    Bundle bundle =new Bundle();
                                    List<String> deviceList =ResponseParser.parseDeviceList(result);
                                    bundle.putString("czry_dm", activity.nameEdit.getText().toString().trim());
                                    bundle.putString("imsi", activity.imsi);
                                    bundle.putString("imei", activity.imei);
                                    bundle.putString("sblx", "1");
                                    bundle.putString("whry", activity.whry);
                                    bundle.putSerializable("deviceList", (Serializable) deviceList);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }else{//无SIM卡
                                    Intent intent =new Intent( activity,bgsjxxActitvity.class);
                                    Bundle bundle =new Bundle();
                                    List<String> deviceList =ResponseParser.parseDeviceList(result);
                                    bundle.putString("czry_dm", activity.nameEdit.getText().toString().trim());
                                    // Here the composite uses activity.imei, so user1 and 123 give
                                    // user1-123, and imei is sent as well.
                                    bundle.putString("imsi", activity.nameEdit.getText().toString()
                                            +"-"+activity.imei);
                                    bundle.putString("imei", activity.imei);
                                    bundle.putString("whry", activity.whry);
                                    bundle.putString("sblx", "2");
                                    bundle.putSerializable("deviceList", (Serializable) deviceList);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            }

                        }
                    }else if("xyh".equals(activity.checkCode)){
                        // For xyh, the login layout is swapped for xhybdLayout within this same
                        // activity instead of opening another screen.
                        if(ResponseParser.getField("IMSIQZ", result).equals("true")){
                            if (activity.telephonyManager.getSubscriberId()!=null){//有SIM卡
                               activity. loginLayout.setVisibility(View.GONE);
                                activity. xhybdLayout.setVisibility(View.VISIBLE);
                            }else{//无SIM卡

                                // IMSIQZ true without a SIM starts LoginActivityBackUp again and
                                // finishes the current instance.
                                Intent intent =new Intent( activity, LoginActivityBackUp.class);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }else{
                            if (activity.telephonyManager.getSubscriberId()!=null){//有SIM卡
                                activity.loginLayout.setVisibility(View.GONE);
                                activity.xhybdLayout.setVisibility(View.VISIBLE);
                            }else{//无SIM卡
                                activity.loginLayout.setVisibility(View.GONE);
                                activity.xhybdLayout.setVisibility(View.VISIBLE);
                                // Without a SIM and without IMSIQZ, imsi is replaced by name-imei
                                // and simType is set to 2. SubmitClickListener later sends this
                                // imsi.
                                activity.imsi=activity.nameEdit.getText().toString()+"-"+activity.imei;
                                activity.simType="2";
                            }
                        }

                    }else if("yhjy".equals(activity.checkCode)){//用户加锁
                        // The remaining codes only report account or device states by toast,
                        // except yhsh, which calls saveLoginState.
                        Toast.makeText(activity. context, "用户被禁用！", Toast.LENGTH_SHORT).show();
                    }else if("yherr".equals(activity.checkCode)){
                        Toast.makeText(activity. context, "用户信息错误！", Toast.LENGTH_SHORT).show();
                    }else if (ResponseParser.getResultCode(result).equals("SOFTERR")) {//非法软件
                        Toast.makeText(activity. context, "您安装的APP是非法软件！", Toast.LENGTH_SHORT).show();
                  }else if("yhsh".equals(activity.checkCode)){
                    	// 保存登录标记
                        activity.saveLoginState();
                    }else if("yhclosed".equals(activity.checkCode)){//用户所有账号均处于审核或者禁用状态
                        Toast.makeText(activity. context, "该用户所有帐号均处于审核或者禁用状态！", Toast.LENGTH_SHORT).show();
                    }else if("yhSjClosed".equals(activity.checkCode)){//该手机卡的所有用户均处于审核或者禁用状态
                        Toast.makeText(activity. context, "该手机卡的所有用户均处于审核或者禁用状态！", Toast.LENGTH_SHORT).show();
                    }else if("yhSjhClosed".equals(activity.checkCode)){//该手机设备的所有用户均处于审核或者禁用状态
                        Toast.makeText(activity. context, "该手机设备的所有用户均处于审核或者禁用状态！", Toast.LENGTH_SHORT).show();
                    }else if("bgsame".equals(activity.checkCode)){//绑定变更已申报
                        Toast.makeText(activity. context, "设备已提交变更信息！", Toast.LENGTH_SHORT).show();
                    }

                    // The full reply is stored after every 400 branch, including those that finish
                    // the activity or only show a toast.
                    activity.bindingChangeResponse = result;
                } else {
                    // Any result code other than 100, 200, 300 or 400 ends here.
                    Toast.makeText(activity.context, "其它未知错误，请联系管理员！",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null reply gets the same network toast as a failed or too-short one.
            Toast.makeText(activity.context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
    }
}
