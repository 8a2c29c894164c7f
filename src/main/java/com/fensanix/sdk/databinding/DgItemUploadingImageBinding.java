/*
 * Declares the image-upload row binding. It holds final references to the row's views, the two
 * bindable variables (holder and view model), and static factories that inflate or bind the
 * dg_item_uploading_image layout. A subclass supplies setView and setViewModel along with the
 * dirty tracking; callers get an instance through inflate or bind and then assign the variables.
 */
package com.fensanix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;

/**
 * Abstract so a subclass supplies the setters that record dirty state and request rebinds.
 */
public abstract class DgItemUploadingImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView status;

  /**
   * Getters return the last value the setters stored, null until a setter is called.
   */
  @Bindable
  protected UploadingImageItemViewHolder mView;

  @Bindable
  protected UploadingImageItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks; the
   * views arrive already cast from the mapped view array.
   */
  protected DgItemUploadingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView image, ConstraintLayout mediaContainer, TextView name,
      ProgressBar progress, AppCompatImageView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.mediaContainer = mediaContainer;
    this.name = name;
    this.progress = progress;
    this.status = status;
  }

  public abstract void setView(@Nullable UploadingImageItemViewHolder view);

  @Nullable
  public UploadingImageItemViewHolder getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable UploadingImageItemViewModel viewModel);

  @Nullable
  public UploadingImageItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and, only when
   * attachToRoot is true, becomes the row's parent.
   */
  @NonNull
  public static DgItemUploadingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DgItemUploadingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DgItemUploadingImageBinding>inflateInternal(inflater, R.layout.dg_item_uploading_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container.
   */
  @NonNull
  public static DgItemUploadingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DgItemUploadingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DgItemUploadingImageBinding>inflateInternal(inflater, R.layout.dg_item_uploading_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from dg_item_uploading_image, using the default component.
   */
  @NonNull
  public static DgItemUploadingImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DgItemUploadingImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind is looked up by layout id and returns the base binding type, so the result
    // is cast back to this class.
    return (DgItemUploadingImageBinding)bind(component, view, R.layout.dg_item_uploading_image);
  }
}
