/*
 * Shows four switchable lists filled from a single web-service query, and opens downloaded
 * documents with external viewers. onCreate binds the views and gives each header a click listener
 * that makes its own list the only visible one and highlights its label. It then calls
 * requestJssqList, whose callback parses the reply and attaches an adapter to each list. Tapping a
 * row shows that row's "sxnr" text in a dialog. Two handlers act on messages posted elsewhere:
 * uiHandler switches tab views, toggles a layout, shows toasts or prompts, and messageHandler
 * drives a progress bar and, at 100, opens the file named by the last segment of lastUrl.
 */
package com.belvetro.main;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.StorageUtils;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DownloadInfo;
import com.welrozo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.message.BasicNameValuePair;

public class JSSQActivity extends BaseActivity {


	private List<View> pageViews = new ArrayList<View>(); // 页卡视图列表
	private List<Object> pageData = new ArrayList<Object>(); // 页卡数据集合
	/**
	 * uiHandler cases 1 to 3 read this list by index, using positions 0 to 3.
	 */
	private List<View> tabViews = new ArrayList<View>(); // 选项视图列表
	private List<Object> tabData = new ArrayList<Object>(); // 选项数据集合

	/**
	 * Both fields stay null until initAnimations runs; all four header listeners start
	 * rotateForwardAnim when clicked.
	 */
	Animation rotateForwardAnim;
	Animation rotateBackAnim;

	private String currentKeyword = "";// 关键字

	private boolean isLoading = false;

	private boolean isDownloading = false;
	private boolean isRefreshing = false;
	private boolean isSearching = false;
	private boolean isPaused = false;
	private boolean isCancelled = false;
	private boolean isSelected = false;
	private boolean isLocked = false;
	/**
	 * 1024 * 100 gives 102400 bytes.
	 */
	int bufferSize = 1024 * 100;

	private Handler uiHandler;

	private TextView wzfxWzCount;
	private TextView wzfxBgCount;
	private TextView wzfxLabel;
	private TextView sjbgLabel;
	private TextView xgbbLabel;
	private TextView pptLabel;

	private RelativeLayout wzfxLayout;
	private RelativeLayout sjbgLayout;
	private RelativeLayout xgbbLayout;
	private RelativeLayout pptLayout;

	ListView gnkjList;
	ListView syqkList;

	ListView xgbbList;
	ListView pptList;

	BaseAdapter gnkjAdapter;
	BaseAdapter syqkAdapter;
	BaseAdapter xgbbAdapter;
	BaseAdapter pptAdapter;

	/**
	 * The text after the last "/" is taken as the downloaded file name, e.g. "docs/a/report.pdf"
	 * gives "report.pdf"; with no "/", lastIndexOf returns -1, so the substring starts at 0 and
	 * the whole string is used.
	 */
	String lastUrl;

	ExecutorService backgroundExecutor;

	private Animation backInFromLeft;
	private Animation inFromRight;
	private Animation outToLeft;
	private Animation backOutToRight;

	private LinearLayout jtLayout;

	/**
	 * Page index read and rewritten by uiHandler cases 1 to 3; starts at 0.
	 */
	private int currentPage = 0;

	ImageView wzfxIcon;
	ImageView sjbgIcon;
	ImageView xgbbIcon;
	ImageView pptIcon;

	/**
	 * Loads the two rotation animations through the inherited context; it has to run before any
	 * header click, because the listeners pass rotateForwardAnim to startAnimation.
	 */
	private void initAnimations() {
		rotateForwardAnim = AnimationUtils.loadAnimation(context,
				R.anim.rotate_f90_0);
		rotateBackAnim = AnimationUtils.loadAnimation(context,
				R.anim.rotate_0_f90);
	}

	/**
	 * All four lists start empty and are replaced in the request callback; the row-click listeners
	 * index into gnkjRows with the tapped position.
	 */
	List<Map<String, Object>> gnkjRows = new ArrayList<Map<String, Object>>();
	List<Map<String, Object>> syqkRows = new ArrayList<Map<String, Object>>();
	List<Map<String, Object>> xgbbRows = new ArrayList<Map<String, Object>>();
	List<Map<String, Object>> pptRows = new ArrayList<Map<String, Object>>();
	private Map<Integer, String> errorMessages = null;

	/**
	 * Set in onCreate to the path returned by StorageUtils.getAvailableStoragePath, and passed as
	 * the dir argument of openFile.
	 */
	String cachedToken = "";

