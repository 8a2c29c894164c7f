/*
 * Open-socket state: on entry it publishes CONNECTED and has the service send the client's
 * details, then serialises each outgoing message to JSON and writes it; a close moves to
 * DisconnectedState.
 */
package com.fensanix.sdk.socket.states.items;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.states.ServiceState;
import com.fensanix.sdk.socket.states.ServiceStateContext;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import javax.inject.Inject;

/**
 * The socket is open: messages are written to it, starting with the client's details.
 */
public class ConnectedState extends ServiceState {
    private final JsonAdapter<SocketMessage> adapter;
    private final ConnectionStateRepository connectionStateRepository;

    @Inject
    public ConnectedState(ServiceStateContext context, JivoWebSocketService service, Moshi moshi,
                          ConnectionStateRepository connectionStateRepository, AgentRepository agentRepository) {
        super(context, service);
        // One Moshi adapter is built per state instance and reused for every send.
        adapter = moshi.adapter(SocketMessage.class);
        this.connectionStateRepository = connectionStateRepository;
    }

    @Override
    public void enter() {
        connectionStateRepository.setState(ConnectionStateRepository.State.CONNECTED);
        // Runs after CONNECTED is published, so the client's details go out before any message
        // passed to send in this state.
        service.sendClientInfo();
    }

    @Override
    public void send(SocketMessage message) {
        service.write(adapter.toJson(message));
    }

    @Override
    public void onClosed() {
        context.changeState(DisconnectedState.class);
    }
}
