/*
 * Creates outgoing client messages and tracks which of them still wait for a server id. send gives
 * each message a random UUID as its local id, the current client id as sender, the current time
 * and SENDING status. It records the id in pending and adds the message to the history. onSent
 * later swaps in the server id once, through HistoryRepository.setId.
 */
package com.fensanix.sdk.model.repository.send;

import com.fensanix.sdk.model.pojo.message.ChatMessage;
import com.fensanix.sdk.model.pojo.message.MessageStatus;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.support.async.Schedulers;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

public class SendMessageRepositoryImpl implements SendMessageRepository {
    private final ProfileRepository profileRepository;
    private final HistoryRepository historyRepository;
    private final Set<String> pending = new HashSet<>();

    @Inject
    public SendMessageRepositoryImpl(Schedulers schedulers, ProfileRepository profileRepository,
                                     HistoryRepository historyRepository) {
        this.profileRepository = profileRepository;
        this.historyRepository = historyRepository;
    }

    @Override
    public synchronized ChatMessage send(String type, String data, String name) {
        ChatMessage message = new ChatMessage(UUID.randomUUID().toString(), type, profileRepository.getId(), data, name,
                System.currentTimeMillis(), MessageStatus.SENDING);
        pending.add(message.getId());
        historyRepository.add(message);
        return message;
    }

    /**
     * Ids for messages not sent from here (an earlier session's) are ignored.
     */
    @Override
    public synchronized void onSent(String localId, String id) {
        // remove returns true only the first time, so a repeated confirmation for the same local
        // id is ignored.
        if (pending.remove(localId)) {
            historyRepository.setId(localId, id);
        }
    }

    @Override
    public synchronized void clear() {
        // Only forgets pending ids; the history keeps its messages.
        pending.clear();
    }
}
