/*
 * Provides objects built directly from the host's context and widget id: shared storage,
 * SdkContext, Schedulers, the transmitter and the logger.
 */
package com.fensanix.sdk.di.modules;

import android.content.Context;

import com.fensanix.sdk.R;
import com.fensanix.sdk.logger.DebugLogger;
import com.fensanix.sdk.logger.Logger;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.socket.transmitter.DefaultTransmitter;
import com.fensanix.sdk.socket.transmitter.Transmitter;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;

/**
 * Holds what the host app gives: its context and the widget id.
 */
@Module
public class SdkModule {
    private final Context context;
    private final String widgetId;

    public SdkModule(Context context, String widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    @Provides
    public SharedStorage provideSharedStorage() {
        return new SharedStorage(context);
    }

    @Provides
    public SdkContext provideSdkContext() {
        return new SdkContext(context, widgetId);
    }

    @Provides
    public Schedulers provideSchedulers() {
        return new Schedulers();
    }

    @Provides
    public Transmitter provideTransmitter(Provider<DefaultTransmitter> transmitter) {
        // Hands out DefaultTransmitter wherever a Transmitter is requested; the Provider defers
        // building it until this method runs.
        return transmitter.get();
    }

    /**
     * Logs go to the debug logger while the jivo_sdk_logs setting is on, else nowhere.
     */
    @Provides
    public Logger provideLogger(Provider<DebugLogger> debugLogger) {
        // The flag is read from resources each time a Logger is provided. When it is off, the
        // lambda drops every message, and DebugLogger and its log store are never built.
        return context.getResources().getBoolean(R.bool.jivo_sdk_logs) ? debugLogger.get() : message -> { };
    }
}
