/*
 * Checks a score against the level chosen in spinnerDj before asking the user to confirm. Each of
 * the four positions accepts one band (0: 90–100, 1: 80–89, 2: 60–79, 3: 0–59) and gives its level
 * text. A valid score with a comment of 250 characters or fewer opens a dialog whose confirm
 * button leads to submitEvaluation through ScoreConfirmListener.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

import com.belvetro.utils.NormalDialogBuilder;

/**
 * 评价提交点击监听器
 */
class ScoreSubmitListener implements View.OnClickListener {
    final SavaPjActivity activity;
    ScoreSubmitListener(SavaPjActivity activity) { this.activity = activity; }
    public void onClick(View v) {
        boolean validation = false;
        String pfjb = "";
        int score;
        try {
            // Empty or non-numeric input lands in the catch and returns before any level check.
            score = Integer.parseInt(activity.etScore.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "请填写范围内分值！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Example: position 1 with 85 passes with the second level text, while position 1 with 92
        // fails and gets the range toast even though 92 fits position 0.
        if (activity.spinnerDj.getSelectedItemPosition() == 0) {
            if (score >= 90 && score <= 100) {
                validation = true;
                pfjb = "好";
            }
        } else if (activity.spinnerDj.getSelectedItemPosition() == 1) {
            if (score >= 80 && score <= 89) {
                validation = true;
                pfjb = "较好";
            }
        } else if (activity.spinnerDj.getSelectedItemPosition() == 2) {
            if (score >= 60 && score <= 79) {
                validation = true;
                pfjb = "一般";
            }
        } else if (activity.spinnerDj.getSelectedItemPosition() == 3) {
            if (score >= 0 && score <= 59) {
                validation = true;
                pfjb = "差";
            }
        }

        if (validation) {
            if (activity.etComment.length() > 250) {
                Toast.makeText(activity, "日志内容不能大于250字！", Toast.LENGTH_SHORT).show();
            } else {
                String msg = "被评鉴人姓名：" + activity.evaluatedUserName + " <BR>您输入的评鉴等级为 ：" + pfjb
                        + "<BR>您输入的分值为： " + score + "分 <BR><B> 注意：评鉴结果提交后将无法修改！如果提交点击“确定”，否则点击“取消”。</B>";

                NormalDialogBuilder dialog = new NormalDialogBuilder(activity);
                dialog.setMessage(msg);
                dialog.setTitle("温馨提示");
                dialog.setPositiveButton("确定", new ScoreConfirmListener(this));
                dialog.setNegativeButton("取消", new ScoreCancelListener(this));
                dialog.create().show();
            }
        } else {
            // Reached for a score outside the chosen band, or for any spinner position other than
            // 0 to 3.
            Toast.makeText(activity, "请填写范围内分值！", Toast.LENGTH_SHORT).show();
        }
    }
}
