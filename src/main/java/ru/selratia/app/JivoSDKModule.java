/*
 * Exposes the chat SDK to JavaScript. init sets the chat screen's logo and texts from app
 * resources. setPushToken and setCredentials pass the push token and the client's name, phone,
 * email and description straight to Jivo. openJivoSdk starts the chat activity. The shown code
 * enforces no order between these calls.
 */
package ru.selratia.app;

import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.fensanix.sdk.Jivo;
import com.fensanix.sdk.support.builders.ClientInfo;
import com.fensanix.sdk.support.builders.Config;
import com.fensanix.sdk.ui.chat.JivoChatActivity;

public class JivoSDKModule extends ReactContextBaseJavaModule {
    JivoSDKModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "JivoSDKModule";
    }

    @ReactMethod
    public void init() {
        Jivo.setConfig(new Config.Builder()
                .setLogo(R.mipmap.selratia_logo)
                .setTitle(R.string.jivoTitle)
                .setSubtitle(R.string.jivoSubTitle)
                .setOfflineMessage(R.string.jivoOfflineMessage)
                .build());
    }

    @ReactMethod
    public void setPushToken(String token) {
        Jivo.updatePushToken(token);
    }

    @ReactMethod
    public void setCredentials(String userName, String userPhone, String userEmail, String userDescription) {
        Jivo.setClientInfo(new ClientInfo.Builder()
                .setName(userName)
                .setEmail(userEmail)
                .setPhone(userPhone)
                .setDescription(userDescription)
                .build());
    }

    @ReactMethod
    public void openJivoSdk() {
        ReactApplicationContext context = getReactApplicationContext();
        Intent intent = new Intent(context, JivoChatActivity.class);
        // The chat activity starts only if the package manager can resolve it; otherwise the call
        // silently does nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // NEW_TASK is needed because the start comes from the application context, not an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
