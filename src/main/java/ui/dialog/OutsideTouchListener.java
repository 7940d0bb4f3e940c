/*
 * Touch listener for a dialog window that lets touches inside the content view pass through.
 * Touches outside it are turned into events the dialog sees as outside touches. The content bounds
 * are the stored rect's left and top offsets plus the content view's position and size.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener
  implements View.OnTouchListener {
   public final Dialog dialog;
   public final int left;
   public final int top;
   public final int touchSlop;

   public OutsideTouchListener(Dialog dialog, Rect rect) {
      this.dialog = dialog;
      this.left = rect.left;
      this.top = rect.top;
      this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
   }

   public final boolean onTouch(View view, MotionEvent event) {
      View content = view.findViewById(16908290);
      int left = this.left + content.getLeft();
      int right = content.getWidth() + left;
      int top = this.top + content.getTop();
      int bottom = content.getHeight() + top;
      // Example: offsets of 10,20 and content at 0,0 sized 100x50 give bounds from 10,20 to
      // 110,70, so a touch at 50,40 returns false and normal handling continues.
      if ((new RectF((float)left, (float)top, (float)right, (float)bottom)).contains(event.getX(), event.getY())) {
         return false;
      } else {
         MotionEvent motionEvent = MotionEvent.obtain(event);
         if (event.getAction() == MotionEvent.ACTION_UP) {
            motionEvent.setAction(MotionEvent.ACTION_OUTSIDE);
         }

         // Before API 28, send a down event placed beyond the window touch slop
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            motionEvent.setAction(MotionEvent.ACTION_DOWN);
            int touchSlop = this.touchSlop + 1;
            motionEvent.setLocation(-touchSlop, -touchSlop);
         }

         // performClick runs before the copied event reaches the dialog, and the dialog's return
         // value becomes this listener's result.
         view.performClick();
         return this.dialog.onTouchEvent(motionEvent);
      }
   }
}
