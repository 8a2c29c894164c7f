/*
 * Maps possibly null chat model values onto views as static binding adapters. Avatars download on
 * a shared background pool and are posted back to their view, while uploaded and received images
 * are decoded on the calling thread. Shared private helpers build agent name lists, read a content
 * Uri and toggle visibility while tolerating absent views.
 */
package com.fensanix.sdk.support.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fensanix.sdk.R;
import com.fensanix.sdk.model.pojo.agent.Agent;
import com.fensanix.sdk.model.pojo.message.MessageStatus;
import com.fensanix.sdk.model.repository.media.MediaItemState;
import com.fensanix.sdk.model.repository.upload.FileState;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The chat's binding adapters. Every value may be null.
 */
public final class AdaptersKt {
    /**
     * Unbounded cached pool shared by all avatar downloads; idle threads are reused.
     */
    private static final Executor IMAGES = Executors.newCachedThreadPool();

    private AdaptersKt() {
    }

    public static void loadAvatar(AppCompatImageView view, String url) {
        // The placeholder goes in first and stays if the URL is null or the download fails.
        view.setImageResource(R.drawable.vic_avatar);
        if (url != null) {
            IMAGES.execute(() -> {
                // A malformed URL throws MalformedURLException, an IOException, so it also keeps
                // the placeholder.
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // Views must be touched on the main thread, so the decoded bitmap is posted
                    // back to the view.
                    view.post(() -> view.setImageBitmap(bitmap));
                } catch (IOException ignored) {
                    // the placeholder stays
                }
            });
        }
    }

    public static void setMediaStatus(AppCompatTextView view, MediaItemState state) {
        // A null state counts as IDLE, which shows the download label.
        MediaItemState.Status status = state != null ? state.getStatus() : MediaItemState.Status.IDLE;
        view.setText(status == MediaItemState.Status.LOADING ? R.string.jivo_loading
                : status == MediaItemState.Status.READY ? R.string.jivo_open
                : status == MediaItemState.Status.ERROR ? R.string.jivo_error : R.string.jivo_download);
    }

    public static void setFileName(AppCompatTextView view, MediaItemState state) {
        view.setText(state != null ? state.getName() : null);
    }

    public static void setFileIcon(AppCompatImageView view, String type) {
        // Keeps the part before the first slash, so image/png gives image; a null type gives an
        // empty family and the document icon.
        String family = type != null ? type.replaceFirst("/.*", "") : "";
        view.setImageResource(family.equals("image") ? R.drawable.vic_file_image
                : family.equals("video") ? R.drawable.vic_file_video
                : family.equals("audio") ? R.drawable.vic_file_audio : R.drawable.vic_file_document);
    }

    public static void setTime(TextView view, Long time) {
        // Uses the device's 12 or 24 hour setting; a null time clears the text.
        view.setText(time != null ? DateFormat.getTimeFormat(view.getContext()).format(new Date(time)) : null);
    }

    public static void setMessageStatus(AppCompatImageView view, MessageStatus status) {
        // Anything other than SENDING or SENT, null included, shows the delivered icon.
        view.setImageResource(status == MessageStatus.SENDING ? R.drawable.vic_message_status_sending
                : status == MessageStatus.SENT ? R.drawable.vic_message_status_sent
                : R.drawable.vic_message_status_delivered);
    }

    /**
     * Shows a received image in its container once downloaded, the progress while it loads.
     */
    public static void agentImageLoader(ConstraintLayout container, MediaItemState state) {
        MediaItemState.Status status = state != null ? state.getStatus() : MediaItemState.Status.IDLE;
        show(container.findViewById(R.id.progress), status == MediaItemState.Status.LOADING);
        show(container.findViewById(R.id.error), status == MediaItemState.Status.ERROR);
        // READY alone hides the placeholder and decodes the file, on the calling thread at every
        // bind; a null state is IDLE, so state is never dereferenced when null.
        show(container.findViewById(R.id.placeholder), status != MediaItemState.Status.READY);
        ImageView image = container.findViewById(R.id.image);
        image.setImageBitmap(status == MediaItemState.Status.READY ? BitmapFactory.decodeFile(state.getFile().getPath()) : null);
    }

    /**
     * Shows the image being uploaded, from the client's file, and the upload's progress or its error.
     */
    public static void clientImageLoader(ConstraintLayout container, FileState state) {
        if (state == null) {
            return;
        }
        ImageView image = container.findViewById(R.id.image);
        // The Uri is cached in the image's tag under R.id.image, so repeated progress updates
        // decode the file only when the Uri changes.
        if (!state.getUri().equals(image.getTag(R.id.image))) {
            image.setTag(R.id.image, state.getUri());
            image.setImageBitmap(decode(container.getContext(), state.getUri()));
        }
        ProgressBar progress = container.findViewById(R.id.progress);
        progress.setProgress(state.getProgress());
        // The bar hides once an error is set.
        show(progress, state.getError() == null);
        setUploadState(container.findViewById(R.id.uploadState), state);
        ImageView status = container.findViewById(R.id.status);
        status.setImageResource(state.getError() != null ? R.drawable.vic_message_status_error
                : R.drawable.vic_message_status_sending);
    }

    public static void setUploadState(AppCompatTextView view, FileState state) {
        if (state == null) {
            view.setText(null);
        } else if (state.getError() != null) {
            // The localized upload-error text, a colon, a space, then the error's text.
            view.setText(view.getResources().getString(R.string.jivo_upload_error) + ": " + state.getError());
        } else {
            // Progress 42 shows as 42%.
            view.setText(state.getProgress() + "%");
        }
    }

    public static void setAppBarAvatar(AppCompatImageView view, List<Agent> agents) {
        // A null or empty list hides the avatar; otherwise only the first agent's photo is loaded.
        boolean hasAgents = agents != null && !agents.isEmpty();
        view.setVisibility(hasAgents ? View.VISIBLE : View.GONE);
        if (hasAgents) {
            loadAvatar(view, agents.get(0).photo);
        }
    }

    /**
     * The agents' names; with none, the text is empty and the view's hint (the chat's title) shows.
     */
    public static void setAppBarTitle(AppCompatTextView view, List<Agent> agents) {
        view.setText(agents != null && !agents.isEmpty() ? names(view.getContext(), agents) : null);
    }

    public static void setAgentsTyping(AppCompatTextView view, List<Agent> agents) {
        boolean typing = agents != null && !agents.isEmpty();
        view.setVisibility(typing ? View.VISIBLE : View.GONE);
        // The joined names fill the typing string's format argument; the view hides when nobody is
        // typing.
        view.setText(typing ? view.getResources().getString(R.string.jivo_typing, names(view.getContext(), agents)) : null);
    }

    private static String names(Context context, List<Agent> agents) {
        List<String> names = new ArrayList<>();
        for (Agent agent : agents) {
            // An agent without a name falls back to the default string, so a named and an unnamed
            // agent join as that name, a comma and space, then the default.
            names.add(agent.name != null ? agent.name : context.getString(R.string.agent_name_default));
        }
        return String.join(", ", names);
    }

    private static Bitmap decode(Context context, Uri uri) {
        // A Uri that cannot be opened throws FileNotFoundException, an IOException, and yields a
        // null bitmap, leaving the image empty.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static void show(View view, boolean visible) {
        // Absent child views are skipped, so layouts lacking a progress, error or placeholder view
        // still bind.
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
