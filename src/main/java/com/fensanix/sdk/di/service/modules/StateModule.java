/*
 * Gives ServiceStateFactory a map from each state class to a Provider for that state, so each
 * state is built only when it is asked for.
 */
package com.fensanix.sdk.di.service.modules;

import com.fensanix.sdk.socket.states.ServiceState;
import com.fensanix.sdk.socket.states.ServiceStateFactory;

import java.util.Map;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;

@Module
public class StateModule {
    @Provides
    public ServiceStateFactory provideServiceStateFactory(Map<Class<? extends ServiceState>, Provider<ServiceState>> states) {
        return new ServiceStateFactory(states);
    }
}
