/*
 * Handles the reply to a city-bureau lookup. It first closes the progress dialog if one is flagged
 * as shown, and treats null, empty or one-character replies as a network failure. On code "100" it
 * rebuilds main.sjList as a "请选择市局" placeholder followed by one entry per returned row, then tells
 * main.sjAdapter to redraw. Any exception is logged, the adapter is refreshed if present, and the
 * failure toast is shown.
 */
package com.belvetro;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.NamedValue;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class BureauQueryCallback implements ResultCallback {

    final DtpdqkcxMain main;

    public BureauQueryCallback(DtpdqkcxMain main) {
        this.main = main;
    }

    @Override
    public void callBack(String res) {

        try {
            // The flag is reset before cancelling, so only the first reply that finds it set
            // closes the dialog.
            if (main.dialogShown) {
                main.dialogShown = false;
                main.cancleCommonDialog();
            }

            if (res == null || res.equals("")) {
                Toast.makeText(main.context, main.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            } else {
                if (res.length() > 1) {
                    if (res.equals("fail")) {
                        Toast.makeText(main.context, main.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                    }
                    if (ResponseParser.getCode(res).equals("100")) {
                        Log.i("查询市局", res);
                        // The list is cleared before refilling, so repeated lookups replace the
                        // entries rather than append to them; index 0 is always the placeholder
                        // named "-1".
                        main.sjList.clear();
                        NamedValue item = new NamedValue();
                        item.setName("-1");
                        item.setValue("请选择市局");

                        main.sjList.add(item);

                        List<String> list = new ArrayList<String>();
                        list.addAll(ResponseParser.getRows(res));
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                NamedValue item2 = new NamedValue();
                                // Each entry takes the row's SWJG_DM as its name and SWJG_MC as
                                // its shown value; a reply with no rows leaves only the
                                // placeholder.
                                item2.setName(ResponseParser.getField("SWJG_DM", list.get(i)));
                                item2.setValue(ResponseParser.getField("SWJG_MC", list.get(i)));
                                main.sjList.add(item2);
                            }
                        }

                        main.sjAdapter.notifyDataSetChanged();
                    }
                }
                else {
                    Toast.makeText(main.context, main.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception e) {
            Log.e("查询市局", "callBack failed", e);
            // The adapter may be null at this point, so it is refreshed only when present.
            if (main.sjAdapter != null) {
                main.sjAdapter.notifyDataSetChanged();
            }
            Toast.makeText(main.context, main.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
    }

}
