package com.fensanix.sdk.socket.transmitter;

import com.fensanix.sdk.socket.SocketMessage;

import java.util.function.Consumer;

/**
 * Carries messages to the socket service while it runs.
 */
public interface Transmitter {
    void setReceiver(Consumer<SocketMessage> receiver);

    void sendMessage(SocketMessage message);
}
