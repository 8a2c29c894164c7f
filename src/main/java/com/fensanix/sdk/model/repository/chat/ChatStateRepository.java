package com.fensanix.sdk.model.repository.chat;

/**
 * Whether the chat screen is shown.
 */
public interface ChatStateRepository {
    boolean isVisible();

    void setVisible(boolean visible);

    void clear();
}
