package com.fensanix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fensanix.sdk.ui.chat.JivoChatActivity;
import com.fensanix.sdk.ui.views.JivoChatButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.Map;

import chatserver.ChatServer;
import ru.selratia.app.AndroidHost;

/**
 * The chat was opened and connected, then left: the service stays connected while the chat is not shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationsTest {
    private final AndroidHost host = new AndroidHost();
    private final ChatServer server = new ChatServer("selratia");
    private final NotificationManager notifications =
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    @Before
    public void openChatThenLeaveIt() throws Exception {
        server.start();
        Jivo.getComponent().storage().setServerUrl(server.url());
        Robolectric.buildActivity(JivoChatActivity.class).setup().pause().stop();
        host.await(server::isConnected);
        server.agentJoin("a1", "Kate", "Support", null);
    }

    @After
    public void close() throws Exception {
        server.close();
    }

    @Test
    public void agentMessageAndPushPostNotifications() throws Exception {
        server.say("a1", "Are you there?");
        Notification notification = awaitNotification();
        assertEquals("Kate", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Are you there?", text(notification));
        ShadowPendingIntent open = shadowOf(notification.contentIntent);
        assertTrue(open.isActivityIntent());
        assertEquals(JivoChatActivity.class.getName(), open.getSavedIntent().getComponent().getClassName());

        notifications.cancelAll();
        assertFalse(Jivo.handleRemoteMessage(Map.of("type", "OTHER", "id", "41", "text", "Ignored")));
        host.await(() -> true);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        assertTrue(Jivo.handleRemoteMessage(Map.of("type", "JV_MESSAGE", "id", "42", "title", "Kate", "text", "Pushed")));
        assertEquals("Pushed", text(awaitNotification()));
        host.await(() -> server.deliveredPushes().contains("42"));
        assertEquals(1, server.deliveredPushes().size());
    }

    @Test
    public void chatButtonCountsUnreadAndOpensChat() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JivoChatButton button = new JivoChatButton(activity);
        activity.setContentView(button);
        TextView counter = button.findViewById(R.id.counter);
        host.await(() -> "0".contentEquals(counter.getText()));
        server.say("a1", "One");
        server.say("a1", "Two");
        host.await(() -> "2".contentEquals(counter.getText()) && counter.isShown());

        button.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(JivoChatActivity.class.getName(), chat.getComponent().getClassName());
        Robolectric.buildActivity(JivoChatActivity.class, chat).setup();
        host.await(() -> "0".contentEquals(counter.getText()) && !counter.isShown());
    }

    private Notification awaitNotification() throws Exception {
        host.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }
}
