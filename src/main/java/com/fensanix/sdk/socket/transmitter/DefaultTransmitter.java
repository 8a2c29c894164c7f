/*
 * Forwards each sent message to the single registered receiver, dropping it while none is set.
 */
package com.fensanix.sdk.socket.transmitter;

import com.fensanix.sdk.socket.SocketMessage;

import java.util.function.Consumer;

import javax.inject.Inject;

public class DefaultTransmitter implements Transmitter {
    private volatile Consumer<SocketMessage> receiver;

    @Inject
    public DefaultTransmitter() {
    }

    @Override
    public void setReceiver(Consumer<SocketMessage> receiver) {
        this.receiver = receiver;
    }

    @Override
    public void sendMessage(SocketMessage message) {
        // Read once into a local, so a concurrent setReceiver(null) cannot null it between check
        // and use.
        Consumer<SocketMessage> receiver = this.receiver;
        if (receiver != null) {
            receiver.accept(message);
        }
    }
}
