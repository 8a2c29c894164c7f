/*
 * A RecyclerView adapter that routes each item to a delegate and replaces its whole list through
 * submit. submit diffs the old list against the new one on the calling thread, swaps in the new
 * list, and then dispatches the inserts, removals, moves and changes to this adapter. A row's view
 * type is the index of the first delegate that accepts its item, and that same index is used again
 * to create and bind the row's holder.
 */
package com.fensanix.sdk.support.dg.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A list whose items each go to the delegate that takes them; submit shows a new list, changing
 * only the rows that differ, and returns how the rows moved.
 */
public class SimpleDiffAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<AdapterDelegate<T>> delegates;
    private final DiffUtil.ItemCallback<T> diff;
    /**
     * Starts as an empty list rather than null, so getItemCount and the first submit's diff work
     * before any list arrives.
     */
    private List<T> items = Collections.emptyList();

    public SimpleDiffAdapter(Collection<AdapterDelegate<T>> delegates, DiffUtil.ItemCallback<T> diff) {
        // Copied, so the delegate order is fixed here. View types are indexes into this list, and
        // when two delegates accept an item, the earlier one wins.
        this.delegates = new ArrayList<>(delegates);
        this.diff = diff;
    }

    public List<T> getItems() {
        return items;
    }

    public DiffUtil.DiffResult submit(List<T> newItems) {
        List<T> oldItems = items;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                // The adapter keeps newItems itself, not a copy, so the caller must not change
                // that list after submitting it.
                return diff.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return diff.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }
        });
        // The list must be swapped before dispatching, because the notifications sent by
        // dispatchUpdatesTo lead to reads of items at their new positions.
        items = newItems;
        result.dispatchUpdatesTo(this);
        return result;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(items.get(position))) {
                return i;
            }
        }
        // An item that no delegate accepts fails here instead of showing a blank row.
        throw new IllegalStateException("no delegate for " + items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegates.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // holder.getItemViewType gives the type the holder was created with, so the same delegate
        // that made the holder also binds it.
        delegates.get(holder.getItemViewType()).onBindViewHolder(items.get(position), holder);
    }
}
