/*
 * Sets whether the agent with the frame's id is typing.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.typing.TypingRepository;
import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.handler.SocketMessageDelegate;

import javax.inject.Inject;

/**
 * An agent (id) starts or stops typing (data "true" or "false").
 */
public class AtomUserTypingDelegate implements SocketMessageDelegate {
    private final TypingRepository typingRepository;

    @Inject
    public AtomUserTypingDelegate(TypingRepository typingRepository) {
        this.typingRepository = typingRepository;
    }

    @Override
    public void handle(SocketMessage message) {
        // Boolean.parseBoolean ignores case and gives false for null or any other text, so only
        // "true" in any case starts typing.
        typingRepository.setTyping(message.id, Boolean.parseBoolean(message.data));
    }
}
