/*
 * Stores the client id the server sends in data, then runs the push token update.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.handler.SocketMessageDelegate;
import com.fensanix.sdk.support.usecase.UpdatePushTokenUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The server names the client; its push token is registered for that id.
 */
public class AtomMeIdDelegate implements SocketMessageDelegate {
    private final ProfileRepository profileRepository;
    /**
     * Kept as a Provider, so a use case is fetched with get on each id frame rather than when the
     * delegate is built.
     */
    private final Provider<UpdatePushTokenUseCase> updatePushTokenUseCase;

    @Inject
    public AtomMeIdDelegate(ProfileRepository profileRepository, Provider<UpdatePushTokenUseCase> updatePushTokenUseCase) {
        this.profileRepository = profileRepository;
        this.updatePushTokenUseCase = updatePushTokenUseCase;
    }

    @Override
    public void handle(SocketMessage message) {
        // RemoteMessageHandler later reads this id back to confirm delivered pushes.
        profileRepository.setId(message.data);
        updatePushTokenUseCase.get().execute();
    }
}
