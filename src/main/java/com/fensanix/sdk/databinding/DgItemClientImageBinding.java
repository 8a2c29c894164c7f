/*
 * Holds typed references to eight views of the dg_item_client_image layout, such as the card,
 * image, placeholder, progress bar and error text, together with a bindable holder and view model.
 * Every static inflate and bind overload resolves to ViewDataBinding with that one layout id,
 * using DataBindingUtil.getDefaultComponent() when no component is passed. The setters are
 * abstract, so a subclass handles assigning either variable, while the getters only return the
 * protected fields.
 */
package com.fensanix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel;

public abstract class DgItemClientImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView error;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView placeholder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout statusContainer;

  /**
   * Protected so a subclass setter can store the holder that getView() returns.
   */
  @Bindable
  protected ClientImageItemViewHolder mView;

  @Bindable
  protected ClientImageItemViewModel mViewModel;

  protected DgItemClientImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView error, AppCompatImageView image,
      ConstraintLayout mediaContainer, TextView name, AppCompatImageView placeholder,
      ProgressBar progress, LinearLayout statusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.error = error;
    this.image = image;
    this.mediaContainer = mediaContainer;
    this.name = name;
    this.placeholder = placeholder;
    this.progress = progress;
    this.statusContainer = statusContainer;
  }

  public abstract void setView(@Nullable ClientImageItemViewHolder view);

  @Nullable
  public ClientImageItemViewHolder getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ClientImageItemViewModel viewModel);

  @Nullable
  public ClientImageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DgItemClientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DgItemClientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the layout its parent's layout params without
    // attaching it.
    return ViewDataBinding.<DgItemClientImageBinding>inflateInternal(inflater, R.layout.dg_item_client_image, root, attachToRoot, component);
  }

  @NonNull
  public static DgItemClientImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DgItemClientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached, so whoever adds it to a container supplies the
    // layout params.
    return ViewDataBinding.<DgItemClientImageBinding>inflateInternal(inflater, R.layout.dg_item_client_image, null, false, component);
  }

  public static DgItemClientImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DgItemClientImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from dg_item_client_image rather than inflating a new
    // one; the cast holds only for that layout.
    return (DgItemClientImageBinding)bind(component, view, R.layout.dg_item_client_image);
  }
}
