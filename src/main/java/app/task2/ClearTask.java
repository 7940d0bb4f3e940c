/*
 * Background task that resets the dispatcher's stored primary payload to null and returns no
 * result.
 */
package app.task2;

import app.dispatch2.SharedDispatcher;

public final class ClearTask extends CallbackAsyncTask {
   public ClearTask(SharedDispatcher dispatcher) {
      super(dispatcher);
   }

   public final Object doInBackground(Object[] params) {
      this.dispatcher.primary = null;
      return null;
   }
}
