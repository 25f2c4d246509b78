/*
 * Immutable list over a backing array that uses only the first size slots, starting at index zero.
 * EMPTY is a shared zero-length instance.
 */
package analytics.tracker;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
   public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
   /**
    * The array may be longer than size, and slots past size are never read.
    */
   public final transient Object[] elements;
   public final transient int size;

   public RegularImmutableList(Object[] elements, int size) {
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final int copyIntoArray(Object[] target) {
      Object[] source = this.elements;
      int count = this.size;
      // Copies exactly size elements to the start of target, which must have at least that many
      // slots or arraycopy throws.
      System.arraycopy(source, 0, target, 0, count);
      return count;
   }

   @Override
   public final int elementCount() {
      return this.size;
   }

   @Override
   public final int offset() {
      return 0;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against size rather than the array length, and a null slot fails with
      // NullPointerException.
      ArgumentChecks.checkElementIndex(index, this.size);
      Object element = this.elements[index];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.size;
   }
}
