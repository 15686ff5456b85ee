/*
 * Closes the result alert, then finishes the activity with result code 101 and an empty Intent, so
 * the screen that started it for a result receives that code.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

/**
 * 操作结果提示 - 确定按钮监听器
 */
class OperationResultOkListener implements View.OnClickListener {
    final OperationResultCallback resultCallback;

    OperationResultOkListener(OperationResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onClick(View v) {
        resultCallback.activity.canclebuttonAlert();
        Intent intent = new Intent();
        resultCallback.activity.setResult(101, intent);
        resultCallback.activity.finish();
    }
}
