/*
 * Lists .jpg images found on device storage so the user can pick some and send their names to a
 * web service. onCreate reads the intent extras, then scans up to three storage roots (external
 * storage, data storage and the fixed /mnt/emmc/ path) into scanFiles, and wires the list adapter
 * and buttons to one UploadSelectClickListener. uploadFiles turns fileNames into an XML payload
 * through buildUploadXml and hands an HttpRequestTask to ThreadPoolManager with an UploadCallback
 * bound to this activity. Any exception in these steps finishes the activity.
 */
package com.belvetro.taximage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.StorageInfo;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.apache.http.message.BasicNameValuePair;

public class Activity_sd_upload extends BaseActivity {
	Context context;
	/**
	 * Created fresh in onCreate, so each opening of the screen gets a new value.
	 */
	UUID uuid;
	private File rootDir = null;
	private File[] rootDirs = null;
	// 列表项组件
	private ListView listView;
	// 列表项适配器
	private AlbumAdapter listAdapter;
	private HashMap<Integer, String> pathMap;
	/**
	 * Extensions passed to collectLargeFiles; onCreate fills it with ".jpg" only.
	 */
	private List<String> suffixes;
	// 全选按钮外层组件
	private Button selectAllButton;
	// 全不选按钮外层组件
	private Button selectNoneButton;
	// 上传选中项按钮外层组件
	private Button uploadButton;
	private ImageView backButton;
	private UploadSelectClickListener clickListener;
	/**
	 * Free-space threshold: a storage root is scanned only when its reported free size is strictly
	 * greater than this value.
	 */
	private long minSpace = 1 * 1;
	// 上传服务器分组件
	com.selvotix.utils.ServerUploader uploader;
	// 文件列表
	List<File> scanFiles;
	List<File> selectedFiles;
	/**
	 * Source of the FILE_NAME values sent by uploadFiles; it starts empty, so an upload before it
	 * is filled sends an empty in1 payload.
	 */
	List<String> fileNames = new ArrayList<String>();
	List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	// 图片OPTION
	DisplayImageOptions imageOptions;
	/**
	 * Starts empty and is written as is into every PATH element, so an unset value gives
	 * <PATH></PATH>.
	 */
	String savePath = "";
	List<SdUploadItem> items = new ArrayList<SdUploadItem>();

	// 是否上传中
	boolean uploading = false;
	// 是否完毕
	boolean finished = false;

	/**
	 * Filled from the ZLYS_DM extra by readIntentExtras.
	 */
	String zlysCode;
	private String remark, mainId;
	Handler handler;

	final void uploadFiles(String status, boolean paramBoolean) {
		try {
			// Only the first call shows the dialog; the flag is not cleared in this class, so
			// later calls skip showing it.
			if (!this.uploading) {
				this.uploading = true;
				showCommonDialog();
			}
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// Both pairs use the key in1, with the XML first and the operator code second.
			params.add(new BasicNameValuePair("in1", buildUploadXml(status, paramBoolean)));
			params.add(new BasicNameValuePair("in1", AppConfig.operatorCode));
			HttpRequestTask task = new HttpRequestTask("SwyxService", "plbcyxV2",
					"http://203.0.113.10:8080/ydsw_webservice/services/", params, new UploadCallback(this));
			// The reply is left to the UploadCallback constructed with this activity.
			ThreadPoolManager.execute(task);
		} catch (Exception e) {
			// Any failure while building or queueing the request closes the screen.
			finish();
		}
	}

	/**
	 * Builds one OBJ element per entry in fileNames. All of them share mainId, savePath and
	 * status as SCZT, with GPS fixed at 0 and SJLY at 2. The elements are simply concatenated
	 * with no enclosing root, so two names give "<OBJ>...a.jpg...</OBJ><OBJ>...b.jpg...</OBJ>". An
	 * empty fileNames yields an empty string.
	 */
	private String buildUploadXml(String status, boolean paramBoolean) {
		// Each pass copies the whole accumulated string into a new builder, so the work grows with
		// the square of the number of names.
		String xml = "";
		try {
			StringBuilder nameBuilder = new StringBuilder(
					String.valueOf(this.uuid.toString()));
			nameBuilder.append("_YDBS.jpg");
			String file_name = nameBuilder.toString();
			String path = this.savePath;
			int i = 0;
			// 每个文件拼接一个 <OBJ> 节点
			while (i < this.fileNames.size()) {
				StringBuilder xmlBuilder = new StringBuilder(
						String.valueOf(xml));
				xmlBuilder
						.append("<OBJ><MAINID>")
						.append(this.mainId)
						.append("</MAINID><MXID></MXID><GPS_LON>0</GPS_LON><GPS_LAT>0</GPS_LAT><FILE_NAME>")
						.append(this.fileNames.get(i))
						.append("</FILE_NAME><PATH>").append(path)
						.append("</PATH><SCZT>").append(status)
						.append("</SCZT><SJLY>2</SJLY></OBJ>");
				xml = xmlBuilder.toString();
				i++;
			} 
		} catch (Exception e) {
			// On an exception the activity finishes, but whatever xml was built so far is still
			// returned to the caller.
			finish();
		}
		return xml;
	}