	/**
	 * 请求接口
	 */
	private void requestJssqList() {

		// The dialog shown here is dismissed as the first step of the callback.
		showCommonDialog();
		
		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		
		// Fixed query: "sblx" is "N", page 1, page size 10, and "isNeedPage" is "N".
		nameValuePairs.add(new BasicNameValuePair("sblx", "N"));
		nameValuePairs.add(new BasicNameValuePair("page", "1"));
		nameValuePairs.add(new BasicNameValuePair("pageSize", "10"));
		nameValuePairs.add(new BasicNameValuePair("isNeedPage", "N"));

		// The task is only built here; it runs once it is handed to ThreadPoolManager below, and
		// its callback receives the raw reply as s.
		HttpRequestTask task = new HttpRequestTask("XtsmService",
				"xtsm_jssq_search",
				"http://203.0.113.10:8080/ydsw_webservice/services/", nameValuePairs,
				new ResultCallback() {
					@Override
					public void callBack(String s) {
						
						cancleCommonDialog();

						// FormatUtil.formatStringToList turns the reply into rows, and the same
						// list object is then assigned to all four row fields, so every list shows
						// the same rows and a change made through one field is seen through all
						// four.
						gnkjRows = FormatUtil.formatStringToList(s);
						syqkRows = gnkjRows;
						xgbbRows = gnkjRows;
						pptRows = gnkjRows;
						// Each adapter maps keys "sxmc" and "sxnr", in that order, onto tv_sxmc
						// and tv_sxnr.
						gnkjAdapter = new SimpleAdapter(context, gnkjRows,
								R.layout.fpjskz_listitem, new String[] {
										"sxmc", "sxnr" }, new int[] {
										R.id.tv_sxmc, R.id.tv_sxnr });

						syqkAdapter = new SimpleAdapter(context, syqkRows,
								R.layout.fpjskz_listitem, new String[] {
										"sxmc", "sxnr" }, new int[] {
										R.id.tv_sxmc, R.id.tv_sxnr });

						xgbbAdapter = new SimpleAdapter(context, xgbbRows,
								R.layout.fpjskz_listitem, new String[] {
										"sxmc", "sxnr" }, new int[] {
										R.id.tv_sxmc, R.id.tv_sxnr });
						pptAdapter = new SimpleAdapter(context, pptRows,
								R.layout.fpjskz_listitem, new String[] {
										"sxmc", "sxnr" }, new int[] {
										R.id.tv_sxmc, R.id.tv_sxnr });
						// The four ListView fields were bound in onCreate before requestJssqList
						// was called, so they are set by the time the callback attaches the
						// adapters.
						gnkjList.setAdapter(gnkjAdapter);
						syqkList.setAdapter(syqkAdapter);
						xgbbList.setAdapter(xgbbAdapter);
						pptList.setAdapter(pptAdapter);
					}
				});
		ThreadPoolManager.execute(task);
	}

	/**
	 * Collects the package name of every installed package and then tests membership; if
	 * getInstalledPackages returns null, the name list stays empty and the result is false. The
	 * context parameter shadows the inherited field.
	 */
	public boolean isPackageInstalled(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		// 获取手机内所有应用
		List<PackageInfo> packageInfo = pm.getInstalledPackages(0);
		List<String> pName = new ArrayList<String>();
		if (packageInfo != null) {
			for (int i = 0; i < packageInfo.size(); i++) {
				pName.add(packageInfo.get(i).packageName);
			}
		}
		return pName.contains(packageName); // 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
	}

