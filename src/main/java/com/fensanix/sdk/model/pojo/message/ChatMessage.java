package com.fensanix.sdk.model.pojo.message;

import java.util.Objects;

/**
 * One message of the chat. type is its MIME type: data holds the text of a text/plain message
 * and the URL of a file or image (a text file too), whose name is in name. status is null for agent messages.
 */
public class ChatMessage {
    private final String id;
    private final String type;
    private final String from;
    private final String data;
    private final String name;
    private final long ts;
    private final MessageStatus status;

    public ChatMessage(String id, String type, String from, String data, String name, long ts, MessageStatus status) {
        this.id = id;
        this.type = type;
        this.from = from;
        this.data = data;
        this.name = name;
        this.ts = ts;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public String getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public long getTs() {
        return ts;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public ChatMessage withId(String id) {
        return new ChatMessage(id, type, from, data, name, ts, status);
    }

    public ChatMessage withStatus(MessageStatus status) {
        return new ChatMessage(id, type, from, data, name, ts, status);
    }

    public boolean isText() {
        return "text/plain".equals(type) && name == null;
    }

    public boolean isImage() {
        return type != null && type.startsWith("image/");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChatMessage)) {
            return false;
        }
        ChatMessage m = (ChatMessage) o;
        return ts == m.ts && Objects.equals(id, m.id) && Objects.equals(type, m.type) && Objects.equals(from, m.from)
                && Objects.equals(data, m.data) && Objects.equals(name, m.name) && status == m.status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, from, data, name, ts, status);
    }
}
