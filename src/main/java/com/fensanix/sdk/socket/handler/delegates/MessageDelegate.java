/*
 * Turns an incoming socket message into a history entry and, for messages from others, into
 * follow-up effects. handle builds a ChatMessage, stamping the current time when the message
 * carries none, and marks it DELIVERED only when the profile says the client sent it. It stops
 * early for the client's own messages and while a history page loads. Otherwise it clears the
 * sender's typing flag and, only for an entry that add accepted, marks history read when the chat
 * is visible or posts a notification through the lazily provided push handler.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.pojo.agent.Agent;
import com.fensanix.sdk.model.pojo.message.ChatMessage;
import com.fensanix.sdk.model.pojo.message.MessageStatus;
import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.chat.ChatStateRepository;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.pagination.PaginationRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.repository.typing.TypingRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.push.PushMessage;
import com.fensanix.sdk.push.handler.PushMessageHandler;
import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.handler.SocketMessageDelegate;
import com.fensanix.sdk.socket.transmitter.Transmitter;

import javax.inject.Provider;

/**
 * A message of some content type. It joins the history; the client's own come back only in history
 * pages, already delivered. A new agent message ends that agent's typing and is read at once while
 * the chat is shown, else notified.
 */
public abstract class MessageDelegate implements SocketMessageDelegate {
    private final ChatStateRepository chatStateRepository;
    private final ProfileRepository profileRepository;
    private final HistoryRepository historyRepository;
    private final PaginationRepository paginationRepository;
    private final TypingRepository typingRepository;
    /**
     * Resolved through get() at each notification, not when the delegate is built.
     */
    private final Provider<PushMessageHandler> pushMessageHandler;
    private final AgentRepository agentRepository;

    protected MessageDelegate(ChatStateRepository chatStateRepository, ProfileRepository profileRepository,
                              HistoryRepository historyRepository, PaginationRepository paginationRepository,
                              TypingRepository typingRepository, Transmitter transmitter,
                              Provider<PushMessageHandler> pushMessageHandler, AgentRepository agentRepository,
                              SharedStorage storage) {
        this.chatStateRepository = chatStateRepository;
        this.profileRepository = profileRepository;
        this.historyRepository = historyRepository;
        this.paginationRepository = paginationRepository;
        this.typingRepository = typingRepository;
        this.pushMessageHandler = pushMessageHandler;
        this.agentRepository = agentRepository;
    }

    @Override
    public void handle(SocketMessage message) {
        boolean mine = profileRepository.isMe(message.from);
        boolean added = historyRepository.add(new ChatMessage(message.id, message.type, message.from, message.data,
                message.name, message.ts != null ? message.ts : System.currentTimeMillis(),
                mine ? MessageStatus.DELIVERED : null));
        // Both early exits come before the typing reset, so paged-in messages never touch typing
        // or notifications.
        if (mine || paginationRepository.isLoading()) {
            return;
        }
        // Cleared even when add rejected the entry, so a repeated message still ends the sender's
        // typing indicator.
        typingRepository.setTyping(message.from, false);
        if (!added) {
            return;
        }
        if (chatStateRepository.isVisible()) {
            historyRepository.markRead();
        } else {
            Agent agent = agentRepository.findAgent(message.from);
            // An unknown agent gives a null title; the body is the message's name when present, so
            // a message named report.pdf shows that name, otherwise its data.
            pushMessageHandler.get().handle(new PushMessage("JV_MESSAGE", message.id, agent != null ? agent.name : null,
                    message.name == null ? message.data : message.name));
        }
    }
}
