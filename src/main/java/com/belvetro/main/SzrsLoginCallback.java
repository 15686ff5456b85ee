/*
 * Handles the reply to a login request. It first closes the progress dialog. When the reply's
 * result code is "100", it copies a set of sfxsszrs_* flags and SZRS_DBSX_COUNT into fields of
 * MainActivity_V3 and keeps YHDM and YHMC as userCode and userName. The reply's success field then
 * chooses one outcome: "2" opens a dialog for setting a new password, "1" shows the reason in a
 * notice, "3" starts SzrsActivity1 with the flags as extras, and "4" opens SzrsChangePassword. The
 * dialog listeners receive this object and read activity and nameEdit from it.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.belvetro.leave.SzrsActivity1;
import com.belvetro.utils.MessageDateDialogBuilder;
import com.belvetro.utils.NormalDialogBuilder;
import com.welrozo.R;

	public class SzrsLoginCallback implements ResultCallback {
		final MainActivity_V3 activity;
		/**
		 * userCode and userName start empty and are overwritten on every reply whose result code
		 * is "100".
		 */
		String userCode;
		String userName;
		/**
		 * nameEdit stays null until a success "2" reply inflates the password dialog;
		 * PasswordChangeListener reads it through its owner.
		 */
		EditText nameEdit;

		public SzrsLoginCallback(MainActivity_V3 activity) {
			this.activity = activity;
			userCode = "";
			userName = "";
			nameEdit = null;
		}

		@Override
		public void callBack(String s) {
			// The progress dialog is cancelled first, so it closes on every path, including a null
			// reply.
			activity.cancleCommonDialog();
			if (s == null) {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			} else if (s.length() > 1) {
				// A "fail" reply shows the network toast but is still parsed below; its result
				// code decides whether anything more happens.
				if (s.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
							.show();
				}
				// Nothing below runs unless the result code is "100"; any other code ends the
				// callback with no further message.
				String resultCode = ResponseParser.parseResultCode(s);
				if (resultCode.equals("100")) {
					// These activity fields are written before success is read, so they change for
					// every success value, even one that no branch below matches.
					activity.gzjsFlag = ResponseParser.parseField("sfxsszrs_gzjs",
							s).toString();
					activity.ldpjFlag = ResponseParser.parseField("sfxsszrs_ldpj", s)
							.toString();
					activity.dbsxFlag = ResponseParser.parseField("sfxsszrs_dbsx", s)
							.toString();
					activity.qxjglFlag = ResponseParser.parseField("sfxsszrs_qxjgl",
							s).toString();
					activity.qxjshFlag = ResponseParser.parseField("sfxsszrs_qxjsh",
							s).toString();
					activity.gzlcxFlag = ResponseParser.parseField("sfxsszrs_gzlcx",
							s).toString();
					activity.gzzpFlag = ResponseParser.parseField("sfxsszrs_gzzp", s)
							.toString();
					activity.gzrwFlag = ResponseParser.parseField("sfxsszrs_gzrw", s)
							.toString();
					activity.kqsbFlag = ResponseParser.parseField("sfxsszrs_kqsb", s)
							.toString();
					activity.kqsbshFlag = ResponseParser.parseField(
							"sfxsszrs_kqsbsh", s).toString();
					activity.gzrwshFlag = ResponseParser.parseField(
							"sfxsszrs_gzrwsh", s).toString();
					activity.gzrwtsFlag = ResponseParser.parseField(
							"sfxsszrs_gzrwts", s).toString();
					activity.qdqkcxFlag = ResponseParser.parseField(
							"sfxsszrs_qdqkcx", s).toString();
					activity.zhqueryFlag = ResponseParser.parseField(
							"sfxsszrs_zhquery", s).toString();
					activity.qdqtqueyFlag = ResponseParser.parseField(
							"sfxsszrs_qdqtquey", s).toString();
					activity.grczzhqueryFlag = ResponseParser.parseField(
							"sfxsszrs_grczzhquery", s).toString();
					activity.kqssjkFlag = ResponseParser.parseField("sfxsszrs_kqssjk", s).toString();
					activity.kqjkFlag = ResponseParser.parseField("sfxsszrs_kqjk", s).toString();
					activity.qdtjYFlag = ResponseParser.parseField("sfxsszrs_qdtj_y", s).toString();
					activity.qdtjRFlag = ResponseParser.parseField("sfxsszrs_qdtj_r", s).toString();
					activity.gztjYFlag = ResponseParser.parseField("sfxsszrs_gztj_y", s).toString();
					activity.gztjRFlag = ResponseParser.parseField("sfxsszrs_gztj_r", s).toString();
					activity.dbsxCount = ResponseParser.parseField(
							"SZRS_DBSX_COUNT", s).toString();
					userCode = ResponseParser.parseField("YHDM", s);
					userName = ResponseParser.parseField("YHMC", s);
					// success is parsed again for each comparison; a value other than "1" to "4"
					// leaves only the stored fields changed.
					if (ResponseParser.parseField("success", s).equals("2")) {
						// The inflated view is passed to PasswordChangeListener so it can find the
						// password fields inside this same layout later.
						LayoutInflater factory = LayoutInflater.from(activity);
						final View textEntryView = factory.inflate(
								R.layout.dialog_normal_layout_login, null);
						nameEdit = (EditText) textEntryView
								.findViewById(R.id.name);
						nameEdit.setText(userCode);
						MessageDateDialogBuilder builder = new MessageDateDialogBuilder(
								activity);
						// The server's reason text becomes the dialog message, and the date part
						// of the title is left empty.
						builder.setMessage(ResponseParser.parseField("reason", s));
						builder.setTitleAndDate("数字人事温馨提示您", "");
						builder.setCustomView(textEntryView);
						// Both buttons get this callback as owner; PasswordChangeListener uses its
						// nameEdit and activity.
						builder.setPositiveButton("确定",
								new PasswordChangeListener(SzrsLoginCallback.this,
										textEntryView));
						builder.setNegativeButton("取消",
								new CancelDialogListener2(SzrsLoginCallback.this));
						builder.create().show();
					} else if (ResponseParser.parseField("success", s)
							.equals("1")) {
						String reason = ResponseParser.parseField("reason", s);
						NormalDialogBuilder builder = new NormalDialogBuilder(
								activity);
						builder.setMessage(reason);
						builder.setTitle("数字人事温馨提示您");
						builder.setPositiveButton("确定",
								new ConfirmDialogListener(SzrsLoginCallback.this));
						builder.setNegativeButton("取消",
								new CancelPromptListener(SzrsLoginCallback.this));
						builder.create().show();
					} else if (ResponseParser.parseField("success", s)
							.equals("3")) {
						Intent intent = new Intent();

						// The extras use the reply's own key names, the same set copied into the
						// activity above, but re-read from s rather than from those fields.
						intent.putExtra("YHDM", userCode);
						intent.putExtra("mc", userName);
						intent.putExtra("sfxsszrs_gzjs", ResponseParser
								.parseField("sfxsszrs_gzjs", s).toString());
						intent.putExtra("sfxsszrs_ldpj", ResponseParser
								.parseField("sfxsszrs_ldpj", s).toString());
						intent.putExtra("sfxsszrs_dbsx", ResponseParser
								.parseField("sfxsszrs_dbsx", s).toString());
						intent.putExtra("sfxsszrs_qxjgl", ResponseParser
								.parseField("sfxsszrs_qxjgl", s).toString());
						intent.putExtra("sfxsszrs_qxjsh", ResponseParser
								.parseField("sfxsszrs_qxjsh", s).toString());
						intent.putExtra("sfxsszrs_gzlcx", ResponseParser
								.parseField("sfxsszrs_gzlcx", s).toString());
						intent.putExtra("sfxsszrs_gzzp", ResponseParser
								.parseField("sfxsszrs_gzzp", s).toString());
						intent.putExtra("sfxsszrs_gzrw", ResponseParser
								.parseField("sfxsszrs_gzrw", s).toString());
						intent.putExtra("sfxsszrs_kqsb", ResponseParser
								.parseField("sfxsszrs_kqsb", s).toString());
						intent.putExtra("sfxsszrs_kqsbsh", ResponseParser
								.parseField("sfxsszrs_kqsbsh", s).toString());
						intent.putExtra("sfxsszrs_gzrwsh", ResponseParser
								.parseField("sfxsszrs_gzrwsh", s).toString());
						intent.putExtra("sfxsszrs_gzrwts", ResponseParser
								.parseField("sfxsszrs_gzrwts", s).toString());
						intent.putExtra("sfxsszrs_qdqkcx", ResponseParser
								.parseField("sfxsszrs_qdqkcx", s).toString());
						intent.putExtra("SZRS_DBSX_COUNT", ResponseParser
								.parseField("SZRS_DBSX_COUNT", s).toString());
						intent.putExtra("sfxsszrs_zhquery", ResponseParser
								.parseField("sfxsszrs_zhquery", s).toString());
						intent.putExtra("sfxsszrs_qdqtquey", ResponseParser
								.parseField("sfxsszrs_qdqtquey", s).toString());
						intent.putExtra("sfxsszrs_grczzhquery",
								ResponseParser.parseField(
										"sfxsszrs_grczzhquery", s).toString());
						intent.putExtra("sfxsszrs_kqssjk",
								ResponseParser.parseField("sfxsszrs_kqssjk", s)
										.toString());
						intent.putExtra("sfxsszrs_kqjk",
								ResponseParser.parseField("sfxsszrs_kqjk", s)
										.toString());
						intent.putExtra("sfxsszrs_qdtj_y", ResponseParser
								.parseField("sfxsszrs_qdtj_y", s).toString());
						intent.putExtra("sfxsszrs_qdtj_r", ResponseParser
								.parseField("sfxsszrs_qdtj_r", s).toString());
						intent.putExtra("sfxsszrs_gztj_y", ResponseParser
								.parseField("sfxsszrs_gztj_y", s).toString());
						intent.putExtra("sfxsszrs_gztj_r", ResponseParser
								.parseField("sfxsszrs_gztj_r", s).toString());
						intent.setClass(activity, SzrsActivity1.class);
						activity.startActivity(intent);
						// overridePendingTransition must follow startActivity directly to apply to
						// this transition.
						activity.overridePendingTransition(R.anim.in_from_right,
								R.anim.out_to_left);
					} else if (ResponseParser.parseField("success", s)
							.equals("4")) {
						// Success "4" opens SzrsChangePassword with no extras.
						Intent intent = new Intent();
						intent.setClass(activity, SzrsChangePassword.class);
						activity.startActivity(intent);
						activity.overridePendingTransition(R.anim.in_from_right,
								R.anim.out_to_left);
					}
				} 
			} else {
				// Reached for a reply of length 0 or 1, which is treated as a network problem.
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		}

		
	}
