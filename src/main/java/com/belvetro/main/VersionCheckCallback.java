/*
 * Decides what the version-check prompt on MainActivity_V2 shows. It extracts a version number
 * from the server reply and compares it with owner.appVersion. The result is an optional update, a
 * forced upgrade, or a notice that the app is current.
 */
package com.belvetro.main;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class VersionCheckCallback implements ResultCallback {

    final MainActivity_V2 owner;

    VersionCheckCallback(MainActivity_V2 MainActivity_V2) {
        this.owner = MainActivity_V2;
    
    }

    @Override
    public void callBack(String result1) {
        if (!result1.equals("")) {

            try {
                // The version is the text after the last underscore, cut at the first match of the
                // regex .a. For example, a reply ending in _2.1.3.apk gives 2.1.3.
                String[] strings = result1.split("_");
                String str = strings[strings.length - 1];
                String[] ss = str.split(".a");
                String editstr = ss[0];
                String dangqianstr = owner.appVersion;
                if (compareVersion(editstr, dangqianstr) > 0) {

                    String sfqzsj = ResponseParser.getValue("sfqzsj", result1);

                    // An sfqzsj value of N gives an optional prompt. Any other value forces the
                    // upgrade, and declining it exits the app.
                    if (sfqzsj.equals("N")) {
                        owner.showbuttonAlert("检测到新的版本，是否立即更新？", new DownloadConfirmListener(this), new CancelAlertListener(this));
                    } else {
                        owner.showbuttonAlert("需要升级才能继续使用本客户端，是否立即升级？", new OpenUpdateUrlListener(this, result1), new ExitAppListener(this));
                    }
                } else {
                    owner.showAlertDialog("您现在使用的已是最新版本！");
                }
            } catch (Exception ex) {
                // Any parse failure, such as a non-numeric version part, lands here.
                Toast.makeText(owner.context, "请检查网络连接！", Toast.LENGTH_LONG).show();
            }

        } else {
            owner.showbuttonAlert("您现在使用的已是最新版本！", new DismissAlertListener(this), null);
        }

    }

    /**
     * Compares dotted versions part by part as numbers, padding the shorter one with zeros: 2.10
     * against 2.9 gives 1, and 1.0 against 1 gives 0.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            String sa = i < pa.length ? pa[i].trim() : "";
            String sb = i < pb.length ? pb[i].trim() : "";
            long va = sa.isEmpty() ? 0 : Long.parseLong(sa);
            long vb = sb.isEmpty() ? 0 : Long.parseLong(sb);
            if (va != vb) {
                return va > vb ? 1 : -1;
            }
        }
        return 0;
    }
}
