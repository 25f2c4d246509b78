/*
 * Protocol message with type id 674 for a route: an encoded route string, duration, distance, a
 * list of legs and a travel mode. Every field is optional and isValid is always true. writeTo
 * skips null references and zero longs, so a zero value and an absent one encode the same way and
 * both read back as 0. mergeFrom maps field numbers 2 to 6 onto the fields, appending legs and
 * turning the travel-mode code back into a TravelMode through fromCode.
 */
package app.payment6;

import app.holder2.TaggedHolder;

import app.policy.Strategy;

import bindings.MinimizableView;

import util.FormatUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import printer.FieldPrinter;

import log.redact.RedactionUtils;

import proto.MessageReader;

import proto.ProtoMessage;

import text.TextBuilder;

public final class Route implements ProtoMessage {
   public String route;
   /**
    * 0 also means absent: writeTo omits it, and a message without field 3 leaves it at 0. The same
    * holds for distance and field 4.
    */
   public long duration;
   public long distance;
   /**
    * Declared as a List. mergeFrom creates an ArrayList, and any List assigned from outside is
    * written in its iteration order.
    */
   public List routeLegs;
   public TravelMode travelMode;

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final int getId() {
      return 674;
   }

   @Override
   public final void writeTo(TaggedHolder output, boolean writeTag, Class parentClass) throws IOException {
      if (parentClass != null && !parentClass.equals(Route.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(Route.class), " does not extends ", String.valueOf(parentClass)));
      } else {
         output.writeUInt32Field(1, 674);
         if ((parentClass != null && parentClass.equals(Route.class) ? null : parentClass) == null) {
            String route = this.route;
            if (route != null) {
               output.writeStringField(2, route);
            }

            long duration = this.duration;
            // For example, duration 0 with distance 1200 writes only field 4 = 1200 of these two.
            if (duration != 0L) {
               output.writeInt64Field(3, duration);
            }

            long distance = this.distance;
            if (distance != 0L) {
               output.writeInt64Field(4, distance);
            }

            List routeLegs = this.routeLegs;
            if (routeLegs != null) {
               for (RouteLeg obj : (List<RouteLeg>)routeLegs) {
                  // With writeTag set, each leg gets RouteLeg as its parentClass; without it,
                  // null.
                  output.writeGroupField(5, writeTag, writeTag ? RouteLeg.class : null, obj);
               }
            }

            TravelMode travelMode = this.travelMode;
            if (travelMode != null) {
               // The mode's code is written, not its ordinal.
               output.writeInt32Field(6, travelMode.code);
            }
         }

      }
   }

   @Override
   public final void appendTo(TextBuilder tb, Strategy strategy) {
      tb.appendString("Route{");
      if (strategy.isReady()) {
         tb.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, tb, strategy);
         printer.appendStringField(2, "route", RedactionUtils.redactString(1, this.route));
         printer.appendValueField("duration", 3, RedactionUtils.redactValue(1, this.duration));
         printer.appendValueField("distance", 4, RedactionUtils.redactValue(1, this.distance));
         printer.appendListField("routeLegs", RedactionUtils.redactMessages(this.routeLegs), 5);
         printer.appendValueField("travelMode", 6, RedactionUtils.redactValue(1, this.travelMode));
         tb.appendString("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader input, MinimizableView holder, int field) throws IOException {
      // Each nested check handles one field number, and unknown numbers return false. A repeated
      // field 2, 3, 4 or 6 overwrites the earlier value, while field 5 appends.
      if (field != 2) {
         if (field != 3) {
            if (field != 4) {
               if (field != 5) {
                  if (field != 6) {
                     return false;
                  } else {
                     this.travelMode = TravelMode.fromCode(input.readInt32());
                     return true;
                  }
               } else {
                  // Created on the first leg read, so a route without legs keeps the field null.
                  if (this.routeLegs == null) {
                     this.routeLegs = new ArrayList();
                  }

                  this.routeLegs.add((RouteLeg)input.readMessage(holder));
                  return true;
               }
            } else {
               this.distance = input.readInt64();
               return true;
            }
         } else {
            this.duration = input.readInt64();
            return true;
         }
      } else {
         this.route = input.readString();
         return true;
      }
   }

   @Override
   public final String toString() {
      TextBuilder textBuilder = new TextBuilder();
      this.appendTo(textBuilder, Strategy.DEFAULT);
      return textBuilder.toString();
   }
}
