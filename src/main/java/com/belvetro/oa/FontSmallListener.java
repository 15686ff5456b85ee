/*
 * Sets the detail screen's content, publisher and time text to the small size 15. It colours the
 * small-size button orange and the large and normal buttons black, so the highlight follows the
 * chosen size.
 */
package com.belvetro.oa;

import android.graphics.Color;
import android.view.View;

class FontSmallListener implements View.OnClickListener {
    final Jjdt_detail owner;

    FontSmallListener(Jjdt_detail owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.contentView.setTextSize(15);
        owner.publisherView.setTextSize(15);
        owner.timeView.setTextSize(15);
        owner.largeFontButton.setTextColor(Color.rgb(0, 0, 0));
        owner.normalFontButton.setTextColor(Color.rgb(0, 0, 0));
        owner.smallFontButton.setTextColor(Color.rgb(255, 140, 0));
    }
}
