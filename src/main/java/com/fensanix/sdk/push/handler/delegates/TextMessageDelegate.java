/*
 * Posts a high-importance notification for a PushMessage, and tapping it opens the chat activity.
 * The channel is created on every call, before the notification is built. The final notify call is
 * handed to the UI scheduler.
 */
package com.fensanix.sdk.push.handler.delegates;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.fensanix.sdk.R;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.push.PushMessage;
import com.fensanix.sdk.push.handler.PushMessageDelegate;
import com.fensanix.sdk.support.async.Schedulers;
import com.fensanix.sdk.ui.chat.JivoChatActivity;

import javax.inject.Inject;

/**
 * Shows an agent's message as a notification that opens the chat.
 */
public class TextMessageDelegate implements PushMessageDelegate {
    /**
     * Used both as the channel id and as the notify tag; with the fixed id 0, each new message
     * replaces the previous notification instead of stacking.
     */
    private static final String CHANNEL = "jivo_sdk_messages";

    private final SdkContext sdkContext;
    private final Schedulers schedulers;

    @Inject
    public TextMessageDelegate(SdkContext sdkContext, Schedulers schedulers) {
        this.sdkContext = sdkContext;
        this.schedulers = schedulers;
    }

    @Override
    public void handle(PushMessage message) {
        Context context = sdkContext.getContext();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Creating a channel whose id already exists does not add a second channel, so this can
        // run for every message.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                context.getString(R.string.jivo_notification_channel), NotificationManager.IMPORTANCE_HIGH));
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across messages;
        // FLAG_IMMUTABLE stops other apps from filling in its intent.
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(context, JivoChatActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // When the push has no title, the default agent name is shown; text may be null, which
        // gives a notification with only a title.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.vic_notification)
                .setContentTitle(message.title != null ? message.title : context.getString(R.string.agent_name_default))
                .setContentText(message.text)
                .setContentIntent(intent)
                .setAutoCancel(true);
        schedulers.ui().execute(() -> manager.notify(CHANNEL, 0, notification.build()));
    }
}
