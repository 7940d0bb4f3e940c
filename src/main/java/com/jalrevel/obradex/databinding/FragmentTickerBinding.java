/*
 * Binds the fragment_ticker layout: a scrolling text view, a time text view and the wrapper around
 * the time view, all inside a LinearLayout root. inflate creates the tree unattached, adds it to
 * parent only when asked, and passes it to bind. bind checks the three child ids in order and
 * throws with the resource name of the first one missing.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.ScrollTextView;
import com.jalrevel.obradex.R;

public final class FragmentTickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollTextView tickerText;

  @NonNull
  public final MaterialTextView tickerTime;

  @NonNull
  public final LinearLayout tickerTimeWrapper;

  @NonNull
  public final LinearLayout tickerWrapper;

  private FragmentTickerBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollTextView tickerText, @NonNull MaterialTextView tickerTime,
      @NonNull LinearLayout tickerTimeWrapper, @NonNull LinearLayout tickerWrapper) {
    this.rootView = rootView;
    this.tickerText = tickerText;
    this.tickerTime = tickerTime;
    this.tickerTimeWrapper = tickerTimeWrapper;
    this.tickerWrapper = tickerWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attaching stays
    // manual, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run text, then time, then wrapper. If both ticker_time and ticker_time_wrapper are
      // absent, only ticker_time is reported, because the block is left at the first failure.
      id = R.id.ticker_text;
      ScrollTextView tickerText = ViewBindings.findChildViewById(rootView, id);
      if (tickerText == null) {
        break missingId;
      }

      id = R.id.ticker_time;
      MaterialTextView tickerTime = ViewBindings.findChildViewById(rootView, id);
      if (tickerTime == null) {
        break missingId;
      }

      id = R.id.ticker_time_wrapper;
      LinearLayout tickerTimeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tickerTimeWrapper == null) {
        break missingId;
      }

      // tickerWrapper is the root itself, so it is taken by cast after the lookups and needs no
      // null check; tickerWrapper and getRoot() return the same view.
      LinearLayout tickerWrapper = (LinearLayout) rootView;

      return new FragmentTickerBinding((LinearLayout) rootView, tickerText, tickerTime,
          tickerTimeWrapper, tickerWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
