/*
 * Adds no behaviour of its own to MessageDelegate, whose handling of incoming message frames it
 * inherits whole. Its injected constructor passes the chat state, profile, history, pagination,
 * typing, transmitter, push handler, agent and storage dependencies to the parent.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.chat.ChatStateRepository;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.pagination.PaginationRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.repository.typing.TypingRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.push.handler.PushMessageHandler;
import com.fensanix.sdk.socket.transmitter.Transmitter;

import javax.inject.Inject;
import javax.inject.Provider;

public class AudioMpegDelegate extends MessageDelegate {
    /**
     * The injector builds the delegate through this constructor; the push handler comes as a
     * Provider, so it is resolved only when get is called.
     */
    @Inject
    public AudioMpegDelegate(ChatStateRepository chatStateRepository, ProfileRepository profileRepository,
            HistoryRepository historyRepository, PaginationRepository paginationRepository,
            TypingRepository typingRepository, Transmitter transmitter,
            Provider<PushMessageHandler> pushMessageHandler, AgentRepository agentRepository, SharedStorage storage) {
        // Passed on unchanged and in the order received.
        super(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository,
                transmitter, pushMessageHandler, agentRepository, storage);
    }
}
