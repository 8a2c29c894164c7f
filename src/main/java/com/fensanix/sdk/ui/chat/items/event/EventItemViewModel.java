package com.fensanix.sdk.ui.chat.items.event;

import com.fensanix.sdk.ui.chat.items.ChatItemViewModel;

import javax.inject.Inject;

/**
 * A text of the chat itself, such as a day's date; it has no sender.
 */
public class EventItemViewModel extends ChatItemViewModel {
    @Inject
    public EventItemViewModel() {
        super(null);
    }
}
