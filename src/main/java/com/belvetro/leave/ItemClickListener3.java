/*
 * Handles a tap on a list row. Taps are ignored while state is 1, the checkbox mode. Status "0"
 * opens QingJiaActivity_Update for a result with type "1", the row id and content. Any other
 * status opens QingJiaActivity_Select without awaiting a result.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class ItemClickListener3 implements View.OnClickListener {
	       final LeaveListAdapter adapter; 
	       private final String status;
	       private final int position;
	       private final String content;

	       ItemClickListener3(LeaveListAdapter adapter, String status, final int position,final String content) {
			this.adapter = adapter;
			this.status = status;
			this.position = position;
			this.content = content;
		}

		@Override
		public void onClick(View arg0) {
			// Any exception, such as a row without an "id", ends the tap with nothing started.
			try {

				if (adapter.activity.state == 1)
					return;

				Intent intent = new Intent();
				if ("0".equals(status)) {
					intent.putExtra("type", "1");
					intent.putExtra("id", adapter.activity.items.get(position).get("id").toString());				
					intent.putExtra("content", content);
					intent.setClass(adapter.activity, QingJiaActivity_Update.class);
					adapter. activity.startActivityForResult(intent, 100);
					adapter. activity.overridePendingTransition(R.anim.in_from_right,  R.anim.out_to_left);
				} else {
					intent.putExtra("id", adapter.activity.items.get(position).get("id").toString());
					intent.putExtra("content", content);
					intent.setClass(adapter.activity, QingJiaActivity_Select.class);
					adapter.activity.startActivity(intent);
					adapter.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);					
				}
			} catch (Exception e) {

			}
		}
	}
