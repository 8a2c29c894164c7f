/*
 * Room access to the agents table: live queries for the online agents or one agent, and writes.
 */
package com.fensanix.sdk.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fensanix.sdk.model.pojo.agent.Agent;

import java.util.List;

@Dao
public interface AgentDao {
    @Query("SELECT * FROM agents WHERE online = 1")
    LiveData<List<Agent>> observeOnline();

    @Query("SELECT * FROM agents WHERE id = :id")
    LiveData<Agent> observe(String id);

    @Query("SELECT * FROM agents WHERE id = :id")
    Agent get(String id);

    /**
     * REPLACE makes put an upsert: an agent with an id already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void put(Agent agent);

    /**
     * Flags every row offline in one statement, which empties observeOnline's result without
     * deleting any agent.
     */
    @Query("UPDATE agents SET online = 0")
    void setAllOffline();

    @Query("DELETE FROM agents")
    void clear();
}
