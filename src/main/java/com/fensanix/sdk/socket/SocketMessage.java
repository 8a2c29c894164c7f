package com.fensanix.sdk.socket;

import com.fensanix.sdk.model.pojo.message.ChatMessage;

/**
 * One frame of the chat socket, in either direction. type is an atom such as atom/me.id, or a
 * MIME type for a message; absent fields are left out of the JSON.
 */
public class SocketMessage {
    public String type;
    public String id;
    public String from;
    public String data;
    public String name;
    public Long ts;

    public SocketMessage() {
    }

    public SocketMessage(String type, String id, String data) {
        this.type = type;
        this.id = id;
        this.data = data;
    }

    public static SocketMessage from(ChatMessage message) {
        SocketMessage socketMessage = new SocketMessage(message.getType(), message.getId(), message.getData());
        socketMessage.name = message.getName();
        return socketMessage;
    }
}
