/*
 * PaymentOrderResponse subtype with type id 1953 that adds an optional payment link. Writing goes
 * from writeTo to writeFields and then to super.writeFields, so the parent's fields come first and
 * paymentLink follows in field 2. A non-null parentClass other than this class is passed to the
 * parent's writeTo instead. Reading goes through readField, which forwards to mergeFrom.
 */
package app.payment6;

import app.holder2.TaggedHolder;

import app.policy.Strategy;

import bindings.MinimizableView;

import format.MessageFormatter;

import java.io.IOException;

import log.redact.RedactionUtils;

import proto.MessageReader;

import text.TextBuilder;

import printer.FieldPrinter;

public final class RahalPaymentResponseData extends PaymentOrderResponse {
   public String paymentLink;

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final void writeFields(TaggedHolder output, boolean writeTag, Class parentClass) throws IOException {
      // Mapping this class to null makes the parent write its own fields as for a complete object.
      // Any other parentClass stays non-null, and paymentLink is then skipped.
      if (parentClass != null && parentClass.equals(RahalPaymentResponseData.class)) {
         parentClass = null;
      }

      super.writeFields(output, writeTag, parentClass);
      if (parentClass == null) {
         String paymentLink = this.paymentLink;
         if (paymentLink != null) {
            output.writeStringField(2, paymentLink);
         }
      }

   }

   @Override
   public final int getId() {
      return 1953;
   }

   @Override
   public final void writeTo(TaggedHolder output, boolean writeTag, Class parentClass) throws IOException {
      if (parentClass != null && !parentClass.equals(RahalPaymentResponseData.class)) {
         // Asked to write as another class, this class leaves the whole encoding to the parent's
         // writeTo.
         super.writeTo(output, writeTag, parentClass);
      } else {
         output.writeUInt32Field(1, 1953);
         this.writeFields(output, writeTag, parentClass);
      }
   }

   @Override
   public final void appendTo(TextBuilder tb, Strategy strategy) {
      tb.appendString("RahalPaymentResponseData{");
      if (strategy.isReady()) {
         tb.appendString("..}");
      } else {
         super.appendTo(tb, strategy);
         // The parent's appendTo output comes first inside this class's braces, then paymentLink
         // through a printer started with ", ".
         FieldPrinter printer = MessageFormatter.startFieldPrinter(tb, ", ", tb, strategy);
         printer.appendStringField(2, "paymentLink", RedactionUtils.redactString(1, this.paymentLink));
         tb.appendString("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader input, MinimizableView holder, int field) throws IOException {
      // Only field 2 is read here, and any other field number returns false.
      if (field != 2) {
         return false;
      } else {
         this.paymentLink = input.readString();
         return true;
      }
   }

   /** PaymentOrderResponse reads its fields in readField; this class's own reading is mergeFrom. */
   @Override
   public boolean readField(MessageReader reader, MinimizableView view, int field) throws IOException {
      return mergeFrom(reader, view, field);
   }

   @Override
   public final String toString() {
      TextBuilder textBuilder = new TextBuilder();
      this.appendTo(textBuilder, Strategy.DEFAULT);
      return textBuilder.toString();
   }
}
