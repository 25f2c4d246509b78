/*
 * Adds no fields to BaseAccountRequest and contributes only type id 1716 and its own name in text
 * output. writeTo writes the id as field 1 and then calls writeFields, which forwards the field
 * write to the superclass. A foreign stop class skips both and delegates to the superclass's
 * writeTo.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import text.TextBuilder;
import bindings.MinimizableView;
import proto.MessageReader;

public final class ZainCashAccountRequestData extends BaseAccountRequest {
   public ZainCashAccountRequestData() {
   }

   @Override
   public final void writeFields(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
      // This class is cleared to null so the superclass writes all of its fields; any other stop
      // class is passed through unchanged.
      super.writeFields(output, typed, stopAfterMessageType != null && stopAfterMessageType.equals(ZainCashAccountRequestData.class) ? null : stopAfterMessageType);
   }

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final int getId() {
      return 1716;
   }

   @Override
   public final void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
      // A stop class other than null or this class sends the whole write to the superclass without
      // id 1716.
      if (stopAfterMessageType != null && !stopAfterMessageType.equals(ZainCashAccountRequestData.class)) {
         super.writeTo(output, typed, stopAfterMessageType);
      } else {
         output.writeUInt32Field(1, 1716);

         this.writeFields(output, typed, stopAfterMessageType);
      }
   }

   @Override
   public final void appendTo(TextBuilder dst, Strategy strategy) {
      dst.appendString("ZainCashAccountRequestData{");
      if (strategy.isReady()) {
         dst.appendString("..}");
      } else {
         super.appendTo(dst, strategy);
         dst.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView src, int fieldId) {
      // Always false, with no fallback to super.readField.
      return false;
   }

   @Override
   public final String toString() {
      TextBuilder dst = new TextBuilder();
      this.appendTo(dst, Strategy.DEFAULT);
      return dst.toString();
   }
}
