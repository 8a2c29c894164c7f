// Stand-in for the chat SDK's server (widget config, push, media and the WebSocket chat), on MockWebServer.
package chatserver;

/*
 * Protocol. Base http://127.0.0.1:PORT/, one widget id w per server; errors: 4xx, {"error":"<text>"}.
 *   GET  widget/{w}/config           -> {"chatHost":"127.0.0.1:PORT","chatPath":"chat/{w}","fileUpload":b,"welcome":s}
 *   POST push/{c}           widget=, token= -> 200 empty; the push token of client c
 *   POST push/{c}/delivered id=             -> 200 empty; confirms push message id
 *   POST media/{c}  multipart, part "file"  -> 200 JSON string "http://127.0.0.1:PORT/media/{n}/{filename}";
 *                                              over MAX_UPLOAD bytes: 413
 *   GET  media/{n}/{filename}               -> the stored bytes with their Content-Type
 *   WS   chat/{w} (new client) or chat/{w}/{c} (known client; an unknown c is a new client)
 * Frames: one JSON object of type, id, from, data, name (strings) and ts (epoch millis); absent fields omitted.
 * On connect: atom/me.id data=c; atom/me.url.path (new) or status/me.url.path (known) data=chat/{w}/{c};
 *   per agent atom/user id=agent data=online|offline, atom/user.name, atom/user.title, atom/user.photo (if set);
 *   the last history page: atom/me.history data=start, up to PAGE_SIZE content frames oldest first,
 *   atom/me.history data=more (older ones exist) or end.
 * Content frame: type=MIME type, data=text (text/plain) or media URL with name=file name,
 *   id=server id (one decimal sequence per server), from=agent or client id, ts.
 * Client -> server: a content frame with id=local id -> stored, atom/message.id id=local data=server id,
 *   then atom/message.ack id=server id; atom/me.name|phone|email|description data=value;
 *   atom/me.history id=oldest server id held -> the page before it, framed as above.
 * Operator -> client: atom/user* as above, atom/user.typing id=agent data=true|false, content frames from the agent.
 */

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ChatServer implements Closeable {
    public static final int PAGE_SIZE = 20;
    public static final int MAX_UPLOAD = 1024 * 1024;

    public static class Frame {
        public String type;
        public String id;
        public String from;
        public String data;
        public String name;
        public Long ts;

        public Frame() {
        }

        Frame(String type, String id, String data) {
            this.type = type;
            this.id = id;
            this.data = data;
        }

        @Override
        public String toString() {
            return FRAMES.toJson(this);
        }
    }

    private static final class Client {
        final String id;
        final List<Frame> history = new ArrayList<>();
        final Map<String, Frame[]> agents = new LinkedHashMap<>(); // atom/user, .name, .title, .photo
        final Map<String, String> info = new LinkedHashMap<>();
        final List<String> delivered = new ArrayList<>();
        String token;
        WebSocket socket;

        Client(String id) {
            this.id = id;
        }
    }

    private static final class Media {
        String name;
        String type;
        byte[] bytes;
    }

    private static final Moshi MOSHI = new Moshi.Builder().build();
    private static final JsonAdapter<Frame> FRAMES = MOSHI.adapter(Frame.class);
    private static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class);

    private final String widgetId;
    private final Map<String, Client> clients = new LinkedHashMap<>();
    private final List<Media> media = new ArrayList<>();
    private String welcome = "Hello! How can we help you?";
    private boolean fileUpload = true;
    private long lastMessageId;
    private Client last;
    private MockWebServer server;
    private int port;

    public ChatServer(String widgetId) {
        this.widgetId = widgetId;
    }

    public synchronized void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public synchronized void setFileUpload(boolean fileUpload) {
        this.fileUpload = fileUpload;
    }

    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        MockWebServer s = new MockWebServer();
        s.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        if (port == 0) {
            // MockWebServer turns SO_REUSEADDR off for port 0, which would keep the port busy after a stop().
            try (ServerSocket probe = new ServerSocket(0, 1, lo)) {
                port = probe.getLocalPort();
            }
        }
        s.start(lo, port);
        server = s;
    }

    /** Drops every connection and the listener; clients, histories, agents, tokens and media stay. */
    public void stop() throws IOException {
        MockWebServer s;
        synchronized (this) {
            s = server;
            server = null;
            for (Client c : clients.values()) {
                c.socket = null;
            }
        }
        // Outside the lock: shutdown closes every socket, then waits for the connection threads, which may be
        // waiting for the lock. Clients see the connection drop (no close frame), as when a server goes away.
        if (s != null) {
            s.shutdown();
        }
    }

    @Override
    public void close() throws IOException {
        stop();
    }

    public synchronized String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    // Operator API: acts on the client that connected most recently.

    public synchronized String lastClient() {
        return last == null ? null : last.id;
    }

    public synchronized boolean isConnected() {
        return last != null && last.socket != null;
    }

    public synchronized void agentJoin(String agentId, String name, String title, String photoUrl) {
        Frame[] agent = {new Frame("atom/user", agentId, "online"), new Frame("atom/user.name", agentId, name),
                new Frame("atom/user.title", agentId, title), new Frame("atom/user.photo", agentId, photoUrl)};
        last().agents.put(agentId, agent);
        sendAgent(last(), agent);
    }

    public synchronized void agentLeave(String agentId) {
        Frame[] agent = last().agents.get(agentId);
        if (agent != null) {
            agent[0].data = "offline";
        }
        send(last(), new Frame("atom/user", agentId, "offline"));
    }

    public synchronized void typing(String agentId, boolean typing) {
        send(last(), new Frame("atom/user.typing", agentId, String.valueOf(typing)));
    }

    public synchronized String say(String agentId, String text) {
        return send(last(), store(last(), "text/plain", agentId, text, null));
    }

    public synchronized String sendFile(String agentId, String name, String type, byte[] bytes) {
        return send(last(), store(last(), type, agentId, putMedia(name, type, bytes), name));
    }

    public synchronized String putMedia(String name, String type, byte[] bytes) {
        Media m = new Media();
        m.name = name;
        m.type = type;
        m.bytes = bytes.clone();
        media.add(m);
        return HttpUrl.get(url()).newBuilder()
                .addPathSegment("media").addPathSegment(String.valueOf(media.size())).addPathSegment(name)
                .build().toString();
    }

    public synchronized byte[] media(String url) {
        HttpUrl u = HttpUrl.parse(url);
        Media m = u == null ? null : media(u.pathSegments());
        return m == null ? null : m.bytes.clone();
    }

    public synchronized List<Frame> history() {
        return new ArrayList<>(last().history);
    }

    public synchronized Map<String, String> clientInfo() {
        return new LinkedHashMap<>(last().info);
    }

    public synchronized String pushToken() {
        return last().token;
    }

    public synchronized List<String> deliveredPushes() {
        return new ArrayList<>(last().delivered);
    }

    private Client last() {
        if (last == null) {
            throw new IllegalStateException("no client has connected");
        }
        return last;
    }

    // HTTP

    private MockResponse handle(RecordedRequest req) {
        try {
            return route(req);
        } catch (IOException | RuntimeException e) {
            return error(400, "bad request: " + e.getMessage());
        }
    }

    private MockResponse route(RecordedRequest req) throws IOException {
        List<String> p = req.getRequestUrl().pathSegments();
        String route = req.getMethod() + " " + p.get(0) + "/" + p.size();
        if (route.equals("GET chat/2") || route.equals("GET chat/3")) {
            if (!widgetId.equals(p.get(1))) {
                return error(404, "unknown widget");
            }
            if (!"websocket".equalsIgnoreCase(req.getHeader("Upgrade"))) {
                return error(400, "websocket expected");
            }
            return new MockResponse().withWebSocketUpgrade(new Session(p.size() == 3 ? p.get(2) : null));
        }
        synchronized (this) {
            Client c = clients.get(p.get(p.size() > 1 ? 1 : 0));
            switch (route) {
                case "GET widget/3":
                    if (!p.get(2).equals("config")) {
                        break;
                    }
                    if (!widgetId.equals(p.get(1))) {
                        return error(404, "unknown widget");
                    }
                    Map<String, Object> config = new LinkedHashMap<>();
                    config.put("chatHost", "127.0.0.1:" + port);
                    config.put("chatPath", "chat/" + widgetId);
                    config.put("fileUpload", fileUpload);
                    config.put("welcome", welcome);
                    return json(200, JSON.toJson(config));
                case "GET media/3":
                    Media m = media(p);
                    if (m == null) {
                        return error(404, "no such file");
                    }
                    return new MockResponse().setHeader("Content-Type", m.type).setBody(new Buffer().write(m.bytes));
                case "POST media/2":
                    return c == null ? error(404, "unknown client") : upload(req);
                case "POST push/2":
                case "POST push/3":
                    if (c == null) {
                        return error(404, "unknown client");
                    }
                    Map<String, String> form = form(req.getBody().readUtf8());
                    if (p.size() == 2) {
                        if (!widgetId.equals(form.get("widget"))) {
                            return error(404, "unknown widget");
                        }
                        if (form.get("token") == null) {
                            return error(400, "token missing");
                        }
                        c.token = form.get("token");
                        return new MockResponse();
                    }
                    if (!p.get(2).equals("delivered")) {
                        break;
                    }
                    if (form.get("id") == null) {
                        return error(400, "id missing");
                    }
                    c.delivered.add(form.get("id"));
                    return new MockResponse();
                default:
            }
            return error(404, "not found");
        }
    }

    private MockResponse upload(RecordedRequest req) throws IOException {
        if (!fileUpload) {
            return error(403, "file upload is disabled");
        }
        MediaType type = MediaType.parse(String.valueOf(req.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) {
            return error(400, "multipart expected");
        }
        MultipartReader reader = new MultipartReader(req.getBody(), boundary);
        for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
            String disposition = String.valueOf(part.headers().get("Content-Disposition"));
            if (!"file".equals(param(disposition, "name"))) {
                continue;
            }
            byte[] bytes = part.body().readByteArray();
            if (bytes.length > MAX_UPLOAD) {
                return error(413, "file too large: limit is " + MAX_UPLOAD + " bytes");
            }
            String name = param(disposition, "filename");
            String partType = part.headers().get("Content-Type");
            return json(200, JSON.toJson(putMedia(name == null || name.isEmpty() ? "file" : name,
                    partType == null ? "application/octet-stream" : partType, bytes)));
        }
        return error(400, "part 'file' missing");
    }

    private Media media(List<String> p) {
        int n = p.size() == 3 && p.get(1).matches("\\d{1,9}") ? Integer.parseInt(p.get(1)) : 0;
        Media m = n >= 1 && n <= media.size() ? media.get(n - 1) : null;
        return m != null && m.name.equals(p.get(2)) ? m : null;
    }

    private static String param(String header, String key) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(body);
    }

    private static MockResponse error(int code, String text) {
        return json(code, JSON.toJson(Collections.singletonMap("error", text)));
    }

    // WebSocket

    private final class Session extends WebSocketListener {
        final String asked;
        Client client;

        Session(String asked) {
            this.asked = asked;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            open(this, ws);
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            receive(client, text);
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
            gone(client, ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            gone(client, ws);
        }
    }

    private synchronized void open(Session s, WebSocket ws) {
        Client c = s.asked == null ? null : clients.get(s.asked);
        boolean known = c != null;
        if (!known) {
            c = new Client("c" + (clients.size() + 1));
            clients.put(c.id, c);
        }
        if (c.socket != null) {
            c.socket.close(1000, "replaced by a new connection");
        }
        c.socket = ws;
        s.client = c;
        last = c;
        send(c, new Frame("atom/me.id", null, c.id));
        send(c, new Frame(known ? "status/me.url.path" : "atom/me.url.path", null, "chat/" + widgetId + "/" + c.id));
        for (Frame[] agent : c.agents.values()) {
            sendAgent(c, agent);
        }
        sendPage(c, c.history.size());
    }

    private synchronized void gone(Client c, WebSocket ws) {
        if (c != null && c.socket == ws) {
            c.socket = null;
        }
    }

    private synchronized void receive(Client c, String text) {
        Frame f;
        try {
            f = FRAMES.fromJson(text);
        } catch (IOException | RuntimeException e) {
            return;
        }
        if (c == null || f == null || f.type == null) {
            return;
        }
        if (f.type.matches("atom/me\\.(name|phone|email|description)")) {
            c.info.put(f.type.substring(8), f.data);
        } else if (f.type.equals("atom/me.history")) {
            int end = 0;
            long before = parseId(f.id);
            while (end < c.history.size() && parseId(c.history.get(end).id) < before) {
                end++;
            }
            sendPage(c, end);
        } else if (!f.type.startsWith("atom/") && !f.type.startsWith("status/") && f.type.contains("/")) {
            Frame m = store(c, f.type, c.id, f.data, f.name);
            send(c, new Frame("atom/message.id", f.id, m.id));
            send(c, new Frame("atom/message.ack", m.id, null));
        }
    }

    private static long parseId(String id) {
        return id != null && id.matches("\\d{1,18}") ? Long.parseLong(id) : Long.MAX_VALUE;
    }

    /** Sends the page of history that ends before index end. */
    private void sendPage(Client c, int end) {
        int from = Math.max(0, end - PAGE_SIZE);
        send(c, new Frame("atom/me.history", null, "start"));
        for (Frame f : c.history.subList(from, end)) {
            send(c, f);
        }
        send(c, new Frame("atom/me.history", null, from > 0 ? "more" : "end"));
    }

    private void sendAgent(Client c, Frame[] agent) {
        for (Frame f : agent) {
            if (f.data != null) {
                send(c, f);
            }
        }
    }

    private Frame store(Client c, String type, String from, String data, String name) {
        Frame f = new Frame(type, String.valueOf(++lastMessageId), data);
        f.from = from;
        f.name = name;
        f.ts = System.currentTimeMillis();
        c.history.add(f);
        return f;
    }

    private String send(Client c, Frame f) {
        if (c.socket != null) {
            c.socket.send(FRAMES.toJson(f));
        }
        return f.id;
    }
}
