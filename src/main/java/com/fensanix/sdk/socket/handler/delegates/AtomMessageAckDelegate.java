/*
 * Marks the client message named by the frame's id as delivered in the history.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.pojo.message.MessageStatus;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.handler.SocketMessageDelegate;

import javax.inject.Inject;

/**
 * A client message (id) was delivered.
 */
public class AtomMessageAckDelegate implements SocketMessageDelegate {
    private final HistoryRepository historyRepository;

    @Inject
    public AtomMessageAckDelegate(HistoryRepository historyRepository) {
        this.historyRepository = historyRepository;
    }

    @Override
    public void handle(SocketMessage message) {
        // The id is the client's own message id; data is not read, and what happens for an unknown
        // id is left to setStatus.
        historyRepository.setStatus(message.id, MessageStatus.DELIVERED);
    }
}
