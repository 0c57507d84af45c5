/*
 * Base for all the server-backed Robolectric tests. One StubServer is created lazily, reset to its
 * seed data before every test, and its URL is published as the api_url system property. After each
 * test, finishRequests drains the api-request threads and the main looper, so late answers cannot
 * fire in the next test. waitUntil is the polling loop every test uses. next and nextRecreated
 * build the activity a screen last started, from its own intent.
 */
package zj.health.dyfb;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import zj.health.stub.StubServer;

/** Robolectric tests against the stand-in server: one server (per sandbox, so per JVM), fresh seed state each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    /**
     * Static, so one server serves every test in the class loader; each test reuses it and only
     * resets its data.
     */
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new StubServer(0).start();
        }
        // Resetting restores the seed data, so deletions, cancellations and version changes made
        // by one test never reach another.
        server.reset();
        System.setProperty("api_url", server.url());
    }

    /** Lets every request still in flight answer now, so that no answer reaches the next test's start. */
    @After
    public void finishRequests() {
        // Loops because delivering an answer on the main looper may start another request, which
        // must also be waited for.
        do {
            waitUntil(() -> !requestRunning());
            shadowOf(Looper.getMainLooper()).idle();
        } while (requestRunning());
    }

    private static boolean requestRunning() {
        // Finds request threads by the name api-request; only the RUNNABLE state counts, so
        // waiting, blocked or sleeping threads are treated as idle.
        return Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().equals("api-request") && t.getState() == Thread.State.RUNNABLE);
    }

    /** Runs the main looper until the condition holds; fails after about 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time because requests run on real threads. The looper is
        // idled before each check, so a condition already true after queued work passes on the
        // first pass.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                // The short sleep gives background request threads time to answer between looper
                // passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Builds and resumes (setup()) the activity most recently started (and not yet taken) by `from`, with its intent. */
    protected static <T extends Activity> T next(Activity from) {
        return ServerTestBase.<T>started(from).setup().get();
    }

    /** Like next(), then recreates it as a rotation does: its state saved, a new instance restored from it. */
    protected static <T extends Activity> T nextRecreated(Activity from) {
        return ServerTestBase.<T>started(from).setup().recreate().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an assertion failure, so callers need not declare a checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
