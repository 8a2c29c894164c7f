/*
 * Subgraph that injects the socket service's fields from the modules given to serviceComponent.
 */
package com.fensanix.sdk.di.service;

import com.fensanix.sdk.socket.JivoWebSocketService;

public interface WebSocketServiceComponent {
    void inject(JivoWebSocketService service);
}
