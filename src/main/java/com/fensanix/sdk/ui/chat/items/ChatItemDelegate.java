package com.fensanix.sdk.ui.chat.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import java.util.function.Function;

/**
 * Shows the entries of one type with the given layout and holder.
 */
public class ChatItemDelegate implements AdapterDelegate<ChatEntry> {
    private final ChatEntry.Type type;
    private final int layout;
    private final Function<View, ChatItemViewHolder> holderFactory;

    public ChatItemDelegate(ChatEntry.Type type, int layout, Function<View, ChatItemViewHolder> holderFactory) {
        this.type = type;
        this.layout = layout;
        this.holderFactory = holderFactory;
    }

    @Override
    public boolean isForViewType(ChatEntry item) {
        return item.getType() == type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return holderFactory.apply(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ChatEntry item, RecyclerView.ViewHolder holder) {
        ((ChatItemViewHolder) holder).bind(item);
    }
}
