/*
 * Encodes and decodes a card payment account message that extends ApiPaymentAccount. writeTo
 * writes message id 1178 under field 1 and then calls writeFields, which lets the superclass write
 * its fields before this class adds its own tagged fields. readField fills this class's fields by
 * tag and hands every other tag to the superclass. appendDebugString prints the superclass output
 * first, then this class's fields through RedactionUtils. isDefault2 is the one required field
 * here: isValid fails and writeFields throws when it is null.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import text.TextBuilder;

public final class ApiCardAccount extends ApiPaymentAccount {
   public CardBrand cardType;
   public String formattedName;
   public String expireYear2;
   public boolean cvvRequired2;
   public String expireMonth2;
   public String holderName;
   public String card3dsUrl;
   public Boolean isDefault2;
   public String encrypted3dsPageBody;
   public String oldDisplayName;

   @Override
   public final void writeFields(TaggedHolder out, boolean typed, Class type) throws IOException {
      // When the caller asks for exactly this class, type is cleared to null so the fields below
      // get written. Any other non-null type is passed on to the superclass unchanged, and this
      // class's own fields are skipped.
      if (type != null && ApiCardAccount.class.equals(type)) {
         type = null;
      }

      super.writeFields(out, typed, type);
      if (type == null) {
         // By this point the superclass fields are already in out, so a missing isDefault2 leaves
         // partial output when the MissingFieldException (labelled with the wire name
         // "oldIsDefault") is thrown.
         if (this.isDefault2 == null) {
            throw new MissingFieldException("ApiCardAccount", "oldIsDefault");
         }

         out.writeBoolField(6, this.isDefault2);
         if (this.oldDisplayName != null) {
            out.writeStringField(11, this.oldDisplayName);
         }

         if (this.formattedName != null) {
            out.writeStringField(12, this.formattedName);
         }

         if (this.cardType != null) {
            out.writeInt32Field(14, this.cardType.code);
         }

         // Only true is written. A reader that never sees tag 15 leaves cvvRequired2 at its
         // default false, so false and absent decode the same way.
         if (this.cvvRequired2) {
            out.writeBoolField(15, this.cvvRequired2);
         }

         if (this.holderName != null) {
            out.writeStringField(16, this.holderName);
         }

         if (this.expireYear2 != null) {
            out.writeStringField(17, this.expireYear2);
         }

         if (this.expireMonth2 != null) {
            out.writeStringField(18, this.expireMonth2);
         }

         if (this.card3dsUrl != null) {
            out.writeStringField(19, this.card3dsUrl);
         }

         if (this.encrypted3dsPageBody != null) {
            out.writeStringField(21, this.encrypted3dsPageBody);
         }

      }
   }

   @Override
   public final boolean isValid() {
      // Mirrors the write-side check, so a message that passes isValid will not throw for
      // isDefault2 in writeFields.
      return super.isValid() && this.isDefault2 != null;
   }

   @Override
   public final int getId() {
      return 1178;
   }

   @Override
   public final void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
      // A type naming some other class hands the whole write to the superclass. A null type or
      // this class writes id 1178 first and then the fields.
      if (type != null && !ApiCardAccount.class.equals(type)) {
         super.writeTo(out, typed, type);
      } else {
         out.writeUInt32Field(1, 1178);
         this.writeFields(out, typed, type);
      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("ApiCardAccount{");
      // When strategy.isReady() is true, only "ApiCardAccount{..}" is printed and no field values
      // appear.
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         super.appendDebugString(builder, strategy);
         FieldPrinter printer = MessageFormatter.startFields(builder, ", ", builder, strategy);
         // Labels are wire names, which differ from the Java field names. The asterisk marks the
         // field that isValid requires, the same pattern the other messages use.
         printer.printValue("oldIsDefault*", 6, RedactionUtils.redactValue(1, this.isDefault2));
         printer.printString(11, "oldDisplayName", RedactionUtils.redactString(1, this.oldDisplayName));
         printer.printString(12, "formattedName", RedactionUtils.redactString(1, this.formattedName));
         printer.printValue("oldType", 14, RedactionUtils.redactValue(1, this.cardType));
         MessageFormatter.printFlag(this.cvvRequired2, 1, printer, 15, "oldCvvRequired");
         // holderName, card3dsUrl and encrypted3dsPageBody are redacted with level 3, while the
         // other strings here use level 1.
         printer.printString(16, "holderName", RedactionUtils.redactString(3, this.holderName));
         printer.printString(17, "oldExpireYear", RedactionUtils.redactString(1, this.expireYear2));
         printer.printString(18, "oldExpireMonth", RedactionUtils.redactString(1, this.expireMonth2));
         printer.printString(19, "card3dsUrl", RedactionUtils.redactString(3, this.card3dsUrl));
         printer.printString(21, "encrypted3dsPageBody", RedactionUtils.redactString(3, this.encrypted3dsPageBody));
         builder.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int tag) throws IOException {
      switch(tag) {
      case 6:
         this.isDefault2 = reader.readBool();
         return true;
      case 11:
         this.oldDisplayName = reader.readString();
         return true;
      case 12:
         this.formattedName = reader.readString();
         return true;
      case 14:
         // The wire carries the enum's int code, and CardBrand.fromInt turns it back into a
         // constant, matching cardType.code on write.
         this.cardType = CardBrand.fromInt(reader.readInt32());
         return true;
      case 15:
         this.cvvRequired2 = reader.readBool();
         return true;
      case 16:
         this.holderName = reader.readString();
         return true;
      case 17:
         this.expireYear2 = reader.readString();
         return true;
      case 18:
         this.expireMonth2 = reader.readString();
         return true;
      case 19:
         this.card3dsUrl = reader.readString();
         return true;
      case 21:
         this.encrypted3dsPageBody = reader.readString();
         return true;
      default:
         // For tags this class does not own, the superclass's return value tells the caller
         // whether the tag was consumed.
         return super.readField(reader, context, tag);
      }
   }

   @Override
   public final String toString() {
      // Renders with Strategy.DEFAULT, so toString output goes through the same redaction as debug
      // logging.
      TextBuilder builder = new TextBuilder();
      this.appendDebugString(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
