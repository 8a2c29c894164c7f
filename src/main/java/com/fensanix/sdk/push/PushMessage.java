package com.fensanix.sdk.push;

/**
 * A message to show as a notification: from a push's data, or from the socket while the chat is
 * not shown. type picks its PushMessageDelegate.
 */
public class PushMessage {
    public String type;
    public String id;
    public String title;
    public String text;

    public PushMessage() {
    }

    public PushMessage(String type, String id, String title, String text) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.text = text;
    }
}
