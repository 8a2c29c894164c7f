/*
 * Declares what the SDK's dependency graph hands out: APIs, storage, the SdkContext, use cases and
 * handlers, plus field injection for the chat button. The use cases come through Provider, so each
 * get() asks the graph again instead of keeping one object. serviceComponent and chatComponent
 * open subgraphs for the socket service and the chat fragment, each built from modules that carry
 * that service or fragment instance.
 */
package com.fensanix.sdk.di;

import com.fensanix.sdk.api.SdkApi;
import com.fensanix.sdk.api.TelemetryApi;
import com.fensanix.sdk.di.service.WebSocketServiceComponent;
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule;
import com.fensanix.sdk.di.service.modules.StateModule;
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule;
import com.fensanix.sdk.di.ui.chat.JivoChatComponent;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.push.RemoteMessageHandler;
import com.fensanix.sdk.support.usecase.ClearUseCase;
import com.fensanix.sdk.support.usecase.SdkConfigUseCase;
import com.fensanix.sdk.support.usecase.UpdatePushTokenUseCase;
import com.fensanix.sdk.ui.views.JivoChatButton;

import javax.inject.Provider;

/**
 * The SDK's graph. DaggerJivoSdkComponent implements it; it carries no @Component, so that Dagger
 * does not write a second implementation.
 */
public interface JivoSdkComponent {
    TelemetryApi telemetryApi();

    SharedStorage storage();

    SdkContext sdkContext();

    Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider();

    SdkApi sdkApi();

    Provider<SdkConfigUseCase> sdkConfigUseCaseProvider();

    RemoteMessageHandler remoteMessageHandler();

    Provider<ClearUseCase> clearUseCaseProvider();

    void inject(JivoChatButton button);

    HistoryRepository historyRepository();

    /**
     * All three modules must be given together; the service module supplies the service that its
     * states also use as their context.
     */
    WebSocketServiceComponent serviceComponent(WebSocketServiceModule serviceModule, StateModule stateModule,
                                               SocketMessageHandlerModule handlerModule);

    JivoChatComponent chatComponent(JivoChatFragmentModule module);
}
