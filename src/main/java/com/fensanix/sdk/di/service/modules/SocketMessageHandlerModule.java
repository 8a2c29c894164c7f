/*
 * Builds the socket message handler from delegates keyed by string, a fallback delegate, Moshi,
 * and a Moshi-based helper made here.
 */
package com.fensanix.sdk.di.service.modules;

import com.fensanix.sdk.socket.handler.SocketMessageDelegate;
import com.fensanix.sdk.socket.handler.SocketMessageHandler;
import com.fensanix.sdk.socket.handler.delegates.FallbackDelegate;
import com.fensanix.sdk.socket.obfuscate.MessageObfuscator;
import com.squareup.moshi.Moshi;

import java.util.Map;

import dagger.Module;
import dagger.Provides;

@Module
public class SocketMessageHandlerModule {
    @Provides
    public FallbackDelegate provideFallbackDelegate() {
        // A new fallback for each provision; it needs nothing from the graph.
        return new FallbackDelegate();
    }

    @Provides
    public MessageObfuscator provideMessageObfuscator(Moshi moshi) {
        return new MessageObfuscator(moshi);
    }

    @Provides
    public SocketMessageHandler provideSocketMessageHandler(Map<String, SocketMessageDelegate> delegates,
                                                            FallbackDelegate fallbackDelegate, Moshi moshi,
                                                            MessageObfuscator messageObfuscator) {
        return new SocketMessageHandler(delegates, fallbackDelegate, moshi, messageObfuscator);
    }
}
