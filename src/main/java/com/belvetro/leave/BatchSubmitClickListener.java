/*
 * Drives the batch-appeal button in two steps. A click while batchMode is 0 switches the list into
 * selection mode and refreshes the adapter. A later click gathers the checked rows, joins their
 * dates and records in the activity's canAppeal and returnFlag whether an appeal is allowed. It
 * then opens a confirmation alert whose confirm handler receives the gathered values.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class BatchSubmitClickListener implements View.OnClickListener {
    final KaoHeShenBianActivity activity;

    BatchSubmitClickListener(KaoHeShenBianActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.batchMode != 0) {
            List<CheckBox> list = new ArrayList();
            for (int i = 0; i < this.activity.checkBoxes.size(); i++) {
                if (((CheckBox) this.activity.checkBoxes.get(i)).isChecked()) {
                    list.add((CheckBox) this.activity.checkBoxes.get(i));
                }
            }
            // With no row checked, the click does nothing, not even a message.
            if (list.size() <= 0) {
                return;
            }
            String riqiStr = "";
            String shyjStr = "";
            String idStr = "";
            // Both flags are shared with BatchSubmitConfirmListener, so they are reset here and a
            // previous selection's verdict cannot carry over.
            this.activity.canAppeal = true;
            this.activity.returnFlag = "";
            for (int j = 0; j < list.size(); j++) {
                // Each box's tag holds its row index in dataList as a string.
                int index = Integer.parseInt(String.valueOf(((CheckBox) list.get(j)).getTag()));
                String riqi = String.valueOf(((Map) this.activity.dataList.get(index)).get("ycsmsj"));
                // idStr and shyjStr are overwritten for every row, so they end with the last
                // checked row's values, while the dates accumulate.
                idStr = String.valueOf(((Map) this.activity.dataList.get(index)).get("kqycsmID"));
                String zt = String.valueOf(((Map) this.activity.dataList.get(index)).get("zt1"));
                // An empty zt1 falls back to zt2, so the status tested below comes from whichever
                // field is filled.
                if (zt.equals("")) {
                    zt = String.valueOf(((Map) this.activity.dataList.get(index)).get("zt2"));
                }
                String shyj = String.valueOf(((Map) this.activity.dataList.get(index)).get("shyj"));
                shyjStr = shyj;
                if ("".equals(riqiStr)) {
                    riqiStr = riqi;
                } else {
                    // Dates are joined with '#': three rows dated a, b and c give "a#b#c".
                    riqiStr = riqiStr + "#" + riqi;
                }
                // A "审核退回" row is allowed only as the sole selection, and then returnFlag becomes
                // "1"; inside a batch it sets canAppeal to false.
                if (zt.equals("审核退回")) {
                    if (list.size() == 1) {
                        this.activity.canAppeal = true;
                        this.activity.returnFlag = "1";
                    } else {
                        this.activity.canAppeal = false;
                    }
                }
                // A "审核中" row blocks the appeal whatever the selection size.
                if (zt.equals("审核中")) {
                    this.activity.canAppeal = false;
                }
            }
            String msg = "确定要申辩这" + list.size() + "条请假记录？";
            this.activity.showbuttonAlert(msg, new BatchSubmitConfirmListener(this, shyjStr, idStr, riqiStr), new BatchSubmitCancelListener(this));
            return;
        }
        this.activity.batchMode = 1;
        this.activity.adapter.notifyDataSetChanged();
    }
}