	public void readIntentExtras() {
		try {
			// When the intent has no extras, getExtras() is null and this throws, which the catch
			// turns into finish().
			this.zlysCode = getIntent().getExtras().getString("ZLYS_DM");
			this.remark = getIntent().getExtras().getString("BZ1");
			this.mainId = getIntent().getExtras().getString("MAINID");
		} catch (Exception e) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Extras are read first so mainId is set before any upload payload can be built.
			readIntentExtras();
			initimageLoader();
			// The loading drawable covers both the stub and an empty URI, a failed load shows
			// taximage_tmp_p, and images are cached in memory and on disk.
			imageOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.loading)
					.showImageForEmptyUri(R.drawable.loading)
					.showImageOnFail(R.drawable.taximage_tmp_p).cacheInMemory().cacheOnDisc()
					.bitmapConfig(Bitmap.Config.ARGB_8888).build();

			setContentView(R.layout.activity_sd_upload);
			context = this;
			uuid = UUID.randomUUID();
			// One listener instance is shared by the back, select-all, select-none and upload
			// controls.
			clickListener = new UploadSelectClickListener(this);
			uploader = new com.selvotix.utils.ServerUploader(
					AppConfig.uploadUrl, AppConfig.deleteUrl,
					AppConfig.isExistUrl, AppConfig.videoUploadUrl,
					AppConfig.rootPath, AppConfig.mxidUrl);
			backButton = (ImageView) findViewById(R.id.btn_back);
			backButton.setOnClickListener(clickListener);

			rootDir = new File(Environment
					.getExternalStorageDirectory() + "/");

			pathMap = new HashMap<Integer, String>();

			suffixes = new ArrayList<String>();
			suffixes.add(".jpg");

			scanFiles = new ArrayList<File>();

			// Each root is scanned only when its info is non-null and its free size exceeds
			// minSpace; its DCIM folder is scanned before SWYX/UPLOAD, all into the same scanFiles
			// list.
			StorageInfo sdInfo = com.selvotix.utils.StorageUtils
					.getSdCardStorageInfo(
					context, minSpace);
			if ((sdInfo != null)
					&& (sdInfo.getFreeSize() > minSpace)) {
				File sdRoot = new File(sdInfo.getPath());
				File sdDcimDir = new File(sdRoot.getPath() + "/DCIM/");
				com.selvotix.utils.StorageUtils
						.collectLargeFiles(scanFiles, suffixes, sdDcimDir);
				File sdUploadDir = new File(sdRoot.getPath()
						+ "/SWYX/UPLOAD/");
				// The UPLOAD folder is made when missing and scanned either way. The two blocks
				// below follow the same rule.
				if (!sdUploadDir.exists()) {
					sdUploadDir.mkdirs();
				}
				com.selvotix.utils.StorageUtils
						.collectLargeFiles(scanFiles, suffixes, sdUploadDir);
			}
			StorageInfo dataInfo = com.selvotix.utils.StorageUtils
					.getDataStorageInfo(context,
							minSpace);
			if ((dataInfo != null)
					&& (dataInfo.getFreeSize() > minSpace)) {
				File dataRoot = new File(dataInfo.getPath());
				File dataDcimDir = new File(dataRoot.getPath()
						+ "/DCIM/");
				com.selvotix.utils.StorageUtils
						.collectLargeFiles(scanFiles, suffixes, dataDcimDir);
				File dataUploadDir = new File(dataRoot.getPath()
						+ "/SWYX/UPLOAD/");
				if (!dataUploadDir.exists()) {
					dataUploadDir.mkdirs();
				}
				com.selvotix.utils.StorageUtils
						.collectLargeFiles(scanFiles, suffixes, dataUploadDir);
			}
			// Unlike the two roots above, this one is a fixed path rather than a queried one, and
			// it is given the label sys.
			StorageInfo emmcInfo = com.selvotix.utils.StorageUtils
					.createStorageInfo("/mnt/emmc/",
							"sys", minSpace);
			if ((emmcInfo != null)
					&& (emmcInfo.getFreeSize() > minSpace)) {
				File emmcRoot = new File(emmcInfo.getPath());
				File emmcDcimDir = new File(emmcRoot.getPath()
						+ "/DCIM/");
				com.selvotix.utils.StorageUtils
						.collectLargeFiles(scanFiles, suffixes, emmcDcimDir);
				File emmcUploadDir = new File(emmcRoot.getPath()
						+ "/SWYX/UPLOAD/");
				if (!emmcUploadDir.exists()) {
					emmcUploadDir.mkdirs();
				}
				com.selvotix.utils.StorageUtils
						.collectLargeFiles(scanFiles, suffixes, emmcUploadDir);
			}
			listView = ((ListView) findViewById(R.id.listview));
			// Created only after all three scans have filled scanFiles.
			listAdapter = new AlbumAdapter(this);
			listView.setAdapter(this.listAdapter);
			selectAllButton = ((Button) findViewById(R.id.upload_select_all));
			selectAllButton
					.setOnClickListener(clickListener);
			selectNoneButton = ((Button) findViewById(R.id.upload_select_none));
			selectNoneButton
					.setOnClickListener(clickListener);
			uploadButton = ((Button) findViewById(R.id.upload_select_upload));
			uploadButton
					.setOnClickListener(clickListener);
			handler = new UploadResultHandler(this);
		} catch (Exception e) {
			// Any failure during setup, including a missing view, closes the screen.
			finish();
		}
	}
}
