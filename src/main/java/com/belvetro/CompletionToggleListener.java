/*
 * Click listener that swaps Activity_Completion between the dtLayout and jtLayout panes with slide
 * animations, using the enabled state of leftButton and rightButton to know which pane is showing.
 * Unlike CompletionAccessToggleListener, it checks no access flag.
 */
package com.belvetro;

import android.view.View;

/** 在两个页面之间切换，并播放切换动画。 */
class CompletionToggleListener implements View.OnClickListener {
    final Activity_Completion owner;

    CompletionToggleListener(Activity_Completion owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // An enabled leftButton means jtLayout is showing, so dtLayout slides back in from the
        // left.
        if (owner.leftButton.isEnabled()) {
            owner.leftButton.setEnabled(false);
            owner.rightButton.setEnabled(true);
            owner.dtLayout.setVisibility(View.VISIBLE);
            owner.dtLayout.startAnimation(owner.backInLeftAnim);
            owner.jtLayout.setVisibility(View.GONE);
            owner.jtLayout.startAnimation(owner.backOutToRightAnim);
        } else {
            owner.leftButton.setEnabled(true);
            owner.rightButton.setEnabled(false);
            owner.dtLayout.setVisibility(View.GONE);
            owner.dtLayout.startAnimation(owner.outToLeftAnim);
            owner.jtLayout.setVisibility(View.VISIBLE);
            owner.jtLayout.startAnimation(owner.inFromRightAnim);
        }
    }
}
