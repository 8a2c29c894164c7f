package com.fensanix.sdk.ui.chat.items;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.fensanix.sdk.model.pojo.agent.Agent;
import com.fensanix.sdk.model.pojo.message.MessageStatus;
import com.fensanix.sdk.model.repository.agent.AgentRepository;

import java.util.Objects;

/**
 * What a chat row shows of its entry, and of the agent who sent it.
 */
public class ChatItemViewModel {
    private final MutableLiveData<ChatEntry> entry = new MutableLiveData<>();
    private final MutableLiveData<String> sender = new MutableLiveData<>();
    private final LiveData<Agent> agent;
    private final LiveData<Long> time = Transformations.map(entry, ChatEntry::getTime);
    private final LiveData<Boolean> nameVisibility = Transformations.map(entry, ChatEntry::isNameVisible);
    private final LiveData<MessageStatus> status = Transformations.map(entry, e -> e.getMessage().getStatus());
    private final LiveData<String> text = Transformations.map(entry, ChatEntry::getText);
    private final LiveData<String> type = Transformations.map(entry, e -> e.getMessage().getType());
    private final LiveData<String> name;
    private final LiveData<String> avatar;

    public ChatItemViewModel(AgentRepository agentRepository) {
        agent = Transformations.switchMap(sender, id -> agentRepository.getAgent(id));
        name = Transformations.map(agent, a -> a != null ? a.name : null);
        avatar = Transformations.map(agent, a -> a != null ? a.photo : null);
    }

    public void setEntry(ChatEntry entry) {
        this.entry.setValue(entry);
        String from = entry.getMessage() != null ? entry.getMessage().getFrom() : null;
        if (!Objects.equals(from, sender.getValue())) {
            sender.setValue(from);
        }
    }

    protected LiveData<ChatEntry> getEntry() {
        return entry;
    }

    public LiveData<Long> getTime() {
        return time;
    }

    public LiveData<Boolean> getNameVisibility() {
        return nameVisibility;
    }

    public LiveData<Boolean> getAvatarVisibility() {
        return nameVisibility;
    }

    public LiveData<MessageStatus> getStatus() {
        return status;
    }

    public LiveData<String> getText() {
        return text;
    }

    public LiveData<String> getType() {
        return type;
    }

    public LiveData<String> getName() {
        return name;
    }

    public LiveData<String> getAvatar() {
        return avatar;
    }
}
