/*
 * Extends the parent payment order message with one optional string, paymentLink, on tag 19, under
 * its own message id 1360. writeTo emits the id and then calls serializeFields. serializeFields
 * lets the parent write its fields first and then appends the link. readField handles tag 19 here
 * and hands every other tag to the parent.
 */
package app.messages;

import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class ApiGoPayPaymentOrder extends ApiPaymentOrder
{
   public String paymentLink;

   @Override
   public final void serializeFields(final TaggedHolder holder,
                                             final boolean shallow,
                                             Class schema) throws IOException {
      // Naming this class as the schema means a full write, so the schema is reset to null. For
      // example, schema = ApiGoPayPaymentOrder.class writes the parent fields and then the link.
      // Any other class reaches only the parent, and the link is left out.
      if (schema != null && schema.equals(ApiGoPayPaymentOrder.class)) {
         schema = null;
      }
      super.serializeFields(holder, shallow, schema);
      if (schema == null && this.paymentLink != null) {
         holder.writeStringField(19, this.paymentLink);
      }
   }

   @Override
   public final int getId() {
      return 1360;
   }

   @Override
   public final void writeTo(final TaggedHolder holder,
                                 final boolean shallow,
                                 Class schema) throws IOException {
      // A schema naming another class is handed to the parent's writeTo, so the id 1360 is not
      // written in that case.
      if (schema != null && !schema.equals(ApiGoPayPaymentOrder.class)) {
         super.writeTo(holder, shallow, schema);
         return;
      }
      holder.writeUInt32Field(1, 1360);
      this.serializeFields(holder, shallow, schema);
   }

   @Override
   public final void describe(final TextBuilder buffer, final Strategy strategy) {
      buffer.appendString("ApiGoPayPaymentOrder{");
      if (strategy.isReady()) {
         buffer.appendString("..}");
         return;
      }
      super.describe(buffer, strategy);
      format.MessageFormatter.separatedPrinter(buffer, ", ", buffer, strategy).printString(19, "paymentLink", log.redact.RedactionUtils.redactString(1, this.paymentLink));
      buffer.appendString("}");
   }

   @Override
   public final boolean readField(final MessageReader reader,
                                       final MinimizableView view,
                                       final int tag) throws IOException {
      switch (tag) {
      case 19:
         this.paymentLink = reader.readString();
         return true;
      default:
         return super.readField(reader, view, tag);
      }
   }

   @Override
   public final String toString() {
      final TextBuilder buffer = new TextBuilder();
      this.describe(buffer, Strategy.DEFAULT);
      return buffer.toString();
   }
}
