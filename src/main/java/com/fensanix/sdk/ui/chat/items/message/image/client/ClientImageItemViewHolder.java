package com.fensanix.sdk.ui.chat.items.message.image.client;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.fensanix.sdk.databinding.DgItemClientImageBinding;
import com.fensanix.sdk.ui.chat.items.ChatItemViewHolder;

public class ClientImageItemViewHolder extends ChatItemViewHolder {
    private final ClientImageItemViewModel viewModel;

    public ClientImageItemViewHolder(View view, LifecycleOwner owner, ClientImageItemViewModel viewModel) {
        super(view, DgItemClientImageBinding.bind(view), owner, viewModel);
        this.viewModel = viewModel;
    }

    public void show() {
        viewModel.open(itemView.getContext(), owner);
    }
}
