package com.fensanix.sdk.model.repository.typing;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface TypingRepository {
    /**
     * Ids of the agents typing now.
     */
    LiveData<List<String>> getTyping();

    void setTyping(String agentId, boolean typing);

    void clear();
}
