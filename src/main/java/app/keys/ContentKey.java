/*
 * A value key made of an icon owner, a label and a tag, with equality, hashing and text built from
 * all three fields. Two keys with the same three values are equal and hash alike, so they can
 * stand in for each other in maps and sets.
 */
package app.keys;

import app.format.FormatUtil;
import app.icons.IconResource;
import app.imaging.IntValueWrapper;
import app.model.MessageFormatter;

import java.util.Objects;

public final class ContentKey extends MessageFormatter {
   public final String tag;
   public final IconResource owner;
   public final String label;

   public ContentKey(IntValueWrapper owner, String label, String tag) {
      super(0);
      this.owner = owner;
      this.label = label;
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another ContentKey whose owner, label and tag are each equal by
      // Objects.equals, so null fields match null fields.
      if (other instanceof ContentKey) {
         ContentKey key = (ContentKey) other;
         if (Objects.equals(this.owner, key.owner) && Objects.equals(this.label, key.label) && Objects.equals(this.tag, key.tag)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The owner's hash times 31 and the label go through a_2.c, and the tag's hash is added to
      // that result, so all three fields feed the hash.
      int hash = org.conscrypt.a_2.c(Objects.hashCode(this.owner) * 31, 31, this.label);
      return Objects.hashCode(this.tag) + hash;
   }

   @Override
   public final String toString() {
      // The names a, b and c pair with owner, label and tag in that order; after the class name
      // text, each pair is written as name=value, separated by a comma and space, and closed by a
      // bracket.
      Object[] values = new Object[3];
      int i = 0;
      values[0] = this.owner;
      values[1] = this.label;
      values[2] = this.tag;
      String[] names;
      if ("a;b;c".length() == 0) {
         names = new String[0];
      } else {
         names = "a;b;c".split(";");
      }

      Class<ContentKey> type = ContentKey.class;
      StringBuilder builder = new StringBuilder();
      FormatUtil.appendClassName(type, builder, "[");
      for (; i < names.length; i++) {
         builder.append(names[i]);
         builder.append("=");
         builder.append(values[i]);
         if (i != names.length - 1) {
            builder.append(", ");
         }
      }

      return builder.append("]").toString();
   }
}
