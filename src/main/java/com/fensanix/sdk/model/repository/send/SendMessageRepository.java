package com.fensanix.sdk.model.repository.send;

import com.fensanix.sdk.model.pojo.message.ChatMessage;

public interface SendMessageRepository {
    /**
     * Puts a new client message in the history as sending and returns it, to be transmitted.
     */
    ChatMessage send(String type, String data, String name);

    void onSent(String localId, String id);

    void clear();
}
