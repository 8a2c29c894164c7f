/*
 * Acts on one parsed socket frame; SocketMessageHandler picks the implementation by the frame's
 * type.
 */
package com.fensanix.sdk.socket.handler;

import com.fensanix.sdk.socket.SocketMessage;

public interface SocketMessageDelegate {
    void handle(SocketMessage message);
}
