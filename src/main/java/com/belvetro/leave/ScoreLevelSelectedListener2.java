/*
 * Maps the score-level spinner position to a default score and a shown range. Positions 0 to 3
 * give 100, 89, 79 and 59, with ranges 100-90, 89-80, 79-60 and 59-0.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class ScoreLevelSelectedListener2 implements AdapterView.OnItemSelectedListener{
    final SavaPjActivity activity;

    ScoreLevelSelectedListener2(SavaPjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // Each default is the top of its range: position 2 sets etScore to 79 and tvScoreRange to
        // 79-60. Any other position changes nothing.
        if (position == 0) {
            activity.etScore.setText("100");
            activity.tvScoreRange.setText("100-90");
        } else if (position == 1) {
            activity.etScore.setText("89");
            activity.tvScoreRange.setText("89-80");
        } else if (position == 2) {
            activity.etScore.setText("79");
            activity.tvScoreRange.setText("79-60");
        } else if (position == 3) {
            activity.etScore.setText("59");
            activity.tvScoreRange.setText("59-0");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
