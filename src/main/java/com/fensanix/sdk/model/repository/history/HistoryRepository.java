package com.fensanix.sdk.model.repository.history;

import androidx.lifecycle.LiveData;

import com.fensanix.sdk.model.pojo.message.ChatMessage;
import com.fensanix.sdk.model.pojo.message.MessageStatus;

import java.util.List;

/**
 * The chat's messages, oldest first.
 */
public interface HistoryRepository {
    LiveData<List<ChatMessage>> getMessages();

    /**
     * Adds the message in time order. Returns false, adding nothing, when a message with its id is
     * already there.
     */
    boolean add(ChatMessage message);

    /**
     * The server numbered a sent message: it takes the server's id and is sent.
     */
    void setId(String localId, String id);

    void setStatus(String id, MessageStatus status);

    List<ChatMessage> getSending();

    /**
     * Agent messages that came after the last markRead.
     */
    LiveData<Integer> getUnreadCount();

    void markRead();

    void clear();
}
