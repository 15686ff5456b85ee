package testsupport;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import standin.StandInServer;
import standin.StandInServer.Call;

/**
 * Runs the server stand-in ({@link StandInServer}, stubs/server) in this JVM around each test.
 *
 * <p>It listens on the port of the system property {@code socksProxyPort} (surefire's argLine sets
 * {@code -DsocksProxyHost=127.0.0.1 -DsocksProxyPort=...}), so the app's own URLs
 * (http://203.0.113.10:8080/ydsw_webservice/services/...) reach it through SOCKS and nothing else.
 * Replies come from {@code src/test/resources/<dir>}: {@code soap/<Service>/<method>.txt} holds the
 * payload ({@code <CODE>100</CODE><F>v</F><OBJ>...</OBJ>}); a missing or empty file makes the app get "";
 * {@code soap/<Service>/<method>/<case>.txt} starting with lines {@code #when in0=value} is used instead
 * when those decrypted parameters were sent; {@code http/...} and {@code files/...} serve servlets and
 * downloads (see the top of StandInServer). Keys come from {@code stubs/server/data/standin.properties}
 * unless the folder has its own {@code standin.properties}. Uploads go to a fresh temporary folder.
 *
 * <pre>
 * &#64;Rule public StandIn server = new StandIn("core");
 * ...
 * ThreadPoolManager.execute(new HttpRequestTask(...));   // or start the screen that sends it
 * StandIn.waitFor(() -&gt; result[0] != null);              // idles the main looper until true
 * assertEquals("abc", server.lastCall("queryNew").value("in0"));
 * </pre>
 */
public class StandIn extends ExternalResource {
    private String dir;
    private StandInServer server;

    /** dir: the data folder under src/test/resources. */
    public StandIn(String dir) {
        this.dir = dir;
    }

    @Override
    protected void before() throws Throwable {
        Integer port = Integer.getInteger("socksProxyPort");
        if (port == null || System.getProperty("socksProxyHost") == null) {
            fail("run with -DsocksProxyHost=127.0.0.1 -DsocksProxyPort=<port> (surefire argLine)");
        }
        server = new StandInServer(data(dir), Paths.get("stubs/server/data/standin.properties"),
                Files.createTempDirectory("standin-uploads")).start(port);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Answers later calls from src/test/resources/dir instead. */
    public void useData(String dir) {
        this.dir = dir;
        server.setData(data(dir));
    }

    /** Every call so far, oldest first (a copy, so a test may walk it while calls come in). */
    public List<Call> calls() {
        synchronized (server.calls()) {
            return new ArrayList<>(server.calls());
        }
    }

    /** The stand-in logs each call under this lock before it answers, so holding it keeps replies back. */
    public Object replyLock() {
        return server.calls();
    }

    /** The latest call of that SOAP method (or `method` parameter); fails when there is none. */
    public Call lastCall(String method) {
        synchronized (server.calls()) {
            for (int i = server.calls().size() - 1; i >= 0; i--) {
                if (method.equals(server.calls().get(i).method)) {
                    return server.calls().get(i);
                }
            }
        }
        throw new AssertionError("stand-in got no call of " + method + "; calls: " + server.calls());
    }

    /**
     * Idles the main looper (what is due now, not delayed posts: use ShadowLooper.idleFor for those)
     * until the condition holds, for up to 10 s, while pool threads do their work; fails on timeout.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for background work", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /**
     * For a delete whose reply reloads a list: waits for the call of that method (its reply is
     * posted, not yet run), runs that reply with later replies held back, so the list is emptied
     * while the reload is still on its way, checks that it is empty and lays the list view out again
     * at a new height (which reads the adapter), then lets the reload land in this test.
     */
    public void layOutWhileReloading(String method, BooleanSupplier empty, View list) throws InterruptedException {
        while (calls().stream().noneMatch(c -> method.equals(c.method))) {
            Thread.sleep(20);
        }
        synchronized (replyLock()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(empty.getAsBoolean());
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom() - 1);
        }
        waitFor(() -> !empty.getAsBoolean());
    }

    private static Path data(String dir) {
        Path p = Paths.get("src/test/resources", dir);
        assertTrue("no data folder " + p, Files.isDirectory(p));
        return p;
    }
}