	/**
	 * Launches a fixed external component with ACTION_VIEW on a file Uri, plus extras for open
	 * mode, a close broadcast, the caller package and clearing history. It returns false when file
	 * is null or does not exist, or when the component is not installed
	 * (ActivityNotFoundException), and returns true only after startActivity returns. The common
	 * dialog is dismissed before any check, so it also closes on the false paths.
	 */
	public boolean openWithWps(File file) {
		try {
			cancleCommonDialog();
			Bundle bundle = new Bundle();
			bundle.putString("OPEN_MODE", "Normal");// 打开模式
			bundle.putBoolean("SEND_CLOSE_BROAD", true);// 关闭时是否发送广播
			bundle.putString("THIRD_PACKAGE", "com.belvetro.test");// 第三方应用的包名，用于对改应用合法性的验证
			bundle.putBoolean("CLEAR_BUFFER", true);// 清除打开记录
			bundle.putBoolean("CLEAR_TRACE", true);// 清除阅读记录
			Intent intent = new Intent();
			// The viewer is started in its own task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Intent.ACTION_VIEW);
			ComponentName cmp = new ComponentName("cn.wps.moffice_eng",
					"cn.wps.moffice.documentmanager.PreStartActivity2");
			intent.setComponent(cmp);
			if (file != null && file.exists()) {
				intent.setData(Uri.fromFile(file));
				intent.putExtras(bundle);
				startActivity(intent);
			} else {
				return false;
			}
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Resolves localpath against the external storage root plus "/SWYX/download/" and reports
	 * whether that file exists, e.g. "a.pdf" is checked at the storage root +
	 * "/SWYX/download/a.pdf".
	 */
	public boolean hasLocalDownload(String localpath) {
		String postfixDir = "/SWYX/download/";
		String localDir = Environment.getExternalStorageDirectory().getPath()
				+ postfixDir;
		File downloadFile = new File(localDir + localpath);
		if (downloadFile.exists()) {
			return true;
		}
		return false;
	}

	/**
	 * 用能打开该类型文件的程序打开 dir/SWYX/DOWNLOAD/name，没有这样的程序时返回false
	 */
	boolean openFile(String dir, String name, Context context) {
		try {
			// The MIME type is looked up from the extension of name, e.g. "report.pdf" gives
			// "pdf"; for an unknown extension the lookup returns null and the intent carries no
			// type.
			String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
					MimeTypeMap.getFileExtensionFromUrl(name));
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The path is dir + "/SWYX/DOWNLOAD/" + name; only ActivityNotFoundException is
			// caught, and that is the case that returns false.
			intent.setDataAndType(Uri.fromFile(new File(dir + "/SWYX/DOWNLOAD/" + name)), type);
			context.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	String[] menuItems;
	String[] statusItems;
	String[] versionItems;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Dispatch is on resultCode alone, so any request that returns RESULT_OK is handled as a
		// scan result read from the "result" extra.
		switch (resultCode) {
		case RESULT_OK:
			Bundle bundle = data.getExtras();
			String scanResult = bundle.getString("result");
			try {
				if (!scanResult.contains("http:") && !scanResult.contains("https:") && scanResult.contains("www")) {
					scanResult = "http://" + scanResult;
				}
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse(scanResult);
				intent.setData(content_url);
				startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(context, "打开失败！", Toast.LENGTH_SHORT).show();
			}

			if (!scanResult.contains("http:")) {

				if (scanResult.contains("www")) {

					scanResult = "http://" + scanResult;
				}
			}

			break;
		case RESULT_CANCELED:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fpsjb_notice);
		addBackListener();
		setTitle("金税三期");
		// A single-thread executor is created here; the list request itself is run by
		// ThreadPoolManager.
		backgroundExecutor = Executors.newSingleThreadExecutor();

		cachedToken = StorageUtils.getAvailableStoragePath(this, 10L);

		wzfxWzCount = (TextView) findViewById(R.id.tv_wzfxcountwz);
		wzfxBgCount = (TextView) findViewById(R.id.tv_wzfxcountbg);

		wzfxLabel = (TextView) findViewById(R.id.tv_wzfx);
		sjbgLabel = (TextView) findViewById(R.id.tv_sjbg);
		xgbbLabel = (TextView) findViewById(R.id.tv_xgbb);
		pptLabel = (TextView) findViewById(R.id.tv_ppt);

		wzfxLayout = (RelativeLayout) findViewById(R.id.rl_wzfx);
		sjbgLayout = (RelativeLayout) findViewById(R.id.rl_sjbg);
		xgbbLayout = (RelativeLayout) findViewById(R.id.rl_xgbb);
		pptLayout = (RelativeLayout) findViewById(R.id.rl_ppt);

		wzfxIcon = (ImageView) findViewById(R.id.iv_wzfx);
		sjbgIcon = (ImageView) findViewById(R.id.iv_sjbg);
		xgbbIcon = (ImageView) findViewById(R.id.iv_xgbb);
		pptIcon = (ImageView) findViewById(R.id.iv_ppt);

		gnkjList = (ListView) findViewById(R.id.lv_gnkj);
		syqkList = (ListView) findViewById(R.id.lv_syqk);
		xgbbList = (ListView) findViewById(R.id.lv_xgbb);
		pptList = (ListView) findViewById(R.id.lv_ppt);

		// Each header listener shows only its own list and makes the others INVISIBLE, so they
		// keep their layout space. It colours its own label green and the other three white, and
		// rotates only its own icon; the four listeners differ only in which index gets this
		// treatment.
		wzfxLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gnkjList.setVisibility(v.VISIBLE);
				syqkList.setVisibility(v.INVISIBLE);
				xgbbList.setVisibility(v.INVISIBLE);
				pptList.setVisibility(v.INVISIBLE);

				wzfxLabel.setTextColor(getResources().getColor(R.color.green));
				sjbgLabel.setTextColor(getResources().getColor(R.color.white));
				xgbbLabel.setTextColor(getResources().getColor(R.color.white));
				pptLabel.setTextColor(getResources().getColor(R.color.white));

				wzfxIcon.startAnimation(rotateForwardAnim);
			}
		});
		sjbgLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				gnkjList.setVisibility(v.INVISIBLE);
				syqkList.setVisibility(v.VISIBLE);
				xgbbList.setVisibility(v.INVISIBLE);
				pptList.setVisibility(v.INVISIBLE);

