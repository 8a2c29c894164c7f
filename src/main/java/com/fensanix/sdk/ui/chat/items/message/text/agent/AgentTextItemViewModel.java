package com.fensanix.sdk.ui.chat.items.message.text.agent;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.ui.chat.items.ChatItemViewModel;

import javax.inject.Inject;

public class AgentTextItemViewModel extends ChatItemViewModel {
    @Inject
    public AgentTextItemViewModel(AgentRepository agentRepository) {
        super(agentRepository);
    }
}
