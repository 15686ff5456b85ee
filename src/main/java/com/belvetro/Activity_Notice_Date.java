/*
 * Shows begin and end time inputs, each passed to addDateDia with this activity. It then either
 * searches through NoticeDateConfirmListener or opens publishing through NoticeReleaseListener,
 * and both listeners receive this activity.
 */
package com.belvetro;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.welrozo.R;

public class Activity_Notice_Date extends BaseActivity {

    EditText beginTimeInput;
    EditText endTimeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notice_date);
        addBackListener();
        setTitle("通 知 公 告");
        beginTimeInput = (EditText) findViewById(R.id.begintime);
        endTimeInput = (EditText) findViewById(R.id.endtime);
        addDateDia(beginTimeInput, this);
        addDateDia(endTimeInput, this);
        Button confirmSearchButton = (Button) findViewById(R.id.startcheck);
        confirmSearchButton.setOnClickListener(new NoticeDateConfirmListener(
                this));

        Button fabutongzhiButton = (Button) findViewById(R.id.btn_kfly);
        // The btn_kfly button comes from the layout and is made visible and relabeled only on this
        // screen.
        fabutongzhiButton.setVisibility(View.VISIBLE);
        fabutongzhiButton.setText("发布通知");
        fabutongzhiButton.setOnClickListener(new NoticeReleaseListener(this));
    }
}
