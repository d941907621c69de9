package com.google.firebase.concurrent;

import app.component.LazyValue;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * STAND-IN for Firebase's shared executors: a for background work, b for light work (the database
 * stand-in reads on it), c for blocking work. Each is created on first use; their threads are
 * daemons.
 */
public final class ExecutorsRegistrar {
    private static final ThreadFactory DAEMON = r -> {
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    };

    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors(), DAEMON));
    public static final LazyValue b = new LazyValue(() -> Executors.newScheduledThreadPool(1, DAEMON));
    public static final LazyValue c = new LazyValue(() -> Executors.newScheduledThreadPool(4, DAEMON));
}
