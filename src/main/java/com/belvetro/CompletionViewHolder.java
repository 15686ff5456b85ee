/*
 * Groups one completion row's root view, title text, and left and right images with the owning
 * activity.
 */
package com.belvetro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CompletionViewHolder {
    final Activity_Completion activity;
    ImageView rightImage;
    ImageView leftImage;
    TextView titleText;
    View rootView;

    CompletionViewHolder(Activity_Completion activity) {
        this.activity = activity;
    }
}
