/*
 * One activity for three pattern flows, chosen by the "type" extra: 1 confirms the saved pattern
 * to turn the lock off, 2 sets a new pattern, and 3 verifies the saved pattern before setting a
 * new one. initArguments reads the title, the type and the saved pattern before the layout is set.
 * initViews then picks the prompt by type and attaches the pattern, redraw and submit listeners.
 * Those three listeners share step and the pattern strings as fields of this activity. step counts
 * how far the user has come in the current flow. firstPattern and secondPattern hold a new pattern
 * and its confirmation, and verifyPattern holds the check against the saved pattern.
 */
package com.welrozo.gesturelock;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.belvetro.BaseActivity;
import com.welrozo.R;

public class GestureLockSettings extends BaseActivity {
    Button submitButton;
    LinearLayout controlLayout;
    SharedPreferences prefs;
    TextView tipsText;
    LockPatternView lockPatternView;
    private LockPatternUtils patternHelper;
    private Button redrawButton;
    private String title = "";
    /**
     * Matches TYPE_CLOSE, TYPE_SET and TYPE_CHANGE from GestureLock_Navigation.
     */
    int type = 0;
    /**
     * Starts at 0. Only the listeners advance or reset it.
     */
    int step = 0;
    String firstPattern = "";
    String secondPattern = "";
    String savedPattern = "";
    String verifyPattern = "";

    private void initArguments() {
        prefs = context.getSharedPreferences(AppConfig.PREFS_NAME, MODE_PRIVATE);
        // Requires the starting intent to carry extras. NavigationItemClickListener always puts
        // both "title" and "type".
        title = getIntent().getExtras().getString("title");
        type = getIntent().getExtras().getInt("type");
        savedPattern = prefs.getString("gesture_lock_pwd", "");
    }

    private void initViews() {
        tipsText = (TextView) findViewById(R.id.tv_tips);
        controlLayout = (LinearLayout) findViewById(R.id.ll_control);
        redrawButton = (Button) findViewById(R.id.btn_redraw);
        submitButton = (Button) findViewById(R.id.btn_submit);
        switch (type) {
            case 1:
                tipsText.setText("确认已保存的图案");
                break;
            case 2:
                tipsText.setText("设置解锁图案");
                break;
            case 3:
                tipsText.setText("确认已保存的图案");
                break;
            // An unrecognised type leaves the prompt blank.
            default:
                tipsText.setText("");
                break;
        }
        patternHelper = new LockPatternUtils(context);
        lockPatternView = (LockPatternView) findViewById(R.id.lpv);
        lockPatternView.setOnPatternListener(new GestureLockSettingsListener(this));
        redrawButton.setOnClickListener(new RedrawClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initArguments must run before initViews, because initViews switches on type to choose
        // the prompt.
        initArguments();
        setContentView(R.layout.gesturelock_settings);
        setTitle(title);
        addBackListener();
        initViews();
    }
}
