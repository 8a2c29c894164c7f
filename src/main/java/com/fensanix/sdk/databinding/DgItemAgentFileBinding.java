/*
 * Declares the abstract data binding for the agent file-message item layout. It exposes the six
 * views found in that layout and the two bindable variables: a view holder, which receives clicks,
 * and a view model, which supplies values. The generated subclass implements the setters and fills
 * the views. The getters only return whatever the subclass last stored. Each static factory either
 * inflates R.layout.dg_item_agent_file or binds an already inflated view, and the overloads
 * without a component use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel;

public abstract class DgItemAgentFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView download;

  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView picture;

  @NonNull
  public final TextView time;

  /**
   * Read at click time by the subclass, so clicks go to whichever holder was set last.
   */
  @Bindable
  protected AgentFileItemViewHolder mView;

  /**
   * Its LiveData fields are observed by the subclass, and their values are pushed into the views
   * above.
   */
  @Bindable
  protected AgentFileItemViewModel mViewModel;

  /**
   * The subclass passes each view in after taking it from the array that
   * ViewDataBinding.mapBindings builds, so these fields are final and non-null once constructed.
   */
  protected DgItemAgentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, AppCompatTextView download, AppCompatTextView fileName,
      TextView name, AppCompatImageView picture, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.download = download;
    this.fileName = fileName;
    this.name = name;
    this.picture = picture;
    this.time = time;
  }

  public abstract void setView(@Nullable AgentFileItemViewHolder view);

  @Nullable
  public AgentFileItemViewHolder getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AgentFileItemViewModel viewModel);

  @Nullable
  public AgentFileItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DgItemAgentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DgItemAgentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal, which inflates the layout into root, attaching
    // it only when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<DgItemAgentFileBinding>inflateInternal(inflater, R.layout.dg_item_agent_file, root, attachToRoot, component);
  }

  @NonNull
  public static DgItemAgentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DgItemAgentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is left unattached, and the caller adds it to
    // a parent.
    return ViewDataBinding.<DgItemAgentFileBinding>inflateInternal(inflater, R.layout.dg_item_agent_file, null, false, component);
  }

  public static DgItemAgentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DgItemAgentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of dg_item_agent_file, because the binding is
    // looked up by that layout id.
    return (DgItemAgentFileBinding)bind(component, view, R.layout.dg_item_agent_file);
  }
}
