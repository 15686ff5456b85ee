/*
 * Sets the reading text of Zcsd_NR_Activity to the middle size, 18 scaled pixels, colouring the
 * normal-font control orange and the large and small controls black.
 */
package com.belvetro.policynews;

import android.graphics.Color;
import android.view.View;

class FontMediumClickListener implements View.OnClickListener {

    final Zcsd_NR_Activity activity;

    FontMediumClickListener(Zcsd_NR_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bodyView.setTextSize(18);
        activity.largeFontView.setTextColor(Color.rgb(0, 0, 0));
        activity.normalFontView.setTextColor(Color.rgb(255, 140, 0));
        activity.smallFontView.setTextColor(Color.rgb(0, 0, 0));

    }
}
