package com.fensanix.sdk.support.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where the SDK's work runs: network and disk on io, LiveData and views on ui.
 */
public class Schedulers {
    private final ExecutorService io = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Executor io() {
        return io;
    }

    public Executor ui() {
        return handler::post;
    }
}
