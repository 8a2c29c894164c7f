// Stand-in for React Native's ReactApplicationContext: the app's Context plus what native modules reach of
// the host (current activity, activity results, the JS event emitter). ReactHost and NavigationActivity drive it.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactApplicationContext extends ContextWrapper {
    private final List<ActivityEventListener> activityEventListeners = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    // With no JS side attached, events go nowhere, as in React Native when nothing listens.
    private RCTDeviceEventEmitter eventEmitter = (name, data) -> { };

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.add(listener);
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
        if (type != RCTDeviceEventEmitter.class) {
            throw new IllegalArgumentException("no JS module " + type.getName());
        }
        return type.cast(eventEmitter);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    // Host side.

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public void setEventEmitter(RCTDeviceEventEmitter emitter) {
        eventEmitter = emitter;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener listener : activityEventListeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
