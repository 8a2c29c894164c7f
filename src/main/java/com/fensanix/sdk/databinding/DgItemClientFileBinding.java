/*
 * Declares typed handles for the views of the dg_item_client_file layout and the two bindable
 * variables, plus static factories that inflate that layout or attach to a view built from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The setters are
 * abstract, so a subclass decides how assigning the holder or view model marks state dirty and
 * triggers a rebind; the getters here only return the stored fields.
 */
package com.fensanix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel;

public abstract class DgItemClientFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final AppCompatTextView download;

  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView picture;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final TextView time;

  /**
   * Holder that receives UI actions; the subclass setter stores it here and getView() returns it.
   */
  @Bindable
  protected ClientFileItemViewHolder mView;

  /**
   * View model whose observable values feed the item's views; when it is null, every bound value
   * becomes null.
   */
  @Bindable
  protected ClientFileItemViewModel mViewModel;

  protected DgItemClientFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bubble, AppCompatTextView download, AppCompatTextView fileName,
      TextView name, AppCompatImageView picture, AppCompatImageView status, TextView time) {
    // _localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.download = download;
    this.fileName = fileName;
    this.name = name;
    this.picture = picture;
    this.status = status;
    this.time = time;
  }

  public abstract void setView(@Nullable ClientFileItemViewHolder view);

  @Nullable
  public ClientFileItemViewHolder getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ClientFileItemViewModel viewModel);

  @Nullable
  public ClientFileItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DgItemClientFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DgItemClientFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated layout to root; with false, root
    // only supplies layout params.
    return ViewDataBinding.<DgItemClientFileBinding>inflateInternal(inflater, R.layout.dg_item_client_file, root, attachToRoot, component);
  }

  @NonNull
  public static DgItemClientFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DgItemClientFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return ViewDataBinding.<DgItemClientFileBinding>inflateInternal(inflater, R.layout.dg_item_client_file, null, false, component);
  }

  public static DgItemClientFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DgItemClientFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from dg_item_client_file instead of inflating a new one;
    // the cast relies on that layout id.
    return (DgItemClientFileBinding)bind(component, view, R.layout.dg_item_client_file);
  }
}
