package com.fensanix.sdk.ui.chat.items.message.uploading.image;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;

import javax.inject.Inject;

public class UploadingImageItemViewModel extends UploadingFileItemViewModel {
    @Inject
    public UploadingImageItemViewModel(AgentRepository agentRepository) {
        super(agentRepository);
    }
}
