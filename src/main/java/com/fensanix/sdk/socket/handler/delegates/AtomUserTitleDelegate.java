/*
 * Copies the title in a frame's data onto the agent with the frame's id.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.handler.SocketMessageDelegate;

import javax.inject.Inject;

/**
 * An agent's (id) title.
 */
public class AtomUserTitleDelegate implements SocketMessageDelegate {
    private final AgentRepository agentRepository;

    @Inject
    public AtomUserTitleDelegate(AgentRepository agentRepository) {
        this.agentRepository = agentRepository;
    }

    @Override
    public void handle(SocketMessage message) {
        // data is stored as sent, with no check, so a frame without data sets the title to null.
        agentRepository.update(message.id, agent -> agent.title = message.data);
    }
}
