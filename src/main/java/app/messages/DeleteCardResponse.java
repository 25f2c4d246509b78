/*
 * Reports the outcome of deleting a card as protocol message 181, holding a single required
 * OperationResult. writeTo writes the id and then the result's numeric code as int32 field 2.
 * readField maps codes back to constants: -1 gives ERROR, 0 gives OK and 1 gives
 * CARD_HAS_ACTIVE_PAYMENTS. appendDebugString prints the field according to a Decision from the
 * strategy, and toString uses the default strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import log.redact.RedactionUtils;
import app.policy.Decision;
import app.policy.Strategy;
import text.TextBuilder;

public final class DeleteCardResponse implements ProtoMessage {
   public OperationResult result;


   @Override
   public final boolean isInitialized() {
      return this.result != null;
   }

   @Override
   public final int getId() {
      return 181;
   }

   @Override
   public final void writeTo(TaggedHolder holder, boolean typed, Class targetClass) throws IOException {
      Class<DeleteCardResponse> thisClass = DeleteCardResponse.class;
      Class effectiveClass;
      if(targetClass != null && !targetClass.equals(thisClass)) {
         throw new RuntimeException(FormatUtil.format(String.valueOf(thisClass), " does not extends ", String.valueOf(targetClass)));
      } else {
         holder.writeUInt32Field(1, 181);
         if(targetClass != null && targetClass.equals(thisClass)) {
            effectiveClass = null;
         } else {
            effectiveClass = targetClass;
         }

         if(effectiveClass == null) {
            if(this.result == null) {
               throw new MissingFieldException("DeleteCardResponse", "result");
            } else {
               // Only the constant's code goes on the wire, so the codes decoded in readField must
               // stay in step with OperationResult.
               holder.writeInt32Field(2, this.result.code);
            }
         }
      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("DeleteCardResponse{");
      if(strategy.isReady()) {
         builder.appendString("..}");
      } else {

         // Redaction is applied to the enum value before any decision about printing it.
         Object redactedResult = RedactionUtils.redactValue(1, this.result);
         Decision decision = strategy.forIndex(2);
         if(!decision.isAllowed()) {
            // A true return from appendFieldHeader selects the collapsed "{..}" form; false
            // appends the redacted value itself.
            if(MessageFormatter.appendFieldHeader(builder.buffer, "result*", builder, "=", decision)) {
               builder.appendString("{..}");
            } else {
               builder.appendValue(redactedResult);
            }
         }

         builder.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int index) throws ProtoException {
      switch(index) {
      case 2:
         switch(reader.readInt32()) {
         case -1:
            this.result = OperationResult.ERROR;
            return true;
         case 0:
            this.result = OperationResult.OK;
            return true;
         case 1:
            this.result = OperationResult.CARD_HAS_ACTIVE_PAYMENTS;
            return true;
         // An unknown code still consumes the field and returns true, but it clears result, so
         // isInitialized then reports false. Example: code 7 leaves result null, and a later
         // writeTo throws MissingFieldException.
         default:
            this.result = null;
            return true;
         }
      default:
         // Indexes other than 2 return false, leaving result untouched.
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
