/*
 * Handles a warning-poll reply for a ServiceOfWarn. On status "100" it replaces the service's
 * pending items and drops those whose XXID is already in the shown set. For each remaining item it
 * copies the item's fields onto the service and calls showWarningNotification, but only for types
 * "P" and "N".
 */
package com.selvotix.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class WarnServiceResultCallback implements ResultCallback {
	
	final ServiceOfWarn service;
	
	public WarnServiceResultCallback(ServiceOfWarn service){
		this.service = service;
	}

	@Override
	public void callBack(String result) {
		try {
			// The suspended flag is cleared first, so it is reset even for a null, short or
			// failing reply.
			service.suspended = false;
			if(result != null){
				Log.i("newaddtstxservice———————:result",result);
				// Replies of one character or fewer are skipped before parsing.
				if(result.length()>1&&ResponseParser.getStatus(result).equals("100")){
					service.pendingIds.clear();
					service.pendingIds.addAll(ResponseParser.getItems(result));
					if(service.pendingIds.size()>0){
						service.loadShownIds();
						List<String> unshownIds = new ArrayList<String>();
						for(int i=0;i<service.pendingIds.size();i++){
							// This loop overwrites pushId, which afterwards holds the last pending
							// item's ID.
							service.pushId = ResponseParser.getField("XXID",service.pendingIds.get(i));
							if(!service.shownIds.contains(service.pushId))
								unshownIds.add(service.pendingIds.get(i));
						}
						if(unshownIds.size()>0){
							for(String item : unshownIds){
								service.pushId = ResponseParser.getField("XXID",item);
								service.title = ResponseParser.getField("XXBT",item);
								service.content = ResponseParser.getField("XXNR",item);
								service.time = ResponseParser.getField("SJ",item);
								service.pushType = ResponseParser.getField("BZ1",item);
								service.extra = ResponseParser.getField("BZ2",item);
								if("P".equals(service.pushType)){
									if(!service.shownIds.contains(service.pushId)){
										service.showWarningNotification();
									}
								}
								else if("N".equals(service.pushType)){
									service.showWarningNotification();
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Any exception while parsing or showing is logged, and the remaining items are
			// skipped.
			Log.e("WarnServiceResultCallback", "Error handling service result", e);
		}
	}
}
