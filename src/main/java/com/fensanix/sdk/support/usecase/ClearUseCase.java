/*
 * Resets the SDK to a state with no client. execute asks the system to stop the socket service,
 * then clears shared storage and eight repositories one after another, and finally drops the
 * client info held by the SDK context. All steps run on the calling thread, and none of them
 * depends on the result of another.
 */
package com.fensanix.sdk.support.usecase;

import android.content.Context;
import android.content.Intent;

import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.chat.ChatStateRepository;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.pagination.PaginationRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.repository.send.SendMessageRepository;
import com.fensanix.sdk.model.repository.typing.TypingRepository;
import com.fensanix.sdk.model.repository.upload.UploadRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.socket.JivoWebSocketService;

import javax.inject.Inject;

/**
 * Forgets the client: stops the chat's service and wipes what the SDK keeps, so that the next chat
 * starts as a new client.
 */
public class ClearUseCase {
    private final SdkContext sdkContext;
    private final SharedStorage storage;
    private final AgentRepository agentRepository;
    private final ChatStateRepository chatStateRepository;
    private final HistoryRepository historyRepository;
    private final PaginationRepository paginationRepository;
    private final ProfileRepository profileRepository;
    private final SendMessageRepository sendMessageRepository;
    private final TypingRepository typingRepository;
    private final UploadRepository uploadRepository;

    @Inject
    public ClearUseCase(SdkContext sdkContext, SharedStorage storage, AgentRepository agentRepository,
                        ChatStateRepository chatStateRepository, HistoryRepository historyRepository,
                        PaginationRepository paginationRepository, ProfileRepository profileRepository,
                        SendMessageRepository sendMessageRepository, TypingRepository typingRepository,
                        UploadRepository uploadRepository) {
        this.sdkContext = sdkContext;
        this.storage = storage;
        this.agentRepository = agentRepository;
        this.chatStateRepository = chatStateRepository;
        this.historyRepository = historyRepository;
        this.paginationRepository = paginationRepository;
        this.profileRepository = profileRepository;
        this.sendMessageRepository = sendMessageRepository;
        this.typingRepository = typingRepository;
        this.uploadRepository = uploadRepository;
    }

    public void execute() {
        Context context = sdkContext.getContext();
        // stopService only asks the system to stop the service, and it has no effect when the
        // service is not running. The clearing below does not wait for the service to finish
        // stopping.
        context.stopService(new Intent(context, JivoWebSocketService.class));
        // Shared storage is where the config use case writes the chat host, path and welcome, and
        // where the push token use case reads its token.
        storage.clear();
        agentRepository.clear();
        chatStateRepository.clear();
        historyRepository.clear();
        paginationRepository.clear();
        // The profile repository holds the client id. Once it is cleared, attaching files and
        // registering a push token both wait until a new id arrives.
        profileRepository.clear();
        sendMessageRepository.clear();
        typingRepository.clear();
        uploadRepository.clear();
        // Done last, after every store is emptied, so the SDK context holds no client details
        // until new ones are set.
        sdkContext.setClientInfo(null);
    }
}
