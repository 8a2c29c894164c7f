/*
 * Tracks downloads of received media, one LiveData per URL, kept in a map for the repository's
 * lifetime. download flips an item to LOADING on the main thread, then fetches the body and saves
 * it to a temp file on the io scheduler. It then posts READY with the file, or ERROR, back on the
 * ui scheduler.
 */
package com.fensanix.sdk.model.repository.media;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fensanix.sdk.api.MediaApi;
import com.fensanix.sdk.network.response.ApiResponse;
import com.fensanix.sdk.support.async.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

public class MediaRepositoryImpl implements MediaRepository {
    private final MediaApi mediaApi;
    private final Schedulers schedulers;
    private final Map<String, MutableLiveData<MediaItemState>> states = new HashMap<>();

    @Inject
    public MediaRepositoryImpl(MediaApi mediaApi, Schedulers schedulers) {
        this.mediaApi = mediaApi;
        this.schedulers = schedulers;
    }

    @Override
    public synchronized LiveData<MediaItemState> getState(String url, String name) {
        // The first caller's name sticks; later calls for the same url get the existing LiveData,
        // and their name is ignored.
        MutableLiveData<MediaItemState> state = states.get(url);
        if (state == null) {
            state = new MutableLiveData<>(new MediaItemState(name, MediaItemState.Status.IDLE, null));
            states.put(url, state);
        }
        return state;
    }

    @Override
    public void download(String url) {
        MutableLiveData<MediaItemState> live = (MutableLiveData<MediaItemState>) getState(url, null);
        MediaItemState state = live.getValue();
        // IDLE and ERROR start a fetch, so a failed download can be retried; a LOADING or READY
        // item is left alone.
        if (state.getStatus() == MediaItemState.Status.LOADING || state.getStatus() == MediaItemState.Status.READY) {
            return;
        }
        live.setValue(state.with(MediaItemState.Status.LOADING, null));
        schedulers.io().execute(() -> {
            // state is the snapshot from before LOADING, and with keeps its name for the temp
            // file's suffix.
            File file = save(mediaApi.download(url), state.getName());
            schedulers.ui().execute(() -> live.setValue(
                    state.with(file != null ? MediaItemState.Status.READY : MediaItemState.Status.ERROR, file)));
        });
    }

    private File save(ApiResponse<ResponseBody> response, String name) {
        if (!response.isSuccessful()) {
            return null;
        }
        try (ResponseBody body = response.getBody()) {
            // createTempFile puts a generated part between the media prefix and the name suffix,
            // in the default temp directory; a null name becomes file.
            File file = File.createTempFile("media", "-" + (name != null ? name : "file"));
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(body.source());
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
