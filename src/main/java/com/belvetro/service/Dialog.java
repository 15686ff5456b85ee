/*
 * A small activity used as a message box. It drops the window title, shows the string passed as
 * the title extra in a text view, and closes itself when the confirm button is pressed, through
 * DialogCloseListener.
 */
package com.belvetro.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Dialog extends BaseActivity {

    Button confirmButton;
    TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog2);
        confirmButton = (Button) findViewById(R.id.btnsure);
        messageView = (TextView) findViewById(R.id.textile);
        Intent intent = getIntent();
        // A missing title extra gives null, which TextView shows as empty text.
        messageView.setText(intent.getStringExtra("title"));
        confirmButton.setOnClickListener(new DialogCloseListener(Dialog.this));
    }
}
