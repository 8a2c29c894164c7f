/*
 * Carries the running JivoWebSocketService into its subgraph and offers that one instance under
 * two types.
 */
package com.fensanix.sdk.di.service.modules;

import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.states.ServiceStateContext;

import dagger.Module;
import dagger.Provides;

/**
 * The service being injected, which is also its states' context.
 */
@Module
public class WebSocketServiceModule {
    private final JivoWebSocketService service;

    public WebSocketServiceModule(JivoWebSocketService service) {
        this.service = service;
    }

    @Provides
    public JivoWebSocketService provideService() {
        return service;
    }

    @Provides
    public ServiceStateContext provideServiceStateContext() {
        // Returns the field rather than a new object, so every state in this subgraph shares one
        // context: the live service.
        return service;
    }
}
