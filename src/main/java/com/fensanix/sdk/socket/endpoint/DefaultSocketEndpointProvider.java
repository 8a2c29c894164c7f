package com.fensanix.sdk.socket.endpoint;

import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.storage.SharedStorage;

import javax.inject.Inject;

import okhttp3.HttpUrl;

/**
 * The chat socket's URL: the chat host from the widget's config (else the server setting's host),
 * and the client's own path once the server gave one (else the widget's chat path).
 */
public class DefaultSocketEndpointProvider implements SocketEndpointProvider {
    private final SdkContext sdkContext;
    private final SharedStorage storage;

    @Inject
    public DefaultSocketEndpointProvider(SdkContext sdkContext, SharedStorage storage) {
        this.sdkContext = sdkContext;
        this.storage = storage;
    }

    @Override
    public String getEndpoint() {
        HttpUrl server = HttpUrl.get(storage.getServerUrl());
        String host = storage.getChatHost() != null ? storage.getChatHost() : server.host() + ":" + server.port();
        String path = storage.getUrlPath();
        if (path == null) {
            path = storage.getChatPath() != null ? storage.getChatPath() : "chat/" + sdkContext.getWidgetId();
        }
        return (server.isHttps() ? "wss://" : "ws://") + host + "/" + path;
    }
}
