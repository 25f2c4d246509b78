/*
 * Holds six required strings, written as fields 1 through 6 after type id 1487 in field 1. The
 * class implements ProtoMessage directly, so writeTo has no superclass to defer to and rejects any
 * stop class other than null or itself. isValid and writeTo enforce the same rule, all six
 * non-null, in the same field order. readField fills the fields one id at a time, and appendTo
 * prints each through RedactionUtils.redactString, with an asterisk after every name.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import util.FormatUtil;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;

public final class ApplePayTokenData implements ProtoMessage {
   public String version;
   public String data;
   public String signature;
   public String ephemeralPublicKey;
   public String publicKeyHash;
   public String transactionId;

   public ApplePayTokenData() {
   }

   @Override
   public final boolean isValid() {
      // Checks run in field order and stop at the first null; the result is true only when all six
      // fields are set.
      if (this.version == null) {
         return false;
      } else if (this.data == null) {
         return false;
      } else if (this.signature == null) {
         return false;
      } else if (this.ephemeralPublicKey == null) {
         return false;
      } else if (this.publicKeyHash == null) {
         return false;
      } else {
         return this.transactionId != null;
      }
   }

   @Override
   public final int getId() {
      return 1487;
   }

   @Override
   public final void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
      // Any stop class other than null or this class throws a RuntimeException naming both
      // classes. Passing String.class, for example, fails before anything is written.
      if ((stopAfterMessageType == null || stopAfterMessageType.equals(ApplePayTokenData.class)) == false) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(ApplePayTokenData.class), " does not extends ", String.valueOf(stopAfterMessageType)));
      } else {
         // The id is written before any field check, so a MissingFieldException below leaves the
         // id and every field before the missing one already in output.
         output.writeUInt32Field(1, 1487);

         // The check above admits only null or this class, so fieldsClazz is always null here and
         // the field block always runs.
         Class fieldsClazz = stopAfterMessageType != null && stopAfterMessageType.equals(ApplePayTokenData.class) ? null : stopAfterMessageType;
         if (fieldsClazz == null) {
            // The nested checks write fields 1 to 6 in order. For example, with version and data
            // set but signature null, fields 1 and 2 are written and then MissingFieldException
            // names "signature".
            if (this.version != null) {
               output.writeStringField(1, this.version);
               if (this.data != null) {
                  output.writeStringField(2, this.data);
                  if (this.signature != null) {
                     output.writeStringField(3, this.signature);
                     if (this.ephemeralPublicKey != null) {
                        output.writeStringField(4, this.ephemeralPublicKey);
                        if (this.publicKeyHash != null) {
                           output.writeStringField(5, this.publicKeyHash);
                           if (this.transactionId != null) {
                              output.writeStringField(6, this.transactionId);
                           } else {
                              throw new MissingFieldException("ApplePayTokenData", "transactionId");
                           }
                        } else {
                           throw new MissingFieldException("ApplePayTokenData", "publicKeyHash");
                        }
                     } else {
                        throw new MissingFieldException("ApplePayTokenData", "ephemeralPublicKey");
                     }
                  } else {
                     throw new MissingFieldException("ApplePayTokenData", "signature");
                  }
               } else {
                  throw new MissingFieldException("ApplePayTokenData", "data");
               }
            } else {
               throw new MissingFieldException("ApplePayTokenData", "version");
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder dst, Strategy strategy) {
      dst.appendString("ApplePayTokenData{");
      if (strategy.isReady()) {
         dst.appendString("..}");
      } else {
         // data and signature pass through redactString with 3, and the other four fields use 1.
         FieldPrinter printer = new FieldPrinter(5, dst, strategy);
         printer.printField(1, "version*", RedactionUtils.redactString(1, this.version));
         printer.printField(2, "data*", RedactionUtils.redactString(3, this.data));
         printer.printField(3, "signature*", RedactionUtils.redactString(3, this.signature));
         printer.printField(4, "ephemeralPublicKey*", RedactionUtils.redactString(1, this.ephemeralPublicKey));
         printer.printField(5, "publicKeyHash*", RedactionUtils.redactString(1, this.publicKeyHash));
         printer.printField(6, "transactionId*", RedactionUtils.redactString(1, this.transactionId));
         dst.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView src, int fieldId) throws IOException {
      boolean fullyDecoded = true;

      // An unknown id returns false and leaves every field unchanged; a repeated id overwrites the
      // earlier value.
      switch (fieldId) {
         case 1:
            this.version = reader.readString();
            break;
         case 2:
            this.data = reader.readString();
            break;
         case 3:
            this.signature = reader.readString();
            break;
         case 4:
            this.ephemeralPublicKey = reader.readString();
            break;
         case 5:
            this.publicKeyHash = reader.readString();
            break;
         case 6:
            this.transactionId = reader.readString();
            break;
         default:
            fullyDecoded = false;
      }

      return fullyDecoded;
   }

   @Override
   public final String toString() {
      TextBuilder dst = new TextBuilder();
      this.appendTo(dst, Strategy.DEFAULT);
      return dst.toString();
   }
}
