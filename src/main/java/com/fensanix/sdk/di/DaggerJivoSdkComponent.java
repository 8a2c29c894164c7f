/*
 * Wires the SDK's object graph with Dagger. The Builder collects five modules, and the constructor
 * runs initialize(), which turns every binding into a javax.inject Provider stored in a field; the
 * interface methods then hand out either an instance or the Provider itself. Providers wrapped in
 * DoubleCheck keep their first instance for the life of this component, so the HTTP stack, APIs,
 * storage, database and every repository are shared by all consumers. Unwrapped providers, such as
 * the use cases and view models, build a fresh object on each get(). Two nested components, one
 * for the web-socket service and one for the chat screen, read this component's provider fields
 * directly and add their own per-instance bindings. Each factory captures the provider references
 * it is given when it is created, so initialize() must assign a field before any later line passes
 * it on.
 */
package com.fensanix.sdk.di;

import com.fensanix.sdk.api.MediaApi;
import com.fensanix.sdk.api.PushApi;
import com.fensanix.sdk.api.SdkApi;
import com.fensanix.sdk.api.TelemetryApi;
import com.fensanix.sdk.db.SdkDb;
import com.fensanix.sdk.di.modules.DbModule;
import com.fensanix.sdk.di.modules.DbModule_ProvideSdkDbFactory;
import com.fensanix.sdk.di.modules.NetworkModule;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideCallAdapterFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideChangeUrlInterceptorFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideConverterFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideJivoRetrofitFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideLoggingInterceptorFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideMediaApiFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvidePushApiFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideResponseFactoryFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideSdkApiFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideTelemetryApiFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideUserAgentInterceptorFactory;
import com.fensanix.sdk.di.modules.ParseModule;
import com.fensanix.sdk.di.modules.ParseModule_ProvideParserFactory;
import com.fensanix.sdk.di.modules.PushMessageHandlerModule;
import com.fensanix.sdk.di.modules.PushMessageHandlerModule_ProvidePushMessageHandlerFactory;
import com.fensanix.sdk.di.modules.PushMessageHandlerModule_ProviderRemoteMessageHandlerFactory;
import com.fensanix.sdk.di.modules.SdkModule;
import com.fensanix.sdk.di.modules.SdkModule_ProvideLoggerFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideSchedulersFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideSdkContextFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideSharedStorageFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideTransmitterFactory;
import com.fensanix.sdk.di.service.WebSocketServiceComponent;
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule;
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule_ProvideFallbackDelegateFactory;
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule_ProvideMessageObfuscatorFactory;
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule_ProvideSocketMessageHandlerFactory;
import com.fensanix.sdk.di.service.modules.StateModule;
import com.fensanix.sdk.di.service.modules.StateModule_ProvideServiceStateFactoryFactory;
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule;
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule_ProvideServiceFactory;
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule_ProvideServiceStateContextFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatComponent;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideAgentFileItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideAgentImageItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideAgentTextItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideChatAdapterFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideClientFileItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideClientImageItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideClientTextItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideEventItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideOfflineMessageItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideUploadingFileItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory;
import com.fensanix.sdk.logger.DebugLogger;
import com.fensanix.sdk.logger.DebugLogger_Factory;
import com.fensanix.sdk.logger.Logger;
import com.fensanix.sdk.logger.LogsRepository;
import com.fensanix.sdk.logger.LogsRepositoryImpl;
import com.fensanix.sdk.logger.LogsRepositoryImpl_Factory;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.agent.AgentRepositoryImpl;
import com.fensanix.sdk.model.repository.agent.AgentRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.chat.ChatStateRepository;
import com.fensanix.sdk.model.repository.chat.ChatStateRepositoryImpl;
import com.fensanix.sdk.model.repository.chat.ChatStateRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.history.HistoryRepositoryImpl;
import com.fensanix.sdk.model.repository.history.HistoryRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.media.MediaRepository;
import com.fensanix.sdk.model.repository.media.MediaRepositoryImpl;
import com.fensanix.sdk.model.repository.media.MediaRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.pagination.PaginationRepository;
import com.fensanix.sdk.model.repository.pagination.PaginationRepositoryImpl;
import com.fensanix.sdk.model.repository.pagination.PaginationRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepositoryImpl;
import com.fensanix.sdk.model.repository.profile.ProfileRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.send.SendMessageRepository;
import com.fensanix.sdk.model.repository.send.SendMessageRepositoryImpl;
import com.fensanix.sdk.model.repository.send.SendMessageRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.typing.TypingRepository;
import com.fensanix.sdk.model.repository.typing.TypingRepositoryImpl;
import com.fensanix.sdk.model.repository.typing.TypingRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.upload.UploadRepository;
import com.fensanix.sdk.model.repository.upload.UploadRepositoryImpl;
import com.fensanix.sdk.model.repository.upload.UploadRepositoryImpl_Factory;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.network.response.ApiResponse;
import com.fensanix.sdk.push.RemoteMessageHandler;
import com.fensanix.sdk.push.handler.PushMessageDelegate;
import com.fensanix.sdk.push.handler.PushMessageHandler;
import com.fensanix.sdk.push.handler.delegates.TextMessageDelegate;
import com.fensanix.sdk.push.handler.delegates.TextMessageDelegate_Factory;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.JivoWebSocketService_MembersInjector;
import com.fensanix.sdk.socket.endpoint.DefaultSocketEndpointProvider;
import com.fensanix.sdk.socket.endpoint.DefaultSocketEndpointProvider_Factory;
import com.fensanix.sdk.socket.handler.SocketMessageDelegate;
import com.fensanix.sdk.socket.handler.SocketMessageHandler;
import com.fensanix.sdk.socket.handler.delegates.AtomMeHistoryDelegate;
import com.fensanix.sdk.socket.handler.delegates.AtomMeHistoryDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomMeIdDelegate;
import com.fensanix.sdk.socket.handler.delegates.AtomMeIdDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomMeUrlPathDelegate;
import com.fensanix.sdk.socket.handler.delegates.AtomMeUrlPathDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomMessageAckDelegate;
import com.fensanix.sdk.socket.handler.delegates.AtomMessageAckDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomMessageIdDelegate;
import com.fensanix.sdk.socket.handler.delegates.AtomMessageIdDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomUserDelegate;
import com.fensanix.sdk.socket.handler.delegates.AtomUserDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomUserNameDelegate;
import com.fensanix.sdk.socket.handler.delegates.AtomUserNameDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomUserPhotoDelegate;
import com.fensanix.sdk.socket.handler.delegates.AtomUserPhotoDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomUserTitleDelegate;
import com.fensanix.sdk.socket.handler.delegates.AtomUserTitleDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomUserTypingDelegate;
import com.fensanix.sdk.socket.handler.delegates.AtomUserTypingDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AudioMpegDelegate;
import com.fensanix.sdk.socket.handler.delegates.AudioMpegDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.DocumentUniversalDelegate;
import com.fensanix.sdk.socket.handler.delegates.DocumentUniversalDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.DocumentZipDelegate;
import com.fensanix.sdk.socket.handler.delegates.DocumentZipDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.FallbackDelegate;
import com.fensanix.sdk.socket.handler.delegates.ImageGifDelegate;
import com.fensanix.sdk.socket.handler.delegates.ImageGifDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.ImageJpegDelegate;
import com.fensanix.sdk.socket.handler.delegates.ImageJpegDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.ImagePngDelegate;
import com.fensanix.sdk.socket.handler.delegates.ImagePngDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.ImageUniversalDelegate;
import com.fensanix.sdk.socket.handler.delegates.ImageUniversalDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.StatusMeUrlPathDelegate;
import com.fensanix.sdk.socket.handler.delegates.StatusMeUrlPathDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.TextPlainDelegate;
import com.fensanix.sdk.socket.handler.delegates.TextPlainDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.VideoMp4Delegate;
import com.fensanix.sdk.socket.handler.delegates.VideoMp4Delegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.VideoUniversalDelegate;
import com.fensanix.sdk.socket.handler.delegates.VideoUniversalDelegate_Factory;
import com.fensanix.sdk.socket.obfuscate.MessageObfuscator;
import com.fensanix.sdk.socket.states.ServiceState;
import com.fensanix.sdk.socket.states.ServiceStateContext;
import com.fensanix.sdk.socket.states.ServiceStateFactory;
import com.fensanix.sdk.socket.states.items.ConnectedState;
import com.fensanix.sdk.socket.states.items.ConnectedState_Factory;
import com.fensanix.sdk.socket.states.items.ConnectingState;
import com.fensanix.sdk.socket.states.items.ConnectingState_Factory;
import com.fensanix.sdk.socket.states.items.DisconnectedState;
import com.fensanix.sdk.socket.states.items.DisconnectedState_Factory;
import com.fensanix.sdk.socket.states.items.InitialState;
import com.fensanix.sdk.socket.states.items.InitialState_Factory;
import com.fensanix.sdk.socket.states.items.StoppedState;
import com.fensanix.sdk.socket.states.items.StoppedState_Factory;
import com.fensanix.sdk.socket.support.DefaultReconnectStrategy_Factory;
import com.fensanix.sdk.socket.support.ReconnectStrategy;
import com.fensanix.sdk.socket.transmitter.DefaultTransmitter_Factory;
import com.fensanix.sdk.socket.transmitter.Transmitter;
import com.fensanix.sdk.support.async.Schedulers;
import com.fensanix.sdk.support.dg.AdapterDelegate;
import com.fensanix.sdk.support.dg.adapters.SimpleDiffAdapter;
import com.fensanix.sdk.support.usecase.ClearUseCase;
import com.fensanix.sdk.support.usecase.ClearUseCase_Factory;
import com.fensanix.sdk.support.usecase.SdkConfigUseCase;
import com.fensanix.sdk.support.usecase.SdkConfigUseCase_Factory;
import com.fensanix.sdk.support.usecase.UpdatePushTokenUseCase;
import com.fensanix.sdk.support.usecase.UpdatePushTokenUseCase_Factory;
import com.fensanix.sdk.support.vm.ViewModelFactory;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.fensanix.sdk.ui.chat.JivoChatFragment_MembersInjector;
import com.fensanix.sdk.ui.chat.JivoChatViewModel;
import com.fensanix.sdk.ui.chat.JivoChatViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.ChatEntry;
import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel_Factory;
import com.fensanix.sdk.ui.views.JivoChatButton;
import com.fensanix.sdk.ui.views.JivoChatButtonViewModel;
import com.fensanix.sdk.ui.views.JivoChatButtonViewModel_Factory;
import com.fensanix.sdk.ui.views.JivoChatButton_MembersInjector;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts used throughout
 * initialize(). Those casts let a Provider of an implementation class fill a field or map value
 * typed by its interface, such as Provider<ProfileRepositoryImpl> serving as
 * Provider<ProfileRepository>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerJivoSdkComponent implements JivoSdkComponent {
  // This is the only module kept as a field. remoteMessageHandler() and pushMessageHandler() still
  // call its provider methods after construction. The other four modules are read only inside
  // initialize() and are not retained.
  private final PushMessageHandlerModule pushMessageHandlerModule;

  // Self-reference handed to the nested component constructors. Through it they read this
  // component's private provider fields, which is what lets the service and chat graphs share the
  // parent's single instances.
  private final DaggerJivoSdkComponent jivoSdkComponent = this;

  // Each Provider field below is assigned exactly once in initialize() and never reassigned. The
  // object a field yields depends on how it was built there: a DoubleCheck wrapper returns the
  // same object on every get(), while a bare factory returns a new object each time.
  private Provider<SdkContext> provideSdkContextProvider;

  private Provider<SharedStorage> provideSharedStorageProvider;

  private Provider<Interceptor> provideLoggingInterceptorProvider;

  private Provider<Interceptor> provideChangeUrlInterceptorProvider;

  private Provider<Interceptor> provideUserAgentInterceptorProvider;

  // Contributes the three interceptors, logging, change-url and user-agent, as one set for the
  // OkHttp client. The change-url interceptor is the only one of the three that depends on shared
  // storage.
  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Moshi> provideParserProvider;

  private Provider<Converter.Factory> provideConverterProvider;

  private Provider<Schedulers> provideSchedulersProvider;

  private Provider<ApiResponse.Factory> provideResponseFactoryProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterProvider;

  private Provider<Retrofit> provideJivoRetrofitProvider;

  private Provider<TelemetryApi> provideTelemetryApiProvider;

  private Provider<PushApi> providePushApiProvider;

  // Each ...ImplProvider below is read only once, by the DoubleCheck wrapper in the matching
  // provide...RepositoryProvider field. As a result, every consumer of the repository interface
  // receives the same single implementation object.
  private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  // The use-case fields stay unscoped and are exposed as Provider objects. Callers decide when to
  // build one, and each get() creates a new use case on top of the shared singleton repositories
  // and APIs.
  private Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider;

  private Provider<SdkApi> provideSdkApiProvider;

  private Provider<MediaApi> provideMediaApiProvider;

  private Provider<UploadRepositoryImpl> uploadRepositoryImplProvider;

  private Provider<UploadRepository> provideUploadRepositoryProvider;

  private Provider<SdkConfigUseCase> sdkConfigUseCaseProvider;

  private Provider<SdkDb> provideSdkDbProvider;

  private Provider<AgentRepositoryImpl> agentRepositoryImplProvider;

  private Provider<AgentRepository> provideAgentRepositoryProvider;

  private Provider<ChatStateRepositoryImpl> chatStateRepositoryImplProvider;

  private Provider<ChatStateRepository> provideChatStateRepositoryProvider;

  private Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

  private Provider<HistoryRepository> provideHistoryRepositoryProvider;

  private Provider<PaginationRepositoryImpl> paginationRepositoryImplProvider;

  private Provider<PaginationRepository> providePaginationRepositoryProvider;

  private Provider<SendMessageRepositoryImpl> sendMessageRepositoryImplProvider;

  private Provider<SendMessageRepository> provideSendMessageRepositoryProvider;

  private Provider<TypingRepositoryImpl> typingRepositoryImplProvider;

  private Provider<TypingRepository> provideTypingRepositoryProvider;

  private Provider<ClearUseCase> clearUseCaseProvider;

  private Provider<JivoChatButtonViewModel> jivoChatButtonViewModelProvider;

  private Provider<Transmitter> provideTransmitterProvider;

  private Provider<TextMessageDelegate> textMessageDelegateProvider;

  // The push-delegate map consumed by providePushMessageHandlerProvider, which feeds the socket
  // content delegates. remoteMessageHandler() does not use this field; it goes through the private
  // mapOfStringAndPushMessageDelegate() method instead.
  private Provider<Map<String, PushMessageDelegate>> mapOfStringAndPushMessageDelegateProvider;

  private Provider<PushMessageHandler> providePushMessageHandlerProvider;

  private Provider<ConnectionStateRepository> provideConnectionStateRepositoryProvider;

  private Provider<LogsRepositoryImpl> logsRepositoryImplProvider;

  private Provider<LogsRepository> provideLogsRepositoryProvider;

  private Provider<DebugLogger> debugLoggerProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<MediaRepositoryImpl> mediaRepositoryImplProvider;

  private Provider<MediaRepository> provideMediaRepositoryProvider;

  // Private so that instances come only from Builder.build(), which guarantees that all five
  // modules are non-null. The push module is stored before initialize() runs because initialize()
  // builds providers that the later accessor methods rely on.
  private DaggerJivoSdkComponent(SdkModule sdkModuleParam, ParseModule parseModuleParam,
      NetworkModule networkModuleParam, DbModule dbModuleParam,
      PushMessageHandlerModule pushMessageHandlerModuleParam) {
    this.pushMessageHandlerModule = pushMessageHandlerModuleParam;
    initialize(sdkModuleParam, parseModuleParam, networkModuleParam, dbModuleParam, pushMessageHandlerModuleParam);

  }

  // Each builder yields an independent component. Two components built this way hold separate
  // singletons, for example two OkHttp clients and two databases.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new TextMessageDelegate on every call, using the scoped SDK context and schedulers.
  // It mirrors textMessageDelegateProvider but is reached only through
  // mapOfStringAndPushMessageDelegate().
  private TextMessageDelegate textMessageDelegate(
      ) {
    return new TextMessageDelegate(provideSdkContextProvider.get(), provideSchedulersProvider.get());
  }

  // The map is immutable and has the single key "JV_MESSAGE". Because textMessageDelegate() is
  // called inside it, every call yields a map holding a freshly built delegate.
  private Map<String, PushMessageDelegate> mapOfStringAndPushMessageDelegate(
      ) {
    return Collections.<String, PushMessageDelegate>singletonMap("JV_MESSAGE", textMessageDelegate());
  }

  // This handler is not cached. Each remoteMessageHandler() call goes through here, so it gets a
  // new PushMessageHandler from the module together with a new delegate map.
  private PushMessageHandler pushMessageHandler(
      ) {
    return PushMessageHandlerModule_ProvidePushMessageHandlerFactory.providePushMessageHandler(pushMessageHandlerModule, mapOfStringAndPushMessageDelegate());
  }

  // Wraps the unscoped button view-model provider, so the factory builds a JivoChatButtonViewModel
  // on each get() it makes. Each of those view models shares the singleton history repository.
  private ViewModelFactory<JivoChatButtonViewModel> viewModelFactoryOfJivoChatButtonViewModel(
      ) {
    return new ViewModelFactory<JivoChatButtonViewModel>(jivoChatButtonViewModelProvider);
  }

  // The statement order encodes the dependencies between bindings. For example,
  // provideSharedStorageProvider is assigned before the change-url interceptor and the
  // repositories capture it. Moving a line above the field it reads would hand that factory a null
  // provider, and the failure would surface only when get() runs.
  @SuppressWarnings("unchecked")
  private void initialize(final SdkModule sdkModuleParam, final ParseModule parseModuleParam,
      final NetworkModule networkModuleParam, final DbModule dbModuleParam,
      final PushMessageHandlerModule pushMessageHandlerModuleParam) {
    this.provideLoggingInterceptorProvider = NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam);
    // Storage is scoped so that all readers and writers see the same SharedStorage. The
    // interceptor, use cases, repositories, endpoint provider and socket delegates all take it.
    this.provideSharedStorageProvider = DoubleCheck.provider(SdkModule_ProvideSharedStorageFactory.create(sdkModuleParam));
    this.provideChangeUrlInterceptorProvider = NetworkModule_ProvideChangeUrlInterceptorFactory.create(networkModuleParam, provideSharedStorageProvider);
    this.provideUserAgentInterceptorProvider = NetworkModule_ProvideUserAgentInterceptorFactory.create(networkModuleParam);
    // builder(3, 0) declares three single-element contributions and no collection contributions,
    // and each get() of the set calls all three providers. Because the OkHttp client on the next
    // line is wrapped in DoubleCheck, its factory, and so this set, is normally evaluated once,
    // when the client is first requested.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(3, 0).addProvider(provideLoggingInterceptorProvider).addProvider(provideChangeUrlInterceptorProvider).addProvider(provideUserAgentInterceptorProvider).build();
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, setOfInterceptorProvider));
    // One Moshi instance is shared by the converter, the response factory, the remote message
    // handler, the socket handler and the connected state.
    this.provideParserProvider = DoubleCheck.provider(ParseModule_ProvideParserFactory.create(parseModuleParam));
    this.provideConverterProvider = NetworkModule_ProvideConverterFactory.create(networkModuleParam, provideParserProvider);
    // The schedulers are scoped and passed to almost every repository, both use cases and the call
    // adapter, so all of them use the same Schedulers object.
    this.provideSchedulersProvider = DoubleCheck.provider(SdkModule_ProvideSchedulersFactory.create(sdkModuleParam));
    // The response factory is unscoped but is consumed only through the call adapter on the next
    // line. That adapter in turn is read only when the scoped Retrofit is first built.
    this.provideResponseFactoryProvider = NetworkModule_ProvideResponseFactoryFactory.create(networkModuleParam, provideParserProvider);
    this.provideCallAdapterProvider = NetworkModule_ProvideCallAdapterFactory.create(networkModuleParam, provideSchedulersProvider, provideResponseFactoryProvider);
    // A single Retrofit instance combines the shared client, converter and call adapter. The
    // telemetry, push, SDK and media APIs below are each scoped and created from it, so all four
    // use the same client and interceptor chain.
    this.provideJivoRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideJivoRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideConverterProvider, provideCallAdapterProvider));
    this.provideTelemetryApiProvider = DoubleCheck.provider(NetworkModule_ProvideTelemetryApiFactory.create(networkModuleParam, provideJivoRetrofitProvider));
    this.provideSdkContextProvider = DoubleCheck.provider(SdkModule_ProvideSdkContextFactory.create(sdkModuleParam));
    this.providePushApiProvider = DoubleCheck.provider(NetworkModule_ProvidePushApiFactory.create(networkModuleParam, provideJivoRetrofitProvider));
    this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(provideSchedulersProvider, provideSharedStorageProvider);
    // The raw cast lets the implementation provider stand in for Provider<ProfileRepository>.
    // DoubleCheck then makes the single profile repository that the push-token use case, history,
    // send-message, clear and socket code all share.
    this.provideProfileRepositoryProvider = DoubleCheck.provider((Provider) profileRepositoryImplProvider);
    // The push-token use case captures the push API and profile repository defined on the lines
    // above. This is why providePushApiProvider and the profile repository are assigned before it.
    this.updatePushTokenUseCaseProvider = UpdatePushTokenUseCase_Factory.create(provideSdkContextProvider, provideSchedulersProvider, provideSharedStorageProvider, providePushApiProvider, provideProfileRepositoryProvider);
    this.provideSdkApiProvider = DoubleCheck.provider(NetworkModule_ProvideSdkApiFactory.create(networkModuleParam, provideJivoRetrofitProvider));
    this.provideMediaApiProvider = DoubleCheck.provider(NetworkModule_ProvideMediaApiFactory.create(networkModuleParam, provideJivoRetrofitProvider));
    this.uploadRepositoryImplProvider = UploadRepositoryImpl_Factory.create(provideSdkContextProvider, provideSchedulersProvider, provideMediaApiProvider, provideSharedStorageProvider);
    this.provideUploadRepositoryProvider = DoubleCheck.provider((Provider) uploadRepositoryImplProvider);
    this.sdkConfigUseCaseProvider = SdkConfigUseCase_Factory.create(provideSdkContextProvider, provideSchedulersProvider, provideSharedStorageProvider, provideSdkApiProvider, provideUploadRepositoryProvider);
    // The database is scoped and built from the SDK context. Only the agent repository on the next
    // line takes it directly.
    this.provideSdkDbProvider = DoubleCheck.provider(DbModule_ProvideSdkDbFactory.create(dbModuleParam, provideSdkContextProvider));
    this.agentRepositoryImplProvider = AgentRepositoryImpl_Factory.create(provideSchedulersProvider, provideSdkDbProvider);
    this.provideAgentRepositoryProvider = DoubleCheck.provider((Provider) agentRepositoryImplProvider);
    this.chatStateRepositoryImplProvider = ChatStateRepositoryImpl_Factory.create(provideSchedulersProvider);
    this.provideChatStateRepositoryProvider = DoubleCheck.provider((Provider) chatStateRepositoryImplProvider);
    this.historyRepositoryImplProvider = HistoryRepositoryImpl_Factory.create(provideSchedulersProvider, provideSharedStorageProvider, provideProfileRepositoryProvider);
    this.provideHistoryRepositoryProvider = DoubleCheck.provider((Provider) historyRepositoryImplProvider);
    this.paginationRepositoryImplProvider = PaginationRepositoryImpl_Factory.create(provideSchedulersProvider);
    this.providePaginationRepositoryProvider = DoubleCheck.provider((Provider) paginationRepositoryImplProvider);
    this.sendMessageRepositoryImplProvider = SendMessageRepositoryImpl_Factory.create(provideSchedulersProvider, provideProfileRepositoryProvider, provideHistoryRepositoryProvider);
    this.provideSendMessageRepositoryProvider = DoubleCheck.provider((Provider) sendMessageRepositoryImplProvider);
    this.typingRepositoryImplProvider = TypingRepositoryImpl_Factory.create(provideSchedulersProvider);
    this.provideTypingRepositoryProvider = DoubleCheck.provider((Provider) typingRepositoryImplProvider);
    // The clear use case receives all eight repositories plus the context and storage. Because
    // every one of those providers is scoped, a clear acts on the very instances the chat screen
    // and socket delegates are using.
    this.clearUseCaseProvider = ClearUseCase_Factory.create(provideSdkContextProvider, provideSharedStorageProvider, provideAgentRepositoryProvider, provideChatStateRepositoryProvider, provideHistoryRepositoryProvider, providePaginationRepositoryProvider, provideProfileRepositoryProvider, provideSendMessageRepositoryProvider, provideTypingRepositoryProvider, provideUploadRepositoryProvider);
    this.jivoChatButtonViewModelProvider = JivoChatButtonViewModel_Factory.create(provideHistoryRepositoryProvider);
    // The module receives a DefaultTransmitter factory and returns the Transmitter. The result is
    // scoped, so the socket delegates, the service and the chat view model all share one
    // transmitter.
    this.provideTransmitterProvider = DoubleCheck.provider(SdkModule_ProvideTransmitterFactory.create(sdkModuleParam, DefaultTransmitter_Factory.create()));
    this.textMessageDelegateProvider = TextMessageDelegate_Factory.create(provideSdkContextProvider, provideSchedulersProvider);
    // The map has exactly one entry, "JV_MESSAGE". On each get() it calls
    // textMessageDelegateProvider, which builds a new TextMessageDelegate because that provider is
    // unscoped.
    this.mapOfStringAndPushMessageDelegateProvider = MapFactory.<String, PushMessageDelegate>builder(1).put("JV_MESSAGE", (Provider) textMessageDelegateProvider).build();
    // This handler provider is unscoped, so every get() asks the module for a new handler built
    // over a new delegate map. It is passed to ten socket content delegates, from text/plain
    // through application/zip.
    this.providePushMessageHandlerProvider = PushMessageHandlerModule_ProvidePushMessageHandlerFactory.create(pushMessageHandlerModuleParam, mapOfStringAndPushMessageDelegateProvider);
    // The connection-state implementation takes no dependencies. It is scoped so that the service
    // states and the chat view model observe the same connection state.
    this.provideConnectionStateRepositoryProvider = DoubleCheck.provider((Provider) ConnectionStateRepositoryImpl_Factory.create());
    this.logsRepositoryImplProvider = LogsRepositoryImpl_Factory.create(provideSchedulersProvider);
    this.provideLogsRepositoryProvider = DoubleCheck.provider((Provider) logsRepositoryImplProvider);
    // DebugLogger depends on the scoped logs repository, which is the same instance the chat view
    // model later receives. The module on the next line decides which Logger is exposed and gets
    // DebugLogger only as a provider.
    this.debugLoggerProvider = DebugLogger_Factory.create(provideLogsRepositoryProvider);
    this.provideLoggerProvider = DoubleCheck.provider(SdkModule_ProvideLoggerFactory.create(sdkModuleParam, debugLoggerProvider));
    // The media repository combines the media API and schedulers. Within this graph only the chat
    // item view models for files and images consume it.
    this.mediaRepositoryImplProvider = MediaRepositoryImpl_Factory.create(provideMediaApiProvider, provideSchedulersProvider);
    this.provideMediaRepositoryProvider = DoubleCheck.provider((Provider) mediaRepositoryImplProvider);
  }

  // The first call here, or the first call to any of the API accessors, triggers creation of the
  // OkHttp client, its interceptors and Retrofit. Later calls return the cached API.
  @Override
  public TelemetryApi telemetryApi() {
    return provideTelemetryApiProvider.get();
  }

  // Returns the scoped SharedStorage, which is the same object injected into every repository and
  // interceptor that takes storage.
  @Override
  public SharedStorage storage() {
    return provideSharedStorageProvider.get();
  }

  @Override
  public SdkContext sdkContext() {
    return provideSdkContextProvider.get();
  }

  // Returns the provider itself rather than an instance. Each get() by the caller produces a new
  // UpdatePushTokenUseCase.
  @Override
  public Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider() {
    return updatePushTokenUseCaseProvider;
  }

  @Override
  public SdkApi sdkApi() {
    return provideSdkApiProvider.get();
  }

  // Returns the unscoped provider, so each get() builds a fresh SdkConfigUseCase over the shared
  // SDK API and upload repository.
  @Override
  public Provider<SdkConfigUseCase> sdkConfigUseCaseProvider() {
    return sdkConfigUseCaseProvider;
  }

  // A new RemoteMessageHandler is produced on every call, with a new PushMessageHandler and
  // TextMessageDelegate. The parser, schedulers, push API and profile repository passed to it are
  // the shared singletons.
  @Override
  public RemoteMessageHandler remoteMessageHandler() {
    return PushMessageHandlerModule_ProviderRemoteMessageHandlerFactory.providerRemoteMessageHandler(pushMessageHandlerModule, provideParserProvider.get(), pushMessageHandler(), provideSchedulersProvider.get(), providePushApiProvider.get(), provideProfileRepositoryProvider.get());
  }

  // Returns the unscoped provider, so each get() builds a new ClearUseCase bound to the shared
  // repositories.
  @Override
  public Provider<ClearUseCase> clearUseCaseProvider() {
    return clearUseCaseProvider;
  }

  @Override
  public void inject(JivoChatButton button) {
    injectJivoChatButton(button);
  }

  @Override
  public HistoryRepository historyRepository() {
    return provideHistoryRepositoryProvider.get();
  }

  // Each module is checked for null before construction, so a null argument throws a
  // NullPointerException and creates nothing. Every call returns a new service component whose own
  // scoped bindings are separate from earlier calls, such as the socket handler, state factory and
  // reconnect strategy. Parent singletons remain shared across all of them.
  @Override
  public WebSocketServiceComponent serviceComponent(WebSocketServiceModule serviceModule,
      StateModule stateModule, SocketMessageHandlerModule handlerModule) {
    Preconditions.checkNotNull(serviceModule);
    Preconditions.checkNotNull(stateModule);
    Preconditions.checkNotNull(handlerModule);
    return new WebSocketServiceComponentImpl(jivoSdkComponent, serviceModule, stateModule, handlerModule);
  }

  // The module must be non-null. Each call creates a new chat component, and with it a new scoped
  // chat adapter, while the repositories stay shared with the parent.
  @Override
  public JivoChatComponent chatComponent(JivoChatFragmentModule module) {
    Preconditions.checkNotNull(module);
    return new JivoChatComponentImpl(jivoSdkComponent, module);
  }

  // Gives the button a new ViewModelFactory on each injection. Every factory wraps the same
  // unscoped button view-model provider.
  private JivoChatButton injectJivoChatButton(JivoChatButton instance) {
    JivoChatButton_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfJivoChatButtonViewModel());
    return instance;
  }

  // Holds the modules until build(). Every setter rejects null with a NullPointerException and
  // returns the builder for chaining, and a later call for the same module replaces the earlier
  // one.
  public static final class Builder {
    private SdkModule sdkModule;

    private ParseModule parseModule;

    private NetworkModule networkModule;

    private DbModule dbModule;

    private PushMessageHandlerModule pushMessageHandlerModule;

    private Builder() {
    }

    public Builder sdkModule(SdkModule sdkModule) {
      this.sdkModule = Preconditions.checkNotNull(sdkModule);
      return this;
    }

    public Builder parseModule(ParseModule parseModule) {
      this.parseModule = Preconditions.checkNotNull(parseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public Builder pushMessageHandlerModule(PushMessageHandlerModule pushMessageHandlerModule) {
      this.pushMessageHandlerModule = Preconditions.checkNotNull(pushMessageHandlerModule);
      return this;
    }

    /**
     * Only SdkModule is mandatory. If it is unset, checkBuilderRequirement throws
     * IllegalStateException before any component exists. Missing parse, network, db and push
     * modules are filled with no-argument instances and stored back into the builder, so a second
     * build() on the same builder reuses those defaults.
     */
    public JivoSdkComponent build() {
      Preconditions.checkBuilderRequirement(sdkModule, SdkModule.class);
      if (parseModule == null) {
        this.parseModule = new ParseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (pushMessageHandlerModule == null) {
        this.pushMessageHandlerModule = new PushMessageHandlerModule();
      }
      return new DaggerJivoSdkComponent(sdkModule, parseModule, networkModule, dbModule, pushMessageHandlerModule);
    }
  }

  // The web-socket service graph. It reads repository, storage, transmitter, parser and logger
  // providers from the parent field, and adds per-component bindings for message dispatch and the
  // connection state machine.
  private static final class WebSocketServiceComponentImpl implements WebSocketServiceComponent {
    private final DaggerJivoSdkComponent jivoSdkComponent;

    private final WebSocketServiceComponentImpl webSocketServiceComponentImpl = this;

    /**
     * Unscoped and injected into the service as a Provider. Each get() the service makes therefore
     * builds a new DefaultSocketEndpointProvider from the shared context and storage.
     */
    private Provider<DefaultSocketEndpointProvider> defaultSocketEndpointProvider;

    private Provider<AtomMeIdDelegate> atomMeIdDelegateProvider;

    private Provider<AtomMeUrlPathDelegate> atomMeUrlPathDelegateProvider;

    private Provider<StatusMeUrlPathDelegate> statusMeUrlPathDelegateProvider;

    private Provider<AtomMeHistoryDelegate> atomMeHistoryDelegateProvider;

    private Provider<AtomUserDelegate> atomUserDelegateProvider;

    private Provider<AtomUserNameDelegate> atomUserNameDelegateProvider;

    private Provider<AtomUserTitleDelegate> atomUserTitleDelegateProvider;

    private Provider<AtomUserPhotoDelegate> atomUserPhotoDelegateProvider;

    private Provider<AtomUserTypingDelegate> atomUserTypingDelegateProvider;

    private Provider<AtomMessageIdDelegate> atomMessageIdDelegateProvider;

    private Provider<AtomMessageAckDelegate> atomMessageAckDelegateProvider;

    private Provider<TextPlainDelegate> textPlainDelegateProvider;

    private Provider<ImageUniversalDelegate> imageUniversalDelegateProvider;

    private Provider<ImageJpegDelegate> imageJpegDelegateProvider;

    private Provider<ImagePngDelegate> imagePngDelegateProvider;

    private Provider<ImageGifDelegate> imageGifDelegateProvider;

    private Provider<VideoUniversalDelegate> videoUniversalDelegateProvider;

    private Provider<VideoMp4Delegate> videoMp4DelegateProvider;

    private Provider<AudioMpegDelegate> audioMpegDelegateProvider;

    private Provider<DocumentUniversalDelegate> documentUniversalDelegateProvider;

    private Provider<DocumentZipDelegate> documentZipDelegateProvider;

    private Provider<Map<String, SocketMessageDelegate>> mapOfStringAndSocketMessageDelegateProvider;

    private Provider<FallbackDelegate> provideFallbackDelegateProvider;

    private Provider<MessageObfuscator> provideMessageObfuscatorProvider;

    private Provider<SocketMessageHandler> provideSocketMessageHandlerProvider;

    private Provider<ServiceStateContext> provideServiceStateContextProvider;

    private Provider<JivoWebSocketService> provideServiceProvider;

    private Provider<InitialState> initialStateProvider;

    /**
     * Scoped per service component, so the connecting and disconnected states share one strategy
     * object for as long as this component lives.
     */
    private Provider<ReconnectStrategy> provideReconnectStrategyProvider;

    private Provider<ConnectingState> connectingStateProvider;

    private Provider<ConnectedState> connectedStateProvider;

    private Provider<DisconnectedState> disconnectedStateProvider;

    private Provider<StoppedState> stoppedStateProvider;

    /**
     * The values are Providers rather than states, so no state is built when the map is read. The
     * state factory obtains a state only when it calls get() on an entry, and each such call
     * creates a new state object.
     */
    private Provider<Map<Class<? extends ServiceState>, Provider<ServiceState>>> mapOfClassOfAndProviderOfServiceStateProvider;

    private Provider<ServiceStateFactory> provideServiceStateFactoryProvider;

    private WebSocketServiceComponentImpl(DaggerJivoSdkComponent jivoSdkComponentParam,
        WebSocketServiceModule webSocketServiceModuleParam, StateModule stateModuleParam,
        SocketMessageHandlerModule socketMessageHandlerModuleParam) {
      this.jivoSdkComponent = jivoSdkComponentParam;
      initialize(webSocketServiceModuleParam, stateModuleParam, socketMessageHandlerModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebSocketServiceModule webSocketServiceModuleParam,
        final StateModule stateModuleParam,
        final SocketMessageHandlerModule socketMessageHandlerModuleParam) {
      // The endpoint provider is built from the parent's context and storage, which it shares with
      // the rest of the SDK.
      this.defaultSocketEndpointProvider = DefaultSocketEndpointProvider_Factory.create(jivoSdkComponent.provideSdkContextProvider, jivoSdkComponent.provideSharedStorageProvider);
      // The me.id delegate takes the push-token use-case provider rather than an instance, so it
      // can build a new use case whenever it needs one.
      this.atomMeIdDelegateProvider = AtomMeIdDelegate_Factory.create(jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.updatePushTokenUseCaseProvider);
      this.atomMeUrlPathDelegateProvider = AtomMeUrlPathDelegate_Factory.create(jivoSdkComponent.provideSharedStorageProvider);
      this.statusMeUrlPathDelegateProvider = StatusMeUrlPathDelegate_Factory.create(jivoSdkComponent.provideSharedStorageProvider);
      // The history delegate gets history, pagination, the push-token use-case provider and the
      // transmitter, all taken from the parent.
      this.atomMeHistoryDelegateProvider = AtomMeHistoryDelegate_Factory.create(jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.updatePushTokenUseCaseProvider, jivoSdkComponent.provideTransmitterProvider);
      this.atomUserDelegateProvider = AtomUserDelegate_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.atomUserNameDelegateProvider = AtomUserNameDelegate_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.atomUserTitleDelegateProvider = AtomUserTitleDelegate_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.atomUserPhotoDelegateProvider = AtomUserPhotoDelegate_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      // The typing delegate is the only one backed by the typing repository alone. That repository
      // is the same one the chat view model reads.
      this.atomUserTypingDelegateProvider = AtomUserTypingDelegate_Factory.create(jivoSdkComponent.provideTypingRepositoryProvider);
      // The message.id delegate takes both history and send-message repositories, while the
      // message.ack delegate on the next line takes only history.
      this.atomMessageIdDelegateProvider = AtomMessageIdDelegate_Factory.create(jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.provideSendMessageRepositoryProvider);
      this.atomMessageAckDelegateProvider = AtomMessageAckDelegate_Factory.create(jivoSdkComponent.provideHistoryRepositoryProvider);
      this.textPlainDelegateProvider = TextPlainDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.imageUniversalDelegateProvider = ImageUniversalDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.imageJpegDelegateProvider = ImageJpegDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.imagePngDelegateProvider = ImagePngDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.imageGifDelegateProvider = ImageGifDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.videoUniversalDelegateProvider = VideoUniversalDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.videoMp4DelegateProvider = VideoMp4Delegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.audioMpegDelegateProvider = AudioMpegDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.documentUniversalDelegateProvider = DocumentUniversalDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.documentZipDelegateProvider = DocumentZipDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.mapOfStringAndSocketMessageDelegateProvider = MapFactory.<String, SocketMessageDelegate>builder(21).put("atom/me.id", (Provider) atomMeIdDelegateProvider).put("atom/me.url.path", (Provider) atomMeUrlPathDelegateProvider).put("status/me.url.path", (Provider) statusMeUrlPathDelegateProvider).put("atom/me.history", (Provider) atomMeHistoryDelegateProvider).put("atom/user", (Provider) atomUserDelegateProvider).put("atom/user.name", (Provider) atomUserNameDelegateProvider).put("atom/user.title", (Provider) atomUserTitleDelegateProvider).put("atom/user.photo", (Provider) atomUserPhotoDelegateProvider).put("atom/user.typing", (Provider) atomUserTypingDelegateProvider).put("atom/message.id", (Provider) atomMessageIdDelegateProvider).put("atom/message.ack", (Provider) atomMessageAckDelegateProvider).put("text/plain", (Provider) textPlainDelegateProvider).put("image/*", (Provider) imageUniversalDelegateProvider).put("image/jpeg", (Provider) imageJpegDelegateProvider).put("image/png", (Provider) imagePngDelegateProvider).put("image/gif", (Provider) imageGifDelegateProvider).put("video/*", (Provider) videoUniversalDelegateProvider).put("video/mp4", (Provider) videoMp4DelegateProvider).put("audio/mpeg", (Provider) audioMpegDelegateProvider).put("application/*", (Provider) documentUniversalDelegateProvider).put("application/zip", (Provider) documentZipDelegateProvider).build();
      // The fallback delegate comes only from the module and is scoped, so the handler holds a
      // single instance.
      this.provideFallbackDelegateProvider = DoubleCheck.provider(SocketMessageHandlerModule_ProvideFallbackDelegateFactory.create(socketMessageHandlerModuleParam));
      // This binding is unscoped and built from the module with the shared parser. It is consumed
      // only by the scoped socket handler on the next line.
      this.provideMessageObfuscatorProvider = SocketMessageHandlerModule_ProvideMessageObfuscatorFactory.create(socketMessageHandlerModuleParam, jivoSdkComponent.provideParserProvider);
      // The handler is assembled from the delegate map, the fallback, the shared parser and the
      // line-660 binding. It is scoped, so one handler serves this service component.
      this.provideSocketMessageHandlerProvider = DoubleCheck.provider(SocketMessageHandlerModule_ProvideSocketMessageHandlerFactory.create(socketMessageHandlerModuleParam, mapOfStringAndSocketMessageDelegateProvider, provideFallbackDelegateProvider, jivoSdkComponent.provideParserProvider, provideMessageObfuscatorProvider));
      // The state context and the service object come from WebSocketServiceModule and are scoped.
      // Every state built below therefore receives the same pair.
      this.provideServiceStateContextProvider = DoubleCheck.provider(WebSocketServiceModule_ProvideServiceStateContextFactory.create(webSocketServiceModuleParam));
      this.provideServiceProvider = DoubleCheck.provider(WebSocketServiceModule_ProvideServiceFactory.create(webSocketServiceModuleParam));
      // Every state takes the scoped context and service. The initial state additionally takes the
      // parent connection-state repository, which the connecting, connected and disconnected
      // states also receive.
      this.initialStateProvider = InitialState_Factory.create(provideServiceStateContextProvider, provideServiceProvider, jivoSdkComponent.provideConnectionStateRepositoryProvider);
      this.provideReconnectStrategyProvider = DoubleCheck.provider((Provider) DefaultReconnectStrategy_Factory.create());
      // The connecting state adds the shared reconnect strategy and the agent repository, and the
      // connected state on the next line adds the parser.
      this.connectingStateProvider = ConnectingState_Factory.create(provideServiceStateContextProvider, provideServiceProvider, provideReconnectStrategyProvider, jivoSdkComponent.provideConnectionStateRepositoryProvider, jivoSdkComponent.provideAgentRepositoryProvider);
      this.connectedStateProvider = ConnectedState_Factory.create(provideServiceStateContextProvider, provideServiceProvider, jivoSdkComponent.provideParserProvider, jivoSdkComponent.provideConnectionStateRepositoryProvider, jivoSdkComponent.provideAgentRepositoryProvider);
      this.disconnectedStateProvider = DisconnectedState_Factory.create(provideServiceStateContextProvider, provideServiceProvider, provideReconnectStrategyProvider, jivoSdkComponent.provideConnectionStateRepositoryProvider);
      // The stopped state is the only state given the SDK context. It does not take the
      // connection-state repository.
      this.stoppedStateProvider = StoppedState_Factory.create(provideServiceStateContextProvider, provideServiceProvider, jivoSdkComponent.provideSdkContextProvider);
      // builder(5) registers one entry per state class. A class missing from this map cannot be
      // produced by the state factory through this map.
      this.mapOfClassOfAndProviderOfServiceStateProvider = MapProviderFactory.<Class<? extends ServiceState>, ServiceState>builder(5).put(InitialState.class, (Provider) initialStateProvider).put(ConnectingState.class, (Provider) connectingStateProvider).put(ConnectedState.class, (Provider) connectedStateProvider).put(DisconnectedState.class, (Provider) disconnectedStateProvider).put(StoppedState.class, (Provider) stoppedStateProvider).build();
      // The state factory is scoped per service component and built once from the provider map, so
      // all transitions in one service go through the same factory.
      this.provideServiceStateFactoryProvider = DoubleCheck.provider(StateModule_ProvideServiceStateFactoryFactory.create(stateModuleParam, mapOfClassOfAndProviderOfServiceStateProvider));
    }

    @Override
    public void inject(JivoWebSocketService service) {
      injectJivoWebSocketService(service);
    }

    /**
     * Injection resolves the handler, state factory, logger, transmitter and context immediately.
     * The first injection therefore builds the socket handler with its 21 delegates. The endpoint
     * provider alone is passed as a Provider, via a raw cast.
     */
    private JivoWebSocketService injectJivoWebSocketService(JivoWebSocketService instance) {
      JivoWebSocketService_MembersInjector.injectSocketEndpointProvider(instance, (Provider) defaultSocketEndpointProvider);
      JivoWebSocketService_MembersInjector.injectSocketMessageHandler(instance, provideSocketMessageHandlerProvider.get());
      JivoWebSocketService_MembersInjector.injectServiceStateFactory(instance, provideServiceStateFactoryProvider.get());
      JivoWebSocketService_MembersInjector.injectMessageLogger(instance, jivoSdkComponent.provideLoggerProvider.get());
      JivoWebSocketService_MembersInjector.injectMessageTransmitter(instance, jivoSdkComponent.provideTransmitterProvider.get());
      JivoWebSocketService_MembersInjector.injectSdkContext(instance, jivoSdkComponent.provideSdkContextProvider.get());
      return instance;
    }
  }

  // The chat screen graph. It registers eleven list-item delegates, a scoped adapter built from
  // them, and the unscoped chat view model, all drawing repositories from the parent.
  private static final class JivoChatComponentImpl implements JivoChatComponent {
    private final DaggerJivoSdkComponent jivoSdkComponent;

    private final JivoChatComponentImpl jivoChatComponentImpl = this;

    private Provider<AdapterDelegate<ChatEntry>> provideWelcomeMessageItemDelegateProvider;

    private Provider<UploadingFileItemViewModel> uploadingFileItemViewModelProvider;

    private Provider<AdapterDelegate<ChatEntry>> provideUploadingFileItemDelegateProvider;

    private Provider<UploadingImageItemViewModel> uploadingImageItemViewModelProvider;

    private Provider<AdapterDelegate<ChatEntry>> provideUploadingImageItemDelegateProvider;

    private Provider<ClientTextItemViewModel> clientTextItemViewModelProvider;

    private Provider<AdapterDelegate<ChatEntry>> provideClientTextItemDelegateProvider;

    private Provider<ClientFileItemViewModel> clientFileItemViewModelProvider;

    private Provider<AdapterDelegate<ChatEntry>> provideClientFileItemDelegateProvider;

    private Provider<ClientImageItemViewModel> clientImageItemViewModelProvider;

    private Provider<AdapterDelegate<ChatEntry>> provideClientImageItemDelegateProvider;

    private Provider<AgentTextItemViewModel> agentTextItemViewModelProvider;

    private Provider<AdapterDelegate<ChatEntry>> provideAgentTextItemDelegateProvider;

    private Provider<AgentImageItemViewModel> agentImageItemViewModelProvider;

    private Provider<AdapterDelegate<ChatEntry>> provideAgentImageItemDelegateProvider;

    private Provider<AgentFileItemViewModel> agentFileItemViewModelProvider;

    private Provider<AdapterDelegate<ChatEntry>> provideAgentFileItemDelegateProvider;

    private Provider<AdapterDelegate<ChatEntry>> provideEventItemDelegateProvider;

    private Provider<AdapterDelegate<ChatEntry>> provideOfflineMessageItemDelegateProvider;

    private Provider<Set<AdapterDelegate<ChatEntry>>> setOfAdapterDelegateOfChatEntryProvider;

    private Provider<SimpleDiffAdapter<ChatEntry>> provideChatAdapterProvider;

    private Provider<JivoChatViewModel> jivoChatViewModelProvider;

    private JivoChatComponentImpl(DaggerJivoSdkComponent jivoSdkComponentParam,
        JivoChatFragmentModule jivoChatFragmentModuleParam) {
      this.jivoSdkComponent = jivoSdkComponentParam;
      initialize(jivoChatFragmentModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final JivoChatFragmentModule jivoChatFragmentModuleParam) {
      this.provideWelcomeMessageItemDelegateProvider = JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory.create(jivoChatFragmentModuleParam);
      // The item view models are unscoped and passed to the delegate factories as providers, not
      // instances, so each delegate can obtain a new view model per get(). Text and uploading
      // items use only the agent repository, while file and image items also take the media
      // repository.
      this.uploadingFileItemViewModelProvider = UploadingFileItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.provideUploadingFileItemDelegateProvider = JivoChatFragmentModule_ProvideUploadingFileItemDelegateFactory.create(jivoChatFragmentModuleParam, uploadingFileItemViewModelProvider);
      this.uploadingImageItemViewModelProvider = UploadingImageItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.provideUploadingImageItemDelegateProvider = JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory.create(jivoChatFragmentModuleParam, uploadingImageItemViewModelProvider);
      this.clientTextItemViewModelProvider = ClientTextItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.provideClientTextItemDelegateProvider = JivoChatFragmentModule_ProvideClientTextItemDelegateFactory.create(jivoChatFragmentModuleParam, clientTextItemViewModelProvider);
      this.clientFileItemViewModelProvider = ClientFileItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideMediaRepositoryProvider);
      this.provideClientFileItemDelegateProvider = JivoChatFragmentModule_ProvideClientFileItemDelegateFactory.create(jivoChatFragmentModuleParam, clientFileItemViewModelProvider);
      this.clientImageItemViewModelProvider = ClientImageItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideMediaRepositoryProvider);
      this.provideClientImageItemDelegateProvider = JivoChatFragmentModule_ProvideClientImageItemDelegateFactory.create(jivoChatFragmentModuleParam, clientImageItemViewModelProvider);
      this.agentTextItemViewModelProvider = AgentTextItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.provideAgentTextItemDelegateProvider = JivoChatFragmentModule_ProvideAgentTextItemDelegateFactory.create(jivoChatFragmentModuleParam, agentTextItemViewModelProvider);
      this.agentImageItemViewModelProvider = AgentImageItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideMediaRepositoryProvider);
      this.provideAgentImageItemDelegateProvider = JivoChatFragmentModule_ProvideAgentImageItemDelegateFactory.create(jivoChatFragmentModuleParam, agentImageItemViewModelProvider);
      this.agentFileItemViewModelProvider = AgentFileItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideMediaRepositoryProvider);
      this.provideAgentFileItemDelegateProvider = JivoChatFragmentModule_ProvideAgentFileItemDelegateFactory.create(jivoChatFragmentModuleParam, agentFileItemViewModelProvider);
      // The event view-model factory has no dependencies and is created inline instead of being
      // kept in a field.
      this.provideEventItemDelegateProvider = JivoChatFragmentModule_ProvideEventItemDelegateFactory.create(jivoChatFragmentModuleParam, EventItemViewModel_Factory.create());
      this.provideOfflineMessageItemDelegateProvider = JivoChatFragmentModule_ProvideOfflineMessageItemDelegateFactory.create(jivoChatFragmentModuleParam);
      // builder(11, 0) lists eleven single-element contributions and no collections. Each get() of
      // the set calls all eleven delegate providers.
      this.setOfAdapterDelegateOfChatEntryProvider = SetFactory.<AdapterDelegate<ChatEntry>>builder(11, 0).addProvider(provideWelcomeMessageItemDelegateProvider).addProvider(provideUploadingFileItemDelegateProvider).addProvider(provideUploadingImageItemDelegateProvider).addProvider(provideClientTextItemDelegateProvider).addProvider(provideClientFileItemDelegateProvider).addProvider(provideClientImageItemDelegateProvider).addProvider(provideAgentTextItemDelegateProvider).addProvider(provideAgentImageItemDelegateProvider).addProvider(provideAgentFileItemDelegateProvider).addProvider(provideEventItemDelegateProvider).addProvider(provideOfflineMessageItemDelegateProvider).build();
      this.provideChatAdapterProvider = DoubleCheck.provider(JivoChatFragmentModule_ProvideChatAdapterFactory.create(jivoChatFragmentModuleParam, setOfAdapterDelegateOfChatEntryProvider));
      // The chat view model takes thirteen parent providers, all of them scoped. Each new view
      // model therefore works on the same repositories, transmitter, storage and context as the
      // socket service.
      this.jivoChatViewModelProvider = JivoChatViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideConnectionStateRepositoryProvider, jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideSendMessageRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.provideLogsRepositoryProvider, jivoSdkComponent.provideUploadRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider, jivoSdkComponent.provideSdkContextProvider);
    }

    @Override
    public void inject(JivoChatFragment fragment) {
      injectJivoChatFragment(fragment);
    }

    /**
     * Creates a new ViewModelFactory on each call. Each one wraps the unscoped chat view-model
     * provider.
     */
    private ViewModelFactory<JivoChatViewModel> viewModelFactoryOfJivoChatViewModel(
        ) {
      return new ViewModelFactory<JivoChatViewModel>(jivoChatViewModelProvider);
    }

    /**
     * The fragment receives the adapter Provider rather than an adapter. Because that provider is
     * scoped, every get() within this chat component returns the same adapter, and only a new
     * chatComponent() call yields a different one.
     */
    private JivoChatFragment injectJivoChatFragment(JivoChatFragment instance) {
      JivoChatFragment_MembersInjector.injectChatAdapterProvider(instance, provideChatAdapterProvider);
      JivoChatFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfJivoChatViewModel());
      return instance;
    }
  }
}
