/*
 * Minimal optional value: the no-arg constructor makes an empty instance and the one-arg
 * constructor rejects null. getValue throws NoSuchElementException when empty, so callers check
 * isPresent first.
 */
package ui.observer;

import java.util.NoSuchElementException;

public final class Optional2 {
   public final Object value;

   public Optional2() {
      this.value = null;
   }

   public Optional2(Object value) {
      if (value == null) {
         throw new NullPointerException("value for optional is empty.");
      } else {
         this.value = value;
      }
   }

   public final Object getValue() {
      Object value = this.value;
      if (value == null) {
         throw new NoSuchElementException("No value present");
      }
      return value;
   }

   public final boolean isPresent() {
      return this.value != null;
   }
}
