/*
 * Shows one PushMessage; PushMessageHandler picks the implementation by the message's type.
 */
package com.fensanix.sdk.push.handler;

import com.fensanix.sdk.push.PushMessage;

public interface PushMessageDelegate {
    void handle(PushMessage message);
}
