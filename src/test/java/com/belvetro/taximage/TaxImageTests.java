package com.belvetro.taximage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer.Call;
import testsupport.ExternalStorage;
import testsupport.StandIn;

/** What the taximage tests share: a logged-in operator, starting screens, and BaseActivity's alert. */
final class TaxImageTests {
    static final String IMAGE_SERVER = "http://203.0.113.10:8080/imgsrv/";

    static void login() {
        AppConfig.isLoggedIn = true;
        AppConfig.operatorCode = "OP1";
        AppConfig.userName = "U1";
        AppConfig.imageServerPath = IMAGE_SERVER;
        ExternalStorage.mount();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen the last startActivity asked for. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return start(type, intent);
    }

    static Intent intent(String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Waits until the screen's loading dialog (BaseActivity.showCommonDialog) is closed by the reply. */
    static void awaitReply(BaseActivity activity) throws InterruptedException {
        StandIn.waitFor(() -> activity.dialog == null || !activity.dialog.isShowing());
    }

    /** A copy of the stand-in's log (it grows while thumbnails load). */
    static List<Call> calls(StandIn server) {
        return new ArrayList<Call>(server.calls());
    }

    static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : ((TextView) dialog.getWindow().findViewById(R.id.tvmsg)).getText().toString();
    }

    static void clickAlert(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(button).performClick();
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }

    /** A press and release, for the buttons these screens drive with touch listeners. */
    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * The camera screen that `from` started: the Baidu stand-in's fix, the preview surface, the take
     * button; Robolectric's camera hands the callback an empty picture, so a real JPEG is put in
     * AppConfig.pictureBytes as the callback does. Returns the preview screen it opened.
     */
    static ShowPicActivity shoot(Activity from) {
        TakePicturesActivity camera = next(from, TakePicturesActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        SurfaceView preview = (SurfaceView) camera.findViewById(R.id.surfaceview);
        shadowOf(preview).getFakeSurfaceHolder().emitSurfaceChanged(0, 640, 960);
        tap(camera.findViewById(R.id.camera_take));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(960, 1280, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        AppConfig.pictureBytes = jpeg.toByteArray();
        return next(camera, ShowPicActivity.class);
    }

    private TaxImageTests() {
    }
}
