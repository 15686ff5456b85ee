/*
 * On every message, whatever its contents, asks the service to fetch reservations first, then
 * notices.
 */
package com.selvotix.utils;

import android.os.Handler;
import android.os.Message;

class WarnMessageHandler extends Handler {
		final ServiceOfWarn service;

		WarnMessageHandler(ServiceOfWarn service) {
			super();
			this.service = service;
		}

	@Override
		public void handleMessage(Message msg) {
			service.fetchReservations();
			service.fetchNotices();
		}
	}
