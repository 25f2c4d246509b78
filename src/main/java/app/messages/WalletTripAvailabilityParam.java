/*
 * Carries a company id, a tariff id and a trip cost on tags 2, 3 and 4, under message id 1010. All
 * three fields are required: isInitialized checks them together, and writeTo throws
 * MissingFieldException at the first one that is null. readField restores them by tag. describe
 * hashes the two ids but redacts the cost.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Money;
import app.policy.Strategy;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public final class WalletTripAvailabilityParam implements ProtoMessage
{
   public EntityId companyId;

   public EntityId tariffId;

   public Money tripCost;

   @Override
   public final boolean isInitialized() {
      return this.companyId != null && this.tariffId != null && this.tripCost != null;
   }

   @Override
   public final int getId() {
      return 1010;
   }

   @Override
   public final void writeTo(final TaggedHolder holder,
                                 final boolean shallow,
                                 Class schema) throws IOException {
      // A schema naming another class is rejected before anything is written; this class as the
      // schema then counts as no schema.
      if (schema != null && !schema.equals(WalletTripAvailabilityParam.class)) {
         throw new RuntimeException(util.FormatUtil.concat(String.valueOf(WalletTripAvailabilityParam.class), " does not extends ", String.valueOf(schema)));
      }
      holder.writeUInt32Field(1, 1010);
      if (schema != null && schema.equals(WalletTripAvailabilityParam.class)) {
         schema = null;
      }
      if (schema == null) {
         // Checks are interleaved with writes, so a null tariffId throws after companyId is
         // already in the holder, and a null tripCost throws after both ids are written.
         if (this.companyId == null) {
            throw new MissingFieldException("WalletTripAvailabilityParam", "companyId");
         }
         // When shallow is set, each nested writer is told the field's class; otherwise it gets
         // null.
         holder.writeGroupField(2, shallow, shallow ? EntityId.class : null, this.companyId);
         if (this.tariffId == null) {
            throw new MissingFieldException("WalletTripAvailabilityParam", "tariffId");
         }
         holder.writeGroupField(3, shallow, shallow ? EntityId.class : null, this.tariffId);
         if (this.tripCost == null) {
            throw new MissingFieldException("WalletTripAvailabilityParam", "tripCost");
         }
         holder.writeGroupField(4, shallow, shallow ? Money.class : null, this.tripCost);
      }
   }

   @Override
   public final void describe(final TextBuilder buffer, final Strategy strategy) {
      buffer.appendString("WalletTripAvailabilityParam{");
      if (strategy.isReady()) {
         buffer.appendString("..}");
         return;
      }
      final FieldPrinter printer = new FieldPrinter(5, buffer, strategy);
      // The ids go through hashObject rather than redactMessage.
      printer.printMessage(2, "companyId*", log.redact.RedactionUtils.hashObject(this.companyId, 1));
      printer.printMessage(3, "tariffId*", log.redact.RedactionUtils.hashObject(this.tariffId, 1));
      printer.printMessage(4, "tripCost*", log.redact.RedactionUtils.redactMessage(this.tripCost));
      buffer.appendString("}");
   }

   @Override
   public final boolean readField(final MessageReader reader,
                                                    final MinimizableView view,
                                                    final int tag) {
      // Each recognised tag replaces its field with the nested message read through the view;
      // other tags return false.
      switch (tag) {
      case 2:
         this.companyId = (EntityId) reader.readMessage(view);
         break;
      case 3:
         this.tariffId = (EntityId) reader.readMessage(view);
         break;
      case 4:
         this.tripCost = (Money) reader.readMessage(view);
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
