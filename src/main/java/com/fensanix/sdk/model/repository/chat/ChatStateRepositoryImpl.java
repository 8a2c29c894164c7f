/*
 * Holds the chat screen's visibility in one volatile flag, so any thread can read or write it; it
 * starts false and clear resets it to false.
 */
package com.fensanix.sdk.model.repository.chat;

import com.fensanix.sdk.support.async.Schedulers;

import javax.inject.Inject;

public class ChatStateRepositoryImpl implements ChatStateRepository {
    private volatile boolean visible;

    @Inject
    public ChatStateRepositoryImpl(Schedulers schedulers) {
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void clear() {
        visible = false;
    }
}
