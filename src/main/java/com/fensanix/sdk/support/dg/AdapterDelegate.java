package com.fensanix.sdk.support.dg;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One kind of item in a list: which items it shows, and how.
 */
public interface AdapterDelegate<T> {
    boolean isForViewType(T item);

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(T item, RecyclerView.ViewHolder holder);
}
