package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.pojo.message.ChatMessage;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.pagination.PaginationRepository;
import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.handler.SocketMessageDelegate;
import com.fensanix.sdk.socket.transmitter.Transmitter;
import com.fensanix.sdk.support.usecase.UpdatePushTokenUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Frames a page of history: "start" before its messages, then "more" or "end". After the page a
 * connection opens with (one the client did not ask for), messages still sending (the connection
 * dropped before the server numbered them) are sent again.
 */
public class AtomMeHistoryDelegate implements SocketMessageDelegate {
    private final HistoryRepository historyRepository;
    private final PaginationRepository paginationRepository;
    private final Transmitter transmitter;
    private boolean olderPage;

    @Inject
    public AtomMeHistoryDelegate(HistoryRepository historyRepository, PaginationRepository paginationRepository,
                             Provider<UpdatePushTokenUseCase> updatePushTokenUseCase, Transmitter transmitter) {
        this.historyRepository = historyRepository;
        this.paginationRepository = paginationRepository;
        this.transmitter = transmitter;
    }

    @Override
    public void handle(SocketMessage message) {
        if ("start".equals(message.data)) {
            olderPage = paginationRepository.isLoading();
            paginationRepository.startLoading();
            return;
        }
        paginationRepository.finishLoading("more".equals(message.data));
        if (!olderPage) {
            for (ChatMessage sending : historyRepository.getSending()) {
                transmitter.sendMessage(SocketMessage.from(sending));
            }
        }
    }
}
