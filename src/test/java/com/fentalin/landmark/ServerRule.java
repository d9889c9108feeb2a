package com.fentalin.landmark;

import android.os.Looper;

import com.fentalin.landmark.server.LandmarkServer;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the replacement server in-process for a test and points the app's server setting at it.
 */
public class ServerRule extends ExternalResource {

    private LandmarkServer server;
    private String previous;

    @Override
    protected void before() throws Throwable {
        server = LandmarkServer.start(0);
        previous = System.getProperty("landmark.server");
        System.setProperty("landmark.server", server.origin());
    }

    @Override
    protected void after() {
        System.setProperty("landmark.server", previous);
        server.stop();
    }

    /** The running server, for what a test checks on its side. */
    public LandmarkServer server() {
        return server;
    }

    /** Runs the main looper until the condition holds, as calls to the server answer on it. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
