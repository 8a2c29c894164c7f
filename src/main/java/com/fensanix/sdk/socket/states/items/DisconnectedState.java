/*
 * Dropped-socket state: on entry it publishes DISCONNECTED, exposes a retry action and schedules a
 * move to ConnectingState after the strategy's delay. Leaving cancels the scheduled move and
 * withdraws the retry action.
 */
package com.fensanix.sdk.socket.states.items;

import android.os.Handler;
import android.os.Looper;

import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.states.ServiceState;
import com.fensanix.sdk.socket.states.ServiceStateContext;
import com.fensanix.sdk.socket.support.ReconnectStrategy;

import javax.inject.Inject;

/**
 * The socket dropped: connects again after the strategy's delay, or at once on retry.
 */
public class DisconnectedState extends ServiceState {
    private final ReconnectStrategy reconnectStrategy;
    private final ConnectionStateRepository connectionStateRepository;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The same Runnable is posted, handed out as the retry action and removed in exit, which is
     * why removeCallbacks can find it.
     */
    private final Runnable reconnect = () -> context.changeState(ConnectingState.class);

    @Inject
    public DisconnectedState(ServiceStateContext context, JivoWebSocketService service,
                             ReconnectStrategy reconnectStrategy, ConnectionStateRepository connectionStateRepository) {
        super(context, service);
        this.reconnectStrategy = reconnectStrategy;
        this.connectionStateRepository = connectionStateRepository;
    }

    @Override
    public void enter() {
        connectionStateRepository.setState(ConnectionStateRepository.State.DISCONNECTED);
        connectionStateRepository.setRetryAction(reconnect);
        // Each entry asks for a new delay; with DefaultReconnectStrategy, successive failed
        // attempts wait 1000, 2000, 4000, 8000, 16000, then 32000 ms from then on.
        handler.postDelayed(reconnect, reconnectStrategy.nextDelay());
    }

    @Override
    public void exit() {
        handler.removeCallbacks(reconnect);
        connectionStateRepository.setRetryAction(null);
    }
}
