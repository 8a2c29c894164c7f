package com.fensanix.sdk.ui.chat.items.message.uploading.file;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.upload.FileState;
import com.fensanix.sdk.ui.chat.items.ChatEntry;
import com.fensanix.sdk.ui.chat.items.ChatItemViewModel;

import javax.inject.Inject;

public class UploadingFileItemViewModel extends ChatItemViewModel {
    private final LiveData<FileState> state = Transformations.map(getEntry(), ChatEntry::getFile);
    private final LiveData<Boolean> error = Transformations.map(state, file -> file.getError() != null);
    private final LiveData<String> fileName = Transformations.map(state, FileState::getName);

    @Inject
    public UploadingFileItemViewModel(AgentRepository agentRepository) {
        super(agentRepository);
    }

    public LiveData<FileState> getState() {
        return state;
    }

    public LiveData<Boolean> isError() {
        return error;
    }

    public LiveData<String> getFileName() {
        return fileName;
    }
}
