/*
 * Carries a passenger message on tag 3 and an optional location on tag 4, under message id 233.
 * Only the passenger is required: isInitialized checks it, and writeTo throws
 * MissingFieldException without it, while a null location is simply left out. readField maps the
 * two tags back, and describe prints both fields through a FieldPrinter with redaction.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Location2;
import app.policy.Strategy;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public final class PassengerSession implements ProtoMessage
{
   public Passenger passenger;

   public Location2 location;

   @Override
   public final boolean isInitialized() {
      return this.passenger != null;
   }

   @Override
   public final int getId() {
      return 233;
   }

   @Override
   public final void writeTo(final TaggedHolder holder,
                                 final boolean shallow,
                                 Class schema) throws IOException {
      // A schema naming another class is rejected before any bytes are written. A schema naming
      // this class is then cleared, so it behaves like no schema.
      if (schema != null && !schema.equals(PassengerSession.class)) {
         throw new RuntimeException(util.FormatUtil.concat(String.valueOf(PassengerSession.class), " does not extends ", String.valueOf(schema)));
      }
      holder.writeUInt32Field(1, 233);
      if (schema != null && schema.equals(PassengerSession.class)) {
         schema = null;
      }
      if (schema == null) {
         if (this.passenger == null) {
            throw new MissingFieldException("PassengerSession", "passenger");
         }
         // The passenger is written before the location is checked, so when both are present the
         // wire order is tag 3 then tag 4.
         holder.writeGroupField(3, shallow, shallow ? Passenger.class : null, this.passenger);
         if (this.location != null) {
            holder.writeGroupField(4, shallow, shallow ? Location2.class : null, this.location);
         }
      }
   }

   @Override
   public final void describe(final TextBuilder buffer, final Strategy strategy) {
      buffer.appendString("PassengerSession{");
      if (strategy.isReady()) {
         buffer.appendString("..}");
         return;
      }
      final FieldPrinter printer = new FieldPrinter(5, buffer, strategy);
      printer.printMessage(3, "passenger*", log.redact.RedactionUtils.redactMessage(this.passenger));
      printer.printMessage(4, "location", log.redact.RedactionUtils.redactMessage(this.location));
      buffer.appendString("}");
   }

   @Override
   public final boolean readField(final MessageReader reader,
                                                    final MinimizableView view,
                                                    final int tag) {
      // Each call handles one tag and returns false for any tag other than 3 or 4, leaving both
      // fields unchanged.
      switch (tag) {
      case 3:
         this.passenger = (Passenger) reader.readMessage(view);
         break;
      case 4:
         this.location = (Location2) reader.readMessage(view);
         break;
      default:
         return false;
      }
      return true;
   }

   @Override
   public final String toString() {
      final TextBuilder buffer = new TextBuilder();
      this.describe(buffer, Strategy.DEFAULT);
      return buffer.toString();
   }
}
