/*
 * Hands the client's id and the server's id of a newly numbered message to the
 * SendMessageRepository.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.send.SendMessageRepository;
import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.handler.SocketMessageDelegate;

import javax.inject.Inject;

/**
 * The server numbered a client message: id is the client's id for it, data the server's.
 */
public class AtomMessageIdDelegate implements SocketMessageDelegate {
    private final SendMessageRepository sendMessageRepository;

    @Inject
    public AtomMessageIdDelegate(HistoryRepository historyRepository, SendMessageRepository sendMessageRepository) {
        this.sendMessageRepository = sendMessageRepository;
    }

    @Override
    public void handle(SocketMessage message) {
        // Argument order matters: the client's id from the id field comes first, and the server's
        // id from data comes second.
        sendMessageRepository.onSent(message.id, message.data);
    }
}
