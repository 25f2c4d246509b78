/*
 * Value object that pairs an IntSampler with a source string; equals, hashCode and toString depend
 * on source alone.
 */
package app.scheme;

import app.events3.RxFactory;

import distribution.IntSampler;

import java.util.Objects;

public final class HeaderTrashScheme extends RxFactory {
   public final IntSampler context;
   public final String source;

   public HeaderTrashScheme(IntSampler context, String source) {
      this.context = context;
      this.source = source;
   }

   @Override
   public final boolean equals(Object o) {
      if (o != null && HeaderTrashScheme.class == o.getClass()) {
         HeaderTrashScheme that = (HeaderTrashScheme)o;
         // Two schemes with the same source but different contexts compare equal. This keeps
         // equals consistent with hashCode, which also ignores context.
         return Objects.equals(this.source, that.source);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hashCode(this.source);
   }

   @Override
   public final String toString() {
      return "HeaderTrashScheme{source='" + this.source + "'}";
   }
}
