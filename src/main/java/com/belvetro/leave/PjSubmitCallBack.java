/*
 * Handles the server reply to an evaluation submission, after first closing the progress dialog.
 * On result code "100" it shows the server's reason text, then finishes the evaluation screen with
 * result 1, carrying the operator code and month back to LdpjActivity. A null, one-character or
 * "fail" reply shows a network toast, and any other code shows a failure toast. In those failure
 * cases the screen stays open for another try.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class PjSubmitCallBack  implements ResultCallback

{
	final  PjActivity activity;
	public PjSubmitCallBack(PjActivity PjActivity){
		this.activity=PjActivity;
	}

	@Override
	public void callBack(String resultStr) {
		
		activity.cancleCommonDialog();

		if (resultStr != null)
		{

			if (resultStr.length() > 1)
			{
				if (resultStr.equals("fail"))
				{
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
							.show();
					return;
				}

				String flag = ResponseParser.getResultCode(resultStr);
				// 请求成功
				if (flag.equals("100"))
				{

					// opres counts as true only for exactly "TRUE". Both branches show the reason
					// text and fall through to the same finish.
					boolean opres = ResponseParser
							.getField("opres", resultStr).equals("TRUE");
					if (opres)
					{
						String reason = ResponseParser
								.getField("reason", resultStr);

						Toast.makeText(activity, reason, Toast.LENGTH_SHORT)
								.show();

					}
					else
					{
						String reason = ResponseParser
								.getField("reason", resultStr);
						Toast.makeText(activity, reason, Toast.LENGTH_SHORT)
								.show();
					}
					// 在完成评鉴以后，跳转到评鉴页面，让用户查看评鉴状态          
					Intent intent = new Intent();
					intent.putExtra("czrydm", activity.operatorCode);
					intent.putExtra("yf", activity.yearMonth);
					intent.setClass(activity, LdpjActivity.class);
					// setResult comes before finish so the result code 1 and its extras reach the
					// list screen.
					activity.setResult(1, intent);
					activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					activity.finish();

				}
				else
				{
					Toast.makeText(activity, "填写日志失败，请稍后再试！",
							Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		}
		else
		{
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
		
	}

}
