package com.fensanix.sdk.model.repository.agent;

import androidx.lifecycle.LiveData;

import com.fensanix.sdk.model.pojo.agent.Agent;

import java.util.List;
import java.util.function.Consumer;

public interface AgentRepository {
    /**
     * The agents online now.
     */
    LiveData<List<Agent>> getAgents();

    LiveData<Agent> getAgent(String id);

    /**
     * Blocking: call off the main thread.
     */
    Agent findAgent(String id);

    /**
     * Applies the change to the agent, created if unknown. Blocking: call off the main thread.
     */
    void update(String id, Consumer<Agent> change);

    void setAllOffline();

    void clear();
}
