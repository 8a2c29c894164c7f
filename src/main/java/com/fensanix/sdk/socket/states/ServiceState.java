package com.fensanix.sdk.socket.states;

import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.SocketMessage;

/**
 * A state of the socket service. The service calls these on the main thread; a state ignores what
 * does not concern it.
 */
public abstract class ServiceState {
    protected final ServiceStateContext context;
    protected final JivoWebSocketService service;

    protected ServiceState(ServiceStateContext context, JivoWebSocketService service) {
        this.context = context;
        this.service = service;
    }

    public void enter() {
    }

    public void exit() {
    }

    /**
     * The service was asked to run.
     */
    public void start() {
    }

    public void send(SocketMessage message) {
    }

    public void onOpen() {
    }

    public void onClosed() {
    }
}
