/*
 * Immutable snapshot of one media item: its name, a load status and the file once saved. with
 * keeps the name and is package-private, so only this package moves an item between statuses.
 */
package com.fensanix.sdk.model.repository.media;

import java.io.File;

/**
 * A received file or image: whether it is downloaded, and where.
 */
public class MediaItemState {
    public enum Status {
        IDLE, LOADING, READY, ERROR
    }

    private final String name;
    private final Status status;
    private final File file;

    public MediaItemState(String name, Status status, File file) {
        this.name = name;
        this.status = status;
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public Status getStatus() {
        return status;
    }

    public File getFile() {
        return file;
    }

    MediaItemState with(Status status, File file) {
        return new MediaItemState(name, status, file);
    }
}
