/*
 * Encodes and decodes request message 318 for a fixed-price fare list. The request carries geo
 * points, a company id, a tariff id, a vehicle type and a pricing mode. Every field is optional:
 * isValid is always true, writeTo writes only the fields that are non-null, and nothing throws
 * MissingFieldException. Geo points repeat under tag 2 and are appended on read to a list created
 * on first use. readField returns false for tags it does not handle.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.PricingMode;
import app.payment6.Point2;
import app.payment6.VehicleType;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class FixedPriceFaresListRequest implements ProtoMessage {
   public EntityId companyId;
   public ArrayList geoPoints;
   public VehicleType vehicleType;
   public EntityId tariffId;
   public PricingMode tariffType;

   @Override
   public final boolean isValid() {
      // No field is required, so even an empty request passes and serializes to just the message
      // id.
      return true;
   }

   @Override
   public final int getId() {
      return 318;
   }

   @Override
   public final void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
      // A target type of any other class is rejected, because there is no superclass to forward
      // the write to.
      if (type != null && !type.equals(FixedPriceFaresListRequest.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(FixedPriceFaresListRequest.class), " does not extends ", String.valueOf(type)));
      } else {
         out.writeUInt32Field(1, 318);
         if ((type == null || !type.equals(FixedPriceFaresListRequest.class)) ? type == null : true) {
            // Points are written in list order, one tag-2 group per element. A null or empty list
            // writes nothing.
            if (this.geoPoints != null) {
               Iterator iterator = this.geoPoints.iterator();

               while(iterator.hasNext()) {
                  Point2 point = (Point2)iterator.next();
                  out.writeGroupField(2, typed, typed ? Point2.class : null, point);
               }
            }

            if (this.companyId != null) {
               out.writeGroupField(3, typed, typed ? EntityId.class : null, this.companyId);
            }

            if (this.tariffId != null) {
               out.writeGroupField(4, typed, typed ? EntityId.class : null, this.tariffId);
            }

            if (this.vehicleType != null) {
               out.writeInt32Field(5, this.vehicleType.code);
            }

            if (this.tariffType != null) {
               // PricingMode exposes its wire number as value rather than code.
               // PricingMode.fromInt reverses it on read.
               out.writeInt32Field(6, this.tariffType.value);
            }

         }
      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("FixedPriceFaresListRequest{");
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         // The debug label is "geopoints", not the Java field name geoPoints.
         printer.printMessageList("geopoints", RedactionUtils.redactMessages(this.geoPoints), 2);
         printer.printMessage(3, "companyId", RedactionUtils.hashObject(this.companyId, 1));
         printer.printMessage(4, "tariffId", RedactionUtils.hashObject(this.tariffId, 1));
         printer.printValue("vehicleType", 5, RedactionUtils.redactValue(1, this.vehicleType));
         printer.printValue("tariffType", 6, RedactionUtils.redactValue(1, this.tariffType));
         builder.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int tag) throws ProtoException {
      switch(tag) {
      case 2:
         if (this.geoPoints == null) {
            this.geoPoints = new ArrayList();
         }

         // The list is created only when the first point arrives, so a request with no tag 2 keeps
         // geoPoints null.
         this.geoPoints.add((Point2)reader.readMessage(context));
         return true;
      case 3:
         this.companyId = (EntityId)reader.readMessage(context);
         return true;
      case 4:
         this.tariffId = (EntityId)reader.readMessage(context);
         return true;
      case 5:
         this.vehicleType = VehicleType.fromInt(reader.readInt32());
         return true;
      case 6:
         this.tariffType = PricingMode.fromInt(reader.readInt32());
         return true;
      default:
         // Unknown tags are not consumed; false lets the caller deal with them.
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
