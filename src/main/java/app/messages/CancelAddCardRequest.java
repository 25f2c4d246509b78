/*
 * Carries a single required card id. writeTo writes the message id 912 and then the id under tag
 * 2, and readField reads tag 2 back. appendDebugString prints the id through an inline decision
 * check instead of a FieldPrinter. toString reuses that check with Strategy.DEFAULT.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.payment6.EntityId;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class CancelAddCardRequest implements ProtoMessage {

   public EntityId cardId;

   public CancelAddCardRequest() {
   }

   @Override
   public boolean isComplete() {
      return this.cardId != null;
   }

   @Override
   public int getId() {
      return 912;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean writeClass, Class selectedClass) throws IOException {
      if (selectedClass != null && !selectedClass.equals(CancelAddCardRequest.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(CancelAddCardRequest.class), " does not extends ", String.valueOf(selectedClass)));
      } else {
         // This is null on every path past the guard, so the cardId block always runs.
         Class detectedClass = selectedClass != null && selectedClass.equals(CancelAddCardRequest.class)?null:selectedClass;
         out.writeUInt32Field(1, 912);
         if(detectedClass == null) {
            detectedClass = null;
            if(this.cardId == null) {
               throw new MissingFieldException("CancelAddCardRequest", "cardId");
            } else {
               // Tag 2 matches the case that readField handles.
               out.writeGroupField(2, writeClass, writeClass?EntityId.class:detectedClass, this.cardId);
            }
         }
      }
   }

   @Override
   public void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("CancelAddCardRequest{");
      if(!strategy.isReady()) {
         ProtoMessage redacted = RedactionUtils.hashObject(this.cardId, 1);
         // The decision is looked up by field tag 2.
         Decision decision = strategy.forIndex(2);
         // The field is printed only when the decision is not allowed and either the hashed value
         // exists or the decision is denied. An allowed decision omits cardId entirely. A null
         // hash under a denied decision prints "cardId*=null". An undecided decision prints "{..}"
         // in place of the contents.
         if(!decision.isAllowed() && (redacted != null || decision.isDenied())) {
            builder.buffer.append("cardId*");
            builder.appendString("=");
            if(redacted == null) {
               builder.appendString("null");
            } else if(decision.isUndecided()) {
               builder.appendString("{..}");
            } else {
               MessageFormatter.appendMessage(redacted, decision, builder);
            }
         }

      } else {
         builder.appendString("..}");
         return;
      }

      builder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader in, MinimizableView view, int id) {
      switch(id) {
      case 2:
         // A repeated tag 2 replaces the earlier id.
         this.cardId = (EntityId)in.readMessage(view);
         return true;
      default:
         return false;
      }
   }

   @Override
   public String toString() {
      TextBuilder tb = new TextBuilder();
      this.appendDebugString(tb, Strategy.DEFAULT);
      return tb.toString();
   }
}
