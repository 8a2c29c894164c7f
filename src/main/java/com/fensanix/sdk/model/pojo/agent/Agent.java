package com.fensanix.sdk.model.pojo.agent;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An agent (operator) of the chat, as the server describes it.
 */
@Entity(tableName = "agents")
public class Agent {
    @PrimaryKey
    @NonNull
    public String id = "";

    public String name;

    public String title;

    public String photo;

    public boolean online;
}
