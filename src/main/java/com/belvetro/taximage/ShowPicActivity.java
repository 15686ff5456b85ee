/*
 * Displays a captured picture on a SurfaceView that drawImage repaints with the current zoom and
 * drag offset. The picture is decoded from AppConfig.pictureBytes or loaded from
 * AppConfig.existingImagePath. onCreate prepares the local image and thumbnail directories, the
 * remote directory and the buttons, and intePlace then acts on the pressed button. Saving writes a
 * JPEG and a PNG thumbnail named from one random UUID, then reports them through submitProgress or
 * updateProgress, whose XML reuses that name and path. Uploading saves first and hands the JPEG to
 * FileBatchUploadTask, and cancel returns to TakePicturesActivity.
 */
package com.belvetro.taximage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.belvetro.BaseActivity;
import com.welrozo.R;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.PageSizes;
import com.selvotix.utils.ServerUploader;
import com.selvotix.utils.StorageUtils;
import com.selvotix.utils.ThreadPoolManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.apache.http.message.BasicNameValuePair;

/**
 * Activity for showing, saving and uploading a taken picture.
 * 
 */
@SuppressLint("NewApi")
public class ShowPicActivity extends BaseActivity {
	/** Used for enabling application context to be passed to inner components. */
	Context context;
	/**
	 * Used for enabling components to dynamically update the view on this
	 * activity.
	 */
	Handler refreshHandler;
	
	/**
	 * Created in onCreate and passed to FileBatchUploadTask so upload results come back to this
	 * activity.
	 */
	private Handler uploadHandler;
    /**
     * Both hold "<first five chars of swjgDm>/<operator code>/<record path>/", and only remoteDir
     * has a leading "/"; remoteDir is the upload target and the XML PATH when isChaoshen is false.
     */
    private String remotePathPrefix;  
    private String remoteDir ; 
    private String filePrefix;
	private PageSizes sessionState;
	/** Holds the server addresses used for uploading. */
	ServerUploader serverConfig;

	private FtpConnection imageState;

	/** Path passed in the "tmp" extra. */
	private String tempPath;

	/** Save button. */
	private Button saveButton;
	/** Cancel button. */
	private Button cancelButton;
	/** Upload button. */
	private Button uploadButton;
	private Button completeButton;
	private SurfaceView surfaceView;
	private RelativeLayout layout;

	private SurfaceHolder holder;
	private Canvas canvas;
	private Paint paint;

	/**
	 * Set to true when the upload button is pressed; nothing here resets it.
	 */
	boolean uploading = false;
	/**
	 * Identifier used for naming the saved image files.
	 */
	private UUID imageId;
	/** Decoded picture. */
	private Bitmap fullBitmap;
	private Bitmap thumbBitmap;

	private Bitmap iconBitmap;

	/** Used for writing the image files. */
	private FileOutputStream outputStream;

	/**
	 * drawImage scales the bitmap by this factor around its centre; 1 draws it at natural size.
	 */
	float scale = 1f;
	float startScale = 1f;
	boolean fitToScreen = true;
	// Point for pan and pinch
	int touchMode = 0;
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	PointF lastPoint = new PointF();
	PointF dragPoint = new PointF();
	PointF originPoint = new PointF();
	float zoomRatio = 1f;
	/**
	 * While idle is true, drawImage applies no translation, only the centred scale.
	 */
	boolean idle = true;

