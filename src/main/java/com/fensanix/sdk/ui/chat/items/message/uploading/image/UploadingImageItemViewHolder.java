package com.fensanix.sdk.ui.chat.items.message.uploading.image;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.fensanix.sdk.databinding.DgItemUploadingImageBinding;
import com.fensanix.sdk.ui.chat.items.ChatItemViewHolder;

public class UploadingImageItemViewHolder extends ChatItemViewHolder {
    public UploadingImageItemViewHolder(View view, LifecycleOwner owner, UploadingImageItemViewModel viewModel) {
        super(view, DgItemUploadingImageBinding.bind(view), owner, viewModel);
    }
}
