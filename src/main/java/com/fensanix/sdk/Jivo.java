package com.fensanix.sdk;

import android.content.Context;

import com.fensanix.sdk.di.DaggerJivoSdkComponent;
import com.fensanix.sdk.di.JivoSdkComponent;
import com.fensanix.sdk.di.modules.SdkModule;
import com.fensanix.sdk.support.builders.ClientInfo;
import com.fensanix.sdk.support.builders.Config;

import java.util.Map;

/**
 * The SDK's entry point. init builds the component that the chat screen, the socket service and
 * the chat button inject themselves from.
 */
public final class Jivo {
    private static JivoSdkComponent component;

    private Jivo() {
    }

    public static void init(Context context, String widgetId) {
        component = DaggerJivoSdkComponent.builder()
                .sdkModule(new SdkModule(context.getApplicationContext(), widgetId))
                .build();
    }

    public static JivoSdkComponent getComponent() {
        return component;
    }

    public static void setConfig(Config config) {
        component.sdkContext().setConfig(config);
    }

    public static void setClientInfo(ClientInfo clientInfo) {
        component.sdkContext().setClientInfo(clientInfo);
    }

    public static void updatePushToken(String token) {
        component.storage().setPushToken(token);
        component.updatePushTokenUseCaseProvider().get().execute();
    }

    /**
     * Hands a push's data to the SDK. Returns false when the push is not one the SDK handles.
     */
    public static boolean handleRemoteMessage(Map<String, String> data) {
        return component.remoteMessageHandler().handle(data);
    }

    public static void clear() {
        component.clearUseCaseProvider().get().execute();
    }
}
