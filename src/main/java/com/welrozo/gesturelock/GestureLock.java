/*
 * Full-screen activity that asks the user to draw the saved unlock pattern before going on.
 * initPrefs reads the stored pattern string from shared preferences and builds a 30-second lockout
 * countdown. initViews attaches GestureLockListener to the pattern view and LogoutClickListener to
 * the image view. Those listeners and LockoutTimer work directly on this activity's
 * package-visible fields: the saved and input strings, the fail counter, the tip text and the
 * pattern view. onKeyDown returns false for every key without calling super.
 */
package com.welrozo.gesturelock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.belvetro.utils.MainApplication;
import com.welrozo.R;

public class GestureLock extends Activity {
    MainApplication app;
    /**
     * Stays the empty string when no pattern has been stored under "gesture_lock_pwd".
     */
    String savedPassword = "";
    String inputPassword = "";
    /**
     * Counts wrong drawings since the last lockout. GestureLockListener raises it, and
     * LockoutTimer.onFinish sets it back to 0.
     */
    int failCount = 0;
    SharedPreferences prefs;
    TextView tipsText;
    LockPatternView lockPatternView;
    private LockPatternUtils patternHelper;
    private ImageView logoutButton;
    LockoutTimer lockTimer;

    private void initPrefs() {
        prefs = getSharedPreferences(AppConfig.PREFS_NAME, MODE_PRIVATE);
        savedPassword = prefs.getString("gesture_lock_pwd", "");
        // Runs for 30000 ms and ticks every 1000 ms, so the tip shows roughly one update per
        // second.
        lockTimer = new LockoutTimer(this, 30000, 1000);
    }

    private void initViews() {
        tipsText = (TextView) findViewById(R.id.tv_tips);
        patternHelper = new LockPatternUtils(this);
        lockPatternView = (LockPatternView) findViewById(R.id.lpv);
        lockPatternView.setOnPatternListener(new GestureLockListener(this));
        logoutButton = (ImageView) findViewById(R.id.iv_login);
        logoutButton.setOnClickListener(new LogoutClickListener(this));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // No title. Window features must be requested before setContentView, or
        // the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Preferences and the timer come first. Views are looked up only after setContentView,
        // because findViewById needs the inflated layout.
        initPrefs();
        setContentView(R.layout.gesturelock);
        initViews();
        // The listeners reach app only after a successful drawing, and that can happen only after
        // onCreate has returned.
        app = (MainApplication) getApplicationContext();
    }

    /**
     * Skipping super means the base Activity key handling is not run for any key on this screen.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
