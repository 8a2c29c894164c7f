/*
 * Logs a warning naming the type of a frame that no other delegate took, and otherwise drops the
 * frame.
 */
package com.fensanix.sdk.socket.handler.delegates;

import android.util.Log;

import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.handler.SocketMessageDelegate;

public class FallbackDelegate implements SocketMessageDelegate {
    @Override
    public void handle(SocketMessage message) {
        Log.w("JivoSdk", "no handler for " + message.type);
    }
}
