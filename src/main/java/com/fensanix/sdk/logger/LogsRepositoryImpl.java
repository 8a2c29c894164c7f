/*
 * Keeps every log line in memory under this object's lock; getLogs returns a copy, so callers can
 * read it while logging goes on.
 */
package com.fensanix.sdk.logger;

import com.fensanix.sdk.support.async.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LogsRepositoryImpl implements LogsRepository {
    private final List<String> lines = new ArrayList<>();

    @Inject
    public LogsRepositoryImpl(Schedulers schedulers) {
    }

    @Override
    public synchronized void add(String line) {
        lines.add(line);
    }

    @Override
    public synchronized List<String> getLogs() {
        return new ArrayList<>(lines);
    }
}
