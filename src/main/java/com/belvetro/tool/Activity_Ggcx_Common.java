/*
 * Shows a query form with two search fields and a typed captcha, validates it and opens
 * Activity_Ggcx_CommonDetail with the query. onCreate sets the layout and takes the title from the
 * launching intent, then initView binds the views and wires the click handlers. The captcha image
 * and the code it is checked against both come from the same CaptchaGenerator singleton. A
 * separate button returns from the result pane to the input pane.
 */
package com.belvetro.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvotix.utils.CaptchaGenerator;
import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Activity_Ggcx_Common extends BaseActivity {
    ScrollView input,resoult;
    EditText eddm,edhm,edmm;
    Button startcheck,reinput;
    ImageView img_truth,img_lucky;
    TextView tv_trutchresoult,tv_luckyresoult,tv_liuxiangresoult;
    Handler hd1,hd2;

    public void initView() {
        eddm = (EditText) findViewById(R.id.ed01);
        edhm = (EditText) findViewById(R.id.ed02);
        edmm = (EditText) findViewById(R.id.ed03);
        input = (ScrollView) findViewById(R.id.input);
        resoult = (ScrollView) findViewById(R.id.resoult);
        startcheck = (Button) findViewById(R.id.startcheck);
        reinput = (Button) findViewById(R.id.reinput);
        img_truth = (ImageView) findViewById(R.id.img_truth);
        img_lucky = (ImageView) findViewById(R.id.img_lucky);
        tv_trutchresoult = (TextView) findViewById(R.id.resoult_truth);
        tv_luckyresoult = (TextView) findViewById(R.id.resoult_lucky);
        tv_liuxiangresoult = (TextView) findViewById(R.id.resoult_liuxiang);
        reinput.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Switches back to the input pane and empties all three result texts so that
                // earlier results are not shown with new input.
                input.setVisibility(View.VISIBLE);
                resoult.setVisibility(View.GONE);
                tv_trutchresoult.setText("");
                tv_luckyresoult.setText("");
                tv_liuxiangresoult.setText("");
            }
        });
        startcheck.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // The check fails only when both search fields are empty, so either one alone is
                // enough. It tests raw length, so text of only spaces passes here even though the
                // values are trimmed before being sent.
                if (eddm.getText().length() == 0&&edhm.getText().length() == 0) {
                    showbuttonAlert("请填写纳税人识别号或纳税人名称！", new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            canclebuttonAlert();
                        }
                    }, null);
                }else if (edmm.getText().length() == 0) {
                    showbuttonAlert("请填写验证码！", new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            canclebuttonAlert();
                        }
                    }, null);
                } else if(edmm.getText().toString().equals(CaptchaGenerator.getInstance().getCode())) {
                    Intent intent = new Intent();
                    // The kind and title extras are copied from the intent that opened this
                    // screen, so the detail screen gets the same context. The captcha text is not
                    // forwarded.
                    intent.putExtra("kind",getIntent().getExtras().getInt("kind"));
                    intent.putExtra("title",getIntent().getExtras().getString("title"));
                    intent.putExtra("nsrsbh", eddm.getText().toString().trim());
                    intent.putExtra("nsrmc",edhm.getText().toString().trim());
                    intent.setClass(Activity_Ggcx_Common.this, Activity_Ggcx_CommonDetail.class);
                    startActivity(intent);
                }else {
                    showbuttonAlert("验证码错误！", new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            canclebuttonAlert();
                        }
                    }, null);
                }
            }
        });
        final ImageView yzm = (ImageView) findViewById(R.id.yzm);
        // Draws the first captcha when the views are bound. Each tap draws a new one, which also
        // changes the code the typed value must match.
        yzm.setImageBitmap(CaptchaGenerator.getInstance().createBitmap());;
        yzm.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                yzm.setImageBitmap(CaptchaGenerator.getInstance().createBitmap());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ggcx_common);
        addBackListener();
        // Same title extra that the search handler forwards to the detail screen.
        setTitle(getIntent().getExtras().getString("title"));
        initView();
    }
}
