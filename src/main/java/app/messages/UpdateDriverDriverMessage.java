/*
 * Encodes and decodes message 411, which pairs a driver id with a DriverStatus. Both fields are
 * required: isValid checks them, and writeTo throws MissingFieldException for the first one it
 * finds null, driverId before status. The status travels as its int code and is mapped back with
 * DriverStatus.fromInt on read. readField handles tags 1 and 2 only and returns false for any
 * other tag.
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
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class UpdateDriverDriverMessage implements ProtoMessage {
   public EntityId driverId;
   public DriverStatus status;

   @Override
   public final boolean isValid() {
      // Checks the same two fields that writeTo insists on, so a valid message writes without
      // throwing.
      return this.driverId != null && this.status != null;
   }

   @Override
   public final int getId() {
      return 411;
   }

   @Override
   public final void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
      // A target type of any other class gets a RuntimeException, because this message has no
      // superclass to forward to.
      if (type != null && !type.equals(UpdateDriverDriverMessage.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateDriverDriverMessage.class), " does not extends ", String.valueOf(type)));
      } else {
         out.writeUInt32Field(1, 411);
         if ((type == null || !type.equals(UpdateDriverDriverMessage.class)) ? type == null : true) {
            // If driverId is null, the message id is already in out when the exception is thrown.
            if (this.driverId != null) {
               out.writeGroupField(1, typed, typed ? EntityId.class : null, this.driverId);
            } else {
               throw new MissingFieldException("UpdateDriverDriverMessage", "driverId");
            }

            if (this.status != null) {
               // The enum is written as its code. A null status throws instead of being omitted.
               out.writeInt32Field(2, this.status.code);
            } else {
               throw new MissingFieldException("UpdateDriverDriverMessage", "status");
            }
         }
      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("UpdateDriverDriverMessage{");
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         // The driver id is shown only as a hash. The asterisks mark the two fields isValid
         // requires.
         printer.printMessage(1, "driverId*", RedactionUtils.hashObject(this.driverId, 1));
         printer.printValue("status*", 2, RedactionUtils.redactValue(1, this.status));
         builder.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int tag) throws ProtoException {
      switch(tag) {
      case 1:
         this.driverId = (EntityId)reader.readMessage(context);
         return true;
      case 2:
         this.status = DriverStatus.fromInt(reader.readInt32());
         return true;
      default:
         // False tells the caller the tag was not consumed here.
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
