/*
 * Click listener that, when the owning Activity_Completion's hasJtsr flag is set, swaps the
 * dtLayout and jtLayout panes with slide animations. Which of rightButton and leftButton is
 * enabled records the pane on screen. Without the flag it only shows a no-permission toast and
 * changes nothing.
 */
package com.belvetro;

import android.view.View;
import android.widget.Toast;

/**
 * 有访问权限时在两个页面之间切换，否则提示没有权限。
 */
class CompletionAccessToggleListener implements View.OnClickListener {
    final Activity_Completion owner;

    CompletionAccessToggleListener(Activity_Completion owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.hasJtsr) {
            // An enabled rightButton means dtLayout is showing, so it slides out to the left while
            // jtLayout comes in from the right; the else branch reverses both.
            if (owner.rightButton.isEnabled()) {
                owner.rightButton.setEnabled(false);
                owner.leftButton.setEnabled(true);
                owner.dtLayout.setVisibility(View.GONE);
                owner.dtLayout.startAnimation(owner.outToLeftAnim);
                owner.jtLayout.setVisibility(View.VISIBLE);
                owner.jtLayout.startAnimation(owner.inFromRightAnim);
            } else {
                owner.rightButton.setEnabled(true);
                owner.leftButton.setEnabled(false);
                owner.dtLayout.setVisibility(View.VISIBLE);
                owner.dtLayout.startAnimation(owner.backInLeftAnim);
                owner.jtLayout.setVisibility(View.GONE);
                owner.jtLayout.startAnimation(owner.backOutToRightAnim);
            }
        } else {
            Toast.makeText(owner.context, " 您没有该访问权限！", Toast.LENGTH_SHORT).show();
        }
    }
}
