/*
 * Carries a user's profile strings and two verification flags as protocol message 163, and unlike
 * the final classes beside it, it can be subclassed. writeTo checks the target class, writes the
 * id, then delegates to writeFields, which emits each non-null string and each true flag under
 * tags 20 to 27. mergeField reads the same tags back. No field is required, so isInitialized
 * always returns true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import log.redact.RedactionUtils;
import app.policy.Strategy;
import text.TextBuilder;

public class User implements ProtoMessage {
   public String fullName;
   public String imageUrl;
   public String phone;
   public boolean obsoletePhoneVerified;
   public String email;
   public boolean obsoleteEmailVerified;
   public String unverifiedEmail;
   public String customKey;


   /**
    * Public so that subclasses can reuse it. A targetClass other than User sets effectiveClass and
    * writes nothing, while null or User writes every present field.
    */
   public void writeFields(TaggedHolder holder, boolean typed, Class targetClass) throws IOException {
      Class<User> thisClass = User.class;
      Class effectiveClass;
      if(targetClass != null && !targetClass.equals(thisClass)) {
         effectiveClass = targetClass;
      } else {
         effectiveClass = null;
      }

      if(effectiveClass == null) {
         // Each string is written only when non-null; an empty string still counts as present.
         if(this.fullName != null) {
            holder.writeStringField(20, this.fullName);
         }

         if(this.imageUrl != null) {
            holder.writeStringField(21, this.imageUrl);
         }

         if(this.phone != null) {
            holder.writeStringField(22, this.phone);
         }

         // Flags are written only when true, so false and absent read back the same.
         if(this.obsoletePhoneVerified) {
            holder.writeBoolField(23, this.obsoletePhoneVerified);
         }

         if(this.email != null) {
            holder.writeStringField(24, this.email);
         }

         if(this.obsoleteEmailVerified) {
            holder.writeBoolField(25, this.obsoleteEmailVerified);
         }

         if(this.unverifiedEmail != null) {
            holder.writeStringField(26, this.unverifiedEmail);
         }

         if(this.customKey != null) {
            holder.writeStringField(27, this.customKey);
         }
      }

   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public int getId() {
      return 163;
   }

   @Override
   public void writeTo(TaggedHolder holder, boolean typed, Class targetClass) throws IOException {
      Class<User> thisClass = User.class;
      if(targetClass != null && !targetClass.equals(thisClass)) {
         // The message names the runtime class, so a subclass instance reports its own class here.
         throw new RuntimeException(FormatUtil.format(String.valueOf(this.getClass()), " does not extends ", String.valueOf(targetClass)));
      } else {
         holder.writeUInt32Field(1, 163);
         // targetClass reaches writeFields unchanged. At this point it is null or User, so every
         // present field is written.
         this.writeFields(holder, typed, targetClass);
      }
   }

   @Override
   public void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("User{");
      if(strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         // imageUrl and customKey use redaction argument 3; the other strings and both flags use
         // 2.
         printer.printString(20, "fullName", RedactionUtils.redactString(2, this.fullName));
         printer.printString(21, "imageUrl", RedactionUtils.redactString(3, this.imageUrl));
         printer.printString(22, "phone", RedactionUtils.redactString(2, this.phone));
         MessageFormatter.printBoolean(this.obsoletePhoneVerified, 2, printer, 23, "obsoletePhoneVerified");
         printer.printString(24, "email", RedactionUtils.redactString(2, this.email));
         MessageFormatter.printBoolean(this.obsoleteEmailVerified, 2, printer, 25, "obsoleteEmailVerified");
         printer.printString(26, "unverifiedEmail", RedactionUtils.redactString(2, this.unverifiedEmail));
         printer.printString(27, "customKey", RedactionUtils.redactString(3, this.customKey));
         builder.appendString("}");
      }
   }

   @Override
   public boolean mergeField(MessageReader reader, MinimizableView context, int index) throws IOException {
      // Each known tag overwrites its field, and an unknown tag returns false so the reader can
      // deal with it.
      switch(index) {
      case 20:
         this.fullName = reader.readString();
         break;
      case 21:
         this.imageUrl = reader.readString();
         break;
      case 22:
         this.phone = reader.readString();
         break;
      case 23:
         this.obsoletePhoneVerified = reader.readBool();
         break;
      case 24:
         this.email = reader.readString();
         break;
      case 25:
         this.obsoleteEmailVerified = reader.readBool();
         break;
      case 26:
         this.unverifiedEmail = reader.readString();
         break;
      case 27:
         this.customKey = reader.readString();
         break;
      default:
         return false;
      }

      return true;
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendDebugString(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
