/*
 * Carries a rating for an order, message id 258, with a required order id, a required numeric
 * rating and an optional comment. writeTo validates the class argument, writes the id and then
 * fields 2, 3 and 4, throwing MissingFieldException for the first required field that is absent.
 * readField restores one field per call. appendFields renders redacted text and passes the order
 * id through hashObject.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import java.io.IOException;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class RateRequest extends Object implements ProtoMessage {
   public EntityId orderId;

   /**
    * Required; boxed so that null can mark it absent, and written as uint32 field 3.
    */
   public Integer rating;

   public String comment;

   @Override
   public boolean isInitialized() {
      boolean isInited = this.orderId != null && this.rating != null;
      return isInited;
   }

   @Override
   public int getId() {
      return 258;
   }

   @Override
   public void writeTo(TaggedHolder taggedHolder, boolean isReadReplicaPayload, Class thisClass) throws IOException {
      if (thisClass != null) {
         if (!thisClass.equals(RateRequest.class)) {
            throw new RuntimeException(util.FormatUtil.concat(String.valueOf(RateRequest.class), " does not extends ", String.valueOf(thisClass)));
         }
      }

      // 258
      taggedHolder.writeUInt32Field(1, 258);
      // Passing this class is treated the same as passing null, so the body is written.
      if (thisClass != null) {
         if (thisClass.equals(RateRequest.class)) {
            thisClass = null;
         }
      }

      if (thisClass == null) {
         // orderId :: EntityId :: 2
         EntityId localorderId = this.orderId;
         // orderId is checked before rating, so a request missing both reports orderId.
         if (localorderId == null) {
            throw new MissingFieldException("RateRequest", "orderId");
         }
         taggedHolder.writeGroupField(2, isReadReplicaPayload, isReadReplicaPayload ? EntityId.class : null, localorderId);
         // rating :: uint32 :: 3
         Integer localrating = this.rating;
         if (localrating == null) {
            throw new MissingFieldException("RateRequest", "rating");
         }
         taggedHolder.writeUInt32Field(3, localrating);
         // comment :: String :: 4
         String localcomment = this.comment;
         // An empty comment is still written; only null is skipped.
         if (localcomment != null) {
            taggedHolder.writeStringField(4, localcomment);
         }
      }
   }

   @Override
   public void appendFields(TextBuilder textBuilder, Strategy strategy) {
      textBuilder.appendString("RateRequest{");
      if (strategy.isReady()) {
         textBuilder.appendString("..}");
         return;
      }

      FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      // The asterisks mark exactly the two fields that isInitialized requires.
      fieldPrinter.printMessage(2, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
      fieldPrinter.printValue("rating*", 3, RedactionUtils.redactValue(1, this.rating));
      fieldPrinter.printString(4, "comment", RedactionUtils.redactString(1, this.comment));
      textBuilder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader r, MinimizableView m, int part) throws IOException {
      switch (part) {
         case 2:
            // orderId :: EntityId :: 2
            Object s_orderId = r.readMessage(m);
            this.orderId = ((EntityId)s_orderId);
            return true;
         case 3:
            // rating :: uint32 :: 3
            this.rating = r.readInt();
            return true;
         case 4:
            // comment :: String :: 4
            this.comment = r.readString();
            return true;
      }
      // Field numbers other than 2, 3 and 4 return false.
      return false;
   }

   @Override
   public String toString() {
      TextBuilder textBuilder = new TextBuilder();
      appendFields(textBuilder, Strategy.DEFAULT);
      return textBuilder.toString();
   }
}
