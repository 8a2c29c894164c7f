/*
 * Builds service states from injected providers keyed by state class.
 */
package com.fensanix.sdk.socket.states;

import java.util.Map;

import javax.inject.Provider;

public class ServiceStateFactory {
    private final Map<Class<? extends ServiceState>, Provider<ServiceState>> states;

    public ServiceStateFactory(Map<Class<? extends ServiceState>, Provider<ServiceState>> states) {
        this.states = states;
    }

    /**
     * A new instance of the state.
     */
    public ServiceState create(Class<? extends ServiceState> state) {
        // Each call asks the provider again; an unmapped class yields a null provider and a
        // NullPointerException.
        return states.get(state).get();
    }
}
