/*
 * Sets the detail screen's content, publisher and time text to the medium size 18. It marks the
 * normal-size button in orange and turns the large and small buttons black, so only the active
 * size is highlighted.
 */
package com.belvetro.oa;

import android.graphics.Color;
import android.view.View;

class FontMediumListener implements View.OnClickListener {
    final Jjdt_detail owner;

    FontMediumListener(Jjdt_detail owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.contentView.setTextSize(18);
        owner.publisherView.setTextSize(18);
        owner.timeView.setTextSize(18);
        owner.largeFontButton.setTextColor(Color.rgb(0, 0, 0));
        owner.normalFontButton.setTextColor(Color.rgb(255, 140, 0));
        owner.smallFontButton.setTextColor(Color.rgb(0, 0, 0));
    }
}
