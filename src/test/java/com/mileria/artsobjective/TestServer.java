/*
 * Runs the stub server from the stubs/data folder for the tests, and pumps the Robolectric main
 * looper until a condition holds. The port is static and kept between stop and start, so a
 * restarted server keeps the URL the app has already read.
 */
package com.mileria.artsobjective;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The stub server on stubs/data, started once on a free port before the app reads "server.url".
 */
public final class TestServer {
    private static StubServer server;
    private static int port;

    public static synchronized void start() throws IOException {
        // Starting is idempotent: while a server is running, a call changes nothing.
        if (server == null) {
            // The first call passes the initial port of 0; later calls pass the saved port so the
            // URL stays the same.
            server = new StubServer(Paths.get("stubs/data"), port);
            port = server.port();
            System.setProperty("server.url", "http://localhost:" + port + "/");
        }
    }

    public static synchronized void stop() {
        server.stop();
        server = null;
    }

    /** Runs the main looper until the condition holds; replies arrive from other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up to 500 rounds, each sleeping 10 ms of real time and advancing the looper by 100
        // ms, about 5 seconds of waiting in all.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more after the loop, so success on the last round still
        // passes and a timeout fails the test.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
