package com.fensanix.sdk.logger;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fensanix.sdk.support.async.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LogsRepositoryImpl implements LogsRepository {
    private final Schedulers schedulers;
    private final List<String> lines = new ArrayList<>();
    private final MutableLiveData<List<String>> logs = new MutableLiveData<>(new ArrayList<>());

    @Inject
    public LogsRepositoryImpl(Schedulers schedulers) {
        this.schedulers = schedulers;
    }

    @Override
    public synchronized void add(String line) {
        lines.add(line);
        List<String> copy = new ArrayList<>(lines);
        schedulers.ui().execute(() -> logs.setValue(copy));
    }

    @Override
    public LiveData<List<String>> getLogs() {
        return logs;
    }
}
