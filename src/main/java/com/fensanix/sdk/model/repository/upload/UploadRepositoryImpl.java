/*
 * Uploads files picked by the user and tracks them in a list published to a LiveData. upload
 * builds a FileState at 0% and adds it on the calling thread. Then, on the io scheduler, it reads
 * the whole file into memory and sends it as a multipart part with the stored client id. While the
 * body is written the entry's progress rises. On failure the entry stays with its error; on
 * success it leaves the list, and the callback gets the copy with the server URL on the ui
 * scheduler. The list is guarded by this object's lock, and every change publishes a copy.
 */
package com.fensanix.sdk.model.repository.upload;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fensanix.sdk.api.MediaApi;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.network.response.ApiResponse;
import com.fensanix.sdk.support.async.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

public class UploadRepositoryImpl implements UploadRepository {
    private final SdkContext sdkContext;
    private final Schedulers schedulers;
    private final MediaApi mediaApi;
    private final SharedStorage storage;
    private final MutableLiveData<Boolean> canUpload;
    private final List<FileState> uploads = new ArrayList<>();
    private final MutableLiveData<List<FileState>> live = new MutableLiveData<>(Collections.emptyList());

    @Inject
    public UploadRepositoryImpl(SdkContext sdkContext, Schedulers schedulers, MediaApi mediaApi, SharedStorage storage) {
        this.sdkContext = sdkContext;
        this.schedulers = schedulers;
        this.mediaApi = mediaApi;
        this.storage = storage;
        canUpload = new MutableLiveData<>(storage.isFileUpload());
    }

    @Override
    public LiveData<Boolean> getCanUpload() {
        return canUpload;
    }

    @Override
    public void setCanUpload(boolean canUpload) {
        storage.setFileUpload(canUpload);
        schedulers.ui().execute(() -> this.canUpload.setValue(canUpload));
    }

    @Override
    public LiveData<List<FileState>> getUploads() {
        return live;
    }

    @Override
    public void upload(Uri uri, Consumer<FileState> onUploaded) {
        ContentResolver resolver = sdkContext.getContext().getContentResolver();
        String name = displayName(resolver, uri);
        String type = resolver.getType(uri);
        // The name comes from the provider's display name or the URI's last path segment. The type
        // comes from the resolver, else a guess from that name, else application/octet-stream, so
        // FileState always gets a type.
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(name);
        }
        FileState file = new FileState(UUID.randomUUID().toString(), uri, name,
                type != null ? type : "application/octet-stream", System.currentTimeMillis(), 0, null, null);
        put(file);
        schedulers.io().execute(() -> {
            ApiResponse<String> response;
            try (InputStream in = resolver.openInputStream(uri)) {
                // The whole file is held in memory so ProgressBody knows its length and can write
                // it in chunks.
                byte[] bytes = Okio.buffer(Okio.source(in)).readByteArray();
                RequestBody body = new ProgressBody(file, bytes);
                response = mediaApi.upload(storage.getClientId(), MultipartBody.Part.createFormData("file", name, body));
            } catch (IOException e) {
                // A failed read keeps the entry in the list, with the exception's message as its
                // error.
                put(file.withError(e.getMessage()));
                return;
            }
            if (!response.isSuccessful()) {
                put(file.withError(response.getError()));
                return;
            }
            // Removed from the list before the callback is scheduled; the callback's copy has
            // progress 100 and the response body as its URL.
            remove(file);
            FileState uploaded = file.withUrl(response.getBody());
            schedulers.ui().execute(() -> onUploaded.accept(uploaded));
        });
    }

    @Override
    public synchronized void clear() {
        uploads.clear();
        publish();
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // A provider may return a null cursor or an empty one; both fall back to the last path
            // segment.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no provider answers for this uri
        }
        return uri.getLastPathSegment();
    }

    /**
     * Replaces the entry with the same id, else appends, so progress and error updates keep the
     * file's place.
     */
    private synchronized void put(FileState file) {
        for (int i = 0; i < uploads.size(); i++) {
            if (uploads.get(i).getId().equals(file.getId())) {
                uploads.set(i, file);
                publish();
                return;
            }
        }
        uploads.add(file);
        publish();
    }

    private synchronized void remove(FileState file) {
        uploads.removeIf(f -> f.getId().equals(file.getId()));
        publish();
    }

    private void publish() {
        List<FileState> copy = new ArrayList<>(uploads);
        schedulers.ui().execute(() -> live.setValue(copy));
    }

    /**
     * The file's bytes, reporting the share written so far as the upload's progress.
     */
    private class ProgressBody extends RequestBody {
        private final FileState file;
        private final byte[] bytes;

        ProgressBody(FileState file, byte[] bytes) {
            this.file = file;
            this.bytes = bytes;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse(file.getType());
        }

        @Override
        public long contentLength() {
            return bytes.length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Writes 8 KiB chunks and reports the share written after each. Example: 20000 bytes
            // gives 40, then 81, then 100, since the last chunk is clipped to the array's end.
            // 100L keeps the product from overflowing int on large files. An empty file writes
            // nothing and reports no progress.
            int step = 8192;
            for (int offset = 0; offset < bytes.length; offset += step) {
                sink.write(bytes, offset, Math.min(step, bytes.length - offset));
                put(file.withProgress((int) (100L * Math.min(offset + step, bytes.length) / bytes.length)));
            }
        }
    }
}
