package com.fensanix.sdk.logger;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface LogsRepository {
    void add(String line);

    LiveData<List<String>> getLogs();
}
