/*
 * Checks SDK rules one at a time without a screen: socket frame routing, masking of frame text,
 * history order and unread count, reconnect backoff, API error text and the choice of socket
 * endpoint. Each test builds the part it checks directly, except history and storage. Those come
 * from Jivo.getComponent(), so they carry state between the calls within a test.
 */
package com.fensanix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fensanix.sdk.model.pojo.message.ChatMessage;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.network.response.ApiResponse;
import com.fensanix.sdk.socket.SocketMessage;
import com.fensanix.sdk.socket.endpoint.DefaultSocketEndpointProvider;
import com.fensanix.sdk.socket.handler.SocketMessageDelegate;
import com.fensanix.sdk.socket.handler.SocketMessageHandler;
import com.fensanix.sdk.socket.handler.delegates.FallbackDelegate;
import com.fensanix.sdk.socket.obfuscate.MessageObfuscator;
import com.fensanix.sdk.socket.support.DefaultReconnectStrategy;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void handlerRoutesByTypeThenFamilyElseFallback() {
        List<String> seen = new ArrayList<>();
        SocketMessageHandler handler = new SocketMessageHandler(Map.<String, SocketMessageDelegate>of(
                "image/png", m -> seen.add("png"), "image/*", m -> seen.add("image")), new FallbackDelegate() {
                    @Override
                    public void handle(SocketMessage m) {
                        seen.add(m.type);
                    }
                }, moshi, new MessageObfuscator(moshi));
        // Each string completes the JSON prefix added below. The last one lacks the closing quote
        // and brace, so that frame is malformed and reaches no delegate, which leaves three
        // entries.
        for (String frame : new String[]{"image/png\"}", "image/webp\"}", "atom/other\"}", "image/png"}) {
            handler.handle("{\"type\":\"" + frame);
        }
        assertEquals(List.of("png", "image", "atom/other"), seen);
    }

    @Test
    public void obfuscatorHidesWhatPeopleWroteOnly() {
        MessageObfuscator obfuscator = new MessageObfuscator(moshi);
        // The data and name of a media message are masked, while id and type stay. The output is
        // rewritten with keys in alphabetical order, not in input order.
        assertEquals("{\"data\":\"***\",\"id\":\"7\",\"name\":\"***\",\"type\":\"image/png\"}",
                obfuscator.obfuscate("{\"type\":\"image/png\",\"id\":\"7\",\"data\":\"http://h/a.png\",\"name\":\"a.png\"}"));
        assertEquals("{\"data\":\"***\",\"type\":\"atom/me.phone\"}",
                obfuscator.obfuscate("{\"type\":\"atom/me.phone\",\"data\":\"+100\"}"));
        // This atom's data is left as it is, so masking depends on the type.
        String atom = "{\"type\":\"atom/me.id\",\"data\":\"c1\"}";
        assertEquals(atom, obfuscator.obfuscate(atom));
        // Text that does not parse comes back as a bare mask, not partly masked.
        assertEquals("***", obfuscator.obfuscate("{\"data\":\"Hi"));
    }

    @Test
    public void historyKeepsEachIdOnceInTimeOrderAndCountsUnread() {
        HistoryRepository history = Jivo.getComponent().historyRepository();
        for (String id : new String[]{"2", "1", "4", "3", "9"}) {
            // Data repeats the id so the order can be read back. Message 1 has the earlier time 10
            // and the rest have 20. Message 9 has null where the others have a1.
            history.add(new ChatMessage(id, "text/plain", id.equals("9") ? null : "a1", id, null,
                    id.equals("1") ? 10 : 20, null));
        }
        // A second message with id 2 is refused with false, and its text "again" never appears.
        assertFalse(history.add(new ChatMessage("2", "text/plain", "a1", "again", null, 30, null)));
        // Idle is needed because the LiveData values are delivered on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Time decides first, so message 1 at time 10 leads. The four at time 20 follow as 2, 3,
        // 4, 9, not in their insertion order.
        assertEquals(List.of("1", "2", "3", "4", "9"),
                history.getMessages().getValue().stream().map(ChatMessage::getData).collect(Collectors.toList()));
        // Four are unread, the a1 messages; message 9 is not counted.
        assertEquals(4, (int) history.getUnreadCount().getValue());
        history.markRead();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, (int) history.getUnreadCount().getValue());
    }

    @Test
    public void reconnectDelayDoublesUpTo32sAndResets() {
        DefaultReconnectStrategy strategy = new DefaultReconnectStrategy();
        // The delay starts at 1000 ms and doubles with each call until it reaches 32000, then
        // stays there.
        for (long delay : new long[]{1000, 2000, 4000, 8000, 16000, 32000, 32000}) {
            assertEquals(delay, strategy.nextDelay());
        }
        strategy.reset();
        assertEquals(1000, strategy.nextDelay());
    }

    @Test
    public void apiErrorTextFromErrorBodyElseHttpStatus() {
        ApiResponse.Factory factory = new ApiResponse.Factory(moshi);
        MediaType json = MediaType.get("application/json");
        assertEquals("unknown client", factory.create(Response.error(404,
                ResponseBody.create("{\"error\":\"unknown client\"}", json))).getError());
        // A body that is not JSON falls back to the status code plus the response message, which
        // Response.error() sets to that text.
        assertEquals("502 Response.error()", factory.create(Response.error(502, ResponseBody.create("<html>", json))).getError());
    }

    @Test
    public void endpointFallsBackToServerAndWidgetUntilClientPathKnown() {
        SharedStorage storage = Jivo.getComponent().storage();
        DefaultSocketEndpointProvider endpoint = new DefaultSocketEndpointProvider(Jivo.getComponent().sdkContext(), storage);
        storage.setServerUrl("https://chat.example.org/");
        // With only a server URL, https becomes wss on port 443, and the path is chat/ followed by
        // the widget id.
        assertEquals("wss://chat.example.org:443/chat/selratia", endpoint.getEndpoint());
        storage.setChatHost("ws.example.org:8443");
        storage.setChatPath("chat/w");
        // A stored chat host and chat path replace both the host and the path.
        assertEquals("wss://ws.example.org:8443/chat/w", endpoint.getEndpoint());
        storage.setUrlPath("chat/w/c1");
        // Once the client's URL path is known, it replaces the widget path.
        assertEquals("wss://ws.example.org:8443/chat/w/c1", endpoint.getEndpoint());
    }
}
