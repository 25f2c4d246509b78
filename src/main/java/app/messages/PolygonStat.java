/*
 * Models a polygon as message id 902: a price coefficient, a closed outer perimeter and any number
 * of closed holes. writeTo requires both priceCoefficient and perimeter and throws
 * MissingFieldException for the first missing one, in that order. It then writes each hole as its
 * own field 4. readField rebuilds the fields one at a time and appends holes in wire order.
 * isInitialized tests the same two fields, which appendFields marks with an asterisk.
 */
package app.messages;

import app.holder2.TaggedHolder;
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

public final class PolygonStat extends Object implements ProtoMessage {
   /**
    * Boxed so that null can mean unset; writeTo unboxes it into uint32 field 2 only after the null
    * check.
    */
   public Integer priceCoefficient;

   public ClosedPolyline perimeter;

   /**
    * Null until the first field 4 is read; an empty list and a null list both write no holes.
    */
   public ArrayList<ClosedPolyline> holes;

   @Override
   public boolean isInitialized() {
      boolean isInited = this.priceCoefficient != null && this.perimeter != null;
      return isInited;
   }

   @Override
   public int getId() {
      return 902;
   }

   @Override
   public void writeTo(TaggedHolder taggedHolder, boolean isReadReplicaPayload, Class thisClass) throws IOException {
      if (thisClass != null) {
         if (!thisClass.equals(PolygonStat.class)) {
            throw new RuntimeException(util.FormatUtil.concat(String.valueOf(PolygonStat.class), " does not extends ", String.valueOf(thisClass)));
         }
      }

      // 902
      taggedHolder.writeUInt32Field(1, 902);
      if (thisClass != null) {
         if (thisClass.equals(PolygonStat.class)) {
            thisClass = null;
         }
      }

      if (thisClass == null) {
         // priceCoefficient :: uint32 :: 2
         Integer localpriceCoefficient = this.priceCoefficient;
         // When both required fields are null, this is the exception thrown, because it is checked
         // first; the id is already in the holder at that point.
         if (localpriceCoefficient == null) {
            throw new MissingFieldException("PolygonStat", "priceCoefficient");
         }
         taggedHolder.writeUInt32Field(2, localpriceCoefficient);
         // perimeter :: ClosedPolyline :: 3
         ClosedPolyline localperimeter = this.perimeter;
         if (localperimeter == null) {
            throw new MissingFieldException("PolygonStat", "perimeter");
         }
         // The perimeter goes out as nested group field 3, with its class given only for
         // read-replica payloads.
         taggedHolder.writeGroupField(3, isReadReplicaPayload, isReadReplicaPayload ? ClosedPolyline.class : null, localperimeter);
         // holes :: repeated ClosedPolyline :: 4
         ArrayList<ClosedPolyline> localholes = this.holes;
         if (localholes != null) {
            for (ClosedPolyline hole : localholes) {
               taggedHolder.writeGroupField(4, isReadReplicaPayload, isReadReplicaPayload ? ClosedPolyline.class : null, hole);
            }
         }
      }
   }

   @Override
   public void appendFields(TextBuilder textBuilder, Strategy strategy) {
      textBuilder.appendString("PolygonStat{");
      if (strategy.isReady()) {
         textBuilder.appendString("..}");
         return;
      }

      FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      fieldPrinter.printValue("priceCoefficient*", 2, RedactionUtils.redactValue(1, this.priceCoefficient));
      fieldPrinter.printMessage(3, "perimeter*", RedactionUtils.redactMessage(this.perimeter));
      fieldPrinter.printList("holes", RedactionUtils.redactMessages(this.holes), 4);
      textBuilder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader r, MinimizableView m, int part) throws ProtoException {
      switch (part) {
         case 2:
            // priceCoefficient :: uint32 :: 2
            this.priceCoefficient = r.readInt();
            return true;
         case 3:
            // perimeter :: ClosedPolyline :: 3
            Object s_perimeter = r.readMessage(m);
            // Replaces any earlier perimeter.
            this.perimeter = ((ClosedPolyline)s_perimeter);
            return true;
         case 4:
            // holes :: repeated ClosedPolyline :: 4
            if (this.holes == null) {
               this.holes = new ArrayList();
            }
            Object s_holes = r.readMessage(m);
            ClosedPolyline propMsg_holes = (ClosedPolyline)s_holes;
            this.holes.add(propMsg_holes);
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
