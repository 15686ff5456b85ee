/*
 * Opens the "url" field of a stored update reply with whatever app handles ACTION_VIEW for that
 * URI, using the activity held by the UpdateCheckCallback. The reply string is kept from
 * construction, and the field is parsed only when the button is clicked.
 */
package com.belvetro.set;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.utils.ResponseParser;

class UrlOpenAltClickListener implements View.OnClickListener {
  final UpdateCheckCallback dialog;
  private final String response;

  UrlOpenAltClickListener(UpdateCheckCallback dialog, String response) {
    this.dialog = dialog;
    this.response = response;
  }
  
  @Override
  public void onClick(View view) {
    Uri uri = Uri.parse(ResponseParser.getField(
        "url", response));
    Intent intent = new Intent(Intent.ACTION_VIEW,
        uri);
    dialog.activity.startActivity(intent);
  }
  
}
