/*
 * Protocol message with type id 31 that carries a party's EntityId, an optional Location2 and any
 * number of reference EntityIds. writeTo writes the type id, then partyId in field 2 (it throws
 * MissingFieldException when partyId is null), then location in field 3 if present, then each
 * reference id as its own field-4 entry. mergeFrom takes the same numbers and collects repeated
 * field-4 entries in arrival order. appendTo prints partyId through hashObject and the rest
 * redacted.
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

public final class PartyLocationNotification implements ProtoMessage {
   public EntityId partyId;
   public Location2 location;
   /**
    * Stays null until a field 4 arrives or a list is assigned. Null and an empty list both write
    * no field-4 entries.
    */
   public ArrayList referenceIds;

   @Override
   public final boolean isValid() {
      return this.partyId != null;
   }

   @Override
   public final int getId() {
      return 31;
   }

   @Override
   public final void writeTo(TaggedHolder output, boolean writeTag, Class parentClass) throws IOException {
      if (parentClass != null && !parentClass.equals(PartyLocationNotification.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(PartyLocationNotification.class), " does not extends ", String.valueOf(parentClass)));
      } else {
         output.writeUInt32Field(1, 31);
         // Reached only with null or this class, both mapped to null, so the fields are always
         // written here.
         if ((parentClass != null && parentClass.equals(PartyLocationNotification.class) ? null : parentClass) == null) {
            EntityId partyId = this.partyId;
            if (partyId == null) {
               throw new MissingFieldException("PartyLocationNotification", "partyId");
            }

            // With writeTag set, each nested message gets its own class as parentClass; without
            // it, null.
            output.writeGroupField(2, writeTag, writeTag ? EntityId.class : null, partyId);
            Location2 location = this.location;
            if (location != null) {
               output.writeGroupField(3, writeTag, writeTag ? Location2.class : null, location);
            }

            ArrayList referenceIds = this.referenceIds;
            if (referenceIds != null) {
               for (EntityId obj : (ArrayList<EntityId>)referenceIds) {
                  output.writeGroupField(4, writeTag, writeTag ? EntityId.class : null, obj);
               }
            }
         }

      }
   }

   @Override
   public final void appendTo(TextBuilder tb, Strategy strategy) {
      tb.appendString("PartyLocationNotification{");
      if (strategy.isReady()) {
         tb.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, tb, strategy);
         // Only partyId goes through hashObject. The other fields use the redact helpers.
         printer.appendField(2, "partyId*", RedactionUtils.hashObject(this.partyId, 1));
         printer.appendField(3, "location", RedactionUtils.redactMessage(this.location));
         printer.appendListField("referenceIds", RedactionUtils.redactMessages(this.referenceIds), 4);
         tb.appendString("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader input, MinimizableView holder, int field) {
      switch (field) {
         case 2:
            // A repeated field 2 or 3 replaces the earlier value, while field 4 appends.
            this.partyId = (EntityId)input.readMessage(holder);
            return true;
         case 3:
            this.location = (Location2)input.readMessage(holder);
            return true;
         case 4:
            // Created on the first field-4 entry, so a message with none keeps the field null.
            if (this.referenceIds == null) {
               this.referenceIds = new ArrayList();
            }

            this.referenceIds.add((EntityId)input.readMessage(holder));
            return true;
         default:
            return false;
      }
   }

   @Override
   public final String toString() {
      TextBuilder textBuilder = new TextBuilder();
      this.appendTo(textBuilder, Strategy.DEFAULT);
      return textBuilder.toString();
   }
}
