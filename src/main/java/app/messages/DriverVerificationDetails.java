/*
 * Holds a driver's verification state, the number of attempts left and a reference document code
 * as protocol message 2799, all three required. writeTo checks and writes them in order: state as
 * an int32 code in field 2, attempts as uint32 in field 3 and the code as a string in field 4. It
 * throws MissingFieldException at the first null, after the earlier fields are already written.
 * readField decodes the same tags and maps state codes 1, 2 and 3 to VERIFIED, NOT_VERIFIED and
 * VERIFICATION_IN_PROGRESS.
 */
package app.messages;

import app.holder2.TaggedHolder;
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

public final class DriverVerificationDetails implements ProtoMessage {
   public VerificationStatus state;
   /**
    * Boxed so that null can mean unset. Both isInitialized and writeTo treat null as missing.
    */
   public Integer verificationAttemptsLeft;
   public String referenceSourceDocCode;


   @Override
   public final boolean isInitialized() {
      return this.state != null && this.verificationAttemptsLeft != null && this.referenceSourceDocCode != null;
   }

   @Override
   public final int getId() {
      return 2799;
   }

   @Override
   public final void writeTo(TaggedHolder holder, boolean typed, Class targetClass) throws IOException {
      Class<DriverVerificationDetails> thisClass = DriverVerificationDetails.class;
      Class effectiveClass;
      if(targetClass != null && !targetClass.equals(thisClass)) {
         throw new RuntimeException(FormatUtil.format(String.valueOf(thisClass), " does not extends ", String.valueOf(targetClass)));
      } else {
         holder.writeUInt32Field(1, 2799);
         if(targetClass != null && targetClass.equals(thisClass)) {
            // Both non-throwing branches leave effectiveClass null, so the three required checks
            // always run.
            effectiveClass = null;
         } else {
            effectiveClass = targetClass;
         }

         if(effectiveClass == null) {
            if(this.state == null) {
               throw new MissingFieldException("DriverVerificationDetails", "state");
            } else {
               holder.writeInt32Field(2, this.state.code);
               if(this.verificationAttemptsLeft == null) {
                  throw new MissingFieldException("DriverVerificationDetails", "verificationAttemptsLeft");
               } else {
                  // intValue unboxes the count; a null count was already rejected just above.
                  holder.writeUInt32Field(3, this.verificationAttemptsLeft.intValue());
                  if(this.referenceSourceDocCode == null) {
                     throw new MissingFieldException("DriverVerificationDetails", "referenceSourceDocCode");
                  } else {
                     holder.writeStringField(4, this.referenceSourceDocCode);
                  }
               }
            }
         }
      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("DriverVerificationDetails{");
      if(strategy.isReady()) {
         builder.appendString("..}");
      } else {

         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         printer.printEnum("state*", 2, RedactionUtils.redactValue(1, this.state));
         // The integer count goes through the same printEnum call as state, after value redaction.
         printer.printEnum("verificationAttemptsLeft*", 3, RedactionUtils.redactValue(1, this.verificationAttemptsLeft));
         printer.printString(4, "referenceSourceDocCode*", RedactionUtils.redactString(1, this.referenceSourceDocCode));
         builder.appendString("}");
      }

   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int index) throws IOException {
      switch(index) {
      case 2:
         switch(reader.readInt32()) {
         case 1:
            this.state = VerificationStatus.VERIFIED;
            return true;
         case 2:
            this.state = VerificationStatus.NOT_VERIFIED;
            return true;
         case 3:
            this.state = VerificationStatus.VERIFICATION_IN_PROGRESS;
            return true;
         // Any other code, including 0, clears state but still reports the field as consumed, so
         // isInitialized turns false.
         default:
            this.state = null;
            return true;
         }
      case 3:
         // Boxed into an Integer, so any value that was read, even 0, counts as set.
         this.verificationAttemptsLeft = Integer.valueOf(reader.readInt32());
         return true;
      case 4:
         this.referenceSourceDocCode = reader.readString();
         return true;
      default:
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
