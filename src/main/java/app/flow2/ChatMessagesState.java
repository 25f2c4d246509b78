/*
 * Immutable value holding a text and a list of items, compared field by field. equals and hashCode
 * use both fields, and toString prints them under the labels a and b after the class name.
 */
package app.flow2;

import java.util.ArrayList;
import java.util.Objects;

import app.format.MessageFormatter;
import app.util.ToStringHelper;

@SuppressWarnings("ALL")
public final class ChatMessagesState extends MessageFormatter {
   public final String text;
   public final ArrayList items;

   public ChatMessagesState(String text, ArrayList items) {
      super(0);
      this.text = text;
      this.items = items;
   }

   public final boolean equals(Object other) {
      if(!(other instanceof ChatMessagesState)) {
         return false;
      } else {
         ChatMessagesState state = (ChatMessagesState)other;
         // items must be non-null, because its own equals and hashCode are called directly; text
         // may be null.
         return Objects.equals(this.text, state.text) && this.items.equals(state.items);
      }
   }

   public final int hashCode() {
      return Objects.hashCode(this.text) * 31 + this.items.hashCode();
   }

   public final String toString() {
      Object[] values = new Object[]{this.text, this.items};
      String[] names;
      // Splitting "a;b" gives two labels that pair by index with the two values, so the output
      // reads as the class-name prefix, then "a=<text>, b=<items>]".
      if("a;b".length() == 0) {
         names = new String[0];
      } else {
         names = "a;b".split(";");
      }

      StringBuilder builder = new StringBuilder();
      ToStringHelper.appendClassName(ChatMessagesState.class, builder, "[");

      for(int i = 0; i < names.length; ++i) {
         builder.append(names[i]);
         builder.append("=");
         builder.append(values[i]);
         if(i != names.length - 1) {
            builder.append(", ");
         }
      }

      builder.append("]");
      return builder.toString();
   }
}
