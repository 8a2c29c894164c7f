package com.fensanix.sdk.ui.chat.items.message.file.client;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.fensanix.sdk.databinding.DgItemClientFileBinding;
import com.fensanix.sdk.ui.chat.items.ChatItemViewHolder;

public class ClientFileItemViewHolder extends ChatItemViewHolder {
    private final ClientFileItemViewModel viewModel;

    public ClientFileItemViewHolder(View view, LifecycleOwner owner, ClientFileItemViewModel viewModel) {
        super(view, DgItemClientFileBinding.bind(view), owner, viewModel);
        this.viewModel = viewModel;
    }

    public void onDownload() {
        viewModel.open(itemView.getContext(), owner);
    }
}
