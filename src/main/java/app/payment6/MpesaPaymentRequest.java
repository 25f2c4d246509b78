/*
 * Payment request that adds no fields to PaymentOrderRequest and differs from it only in type id
 * 1610 and its printed name. writeTo tags the output with that id, writeFields hands off to the
 * base, and mergeFrom claims no tags.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;
import java.io.IOException;

public final class MpesaPaymentRequest extends PaymentOrderRequest {
   @Override
   public final void writeFields(TaggedHolder out, boolean topLevel, Class excludedBase) throws IOException {
      // Clears the excluded base when it is this class, so the base writes every field; any other
      // value passes through as given.
      super.writeFields(out, topLevel, excludedBase != null && excludedBase.equals(MpesaPaymentRequest.class) ? null : excludedBase);
   }

   @Override
   public final boolean isComplete() {
      return true;
   }

   @Override
   public final int getId() {
      return 1610;
   }

   @Override
   public final void writeTo(TaggedHolder out, boolean topLevel, Class excludedBase) throws IOException {
      if (excludedBase != null && !excludedBase.equals(MpesaPaymentRequest.class)) {
         super.writeTo(out, topLevel, excludedBase);
      } else {
         // Id 1610 goes under tag 1 before any field, the same position that every message in this
         // package uses for its type id.
         out.writeUInt32Field(1, 1610);
         this.writeFields(out, topLevel, excludedBase);
      }
   }

   @Override
   public final void appendTo(TextBuilder sb, Strategy strategy) {
      sb.appendString("MpesaPaymentRequestData{");
      if (strategy.isReady()) {
         sb.appendString("..}");
      } else {
         super.appendTo(sb, strategy);
         sb.appendString("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader in, MinimizableView unknownsView, int tag) {
      // This class has no fields of its own, so every tag returns false.
      return false;
   }

   @Override
   public final String toString() {
      TextBuilder out = new TextBuilder();
      this.appendTo(out, Strategy.DEFAULT);
      return out.toString();
   }
}
