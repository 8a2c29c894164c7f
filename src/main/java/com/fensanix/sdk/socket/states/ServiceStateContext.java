/*
 * Lets a service state ask its owner to move to another state class.
 */
package com.fensanix.sdk.socket.states;

public interface ServiceStateContext {
    void changeState(Class<? extends ServiceState> state);
}
