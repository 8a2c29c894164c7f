package com.fensanix.sdk.push.handler;

import com.fensanix.sdk.push.PushMessage;

import java.util.Map;

/**
 * Routes a push message to the delegate of its type.
 */
public class PushMessageHandler {
    private final Map<String, PushMessageDelegate> delegates;

    public PushMessageHandler(Map<String, PushMessageDelegate> delegates) {
        this.delegates = delegates;
    }

    /**
     * Returns false when no delegate handles the message's type.
     */
    public boolean handle(PushMessage message) {
        PushMessageDelegate delegate = delegates.get(message.type);
        if (delegate == null) {
            return false;
        }
        delegate.handle(message);
        return true;
    }
}
