package com.fensanix.sdk.socket.handler;

import android.util.Log;

import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.handler.delegates.FallbackDelegate;
import com.fensanix.sdk.socket.obfuscate.MessageObfuscator;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

/**
 * Parses socket frames and hands each to the delegate of its type. A MIME type with no delegate of
 * its own goes to its family's (image/webp to image/*); other types go to the fallback.
 */
public class SocketMessageHandler {
    private final Map<String, SocketMessageDelegate> delegates;
    private final FallbackDelegate fallbackDelegate;
    private final JsonAdapter<SocketMessage> adapter;
    private final MessageObfuscator messageObfuscator;

    public SocketMessageHandler(Map<String, SocketMessageDelegate> delegates, FallbackDelegate fallbackDelegate,
                                Moshi moshi, MessageObfuscator messageObfuscator) {
        this.delegates = delegates;
        this.fallbackDelegate = fallbackDelegate;
        adapter = moshi.adapter(SocketMessage.class);
        this.messageObfuscator = messageObfuscator;
    }

    public void handle(String text) {
        SocketMessage message;
        try {
            message = adapter.fromJson(text);
        } catch (IOException | JsonDataException e) {
            Log.w("JivoSdk", "unreadable frame", e);
            return;
        }
        if (message == null || message.type == null) {
            return;
        }
        SocketMessageDelegate delegate = delegates.get(message.type);
        if (delegate == null) {
            delegate = delegates.get(message.type.replaceFirst("/.*", "/*"));
        }
        (delegate != null ? delegate : fallbackDelegate).handle(message);
    }

    /**
     * The frame as it may be logged.
     */
    public String obfuscate(String text) {
        return messageObfuscator.obfuscate(text);
    }
}
