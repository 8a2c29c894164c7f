/*
 * Connecting state: on entry it publishes CONNECTING, marks every agent offline and asks the
 * service to open the socket. An open leads to ConnectedState, and a close during the attempt
 * leads to DisconnectedState, which schedules the next try.
 */
package com.fensanix.sdk.socket.states.items;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.states.ServiceState;
import com.fensanix.sdk.socket.states.ServiceStateContext;
import com.fensanix.sdk.socket.support.ReconnectStrategy;

import javax.inject.Inject;

/**
 * Opens the socket. Agents count as offline until the server names them again.
 */
public class ConnectingState extends ServiceState {
    private final ReconnectStrategy reconnectStrategy;
    private final ConnectionStateRepository connectionStateRepository;
    private final AgentRepository agentRepository;

    @Inject
    public ConnectingState(ServiceStateContext context, JivoWebSocketService service, ReconnectStrategy reconnectStrategy,
                           ConnectionStateRepository connectionStateRepository, AgentRepository agentRepository) {
        super(context, service);
        this.reconnectStrategy = reconnectStrategy;
        this.connectionStateRepository = connectionStateRepository;
        this.agentRepository = agentRepository;
    }

    @Override
    public void enter() {
        connectionStateRepository.setState(ConnectionStateRepository.State.CONNECTING);
        // Done before opening, so online flags from an earlier connection do not survive a
        // reconnect.
        agentRepository.setAllOffline();
        service.openSocket();
    }

    @Override
    public void onOpen() {
        // Resetting here makes the next drop wait the strategy's shortest delay again; with
        // DefaultReconnectStrategy that is 1000 ms instead of the grown value.
        reconnectStrategy.reset();
        context.changeState(ConnectedState.class);
    }

    @Override
    public void onClosed() {
        context.changeState(DisconnectedState.class);
    }
}
