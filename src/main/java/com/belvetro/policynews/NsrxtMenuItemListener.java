/*
 * Maps the four rows of the Nsrxt table menu to screens: 0 opens NsrxtKcxx2, 1 opens Nsrxt_Zxxx, 2
 * opens Nsrxt_Kjxz, and 3 opens Nsrxtxqsj.
 */
package com.belvetro.policynews;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView;

class NsrxtMenuItemListener implements UITableView.ClickListener {
  final Nsrxt nsrxt;

  NsrxtMenuItemListener(Nsrxt nsrxt) {
    this.nsrxt = nsrxt;
  }

  public void onClick(int position) {
    Intent intent = new Intent();
    switch (position) {
      // Although default is listed first, it only matches positions outside 0 to 3, and those
      // positions open nothing.
      default:
        return;
      case 0:
        intent.setClass(nsrxt.context, NsrxtKcxx2.class);
        nsrxt.startActivity(intent);
        return;
      case 1:
        intent.setClass(nsrxt.context, Nsrxt_Zxxx.class);
        nsrxt.startActivity(intent);
        return;
      case 2:
        intent.setClass(nsrxt.context, Nsrxt_Kjxz.class);
        nsrxt.startActivity(intent);
        return;
      case 3:
        intent.setClass(nsrxt.context, Nsrxtxqsj.class);
        nsrxt.startActivity(intent);
    }
  }
}
