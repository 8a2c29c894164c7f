/*
 * Wires push handling. PushMessageHandler gets a map of delegates keyed by string, and
 * RemoteMessageHandler joins it with Moshi, Schedulers, PushApi and the profile repository.
 * Jivo.handleRemoteMessage reaches RemoteMessageHandler through the component.
 */
package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.api.PushApi;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.push.RemoteMessageHandler;
import com.fensanix.sdk.push.handler.PushMessageDelegate;
import com.fensanix.sdk.push.handler.PushMessageHandler;
import com.fensanix.sdk.support.async.Schedulers;
import com.squareup.moshi.Moshi;

import java.util.Map;

import dagger.Module;
import dagger.Provides;

@Module
public class PushMessageHandlerModule {
    @Provides
    public PushMessageHandler providePushMessageHandler(Map<String, PushMessageDelegate> delegates) {
        return new PushMessageHandler(delegates);
    }

    @Provides
    public RemoteMessageHandler providerRemoteMessageHandler(Moshi moshi, PushMessageHandler pushMessageHandler,
                                                             Schedulers schedulers, PushApi pushApi,
                                                             ProfileRepository profileRepository) {
        // Arguments are passed in the constructor's order: parser, push handler, schedulers, API,
        // then profile repository.
        return new RemoteMessageHandler(moshi, pushMessageHandler, schedulers, pushApi, profileRepository);
    }
}
