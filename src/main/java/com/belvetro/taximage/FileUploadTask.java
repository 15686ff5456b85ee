/*
 * Uploads files in list order to a single directory with flag "Y", naming each one by the entry at
 * the same index in names, then posts one Message to the handler: what 0 if every upload returned
 * true, 1 otherwise.
 */
package com.belvetro.taximage;

import android.os.Handler;
import android.os.Message;

import com.selvotix.utils.ServerUploader;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 文件上传任务
 *
 *
 * */
public class FileUploadTask implements Runnable {

    private ServerUploader uploader;
    private List<File> files;
    private List<String> names;
    private Handler handler;
    private FtpConnection dialog;
    private boolean succeeded = false;
    private boolean success = false;
    //上传标记
    private String tag = "";
    private String path = "";
    private String dirName="";

    public FileUploadTask(ServerUploader uploader, String tag, List<File> files, List<String> names, Handler handler, String dirName,String path) {
        this.uploader = uploader;
        this.files = files;
        this.names = names;
        this.tag = tag;
        this.handler = handler;
        this.dirName=dirName;
        this.path=path;
    }

    @Override
    public void run() {
        for (int i = 0; i < files.size(); i++) {
            try {
                // names must have at least files.size() entries; a missing name throws here and
                // the catch clears success.
                if (ServerUploader.uploadSaveFile(dirName, names.get(i), "Y", path, files.get(i))){
                    // The flag stays true only while every file so far has been uploaded.
                    success = (i == 0) || success;
                }else {
                    success = false;
                }

            } catch (Exception e) {
                success = false;
            }finally{
                try {
                    if(null != dialog) {
                        dialog.disconnectIfConnected();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Message msg = new Message();
        // Trace: uploads that return true, false, true give success true, then false, then still
        // false because i is no longer 0, so the message is 1. An empty list never sets success
        // and also reports 1.
        if (success) {
            msg.what = 0;
        } else {
            msg.what = 1;
        }
        handler.sendMessage(msg);

    }
}
