package com.fensanix.sdk.model.repository.profile;

import androidx.lifecycle.LiveData;

/**
 * The client's identity on the server.
 */
public interface ProfileRepository {
    String getId();

    LiveData<String> observeId();

    void setId(String id);

    /**
     * Whether a message from this sender is the client's own; null means a message written here.
     */
    boolean isMe(String from);

    void clear();
}
