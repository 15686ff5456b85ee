/*
 * Drives the sub-app's login, splash and dispatch activities against the "rstx" server data, with
 * "rstx-fail" swapped in where the server must reject. Each test reads the requests back from the
 * recorded calls and takes the next started activity's intent to see where the app went. Saved
 * accounts live in the "login" preferences. The server address lives in the static
 * UrlConstants.serverUrl, which is set back at the end of each test.
 */
package com.zendevo.rstx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.welrozo.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer.Call;
import testsupport.StandIn;

/** The personnel-reminder sub-app's own login, splash (version check, auto-login) and dispatch screens. */
@RunWith(RobolectricTestRunner.class)
public class SubAppLoginTest {
    @Rule
    public StandIn server = new StandIn("rstx");

    @After
    public void defaultServer() {
        // The server-panel test points the app at another address, and a static outlives the test,
        // so it is set back after each one.
        UrlConstants.serverUrl = "http://172.27.35.9:8888/rstx";
    }

    private Call post(String path) {
        // Matches the exact request line, keeps the last match through reduce, and fails listing
        // every call when none matches.
        return server.calls().stream().filter(c -> c.request.equals("POST /rstx/gs/" + path))
                .reduce((a, b) -> b).orElseThrow(() -> new AssertionError(path + ": " + server.calls()));
    }

    private static Intent next(Activity activity) throws InterruptedException {
        // The start can follow a server reply, so the intent is polled for before it is taken.
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void saveLogin(Context context) {
        // An account saved here is what the splash and dispatch screens log in with on their own.
        context.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("userName", "zhangsan").putString("password", "123").commit();
    }

    @Test
    public void loginPostsTheFormRemembersItAndOpensTheMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.usernameEdit.setText("zhangsan");
        login.passwordEdit.setText("123");
        login.findViewById(R.id.rstx_login_button).performClick();
        Intent main = next(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("zhangsan", main.getStringExtra("username"));
        // A login makes two posts: the check with the password, then one recording the user by
        // name.
        assertEquals("123", post("checkAndroidLogin_SysRyjbxxAction").value("password"));
        assertEquals("zhangsan", post("addAndroidLogin_SysRyjbxxAction.action").value("userName"));
        assertEquals("zhangsan", login.getSharedPreferences("login", Context.MODE_PRIVATE).getString("userName", ""));
    }

    @Test
    public void aRejectedLoginSaysSoAndTheServerPanelChangesTheAddress() throws Exception {
        // With this data the server refuses the login.
        server.useData("rstx-fail");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.findViewById(R.id.rstx_login_server).performClick();
        assertEquals(View.VISIBLE, login.ipSettingView.getVisibility());
        ((EditText) login.findViewById(R.id.rstx_ip_edit)).setText("http://10.0.0.5:8888/rstx");
        login.findViewById(R.id.rstx_ip_save).performClick();
        // Saving hides the panel and stores the address in the IPAddress preferences.
        assertEquals(View.INVISIBLE, login.ipSettingView.getVisibility());
        assertEquals("http://10.0.0.5:8888/rstx", login.getSharedPreferences("IPAddress", Context.MODE_PRIVATE).getString("ip", ""));

        login.usernameEdit.setText("zhangsan");
        login.passwordEdit.setText("bad");
        login.findViewById(R.id.rstx_login_button).performClick();
        StandIn.waitFor(() -> "错误的用户名或密码".equals(ShadowToast.getTextOfLatestToast()));
        // The saved address is used for the very next login, which goes to its host.
        assertEquals("10.0.0.5:8888", post("checkAndroidLogin_SysRyjbxxAction").host);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void splashOffersTheNewVersionThenLogsInWithTheSavedAccount() throws Exception {
        saveLogin(org.robolectric.RuntimeEnvironment.getApplication());
        Loading loading = Robolectric.buildActivity(Loading.class, new Intent()).setup().get();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("新版本\n修正问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Declining the update lets the splash go on to log in with the saved account.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent main = next(loading);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("zhangsan", post("checkAndroidLogin_SysRyjbxxAction").value("userName"));
    }

    @Test
    public void dispatchSendsAFailedAutoLoginToTheLoginScreen() throws Exception {
        server.useData("rstx-fail");
        saveLogin(org.robolectric.RuntimeEnvironment.getApplication());
        DispathActivity dispatch = Robolectric.buildActivity(DispathActivity.class, new Intent()).setup().get();
        Intent login = next(dispatch);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The failure toast is checked once the login screen is built from the dispatched intent.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertEquals("用户验证失败，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
