package com.fensanix.sdk.model.repository.upload;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.function.Consumer;

public interface UploadRepository {
    /**
     * Whether the widget allows file uploads.
     */
    LiveData<Boolean> getCanUpload();

    void setCanUpload(boolean canUpload);

    /**
     * Files uploading now, and those that failed.
     */
    LiveData<List<FileState>> getUploads();

    /**
     * Uploads the file; once the server has it, it leaves the list and onUploaded gets it, with its
     * URL, on the main thread.
     */
    void upload(Uri uri, Consumer<FileState> onUploaded);

    void clear();
}
