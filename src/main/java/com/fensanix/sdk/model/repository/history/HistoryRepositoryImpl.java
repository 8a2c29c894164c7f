/*
 * Keeps the chat history as an in-memory list sorted by time, guarded by this object's lock, and
 * mirrors it into two LiveData values: a snapshot of the list and the count of unread messages.
 * Every change to the list ends in publish, which copies the list and counts unread messages while
 * still under the lock, then hands both to the ui scheduler. The unread count compares each
 * message's timestamp with the last-read time kept in SharedStorage, which markRead advances.
 */
package com.fensanix.sdk.model.repository.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fensanix.sdk.model.pojo.message.ChatMessage;
import com.fensanix.sdk.model.pojo.message.MessageStatus;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.UnaryOperator;

import javax.inject.Inject;

public class HistoryRepositoryImpl implements HistoryRepository {
    private final Schedulers schedulers;
    private final SharedStorage storage;
    private final ProfileRepository profileRepository;
    private final List<ChatMessage> messages = new ArrayList<>();
    private final MutableLiveData<List<ChatMessage>> live = new MutableLiveData<>(Collections.emptyList());
    private final MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);

    @Inject
    public HistoryRepositoryImpl(Schedulers schedulers, SharedStorage storage, ProfileRepository profileRepository) {
        this.schedulers = schedulers;
        this.storage = storage;
        this.profileRepository = profileRepository;
    }

    @Override
    public LiveData<List<ChatMessage>> getMessages() {
        return live;
    }

    @Override
    public synchronized boolean add(ChatMessage message) {
        for (ChatMessage m : messages) {
            if (m.getId().equals(message.getId())) {
                return false;
            }
        }
        // Walks back from the end while the previous message is later, so a new message usually
        // lands at the end in one step. Example: times 10, 20, 30 and a new 25: i goes from 3 to
        // 2, stops because 20 is not later, and the list becomes 10, 20, 25, 30.
        int i = messages.size();
        while (i > 0 && isLater(messages.get(i - 1), message)) {
            i--;
        }
        messages.add(i, message);
        publish();
        return true;
    }

    @Override
    public void setId(String localId, String id) {
        // The entry keeps its position in the list; only its id and status change.
        update(localId, m -> m.withId(id).withStatus(MessageStatus.SENT));
    }

    @Override
    public void setStatus(String id, MessageStatus status) {
        update(id, m -> m.withStatus(status));
    }

    @Override
    public synchronized List<ChatMessage> getSending() {
        List<ChatMessage> sending = new ArrayList<>();
        for (ChatMessage m : messages) {
            if (m.getStatus() == MessageStatus.SENDING) {
                sending.add(m);
            }
        }
        return sending;
    }

    @Override
    public LiveData<Integer> getUnreadCount() {
        return unreadCount;
    }

    @Override
    public synchronized void markRead() {
        if (!messages.isEmpty()) {
            // The list is sorted, so the last message is the newest. max keeps the stored mark
            // from moving back, e.g. 500 stays when the newest message is 400.
            storage.setLastRead(Math.max(storage.getLastRead(), messages.get(messages.size() - 1).getTs()));
        }
        // Published even when the list is empty, so the unread count is recomputed against the
        // stored mark.
        publish();
    }

    @Override
    public synchronized void clear() {
        messages.clear();
        publish();
    }

    /**
     * Time order; messages of the same millisecond keep the server's numbering (an older page comes after).
     */
    private static boolean isLater(ChatMessage a, ChatMessage b) {
        if (a.getTs() != b.getTs()) {
            return a.getTs() > b.getTs();
        }
        // Same millisecond: only when both ids are numeric is the higher id later. A non-numeric
        // id makes this false, so the new message goes after its equals.
        return a.getId().matches("\\d+") && b.getId().matches("\\d+") && Long.parseLong(a.getId()) > Long.parseLong(b.getId());
    }

    /**
     * Replaces the first entry with this id by the result of change and publishes; an unknown id
     * changes nothing and publishes nothing.
     */
    private synchronized void update(String id, UnaryOperator<ChatMessage> change) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getId().equals(id)) {
                messages.set(i, change.apply(messages.get(i)));
                publish();
                return;
            }
        }
    }

    private void publish() {
        List<ChatMessage> copy = new ArrayList<>(messages);
        long lastRead = storage.getLastRead();
        int unread = 0;
        for (ChatMessage m : messages) {
            // isMe is true for a null sender, so messages written here never count as unread.
            if (!profileRepository.isMe(m.getFrom()) && m.getTs() > lastRead) {
                unread++;
            }
        }
        int count = unread;
        schedulers.ui().execute(() -> {
            live.setValue(copy);
            unreadCount.setValue(count);
        });
    }
}
