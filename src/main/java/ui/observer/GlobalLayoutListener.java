/*
 * Global layout listener whose type selects one of two jobs. Type 0 removes the given draw
 * listener from the view's tree observer, which ends DrawOnceListener's one-shot use. Other types
 * compare the view's height with its visible display frame to track keyboard visibility on a
 * ConsentSaver, then stop or restart its idle timer.
 */
package ui.observer;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ripple.DeferredTask;
import app.session.ConsentSaver;

import app.logging.Logger2;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int type;
   public final Object target;
   public final View view;

   public GlobalLayoutListener(Object target, View view, int type) {
      this.type = type;
      this.target = target;
      this.view = view;
   }

   public final void onGlobalLayout() {
      switch(this.type) {
      case 0:
         DrawOnceListener drawListener = (DrawOnceListener)this.target;
         View drawnView = this.view;
         drawListener.getClass();
         drawnView.getViewTreeObserver().removeOnDrawListener(drawListener);
         break;
      default:
         ConsentSaver detector = (ConsentSaver)this.target;
         View root = this.view;
         detector.getClass();
         Rect frame = new Rect();
         root.getWindowVisibleDisplayFrame(frame);
         // The keyboard counts as shown when it covers more than 15% of the view height
         boolean keyboardShown;
         // Example: a height of 2000 and a visible frame of 1500 leave a gap of 500, which is over
         // 300, so the keyboard counts as shown.
         if ((double)root.getHeight() - (double)frame.height() > (double)root.getHeight() * 0.15D) {
            keyboardShown = true;
         } else {
            keyboardShown = false;
         }

         Handler handler = detector.handler;
         DeferredTask idleTask = detector.idleTask;
         // Only changes in keyboard state act, so repeated layouts with the same state change
         // nothing.
         if (keyboardShown && !detector.keyboardVisible) {
            detector.keyboardVisible = true;
            handler.removeCallbacks(idleTask);
            Logger2.i("IdleDetector", "Keyboard visible, idle timer stopped");
         } else if (!keyboardShown && detector.keyboardVisible) {
            detector.keyboardVisible = false;
            // While suspended, hiding the keyboard updates the flag but leaves the timer stopped.
            if (!detector.suspended) {
               handler.removeCallbacks(idleTask);
               handler.postDelayed(idleTask, detector.timeoutMs);
               Logger2.i("IdleDetector", "Keyboard hidden, idle timer restarted");
            }
         }
      }

   }
}
