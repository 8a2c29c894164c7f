/*
 * Supplies the URL that the service opens the chat socket with.
 */
package com.fensanix.sdk.socket.endpoint;

public interface SocketEndpointProvider {
    String getEndpoint();
}
