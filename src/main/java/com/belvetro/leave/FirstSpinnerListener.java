/*
 * Stores the approver id at the chosen spinner position into the activity's shyj, which
 * SubmitClickListener5 passes as the first argument of submitApproval.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class FirstSpinnerListener implements AdapterView.OnItemSelectedListener {

        final QxjSHRy_Activity activity;

        FirstSpinnerListener(QxjSHRy_Activity activity){this.activity=activity;}

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            activity.shyj = activity.approverIds.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
