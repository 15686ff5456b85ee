/*
 * Handles the update-check response by extracting a version from the text, comparing it
 * numerically with the running app version and, when it is newer, showing one of two alerts. If
 * the response's sfqzsj value is "N", the alert offers download or cancel; otherwise it offers an
 * upgrade through the response's URL or exiting the app.
 */
package com.belvetro.main;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class UpdateCheckCallback implements ResultCallback {

    final MainActivity_V2 activity;

    UpdateCheckCallback(MainActivity_V2 mainactivity) {
        activity = mainactivity;
    }


    @Override
    public void callBack(final String s) {

        // An empty response shows nothing; any exception during parsing or comparison is caught
        // and also shows nothing.
        boolean flag = s.equals("");
        try {
            if (!flag) {
                String as[] = s.split("_");
                // The version is the text after the last underscore, cut before the first match of
                // the regex ".a" (any character followed by a); for "app_1.2.3.apk" this gives
                // "1.2.3".
                String curVersion = as[as.length - 1].split(".a")[0];
                float ver = Float.parseFloat(as[as.length - 1].split(".a")[0].replace(".", ""));
                float curver = Float.parseFloat(activity.appVersion.replace(".", ""));
                if (compareVersions(curVersion, activity.appVersion) > 0) {
                    flag = ResponseParser.getValue("sfqzsj", s).equals("N");
                    if (flag) {
                        activity.showbuttonAlert((new StringBuilder()).append("\u68C0\u6D4B\u5230\u65B0\u7684\u7248\u672C V")
                                .append(curVersion)
                                .append("\uFF0C\u662F\u5426\u7ACB\u5373\u66F4\u65B0\uFF1F")
                                .toString(),
                                new UpdateDownloadClickListener(this), new UpdateCancelClickListener(
                                        this));
                    } else {
                        activity
                                .showbuttonAlert(
                                        (new StringBuilder())
                                                .append("\u9700\u8981\u5347\u7EA7\u5230V")
                                                .append(curVersion)
                                                .append("\u7248\u672C\u624D\u80FD\u7EE7\u7EED\u4F7F\u7528\u672C\u5BA2\u6237\u7AEF\uFF0C\u662F\u5426\u7ACB\u5373\u5347\u7EA7\uFF1F")
                                                .toString(), new UpgradeClickListener(this, s),
                                        new UpgradeExitClickListener(
                                                this));
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Compares dot-separated numeric parts from left to right, treating missing or empty parts as
     * 0: "1.10" vs "1.9" gives 1, and "1.2" vs "1.2.0" gives 0. A non-numeric part throws
     * NumberFormatException.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            long x = i < pa.length && pa[i].length() > 0 ? Long.parseLong(pa[i].trim()) : 0;
            long y = i < pb.length && pb[i].length() > 0 ? Long.parseLong(pb[i].trim()) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }
}
