/*
 * Closes the operation result alert and leaves the activity open; it is used when opres came back
 * false.
 */
package com.belvetro.leave;

import android.view.View;

/**
 * 操作结果提示 - 点击关闭监听器
 */
class OperationResultDismissListener implements View.OnClickListener {
    final OperationResultCallback resultCallback;

    OperationResultDismissListener(OperationResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onClick(View v) {
        resultCallback.activity.canclebuttonAlert();
    }
}
