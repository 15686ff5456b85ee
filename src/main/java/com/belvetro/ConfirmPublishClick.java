/*
 * Runs on the confirm button of the final publish prompt from PublishNoticeClick. It calls the
 * submit method that matches the notice type chosen earlier on NoticeRelease.
 */
package com.belvetro;

import android.view.View;
import android.widget.Toast;

/** Confirm -> route to the matching submit* method by pendingCount. */
class ConfirmPublishClick implements View.OnClickListener {
    final PublishNoticeClick owner;

    ConfirmPublishClick(PublishNoticeClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The alert is dismissed before any branch, so even the fallback toast appears with the
        // prompt closed.
        owner.owner.canclebuttonAlert();
        switch (owner.owner.pendingCount) {
            case 1:
                owner.owner.submitNoticeGg();
                break;
            case 2:
                owner.owner.submitNotice();
                break;
            // pendingCount is set to 1 or 2 by the panel-choice clicks; any other value means no
            // type was picked.
            default:
                Toast.makeText(owner.owner.context, "请退出选择通知类型再发布！",
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
