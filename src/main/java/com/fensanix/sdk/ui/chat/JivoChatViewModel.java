/*
 * Turns the SDK's repositories into the chat screen's state and passes user actions back to them.
 * Each mediator recomputes from the current values of all its inputs whenever any input changes.
 * canSend follows the connection state and the typed text, canAttach follows the connection state
 * and the client id, agentsTyping follows the agents and typing ids, and entries follows history,
 * uploads, agents and the upload flag. A sent text or uploaded file goes through the send
 * repository, and its result is wrapped as a socket message for the transmitter. Loading more
 * history sends a history request carrying the first message's id. Since MediatorLiveData listens
 * to its sources only while it is observed, a mediator nobody observes does not recompute.
 */
package com.fensanix.sdk.ui.chat;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fensanix.sdk.logger.LogsRepository;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.pojo.agent.Agent;
import com.fensanix.sdk.model.pojo.message.ChatMessage;
import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.chat.ChatStateRepository;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.pagination.PaginationRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.repository.send.SendMessageRepository;
import com.fensanix.sdk.model.repository.typing.TypingRepository;
import com.fensanix.sdk.model.repository.upload.FileState;
import com.fensanix.sdk.model.repository.upload.UploadRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.transmitter.Transmitter;
import com.fensanix.sdk.support.builders.Config;
import com.fensanix.sdk.ui.chat.items.ChatEntry;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class JivoChatViewModel extends ViewModel {
    private final ProfileRepository profileRepository;
    private final ChatStateRepository chatStateRepository;
    private final HistoryRepository historyRepository;
    private final PaginationRepository paginationRepository;
    private final SendMessageRepository sendMessageRepository;
    private final Transmitter transmitter;
    private final UploadRepository uploadRepository;
    private final SharedStorage storage;
    private final SdkContext sdkContext;
    private final ConnectionStateRepository connectionStateRepository;
    private final LiveData<List<Agent>> agents;
    private final LiveData<List<String>> typing;
    /**
     * Starts as an empty string, and the fragment's text watcher only ever sets a string, so the
     * trims in send and updateCanSend never see null.
     */
    private final MutableLiveData<String> text = new MutableLiveData<>("");
    private final MediatorLiveData<Boolean> canSend = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> canAttach = new MediatorLiveData<>();
    private final MediatorLiveData<List<Agent>> agentsTyping = new MediatorLiveData<>();
    private final MediatorLiveData<List<ChatEntry>> entries = new MediatorLiveData<>();

    @Inject
    public JivoChatViewModel(AgentRepository agentRepository, ProfileRepository profileRepository,
                             ConnectionStateRepository connectionStateRepository,
                             ChatStateRepository chatStateRepository, HistoryRepository historyRepository,
                             PaginationRepository paginationRepository, SendMessageRepository sendMessageRepository,
                             TypingRepository typingRepository, Transmitter transmitter, LogsRepository logsRepository,
                             UploadRepository uploadRepository, SharedStorage storage, SdkContext sdkContext) {
        this.profileRepository = profileRepository;
        this.connectionStateRepository = connectionStateRepository;
        this.chatStateRepository = chatStateRepository;
        this.historyRepository = historyRepository;
        this.paginationRepository = paginationRepository;
        this.sendMessageRepository = sendMessageRepository;
        this.transmitter = transmitter;
        this.uploadRepository = uploadRepository;
        this.storage = storage;
        this.sdkContext = sdkContext;
        agents = agentRepository.getAgents();
        typing = typingRepository.getTyping();
        LiveData<ConnectionStateRepository.State> state = connectionStateRepository.getState();
        // Both sources call the same update, which reads both current values, so it makes no
        // difference which source changed or in what order they arrive.
        canSend.addSource(state, s -> updateCanSend());
        canSend.addSource(text, t -> updateCanSend());
        canAttach.addSource(state, s -> updateCanAttach());
        canAttach.addSource(profileRepository.observeId(), id -> updateCanAttach());
        agentsTyping.addSource(agents, a -> updateAgentsTyping());
        agentsTyping.addSource(typing, t -> updateAgentsTyping());
        // History and uploads supply the rows themselves, while agents decide whether the offline
        // row is added.
        entries.addSource(historyRepository.getMessages(), m -> updateEntries());
        entries.addSource(uploadRepository.getUploads(), u -> updateEntries());
        entries.addSource(agents, a -> updateEntries());
        // canUpload is set when the config has been read, after the welcome it brings is stored.
        entries.addSource(uploadRepository.getCanUpload(), c -> updateEntries());
    }

    public Config getConfig() {
        return sdkContext.getConfig();
    }

    public LiveData<ConnectionStateRepository.State> getConnectionState() {
        return connectionStateRepository.getState();
    }

    public LiveData<List<Agent>> getAgents() {
        return agents;
    }

    public LiveData<List<Agent>> getAgentsTyping() {
        return agentsTyping;
    }

    public LiveData<Boolean> getCanSend() {
        return canSend;
    }

    public LiveData<Boolean> getCanAttach() {
        return canAttach;
    }

    public LiveData<Boolean> getCanUploadFile() {
        return uploadRepository.getCanUpload();
    }

    public LiveData<List<ChatEntry>> getEntries() {
        return entries;
    }

    public void setText(String text) {
        this.text.setValue(text);
    }

    public void setVisible(boolean visible) {
        // Read marks are set every time the screen becomes visible. Hiding only updates the chat
        // state.
        chatStateRepository.setVisible(visible);
        if (visible) {
            historyRepository.markRead();
        }
    }

    public void send() {
        // The trimmed text goes to the send repository as text/plain with no name, and the
        // repository's result is what reaches the socket. This method does not check the
        // connection or emptiness itself.
        transmitter.sendMessage(SocketMessage.from(sendMessageRepository.send("text/plain", text.getValue().trim(), null)));
    }

    public void upload(Uri uri) {
        // The callback receives the uploaded file. Its type, url and name are sent the same way as
        // a text, with the url in place of the text.
        uploadRepository.upload(uri, file -> transmitter.sendMessage(
                SocketMessage.from(sendMessageRepository.send(file.getType(), file.getUrl(), file.getName()))));
    }

    public void retry() {
        connectionStateRepository.retry();
    }

    /**
     * Asks for the page of history before the oldest message shown.
     */
    public void loadMore() {
        List<ChatMessage> messages = historyRepository.getMessages().getValue();
        // An empty history has no first id to ask before, so nothing is requested. Calling
        // startLoading before sending makes the scroll events that follow return early until
        // loading ends.
        if (messages.isEmpty() || paginationRepository.isLoading() || !paginationRepository.hasMore()) {
            return;
        }
        paginationRepository.startLoading();
        // The first message's id tells the server where the older page should end.
        transmitter.sendMessage(new SocketMessage("atom/me.history", messages.get(0).getId(), null));
    }

    private void updateCanSend() {
        // Example: CONNECTED with the text " hi " gives true, and CONNECTED with " " gives false.
        // Any other state gives false whatever the text is.
        canSend.setValue(connectionStateRepository.getState().getValue() == ConnectionStateRepository.State.CONNECTED
                && !text.getValue().trim().isEmpty());
    }

    /**
     * An upload goes to the client's own space, so it waits until the server has named the client.
     */
    private void updateCanAttach() {
        // Example: a connection before the client id arrives gives false, and the id arriving
        // later, with no change of connection state, turns it true.
        canAttach.setValue(connectionStateRepository.getState().getValue() == ConnectionStateRepository.State.CONNECTED
                && profileRepository.getId() != null);
    }

    private void updateAgentsTyping() {
        // A new list is built each time. Agents keep the order of the agents list, not the order
        // of the typing ids.
        List<Agent> list = new ArrayList<>();
        // While agents has no value, the result is an empty list, not null.
        if (agents.getValue() != null) {
            for (Agent agent : agents.getValue()) {
                if (typing.getValue().contains(agent.id)) {
                    list.add(agent);
                }
            }
        }
        agentsTyping.setValue(list);
    }

    /**
     * The welcome message, the history with each day's date before its messages, the uploads, and
     * the offline message while no agent is online.
     */
    private void updateEntries() {
        List<ChatEntry> list = new ArrayList<>();
        String welcome = storage.getWelcome();
        if (welcome != null) {
            list.add(ChatEntry.text(ChatEntry.Type.WELCOME, "welcome", welcome));
        }
        // day and sender carry state across the loop. A date row is added whenever the formatted
        // date changes, and sender resets with it, so the first message of each day always shows
        // its name.
        String day = null;
        String sender = null;
        for (ChatMessage message : historyRepository.getMessages().getValue()) {
            // The date is formatted in the default locale and time zone, so days split at local
            // midnight and consecutive messages with equal dates share one date row.
            String date = DateFormat.getDateInstance().format(new Date(message.getTs()));
            if (!date.equals(day)) {
                // The date string serves as both id and text, so a date row keeps its identity
                // across rebuilds.
                list.add(ChatEntry.text(ChatEntry.Type.EVENT, date, date));
                day = date;
                sender = null;
            }
            // Example: messages from A, A, B on one day show the name, hide it, then show it. A
            // message from A on the next day shows the name again.
            list.add(ChatEntry.message(typeOf(message), message, !Objects.equals(message.getFrom(), sender)));
            sender = message.getFrom();
        }
        // Uploads come after all history, so an upload in progress sits below the latest message.
        for (FileState file : uploadRepository.getUploads().getValue()) {
            list.add(ChatEntry.upload(file));
        }
        int offlineMessage = sdkContext.getConfig().getOfflineMessage();
        // The offline row is always last. It is never added when the offline message is 0, and
        // agents with no value yet count as none.
        if ((agents.getValue() == null || agents.getValue().isEmpty()) && offlineMessage != 0) {
            list.add(ChatEntry.text(ChatEntry.Type.OFFLINE, "offline", sdkContext.getContext().getString(offlineMessage)));
        }
        // A fresh list is built on every change, and the adapter's diff decides which rows
        // actually change.
        entries.setValue(list);
    }

    private ChatEntry.Type typeOf(ChatMessage message) {
        // The sender decides client versus agent. Text is checked before image, and any message
        // that is neither counts as a file.
        boolean client = profileRepository.isMe(message.getFrom());
        if (message.isText()) {
            return client ? ChatEntry.Type.CLIENT_TEXT : ChatEntry.Type.AGENT_TEXT;
        }
        if (message.isImage()) {
            return client ? ChatEntry.Type.CLIENT_IMAGE : ChatEntry.Type.AGENT_IMAGE;
        }
        return client ? ChatEntry.Type.CLIENT_FILE : ChatEntry.Type.AGENT_FILE;
    }
}
