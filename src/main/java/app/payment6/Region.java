/*
 * Protocol message with type id 785 that describes a region as one required include Area plus any
 * number of exclude Areas. writeTo writes the type id, includeArea in field 2 and each exclude
 * area as a separate field-3 entry. It throws MissingFieldException when includeArea is null.
 * mergeFrom reverses this: a later field 2 replaces includeArea, and each field 3 is appended in
 * order.
 */
package app.payment6;

import app.holder2.TaggedHolder;

import app.policy.Strategy;

import bindings.MinimizableView;

import util.FormatUtil;

import java.io.IOException;
import java.util.ArrayList;

import printer.FieldPrinter;

import log.redact.RedactionUtils;

import proto.MessageReader;

import proto.MissingFieldException;

import proto.ProtoMessage;

import text.TextBuilder;

public final class Region implements ProtoMessage {
   public Area includeArea;
   public ArrayList excludeAreas;

   @Override
   public final boolean isValid() {
      return this.includeArea != null;
   }

   @Override
   public final int getId() {
      return 785;
   }

   @Override
   public final void writeTo(TaggedHolder output, boolean writeTag, Class parentClass) throws IOException {
      if (parentClass != null && !parentClass.equals(Region.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(Region.class), " does not extends ", String.valueOf(parentClass)));
      } else {
         output.writeUInt32Field(1, 785);
         // Nested areas always get a null parentClass, whatever writeTag is.
         // PartyLocationNotification and Route instead pass a class when writeTag is set.
         Class dependentsParentClass = null;
         // Reached only with null or Region, both mapped to null, so the fields are always written
         // here.
         if ((parentClass != null && parentClass.equals(Region.class) ? null : parentClass) == null) {
            Area includeArea = this.includeArea;
            if (includeArea == null) {
               throw new MissingFieldException("Region", "includeArea");
            }

            output.writeGroupField(2, writeTag, dependentsParentClass, includeArea);
            ArrayList excludeAreas = this.excludeAreas;
            // A null or empty list writes no field-3 entries, and both read back as a null list.
            if (excludeAreas != null) {
               for (Area obj : (ArrayList<Area>)excludeAreas) {
                  output.writeGroupField(3, writeTag, dependentsParentClass, obj);
               }
            }
         }

      }
   }

   @Override
   public final void appendTo(TextBuilder tb, Strategy strategy) {
      tb.appendString("Region{");
      if (strategy.isReady()) {
         tb.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, tb, strategy);
         // The asterisk marks includeArea as the field that writeTo requires.
         printer.appendField(2, "includeArea*", RedactionUtils.redactMessage(this.includeArea));
         printer.appendListField("excludeAreas", RedactionUtils.redactMessages(this.excludeAreas), 3);
         tb.appendString("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader input, MinimizableView holder, int field) {
      if (field != 2) {
         if (field != 3) {
            return false;
         } else {
            // Created on the first field-3 entry, so a region without exclusions keeps the field
            // null.
            if (this.excludeAreas == null) {
               this.excludeAreas = new ArrayList();
            }

            this.excludeAreas.add((Area)input.readMessage(holder));
            return true;
         }
      } else {
         this.includeArea = (Area)input.readMessage(holder);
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
