/*
 * Keeps the ids of typing agents in an insertion-ordered set under this object's lock, and posts a
 * copied list to a LiveData on the ui scheduler after each change.
 */
package com.fensanix.sdk.model.repository.typing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fensanix.sdk.support.async.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class TypingRepositoryImpl implements TypingRepository {
    private final Schedulers schedulers;
    private final Set<String> typing = new LinkedHashSet<>();
    private final MutableLiveData<List<String>> live = new MutableLiveData<>(Collections.emptyList());

    @Inject
    public TypingRepositoryImpl(Schedulers schedulers) {
        this.schedulers = schedulers;
    }

    @Override
    public LiveData<List<String>> getTyping() {
        return live;
    }

    @Override
    public synchronized void setTyping(String agentId, boolean typing) {
        // add and remove return whether the set changed, so repeated starts or stops for the same
        // agent publish nothing.
        if (typing ? this.typing.add(agentId) : this.typing.remove(agentId)) {
            publish();
        }
    }

    @Override
    public synchronized void clear() {
        typing.clear();
        publish();
    }

    private void publish() {
        // Copied under the lock, so the main thread never reads the set while another thread
        // changes it.
        List<String> copy = new ArrayList<>(typing);
        schedulers.ui().execute(() -> live.setValue(copy));
    }
}
