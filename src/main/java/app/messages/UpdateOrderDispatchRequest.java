/*
 * Updates the dispatch of an order, protocol message 503. It is keyed by a required orderId and
 * has an optional proposal, passenger, order details, a manual-assign flag and a manually chosen
 * driver. writeTo writes the id, then orderId as group field 2, then each present optional under
 * tags 3, 4, 5, 7 and 8. readField reverses that mapping. isInitialized checks only orderId. Debug
 * output hashes the two ids and passes the nested messages through redaction.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import log.redact.RedactionUtils;
import app.policy.Strategy;
import text.TextBuilder;

public final class UpdateOrderDispatchRequest implements ProtoMessage {
   public EntityId orderId;
   public EntityId proposalId;
   public Passenger passenger;
   public OrderDetails orderDetails;
   /**
    * Primitive flag whose default is false. False is never written, so a reader cannot tell false
    * from absent.
    */
   public boolean manualAssign;
   public DriverWithEstimation manualAssignDriver;

   @Override
   public final boolean isInitialized() {
      return this.orderId != null;
   }

   @Override
   public final int getId() {
      return 503;
   }

   @Override
   public final void writeTo(TaggedHolder holder, boolean typed, Class targetClass) throws IOException {
      Class<UpdateOrderDispatchRequest> thisClass = UpdateOrderDispatchRequest.class;
      Class effectiveClass;
      if(targetClass != null && !targetClass.equals(thisClass)) {
         throw new RuntimeException(FormatUtil.format(String.valueOf(thisClass), " does not extends ", String.valueOf(targetClass)));
      } else {
         holder.writeUInt32Field(1, 503);
         if(targetClass != null && targetClass.equals(thisClass)) {
            effectiveClass = null;
         } else {
            effectiveClass = targetClass;
         }

         if(effectiveClass == null) {
            // Only orderId is required, and it is checked before anything after the id is written.
            if(this.orderId == null) {
               throw new MissingFieldException("UpdateOrderDispatchRequest", "orderId");
            }

            holder.writeGroupField(2, typed, typed?EntityId.class:null, this.orderId);
            if(this.proposalId != null) {
               holder.writeGroupField(3, typed, typed?EntityId.class:null, this.proposalId);
            }

            if(this.passenger != null) {
               holder.writeGroupField(4, typed, typed?Passenger.class:null, this.passenger);
            }

            if(this.orderDetails != null) {
               holder.writeGroupField(5, typed, typed?OrderDetails.class:null, this.orderDetails);
            }

            // Only true is written. Tag 6 is not used, and readField has no case for it, so an
            // incoming field 6 returns false.
            if(this.manualAssign) {
               holder.writeBoolField(7, this.manualAssign);
            }

            if(this.manualAssignDriver != null) {
               holder.writeGroupField(8, typed, typed?DriverWithEstimation.class:null, this.manualAssignDriver);
            }
         }

      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("UpdateOrderDispatchRequest{");
      if(strategy.isReady()) {
         builder.appendString("..}");
      } else {

         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         // ids are hashed, while passenger, orderDetails and manualAssignDriver go through
         // redactMessage. Tags match writeTo.
         printer.printObject(2, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
         printer.printObject(3, "proposalId", RedactionUtils.hashObject(this.proposalId, 1));
         printer.printObject(4, "passenger", RedactionUtils.redactMessage(this.passenger));
         printer.printObject(5, "orderDetails", RedactionUtils.redactMessage(this.orderDetails));
         // The flag is printed through MessageFormatter rather than the printer directly, under
         // the same tag 7 that writeTo uses.
         MessageFormatter.printBoolean(this.manualAssign, 1, printer, 7, "manualAssign");
         printer.printObject(8, "manualAssignDriver", RedactionUtils.redactMessage(this.manualAssignDriver));
         builder.appendString("}");
      }

   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int index) throws ProtoException {
      switch(index) {
      case 2:
         this.orderId = (EntityId)reader.readMessage(context);
         break;
      case 3:
         this.proposalId = (EntityId)reader.readMessage(context);
         break;
      case 4:
         this.passenger = (Passenger)reader.readMessage(context);
         break;
      case 5:
         this.orderDetails = (OrderDetails)reader.readMessage(context);
         break;
      case 7:
         // readBool sets the flag from whatever value is read, so a field carrying false clears an
         // earlier true.
         this.manualAssign = reader.readBool();
         break;
      case 8:
         this.manualAssignDriver = (DriverWithEstimation)reader.readMessage(context);
         break;
      default:
         return false;
      }

      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendDebugString(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
