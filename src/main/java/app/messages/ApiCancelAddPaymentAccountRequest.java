/*
 * Models a request carrying a single required payment account id, with message id 1108. parseField
 * fills the id from tag 2. writeTo emits the message id as field 1 and then the account id as
 * field 2. appendFieldsTo renders a redacted text form, and toString uses it with the default
 * strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import format.MessageFormatter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import java.io.IOException;

public final class ApiCancelAddPaymentAccountRequest implements ProtoMessage {
   /**
    * Required: isInitialized reports false and writeTo throws MissingFieldException while this is
    * null.
    */
   public EntityId paymentAccountId;

   @Override
   public int getId() {
      return 1108;
   }

   @Override
   public boolean isInitialized() {
      return this.paymentAccountId != null;
   }

   @Override
   public void appendFieldsTo(TextBuilder builder, Strategy strategy) {
      builder.appendString("ApiCancelAddPaymentAccountRequest{");
      // A ready strategy suppresses all field output and closes the text with "..}".
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         // The id is printed in hashed form, so the raw account id never reaches the text output.
         ProtoMessage accountId = RedactionUtils.hashObject(this.paymentAccountId, 1);
         // The print decision is looked up by the field's tag, 2, the same tag parseField and
         // writeTo use.
         Decision decision = strategy.decisionFor(2);
         // A null value is printed only when the decision asks for nulls.
         if (!decision.isSkipped() && (accountId != null || decision.includesNull())) {
            builder.buffer.append("paymentAccountId*");
            builder.appendString("=");
            if (accountId == null) {
               builder.appendString("null");
            } else if (decision.isCollapsed()) {
               builder.appendString("{..}");
            } else {
               MessageFormatter.appendMessage(accountId, decision, builder);
            }
         }
         builder.appendString("}");
      }
   }

   @Override
   public boolean parseField(MessageReader reader, MinimizableView context, int tag) {
      // Returns false for any tag other than 2, leaving unknown tags to the caller.
      boolean handled = true;
      switch(tag) {
      case 2:
         this.paymentAccountId = (EntityId)reader.readMessage(context);
         break;
      default:
         handled = false;
      }

      return handled;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean typed, Class expected) throws IOException {
      // The expected class must be null or exactly this class, otherwise writing fails before
      // anything is emitted.
      if (expected != null && !expected.equals(ApiCancelAddPaymentAccountRequest.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiCancelAddPaymentAccountRequest.class), " does not extends ", String.valueOf(expected)));
      } else {
         // The message id goes out as field 1 before any body field.
         out.writeUInt32Field(1, 1108);
         // After the check above, expected is either null or this class, so subtype comes out null
         // and the body is written.
         Class subtype = expected != null && expected.equals(ApiCancelAddPaymentAccountRequest.class) ? null : expected;
         if (subtype == null) {
            if (this.paymentAccountId == null) {
               throw new MissingFieldException("ApiCancelAddPaymentAccountRequest", "paymentAccountId");
            } else {
               // When typed is true the field is tagged with EntityId.class, otherwise no class is
               // passed.
               out.writeGroupField(2, typed, typed ? EntityId.class : null, this.paymentAccountId);
            }
         }
      }
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFieldsTo(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
