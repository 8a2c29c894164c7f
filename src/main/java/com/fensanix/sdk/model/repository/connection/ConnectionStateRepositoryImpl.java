/*
 * Holds the connection state in a LiveData that starts as STOPPED, plus one retry action that
 * retry runs only if it is set.
 */
package com.fensanix.sdk.model.repository.connection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

public class ConnectionStateRepositoryImpl implements ConnectionStateRepository {
    private final MutableLiveData<State> state = new MutableLiveData<>(State.STOPPED);
    private Runnable retryAction;

    @Inject
    public ConnectionStateRepositoryImpl() {
    }

    @Override
    public LiveData<State> getState() {
        return state;
    }

    @Override
    public void setState(State state) {
        // setValue rather than postValue, so this must run on the main thread, as the interface
        // requires.
        this.state.setValue(state);
    }

    @Override
    public void setRetryAction(Runnable action) {
        retryAction = action;
    }

    @Override
    public void retry() {
        if (retryAction != null) {
            retryAction.run();
        }
    }
}