	/**
	 * Calculates the distance between two MotionEvent points.
	 * 
	 * @param event
	 *            the motion event performed upon the graphic image
	 * @return returns a float of the distance between the two points
	 */
	final float pointerDistance(MotionEvent event) {
		// Needs at least two pointers in the event; for pointers at (0,0) and (3,4) it returns 5.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}

	/**
	 * Retrieves a mid-point between two MotionEvent points.
	 * 
	 * @param point
	 *            the mid-point data
	 * @param event
	 *            the motion event performed upon the graphic image
	 */

	void setMidPoint(PointF point, MotionEvent event) {
		// Averages the first two pointers, so (0,0) and (4,2) give (2,1); the result is written
		// into point, not returned.
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	/**
	 * Used for preparing the XML used to submit task progress.
	 * 
	 * @return returns a string of raw XML ready for submission to the webservice
	 */
	private String buildXml(String state, boolean isChaoshen) {
		// Builds one OBJ element by string concatenation; FILE_NAME is the same imageId-based name
		// that saveImage writes, so the record matches the saved JPEG.
		String xml = "";
		String name = imageId.toString() + "_" + "YDBS.jpg";
		try {
			String imagePath;
			// isChaoshen true reports the local save directory, false the remote directory built
			// in onCreate.
			if (isChaoshen) {
				imagePath = savePath;
			} else {
				imagePath = remoteDir;
			}
			xml += "<OBJ>";
			xml += "<MAINID>" + AppConfig.currentRecord.getRecordTag() + "</MAINID>";
			xml += "<MXID>" + AppConfig.mxId + "</MXID>";
			xml += "<GPS_LON>" + AppConfig.longitude + "</GPS_LON>";
			xml += "<GPS_LAT>" + AppConfig.latitude + "</GPS_LAT>";
			xml += "<FILE_NAME>" + name + "</FILE_NAME>";
			xml += "<PATH>" + imagePath + "</PATH>";
			xml += "<SCZT>" + state + "</SCZT>";
			xml += "<SJLY>2</SJLY>";
			xml += "</OBJ>";
		} catch (Exception e) {
			// If a value such as AppConfig.currentRecord is null, the activity is finished and the
			// partial XML built so far is still returned.
			finish();
		}
		return xml;
	}
	String savePath ;
	String thumbPath;
	/**
	 * Writes the picture and its thumbnail to image files.
	 * 
	 * @return returns a boolean as to the success or failure of saving the image
	 */
	private boolean saveImage() {
		// Only a thrown exception makes this return false, for example when fullBitmap is null.
		boolean success = true;

		try {
			
			String id = imageId.toString();
			
			// imageFile held a directory after onCreate; it now points at the JPEG that the upload
			// branch of intePlace sends.
			imageFile = new File(savePath, id + "_" + "YDBS.jpg");
			AppConfig.imageFileName = id + "_" + "YDBS.jpg";
			outputStream = new FileOutputStream(imageFile);
			fullBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
			outputStream.close();
			
			// extractThumbnail crops the centre to the 150x80 aspect ratio and scales it to that
			// size.
			thumbBitmap = ThumbnailUtils.extractThumbnail(fullBitmap, 150, 80);  
			thumbFile = new File(thumbPath, id + "_" + "YDBS.png");
			AppConfig.thumbFileName = id + "_" + "YDBS.png";
			outputStream = new FileOutputStream(thumbFile);
			thumbBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			
			// Clearing the bytes sends a later save press into the toast branch of intePlace.
			AppConfig.pictureBytes = null;
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		} finally {
			// The JPEG stream is already closed, so this closes the thumbnail stream, the last one
			// assigned to outputStream.
			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return success;
	}

	/**
	 * Sends the built XML to the web service's updateYxscqkV2 method.
	 */
	final void updateProgress(String state, boolean isChaoshen) {
		// Shows the progress dialog, then queues updateYxscqkV2 with the XML and the operator
		// code; ShowPicUpdateCallback handles the reply and any exception finishes the activity.
		try {
			this.showCommonDialog();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			BasicNameValuePair bnv1 = new BasicNameValuePair("in1",
					buildXml(state, isChaoshen));
			params.add(bnv1);
			BasicNameValuePair bnv2 = new BasicNameValuePair("in1",
					AppConfig.operatorCode);
			params.add(bnv2);
			HttpRequestTask task = new HttpRequestTask("SwyxService", "updateYxscqkV2",
					"http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new ShowPicUpdateCallback(this));
			ThreadPoolManager.execute(task);

		} catch (Exception ex) {
			finish();
		}
	}

	/**
	 * Used for draw the image with ability of pan / pinch
	 */
	public void drawImage() {
		try {
			// lockCanvas returns null while the surface is not ready, and then nothing is drawn.
			canvas = holder.lockCanvas();
			if (canvas != null) {
				canvas.drawColor(Color.BLACK);
				// 刷黑画布
				canvas.drawRect(0, 0, dragPoint.x * 2, dragPoint.y * 2,
						new Paint());
				// The scale pivots on the bitmap centre, so zooming keeps that point fixed before
				// any move is added.
				Matrix matrix = new Matrix();
				matrix.setScale(scale, scale, iconBitmap.getWidth() / 2,
						iconBitmap.getHeight() / 2);
				if (!idle) {
					// The offset is the origin plus the drag since startPoint, minus half the
					// bitmap. For a 200x100 bitmap, origin (300,400) and a drag from (10,10) to
					// (30,50), the translation is (220,390). Half sizes use integer division.
					float newX = originPoint.x + (lastPoint.x - startPoint.x)
							- iconBitmap.getWidth() / 2;
					float newY = originPoint.y + (lastPoint.y - startPoint.y)
							- iconBitmap.getHeight() / 2;
					// 平移，需将轴心设为图片中心
					matrix.postTranslate(newX, newY);
				}
				canvas.drawBitmap(iconBitmap, matrix, paint);
				Log.v("TestsurfaceviewActivity", " 11 bmpIcon.getWidth() = "
						+ iconBitmap.getWidth());
				holder.unlockCanvasAndPost(canvas);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Acts on the save, upload and cancel buttons by view id; other ids do nothing, and any
	 * exception finishes the activity.
	 */
	public void intePlace(View view) {
		try {
			switch (view.getId()) {
			case R.id.showpic_save: {
				// Save needs the in-memory picture bytes, which saveImage clears after a
				// successful save.
				if (AppConfig.pictureBytes != null) {
					Intent saveImage = new Intent();
					boolean success = saveImage();
					// When saving fails, nothing is reported and no message is shown.
					if (success) {
						// A retake updates the existing record through updateProgress. Upload
						// state "22" sends "24", and "25", "26" or any other state sends "20". A
						// first take inserts a new record through submitProgress with "20". Both
						// report the local save path.
						if (AppConfig.retakeFlag) {
							if (AppConfig.currentRecord.getRecordUploadState().equals("22")) {
								updateProgress("24", true);
							} else if (AppConfig.currentRecord.getRecordUploadState().equals(
									"25")) {
								updateProgress("20", true);
							} else if (AppConfig.currentRecord.getRecordUploadState().equals(
									"26")) {
								updateProgress("20", true);

							} else {
								updateProgress("20", true);

							}
						} else {
							submitProgress("20", true);
						}
					}
				} else {
					Toast.makeText(context, "保存照片失败!", Toast.LENGTH_SHORT).show();
				}
			}
				break;
			case R.id.showpic_upload: {
				// Upload saves the picture first and sends only the JPEG, not the thumbnail.
				uploading = true;
				boolean success = saveImage();
				if (success) {	
					uploadFiles = new ArrayList<File>();
					uploadFiles.add(imageFile);
					// The upload runs on the pool with serverConfig, remoteDir and the watermark
					// setting, and its results arrive at uploadHandler.
					ThreadPoolManager.execute(new FileBatchUploadTask(serverConfig,
							"Y", uploadFiles, this.uploadHandler, this.remoteDir,
							AppConfig.watermark));
					// The shared flag keeps a repeated press from opening a second progress
					// dialog.
					if(!AppConfig.dialogShowing)
					{
						AppConfig.dialogShowing=true;
						showCommonDialog("正在上传中，请稍候。。。");
					}
				}
			}
				break;
			case R.id.showpic_cancel: {
				// Returns to the camera screen, passing on the incoming sczt extra; if this intent
				// has no extras the call throws and the catch finishes the activity.
				Intent takePicture = new Intent();
				takePicture.putExtra("sczt", this.getIntent().getExtras()
						.getString("sczt"));
				

				takePicture.setClass(ShowPicActivity.this,
						TakePicturesActivity.class);

				startActivityForResult(takePicture, 0);
				overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
				finish();
			}
				break;
			}
		} catch (Exception e) {
			finish();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires the no-title feature to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_show_pic);

		try {
			context = this;

			// One UUID per activity instance names both saved files and the FILE_NAME reported in
			// the XML.
			imageId = UUID.randomUUID();
			tempPath = getIntent().getExtras().getString("tmp");

			sessionState = new PageSizes();

			imageState = new FtpConnection();
			serverConfig = new ServerUploader(
					AppConfig.uploadUrl, AppConfig.deleteUrl,
					AppConfig.isExistUrl, AppConfig.videoUploadUrl,
					AppConfig.rootPath, AppConfig.mxidUrl);
			// A result of "false" shows the low-storage alert and leaves savePath and thumbPath
			// unset; otherwise both directories are created if missing.
			if(StorageUtils.getAvailableStoragePath(context, 1L).equals("false"))
			{
				showbuttonAlert("存储空间不足！为了保证正常拍摄，请清理您的设备的存储空间。", new ShowPicCloseListener(this), null);
			}
			else
			{
				savePath=StorageUtils.getAvailableStoragePath(context, 1L)+"/SWYX/IMAGES/";
				thumbPath=StorageUtils.getAvailableStoragePath(context, 1L)+"/SWYX/IMAGES/THUMBS/";
				imageFile = new File(savePath);
				if(!imageFile.exists())
					imageFile.mkdirs();
				imageFile = new File(thumbPath);
				if(!imageFile.exists())
					imageFile.mkdirs();
			}
			// substring(0, 5) throws when swjgDm is shorter than five characters, and the catch
			// then finishes the activity.
			remoteDir = "/" + AppConfig.swjgDm.substring(0, 5) + "/"
					+ AppConfig.operatorCode + "/"
					+ AppConfig.currentRecord.getRecordPath() + "/";
			remotePathPrefix = AppConfig.swjgDm.substring(0, 5) + "/"
					+ AppConfig.operatorCode + "/"
					+ AppConfig.currentRecord.getRecordPath() + "/";
			filePrefix = "swyxtest" + "_";
			buttonTouchListener = new ShowPicTouchListener(this);
			layout = (RelativeLayout) findViewById(R.id.showpic_layout);
			saveButton = (Button) findViewById(R.id.showpic_save);
			saveButton.setOnTouchListener(buttonTouchListener);

			cancelButton = (Button) findViewById(R.id.showpic_cancel);
			cancelButton.setOnTouchListener(buttonTouchListener);

			uploadButton = (Button) findViewById(R.id.showpic_upload);
			uploadButton.setOnTouchListener(buttonTouchListener);
			completeButton = (Button) findViewById(R.id.showpic_complete);
			completeButton.setOnTouchListener(buttonTouchListener);

			surfaceView = (SurfaceView) findViewById(R.id.showpic_pic);
			// Converts the screen size to density-independent units, so 1080x1920 px at density
			// 3.0 gives 360x640.
			DisplayMetrics dm = new DisplayMetrics();
			this.getWindowManager().getDefaultDisplay().getMetrics(dm);
			int screenWidth = dm.widthPixels;
			int screenHeight = dm.heightPixels;
			Float densitydpi = dm.density;
			int pxw = (int) (screenWidth / densitydpi);
			int pxh = (int) (screenHeight / densitydpi);

			if (AppConfig.pictureBytes != null) {
				BitmapFactory.Options opts = new BitmapFactory.Options();
				
				try {
					// A bounds-only decode fills outWidth and outHeight without allocating pixels.
					opts.inJustDecodeBounds = true;
					Bitmap bmp = BitmapFactory.decodeByteArray(AppConfig.pictureBytes,0,AppConfig.pictureBytes.length,opts);
					opts.inJustDecodeBounds = false;
					opts.inPurgeable = true;
					// The ratios are integer quotients and the smaller one becomes the limit: a
					// 3264x2448 picture on a 360x640 screen gives 9 and 3, so scale is 3.
					int scale1 = (int) (opts.outWidth / pxw);
					int scale2 = (int) (opts.outHeight / pxh);
					int scale = 1;
					scale = Math.max(scale1, scale2);
					scale = Math.min(scale1, scale2);
					// Tries sample sizes 1, 2 and so on up to scale, keeping the first decode that
					// does not run out of memory; when scale is 0 the loop does not run and
					// fullBitmap is not set here.
					for (int i = 1; i <= scale; i++) {
						try {
							opts.inSampleSize=i;
							fullBitmap = BitmapFactory.decodeByteArray(AppConfig.pictureBytes, 0, AppConfig.pictureBytes.length, opts);
							break;
						} catch (OutOfMemoryError e) {
							continue;
						}
					}
				} catch (Exception e) {
					finish();
				}

				cancelButton.setText("取消");
			}
			// A non-empty existingImagePath replaces any decoded bytes with that file's bitmap and
			// hides the save button.
			if (!AppConfig.existingImagePath.equals("")) {
				fullBitmap = BitmapFactory
						.decodeFile(AppConfig.existingImagePath);
				saveButton.setVisibility(View.GONE);
				cancelButton.setText("返回");

			}

			uploadHandler= new ShowPicUploadHandler(this);


			// drawImage draws iconBitmap, which refers to the same bitmap as fullBitmap.
			iconBitmap = fullBitmap;
			holder = surfaceView.getHolder();
			// Surface lifecycle events go to ShowPicSurfaceCallback, which holds this activity.
			holder.addCallback(new ShowPicSurfaceCallback(ShowPicActivity.this));
			refreshHandler = new ShowPicDeleteHandler(this);
			surfaceView.setOnTouchListener(imageTouchListener);
			
			DisplayMetrics dm2 = new DisplayMetrics();
			this.getWindowManager().getDefaultDisplay().getMetrics(dm2);
		} catch (Exception e) {
			finish();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	private ShowPicTouchListener buttonTouchListener;

	private Collection<File> uploadFiles;
	List<File> fileList;
	File imageFile;
	File thumbFile;
	private View.OnTouchListener imageTouchListener = new ImageTouchListener(this);

	/**
	 * Sends the same request as updateProgress but calls saveYxrwScqkV2 and routes the reply to
	 * ShowPicInsertCallback; intePlace uses it for first takes.
	 */
	final void submitProgress(String state, boolean isChaoshen) {
		try {
			showCommonDialog();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			BasicNameValuePair bnv1 = new BasicNameValuePair("in1",
					buildXml(state, isChaoshen));
			params.add(bnv1);
			BasicNameValuePair bnv2 = new BasicNameValuePair("in1",
					AppConfig.operatorCode);
			params.add(bnv2);
			HttpRequestTask task = new HttpRequestTask("SwyxService",
					"saveYxrwScqkV2",
					"http://203.0.113.10:8080/ydsw_webservice/services/",
					params, new ShowPicInsertCallback(this));
			ThreadPoolManager.execute(task);

		} catch (Exception ex) {
			finish();
		}
	}
}
