package com.fensanix.sdk.ui.chat.items;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.fensanix.sdk.model.pojo.message.ChatMessage;
import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.media.MediaItemState;
import com.fensanix.sdk.model.repository.media.MediaRepository;

/**
 * A row showing a received file or image.
 */
public class MediaItemViewModel extends ChatItemViewModel {
    private final MediaRepository mediaRepository;
    private final LiveData<MediaItemState> state;

    public MediaItemViewModel(AgentRepository agentRepository, MediaRepository mediaRepository) {
        super(agentRepository);
        this.mediaRepository = mediaRepository;
        state = Transformations.switchMap(getEntry(),
                e -> mediaRepository.getState(e.getMessage().getData(), e.getMessage().getName()));
    }

    /**
     * A picture loads as soon as its row shows it.
     */
    @Override
    public void setEntry(ChatEntry entry) {
        super.setEntry(entry);
        if (entry.getMessage().isImage()) {
            download();
        }
    }

    public LiveData<MediaItemState> getState() {
        return state;
    }

    public void download() {
        mediaRepository.download(getEntry().getValue().getMessage().getData());
    }

    /**
     * Downloads the file if needed, then opens it in a viewer for its type.
     */
    public void open(Context context, LifecycleOwner owner) {
        ChatMessage message = getEntry().getValue().getMessage();
        download();
        state.observe(owner, new Observer<MediaItemState>() {
            @Override
            public void onChanged(MediaItemState state) {
                if (state.getStatus() == MediaItemState.Status.LOADING) {
                    return;
                }
                MediaItemViewModel.this.state.removeObserver(this);
                if (state.getStatus() == MediaItemState.Status.READY) {
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".jivo.files", state.getFile());
                    context.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(uri, message.getType())
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
    }
}
