/*
 * Encodes and decodes message 250, which links an order id to a nested Payment message. Both are
 * required: isValid checks them, and writeTo throws MissingFieldException for the first null one
 * in tag order. Each is written as a group field, tag 1 for the order id and tag 2 for the
 * payment, and read back with readMessage. In debug output the order id appears only as a hash and
 * the payment goes through redactMessage.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class UpdatePaymentMessage implements ProtoMessage {
   public EntityId orderId;
   public Payment payment;

   @Override
   public final boolean isValid() {
      // Same two fields that writeTo requires, so passing isValid means writeTo will not throw a
      // MissingFieldException.
      return this.orderId != null && this.payment != null;
   }

   @Override
   public final int getId() {
      return 250;
   }

   @Override
   public final void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
      // Any other target type is rejected, because there is no superclass to hand the write to.
      if (type != null && !type.equals(UpdatePaymentMessage.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdatePaymentMessage.class), " does not extends ", String.valueOf(type)));
      } else {
         out.writeUInt32Field(1, 250);
         if ((type == null || !type.equals(UpdatePaymentMessage.class)) ? type == null : true) {
            if (this.orderId != null) {
               // Order id comes first, so a missing payment throws only after the order id group
               // is already in out.
               out.writeGroupField(1, typed, typed ? EntityId.class : null, this.orderId);
            } else {
               throw new MissingFieldException("UpdatePaymentMessage", "orderId");
            }

            if (this.payment != null) {
               // The whole Payment is nested as one group. When typed, Payment.class is passed;
               // otherwise null.
               out.writeGroupField(2, typed, typed ? Payment.class : null, this.payment);
            } else {
               throw new MissingFieldException("UpdatePaymentMessage", "payment");
            }
         }
      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("UpdatePaymentMessage{");
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         printer.printMessage(1, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
         // The payment is printed through redactMessage rather than hashed, unlike the id above
         // it.
         printer.printMessage(2, "payment*", RedactionUtils.redactMessage(this.payment));
         builder.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int tag) {
      switch(tag) {
      case 1:
         this.orderId = (EntityId)reader.readMessage(context);
         return true;
      case 2:
         this.payment = (Payment)reader.readMessage(context);
         return true;
      default:
         // Other tags are left to the caller by returning false.
         return false;
      }
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendDebugString(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
