/*
 * Updates who is assigned to an order: a required order identifier plus optional passenger and
 * driver assignee identifiers, all nested EntityId messages. writeTo writes the id 512 and then
 * fields 2, 3 and 4, skipping null assignees. readField reads each back as a nested message.
 * isComplete needs only orderId, and appendTo prints hashed identifiers.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class UpdateOrderAssigneeMessage implements ProtoMessage {
   /**
    * Required. The two assignee ids are optional, so either, both or neither may be present.
    */
   public EntityId orderId;
   public EntityId passengerAssigneeId;
   public EntityId driverAssigneeId;

   @Override
   public final boolean isComplete() {
      return this.orderId != null;
   }

   @Override
   public final int getId() {
      return 512;
   }

   @Override
   public final void writeTo(TaggedHolder writer, boolean typed, Class expectedClass) throws IOException {
      if (expectedClass != null && !expectedClass.equals(UpdateOrderAssigneeMessage.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateOrderAssigneeMessage.class), " does not extends ", String.valueOf(expectedClass)));
      } else {
         writer.writeUInt32Field(1, 512);
         // Always true after the class check, so the fields are written whenever the check passes.
         if ((expectedClass != null && expectedClass.equals(UpdateOrderAssigneeMessage.class) ? null : expectedClass) == null) {
            EntityId orderId = this.orderId;
            // A missing orderId throws after only the id has been written.
            if (orderId == null) {
               throw new MissingFieldException("UpdateOrderAssigneeMessage", "orderId");
            }

            writer.writeGroupField(2, typed, typed ? EntityId.class : null, orderId);
            EntityId passengerAssigneeId = this.passengerAssigneeId;
            // A null assignee writes nothing, so after a round trip it stays null rather than
            // becoming some other value.
            if (passengerAssigneeId != null) {
               writer.writeGroupField(3, typed, typed ? EntityId.class : null, passengerAssigneeId);
            }

            EntityId driverAssigneeId = this.driverAssigneeId;
            if (driverAssigneeId != null) {
               writer.writeGroupField(4, typed, typed ? EntityId.class : null, driverAssigneeId);
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, Strategy strategy) {
      builder.appendString("UpdateOrderAssigneeMessage{");
      // A ready strategy prints only an elided body.
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         // All three ids are hashed rather than printed, and only orderId carries the star of a
         // required field.
         Object value = RedactionUtils.hashObject(this.orderId, 1);
         printer.appendMessageField(2, "orderId*", value);
         value = RedactionUtils.hashObject(this.passengerAssigneeId, 1);
         printer.appendMessageField(3, "passengerAssigneeId", value);
         value = RedactionUtils.hashObject(this.driverAssigneeId, 1);
         printer.appendMessageField(4, "driverAssigneeId", value);
         builder.appendString("}");
      }

   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) {
      // Each field number maps to one EntityId field; a repeated number overwrites the earlier
      // value rather than adding to it.
      switch(fieldNumber) {
      case 2:
         this.orderId = (EntityId)reader.readMessage(context);
         break;
      case 3:
         this.passengerAssigneeId = (EntityId)reader.readMessage(context);
         break;
      case 4:
         this.driverAssigneeId = (EntityId)reader.readMessage(context);
         break;
      default:
         // Unrecognized field numbers return false.
         return false;
      }

      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      Strategy strategy = Strategy.DEFAULT;
      this.appendTo(builder, strategy);
      return builder.toString();
   }
}
