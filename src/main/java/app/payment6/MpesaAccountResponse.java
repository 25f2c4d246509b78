/*
 * Account response carrying four optional strings: first name, last name, email and phone number.
 * writeTo emits type id 1609 under tag 1. writeFields then writes the base fields first, followed
 * by each non-null string under tags 2 through 5. mergeFrom sets one field per tag, and appendTo
 * prints all four through the same redaction level.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import java.io.IOException;

public final class MpesaAccountResponse extends PaymentAccountResponse {
   public String firstName;
   public String lastName;
   public String email;
   public String phoneNumber;

   @Override
   public final void writeFields(TaggedHolder out, boolean topLevel, Class excludedBase) throws IOException {
      // Excluding this very class means write all fields, so it is reset to null; any other
      // non-null class makes this method skip the four strings.
      if (excludedBase != null && excludedBase.equals(MpesaAccountResponse.class)) {
         excludedBase = null;
      }

      super.writeFields(out, topLevel, excludedBase);
      if (excludedBase == null) {
         // Null fields are omitted rather than written, so an unset field is simply absent on the
         // wire and stays null when read back into a new instance.
         if (this.firstName != null) {
            out.writeStringField(2, this.firstName);
         }

         if (this.lastName != null) {
            out.writeStringField(3, this.lastName);
         }

         if (this.email != null) {
            out.writeStringField(4, this.email);
         }

         if (this.phoneNumber != null) {
            out.writeStringField(5, this.phoneNumber);
         }
      }
   }

   @Override
   public final boolean isComplete() {
      return true;
   }

   @Override
   public final int getId() {
      return 1609;
   }

   @Override
   public final void writeTo(TaggedHolder out, boolean topLevel, Class excludedBase) throws IOException {
      if (excludedBase != null && !excludedBase.equals(MpesaAccountResponse.class)) {
         super.writeTo(out, topLevel, excludedBase);
      } else {
         out.writeUInt32Field(1, 1609);
         this.writeFields(out, topLevel, excludedBase);
      }
   }

   @Override
   public final void appendTo(TextBuilder sb, Strategy strategy) {
      sb.appendString("MpesaAccountResponseData{");
      if (strategy.isReady()) {
         sb.appendString("..}");
      } else {
         super.appendTo(sb, strategy);
         FieldPrinter printer = MessageFormatter.appendSeparator(sb, ", ", sb, strategy);
         // Every field goes through redactString with level 2 and keeps its wire tag, so the
         // printed text follows the same 2-to-5 numbering as writeFields.
         printer.printString(2, "firstName", RedactionUtils.redactString(2, this.firstName));
         printer.printString(3, "lastName", RedactionUtils.redactString(2, this.lastName));
         printer.printString(4, "email", RedactionUtils.redactString(2, this.email));
         printer.printString(5, "phoneNumber", RedactionUtils.redactString(2, this.phoneNumber));
         sb.appendString("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader in, MinimizableView unknownsView, int tag) throws IOException {
      switch(tag) {
      case 2:
         // A repeated tag overwrites the earlier value, so the last occurrence on the wire wins.
         this.firstName = in.readString();
         return true;
      case 3:
         this.lastName = in.readString();
         return true;
      case 4:
         this.email = in.readString();
         return true;
      case 5:
         this.phoneNumber = in.readString();
         return true;
      // Unknown tags return false and leave all four fields untouched.
      default:
         return false;
      }
   }

   @Override
   public final String toString() {
      TextBuilder out = new TextBuilder();
      this.appendTo(out, Strategy.DEFAULT);
      return out.toString();
   }
}
