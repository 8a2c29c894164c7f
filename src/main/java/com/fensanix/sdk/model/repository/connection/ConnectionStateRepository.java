package com.fensanix.sdk.model.repository.connection;

import androidx.lifecycle.LiveData;

/**
 * The socket's state for the connection card, and the card's retry. Main thread only.
 */
public interface ConnectionStateRepository {
    enum State {
        CONNECTING, CONNECTED, DISCONNECTED, STOPPED
    }

    LiveData<State> getState();

    void setState(State state);

    /**
     * What retry() runs; null when there is nothing to retry.
     */
    void setRetryAction(Runnable action);

    void retry();
}
