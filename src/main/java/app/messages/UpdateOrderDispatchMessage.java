/*
 * Encodes an order dispatch update: three required parts (order, author id, passenger) plus
 * optional ids, a flag and a cost. writeTo writes the message id 501 and then the fields in tag
 * order 2, 3, 4, 7, 9, 11, 12, 13, 14. It throws MissingFieldException for a null required part.
 * readField maps those same tags back onto the fields. appendDebugString prints ids through
 * hashObject and the other messages through redactMessage.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.payment6.EntityId;
import app.payment6.Money;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class UpdateOrderDispatchMessage implements ProtoMessage {

   public Order order;
   public EntityId authorProfileId;
   public EntityId passengerAssigneeId;
   public Passenger passenger;
   public EntityId driverId;
   public EntityId driverAssigneeId;
   public EntityId driverCompanyId;
   public boolean partnerOrder;
   public Money estimationCostWithFees;

   public UpdateOrderDispatchMessage() {
   }

   @Override
   public boolean isComplete() {
      // These are exactly the three fields that writeTo throws for. The optional ids, the flag and
      // the cost do not affect completeness.
      return order != null && authorProfileId != null && passenger != null;
   }

   @Override
   public int getId() {
      return 501;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean writeClass, Class selectedClass) throws IOException {
      if (selectedClass != null && !selectedClass.equals(UpdateOrderDispatchMessage.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateOrderDispatchMessage.class), " does not extends ", String.valueOf(selectedClass)));
      } else {
         // This is null on every path past the guard, so the field block always runs.
         Class detectedClass = selectedClass != null && selectedClass.equals(UpdateOrderDispatchMessage.class)?null:selectedClass;
         out.writeUInt32Field(1, 501);
         if(detectedClass == null) {
            detectedClass = null;
            // Required fields are checked in write order. If passenger is null, for example, tags
            // 2 to 4 are already in out when the exception is thrown.
            if(this.order == null) {
               throw new MissingFieldException("UpdateOrderDispatchMessage", "order");
            } else {
               out.writeGroupField(2, writeClass, writeClass?Order.class:null, this.order);
               if(this.authorProfileId == null) {
                  throw new MissingFieldException("UpdateOrderDispatchMessage", "authorProfileId");
               } else {
                  // cl holds EntityId.class and is used only for the driverCompanyId write at tag
                  // 12.
                  Class cl = EntityId.class;
                  out.writeGroupField(3, writeClass, writeClass?EntityId.class:null, this.authorProfileId);
                  // Optional ids are skipped when null and leave no tag behind.
                  if(this.passengerAssigneeId != null) {
                     out.writeGroupField(4, writeClass, writeClass?EntityId.class:null, this.passengerAssigneeId);
                  }

                  if(this.passenger == null) {
                     throw new MissingFieldException("UpdateOrderDispatchMessage", "passenger");
                  } else {
                     out.writeGroupField(7, writeClass, writeClass?Passenger.class:null, this.passenger);
                     if(this.driverId != null) {
                        out.writeGroupField(9, writeClass, writeClass?EntityId.class:null, this.driverId);
                     }

                     if(this.driverAssigneeId != null) {
                        out.writeGroupField(11, writeClass, writeClass?EntityId.class:null, this.driverAssigneeId);
                     }

                     if(this.driverCompanyId != null) {
                        out.writeGroupField(12, writeClass, writeClass?cl:null, this.driverCompanyId);
                     }

                     // false is never written, so a message with partnerOrder false reads back
                     // with the field at its default false.
                     if(this.partnerOrder) {
                        out.writeBoolField(13, this.partnerOrder);
                     }

                     if(this.estimationCostWithFees != null) {
                        // detectedClass is null at this point, so this behaves like the other
                        // null-when-not-writeClass writes.
                        out.writeGroupField(14, writeClass, writeClass?Money.class:detectedClass, this.estimationCostWithFees);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("UpdateOrderDispatchMessage{");
      if(!strategy.isReady()) {
         FieldPrinter p = new FieldPrinter(5, builder, strategy);
         p.printMessage(2, "order*", RedactionUtils.redactMessage(this.order));
         p.printMessage(3, "authorProfileId*", RedactionUtils.hashObject(this.authorProfileId, 1));
         p.printMessage(4, "passengerAssigneeId", RedactionUtils.hashObject(this.passengerAssigneeId, 1));
         p.printMessage(7, "passenger*", RedactionUtils.redactMessage(this.passenger));
         p.printMessage(9, "driverId", RedactionUtils.hashObject(this.driverId, 1));
         p.printMessage(11, "driverAssigneeId", RedactionUtils.hashObject(this.driverAssigneeId, 1));
         p.printMessage(12, "driverCompanyId", RedactionUtils.hashObject(this.driverCompanyId, 1));
         // The boolean goes through MessageFormatter.appendBoolField, not through FieldPrinter
         // directly.
         MessageFormatter.appendBoolField(this.partnerOrder, 1, p, 13, "partnerOrder");
         p.printMessage(14, "estimationCostWithFees", RedactionUtils.redactMessage(this.estimationCostWithFees));
      } else {
         builder.appendString("..}");
         return;
      }

      builder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader in, MinimizableView view, int id) throws ProtoException {
      // Tag 10 shares the default branch and returns false. So do tags 5, 6 and 8, which writeTo
      // never produces. Every other listed tag overwrites its field and returns true.
      switch(id) {
      case 2:
         this.order = (Order)in.readMessage(view);
         return true;
      case 3:
         this.authorProfileId = (EntityId)in.readMessage(view);
         return true;
      case 4:
         this.passengerAssigneeId = (EntityId)in.readMessage(view);
         return true;
      case 7:
         this.passenger = (Passenger)in.readMessage(view);
         return true;
      case 9:
         this.driverId = (EntityId)in.readMessage(view);
         return true;
      case 10:
      default:
         return false;
      case 11:
         this.driverAssigneeId = (EntityId)in.readMessage(view);
         return true;
      case 12:
         this.driverCompanyId = (EntityId)in.readMessage(view);
         return true;
      case 13:
         this.partnerOrder = in.readBool();
         return true;
      case 14:
         this.estimationCostWithFees = (Money)in.readMessage(view);
         return true;
      }
   }

   @Override
   public String toString() {
      TextBuilder tb = new TextBuilder();
      this.appendDebugString(tb, Strategy.DEFAULT);
      return tb.toString();
   }
}
