/*
 * A key with no fields: every EmptyKey equals every other, all share hash code 0, and toString
 * writes the class name text from FormatUtil.appendClassName with no name=value pairs, closed by a
 * bracket.
 */
package app.keys;

import app.format.FormatUtil;
import app.model.MessageFormatter;
import enumvalue.wrapper.ActionCode;

public final class EmptyKey extends MessageFormatter implements ActionCode {
   @Override
   public final boolean equals(Object other) {
      return other instanceof EmptyKey;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final String toString() {
      int i = 0;
      Object[] values = new Object[0];
      String[] names;
      if ("".length() == 0) {
         names = new String[0];
      } else {
         names = "".split(";");
      }

      Class<EmptyKey> type = EmptyKey.class;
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

   /**
    * Passes 0 to MessageFormatter, as ContentKey also does.
    */
   public EmptyKey() {
      super(0);
   }
}
