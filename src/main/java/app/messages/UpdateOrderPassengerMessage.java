/*
 * Carries an order update as message id 304, bundling the order with optional company, driver
 * session, payment gateway ids and infos, passenger rating, currency, a generation number,
 * applePayInfo and vendor details. writeTo checks the class argument, writes the id, then writes
 * each set field in ascending field number. It throws MissingFieldException only when order is
 * null. readField handles one field number per call, appends to the two repeated lists and decodes
 * the currency code through Currency2.fromCode. appendFields prints all ten fields through
 * redaction helpers, marking order as required.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Currency2;
import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import java.io.IOException;
import java.util.ArrayList;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import app.payment6.EntityId;
import util.FormatUtil;

public final class UpdateOrderPassengerMessage extends Object implements ProtoMessage {
   /**
    * The only required field: while it is null, isInitialized returns false and writeTo throws.
    */
   public Order order;

   public Company company;

   public DriverSession driverSession;

   /**
    * Filled by readField one field-6 message at a time; null until the first one arrives.
    */
   public ArrayList<EntityId> acceptedPaymentGatewayIds;

   public Rating byPassenger;

   public Currency2 currency;

   /**
    * 0 counts as unset: writeTo leaves it out, so a generation of 0 is not sent at all.
    */
   public long generation;

   public ApplePayInfo applePayInfo;

   /**
    * The list for field 13, created lazily like acceptedPaymentGatewayIds.
    */
   public ArrayList<PaymentGatewayInfo> acceptedPaymentGatewayInfos;

   public VendorOrderDetails vendorOrderDetails;

   @Override
   public boolean isInitialized() {
      boolean isInited = this.order != null;
      return isInited;
   }

   @Override
   public int getId() {
      return 304;
   }

   @Override
   public void writeTo(TaggedHolder taggedHolder, boolean isReadReplicaPayload, Class thisClass) throws IOException {
      if (thisClass != null) {
         if (!thisClass.equals(UpdateOrderPassengerMessage.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateOrderPassengerMessage.class), " does not extends ", String.valueOf(thisClass)));
         }
      }

      // 304
      taggedHolder.writeUInt32Field(1, 304);
      // Passing this class explicitly clears the argument, so the same fields are written as for a
      // null argument.
      if (thisClass != null) {
         if (thisClass.equals(UpdateOrderPassengerMessage.class)) {
            thisClass = null;
         }
      }

      if (thisClass == null) {
         // order :: Order :: 2
         Order localorder = this.order;
         // Checked before any body field is written, but after the id has gone into the holder.
         if (localorder == null) {
            throw new MissingFieldException("UpdateOrderPassengerMessage", "order");
         }
         taggedHolder.writeGroupField(2, isReadReplicaPayload, isReadReplicaPayload ? Order.class : null, localorder);
         // company :: Company :: 3
         Company localcompany = this.company;
         if (localcompany != null) {
            // Optional nested messages such as company are written only when non-null, each with
            // its class given only for read-replica payloads.
            taggedHolder.writeGroupField(3, isReadReplicaPayload, isReadReplicaPayload ? Company.class : null, localcompany);
         }
         // driverSession :: DriverSession :: 4
         DriverSession localdriverSession = this.driverSession;
         if (localdriverSession != null) {
            taggedHolder.writeGroupField(4, isReadReplicaPayload, isReadReplicaPayload ? DriverSession.class : null, localdriverSession);
         }
         // acceptedPaymentGatewayIds :: repeated EntityId :: 6
         ArrayList<EntityId> localacceptedPaymentGatewayIds = this.acceptedPaymentGatewayIds;
         // Each id is a separate field-6 entry in list order, so two gateways write field 6 twice.
         if (localacceptedPaymentGatewayIds != null) {
            for (EntityId paymentGatewayId : localacceptedPaymentGatewayIds) {
               taggedHolder.writeGroupField(6, isReadReplicaPayload, isReadReplicaPayload ? EntityId.class : null, paymentGatewayId);
            }
         }
         // byPassenger :: Rating :: 7
         Rating localbyPassenger = this.byPassenger;
         if (localbyPassenger != null) {
            taggedHolder.writeGroupField(7, isReadReplicaPayload, isReadReplicaPayload ? Rating.class : null, localbyPassenger);
         }
         // currency :: Currency2 :: 10
         Currency2 localcurrency = this.currency;
         if (localcurrency != null) {
            // Only the currency's code is written, as int32 field 10.
            taggedHolder.writeInt32Field(10, localcurrency.code);
         }
         // generation :: int64 :: 11
         long localgeneration = this.generation;
         // Negative generations are written too; only exactly 0 is skipped.
         if (localgeneration != 0) {
            taggedHolder.writeInt64Field(11, localgeneration);
         }
         // applePayInfo :: ApplePayInfo :: 12
         ApplePayInfo localapplePayInfo = this.applePayInfo;
         if (localapplePayInfo != null) {
            taggedHolder.writeGroupField(12, isReadReplicaPayload, isReadReplicaPayload ? ApplePayInfo.class : null, localapplePayInfo);
         }
         // acceptedPaymentGatewayInfos :: repeated PaymentGatewayInfo :: 13
         ArrayList<PaymentGatewayInfo> localacceptedPaymentGatewayInfos = this.acceptedPaymentGatewayInfos;
         if (localacceptedPaymentGatewayInfos != null) {
            for (PaymentGatewayInfo paymentGatewayInfo : localacceptedPaymentGatewayInfos) {
               taggedHolder.writeGroupField(13, isReadReplicaPayload, isReadReplicaPayload ? PaymentGatewayInfo.class : null, paymentGatewayInfo);
            }
         }
         // vendorOrderDetails :: VendorOrderDetails :: 14
         VendorOrderDetails localvendorOrderDetails = this.vendorOrderDetails;
         if (localvendorOrderDetails != null) {
            taggedHolder.writeGroupField(14, isReadReplicaPayload, isReadReplicaPayload ? VendorOrderDetails.class : null, localvendorOrderDetails);
         }
      }
   }

   @Override
   public void appendFields(TextBuilder textBuilder, Strategy strategy) {
      textBuilder.appendString("UpdateOrderPassengerMessage{");
      // A ready strategy stops at "UpdateOrderPassengerMessage{..}" and prints none of the ten
      // fields.
      if (strategy.isReady()) {
         textBuilder.appendString("..}");
         return;
      }

      // Fields are printed in field-number order, the same order writeTo uses.
      FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      fieldPrinter.printMessage(2, "order*", RedactionUtils.redactMessage(this.order));
      fieldPrinter.printMessage(3, "company", RedactionUtils.redactMessage(this.company));
      fieldPrinter.printMessage(4, "driverSession", RedactionUtils.redactMessage(this.driverSession));
      fieldPrinter.printList("acceptedPaymentGatewayIds", RedactionUtils.redactMessages(this.acceptedPaymentGatewayIds), 6);
      fieldPrinter.printMessage(7, "byPassenger", RedactionUtils.redactMessage(this.byPassenger));
      fieldPrinter.printValue("currency", 10, RedactionUtils.redactValue(1, this.currency));
      fieldPrinter.printValue("generation", 11, RedactionUtils.redactValue(1, this.generation));
      fieldPrinter.printMessage(12, "applePayInfo", RedactionUtils.redactMessage(this.applePayInfo));
      fieldPrinter.printList("acceptedPaymentGatewayInfos", RedactionUtils.redactMessages(this.acceptedPaymentGatewayInfos), 13);
      fieldPrinter.printMessage(14, "vendorOrderDetails", RedactionUtils.redactMessage(this.vendorOrderDetails));
      textBuilder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader r, MinimizableView m, int part) throws ProtoException {
      switch (part) {
         // The order of the cases has no effect; each call handles only the field number it is
         // given.
         case 10:
            // currency :: Currency2 :: 10
            Currency2 propOrder_currency = Currency2.fromCode(r.readInt());
            this.currency = (propOrder_currency);
            return true;
         case 2:
            // order :: Order :: 2
            Object s_order = r.readMessage(m);
            // Nested messages replace earlier values; they are not merged.
            this.order = ((Order)s_order);
            return true;
         case 3:
            // company :: Company :: 3
            Object s_company = r.readMessage(m);
            this.company = ((Company)s_company);
            return true;
         case 4:
            // driverSession :: DriverSession :: 4
            Object s_driverSession = r.readMessage(m);
            this.driverSession = ((DriverSession)s_driverSession);
            return true;
         case 6:
            // acceptedPaymentGatewayIds :: repeated EntityId :: 6
            if (this.acceptedPaymentGatewayIds == null) {
               this.acceptedPaymentGatewayIds = new ArrayList();
            }
            Object s_acceptedPaymentGatewayIds = r.readMessage(m);
            EntityId propMsg_acceptedPaymentGatewayIds = ((EntityId)s_acceptedPaymentGatewayIds);
            this.acceptedPaymentGatewayIds.add(propMsg_acceptedPaymentGatewayIds);
            return true;
         case 7:
            // byPassenger :: Rating :: 7
            Object s_byPassenger = r.readMessage(m);
            this.byPassenger = ((Rating)s_byPassenger);
            return true;
         case 11:
            // generation :: int64 :: 11
            long propOrder_generation = r.readLong();
            this.generation = (propOrder_generation);
            return true;
         case 12:
            // applePayInfo :: ApplePayInfo :: 12
            Object s_applePayInfo = r.readMessage(m);
            this.applePayInfo = ((ApplePayInfo)s_applePayInfo);
            return true;
         case 13:
            // acceptedPaymentGatewayInfos :: repeated PaymentGatewayInfo :: 13
            if (this.acceptedPaymentGatewayInfos == null) {
               this.acceptedPaymentGatewayInfos = new ArrayList();
            }
            Object s_acceptedPaymentGatewayInfos = r.readMessage(m);
            PaymentGatewayInfo propMsg_acceptedPaymentGatewayInfos = ((PaymentGatewayInfo)s_acceptedPaymentGatewayInfos);
            this.acceptedPaymentGatewayInfos.add(propMsg_acceptedPaymentGatewayInfos);
            return true;
         case 14:
            // vendorOrderDetails :: VendorOrderDetails :: 14
            Object s_vendorOrderDetails = r.readMessage(m);
            this.vendorOrderDetails = ((VendorOrderDetails)s_vendorOrderDetails);
            return true;
      }
      // Numbers 5, 8 and 9, like any other unlisted number, return false without reading.
      return false;
   }

   @Override
   public String toString() {
      TextBuilder textBuilder = new TextBuilder();
      // toString always uses the default strategy, so its text follows whatever that strategy
      // decides.
      appendFields(textBuilder, Strategy.DEFAULT);
      return textBuilder.toString();
   }
}
