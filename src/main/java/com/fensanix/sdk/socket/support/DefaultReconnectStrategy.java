package com.fensanix.sdk.socket.support;

import javax.inject.Inject;

/**
 * Waits 1 s before the first attempt, doubling after each failed one up to 32 s.
 */
public class DefaultReconnectStrategy implements ReconnectStrategy {
    private int attempts;

    @Inject
    public DefaultReconnectStrategy() {
    }

    @Override
    public long nextDelay() {
        return 1000L << Math.min(attempts++, 5);
    }

    @Override
    public void reset() {
        attempts = 0;
    }
}
