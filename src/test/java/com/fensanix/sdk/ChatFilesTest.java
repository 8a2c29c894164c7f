package com.fensanix.sdk;

import static com.fensanix.sdk.ui.chat.items.ChatEntry.Type.AGENT_FILE;
import static com.fensanix.sdk.ui.chat.items.ChatEntry.Type.AGENT_IMAGE;
import static com.fensanix.sdk.ui.chat.items.ChatEntry.Type.CLIENT_FILE;
import static com.fensanix.sdk.ui.chat.items.ChatEntry.Type.CLIENT_IMAGE;
import static com.fensanix.sdk.ui.chat.items.ChatEntry.Type.UPLOADING_FILE;
import static com.fensanix.sdk.ui.chat.items.ChatEntry.Type.UPLOADING_IMAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fensanix.sdk.support.dg.adapters.SimpleDiffAdapter;
import com.fensanix.sdk.ui.chat.JivoChatActivity;
import com.fensanix.sdk.ui.chat.items.ChatEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import chatserver.ChatServer;
import ru.selratia.app.AndroidHost;

@RunWith(RobolectricTestRunner.class)
public class ChatFilesTest {
    private final AndroidHost host = new AndroidHost();
    private final ChatServer server = new ChatServer("selratia");
    private final Set<ChatEntry.Type> shown = EnumSet.noneOf(ChatEntry.Type.class);
    private JivoChatActivity activity;
    private RecyclerView list;
    private Intent started;

    @Before
    public void openChat() throws Exception {
        server.start();
        Jivo.getComponent().storage().setServerUrl(server.url());
        activity = Robolectric.buildActivity(JivoChatActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                items().forEach(e -> shown.add(e.getType()));
            }
        });
        host.await(server::isConnected);
    }

    @After
    public void close() throws Exception {
        server.close();
    }

    @Test
    public void attachUploadsFilesAndShowsRefusal() throws Exception {
        View attach = activity.findViewById(R.id.attachBtn);
        host.await(() -> attach.isShown() && attach.isEnabled());
        pick("notes.txt", "my notes".getBytes());
        assertEquals("notes.txt", await(CLIENT_FILE).getMessage().getName());
        byte[] png = png();
        pick("pic.png", png);
        await(CLIENT_IMAGE);
        assertTrue(shown.containsAll(List.of(UPLOADING_FILE, UPLOADING_IMAGE)));
        List<ChatServer.Frame> sent = server.history();
        assertEquals("notes.txt", sent.get(0).name);
        assertArrayEquals("my notes".getBytes(), server.media(sent.get(0).data));
        assertEquals("image/png", sent.get(1).type);
        assertArrayEquals(png, server.media(sent.get(1).data));

        pick("big.png", new byte[ChatServer.MAX_UPLOAD + 1]);
        host.await(() -> items().stream().anyMatch(e -> e.getFile() != null && e.getFile().getError() != null));
        TextView state = row(UPLOADING_IMAGE).findViewById(R.id.uploadState);
        assertEquals(activity.getString(R.string.jivo_upload_error) + ": file too large: limit is "
                + ChatServer.MAX_UPLOAD + " bytes", state.getText().toString());
    }

    @Test
    public void receivedFilesDownloadAndOpen() throws Exception {
        server.agentJoin("a1", "Kate", "Support", null);
        byte[] pdf = "%PDF-1.4 report".getBytes();
        server.sendFile("a1", "report.pdf", "application/pdf", pdf);
        server.sendFile("a1", "cat.png", "image/png", png());
        row(AGENT_FILE).findViewById(R.id.download).performClick();
        awaitStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/pdf", started.getType());
        try (InputStream in = activity.getContentResolver().openInputStream(started.getData())) {
            assertArrayEquals(pdf, in.readAllBytes());
        }
        ImageView image = row(AGENT_IMAGE).findViewById(R.id.image);
        host.await(() -> image.getDrawable() != null);

        pick("pic.png", png());
        row(CLIENT_IMAGE).findViewById(R.id.image).performClick();
        awaitStarted();
        assertEquals("image/png", started.getType());
    }

    @SuppressWarnings("unchecked")
    private List<ChatEntry> items() {
        return ((SimpleDiffAdapter<ChatEntry>) list.getAdapter()).getItems();
    }

    private int index(ChatEntry.Type type) {
        return items().stream().map(ChatEntry::getType).collect(Collectors.toList()).lastIndexOf(type);
    }

    private ChatEntry await(ChatEntry.Type type) throws Exception {
        host.await(() -> index(type) >= 0);
        return items().get(index(type));
    }

    private View row(ChatEntry.Type type) throws Exception {
        await(type);
        return list.findViewHolderForAdapterPosition(index(type)).itemView;
    }

    private void awaitStarted() throws Exception {
        host.await(() -> (started = shadowOf(activity).getNextStartedActivity()) != null);
    }

    /** Taps attach and answers the document picker with a cache file, shared through the app's own provider. */
    private void pick(String name, byte[] bytes) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".jivo.files", file);
        activity.findViewById(R.id.attachBtn).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity(); // the picker, so that the next one started is a viewer
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
