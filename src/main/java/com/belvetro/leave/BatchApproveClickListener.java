/*
 * Starts a batch audit on the review screen. It collects the checked boxes from the activity's
 * checkBoxes list. If at least one is checked, it shows a dialog with a custom view for the
 * opinion, wired to ApproveDialogConfirmListener and ApproveDialogCancelListener.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.welrozo.R;

import com.belvetro.utils.DateDialogBuilder;

import java.util.ArrayList;
import java.util.List;

class BatchApproveClickListener implements View.OnClickListener {
    final KaoHeShenBianShenHeActivity activity;

    BatchApproveClickListener(KaoHeShenBianShenHeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        List<CheckBox> list = new ArrayList();
        for (int i = 0; i < this.activity.checkBoxes.size(); i++) {
            if (((CheckBox) this.activity.checkBoxes.get(i)).isChecked()) {
                list.add((CheckBox) this.activity.checkBoxes.get(i));
            }
        }
        // With nothing checked, only a short toast appears and no dialog is built; the collected
        // list itself is used for nothing but this test.
        if (list.isEmpty()) {
            Toast.makeText(this.activity.activity, "请先选择要处理的审核", Toast.LENGTH_SHORT).show();
            return;
        }
        // The layout is inflated without a parent. The same view object goes both into the dialog
        // and to the confirm listener, which later reads the message field from it.
        View messagesView = LayoutInflater.from(this.activity.activity).inflate(R.layout.dialog_normal_layout1, null);
        DateDialogBuilder builder = new DateDialogBuilder(this.activity.activity);
        builder.setTitleAndDate("请输入驳回意见！", "");
        builder.setCustomView(messagesView);
        builder.setPositiveButton("确定", new ApproveDialogConfirmListener(this, messagesView));
        builder.setNegativeButton("取消", new ApproveDialogCancelListener(this));
        builder.create().show();
    }
}
