/*
 * Keeps agents in the SDK database through its agent DAO. Queries and observations pass straight
 * to the DAO. update does a locked read-modify-write on the caller's thread, while setAllOffline
 * and clear are posted to the io scheduler and return at once.
 */
package com.fensanix.sdk.model.repository.agent;

import androidx.lifecycle.LiveData;

import com.fensanix.sdk.db.AgentDao;
import com.fensanix.sdk.db.SdkDb;
import com.fensanix.sdk.model.pojo.agent.Agent;
import com.fensanix.sdk.support.async.Schedulers;

import java.util.List;
import java.util.function.Consumer;

import javax.inject.Inject;

public class AgentRepositoryImpl implements AgentRepository {
    private final Schedulers schedulers;
    private final AgentDao dao;

    @Inject
    public AgentRepositoryImpl(Schedulers schedulers, SdkDb db) {
        this.schedulers = schedulers;
        dao = db.agentDao();
    }

    @Override
    public LiveData<List<Agent>> getAgents() {
        return dao.observeOnline();
    }

    @Override
    public LiveData<Agent> getAgent(String id) {
        return dao.observe(id);
    }

    @Override
    public Agent findAgent(String id) {
        return dao.get(id);
    }

    @Override
    public synchronized void update(String id, Consumer<Agent> change) {
        Agent agent = dao.get(id);
        if (agent == null) {
            agent = new Agent();
            agent.id = id;
        }
        change.accept(agent);
        dao.put(agent);
    }

    @Override
    public void setAllOffline() {
        schedulers.io().execute(dao::setAllOffline);
    }

    @Override
    public void clear() {
        schedulers.io().execute(dao::clear);
    }
}
