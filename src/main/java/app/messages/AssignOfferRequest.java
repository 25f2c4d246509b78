/*
 * Carries two required entity ids, an offer and its assignee, as protocol message 524. writeTo
 * writes the id and then offerId (tag 2) and assigneeId (tag 3) as nested groups. readField
 * restores them by index, and isInitialized reports whether both are present. Debug output hashes
 * both ids before printing them.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import log.redact.RedactionUtils;
import app.policy.Strategy;
import text.TextBuilder;

public final class AssignOfferRequest implements ProtoMessage {
   public EntityId offerId;
   public EntityId assigneeId;


   @Override
   public final boolean isInitialized() {
      // Both ids are required. writeTo checks offerId first, so a null assigneeId fails only after
      // field 2 is already in the holder.
      return this.offerId != null && this.assigneeId != null;
   }

   @Override
   public final int getId() {
      return 524;
   }

   @Override
   public final void writeTo(TaggedHolder holder, boolean typed, Class targetClass) throws IOException {
      Class<AssignOfferRequest> thisClass = AssignOfferRequest.class;
      Class effectiveClass;
      if(targetClass != null && !targetClass.equals(thisClass)) {
         throw new RuntimeException(FormatUtil.format(String.valueOf(thisClass), " does not extends ", String.valueOf(targetClass)));
      } else {
         holder.writeUInt32Field(1, 524);
         // Either a null targetClass or this class leaves effectiveClass null, so the field block
         // below runs whenever no exception was thrown.
         if(targetClass != null && targetClass.equals(thisClass)) {
            effectiveClass = null;
         } else {
            effectiveClass = targetClass;
         }

         if(effectiveClass == null) {
            if(this.offerId == null) {
               throw new MissingFieldException("AssignOfferRequest", "offerId");
            } else {
               // With typed set, the nested message is written together with its class; otherwise
               // null is passed in place of the class.
               holder.writeGroupField(2, typed, typed?EntityId.class:null, this.offerId);
               if(this.assigneeId == null) {
                  throw new MissingFieldException("AssignOfferRequest", "assigneeId");
               } else {
                  holder.writeGroupField(3, typed, typed?EntityId.class:null, this.assigneeId);
               }
            }
         }
      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("AssignOfferRequest{");
      if(strategy.isReady()) {
         builder.appendString("..}");
      } else {

         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         // A trailing asterisk marks a required field in the debug text. Each id is hashed rather
         // than shown.
         printer.printObject(2, "offerId*", RedactionUtils.hashObject(this.offerId, 1));
         printer.printObject(3, "assigneeId*", RedactionUtils.hashObject(this.assigneeId, 1));
         builder.appendString("}");
      }

   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int index) {
      switch(index) {
      case 2:
         // A later occurrence of the same index replaces the earlier id.
         this.offerId = (EntityId)reader.readMessage(context);
         return true;
      case 3:
         this.assigneeId = (EntityId)reader.readMessage(context);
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
