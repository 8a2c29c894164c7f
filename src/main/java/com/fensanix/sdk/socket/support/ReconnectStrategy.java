package com.fensanix.sdk.socket.support;

public interface ReconnectStrategy {
    /**
     * How long to wait before the next attempt, in milliseconds.
     */
    long nextDelay();

    void reset();
}
