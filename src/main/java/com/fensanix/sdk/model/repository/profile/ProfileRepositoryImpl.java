/*
 * Reads the client id straight from SharedStorage on every call and mirrors it into a LiveData.
 * That LiveData is seeded from storage and updated on the ui scheduler after each write.
 */
package com.fensanix.sdk.model.repository.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import javax.inject.Inject;

public class ProfileRepositoryImpl implements ProfileRepository {
    private final Schedulers schedulers;
    private final SharedStorage storage;
    private final MutableLiveData<String> id;

    @Inject
    public ProfileRepositoryImpl(Schedulers schedulers, SharedStorage storage) {
        this.schedulers = schedulers;
        this.storage = storage;
        id = new MutableLiveData<>(storage.getClientId());
    }

    @Override
    public String getId() {
        return storage.getClientId();
    }

    @Override
    public LiveData<String> observeId() {
        return id;
    }

    @Override
    public void setId(String id) {
        storage.setClientId(id);
        schedulers.ui().execute(() -> this.id.setValue(id));
    }

    @Override
    public boolean isMe(String from) {
        // A null sender counts as the client itself, and so does one matching the stored id.
        return from == null || from.equals(getId());
    }

    @Override
    public void clear() {
        // Storing null removes the saved id, so getId then returns null.
        setId(null);
    }
}
