/*
 * Checks the invoice query form in a fixed order and either shows one alert for the first failed
 * check or starts the search.
 */
package com.belvetro;

import android.view.View;

import com.selvotix.utils.CaptchaGenerator;

class SearchClickListener implements View.OnClickListener
{
    final Activity_fpcx_comefrom activity;
    
    SearchClickListener(Activity_fpcx_comefrom i)
    {
        activity = i;
    }

    public void onClick(View v)
    {
        // Only the length is checked here; for example, a 13-character code passes this step.
        if(activity.codeEdit.getText().length() < 12)
        {
            activity.showbuttonAlert("发票代码必须是12位数字！", new CaptchaEmptyDismissListener(this), null);
        } else
        if(activity.numberEdit.getText().length() < 8)
        {
            activity.showbuttonAlert("发票号码必须是8位数字！", new ReceiptNumberDismissListener(this), null);
        } else
        if(activity.thirdEdit.getText().length() == 0)
        {
            activity.showbuttonAlert("请输入验证码！", new CaptchaRequiredDismissListener(this), null);
        } else
        if(activity.thirdEdit.getText().toString().equals(CaptchaGenerator.getInstance().getCode()))
        {
            activity.search();
        } else
        {
            activity.showbuttonAlert("验证码错误！", new CaptchaWrongDismissListener(this), null);
        }
    }
}
