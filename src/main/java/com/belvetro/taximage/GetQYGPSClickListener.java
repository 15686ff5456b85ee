/*
 * Routes clicks from the GPS collection screen's buttons to actions on the shared
 * GetQYGPSActivity, reading and writing its fields directly. Locate clears the coordinate views
 * and sets the locating flag that GpsLocationReceiver checks before filling them. Search opens
 * TaxImage_GetQYResult for a result, and reset and next swap the condition and result layouts.
 * Save checks that coordinates, a result and a tax id all exist before calling saveGps. Any
 * exception inside a handler finishes the activity.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class GetQYGPSClickListener implements View.OnClickListener {

    final GetQYGPSActivity activity;

    GetQYGPSClickListener(GetQYGPSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent();
            switch (v.getId()) {
                // Clearing both views means a save fails the check until a new fix arrives, and
                // setting locating is what lets the receiver accept that next fix.
                case R.id.get_qygps_btn: {
                    activity.lonView.setText("");
                    activity.latView.setText("");
                    activity.locating = true;
                    activity.locationClient.requestLocation();
                    break;
                }
                case R.id.btn_search: {
                    // The tax id and name are trimmed, so surrounding spaces never reach the
                    // search screen, and its result returns under request code 101.
                    intent
                            .putExtra("nsrsbh", activity.taxIdEdit.getText().toString().trim());
                    intent
                            .putExtra("nsrmc", activity.nameEdit.getText()
                                    .toString().trim());
                    intent
                            .setClass(activity.context,
                                    TaxImage_GetQYResult.class);
                    activity.startActivityForResult(intent, 101);
                    break;
                }
                case R.id.btn_reset: {
                    activity.resultView.setText("");
                    activity.conditionLayout.setVisibility(View.VISIBLE);
                    activity.resultLayout.setVisibility(View.GONE);
                    activity.lonView.setText("");
                    activity.latView.setText("");
                    // Paging restarts at index 0 with size 1, and the loaded GPS record strings
                    // are dropped.
                    activity.pageIndex = 0;
                    activity.pageSize = 1;
                    activity.gpsItems.clear();
                    break;
                }
                case R.id.btn_next: {
                    activity.conditionLayout.setVisibility(View.VISIBLE);
                    activity.resultLayout.setVisibility(View.GONE);
                    break;
                }
                case R.id.get_qygps_save: {
                    // Save needs both coordinates, a non-empty result text and a non-empty taxId;
                    // if any is missing, the alert asks the user to choose a company and collect
                    // GPS, and its button only dismisses it.
                    if (activity.lonView.getText().toString() == null
                            || activity.lonView.getText().toString()
                            .length() <= 0
                            || activity.latView.getText().toString() == null
                            || activity.latView.getText()
                            .toString().length() <= 0
                            || activity.resultView.getText()
                            .toString() == null
                            || activity.resultView.getText()
                            .toString().length() <= 0
                            || activity.taxId == null
                            || activity.taxId.length() <= 0) {
                        activity.showbuttonAlert("请选择企业并采集GPS信息！", new GetQYGPSAlertCancelListener(this), null);
                    } else {
                        activity.saveGps();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            activity.finish();
        }
    }
}
