/*
 * Dispatches the button clicks of Activity_sd_upload by view id. Back closes the screen with a
 * fade, and select-all and select-none set every checkbox in checkBoxes. Upload gathers the
 * selected items into parallel file and name lists, builds savePath, and passes them to a
 * FileUploadTask executed through ThreadPoolManager. The upload branch writes the activity's
 * fields finished, selectedFiles, fileNames, uuid and savePath. Any exception finishes the
 * activity.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.CheckBox;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.UUID;

class UploadSelectClickListener implements View.OnClickListener {

    final Activity_sd_upload activity;

    UploadSelectClickListener(Activity_sd_upload activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            int i = 0;
            switch (v.getId()) {
                case R.id.btn_back:
                    activity.finish();
                    // Called right after finish, so the fade replaces the default closing
                    // transition.
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); // 淡出

                    break;
                case R.id.upload_select_all:
                    // The cast assumes every entry of checkBoxes is a CheckBox. Any other entry
                    // throws, and the outer catch closes the screen.
                    for (i = 0; i < activity.checkBoxes.size(); i++) {
                        ((CheckBox) activity.checkBoxes.get(i)).setChecked(true);
                    }
                    break;
                case R.id.upload_select_none:
                    for (i = 0; i < activity.checkBoxes.size(); i++) {
                        ((CheckBox) activity.checkBoxes.get(i)).setChecked(false);
                    }
                    break;
                case R.id.upload_select_upload:
                    try {
                        // finished is a one-shot guard. Once it is set, further upload taps do
                        // nothing, and this listener never sets it back to false, so a second tap
                        // cannot start another upload.
                        if (!activity.finished) {
                            activity.finished = true;
                            activity.selectedFiles = new ArrayList<>();
                            activity.fileNames.clear();
                            activity.selectedFiles.clear();
                            // Each selected item gets its own random UUID name ending in
                            // "_YDBS.jpg", which keeps fileNames and selectedFiles index-aligned
                            // with one name per file. With nothing selected, both lists stay empty
                            // and the task is still started.
                            for (i = 0; i < activity.items.size(); i++) {
                                if (activity.items.get(i).selected) {
                                    activity.uuid = UUID.randomUUID();
                                    activity.fileNames.add(activity.uuid.toString() + "_YDBS.jpg");
                                    activity.selectedFiles.add(activity.items.get(i).getFile());
                                }
                            }
                            // Example: swjgDm "1234567", operatorCode "u1", zlysCode "Z9" gives
                            // "/12345/u1/Z9/". A swjgDm shorter than 5 characters throws and
                            // the screen closes.
                            activity.savePath = "/" + AppConfig.swjgDm.substring(0, 5) + "/" + AppConfig.operatorCode + "/" + activity.zlysCode + "/";
                            // The task receives the same list objects held by the activity,
                            // together with the uploader, the "Y" flag, the handler, savePath and
                            // AppConfig.watermark.
                            ThreadPoolManager
                                    .execute(new FileUploadTask(activity.uploader, "Y", activity.selectedFiles, activity.fileNames, activity.handler, activity.savePath, AppConfig.watermark));
                        }
                    } catch (Exception e) {
                        activity.finish();
                    }
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            activity.finish();
        }
    }
}
