/*
 * Declares the binding for the uploading file chat item. It exposes eight views of that layout,
 * holds a bindable view holder and view model, and offers factories that inflate
 * dg_item_uploading_file or bind a view already inflated from it. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. A subclass must implement setView and setViewModel, which store the values in mView
 * and mViewModel for the getters to return.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.R;

public abstract class DgItemUploadingFileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fileName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mediaContainer;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picture;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView status;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView uploadState;

    /**
     * Set only through the abstract setView and returned by getView; null when no holder is bound.
     */
    @Bindable
    protected com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewHolder mView;
    /**
     * Set only through the abstract setViewModel and returned by getViewModel; null when no model
     * is bound.
     */
    @Bindable
    protected com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observed fields the subclass tracks. The views arrive already
     * picked out of the inflated layout by the subclass.
     */
    protected DgItemUploadingFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView fileName, androidx.constraintlayout.widget.ConstraintLayout mediaContainer
        , android.widget.TextView name, androidx.appcompat.widget.AppCompatImageView picture
        , android.widget.ProgressBar progressBar, androidx.appcompat.widget.AppCompatImageView status
        , android.widget.TextView time, androidx.appcompat.widget.AppCompatTextView uploadState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileName = fileName;
        this.mediaContainer = mediaContainer;
        this.name = name;
        this.picture = picture;
        this.progressBar = progressBar;
        this.status = status;
        this.time = time;
        this.uploadState = uploadState;
    }

    public abstract void setView(@Nullable com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewHolder View);
    @Nullable
    public com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewHolder getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel ViewModel);
    @Nullable
    public com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DgItemUploadingFileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DgItemUploadingFileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.fensanix.sdk.databinding.DgItemUploadingFileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the uploading file layout and returns the binding created for
        // it.
        return androidx.databinding.ViewDataBinding.<com.fensanix.sdk.databinding.DgItemUploadingFileBinding>inflateInternal(inflater, com.fensanix.sdk.R.layout.dg_item_uploading_file, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static com.fensanix.sdk.databinding.DgItemUploadingFileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.fensanix.sdk.databinding.DgItemUploadingFileBinding>inflateInternal(inflater, com.fensanix.sdk.R.layout.dg_item_uploading_file, null, false, component);
    }

    public static DgItemUploadingFileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DgItemUploadingFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding of a view already inflated from dg_item_uploading_file, using the
        // given component.
        return (DgItemUploadingFileBinding) bind(component, view, R.layout.dg_item_uploading_file);
    }

}
