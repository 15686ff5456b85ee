/*
 * Turns the update-check reply into the prompt on UpdateActivity. The server version is taken from
 * the last underscore-separated part of the reply and compared with the installed versionName by
 * compareVersions. A newer server version sets an optional-update text when the sfqzsj field is
 * "N" and a mandatory-update text otherwise; each wires confirmButton to UrlOpenClickListener or
 * UrlOpenAltClickListener with the whole reply. An equal or older version wires it to
 * FinishClickListener, and an empty reply closes the progress dialog and shows the network toast.
 */
package com.belvetro.set;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class UpdateCheckCallback implements ResultCallback {
	final UpdateActivity activity;

	UpdateCheckCallback(UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String response) {
		// 升级变量
		float currentVersion = 0, tempVersion = 0;
		PackageInfo pi = null;

		if (!response.equals("")) {
			try {
				activity.cancleCommonDialog();
				String[] temp = response.split("_");
				// The last "_" part keeps only what comes before ".a", compared segment by segment.
				// "x_2.1.3.apk" gives "2.1.3"; an installed "2.1.0" is lower in its third segment,
				// so an update is offered.
				tempVersion = Float.parseFloat(temp[temp.length - 1]
						.split(".a")[0].replace(".", ""));

				PackageManager pm = activity.getPackageManager();
				try {
					pi = pm.getPackageInfo(activity.getPackageName(), 0);
				} catch (NameNotFoundException e) {
					e.printStackTrace();
				}

				currentVersion = Float.parseFloat(pi.versionName.replace(".",
						""));
				if (compareVersions(temp[temp.length - 1].split(".a")[0], pi.versionName) > 0) {
					if (ResponseParser.getField("sfqzsj", response).equals("N")) {
						activity.contentText.setText("检测到新的版本，是否立即更新？");
						activity.confirmButton
								.setOnClickListener(new UrlOpenClickListener(
										this, response));
					} else {
						activity.contentText.setText("需要升级才能继续使用本客户端，是否立即升级？");
						activity.confirmButton
								.setOnClickListener(new UrlOpenAltClickListener(
										this, response));
					}
				} else {
					activity.contentText.setText("暂未发现新的版本！");
					activity.confirmButton
							.setOnClickListener(new FinishClickListener(this));
				}

			} catch (Exception e) {
			}
		} else {
			activity.cancleCommonDialog();
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Compares dot-separated numeric segments from left to right and returns 1, -1 or 0, treating
	 * missing segments as zero. So "2.1" equals "2.1.0", and "1.10" ranks above "1.9" because
	 * segment 10 beats 9. A non-numeric segment makes Long.parseLong throw NumberFormatException.
	 */
	private static int compareVersions(String a, String b) {
		String[] pa = a.trim().split("\\.");
		String[] pb = b.trim().split("\\.");
		int n = Math.max(pa.length, pb.length);
		for (int i = 0; i < n; i++) {
			long va = i < pa.length ? Long.parseLong(pa[i].trim()) : 0;
			long vb = i < pb.length ? Long.parseLong(pb[i].trim()) : 0;
			if (va != vb) {
				return va > vb ? 1 : -1;
			}
		}
		return 0;
	}
}
