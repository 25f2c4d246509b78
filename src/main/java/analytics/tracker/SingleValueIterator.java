/*
 * Iterator that yields one fixed value exactly once. The first next sets consumed, after which
 * hasNext is false and next throws NoSuchElementException.
 */
package analytics.tracker;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends ObjectIterator {
   public final Object value;
   public boolean consumed;

   public SingleValueIterator(Object value) {
      this.value = value;
   }

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      if (this.consumed) {
         throw new NoSuchElementException();
      } else {
         this.consumed = true;
         return this.value;
      }
   }
}
