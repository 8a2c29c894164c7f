package com.fensanix.sdk.socket.obfuscate;

import com.fensanix.sdk.socket.SocketMessage;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Hides what the people in the chat wrote: the data and file name of messages and of the client's
 * details. Protocol atoms and agent details are kept; a frame that cannot be read is hidden whole.
 */
public class MessageObfuscator {
    private static final Pattern PUBLIC = Pattern.compile(
            "atom/user.*|atom/message\\..*|atom/me\\.(id|url\\.path|history)|status/.*");
    private static final String HIDDEN = "***";

    private final JsonAdapter<SocketMessage> adapter;

    public MessageObfuscator(Moshi moshi) {
        adapter = moshi.adapter(SocketMessage.class);
    }

    public String obfuscate(String text) {
        SocketMessage message;
        try {
            message = adapter.fromJson(text);
        } catch (IOException | JsonDataException e) {
            return HIDDEN;
        }
        if (message == null || message.type == null || PUBLIC.matcher(message.type).matches()) {
            return text;
        }
        if (message.data != null) {
            message.data = HIDDEN;
        }
        if (message.name != null) {
            message.name = HIDDEN;
        }
        return adapter.toJson(message);
    }
}
