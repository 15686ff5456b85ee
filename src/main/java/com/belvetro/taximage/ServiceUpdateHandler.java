/*
 * On any message, empties the service's taskIds and fetches the task list again, so each fetch
 * starts from an empty list.
 */
package com.belvetro.taximage;

import android.os.Handler;
import android.os.Message;

class ServiceUpdateHandler extends Handler {

    final ServiceOfTaxImage service;

    ServiceUpdateHandler(ServiceOfTaxImage service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        service.taskIds.clear();
        service.fetchTaskList();
    }

}
