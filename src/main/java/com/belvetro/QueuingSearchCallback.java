/*
 * Handles the reply to the service hall queue lookup. After it closes a flagged progress dialog
 * and filters out empty, one-character and failed replies, a "100" reply with no rows shows a
 * no-records alert. Otherwise each row becomes a GroupItem built from DT_JC and DT_DM, duplicates
 * are removed by DtpdqkcxMain.dedupeRecords, and the remaining items are appended to main.records.
 * For each record, the rows with the same DT_DM are then gathered into main.childItems.
 */
package com.belvetro;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class QueuingSearchCallback implements ResultCallback {

    final DtpdqkcxMain main;

    public QueuingSearchCallback(DtpdqkcxMain main) {
        this.main = main;
    }

    @Override
    public void callBack(String res) {

        try {
            // The flag is cleared before cancelling, so only the first reply that finds it set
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
                        Log.i("服务大厅列表", res);
                        List<String> rows = new ArrayList<String>();
                        rows.addAll(ResponseParser.getRows(res));
                        if (rows.size() == 0) {
                            main.showbuttonAlert("没有查询到相关记录！请单击确定返回。", new DismissAlertListener(this), null);
                            main.adapter.notifyDataSetChanged();
                        } else {
                            // selectedIndex is filled from totlecount only while it is still 0; a
                            // missing or non-numeric count is ignored and leaves it at 0.
                            if (main.selectedIndex == 0) {
                                try {
                                    main.selectedIndex = Integer.parseInt(ResponseParser.getValue("totlecount", res));
                                } catch (Exception ee) {
                                }
                            }

                            List<GroupItem> records = new ArrayList<GroupItem>();
                            for (int i = 0; i < rows.size(); i++) {
                                GroupItem item = new GroupItem(main);
                                String wsdlname = ResponseParser.getValue("DT_JC", rows.get(i));
                                String wsdlcode = ResponseParser.getValue("DT_DM", rows.get(i));
                                item.setName(wsdlname);
                                item.setCode(wsdlcode);
                                records.add(item);
                            }
                            // Only the group list is deduplicated; rows keeps every row, so each
                            // hall can still collect all of its rows below.
                            List<GroupItem> noDupRecords = DtpdqkcxMain.dedupeRecords(records);
                            main.records.addAll(noDupRecords);

                            // group the rows under each hall by its code
                            for (int i = 0; i < main.records.size(); i++) {
                                // Each record gets one child list. For example, with rows A(code
                                // 1), B(code 2) and C(code 1), the record with code 1 gets A and C
                                // as its children.
                                List<ValueHolder> temp = new ArrayList<ValueHolder>();

                                for (int j = 0; j < rows.size(); j++) {
                                    String dmtemp = ResponseParser.getValue("DT_DM", rows.get(j));
                                    if (main.records.get(i).getCode().equals(dmtemp)) {
                                        ValueHolder record = new ValueHolder(main);
                                        record.setValue(rows.get(j));
                                        temp.add(record);
                                    }
                                }
                                main.childItems.add(temp);
                            }
                            main.adapter.notifyDataSetChanged();
                        }

                        main.adapter.notifyDataSetChanged();
                    }
                }
                else {
                    Toast.makeText(main.context, main.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception e) {
            // Any exception, including one part-way through filling records and childItems, ends
            // here; lists that were already changed stay changed.
            Log.e("服务大厅列表", "callBack failed", e);
            Toast.makeText(main.context, main.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
