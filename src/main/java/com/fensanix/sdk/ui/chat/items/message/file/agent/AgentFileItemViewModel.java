package com.fensanix.sdk.ui.chat.items.message.file.agent;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.media.MediaRepository;
import com.fensanix.sdk.ui.chat.items.MediaItemViewModel;

import javax.inject.Inject;

public class AgentFileItemViewModel extends MediaItemViewModel {
    @Inject
    public AgentFileItemViewModel(AgentRepository agentRepository, MediaRepository mediaRepository) {
        super(agentRepository, mediaRepository);
    }
}
