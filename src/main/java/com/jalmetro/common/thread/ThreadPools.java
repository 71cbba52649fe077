/*
 * Lazily creates and hands out five process-wide executors: fixed pools of 5, 3 and 5 threads, a
 * single-thread executor, and a cached pool. Each getter is static synchronized on the class, so
 * concurrent first calls create only one executor per field, and later calls return that same
 * instance. Nothing here shuts them down.
 */
package com.jalmetro.common.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    private static ExecutorService fixedPool;
    private static ExecutorService smallFixedPool;
    private static ExecutorService secondaryFixedPool;
    private static ExecutorService singlePool;
    private static ExecutorService cachedPool;

    public static synchronized ExecutorService getFixedPool() {
        if (fixedPool == null) {
            // Once five tasks are running, further tasks wait in an unbounded queue.
            fixedPool = Executors.newFixedThreadPool(5);
        }
        return fixedPool;
    }

    public static synchronized ExecutorService getSmallFixedPool() {
        if (smallFixedPool == null) {
            // Three threads; further tasks wait in an unbounded queue.
            smallFixedPool = Executors.newFixedThreadPool(3);
        }
        return smallFixedPool;
    }

    public static synchronized ExecutorService getSecondaryFixedPool() {
        if (secondaryFixedPool == null) {
            secondaryFixedPool = Executors.newFixedThreadPool(5);
        }
        return secondaryFixedPool;
    }

    public static synchronized ExecutorService getSinglePool() {
        if (singlePool == null) {
            // Runs tasks one at a time, in submission order.
            singlePool = Executors.newSingleThreadExecutor();
        }
        return singlePool;
    }

    public static synchronized ExecutorService getCachedPool() {
        if (cachedPool == null) {
            // Creates threads as needed and reuses idle ones, so the thread count is not capped.
            cachedPool = Executors.newCachedThreadPool();
        }
        return cachedPool;
    }
}
