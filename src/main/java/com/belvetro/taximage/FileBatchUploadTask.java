/*
 * Uploads a collection of files one at a time through the static ServerUploader.uploadSaveFile,
 * then reports the outcome once as a Message posted to the given handler: what 0 when every upload
 * returned true, 1 otherwise. The first constructor sends every file to one directory with flag
 * "Y". The second pairs the files, in iteration order, with entries of dirNames and takes the flag
 * from the caller. run() blocks until the last file is done.
 */
package com.belvetro.taximage;

import android.os.Handler;
import android.os.Message;

import com.selvotix.utils.ServerUploader;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 批量文件上传任务
 *
 *
 * */
public class FileBatchUploadTask implements Runnable {

    private ServerUploader uploader;
    private Collection<File> files;
    private Handler handler;
    private FtpConnection dialog;
    private boolean success = false;
    private boolean succeeded = false;
    private String tag = "";
    private String path = "";
    private String dirName="";
    private List<String> dirNames;
    private String flag = "Y";

    public FileBatchUploadTask(ServerUploader uploader, String tag, Collection<File> files, Handler handler, String dirName,String path) {
        this.uploader = uploader;
        this.files = files;
        this.tag = tag;
        this.handler = handler;
        this.dirName=dirName;
        this.path=path;
    }

    public FileBatchUploadTask(ServerUploader uploader, String tag, Collection<File> files, Handler handler, List<String> dirNames,String path,String flag) {
        this.uploader = uploader;
        this.files = files;
        this.tag = tag;
        this.handler = handler;
        this.dirNames=dirNames;
        this.path=path;
        this.flag = flag;
    }

    @Override
    public void run() {
        Iterator<File> it = files.iterator();
        boolean failed = false;
        int i = 0;
        while (it.hasNext()) {
            File file = it.next();
            try {
                // With dirNames set, i advances once per file, so dirNames needs at least as many
                // entries as there are files; a short list throws here, and the catch marks the
                // batch failed.
                if (ServerUploader.uploadSaveFile(dirNames == null ? dirName : dirNames.get(i++), file.getName(), flag, path, file)){
                    // A failed or thrown upload of any file marks the whole batch as failed.
                    succeeded = true;
                }else {
                    succeeded = false;
                    failed = true;
                }

            } catch (Exception e) {
                failed = true;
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
        // succeeded only reflects the last file, so failed is needed as well; an empty collection
        // leaves succeeded false and reports 1.
        if (succeeded && !failed) {
            msg.what = 0;
        } else {
            msg.what = 1;
        }
        handler.sendMessage(msg);

    }
}
