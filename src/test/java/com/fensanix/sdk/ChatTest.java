/*
 * Drives the SDK's chat activity under Robolectric against a local ChatServer and reads the screen
 * through its data binding. open() builds the activity and keeps its controller in chat, which
 * close() and the history test later pause, stop or destroy. connected(), until() and reconnect()
 * wait through AndroidHost.await, which runs the main looper and services between checks. Anything
 * set through react before open() is what the server should see once the socket is up. setUp gives
 * each test a fresh server and points SharedStorage at it, so every connection in a test goes
 * there.
 */
package com.fensanix.sdk;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.ReactHost;
import com.fensanix.sdk.databinding.FragmentJivoChatBinding;
import com.fensanix.sdk.databinding.FragmentJivoChatBindingImpl;
import com.fensanix.sdk.model.pojo.message.MessageStatus;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository.State;
import com.fensanix.sdk.support.dg.adapters.SimpleDiffAdapter;
import com.fensanix.sdk.ui.chat.JivoChatActivity;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.fensanix.sdk.ui.chat.items.ChatEntry;
import com.fensanix.sdk.ui.chat.items.ChatEntry.Type;
import com.google.android.material.appbar.MaterialToolbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import chatserver.ChatServer;
import ru.selratia.app.AndroidHost;
import ru.selratia.app.SelratiaPackage;

