/*
 * log runs on the caller's thread: it writes the logcat line under the tag JivoSdk first, then
 * stores the copy, so stored lines follow call order within a thread.
 */
package com.fensanix.sdk.logger;

import android.util.Log;

import javax.inject.Inject;

/**
 * Writes to logcat and keeps the lines in LogsRepository.
 */
public class DebugLogger implements Logger {
    private final LogsRepository logsRepository;

    @Inject
    public DebugLogger(LogsRepository logsRepository) {
        this.logsRepository = logsRepository;
    }

    @Override
    public void log(String message) {
        Log.d("JivoSdk", message);
        logsRepository.add(message);
    }
}
