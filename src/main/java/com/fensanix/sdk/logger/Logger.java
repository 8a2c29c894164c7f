/*
 * One-method sink for SDK log lines; SdkModule chooses a real or a no-op implementation.
 */
package com.fensanix.sdk.logger;

public interface Logger {
    void log(String message);
}
