/*
 * Handles the reply to a background version check. A reply that names a version newer than
 * activity.appVersion raises an alert through showbuttonAlert: an optional one when sfqzsj is "N",
 * and otherwise one whose second button exits the app. The static AppConfig.updateInProgress flag
 * is set when an alert opens and cleared by the alert's buttons, so while it is set a repeat check
 * shows a toast instead. An empty reply, or any exception while parsing, ends the call with
 * nothing shown.
 */
package com.belvetro.main;

import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

	class UpdateCheckCallback2 implements ResultCallback {
		final MainActivity_V3 activity;

		UpdateCheckCallback2(MainActivity_V3 activity) {
			this.activity = activity;
		}

		@Override
		public void callBack(String s) {
			// s must be non-null: equals runs outside the try, so a null reply throws out of the
			// callback.
			boolean isEmpty = s.equals("");
			try { 
				if (isEmpty) {

				} else {
					// the version is the part after the last '_' up to ".a", compared segment by segment
					String[] splitVersion = s.split("_");
					String versionPart = splitVersion[splitVersion.length - 1];
					String versionNumber = versionPart.split(".a")[0];
					// For example, "..._1.2.3.apk" gives "1.2.3"; a current version "1.2.2" is
					// lower in its third segment, so an update is offered. split(".a") takes a
					// regex, so any character followed by "a" ends the version.
					float latestVersionFloat = Float.parseFloat(versionPart
							.split(".a")[0].replace(".", ""));
					float currentVersionFloat = Float
							.parseFloat(activity.appVersion.replace(".", ""));
					// downloadUrl is the text between "<url>" and the first "/T"; a reply without
					// "<url>" throws here, and the catch ends the call.
					String downloadUrl = s.split("/T")[0].split("<url>")[1];
					// Only a strictly newer version raises an alert; an equal or older one does
					// nothing.
					if (compareVersions(versionNumber, activity.appVersion) > 0) {
						// An sfqzsj value of "N" selects the optional alert; any other value
						// selects the alert whose second button exits the app.
						String parseFlag = ResponseParser.parseFlag("sfqzsj", s);
						if (parseFlag.equals("N")) {
							if (!AppConfig.updateInProgress) {
								StartUpdateListener startUpdateListener = new StartUpdateListener(
										this, s);
								CancelUpdateListener cancelUpdateListener = new CancelUpdateListener(
										this);
								String updateMessage = "检测到新的版本 V" + versionNumber
										+ "，是否立即更新？";
								activity.showbuttonAlert(updateMessage,
										startUpdateListener, cancelUpdateListener);
								// The flag is set right after the alert opens and stays set until
								// one of the alert's buttons clears it.
								AppConfig.updateInProgress = true;
							} else {
								Toast.makeText(activity.context,
										"检查更新中,请稍后...", Toast.LENGTH_SHORT).show();
							}
						} else {
							if (!AppConfig.updateInProgress) {
								StartUpgradeListener startUpgradeListener = new StartUpgradeListener(
										this, s);
								ExitAppListener2 exitListener = new ExitAppListener2(
										this);
								String upgradeMessage = "需要升级到V" + versionNumber
										+ "版本才能继续使用本客户端，是否立即升级？";
								activity.showbuttonAlert(upgradeMessage,
										startUpgradeListener, exitListener);
								AppConfig.updateInProgress = true;
							} else {
								Toast.makeText(activity.context,
										"检查更新中,请稍后...", Toast.LENGTH_SHORT).show();
							}
						}
					} 
				}
			} catch (Exception e) {
			}
		}

		/**
		 * Splits both strings on dots and compares the segments numerically, treating a missing
		 * segment as 0. For example, "1.2.10" against "1.2.9" returns 1 at the third segment, and
		 * "1.2" against "1.2.0" returns 0. A non-numeric segment throws NumberFormatException.
		 */
		static int compareVersions(String a, String b) {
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
