/*
 * Checks a server reply that lists the devices allowed for the account against this device's IMEI
 * and IMSI. A null or one-character reply, "fail", or a status other than "100" opens the
 * service's retry dialog. With status "100" and a logged-in user, the sfqy and sfqz flags decide
 * the outcome. If both are "Y", this device's key must match a listed entry, and that entry's sbzt
 * picks save or logout. If only sfqy is "Y", the account info is saved.
 */
package com.belvetro;

import java.util.List;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class BdsjxxCheckCallback implements ResultCallback {
    private final BDSJXXService service;

    BdsjxxCheckCallback(BDSJXXService service) {
        this.service = service;
    }

    @Override
    public void callBack(String result) {
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    this.service.showRetryDialog();
                    return;
                }
                if (ResponseParser.getStatusCode(result).equals("100")) {
                    // When no user is logged in, a successful reply is ignored.
                    if (AppConfig.isLoggedIn) {
                        String sfqy = ResponseParser.getFieldValue("sfqy", result);
                        String sfqz = ResponseParser.getFieldValue("sfqz", result);
                        if ("Y".equals(sfqy)) {
                            if ("Y".equals(sfqz)) {
                                String mIMEI = service.getImei();
                                String mIMSI = service.getSubscriberId();
                                // A missing IMEI is replaced by the operator code, which then also
                                // starts the key.
                                if (mIMEI == null) {
                                    mIMEI = AppConfig.operatorCode;
                                }
                                List<String> datas = ResponseParser.parseStringList(result);
                                // Device key "imei:imsi"; without an IMSI the operator code stands in
                                String currentMIN = mIMEI + ":";
                                // Example: IMEI A with no IMSI gives the key "A:" + operatorCode +
                                // "-A"; with IMSI B it gives "A:B".
                                if (mIMSI == null || "".equals(mIMSI)) {
                                    currentMIN += (AppConfig.operatorCode + "-" + mIMEI);
                                } else {
                                    currentMIN += mIMSI;
                                }
                                boolean matched = false;
                                if (datas != null && datas.size() > 0) {
                                    for (String info : datas) {
                                        // Each entry's key is built the same way from its imei and
                                        // imsi fields, so only an exact string match counts.
                                        String min = ResponseParser.getFieldValue("imei", info) + ":" + ResponseParser.getFieldValue("imsi", info);
                                        if (min.equals(currentMIN)) {
                                            matched = true;
                                            String sbzt = ResponseParser.getFieldValue("sbzt", info);
                                            // Status 1 saves the account and leaves the loop.
                                            // Status 2 and unknown values show a toast and log out
                                            // without leaving the loop.
                                            if ("1".equals(sbzt)) {
                                                service.saveAccountInfo(result);
                                                break;
                                            } else if ("2".equals(sbzt)) {
                                                this.service.showToast("设备被禁用！");
                                                service.logout();
                                            } else if ("3".equals(sbzt)) {
                                                // status 3: no action
                                            } else {
                                                this.service.showToast("账号异常！");
                                                service.logout();
                                            }
                                        }
                                    }
                                    // If no entry carries this device's key, the device is treated
                                    // as unknown and the user is logged out.
                                    if (!matched) {
                                        this.service.showToast("设备异常！");
                                        service.logout();
                                    }
                                } else {
                                    // An empty or missing list is treated as an account problem
                                    // and logs out.
                                    this.service.showToast("账号异常！");
                                    service.logout();
                                }
                            } else {
                                // An sfqz other than "Y" skips the device check and saves the
                                // account info directly.
                                service.saveAccountInfo(result);
                            }
                        } else if (sfqy != null && !"".equals(sfqy)) {
                            // A null or empty sfqy does nothing; any other value except "Y" shows
                            // a toast and logs out.
                            this.service.showToast("设备被禁用！");
                            service.logout();
                        }
                    }
                } else {
                    this.service.showRetryDialog();
                }
            } else {
                this.service.showRetryDialog();
            }
        } else {
            this.service.showRetryDialog();
        }
    }
}
