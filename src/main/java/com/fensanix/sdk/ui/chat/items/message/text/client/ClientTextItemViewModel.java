package com.fensanix.sdk.ui.chat.items.message.text.client;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.ui.chat.items.ChatItemViewModel;

import javax.inject.Inject;

public class ClientTextItemViewModel extends ChatItemViewModel {
    @Inject
    public ClientTextItemViewModel(AgentRepository agentRepository) {
        super(agentRepository);
    }
}
