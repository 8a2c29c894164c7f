/*
 * Declares the chat screen binding for fragment_jivo_chat. It holds final references to the
 * toolbar, connection-state views, message list, text input and send and attach buttons, plus
 * bindable fragment and view model variables. A subclass supplies the abstract setters. Callers
 * obtain an instance through the inflate or bind factories and then assign the two variables.
 */
package com.fensanix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.fensanix.sdk.ui.chat.JivoChatViewModel;

/**
 * Abstract so a subclass supplies setFragment and setViewModel together with their rebind
 * handling.
 */
public abstract class FragmentJivoChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageButton attachBtn;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView banner;

  @NonNull
  public final ProgressBar connectingView;

  @NonNull
  public final TextView connectionRetry;

  @NonNull
  public final CardView connectionState;

  @NonNull
  public final TextView connectionStateName;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayoutCompat controls;

  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageButton sendBtn;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Getters return the last values the setters stored, null until a setter is called.
   */
  @Bindable
  protected JivoChatFragment mFragment;

  @Bindable
  protected JivoChatViewModel mViewModel;

  /**
   * Each view argument is stored as given; _localFieldCount tells the base class how many
   * observable fields the subclass watches.
   */
  protected FragmentJivoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatImageButton attachBtn, AppCompatImageView avatar,
      AppCompatTextView banner, ProgressBar connectingView, TextView connectionRetry,
      CardView connectionState, TextView connectionStateName, ConstraintLayout content,
      LinearLayoutCompat controls, AppCompatEditText inputText, RecyclerView recyclerView,
      AppCompatImageButton sendBtn, AppCompatTextView subtitleView, AppCompatTextView titleView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.attachBtn = attachBtn;
    this.avatar = avatar;
    this.banner = banner;
    this.connectingView = connectingView;
    this.connectionRetry = connectionRetry;
    this.connectionState = connectionState;
    this.connectionStateName = connectionStateName;
    this.content = content;
    this.controls = controls;
    this.inputText = inputText;
    this.recyclerView = recyclerView;
    this.sendBtn = sendBtn;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable JivoChatFragment fragment);

  @Nullable
  public JivoChatFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable JivoChatViewModel viewModel);

  @Nullable
  public JivoChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root supplies layout parameters and, only when attachToRoot is
   * true, becomes the parent.
   */
  @NonNull
  public static FragmentJivoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentJivoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the sibling below with R.layout.fragment_jivo_chat, so
    // this class only ever wraps that layout.
    return ViewDataBinding.<FragmentJivoChatBinding>inflateInternal(inflater, R.layout.fragment_jivo_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentJivoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentJivoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJivoChatBinding>inflateInternal(inflater, R.layout.fragment_jivo_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_jivo_chat, using the default component.
   */
  @NonNull
  public static FragmentJivoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentJivoChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind is looked up by layout id and returns the base binding type, so the result
    // is cast back to this class.
    return (FragmentJivoChatBinding)bind(component, view, R.layout.fragment_jivo_chat);
  }
}
