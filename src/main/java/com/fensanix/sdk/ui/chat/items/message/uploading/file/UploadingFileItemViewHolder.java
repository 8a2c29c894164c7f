package com.fensanix.sdk.ui.chat.items.message.uploading.file;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.fensanix.sdk.databinding.DgItemUploadingFileBinding;
import com.fensanix.sdk.ui.chat.items.ChatItemViewHolder;

public class UploadingFileItemViewHolder extends ChatItemViewHolder {
    public UploadingFileItemViewHolder(View view, LifecycleOwner owner, UploadingFileItemViewModel viewModel) {
        super(view, DgItemUploadingFileBinding.bind(view), owner, viewModel);
    }
}
