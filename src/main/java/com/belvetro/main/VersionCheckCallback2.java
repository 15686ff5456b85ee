/*
 * Handles the reply to a version check and shows a result for every non-null reply. An empty
 * reply, or a version not newer than activity.appVersion, shows a "latest version" alert. A newer
 * version uses the same updateInProgress guard and sfqzsj choice as UpdateCheckCallback2. Unlike
 * that class, a parsing failure shows a network toast, and the forced branch passes the reply's
 * download URL to its accept listener.
 */
package com.belvetro.main;

import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

	class VersionCheckCallback2 implements ResultCallback {
		final MainActivity_V3 activity;

		VersionCheckCallback2(MainActivity_V3 activity) {
			this.activity = activity;
		}

		@Override
		public void callBack(String r) {
			// r must be non-null: equals runs outside the try, so a null reply throws out of the
			// callback.
			boolean isEmpty = r.equals("");
			if (isEmpty) {
				activity.showbuttonAlert("您现在使用的已是最新版本！", new CloseAlertClickListener(this), null);
			} else {
				try {
					// the version is the part after the last '_' up to ".a", compared segment by segment
					String[] splitVersion = r.split("_");
					String versionPart = splitVersion[splitVersion.length - 1];
					// Same rule as the silent check: for example, "..._2.0.1.apk" gives "2.0.1",
					// compared with the current version segment by segment.
					float latestVersionFloat = Float.parseFloat(versionPart.split(".a")[0].replace(".", ""));
					float currentVersionFloat = Float.parseFloat(activity.appVersion.replace(".", ""));
					// downloadUrl is the text between "<url>" and the first "/T"; only the
					// forced-upgrade listener receives it.
					String downloadUrl = r.split("/T")[0].split("<url>")[1];

					// An equal version is not greater, so it falls through to the latest-version
					// alert.
					if (UpdateCheckCallback2.compareVersions(versionPart.split(".a")[0], activity.appVersion) > 0) {
						String parseFlag = ResponseParser.parseFlag("sfqzsj", r);
						if (parseFlag.equals("N")) {
							if (!AppConfig.updateInProgress) {
								activity.showbuttonAlert("检测到新的版本，是否立即更新？", new IpDownloadClickListener(this, r), new CancelClickListener2(this));
								AppConfig.updateInProgress = true;
							} else {
								Toast.makeText(activity.context, "检查更新中,请稍后...", Toast.LENGTH_SHORT).show();
							}
						} else {
							if (!AppConfig.updateInProgress) {
								activity.showbuttonAlert("需要升级才能继续使用本客户端，是否立即升级？", new UrlDownloadClickListener(this, r, downloadUrl), new ExitClickListener(this));
								AppConfig.updateInProgress = true;
							} else {
								Toast.makeText(activity.context, "检查更新中,请稍后...", Toast.LENGTH_SHORT).show();
							}
						}
					} else {
						activity.showbuttonAlert("您现在使用的已是最新版本！", new DismissClickListener(this), null);
					}
				} catch (Exception e) {
					// Any parsing failure, such as a missing "<url>" or a non-numeric version
					// segment, is reported to the user as a network problem.
					Toast.makeText(activity.context, "请检查网络连接！", Toast.LENGTH_LONG).show();
				}

			}
		}
	}
