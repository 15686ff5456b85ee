package com.belvetro;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welrozo.R;

import org.robolectric.shadows.ShadowDialog;

/** Finds what a screen or its latest alert shows, and clicks it as a finger would. */
final class Screens {
    private Screens() {
    }

    /** Clicks the view that holds the text as a finger would: its clickable ancestor, or its list row. */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!v.isClickable()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message of the latest BaseActivity.showbuttonAlert. */
    static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(R.id.tvmsg)).getText().toString();
    }

    /** Clicks the OK button of the latest BaseActivity.showbuttonAlert. */
    static void alertOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }
}
