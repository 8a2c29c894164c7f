package com.fensanix.sdk.ui.chat.items.message.file.client;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.media.MediaRepository;
import com.fensanix.sdk.ui.chat.items.MediaItemViewModel;

import javax.inject.Inject;

public class ClientFileItemViewModel extends MediaItemViewModel {
    @Inject
    public ClientFileItemViewModel(AgentRepository agentRepository, MediaRepository mediaRepository) {
        super(agentRepository, mediaRepository);
    }
}
