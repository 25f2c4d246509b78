/*
 * A stateless action event that starts the presenter's top-up handling; every instance is
 * interchangeable, so equality goes by class alone and the string form holds no fields.
 */
package app.wallet.topup;

import format.FormatUtil;
import state.MessageFormatter;

public final class TopUpEvent extends MessageFormatter implements PresenterEvent {
   /**
    * Any two TopUpEvent instances are equal, which matches the constant hash code.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof TopUpEvent) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   /**
    * No field names are listed, so the loop never runs and the result is the type name followed by
    * an empty pair of brackets.
    */
   @Override
   public final String toString() {
      Object[] values = new Object[0];
      String fieldNames = "";
      String[] names;
      if (fieldNames.length() == 0) {
         names = new String[0];
      } else {
         names = fieldNames.split(";");
      }

      StringBuilder builder = new StringBuilder();
      FormatUtil.appendTypeName(TopUpEvent.class, builder, "[");

      for(int i = 0; i < names.length; ++i) {
         builder.append(names[i]);
         builder.append("=");
         builder.append(values[i]);
         if (i != names.length - 1) {
            builder.append(", ");
         }
      }

      builder.append("]");
      return builder.toString();
   }

   public TopUpEvent() {
      super(0);
   }
}
