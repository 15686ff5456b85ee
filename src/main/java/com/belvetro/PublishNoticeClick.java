/*
 * Validates the notice release form when its publish button is tapped and answers with exactly one
 * alert. The first failed check shows a message with a dismiss-only button. A fully valid form
 * shows a confirmation prompt whose buttons are ConfirmPublishClick and ConfirmPublishCancelClick.
 */
package com.belvetro;

import android.view.View;

/** Publish button: validate inputs, then ask for confirmation. */
class PublishNoticeClick implements View.OnClickListener {
    final NoticeRelease owner;

    PublishNoticeClick(NoticeRelease owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // All five fields are trimmed, so input made only of spaces counts as empty.
        String topicString = owner.titleInput.getText().toString().trim();
        String contentString = owner.content.getText().toString().trim();
        String timeString = owner.time.getText().toString().trim();
        String fromDate = owner.begin.getText().toString().trim();
        String expireDate = owner.end.getText().toString().trim();

        // Checks run in a fixed order: title, start date, end date, date order, content, time;
        // only the first failure is reported.
        if (topicString.equals("") && (topicString.length() == 0)) {
            owner.showbuttonAlert("请输入通知的标题！",
                    new TitleEmptyCancelClick(this), null);
        } else if (fromDate.equals("") && (fromDate.length() == 0)) {
            owner.showbuttonAlert("请选择起始期限！",
                    new StartDateEmptyCancelClick(this), null);
        } else if (expireDate.equals("") && (expireDate.length() == 0)) {
            owner.showbuttonAlert("请选择截止期限！",
                    new EndDateEmptyCancelClick(this), null);
        } else {
            // Dashes are removed and the rest is parsed as an int; any other non-digit character
            // makes parseInt throw NumberFormatException.
            int fromDateNumber = Integer.parseInt(fromDate.replace("-", ""));
            int expireDateNumber = Integer.parseInt(expireDate.replace("-", ""));
            // Only a start strictly later than the end is rejected, so equal start and end dates
            // pass.
            if (fromDateNumber > expireDateNumber) {
                owner.showbuttonAlert("截止期限必须晚于起始期限！",
                        new DateOrderCancelClick(this), null);
            } else if (contentString.equals("") && (contentString.length() == 0)) {
                owner.showbuttonAlert("请输入通知的内容！",
                        new ContentEmptyCancelClick(this), null);
            } else if (timeString.equals("") && (timeString.length() == 0)) {
                owner.showbuttonAlert("请选择通知的时间！",
                        new TimeEmptyCancelClick(this), null);
            } else {
                // Reached only when every field is filled and the dates are ordered; the actual
                // submit waits for the user's confirmation.
                owner.showbuttonAlert("确认提交?",
                        new ConfirmPublishClick(this),
                        new ConfirmPublishCancelClick(this));
            }
        }
    }
}
