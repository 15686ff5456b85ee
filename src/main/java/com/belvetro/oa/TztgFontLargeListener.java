/*
 * Applies the large size 21 to the Jjdt_detail screen's content, publisher and time views. It
 * colours that screen's large-font button orange and its normal and small buttons black.
 */
package com.belvetro.oa;

import android.graphics.Color;
import android.view.View;

class TztgFontLargeListener implements View.OnClickListener {
    final Jjdt_detail owner;

    TztgFontLargeListener(Jjdt_detail owner) {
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
