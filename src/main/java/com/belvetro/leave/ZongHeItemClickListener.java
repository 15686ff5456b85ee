/*
 * Table row handler that opens HoWebViewforSssr with the tapped menu entry as PATH, adding an lx
 * flag of 1 when that path equals the activity's attendanceMonitorUrl and 2 otherwise.
 */
package com.belvetro.leave;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.tool.HoWebViewforSssr;

class ZongHeItemClickListener implements UITableView.ClickListener {
    final ZongHeChaXunActivity activity;

    ZongHeItemClickListener(ZongHeChaXunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        Intent intent = new Intent(activity.context, HoWebViewforSssr.class);
        String path = (String) activity.menuItems.get(position);
        intent.putExtra("PATH", path);
        // equals is called on attendanceMonitorUrl, so that field must be non-null; a null path
        // simply gives lx 2.
        if (activity.attendanceMonitorUrl.equals(path)) {
            intent.putExtra("lx", "1");
        } else {
            intent.putExtra("lx", "2");
        }
        activity.startActivity(intent);
    }
}
