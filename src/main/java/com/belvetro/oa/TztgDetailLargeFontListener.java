/*
 * Enlarges the notice detail's content, publisher and time text to size 21. It turns the
 * large-font button orange and the normal and small buttons black, so the highlight marks the size
 * in use.
 */
package com.belvetro.oa;

import android.graphics.Color;
import android.view.View;

class TztgDetailLargeFontListener implements View.OnClickListener {
    final Tztg_detail owner;

    TztgDetailLargeFontListener(Tztg_detail owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.contentView.setTextSize(21);
        owner.publisherView.setTextSize(21);
        owner.timeView.setTextSize(21);
        owner.largeFontButton.setTextColor(Color.rgb(255, 140, 0));
        owner.normalFontButton.setTextColor(Color.rgb(0, 0, 0));
        owner.smallFontButton.setTextColor(Color.rgb(0, 0, 0));
    }
}
