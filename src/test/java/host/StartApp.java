package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The README's start command, not a test of a job: starts the server stand-in with stubs/server/data on
 * the SOCKS port, runs the manifest's launcher activity, idles the main looper through its delays and
 * the server's replies, and prints and screenshots (target/screens/) each activity that comes to the
 * screen. Run: mvn -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/server/data"), null,
                Files.createTempDirectory("standin-uploads")).start(Integer.getInteger("socksProxyPort"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Path screens = Files.createDirectories(Paths.get("target/screens"));
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int n = 1; intent != null && intent.getComponent() != null; n++) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                System.out.println("[start] screen " + n + ": " + activity.getClass().getName());
                intent = null;
                // up to 5 s of main-looper time, with real time for the server's replies
                for (int i = 0; i < 50 && intent == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(30);
                    intent = shadowOf(app).getNextStartedActivity();
                }
                save(activity, screens.resolve(n + "-" + activity.getClass().getSimpleName() + ".png"));
            }
        } finally {
            server.stop();
        }
    }

    private static void save(Activity activity, Path file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = Files.newOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved " + file);
    }
}
