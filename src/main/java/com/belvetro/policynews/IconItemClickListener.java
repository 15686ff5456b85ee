/*
 * Maps a tap on one of the first five items in a Swgz_SyxgjIconform grid to the activity that item
 * opens, then starts it with a right-to-left slide.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welrozo.R;

public class IconItemClickListener implements AdapterView.OnItemClickListener{
	final Swgz_SyxgjIconform iconform;

public IconItemClickListener(Swgz_SyxgjIconform swgz_SyxgjIconform){
	this.iconform=swgz_SyxgjIconform;
}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = null;
		// Positions 0 to 4 are the adapter positions of the grid items, and each one selects a
		// different target activity class.
		switch (position) {
		case 0:
			intent = new Intent(iconform,ZnjzsActivity.class);
			break;
		case 1:
			intent = new Intent(iconform,Clgzsjs.class);
			break;
		case 2:
			intent = new Intent(iconform,Dkptfpsejs.class);
			break;
		case 3:
			intent = new Intent(iconform,Dkzzszyfpsejs.class);
			break;
		case 4:
			intent = new Intent(iconform,Clgzsjs_esc.class);
			break;
		default:
			break;
		}
		iconform.startActivity(intent);
		iconform.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}
}
