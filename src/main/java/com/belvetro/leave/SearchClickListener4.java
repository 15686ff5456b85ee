/*
 * Starts a fresh search on the time field text. It leaves selection mode (state 0), sets
 * searchFlag to 1, empties the list, restarts at page 1 and clears typeFilter to "" before calling
 * search with "10".
 */
package com.belvetro.leave;

import android.view.View;

class SearchClickListener4 implements View.OnClickListener {

	final QingXiaoJiaActivity activity;
	SearchClickListener4(QingXiaoJiaActivity activity){
	         this.	activity = activity;
	}
					

					@Override
					public void onClick(View v) {
						String itemSearch =  activity.timeEdit.getText().toString();
						 activity.state = 0;
						 activity.searchFlag = 1;
						 activity.page = 1;
						 activity.items.clear();
						 activity.totalCount = 0;
						String queryType = "";
						 activity.typeFilter = queryType;
						 activity.search(itemSearch, queryType, activity.page, "10");
					}
				}
