/*
 * Sets the online flag of the agent with the frame's id.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.handler.SocketMessageDelegate;

import javax.inject.Inject;

/**
 * An agent of the chat (id) is online or offline (data).
 */
public class AtomUserDelegate implements SocketMessageDelegate {
    private final AgentRepository agentRepository;

    @Inject
    public AtomUserDelegate(AgentRepository agentRepository) {
        this.agentRepository = agentRepository;
    }

    @Override
    public void handle(SocketMessage message) {
        // Any data other than exactly "online", including null or "Online", marks the agent as
        // offline.
        agentRepository.update(message.id, agent -> agent.online = "online".equals(message.data));
    }
}
