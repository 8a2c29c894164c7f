/*
 * Room database holding only the agents table at schema version 1, with no schema export; AgentDao
 * is its only way in.
 */
package com.fensanix.sdk.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.fensanix.sdk.model.pojo.agent.Agent;

@Database(entities = Agent.class, version = 1, exportSchema = false)
public abstract class SdkDb extends RoomDatabase {
    public abstract AgentDao agentDao();
}
