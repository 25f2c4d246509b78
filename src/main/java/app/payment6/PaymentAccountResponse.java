/*
 * Base response type with no fields of its own, extended by ApplePayAccountResponse and
 * MpesaAccountResponse. write tags the output with id 1476 and then calls writeFields; subclasses
 * override writeFields to add their own fields after calling this empty version. describe prints
 * only the class name.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;

public class PaymentAccountResponse implements ProtoMessage {
   // The base type has no fields of its own to write.
   public void writeFields(TaggedHolder out, boolean topLevel, Class excludedBase) throws IOException {
      if (excludedBase != null) {
         excludedBase.equals(PaymentAccountResponse.class);
      }
   }

   @Override
   public boolean isComplete() {
      return true;
   }

   @Override
   public int getId() {
      return 1476;
   }

   @Override
   public void write(TaggedHolder out, boolean topLevel, Class excludedBase) throws IOException {
      // Any excluded class other than this one fails at once with a RuntimeException naming both
      // classes, in the form "<this class> does not extends <excludedBase>".
      if (excludedBase != null && !excludedBase.equals(PaymentAccountResponse.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(excludedBase)));
      } else {
         // This base id is written only when this class itself is serialized; the subclasses shown
         // write their own ids instead.
         out.writeUInt32Field(1, 1476);
         this.writeFields(out, topLevel, excludedBase);
      }
   }

   @Override
   public void describe(TextBuilder sb, Strategy strategy) {
      sb.appendString("PaymentAccountResponseData{");
      if (strategy.isReady()) {
         sb.appendString("..}");
      } else {
         sb.appendString("}");
      }
   }

   @Override
   public boolean mergeFrom(MessageReader in, MinimizableView unknownsView, int tag) throws IOException {
      // The base declares no fields, so no tag is consumed here.
      return false;
   }

   @Override
   public String toString() {
      TextBuilder out = new TextBuilder();
      this.appendTo(out, Strategy.DEFAULT);
      return out.toString();
   }
}
