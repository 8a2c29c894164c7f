package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.handler.SocketMessageDelegate;

import javax.inject.Inject;

/**
 * The path the client reconnects by, so that the server knows it again.
 */
public class StatusMeUrlPathDelegate implements SocketMessageDelegate {
    private final SharedStorage storage;

    @Inject
    public StatusMeUrlPathDelegate(SharedStorage storage) {
        this.storage = storage;
    }

    @Override
    public void handle(SocketMessage message) {
        storage.setUrlPath(message.data);
    }
}
