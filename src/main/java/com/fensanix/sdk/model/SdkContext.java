package com.fensanix.sdk.model;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fensanix.sdk.support.builders.ClientInfo;
import com.fensanix.sdk.support.builders.Config;

/**
 * What the host app gives the SDK: its context, the widget id, the chat's look and the client's
 * details.
 */
public class SdkContext {
    private final Context context;
    private final String widgetId;
    private final MutableLiveData<ClientInfo> clientInfo = new MutableLiveData<>();
    private volatile Config config = new Config.Builder().build();

    public SdkContext(Context context, String widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    public Context getContext() {
        return context;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public LiveData<ClientInfo> getClientInfo() {
        return clientInfo;
    }

    /**
     * Callable from any thread; observers see the new value on the main thread.
     */
    public void setClientInfo(ClientInfo info) {
        clientInfo.postValue(info);
    }
}
