/*
 * Handles the login reply for the SZRS module started from MainActivity_V3. It first closes the
 * progress dialog and rejects null or one-character replies. It then parses the reply with
 * ResponseParser, acts only on result code 100, and uses the opres field to choose between opening
 * SzrsActivity1 and showing the server's reason. The permission flags and the count kept on the
 * activity are copied into the intent, so they must be filled in before this callback runs.
 */
package com.belvetro.main;

import android.content.Intent;
import android.widget.Toast;

import com.belvetro.leave.SzrsActivity1;
import com.welrozo.R;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class SzrsLoginCallback2 implements ResultCallback {

    final MainActivity_V3 outer;

    public SzrsLoginCallback2(MainActivity_V3 activity) {
        outer = activity;
    }

    @Override
    public void callBack(String resultStr) {
        outer.cancleCommonDialog();

        if (resultStr == null || resultStr.length() <= 1) {
            Toast.makeText(outer, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        } else {
            // A "fail" reply shows the toast but falls through to result-code parsing instead of
            // returning.
            if (resultStr.equals("fail")) {
                Toast.makeText(outer, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }

            String code = ResponseParser.getResultCode(resultStr);

            // A code other than 100, or an opres value other than TRUE or FALSE, leaves
            // outer.dialog open and shows nothing.
            if (code.equals("100")) {
                String YHDMValue = ResponseParser.getValue("YHDM", resultStr);
                String NAMEValue = ResponseParser.getValue("NAME", resultStr);
                if (ResponseParser.getValue("opres", resultStr).equals("TRUE")) {
                    // On success, the server's reason text is shown as a toast before the screen
                    // changes.
                    Toast.makeText(outer, ResponseParser.getValue("reason", resultStr), Toast.LENGTH_SHORT).show();

                    outer.dialog.dismiss();
                    Intent intent = new Intent();
                    // YHDM and NAME from the reply become the YHDM and mc extras. Each sfxsszrs_
                    // key carries one activity field unchanged, so SzrsActivity1 must read these
                    // exact key names.
                    intent.putExtra("YHDM", YHDMValue);
                    intent.putExtra("mc", NAMEValue);
                    intent.putExtra("sfxsszrs_gzjs", outer.gzjsFlag);
                    intent.putExtra("sfxsszrs_ldpj", outer.ldpjFlag);
                    intent.putExtra("sfxsszrs_dbsx", outer.dbsxFlag);
                    intent.putExtra("sfxsszrs_qxjgl", outer.qxjglFlag);
                    intent.putExtra("sfxsszrs_qxjsh", outer.qxjshFlag);
                    intent.putExtra("sfxsszrs_gzlcx", outer.gzlcxFlag);
                    intent.putExtra("sfxsszrs_gzzp", outer.gzzpFlag);
                    intent.putExtra("sfxsszrs_gzrw", outer.gzrwFlag);
                    intent.putExtra("sfxsszrs_kqsb", outer.kqsbFlag);
                    intent.putExtra("sfxsszrs_kqsbsh", outer.kqsbshFlag);

                    intent.putExtra("sfxsszrs_gzrwsh", outer.gzrwshFlag);
                    intent.putExtra("sfxsszrs_gzrwts", outer.gzrwtsFlag);
                    intent.putExtra("sfxsszrs_qdqkcx", outer.qdqkcxFlag);

                    intent.putExtra("SZRS_DBSX_COUNT", outer.dbsxCount);

                    intent.putExtra("sfxsszrs_zhquery", outer.zhqueryFlag);
                    intent.putExtra("sfxsszrs_qdqtquey", outer.qdqtqueyFlag);
                    intent.putExtra("sfxsszrs_grczzhquery", outer.grczzhqueryFlag);
                    intent.putExtra("sfxsszrs_kqssjk", outer.kqssjkFlag);
                    intent.putExtra("sfxsszrs_kqjk", outer.kqjkFlag);
                    intent.putExtra("sfxsszrs_qdtj_y", outer.qdtjYFlag);
                    intent.putExtra("sfxsszrs_qdtj_r", outer.qdtjRFlag);
                    intent.putExtra("sfxsszrs_gztj_y", outer.gztjYFlag);
                    intent.putExtra("sfxsszrs_gztj_r", outer.gztjRFlag);

                    intent.setClass(outer, SzrsActivity1.class);
                    outer.startActivity(intent);
                    outer.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                } else if (ResponseParser.getValue("opres", resultStr).equals("FALSE")) {
                    outer.dialog.dismiss();
                    Toast.makeText(outer, ResponseParser.getValue("reason", resultStr), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
