/*
 * Gives the database code one executor for the whole process. getInstance creates a single
 * AppExecutors on first use, so every caller that submits work shares the same disk-io thread, and
 * their tasks run one after another.
 */
package com.obbetix.fat.burn.workout.database;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors for database work off the main thread.
 */
public class AppExecutors {

    private static AppExecutors instance;

    /**
     * One thread, so writes run in the order they were submitted. It is a daemon thread and does
     * not keep the process alive.
     */
    private final Executor diskIO = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "disk-io");
        thread.setDaemon(true);
        return thread;
    });

    private AppExecutors() {
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot each build an instance
     * with its own thread.
     */
    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor getDiskIOExecutor() {
        return diskIO;
    }
}
