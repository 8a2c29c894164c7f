package com.fensanix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.builders.ClientInfo;
import com.fensanix.sdk.support.dg.adapters.SimpleDiffAdapter;
import com.fensanix.sdk.ui.chat.JivoChatActivity;
import com.fensanix.sdk.ui.chat.items.ChatEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import chatserver.ChatServer;
import ru.selratia.app.AndroidHost;

@RunWith(RobolectricTestRunner.class)
public class ChatClearTest {
    private final AndroidHost host = new AndroidHost();

    @Test
    public void clearStartsTheNextChatAsANewClient() throws Exception {
        try (ChatServer server = new ChatServer("selratia")) {
            server.start();
            SharedStorage storage = Jivo.getComponent().storage();
            storage.setServerUrl(server.url());
            Jivo.setClientInfo(new ClientInfo.Builder().setName("Ann").build());
            Jivo.updatePushToken("token-1");
            ActivityController<JivoChatActivity> chat = Robolectric.buildActivity(JivoChatActivity.class).setup();
            host.await(() -> server.isConnected() && "token-1".equals(server.pushToken())
                    && "Ann".equals(server.clientInfo().get("name")));
            awaitWelcome(chat);
            String oldClient = server.lastClient();
            server.agentJoin("a1", "Kate", "Support", null);
            server.say("a1", "Hello");
            host.await(() -> entries(chat).stream().anyMatch(e -> e.getType() == ChatEntry.Type.AGENT_TEXT));
            chat.pause().stop().destroy();

            Jivo.clear();
            ActivityController<JivoChatActivity> next = Robolectric.buildActivity(JivoChatActivity.class).setup();
            host.await(() -> server.isConnected() && !oldClient.equals(server.lastClient())
                    && server.lastClient().equals(storage.getClientId()));
            awaitWelcome(next);
            assertTrue(server.history().isEmpty());
            assertTrue(entries(next).stream().noneMatch(e -> e.getMessage() != null));
            assertEquals("", ((TextView) next.get().findViewById(R.id.titleView)).getText().toString());
            assertNull(storage.getPushToken());
            assertNull(server.pushToken());
            assertNull(Jivo.getComponent().sdkContext().getClientInfo().getValue());
            assertTrue(server.clientInfo().isEmpty());
        }
    }

    /** The welcome row shows once the config has been read, with no message in the chat yet. */
    private void awaitWelcome(ActivityController<JivoChatActivity> chat) throws Exception {
        host.await(() -> entries(chat).stream().anyMatch(e -> e.getType() == ChatEntry.Type.WELCOME));
    }

    @SuppressWarnings("unchecked")
    private static List<ChatEntry> entries(ActivityController<JivoChatActivity> chat) {
        RecyclerView list = chat.get().findViewById(R.id.recyclerView);
        return ((SimpleDiffAdapter<ChatEntry>) list.getAdapter()).getItems();
    }
}
