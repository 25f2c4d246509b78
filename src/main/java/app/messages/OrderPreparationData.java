/*
 * Carries two lists of nested messages, trip estimations and routes, plus a 64-bit createdAt value
 * as message id 1505. writeTo writes the id, then each element of either list as its own group
 * field (1 or 2), then createdAt as field 4 when it is non-zero. readField appends list elements
 * in wire order and overwrites createdAt. No field is required, so isInitialized is always true.
 * appendFields prints a redacted text form that toString uses with the default strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Route;
import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import java.io.IOException;
import java.util.ArrayList;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class OrderPreparationData extends Object implements ProtoMessage {
   /**
    * Grows by one element for each field-1 message read; stays null until the first one.
    */
   public ArrayList<TripEstimation> allTariffsTripEstimations;

   public ArrayList<Route> estimationRoutes;

   /**
    * Zero is the unset value: writeTo skips it, so after a round trip a zero createdAt cannot be
    * told apart from an absent one.
    */
   public long createdAt;

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public int getId() {
      return 1505;
   }

   @Override
   public void writeTo(TaggedHolder taggedHolder, boolean isReadReplicaPayload, Class thisClass) throws IOException {
      if (thisClass != null) {
         if (!thisClass.equals(OrderPreparationData.class)) {
            throw new RuntimeException(util.FormatUtil.concat(String.valueOf(OrderPreparationData.class), " does not extends ", String.valueOf(thisClass)));
         }
      }

      // 1505
      taggedHolder.writeUInt32Field(1, 1505);
      if (thisClass != null) {
         if (thisClass.equals(OrderPreparationData.class)) {
            thisClass = null;
         }
      }

      // Reached both for a null class argument and for this class itself.
      if (thisClass == null) {
         // allTariffsTripEstimations :: repeated TripEstimation :: 1
         ArrayList<TripEstimation> localallTariffsTripEstimations = this.allTariffsTripEstimations;
         if (localallTariffsTripEstimations != null) {
            for (TripEstimation tripEstimation : localallTariffsTripEstimations) {
               // Each list element becomes its own group field 1, so a list of three estimations
               // writes field 1 three times.
               taggedHolder.writeGroupField(1, isReadReplicaPayload, isReadReplicaPayload ? TripEstimation.class : null, tripEstimation);
            }
         }
         // estimationRoutes :: repeated Route :: 2
         ArrayList<Route> localestimationRoutes = this.estimationRoutes;
         if (localestimationRoutes != null) {
            for (Route route : localestimationRoutes) {
               taggedHolder.writeGroupField(2, isReadReplicaPayload, isReadReplicaPayload ? Route.class : null, route);
            }
         }
         // createdAt :: int64 :: 4
         long localcreatedAt = this.createdAt;
         // A negative value is still written; only exactly 0 is skipped.
         if (localcreatedAt != 0) {
            taggedHolder.writeInt64Field(4, localcreatedAt);
         }
      }
   }

   @Override
   public void appendFields(TextBuilder textBuilder, Strategy strategy) {
      textBuilder.appendString("OrderPreparationData{");
      // A ready strategy ends the text at "OrderPreparationData{..}".
      if (strategy.isReady()) {
         textBuilder.appendString("..}");
         return;
      }

      FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      fieldPrinter.printList("allTariffsTripEstimations", RedactionUtils.redactMessages(this.allTariffsTripEstimations), 1);
      fieldPrinter.printList("estimationRoutes", RedactionUtils.redactMessages(this.estimationRoutes), 2);
      fieldPrinter.printValue("createdAt", 4, RedactionUtils.redactValue(1, this.createdAt));
      textBuilder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader r, MinimizableView m, int part) throws ProtoException {
      // Field number 3 has no case and, like any other unknown number, returns false.
      switch (part) {
         case 1:
            // allTariffsTripEstimations :: repeated TripEstimation :: 1
            if (this.allTariffsTripEstimations == null) {
               this.allTariffsTripEstimations = new ArrayList();
            }
            Object s_allTariffsTripEstimations = r.readMessage(m);
            TripEstimation propMsg_allTariffsTripEstimations = (TripEstimation)s_allTariffsTripEstimations;
            this.allTariffsTripEstimations.add(propMsg_allTariffsTripEstimations);
            return true;
         case 2:
            // estimationRoutes :: repeated Route :: 2
            if (this.estimationRoutes == null) {
               this.estimationRoutes = new ArrayList();
            }
            Object s_estimationRoutes = r.readMessage(m);
            Route propMsg_estimationRoutes = (Route)s_estimationRoutes;
            this.estimationRoutes.add(propMsg_estimationRoutes);
            return true;
         case 4:
            // createdAt :: int64 :: 4
            this.createdAt = r.readLong();
            return true;
      }
      return false;
   }

   @Override
   public String toString() {
      TextBuilder textBuilder = new TextBuilder();
      appendFields(textBuilder, Strategy.DEFAULT);
      return textBuilder.toString();
   }
}
