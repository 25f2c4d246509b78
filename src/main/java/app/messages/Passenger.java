/*
 * Encodes and decodes passenger message 232 as a subclass of User. writeTo writes the id and then
 * writeFields, which runs the superclass's field writing before adding passengerId, companyNote,
 * rating and newbie. readField takes tags 2, 4, 5 and 6 and delegates the rest to User. Every
 * field here is optional: nulls, a zero rating and a false newbie flag are omitted on write, and
 * they decode back to those defaults.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import text.TextBuilder;

public final class Passenger extends User {
   public EntityId passengerId;
   public String companyNote;
   public float rating;
   public boolean newbie;

   @Override
   public final void writeFields(TaggedHolder out, boolean typed, Class type) throws IOException {
      // Asking for exactly this class clears type so this class's fields are written. Any other
      // type is forwarded to User, and these fields are skipped.
      if (type != null && Passenger.class.equals(type)) {
         type = null;
      }

      super.writeFields(out, typed, type);
      if (type == null) {
         if (this.passengerId != null) {
            out.writeGroupField(2, typed, typed ? EntityId.class : null, this.passengerId);
         }

         if (this.companyNote != null) {
            out.writeStringField(4, this.companyNote);
         }

         // 0.0F counts as unset and is not written. -0.0F is also skipped, because -0.0F != 0.0F
         // is false in Java. On read, an absent tag leaves rating at 0.0F.
         if (this.rating != 0.0F) {
            out.writeFloatField(5, this.rating);
         }

         // Only true is written, so absent and false decode the same.
         if (this.newbie) {
            out.writeBoolField(6, this.newbie);
         }

      }
   }

   @Override
   public final boolean isValid() {
      // No field of this class is required; the result is true whatever the fields hold.
      return true;
   }

   @Override
   public final int getId() {
      return 232;
   }

   @Override
   public final void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
      // A type naming another class goes straight to User.writeTo, and no passenger id is written.
      if (type != null && !Passenger.class.equals(type)) {
         super.writeTo(out, typed, type);
      } else {
         out.writeUInt32Field(1, 232);
         this.writeFields(out, typed, type);
      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("Passenger{");
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         // Superclass fields are printed first, and startFields continues the list after them with
         // ", ".
         super.appendDebugString(builder, strategy);
         FieldPrinter printer = MessageFormatter.startFields(builder, ", ", builder, strategy);
         printer.printMessage(2, "passengerId", RedactionUtils.hashObject(this.passengerId, 1));
         printer.printString(4, "companyNote", RedactionUtils.redactString(1, this.companyNote));
         printer.printValue("rating", 5, RedactionUtils.redactValue(1, this.rating));
         MessageFormatter.printFlag(this.newbie, 1, printer, 6, "newbie");
         builder.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int tag) throws IOException {
      switch(tag) {
      case 2:
         this.passengerId = (EntityId)reader.readMessage(context);
         return true;
      case 4:
         this.companyNote = reader.readString();
         return true;
      case 5:
         this.rating = reader.readFloat();
         return true;
      case 6:
         this.newbie = reader.readBool();
         return true;
      default:
         // User decides the tags this class does not own and reports whether it consumed them.
         return super.readField(reader, context, tag);
      }
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendDebugString(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
