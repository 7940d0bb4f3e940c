/*
 * Handles a click in one of two ways picked by type: 0 runs a slide animation on a layout taken
 * from the payload binding, and any other value launches the payload as an Intent, so each type
 * needs its matching payload.
 */
package com.renvevik.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import animation.AnimationEndListener;

public final class AnimateOrStartClickListener implements View.OnClickListener {
   /**
    * Only 0 selects the animation branch; every other value, negative ones included, falls through
    * to the Intent branch.
    */
   public final int type;
   public final Context context;
   public final Object payload;

   public AnimateOrStartClickListener(int type, Context context, Object payload) {
      this.type = type;
      this.context = context;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      switch (type) {
         case 0: {
            try {
               // A context that is not a FragmentActivity, or a payload of the wrong type, is
               // swallowed by the empty catch, and the click then has no effect.
               Animation slideDown = AnimationUtils.loadAnimation((FragmentActivity) context, 2130772001);
               slideDown.setAnimationListener(new AnimationEndListener(this, 2));
               ((RelativeLayout) ((com.lansano.otpublishers.headless.databinding.f_2) payload).g).startAnimation(slideDown);
            } catch (Exception ignored) {
            }
            break;
         }
         default:
            try {
               // Only ActivityNotFoundException is caught here, so a payload that is not an Intent
               // still throws ClassCastException.
               context.startActivity((Intent) payload);
            } catch (ActivityNotFoundException e) {
               Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
            }
            break;
      }
   }
}
