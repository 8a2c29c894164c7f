/*
 * Subgraph that injects the chat fragment from JivoChatFragmentModule.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.ui.chat.JivoChatFragment;

public interface JivoChatComponent {
    void inject(JivoChatFragment fragment);
}
