/*
 * Stores log lines and returns the lines stored so far through getLogs.
 */
package com.fensanix.sdk.logger;

import java.util.List;

public interface LogsRepository {
    void add(String line);

    List<String> getLogs();
}
