/*
 * Reads the stored push token and the client id on the calling thread. Only when both are present
 * does it send them, together with the widget id, to the push API on the io executor.
 */
package com.fensanix.sdk.support.usecase;

import com.fensanix.sdk.api.PushApi;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import javax.inject.Inject;

/**
 * Registers the push token for the client, once both are known.
 */
public class UpdatePushTokenUseCase {
    private final SdkContext sdkContext;
    private final Schedulers schedulers;
    private final SharedStorage storage;
    private final PushApi pushApi;
    private final ProfileRepository profileRepository;

    @Inject
    public UpdatePushTokenUseCase(SdkContext sdkContext, Schedulers schedulers, SharedStorage storage, PushApi pushApi,
                                  ProfileRepository profileRepository) {
        this.sdkContext = sdkContext;
        this.schedulers = schedulers;
        this.storage = storage;
        this.pushApi = pushApi;
        this.profileRepository = profileRepository;
    }

    public void execute() {
        String token = storage.getPushToken();
        String clientId = profileRepository.getId();
        // If either value is missing, nothing is sent and nothing is scheduled for later, so
        // execute has to be called again once the second value becomes known.
        if (token != null && clientId != null) {
            // The client id and token are captured now, while the widget id is read when the task
            // runs. Nothing is done with the request's result.
            schedulers.io().execute(() -> pushApi.register(clientId, sdkContext.getWidgetId(), token));
        }
    }
}
