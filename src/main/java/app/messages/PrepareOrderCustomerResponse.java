/*
 * A response to preparing a customer order. It carries a required order id, a required
 * confirmation id and optional preparation data, with message id 1503. isInitialized checks the
 * two ids. writeTo writes the message id as field 1, then the order id and confirmation id as
 * fields 1 and 2, throwing MissingFieldException at the first null id, and finally field 3 only
 * when present. appendFieldsTo hashes both ids and redacts the nested data before printing.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import java.io.IOException;

public final class PrepareOrderCustomerResponse implements ProtoMessage {
   /**
    * Required; shares tag 1 with the message id that writeTo emits first.
    */
   public EntityId orderId;
   /**
    * Required, at tag 2.
    */
   public EntityId confirmationId;
   /**
    * Optional message at tag 3; skipped by writeTo when null.
    */
   public OrderPreparationData orderPreparationData;

   @Override
   public int getId() {
      return 1503;
   }

   @Override
   public boolean isInitialized() {
      // Only the two ids are required; orderPreparationData may be null.
      return this.orderId != null && this.confirmationId != null;
   }

   @Override
   public void appendFieldsTo(TextBuilder builder, Strategy strategy) {
      builder.appendString("PrepareOrderCustomerResponse{");
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         // Ids are hashed before printing; the nested data at tag 3 is passed through
         // redactMessage instead.
         printer.printMessage(1, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
         printer.printMessage(2, "confirmationId*", RedactionUtils.hashObject(this.confirmationId, 1));
         printer.printMessage(3, "orderPreparationData", RedactionUtils.redactMessage(this.orderPreparationData));
         builder.appendString("}");
      }
   }

   @Override
   public boolean parseField(MessageReader reader, MinimizableView context, int tag) {
      boolean handled = true;
      switch(tag) {
      case 1:
         this.orderId = (EntityId)reader.readMessage(context);
         break;
      case 2:
         this.confirmationId = (EntityId)reader.readMessage(context);
         break;
      case 3:
         this.orderPreparationData = (OrderPreparationData)reader.readMessage(context);
         break;
      default:
         // Tags other than 1, 2 and 3 return false.
         handled = false;
      }

      return handled;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean typed, Class expected) throws IOException {
      if (expected != null && !expected.equals(PrepareOrderCustomerResponse.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(PrepareOrderCustomerResponse.class), " does not extends ", String.valueOf(expected)));
      } else {
         // The message id 1503 goes out as field 1 ahead of the body fields.
         out.writeUInt32Field(1, 1503);
         Class subtype = expected != null && expected.equals(PrepareOrderCustomerResponse.class) ? null : expected;
         if (subtype == null) {
            // orderId is checked before confirmationId, so a null confirmationId throws after
            // field 1 and the order id have been written.
            if (this.orderId == null) {
               throw new MissingFieldException("PrepareOrderCustomerResponse", "orderId");
            } else {
               out.writeGroupField(1, typed, typed ? EntityId.class : null, this.orderId);
               if (this.confirmationId == null) {
                  throw new MissingFieldException("PrepareOrderCustomerResponse", "confirmationId");
               } else {
                  out.writeGroupField(2, typed, typed ? EntityId.class : null, this.confirmationId);
                  if (this.orderPreparationData != null) {
                     // When typed is true the nested message is tagged with
                     // OrderPreparationData.class.
                     out.writeGroupField(3, typed, typed ? OrderPreparationData.class : null, this.orderPreparationData);
                  }

               }
            }
         }
      }
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      // Uses the default strategy, so toString applies the same hashing and redaction as
      // appendFieldsTo.
      this.appendFieldsTo(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
