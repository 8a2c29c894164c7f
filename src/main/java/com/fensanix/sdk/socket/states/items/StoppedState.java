/*
 * Final state: entering it closes the socket, and since it overrides nothing else, later start,
 * send, open and close calls do nothing.
 */
package com.fensanix.sdk.socket.states.items;

import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.states.ServiceState;
import com.fensanix.sdk.socket.states.ServiceStateContext;

import javax.inject.Inject;

/**
 * The service is going away: the socket is closed.
 */
public class StoppedState extends ServiceState {
    @Inject
    public StoppedState(ServiceStateContext context, JivoWebSocketService service, SdkContext sdkContext) {
        super(context, service);
    }

    @Override
    public void enter() {
        service.closeSocket();
    }
}
