/*
 * Shows a short toast with the tapped row's position and does nothing else; for example, the third
 * row gives "item clicked: 2".
 */
package com.belvetro;

import android.widget.Toast;

class TempItemClickListener implements br.com.dina.ui.widget.UITableView.ClickListener {
    private final Activity_temp activity;

    TempItemClickListener(Activity_temp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int PPos) {
        Toast.makeText(activity, "item clicked: " + PPos, Toast.LENGTH_SHORT).show();
    }
}
