package com.fensanix.sdk.model.repository.media;

import androidx.lifecycle.LiveData;

public interface MediaRepository {
    /**
     * The state of the file at url, one LiveData per url.
     */
    LiveData<MediaItemState> getState(String url, String name);

    /**
     * Fetches the file unless it is loading or loaded. Main thread.
     */
    void download(String url);
}
