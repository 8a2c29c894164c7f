/*
 * Declares the binding for the client text message layout. It exposes five views of that layout as
 * final fields, holds the bindable text item view model, and offers factories that inflate the
 * layout or bind an already inflated view. Every factory without a component argument delegates,
 * with DataBindingUtil's default component, to the deprecated overload that takes one.
 * DgItemClientTextBindingImpl supplies setViewModel and the code that copies model values into the
 * views.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.R;

public abstract class DgItemClientTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bubble;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView message;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView status;
    @NonNull
    public final android.widget.TextView time;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null means no model is
     * bound.
     */
    @Bindable
    protected com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The subclass passes
     * the views in after picking them from its bindings array by slot.
     */
    protected DgItemClientTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bubble, androidx.appcompat.widget.AppCompatTextView message
        , android.widget.TextView name, androidx.appcompat.widget.AppCompatImageView status
        , android.widget.TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble = bubble;
        this.message = message;
        this.name = name;
        this.status = status;
        this.time = time;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel ViewModel);

    @Nullable
    public com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DgItemClientTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DgItemClientTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.fensanix.sdk.databinding.DgItemClientTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dg_item_client_text and returns its binding. With
        // attachToRoot false, the root is not given the new view as a child.
        return androidx.databinding.ViewDataBinding.<com.fensanix.sdk.databinding.DgItemClientTextBinding>inflateInternal(inflater, com.fensanix.sdk.R.layout.dg_item_client_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static com.fensanix.sdk.databinding.DgItemClientTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.fensanix.sdk.databinding.DgItemClientTextBinding>inflateInternal(inflater, com.fensanix.sdk.R.layout.dg_item_client_text, null, false, component);
    }

    public static DgItemClientTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DgItemClientTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from dg_item_client_text.
        return (DgItemClientTextBinding) bind(component, view, R.layout.dg_item_client_text);
    }

}
