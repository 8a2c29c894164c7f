/*
 * Hands every view model request to one injected provider, whatever class is asked for.
 */
package com.fensanix.sdk.support.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

/**
 * Makes view models from the graph.
 */
public class ViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    private final Provider<T> provider;

    public ViewModelFactory(Provider<T> provider) {
        this.provider = provider;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <V extends ViewModel> V create(@NonNull Class<V> modelClass) {
        // The cast is unchecked, so asking for any class other than T still returns a T. This
        // factory must only be used with T's class.
        return (V) provider.get();
    }
}
