/*
 * Handles the album button of one detail row. A row whose GPS value is "Y" gets an alert instead
 * of a screen, and any other row opens Activity_sd_upload with the row's type code, main id and
 * BZ1 value as extras.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.ResponseParser;

class AlbumClickListener implements View.OnClickListener {

    final TaskAdapter adapter;
    private final String record;
    private final String typeCode;
    private final String mainId;

    AlbumClickListener(TaskAdapter adapter, String record, String typeCode, String mainId) {
        this.adapter = adapter;
        this.record = record;
        this.typeCode = typeCode;
        this.mainId = mainId;
    }

    @Override
    public void onClick(View v) {
        // Only an exact "Y" blocks this path, and any other value, empty included, goes on to the
        // upload screen. The alert's cancel button only dismisses the alert.
        if (ResponseParser.getValue("GPS", record).equals("Y")) {// GPS必填
            adapter.activity.showbuttonAlert("该资料要素需要采集GPS信息，不能进行相册功能采集.", new GpsAlertCancelListener(this), null);
        } else {
            Intent intent = new Intent();
            intent.putExtra("ZLYS_DM", typeCode);
            intent.putExtra("MAINID", mainId);
            intent.putExtra("BZ1", ResponseParser.getValue("BZ1", record));
            intent.setClass(adapter.activity, Activity_sd_upload.class);
            adapter.activity.startActivity(intent);
        }
    }
}
