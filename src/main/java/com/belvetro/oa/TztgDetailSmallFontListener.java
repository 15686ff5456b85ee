/*
 * Shrinks the notice detail's content, publisher and time text to size 15. It paints the
 * small-size button orange and the large and normal buttons black to mark the selected size.
 */
package com.belvetro.oa;

import android.graphics.Color;
import android.view.View;

class TztgDetailSmallFontListener implements View.OnClickListener {
    final Tztg_detail owner;

    TztgDetailSmallFontListener(Tztg_detail owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.contentView.setTextSize(15);
        owner.publisherView.setTextSize(15);
        owner.timeView.setTextSize(15);
        owner.largeFontButton.setTextColor(Color.rgb(0, 0, 0));
        owner.normalFontButton.setTextColor(Color.rgb(0, 0, 0));
        owner.smallFontButton.setTextColor(Color.rgb(255, 140, 0));
    }
}
