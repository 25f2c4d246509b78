/*
 * Sends a driver status as its enum code on tag 2, under message id 601. The status is required:
 * isInitialized checks it, and writeTo throws MissingFieldException without it. readField turns
 * the code back into a DriverStatus through fromCode. describe prints the redacted value under the
 * decision the strategy gives for index 2.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public final class UpdateMyStatusMessage implements ProtoMessage
{
   public DriverStatus status;

   @Override
   public final boolean isInitialized() {
      return this.status != null;
   }

   @Override
   public final int getId() {
      return 601;
   }

   @Override
   public final void writeTo(final TaggedHolder holder,
                                 final boolean shallow,
                                 Class schema) throws IOException {
      // A schema naming another class is rejected before the id is written; this class as the
      // schema then counts as no schema.
      if (schema != null && !schema.equals(UpdateMyStatusMessage.class)) {
         throw new RuntimeException(util.FormatUtil.concat(String.valueOf(UpdateMyStatusMessage.class), " does not extends ", String.valueOf(schema)));
      }
      holder.writeUInt32Field(1, 601);
      if (schema != null && schema.equals(UpdateMyStatusMessage.class)) {
         schema = null;
      }
      if (schema == null) {
         if (this.status == null) {
            throw new MissingFieldException("UpdateMyStatusMessage", "status");
         }
         holder.writeInt32Field(2, this.status.code);
      }
   }

   @Override
   public final void describe(final TextBuilder buffer, final Strategy strategy) {
      buffer.appendString("UpdateMyStatusMessage{");
      if (strategy.isReady()) {
         buffer.appendString("..}");
         return;
      }
      final Object redacted = log.redact.RedactionUtils.redactValue(1, this.status);
      final Decision decision = strategy.forIndex(2);
      // Nothing is printed for the field when the decision is allowed. Otherwise beginField is
      // given the starred name and "=". When it returns true, the "{..}" placeholder is appended;
      // otherwise the redacted value is appended.
      if (!decision.isAllowed()) {
         if (format.MessageFormatter.beginField(buffer.buffer, "status*", buffer, "=", decision)) {
            buffer.appendString("{..}");
         }
         else {
            buffer.appendValue(redacted);
         }
      }
      buffer.appendString("}");
   }

   @Override
   public final boolean readField(final MessageReader reader,
                                                    final MinimizableView view,
                                                    final int tag) throws ProtoException {
      // Only tag 2 is handled; other tags return false.
      switch (tag) {
      case 2:
         this.status = DriverStatus.fromCode(reader.readInt32());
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
