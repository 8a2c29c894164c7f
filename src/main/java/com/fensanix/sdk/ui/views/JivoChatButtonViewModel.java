package com.fensanix.sdk.ui.views;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fensanix.sdk.model.repository.history.HistoryRepository;

import javax.inject.Inject;

public class JivoChatButtonViewModel extends ViewModel {
    private final HistoryRepository historyRepository;

    @Inject
    public JivoChatButtonViewModel(HistoryRepository historyRepository) {
        this.historyRepository = historyRepository;
    }

    public LiveData<Integer> getUnreadCount() {
        return historyRepository.getUnreadCount();
    }
}
