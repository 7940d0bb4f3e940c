/*
 * Declares the data-binding holder for the fragment_audio_reader layout. Its static inflate and
 * bind methods route through ViewDataBinding and DataBindingUtil, and the concrete subclass
 * FragmentAudioReaderBindingImpl fills in the fields: the root layout, the included setting-switch
 * binding and an optional top bar.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.R;

public abstract class FragmentAudioReaderBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout audioReaderFragmentLayout;

  @NonNull
  public final ViewSettingSwitchBinding buttonAudioReader;

  /**
   * Nullable because FragmentAudioReaderBindingImpl passes null when the layout has no top_bar
   * view.
   */
  @Nullable
  public final ViewTopBarBinding topBar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentAudioReaderBindingImpl passes 1, for the included switch binding.
   */
  protected FragmentAudioReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout audioReaderFragmentLayout, ViewSettingSwitchBinding buttonAudioReader,
      ViewTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioReaderFragmentLayout = audioReaderFragmentLayout;
    this.buttonAudioReader = buttonAudioReader;
    this.topBar = topBar;
  }

  /**
   * Uses the default binding component; the four-argument overload does the inflation.
   */
  @NonNull
  public static FragmentAudioReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_audio_reader and returns its binding, passing
    // root and attachToRoot straight through.
    return ViewDataBinding.<FragmentAudioReaderBinding>inflateInternal(inflater, R.layout.fragment_audio_reader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<FragmentAudioReaderBinding>inflateInternal(inflater, R.layout.fragment_audio_reader, null, false, component);
  }

  public static FragmentAudioReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding for the
    // given layout ID.
    return (FragmentAudioReaderBinding)bind(component, view, R.layout.fragment_audio_reader);
  }
}
