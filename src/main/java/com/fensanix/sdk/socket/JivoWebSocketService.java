/*
 * A background service that owns one OkHttp WebSocket and a state object made by
 * ServiceStateFactory, which decides what start, open, close and send do. Open, close and failure
 * callbacks are posted to the main looper and are ignored unless they come from the socket
 * currently held. Text frames go straight to SocketMessageHandler on OkHttp's thread. Outgoing
 * messages come in through the Transmitter receiver and through client info changes, and each is
 * posted to the current state.
 */
package com.fensanix.sdk.socket;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.fensanix.sdk.Jivo;
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule;
import com.fensanix.sdk.di.service.modules.StateModule;
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule;
import com.fensanix.sdk.logger.Logger;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.socket.endpoint.SocketEndpointProvider;
import com.fensanix.sdk.socket.handler.SocketMessageHandler;
import com.fensanix.sdk.socket.states.ServiceState;
import com.fensanix.sdk.socket.states.ServiceStateContext;
import com.fensanix.sdk.socket.states.ServiceStateFactory;
import com.fensanix.sdk.socket.states.items.InitialState;
import com.fensanix.sdk.socket.states.items.StoppedState;
import com.fensanix.sdk.socket.transmitter.Transmitter;
import com.fensanix.sdk.support.builders.ClientInfo;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Keeps the chat socket while the chat runs. Its states decide what each event does; they run on
 * the main thread, while incoming frames are handled on the socket's thread.
 */
public class JivoWebSocketService extends Service implements ServiceStateContext {
    @Inject
    Provider<SocketEndpointProvider> socketEndpointProvider;
    @Inject
    SocketMessageHandler socketMessageHandler;
    @Inject
    ServiceStateFactory serviceStateFactory;
    @Inject
    Logger messageLogger;
    @Inject
    Transmitter messageTransmitter;
    @Inject
    SdkContext sdkContext;

    /**
     * Main-thread handler; every state call goes through it, so state and socket are touched on
     * one thread, while frame handling is not.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private final Observer<ClientInfo> clientInfoObserver = info -> sendClientInfo();
    private ServiceState state;
    private WebSocket socket;

    private final WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            handler.post(() -> {
                // The identity check drops events from a socket that was already closed or was
                // replaced by openSocket.
                if (webSocket == socket) {
                    state.onOpen();
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // Frames are logged in the form that may be logged, then handled on OkHttp's reader
            // thread rather than posted to the main looper.
            messageLogger.log("<- " + socketMessageHandler.obfuscate(text));
            socketMessageHandler.handle(text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Answering the server's close with the same code completes the close handshake, after
            // which onClosed arrives.
            webSocket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            handler.post(() -> onSocketClosed(webSocket));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            handler.post(() -> onSocketClosed(webSocket));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Jivo.getComponent()
                .serviceComponent(new WebSocketServiceModule(this), new StateModule(), new SocketMessageHandlerModule())
                .inject(this);
        // Any thread can send through the Transmitter; the receiver is cleared in onDestroy, so
        // nothing is sent into a stopped service.
        messageTransmitter.setReceiver(this::send);
        // observeForever has no lifecycle owner, so the observer is removed by hand in onDestroy;
        // it may fire at once with the current info.
        sdkContext.getClientInfo().observeForever(clientInfoObserver);
        changeState(InitialState.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        state.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The current state's exit runs before StoppedState enters, and both happen before the
        // observer and receiver are detached.
        changeState(StoppedState.class);
        sdkContext.getClientInfo().removeObserver(clientInfoObserver);
        messageTransmitter.setReceiver(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void changeState(Class<? extends ServiceState> next) {
        if (state != null) {
            state.exit();
        }
        state = serviceStateFactory.create(next);
        state.enter();
    }

    /**
     * Loads the widget's config, then runs then on the main thread.
     */
    public void loadConfig(Runnable then) {
        Jivo.getComponent().sdkConfigUseCaseProvider().get().execute(then);
    }

    public void openSocket() {
        Request request = new Request.Builder().url(socketEndpointProvider.get().getEndpoint()).build();
        // The new socket replaces the field at once, so callbacks from any earlier socket fail the
        // identity check.
        socket = client.newWebSocket(request, listener);
    }

    public void closeSocket() {
        if (socket != null) {
            // 1000 is the WebSocket normal-closure code; nulling the field means this socket's
            // later onClosed is ignored.
            socket.close(1000, null);
            socket = null;
        }
    }

    public void write(String text) {
        messageLogger.log("-> " + socketMessageHandler.obfuscate(text));
        socket.send(text);
    }

    /**
     * Sends a message if the state allows; callable from any thread.
     */
    public void send(SocketMessage message) {
        // Posting moves the call to the main thread, where the current state may send the message
        // or drop it.
        handler.post(() -> state.send(message));
    }

    public void sendClientInfo() {
        // Nothing is sent until client info has been set; after that, four atoms go out, one per
        // field, each through send.
        ClientInfo info = sdkContext.getClientInfo().getValue();
        if (info != null) {
            send(new SocketMessage("atom/me.name", null, info.getName()));
            send(new SocketMessage("atom/me.phone", null, info.getPhone()));
            send(new SocketMessage("atom/me.email", null, info.getEmail()));
            send(new SocketMessage("atom/me.description", null, info.getDescription()));
        }
    }

    private void onSocketClosed(WebSocket webSocket) {
        if (webSocket == socket) {
            socket = null;
            state.onClosed();
        }
    }
}
