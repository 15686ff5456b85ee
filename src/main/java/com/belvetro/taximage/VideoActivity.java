/*
 * Records a short video with the camera and reports it to the SwyxService web service.
 * surfaceCreated opens the camera and prepares a MediaRecorder that writes to a file named from a
 * fresh UUID. The record button toggles between starting the recorder and sending status 20
 * through uploadRecordStatus, whose reply goes to VideoSaveCallback. releaseRecorder frees the
 * recorder and camera on back and when the surface is destroyed.
 */
package com.belvetro.taximage;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.StorageUtils;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.http.message.BasicNameValuePair;

public class VideoActivity extends BaseActivity implements
        SurfaceHolder.Callback {
    /**
     * Regenerated each time the surface is created; the output file and the uploaded FILE_NAME
     * both derive from it, so they name the same file only within one surface lifetime.
     */
    private UUID sessionId;
    private SurfaceHolder surfaceHolder;
    private MediaRecorder mediarecorder;
    private Camera mCamera;
    private SurfaceView surfaceview;
    Button record;
    private Button backBtton;
    private String vedioDirPath;
    private File vedioFile;
    private VideoTouchListener touchListener;

    /**
     * Shows the progress dialog, then sends the status XML and the operator code as two in1
     * parameters in that order on the shared thread pool; VideoSaveCallback receives the reply.
     */
    final void uploadRecordStatus(String status, boolean value) {
        showCommonDialog();
        List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        BasicNameValuePair pair1 = new BasicNameValuePair("in1",
                buildStatusXml(status, value));
        pairs.add(pair1);
        BasicNameValuePair pair2 = new BasicNameValuePair("in1", AppConfig.operatorCode);
        pairs.add(pair2);
        HttpRequestTask fileTask = new HttpRequestTask("SwyxService",
                "saveYxrwScqkV2",
                "http://203.0.113.10:8080/ydsw_webservice/services/", pairs,
                new VideoSaveCallback(this));
        ThreadPoolManager.execute(fileTask);
    }

    /**
     * Builds one OBJ element from the current record tag, mxId, the stored coordinates, the
     * session file name and directory, and the given status, with SJLY and YXLX fixed at 2.
     */
    private String buildStatusXml(String status, boolean value) {
        String result = "";
        String fileName = sessionId + "_YDBS.mp4";
        String path = vedioDirPath;
        result += "<OBJ><MAINID>" + AppConfig.currentRecord.getRecordTag()
                + "</MAINID><MXID>" + AppConfig.mxId + "</MXID><GPS_LON>" + AppConfig.longitude
                + "</GPS_LON><GPS_LAT>" + AppConfig.latitude
                + "</GPS_LAT><FILE_NAME>" + fileName + "</FILE_NAME><PATH>"
                + path + "</PATH><SCZT>" + status
                + "</SCZT><SJLY>2</SJLY><YXLX>2</YXLX></OBJ>";
        return result;
    }
    
    /**
     * Stops, then releases the recorder, and then releases the camera, each step in its own try so
     * that a failure in one does not skip the rest. One example is stop on a recorder that never
     * started. The fields are set to null, so repeated calls do nothing.
     */
    public void releaseRecorder() {
    	if (mediarecorder != null) {
    		try {
				mediarecorder.stop();
			} catch (Exception e1) {
				
			}
    		try {
    			mediarecorder.release();
			} catch (Exception e) {
				
			}
    		
    		mediarecorder = null;
    	}
      	if (mCamera != null) {
    		try {
    			mCamera.release();
			} catch (Exception e) {
				
			}
    		mCamera = null;
    	}
    }

    public void intePlace(View v) {

        switch (v.getId()) {
            case R.id.btn_back:
            	releaseRecorder();
                finish();
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                break;
            case R.id.viedo_take: // 录制

                // The button label holds the state: the record label starts a prepared recorder
                // and switches to the stop label, even when no recorder exists; the stop label
                // sends upload status 20.
                if (record.getText().equals("录制")) {
                    if (mediarecorder != null) {
                        Toast.makeText(context, "开始录制!", Toast.LENGTH_SHORT).show();
                        mediarecorder.start();
                    }
                    record.setText("停止");
                } else if (record.getText().equals("停止")) {

                    if (mediarecorder != null) {
                        Toast.makeText(context, "暂停录制!", Toast.LENGTH_SHORT).show();
                    }
                    uploadRecordStatus("20", true);

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_video);
            touchListener = new VideoTouchListener(this);

            record = (Button) this.findViewById(R.id.viedo_take);
            record.setOnTouchListener(touchListener);
            backBtton = (Button) this.findViewById(R.id.btn_back);
            backBtton.setOnTouchListener(touchListener);
            surfaceview = (SurfaceView) this.findViewById(R.id.surfacevview);
            SurfaceHolder holder = surfaceview.getHolder();
            holder.addCallback(this);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // Videos go under SWYX/VIDEO in the storage path chosen by StorageUtils, and the
            // directory is created if it is missing.
            vedioDirPath = StorageUtils.getAvailableStoragePath(context, 1L) + "/SWYX/VIDEO/";
            vedioFile = new File(vedioDirPath);
            if (!vedioFile.exists()) {
                vedioFile.mkdirs();
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        this.surfaceHolder = holder;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            sessionId = UUID.randomUUID();
            // 初始化摄像机对象
            mCamera = Camera.open();
            if (mCamera != null) {
                mediarecorder = new MediaRecorder();// 创建mediarecorder对象

                // 解锁camera
                mCamera.unlock();
                mediarecorder.setCamera(mCamera);


                // 设置录制音频源和视频源为Camera(相机)
                mediarecorder
                        .setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                mediarecorder
                        .setVideoSource(MediaRecorder.VideoSource.CAMERA);

                // 文件最大5MB
                mediarecorder.setMaxFileSize(5242880);
                // MediaRecorder requires the sources to be set before setProfile, which applies
                // the high-quality profile's format, encoders and frame size.
                mediarecorder.setProfile(CamcorderProfile
                        .get(CamcorderProfile.QUALITY_HIGH));

                mediarecorder.setPreviewDisplay(holder.getSurface());// 预览

                mediarecorder.setOutputFile(vedioDirPath + sessionId.toString() + "_YDBS.mp4");// 保存文件

                // RecordInfoListener receives the recorder's info events, such as reaching the
                // file size limit.
                mediarecorder.setOnInfoListener(new RecordInfoListener(this));
                // prepare comes last, after the output file and preview surface are set; any
                // failure during setup finishes the activity.
                mediarecorder.prepare();
            }
        } catch (Exception e) {
            finish();
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here frees the camera whenever the preview surface goes away, such as when the
        // user leaves the screen.
        surfaceview = null;
        releaseRecorder();
    }
}
