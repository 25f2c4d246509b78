/*
 * Requests cancellation of one payment, identified by its entity id, as protocol message 913.
 * writeTo writes the id, then the required paymentId as group field 2, and throws
 * MissingFieldException when paymentId is absent. readField restores the id from index 2.
 * appendDebugString formats this single field by hand from the strategy's Decision for index 2
 * instead of going through FieldPrinter.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import java.io.IOException;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import log.redact.RedactionUtils;
import app.policy.Decision;
import app.policy.Strategy;
import text.TextBuilder;

public final class CancelPaymentRequest implements ProtoMessage {
   public EntityId paymentId;


   @Override
   public final boolean isInitialized() {
      return this.paymentId != null;
   }

   @Override
   public final int getId() {
      return 913;
   }

   @Override
   public final void writeTo(TaggedHolder holder, boolean typed, Class targetClass) throws IOException {
      Class<CancelPaymentRequest> thisClass = CancelPaymentRequest.class;
      Class effectiveClass;
      if(targetClass != null && !targetClass.equals(thisClass)) {
         throw new RuntimeException(FormatUtil.format(String.valueOf(thisClass), " does not extends ", String.valueOf(targetClass)));
      } else {
         holder.writeUInt32Field(1, 913);
         // Both non-throwing cases end with effectiveClass null, so paymentId is always checked
         // and written here.
         if(targetClass != null && targetClass.equals(thisClass)) {
            effectiveClass = null;
         } else {
            effectiveClass = targetClass;
         }

         if(effectiveClass == null) {
            if(this.paymentId == null) {
               throw new MissingFieldException("CancelPaymentRequest", "paymentId");
            } else {
               holder.writeGroupField(2, typed, typed?EntityId.class:null, this.paymentId);
            }
         }
      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("CancelPaymentRequest{");
      if(strategy.isReady()) {
         builder.appendString("..}");
      } else {
         // The id is hashed before any printing decision, so only the hashed form can reach the
         // debug text.
         ProtoMessage hashedPaymentId = RedactionUtils.hashObject(this.paymentId, 1);
         Decision decision = strategy.forIndex(2);
         // The field prints only when the decision is not allowed and there is something to show:
         // a hashed value, or null when the decision asks for nulls. Example: a null id with
         // showsNull false prints nothing, leaving "CancelPaymentRequest{}".
         if(!decision.isAllowed() && (hashedPaymentId != null || decision.showsNull())) {
            builder.buffer.append("paymentId*");
            builder.appendString("=");
            if(hashedPaymentId == null) {
               builder.appendString("null");
            } else if(decision.isCollapsed()) {
               builder.appendString("{..}");
            } else {
               MessageFormatter.appendMessage(hashedPaymentId, decision, builder);
            }
         }

         builder.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int index) {
      switch(index) {
      case 2:
         // A repeated index 2 replaces the earlier id.
         this.paymentId = (EntityId)reader.readMessage(context);
         return true;
      default:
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
