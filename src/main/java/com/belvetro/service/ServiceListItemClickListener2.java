/*
 * Opens ServiceDetilActivity for a tapped row of Activity_ServiseList. It passes the "id" value of
 * the map at the tapped position in serviceList.items as the "id" extra.
 */
package com.belvetro.service;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ServiceListItemClickListener2 implements AdapterView.OnItemClickListener {
  final Activity_ServiseList serviceList;

  ServiceListItemClickListener2(Activity_ServiseList list) {
    this.serviceList = list;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent();
    intent.putExtra("id", serviceList.items.get(position).get("id"));
    intent.setClass(serviceList, ServiceDetilActivity.class);
    serviceList.startActivity(intent);
  }
  
}
