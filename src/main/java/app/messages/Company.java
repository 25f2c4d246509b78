/*
 * Describes a company, protocol message 214, with an optional entity id, a required name and six
 * optional text fields. writeTo writes each present field under a fixed tag: companyId 2, name 4,
 * license through about 5 to 8, email 51 and emergencyPhone 56. It skips nulls, and readField maps
 * the same tags back to the fields. Only name is required: isInitialized checks it, and writeTo
 * throws MissingFieldException when it is null. Debug output hashes the id and passes every string
 * through redaction.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import log.redact.RedactionUtils;
import app.policy.Strategy;
import text.TextBuilder;

public final class Company implements ProtoMessage {
   /**
    * Optional and never checked by isInitialized.
    */
   public EntityId companyId;
   public String name;
   public String license;
   public String logo;
   public String phone;
   public String about;
   public String email;
   public String emergencyPhone;


   @Override
   public final boolean isInitialized() {
      return this.name != null;
   }

   @Override
   public final int getId() {
      return 214;
   }

   @Override
   public final void writeTo(TaggedHolder holder, boolean typed, Class targetClass) throws IOException {
      Class<Company> thisClass = Company.class;
      Class effectiveClass;
      if(targetClass != null && !targetClass.equals(thisClass)) {
         throw new RuntimeException(FormatUtil.format(String.valueOf(thisClass), " does not extends ", String.valueOf(targetClass)));
      } else {
         holder.writeUInt32Field(1, 214);
         if(targetClass != null && targetClass.equals(thisClass)) {
            effectiveClass = null;
         } else {
            effectiveClass = targetClass;
         }

         if(effectiveClass == null) {
            // companyId is written before name is validated, so a missing name fails after field 2
            // is already in the holder.
            if(this.companyId != null) {
               holder.writeGroupField(2, typed, typed?EntityId.class:null, this.companyId);
            }

            if(this.name == null) {
               throw new MissingFieldException("Company", "name");
            } else {
               holder.writeStringField(4, this.name);
               // A null optional string is skipped, so the reader sees it as absent. An empty
               // string is not null and is still written.
               if(this.license != null) {
                  holder.writeStringField(5, this.license);
               }

               if(this.logo != null) {
                  holder.writeStringField(6, this.logo);
               }

               if(this.phone != null) {
                  holder.writeStringField(7, this.phone);
               }

               if(this.about != null) {
                  holder.writeStringField(8, this.about);
               }

               if(this.email != null) {
                  // Tags jump from 8 to 51 and 56. readField uses the same numbers, so both
                  // methods must change together.
                  holder.writeStringField(51, this.email);
               }

               if(this.emergencyPhone != null) {
                  holder.writeStringField(56, this.emergencyPhone);
               }
            }
         }
      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("Company{");
      if(strategy.isReady()) {
         builder.appendString("..}");
      } else {

         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         // Field order and tags mirror writeTo. Only name carries the required asterisk.
         printer.printObject(2, "companyId", RedactionUtils.hashObject(this.companyId, 1));
         printer.printString(4, "name*", RedactionUtils.redactString(1, this.name));
         printer.printString(5, "license", RedactionUtils.redactString(1, this.license));
         printer.printString(6, "logo", RedactionUtils.redactString(1, this.logo));
         printer.printString(7, "phone", RedactionUtils.redactString(1, this.phone));
         printer.printString(8, "about", RedactionUtils.redactString(1, this.about));
         printer.printString(51, "email", RedactionUtils.redactString(1, this.email));
         printer.printString(56, "emergencyPhone", RedactionUtils.redactString(1, this.emergencyPhone));
         builder.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int index) throws IOException {
      switch(index) {
      case 2:
         this.companyId = (EntityId)reader.readMessage(context);
         // Each matched case breaks to the shared true return. Only an unmatched index returns
         // false, and a repeated tag overwrites the earlier value.
         break;
      case 4:
         this.name = reader.readString();
         break;
      case 5:
         this.license = reader.readString();
         break;
      case 6:
         this.logo = reader.readString();
         break;
      case 7:
         this.phone = reader.readString();
         break;
      case 8:
         this.about = reader.readString();
         break;
      case 51:
         this.email = reader.readString();
         break;
      case 56:
         this.emergencyPhone = reader.readString();
         break;
      default:
         return false;
      }

      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendDebugString(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
