/*
 * Immutable state of one upload: source URI, display name, MIME type and start time, then progress
 * from 0 to 100, and the server URL or an error text. The with methods return copies; withUrl also
 * forces progress to 100.
 */
package com.fensanix.sdk.model.repository.upload;

import android.net.Uri;

import java.util.Objects;

/**
 * A file the client is uploading: its progress in percent, then its URL, or the error.
 */
public class FileState {
    private final String id;
    private final Uri uri;
    private final String name;
    private final String type;
    private final long time;
    private final int progress;
    private final String url;
    private final String error;

    public FileState(String id, Uri uri, String name, String type, long time, int progress, String url, String error) {
        this.id = id;
        this.uri = uri;
        this.name = name;
        this.type = type;
        this.time = time;
        this.progress = progress;
        this.url = url;
        this.error = error;
    }

    public String getId() {
        return id;
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public int getProgress() {
        return progress;
    }

    public String getUrl() {
        return url;
    }

    public String getError() {
        return error;
    }

    public boolean isImage() {
        // type must be non-null; UploadRepositoryImpl falls back to application/octet-stream.
        return type.startsWith("image/");
    }

    FileState withProgress(int progress) {
        return new FileState(id, uri, name, type, time, progress, url, error);
    }

    FileState withUrl(String url) {
        return new FileState(id, uri, name, type, time, 100, url, error);
    }

    FileState withError(String error) {
        return new FileState(id, uri, name, type, time, progress, url, error);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FileState)) {
            return false;
        }
        FileState f = (FileState) o;
        // Only id, progress, url and error are compared, so two states of the same upload at the
        // same progress and outcome are equal even when other fields differ. hashCode uses the
        // same four fields to stay consistent.
        return progress == f.progress && id.equals(f.id) && Objects.equals(url, f.url) && Objects.equals(error, f.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, progress, url, error);
    }
}