				wzfxLabel.setTextColor(getResources().getColor(R.color.white));
				sjbgLabel.setTextColor(getResources().getColor(R.color.green));
				xgbbLabel.setTextColor(getResources().getColor(R.color.white));
				pptLabel.setTextColor(getResources().getColor(R.color.white));

				sjbgIcon.startAnimation(rotateForwardAnim);
			};
		});
		xgbbLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gnkjList.setVisibility(v.INVISIBLE);
				syqkList.setVisibility(v.INVISIBLE);
				xgbbList.setVisibility(v.VISIBLE);
				pptList.setVisibility(v.INVISIBLE);

				wzfxLabel.setTextColor(getResources().getColor(R.color.white));
				sjbgLabel.setTextColor(getResources().getColor(R.color.white));
				xgbbLabel.setTextColor(getResources().getColor(R.color.green));
				pptLabel.setTextColor(getResources().getColor(R.color.white));

				xgbbIcon.startAnimation(rotateForwardAnim);
			};
		});
		pptLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gnkjList.setVisibility(v.INVISIBLE);
				syqkList.setVisibility(v.INVISIBLE);
				xgbbList.setVisibility(v.INVISIBLE);
				pptList.setVisibility(v.VISIBLE);

				wzfxLabel.setTextColor(getResources().getColor(R.color.white));
				sjbgLabel.setTextColor(getResources().getColor(R.color.white));
				xgbbLabel.setTextColor(getResources().getColor(R.color.white));
				pptLabel.setTextColor(getResources().getColor(R.color.green));

				pptIcon.startAnimation(rotateForwardAnim);
			}
		});

		// The animations are loaded after the listeners are attached, but before any click can
		// reach them; the request is sent after that.
		initAnimations();
		requestJssqList();
		// The four row listeners differ only in the dialog title; each reads gnkjRows, which after
		// the callback is the same list as the other three row fields.
		gnkjList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						JSSQActivity.this);
				builder.setMessage((CharSequence) gnkjRows.get(pos).get("sxnr"));
				builder.setTitle("法条");
				builder.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
			}
		});
		syqkList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						JSSQActivity.this);
				builder.setMessage((CharSequence) gnkjRows.get(pos).get("sxnr"));
				builder.setTitle("法奏");
				builder.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
			}
		});
		xgbbList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						JSSQActivity.this);
				builder.setMessage((CharSequence) gnkjRows.get(pos).get("sxnr"));
				builder.setTitle("文件");
				builder.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
			}
		});
		pptList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						JSSQActivity.this);
				builder.setMessage((CharSequence) gnkjRows.get(pos).get("sxnr"));
				builder.setTitle("点击PPT");
				builder.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
			}
		});

		// The four slide animations used by uiHandler cases 1 to 3 for page changes.
		backInFromLeft = AnimationUtils.loadAnimation(context,
				R.anim.back_in_from_left);
		inFromRight = AnimationUtils.loadAnimation(context,
				R.anim.in_from_right);
		outToLeft = AnimationUtils.loadAnimation(context, R.anim.out_to_left);
		backOutToRight = AnimationUtils.loadAnimation(context,
				R.anim.back_out_to_right);

		jtLayout = (LinearLayout) findViewById(R.id.ll_jt);

		// Dispatches on msg.what. Values 1 to 3 move between tab views and update currentPage; 4
		// and 5 hide and show jtLayout; 6 and 7 show boundary toasts; 8 and 9 refresh the first
		// two adapters; 10 does nothing; 11 shows a prompt; any other value is ignored.
		uiHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					// Acts only when currentPage is 3 or more: it shows view 3, hides view 2 and
					// leaves currentPage at 2, because the earlier assignment of 3 is overwritten.
					if (currentPage >= 3) {
						currentPage = 3;

						tabViews.get(2).startAnimation(backInFromLeft);
						tabViews.get(3).startAnimation(backOutToRight);

						tabViews.get(3).setVisibility(View.VISIBLE);
						tabViews.get(2).setVisibility(View.INVISIBLE);

						currentPage = 2;
					}
					break;
				case 2:

					// Acts only from page 0: slides view 1 in from the right and view 0 out to the
					// left, then ends at page 1.
					if (currentPage < 1) {
						currentPage = 1;

						tabViews.get(1).startAnimation(inFromRight);
						tabViews.get(0).startAnimation(outToLeft);

						tabViews.get(1).setVisibility(View.VISIBLE);
						tabViews.get(0).setVisibility(View.INVISIBLE);

						currentPage = 1;
					}

					break;
				case 3:

					// Acts only from page 2 or above: shows view 0, hides view 1 and ends at page
					// 0, e.g. currentPage 2 becomes 0, while currentPage 1 is left unchanged.
					if (currentPage > 1) {
						currentPage = 1;

						tabViews.get(1).startAnimation(backInFromLeft);
						tabViews.get(0).startAnimation(backOutToRight);

						tabViews.get(0).setVisibility(View.VISIBLE);
						tabViews.get(1).setVisibility(View.INVISIBLE);

						currentPage = 0;
					}
					break;
				case 4:

					jtLayout.setVisibility(View.INVISIBLE);

					break;
				case 5:

					jtLayout.setVisibility(View.VISIBLE);

					break;

				case 6:

					Toast.makeText(context, "已经是最高页了！!", Toast.LENGTH_SHORT)
							.show();

					break;

				case 7:

					Toast.makeText(context, "已经是最底页了！!", Toast.LENGTH_SHORT)
							.show();
					break;

				case 8:

					// Refreshes the list after its rows have changed in place; the adapters exist
					// only after the request callback has run.
					gnkjAdapter.notifyDataSetChanged();

					break;

				case 9:

					syqkAdapter.notifyDataSetChanged();

					break;

				case 10:

					break;

				case 11:

					// The positive button opens the file named by lastUrl under cachedToken with
					// any app that handles its type; the negative button only closes the dialog.
					AlertDialog.Builder builder = new AlertDialog.Builder(
							JSSQActivity.this);
					builder.setMessage("此程序需要安装WPS，检测到您还未安装此程序，请先安装");
					builder.setTitle("提示");
					builder.setPositiveButton("去安装",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									openFile(
											cachedToken,
											lastUrl.substring(lastUrl
													.lastIndexOf("/") + 1),
											context);
									dialog.dismiss();
								}
							});
					builder.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});
					builder.create().show();

					break;

				default:
					break;
				}
			}

		};

		// msg.what is the progress value and msg.obj is the ProgressBar to update. At exactly 100
		// the bar is reset to 0 of 100 and the finished file is opened from cachedToken; if no app
		// can open it, an information dialog is shown instead. Any other value only sets the
		// progress.
		messageHandler = new Handler() {
			public void handleMessage(Message msg) {
				((ProgressBar) msg.obj).setProgress(msg.what);
				if (msg.what == 100) {
					((ProgressBar) msg.obj).setMax(100);
					((ProgressBar) msg.obj).setProgress(0);

					// 下载完成就打开文件
					if (openFile(cachedToken, lastUrl
							.substring(lastUrl.lastIndexOf("/") + 1), context)) {

					} else {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								JSSQActivity.this);
						builder.setMessage("此文件为压缩包文件手机暂不支持打开！");
						builder.setTitle("提示");
						builder.setPositiveButton("确认",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						builder.create().show();
					}
				}
			}
		};
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////下载/////////////////////////////////////////////////////////////////////////////////////

	ApkDownloadTask downloader;
	DownloadInfo downloadInfo;

	Handler messageHandler;
	Handler progressHandler;

	String pendingText;

	boolean isUpdateAvailable = false;

	// 保存下载
	String downloadPath = "";

}