/** The chat screen opened as a user opens it, with the chat-server stand-in as the other side. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Each wait runs the main looper and services between checks and gives up after 10 s.
     */
    private final AndroidHost host = new AndroidHost();
    private final ChatServer server = new ChatServer("selratia");
    /**
     * Plays the JS side: run() takes a line such as "JivoSDKModule.setPushToken tok-1" and calls
     * that module method with those arguments.
     */
    private final ReactHost react = new ReactHost(RuntimeEnvironment.getApplication(), List.of(new SelratiaPackage()));
    private ActivityController<JivoChatActivity> chat;

    @Before
    public void setUp() throws Exception {
        server.start();
        // This is set before any activity is built, so the chat's first connection already goes to
        // this server.
        Jivo.getComponent().storage().setServerUrl(server.url());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private FragmentJivoChatBinding open() {
        // setup() takes the activity through create, start and resume. The binding is fetched from
        // the view with id content, which is the root FragmentJivoChatBinding is attached to.
        chat = Robolectric.buildActivity(JivoChatActivity.class).setup();
        return DataBindingUtil.getBinding(chat.get().findViewById(R.id.content));
    }

    private FragmentJivoChatBinding connected(FragmentJivoChatBinding b) throws Exception {
        // Both the hidden banner and a stored URL path are required, so a banner that hides before
        // the server has registered the client does not count as connected.
        until(b.connectionState, GONE);
        host.await(() -> server.isConnected() && Jivo.getComponent().storage().getUrlPath() != null);
        return b;
    }

    private void until(View view, int visibility) throws Exception {
        host.await(() -> view.getVisibility() == visibility);
    }

    /**
     * The server must already be stopped. This waits for the retry button and checks its label,
     * then restarts the server before the tap, so the tap has a server to reach.
     */
    private void reconnect(FragmentJivoChatBinding b) throws Exception {
        until(b.connectionRetry, VISIBLE);
        assertEquals("No connection", b.connectionStateName.getText().toString());
        server.start();
        b.connectionRetry.performClick();
        connected(b);
    }

    private void close() throws Exception {
        // finish() comes before the lifecycle calls, so destroy() runs on a finishing activity
        // rather than one that could be recreated. The wait then confirms that the socket closed.
        chat.get().finish();
        chat.pause().stop().destroy();
        host.await(() -> !server.isConnected());
    }

    @SuppressWarnings("unchecked")
    private static List<ChatEntry> messages(FragmentJivoChatBinding b) {
        // Rows without a message are dropped, which leaves out the offline-message row at the end;
        // the history test's exact list comparisons rely on this.
        return ((SimpleDiffAdapter<ChatEntry>) b.recyclerView.getAdapter()).getItems().stream()
                .filter(e -> e.getMessage() != null).collect(Collectors.toList());
    }

    private static List<String> texts(FragmentJivoChatBinding b) {
        return messages(b).stream().map(ChatEntry::getText).collect(Collectors.toList());
    }

    @Test
    public void chatScreenIsInflatedThroughItsBinding() {
        FragmentJivoChatBinding b = open();
        // assertSame on the class rejects subclasses as well as other types, so each view must be
        // exactly the class named.
        assertSame(FragmentJivoChatBindingImpl.class, b.getClass());
        assertSame(JivoChatFragment.class, b.getFragment().getClass());
        assertSame(MaterialToolbar.class, b.toolbar.getClass());
        assertSame(RecyclerView.class, b.recyclerView.getClass());
        assertSame(AppCompatEditText.class, b.inputText.getClass());
    }

    @Test
    public void credentialsReachServerOnConnectAndWhenChanged() throws Exception {
        // The arguments are name, phone, email and description. They are set before the screen
        // opens, so they must go out with the first connection.
        react.run("JivoSDKModule.setCredentials Ann +100 ann@example.org VIP");
        open();
        // Waiting for all four fields avoids reading a map that holds only part of the info so
        // far.
        host.await(() -> server.isConnected() && server.clientInfo().size() == 4);
        assertEquals(Map.of("name", "Ann", "phone", "+100", "email", "ann@example.org", "description", "VIP"),
                server.clientInfo());
        // These values change while the client is connected, so they must be pushed without
        // reopening the screen.
        react.run("JivoSDKModule.setCredentials Bob +200 bob@example.org New");
        Map<String, String> bob = Map.of("name", "Bob", "phone", "+200", "email", "bob@example.org", "description", "New");
        host.await(() -> bob.equals(server.clientInfo()));
    }

    @Test
    public void pushTokenIsRegisteredOnceClientIdKnown() throws Exception {
        react.run("JivoSDKModule.setPushToken tok-1");
        open();
        // The token was set before open(), but it can only be registered once the connection has
        // given the client an id.
        host.await(() -> server.isConnected() && "tok-1".equals(server.pushToken()));
        react.run("JivoSDKModule.setPushToken tok-2");
        host.await(() -> "tok-2".equals(server.pushToken()));
    }

    @Test
    public void connectsShowsStateReconnectsAndStopsOnClose() throws Exception {
        FragmentJivoChatBinding b = open();
        assertEquals(VISIBLE, b.connectionState.getVisibility());
        assertEquals("Connecting…", b.connectionStateName.getText().toString());
        connected(b);
        // This is the client id the server saw first. Both reconnects below must come back with
        // the same id, so the session is resumed and no new client is created.
        String client = server.lastClient();
        server.stop();
        reconnect(b);
        assertEquals(client, server.lastClient());

        server.stop();
        until(b.connectionRetry, VISIBLE);
        server.start();
        // There is no retry tap this time. One second of main-looper time covers the first
        // automatic reconnect delay, which SdkRulesTest shows is 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        connected(b);
        assertEquals(client, server.lastClient());
        close();
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void agentMessagesOfEachKindShowWithAgent() throws Exception {
        FragmentJivoChatBinding b = connected(open());
        // The last argument is the agent's avatar, which putMedia stores on the server first.
        server.agentJoin("a1", "Kate", "Support", server.putMedia("kate.png", "image/png", new byte[8]));
        // The typing line is taken as child 2 of the title's parent.
        TextView typing = (TextView) ((ViewGroup) b.titleView.getParent()).getChildAt(2);
        server.typing("a1", true);
        host.await(() -> typing.getVisibility() == VISIBLE && "Kate is typing…".contentEquals(typing.getText()));
        host.await(() -> "Kate".contentEquals(b.titleView.getText()) && "Support".contentEquals(b.subtitleView.getText()));
        server.say("a1", "Hello");
        // An agent message ends the typing state without any typing-false event.
        until(typing, GONE);
        server.sendFile("a1", "cat.png", "image/png", new byte[8]);
        server.sendFile("a1", "terms.pdf", "application/pdf", new byte[8]);
        // Each file becomes one row: the PNG as an image row and the PDF as a plain file row, as
        // the type list below asserts.
        host.await(() -> messages(b).size() == 3);
        assertEquals(List.of(Type.AGENT_TEXT, Type.AGENT_IMAGE, Type.AGENT_FILE),
                messages(b).stream().map(ChatEntry::getType).collect(Collectors.toList()));
        assertEquals("Hello", texts(b).get(0));
        // All three rows must show the agent's name, so the name appears beside every agent
        // message, not only the first of a run.
        host.await(() -> {
            int named = 0;
            for (int i = 0; i < b.recyclerView.getChildCount(); i++) {
                TextView name = b.recyclerView.getChildAt(i).findViewById(R.id.name);
                named += name != null && "Kate".contentEquals(name.getText()) ? 1 : 0;
            }
            return named == 3;
        });
    }

    @Test
    public void clientTextIsSendingThenSentThenDelivered() throws Exception {
        FragmentJivoChatBinding b = connected(open());
        assertFalse(b.sendBtn.isEnabled());
        List<MessageStatus> statuses = new ArrayList<>();
        // Records each status change of the client's text row and skips repeats of the last
        // status. An update that leaves the status unchanged adds nothing, so the list holds
        // transitions only.
        b.getViewModel().getEntries().observeForever(entries -> entries.stream()
                .filter(e -> e.getType() == Type.CLIENT_TEXT).map(e -> e.getMessage().getStatus())
                .filter(s -> statuses.isEmpty() || statuses.get(statuses.size() - 1) != s).forEach(statuses::add));
        b.inputText.setText("Hi, I need help");
        host.await(b.sendBtn::isEnabled);
        b.sendBtn.performClick();
        host.await(() -> statuses.contains(MessageStatus.DELIVERED));
        assertEquals(List.of(MessageStatus.SENDING, MessageStatus.SENT, MessageStatus.DELIVERED), statuses);
        assertEquals("Hi, I need help", server.history().get(0).data);
        // Send is disabled again after sending, with nothing new typed.
        assertFalse(b.sendBtn.isEnabled());
        b.inputText.setText("More");
        host.await(b.sendBtn::isEnabled);
        // With text still in the input, losing the connection alone disables send.
        server.stop();
        host.await(() -> !b.sendBtn.isEnabled());
    }

    @Test
    public void historyComesBackOnceEachAndOlderPagesLoad() throws Exception {
        // The app's config: with no agent online, its offline message is the last row.
        react.run("JivoSDKModule.init");
        FragmentJivoChatBinding b = connected(open());
        // Away from the screen, so that the list first shows the whole page, scrolled to its end.
        chat.pause().stop();
        // Stopped so that the messages below queue on the server instead of reaching the open
        // chat.
        server.stop();
        List<String> said = new ArrayList<>();
        // Five more than one page, so the reconnect can bring only the newest page and the oldest
        // five must come from an older-page load.
        for (int i = 1; i <= ChatServer.PAGE_SIZE + 5; i++) {
            said.add("m" + i);
            server.say("a1", "m" + i);
        }
        server.start();
        LiveData<State> state = b.getViewModel().getConnectionState();
        // The client must notice the lost connection before the restarted server counts. The one
        // second that follows covers the reconnect delay.
        host.await(() -> state.getValue() == State.DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The repository holds exactly one page, the newest, before the screen is shown again.
        host.await(() -> Jivo.getComponent().historyRepository().getMessages().getValue().size() == ChatServer.PAGE_SIZE);
        chat.start().resume();
        // subList(5, ...) runs from m6 to the last message, which is the first page shown; m1 to
        // m5 are still to load.
        host.await(() -> texts(b).equals(said.subList(5, said.size())));
        b.inputText.setText("Hi");
        host.await(b.sendBtn::isEnabled);
        // The server holds the older page back until a text has been sent while it loads.
        synchronized (server) {
            b.recyclerView.scrollToPosition(0);
            // canScrollVertically(-1) being false means the list is at its top.
            host.await(() -> !b.recyclerView.canScrollVertically(-1));
            b.sendBtn.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        said.add("Hi");
        host.await(() -> texts(b).size() == said.size());
        // m1 to m5 are slotted in front and "Hi" comes after the page, with each message shown
        // once.
        assertEquals(said, texts(b));

        server.stop();
        reconnect(b);
        server.say("a1", "m26");
        said.add("m26");
        // The new row lands above the offline message, and is scrolled to all the same.
        host.await(() -> texts(b).contains("m26")
                && b.recyclerView.findViewHolderForAdapterPosition(b.recyclerView.getAdapter().getItemCount() - 2) != null);
        close();
        // A fresh activity must rebuild the same list from history, with each message once and the
        // new message after it.
        FragmentJivoChatBinding reopened = connected(open());
        server.say("a1", "m27");
        said.add("m27");
        host.await(() -> texts(reopened).contains("m27"));
        assertEquals(said, texts(reopened));
    }
}
