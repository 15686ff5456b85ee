/*
 * Click listener for SelectPicPopupWindow whose onClick does nothing, so clicks on its view have
 * no effect.
 */
package com.belvetro.leave;

class NoOpClickListener implements android.view.View.OnClickListener {
    final SelectPicPopupWindow window;
    NoOpClickListener(SelectPicPopupWindow window) { this.window = window; }
    public void onClick(android.view.View v) {}
}
