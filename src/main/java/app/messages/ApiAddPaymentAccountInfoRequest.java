/*
 * Carries a list of payment gateway ids as message id 1114, converting it to and from the tagged
 * wire form and to redacted text. writeTo emits the id and then one group field 2 per list
 * element. readField rebuilds the list by appending each field-2 message in the order it is read.
 * appendFields renders the text, and toString uses it with the default strategy. No field is
 * required, so isInitialized is always true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class ApiAddPaymentAccountInfoRequest extends Object implements ProtoMessage {
   /**
    * Stays null until readField meets the first field 2; writeTo skips a null list, so a null list
    * and an empty one both produce no field-2 entries.
    */
   public List<EntityId> paymentGatewayIds;

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public int getId() {
      return 1114;
   }

   @Override
   public void writeTo(TaggedHolder taggedHolder, boolean isReadReplicaPayload, Class thisClass) throws IOException {
      // A non-null class other than this one is rejected before anything is written; null or this
      // class itself both go on to write the fields.
      if (thisClass != null) {
         if (!thisClass.equals(ApiAddPaymentAccountInfoRequest.class)) {
            throw new RuntimeException(util.FormatUtil.concat(String.valueOf(ApiAddPaymentAccountInfoRequest.class), " does not extends ", String.valueOf(thisClass)));
         }
      }

      // 1114
      taggedHolder.writeUInt32Field(1, 1114);
      if (thisClass != null) {
         if (thisClass.equals(ApiAddPaymentAccountInfoRequest.class)) {
            thisClass = null;
         }
      }

      if (thisClass == null) {
         // paymentGatewayIds :: repeated EntityId :: 2
         List<EntityId> localpaymentGatewayIds = this.paymentGatewayIds;
         if (localpaymentGatewayIds != null) {
            for (EntityId paymentGatewayId : localpaymentGatewayIds) {
               // The element class is passed only when the read-replica flag is set, otherwise
               // null.
               taggedHolder.writeGroupField(2, isReadReplicaPayload, isReadReplicaPayload ? EntityId.class : null, paymentGatewayId);
            }
         }
      }
   }

   @Override
   public void appendFields(TextBuilder textBuilder, Strategy strategy) {
      textBuilder.appendString("ApiAddPaymentAccountInfoRequest{");
      // When the strategy reports ready, the output is cut short to
      // "ApiAddPaymentAccountInfoRequest{..}" and no field is printed.
      if (strategy.isReady()) {
         textBuilder.appendString("..}");
         return;
      }

      FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      fieldPrinter.printList("paymentGatewayIds", RedactionUtils.redactMessages(this.paymentGatewayIds), 2);
      textBuilder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader r, MinimizableView m, int part) {
      switch (part) {
         case 2:
            // paymentGatewayIds :: repeated EntityId :: 2
            if (this.paymentGatewayIds == null) {
               this.paymentGatewayIds = new ArrayList();
            }
            Object s_paymentGatewayIds = r.readMessage(m);
            EntityId propMsg_paymentGatewayIds = (EntityId)s_paymentGatewayIds;
            this.paymentGatewayIds.add(propMsg_paymentGatewayIds);
            return true;
      }
      // Any other field number is not read and is reported with false.
      return false;
   }

   @Override
   public String toString() {
      TextBuilder textBuilder = new TextBuilder();
      appendFields(textBuilder, Strategy.DEFAULT);
      return textBuilder.toString();
   }
}
