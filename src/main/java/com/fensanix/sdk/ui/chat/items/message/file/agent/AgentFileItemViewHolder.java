package com.fensanix.sdk.ui.chat.items.message.file.agent;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.fensanix.sdk.databinding.DgItemAgentFileBinding;
import com.fensanix.sdk.ui.chat.items.ChatItemViewHolder;

public class AgentFileItemViewHolder extends ChatItemViewHolder {
    private final AgentFileItemViewModel viewModel;

    public AgentFileItemViewHolder(View view, LifecycleOwner owner, AgentFileItemViewModel viewModel) {
        super(view, DgItemAgentFileBinding.bind(view), owner, viewModel);
        this.viewModel = viewModel;
    }

    public void onDownload() {
        viewModel.open(itemView.getContext(), owner);
    }
}
