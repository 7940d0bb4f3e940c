/*
 * Captures every argument of a share-overlay composable call so that call can be repeated as a
 * two-argument function with whatever Composer is passed in. Each invocation forwards the captured
 * values unchanged to ShareHelper2 along with that Composer and returns Unit.
 */
package com.renvevik.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.renvevik.objects.Article;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda that delegates to ShareHelper2.showShareOverlayWithOptions().
 */
public final class ArticleRenderLambda implements Function2 {
   /**
    * These values are held for the life of this object and passed on every invocation; nothing
    * here modifies them.
    */
   public final ShareHelper2 service;
   public final Article article;
   public final Context context;
   public final Fragment fragment;
   public final String label;
   public final long timestamp;
   public final MutableState leadingIcon;
   public final MutableState trailingIcon;
   public final MutableState actionIcon;
   public final MutableState extraIcon;
   public final OverlaySize config;
   public final Modifier colors;
   /**
    * Changed-flag bits from the captured call; invoke sets the low bit and normalises them with
    * updateChangedFlags before passing them on.
    */
   public final int changedBits;
   /**
    * Default-parameter bits, forwarded unchanged as the last argument.
    */
   public final int defaultBits;

   public ArticleRenderLambda(ShareHelper2 service, Article article, Context context, Fragment fragment, String label, long timestamp, MutableState leadingIcon, MutableState trailingIcon, MutableState actionIcon, MutableState extraIcon, OverlaySize config, Modifier colors, int changedBits, int defaultBits) {
      this.service = service;
      this.article = article;
      this.context = context;
      this.fragment = fragment;
      this.label = label;
      this.timestamp = timestamp;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.actionIcon = actionIcon;
      this.extraIcon = extraIcon;
      this.config = config;
      this.colors = colors;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException.
      Composer composer = (Composer) p1;
      ((Integer) p2).intValue();
      // The low bit added by | 1 makes Compose execute the overlay body instead of skipping it,
      // even when none of the captured arguments changed.
      service.showShareOverlayWithOptions(
         article, context, fragment, label, timestamp,
         leadingIcon, trailingIcon, actionIcon, extraIcon,
         config, colors, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), 0, defaultBits);
      // Unit is returned because Function2 must yield a value; the overlay's output goes into the
      // composition rather than into this result.
      return Unit.INSTANCE;
   }
}
