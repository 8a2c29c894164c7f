package com.fensanix.sdk.model.repository.profile;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import javax.inject.Inject;

public class ProfileRepositoryImpl implements ProfileRepository {
    private final SharedStorage storage;

    @Inject
    public ProfileRepositoryImpl(Schedulers schedulers, SharedStorage storage) {
        this.storage = storage;
    }

    @Override
    public String getId() {
        return storage.getClientId();
    }

    @Override
    public void setId(String id) {
        storage.setClientId(id);
    }

    @Override
    public boolean isMe(String from) {
        return from == null || from.equals(getId());
    }

    @Override
    public void clear() {
        storage.setClientId(null);
    }
}
