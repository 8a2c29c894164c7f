/*
 * Reads a push's data map into a PushMessage and hands it to the PushMessageHandler. When a
 * delegate takes the message, its id is confirmed to the server on the IO scheduler, under the
 * client id stored in the ProfileRepository. handle returns whether the SDK took the push, so the
 * caller can tell the pushes that were not its own.
 */
package com.fensanix.sdk.push;

import com.fensanix.sdk.api.PushApi;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.push.handler.PushMessageHandler;
import com.fensanix.sdk.support.async.Schedulers;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.Map;

/**
 * Reads a push's data; a message the SDK handles is shown and its delivery confirmed to the server.
 */
public class RemoteMessageHandler {
    private final JsonAdapter<PushMessage> adapter;
    private final PushMessageHandler pushMessageHandler;
    private final Schedulers schedulers;
    private final PushApi pushApi;
    private final ProfileRepository profileRepository;

    public RemoteMessageHandler(Moshi moshi, PushMessageHandler pushMessageHandler, Schedulers schedulers,
                                PushApi pushApi, ProfileRepository profileRepository) {
        adapter = moshi.adapter(PushMessage.class);
        this.pushMessageHandler = pushMessageHandler;
        this.schedulers = schedulers;
        this.pushApi = pushApi;
        this.profileRepository = profileRepository;
    }

    public boolean handle(Map<String, String> data) {
        PushMessage message;
        try {
            // Moshi maps the map's string keys onto PushMessage fields; a value of the wrong shape
            // throws JsonDataException, which is treated as a push that was not taken.
            message = adapter.fromJsonValue(data);
        } catch (JsonDataException e) {
            return false;
        }
        // A push with no type, or with a type no delegate is registered for, is neither shown nor
        // confirmed.
        if (message == null || message.type == null || !pushMessageHandler.handle(message)) {
            return false;
        }
        String clientId = profileRepository.getId();
        // The client id is read on the calling thread; only the network call is queued on the IO
        // thread.
        schedulers.io().execute(() -> pushApi.confirm(clientId, message.id));
        return true;
    }
}
