package com.fensanix.sdk.ui.chat.items;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;
import com.fensanix.sdk.support.binding.AdaptersKt;

/**
 * A chat row. A bound layout gets its view model through its binding; a plain layout has the same
 * values set on the views it has.
 */
public class ChatItemViewHolder extends RecyclerView.ViewHolder {
    protected final LifecycleOwner owner;
    private final ChatItemViewModel viewModel;
    private final ViewDataBinding binding;

    public ChatItemViewHolder(View view, ViewDataBinding binding, LifecycleOwner owner, ChatItemViewModel viewModel) {
        super(view);
        this.owner = owner;
        this.viewModel = viewModel;
        this.binding = binding;
        if (binding != null) {
            binding.setLifecycleOwner(owner);
            binding.setVariable(BR.viewModel, viewModel);
            binding.setVariable(BR.view, this);
        } else {
            bindViews(view);
        }
    }

    public void bind(ChatEntry entry) {
        viewModel.setEntry(entry);
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    private void bindViews(View view) {
        TextView message = view.findViewById(R.id.message);
        TextView name = view.findViewById(R.id.name);
        TextView time = view.findViewById(R.id.time);
        AppCompatImageView avatar = view.findViewById(R.id.avatar);
        ConstraintLayout media = view.findViewById(R.id.mediaContainer);
        if (message != null) {
            viewModel.getText().observe(owner, message::setText);
        }
        if (name != null) {
            String agentName = view.getResources().getString(R.string.agent_name_default);
            viewModel.getName().observe(owner, n -> name.setText(n != null ? n : agentName));
            viewModel.getNameVisibility().observe(owner, visible -> name.setVisibility(visible ? View.VISIBLE : View.GONE));
        }
        if (avatar != null) {
            viewModel.getAvatar().observe(owner, url -> AdaptersKt.loadAvatar(avatar, url));
            viewModel.getAvatarVisibility().observe(owner, visible -> avatar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE));
        }
        if (time != null) {
            viewModel.getTime().observe(owner, t -> AdaptersKt.setTime(time, t));
        }
        if (media != null) {
            ((MediaItemViewModel) viewModel).getState().observe(owner, state -> AdaptersKt.agentImageLoader(media, state));
        }
    }
}
