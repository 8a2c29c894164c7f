/*
 * Start-up state: start publishes CONNECTING and asks the service to load the config; when loading
 * finishes, the state moves to ConnectingState only if it is still current.
 */
package com.fensanix.sdk.socket.states.items;

import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.states.ServiceState;
import com.fensanix.sdk.socket.states.ServiceStateContext;

import javax.inject.Inject;

/**
 * The service was created: once started, it loads the widget's config, then connects.
 */
public class InitialState extends ServiceState {
    private final ConnectionStateRepository connectionStateRepository;
    /**
     * True only between enter and exit; it guards the config callback, which would otherwise
     * switch states even after this state had been left.
     */
    private boolean active;

    @Inject
    public InitialState(ServiceStateContext context, JivoWebSocketService service,
                        ConnectionStateRepository connectionStateRepository) {
        super(context, service);
        this.connectionStateRepository = connectionStateRepository;
    }

    @Override
    public void enter() {
        active = true;
    }

    @Override
    public void exit() {
        active = false;
    }

    @Override
    public void start() {
        connectionStateRepository.setState(ConnectionStateRepository.State.CONNECTING);
        service.loadConfig(() -> {
            if (active) {
                context.changeState(ConnectingState.class);
            }
        });
    }
}
