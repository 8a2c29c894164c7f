/*
 * Native helpers that JavaScript reaches as SelratiaNative. One opens this app's system settings
 * page, one reports whether notifications are enabled, and one sets the launcher icon badge count
 * through ShortcutBadger.
 */
package ru.selratia.app;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import me.leolin.shortcutbadger.ShortcutBadger;

public class SelratiaNativeModule extends ReactContextBaseJavaModule {
    public SelratiaNativeModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "SelratiaNative";
    }

    @ReactMethod
    public void goToAppSettings() {
        ReactApplicationContext context = getReactApplicationContext();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK is required to start from the application context; CLEAR_TASK makes the
        // settings screen open in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The package URI carries this app's own id, so the details screen for this app opens.
        intent.setData(Uri.fromParts("package", BuildConfig.APPLICATION_ID, null));
        context.startActivity(intent);
    }

    @ReactMethod
    public void areNotificationsEnabled(Promise promise) {
        try {
            // Resolves with the system's current notification setting for this app.
            promise.resolve(NotificationManagerCompat.from(getReactApplicationContext()).areNotificationsEnabled());
        } catch (Exception e) {
            // Assume notifications are enabled when the check fails.
            promise.resolve(true);
        }
    }

    @ReactMethod
    public void setBadgeCount(int count, Promise promise) {
        ReactApplicationContext context = getReactApplicationContext();
        try {
            // The count comes straight from JavaScript; if ShortcutBadger throws, the promise is
            // rejected.
            ShortcutBadger.applyCount(context, count);
            System.out.println("Set badge count to " + count);
            promise.resolve(true);
        } catch (Exception e) {
            // Rejects with the exception's message only, so no error code is passed to JavaScript.
            promise.reject(e.getMessage());
        }
    }
}
