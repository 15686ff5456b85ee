/*
 * Stores the approver id at the chosen spinner position into pendingNote; it reads the same
 * approverIds list as FirstSpinnerListener, so both spinners index one shared list.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class SecondSpinnerListener implements AdapterView.OnItemSelectedListener {

        final QxjSHRy_Activity activity;

         SecondSpinnerListener(QxjSHRy_Activity activity){this.activity=activity;}

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            activity.pendingNote=activity.approverIds.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
