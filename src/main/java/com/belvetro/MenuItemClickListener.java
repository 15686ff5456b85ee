/*
 * Maps a menu row click to a screen: main.positions turns the clicked row into a menu code. Code 0
 * opens Dtpd_WebViewActivity, code 2 opens DtpdqkcxMain, and any other code starts nothing.
 */
package com.belvetro;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.tool.Dtpd_WebViewActivity;

class MenuItemClickListener implements UITableView.ClickListener {
	final DtpdMain main;
	MenuItemClickListener(DtpdMain main) {
		super();
		this.main = main;
	}
	@Override
	public void onClick(int position) {
		Intent intent = new Intent();
		switch(main.positions.get(position)){		
		case 0:
			intent.setClass(main.context, Dtpd_WebViewActivity.class);
			main.startActivity(intent);
			break;
		case 2:
			intent.setClass(main.context, DtpdqkcxMain.class);
			main.startActivity(intent);
			break;
		}
		
	}
}
