/*
 * Opens a detail screen for a tapped list row whose ZT status is 1 or 2, passing the row's fields
 * and the operator code as string extras; rows with any other status ignore the tap.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.AppConfig;

class TaskItemClickListener implements AdapterView.OnItemClickListener {
    final GzrwSelectActivity_TS selectActivity;
    TaskItemClickListener(GzrwSelectActivity_TS selectActivity) {
        this.selectActivity = selectActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The intent is built even when the status check fails; it is simply never started then.
        Intent intent = new Intent();
        if (selectActivity.dataList.get(position).get("ZT").equals("1")
                || selectActivity.dataList.get(position).get("ZT").equals("2")) {
            Bundle bundle = new Bundle();
            // An empty Bundle is attached first, and the putExtra calls after it add the actual
            // values to the intent's extras.
            intent.putExtras(bundle);
            // czrydm carries AppConfig.operatorCode, a static value that is the same for every
            // row.
            intent.putExtra("czrydm", AppConfig.operatorCode);
            // Every key read below must be present in the row map, since get(...).toString() on a
            // missing key throws a NullPointerException.
            intent.putExtra("ID", selectActivity.dataList.get(position).get("ID")
                    .toString());
            intent.putExtra("YHDM", selectActivity.dataList.get(position)
                    .get("YHDM").toString());
            intent.putExtra("FSRYDM", selectActivity.dataList.get(position)
                    .get("FSRYDM").toString());
            intent.putExtra("BMDM", selectActivity.dataList.get(position).get("BMDM")
                    .toString());
            intent.putExtra("YHMC", selectActivity.dataList.get(position).get("YHMC")
                    .toString());
            intent.putExtra("ND", selectActivity.dataList.get(position).get("ND")
                    .toString());
            intent.putExtra("YF", selectActivity.dataList.get(position).get("YF")
                    .toString());
            intent.putExtra("JD", selectActivity.dataList.get(position).get("JD")
                    .toString());
            intent.putExtra("LRSJ", selectActivity.dataList.get(position).get("LRSJ")
                    .toString());
            // The status goes out under the lower-case key zt, while the other extras keep the
            // upper-case field names of the row map.
            intent.putExtra("zt", selectActivity.dataList.get(position).get("ZT")
                    .toString());
            intent.putExtra("GZRW", selectActivity.dataList.get(position).get("GZRW")
                    .toString());
            intent.putExtra("SHRYDM", selectActivity.dataList.get(position)
                    .get("SHRYDM").toString());
            intent.putExtra("SHYJ", selectActivity.dataList.get(position).get("SHYJ")
                    .toString());
            intent.putExtra("SHSJ", selectActivity.dataList.get(position).get("SHSJ")
                    .toString());
            intent.putExtra("PARENT_ID", selectActivity.dataList.get(position)
                    .get("PARENT_ID").toString());
            intent.putExtra("SEND_ZT", selectActivity.dataList.get(position)
                    .get("SEND_ZT").toString());
            intent.putExtra("RN", selectActivity.dataList.get(position).get("RN")
                    .toString());
            // The target is ShRwXqActivity, started through the shared screen object rather than
            // from the list view.
            intent.setClass(selectActivity.getActivity(), ShRwXqActivity.class);

            selectActivity.startActivity(intent);
        }
    }

}
