package com.galroza.fensepaopao;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test support: the backend replacement, started once in-process and reset for each test, with
 * the app pointed at it; and a wait that runs the main looper until the server's answer arrived.
 */
public final class Backend {

    private static StubServer server;

    private Backend() {
    }

    public static StubServer start() {
        if (server == null) {
            server = StubServer.start("127.0.0.1", 0);
        }
        server.reset();
        System.setProperty("api", server.url());
        return server;
    }

    public static void await(BooleanSupplier done) {
        long end = System.nanoTime() + 20_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for the app");
    }
}
