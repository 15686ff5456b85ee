/*
 * Handles the startup check response for Splash. Null, one-character, "fail" and non-"100" results
 * offer a network retry. With code "100" and device checking on, sfqy and sfqz decide whether the
 * device must appear in the returned device list, and the matching entry's sbzt either saves the
 * account and starts BDSJXXService or exits. Every "100" path then goes on to open
 * MainActivity_V3, set result 104 and finish the splash.
 */
package com.belvetro;

import android.content.Intent;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.belvetro.main.MainActivity_V3;
import com.welrozo.R;

import java.util.List;

/**
 * 启动页校验回调：按设备状态决定进入主界面或退出。
 */
class SplashLoginCallback implements ResultCallback {
    final Splash splash;

    SplashLoginCallback(Splash owner) {
        this.splash = owner;
    }

    @Override
    public void callBack(String result) {
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    splash.showNetworkRetry();
                    return;
                }

                if (ResponseParser.getCode(result).equals("100")) {
                    // With deviceCheckEnabled off, a "100" response goes straight to the main
                    // screen without saving the account.
                    if (AppConfig.deviceCheckEnabled) {
                        String sfqy = ResponseParser.getValue("sfqy", result);
                        String sfqz = ResponseParser.getValue("sfqz", result);

                        // sfqy "Y" turns the check on; sfqz "Y" then requires a device match,
                        // while other sfqz values only save the account. A non-empty sfqy other
                        // than "Y" means a disabled device, and a null or empty sfqy skips the
                        // check.
                        if ("Y".equals(sfqy)) {
                            if ("Y".equals(sfqz)) {
                                String imei = splash.getImei();
                                String imsi = splash.getImsi();
                                boolean equipmentFlag = true;

                                // A missing IMEI falls back to AppConfig.defaultDeviceId.
                                if (imei == null) {
                                    imei = AppConfig.defaultDeviceId;
                                }

                                List<String> list = ResponseParser.getDevices(result);
                                // Builds the "imei:imsi" key compared with each listed device;
                                // without an IMSI the second half becomes defaultDeviceId + "-" +
                                // imei. E.g. IMEI "A" and IMSI "B" give "A:B"; with no IMSI the
                                // key is "A:" + defaultDeviceId + "-A".
                                String splJlzc = imei + ":";
                                splJlzc = (imsi == null || "".equals(imsi))
                                        ? splJlzc + AppConfig.defaultDeviceId + "-" + imei
                                        : splJlzc + imsi;

                                if (list != null && list.size() > 0) {
                                    // Only a match with sbzt "1" breaks out of the loop; other
                                    // matches let the scan continue.
                                    for (String string : list) {
                                        String imeiimsi = ResponseParser.getValue("imei", string)
                                                + ":" + ResponseParser.getValue("imsi", string);

                                        if (imeiimsi.equals(splJlzc)) {
                                            String zt = ResponseParser.getValue("sbzt", string);

                                            // Status 1 saves the account and starts the service, 2
                                            // reports a disabled device and exits, 3 only clears
                                            // the flag, and any other status reports an account
                                            // error and exits.
                                            if ("1".equals(zt)) {
                                                splash.saveAccount(result);
                                                Intent service = new Intent(splash, BDSJXXService.class);
                                                splash.startService(service);
                                                equipmentFlag = false;
                                                break;
                                            } else if ("2".equals(zt)) {
                                                Toast.makeText(splash.context, "设备被禁用！", Toast.LENGTH_SHORT).show();
                                                splash.exit();
                                                equipmentFlag = false;
                                            } else if ("3".equals(zt)) {
                                                equipmentFlag = false;
                                            } else {
                                                Toast.makeText(splash.context, "账号异常！", Toast.LENGTH_SHORT).show();
                                                splash.exit();
                                                equipmentFlag = false;
                                            }
                                        }
                                    }

                                    // equipmentFlag stays true only when no entry matched the key.
                                    if (equipmentFlag) {
                                        Toast.makeText(splash.context, "设备异常！", Toast.LENGTH_SHORT).show();
                                        splash.exit();
                                    }
                                } else {
                                    // A null or empty device list counts as an account error.
                                    Toast.makeText(splash.context, "账号异常！", Toast.LENGTH_SHORT).show();
                                    splash.exit();
                                }
                            } else {
                                splash.saveAccount(result);
                            }
                        } else if (sfqy != null && !"".equals(sfqy)) {
                            Toast.makeText(splash.context, "设备被禁用！", Toast.LENGTH_SHORT).show();
                            splash.exit();
                        }
                    }

                    Intent intent = new Intent(splash, MainActivity_V3.class);
                    splash.startActivity(intent);
                    splash.overridePendingTransition(R.anim.animal_in, R.anim.animal_out);
                    // A caller that started the splash for a result receives code 104.
                    splash.setResult(104);
                    splash.finish();
                } else {
                    splash.showNetworkRetry();
                }
            } else {
                splash.showNetworkRetry();
            }
        } else {
            splash.showNetworkRetry();
        }
    }
}
