/*
 * Holds payment-sheet settings: a merchant identifier, a processor type and an optional
 * publishable key. writeTo writes the id 1723, then merchantId at field 1, providerType's code at
 * field 2 and the key at field 3 when present. It throws MissingFieldException if either required
 * field is null. readField reverses this per field number, and appendTo prints a redacted form.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ApplePayInfo implements ProtoMessage {
   public String merchantId;
   public ProcessorType providerType;
   public String stripePublishableKey;

   @Override
   public final boolean isComplete() {
      // Only merchantId and providerType count; stripePublishableKey may stay null.
      return this.merchantId != null && this.providerType != null;
   }

   @Override
   public final int getId() {
      return 1723;
   }

   @Override
   public final void writeTo(TaggedHolder writer, boolean typed, Class expectedClass) throws IOException {
      if (expectedClass != null && !expectedClass.equals(ApplePayInfo.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(ApplePayInfo.class), " does not extends ", String.valueOf(expectedClass)));
      } else {
         writer.writeUInt32Field(1, 1723);
         // Always true after the class check, so every set field is written.
         if ((expectedClass != null && expectedClass.equals(ApplePayInfo.class) ? null : expectedClass) == null) {
            String merchantId = this.merchantId;
            if (merchantId == null) {
               throw new MissingFieldException("ApplePayInfo", "merchantId");
            }

            writer.writeStringField(1, merchantId);
            ProcessorType providerType = this.providerType;
            if (providerType == null) {
               throw new MissingFieldException("ApplePayInfo", "providerType");
            }

            writer.writeInt32Field(2, providerType.code);
            // Optional key: null writes nothing for field 3.
            String publishableKey = this.stripePublishableKey;
            if (publishableKey != null) {
               writer.writeStringField(3, publishableKey);
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, Strategy strategy) {
      builder.appendString("ApplePayInfo{");
      // A ready strategy prints only an elided body.
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         // Starred labels mark the two required fields; both strings go through redactString.
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         String text = this.merchantId;
         String redacted = RedactionUtils.redactString(1, text);
         printer.appendStringField(1, "merchantId*", redacted);
         Object value = RedactionUtils.redactValue(1, this.providerType);
         printer.appendValueField("providerType*", 2, value);
         text = this.stripePublishableKey;
         redacted = RedactionUtils.redactString(1, text);
         printer.appendStringField(3, "stripePublishableKey", redacted);
         builder.appendString("}");
      }

   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) throws IOException {
      switch(fieldNumber) {
      case 1:
         this.merchantId = reader.readString();
         break;
      case 2:
         int code = reader.readInt();
         // Code 1 gives NATIVE, 2 gives STRIPE and any other value null. For example a 3 leaves
         // providerType null, so isComplete returns false and writeTo throws
         // MissingFieldException.
         this.providerType = code != 1 ? code != 2 ? null : ProcessorType.STRIPE : ProcessorType.NATIVE;
         break;
      case 3:
         this.stripePublishableKey = reader.readString();
         break;
      default:
         // Unrecognized field numbers return false.
         return false;
      }

      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      Strategy strategy = Strategy.DEFAULT;
      this.appendTo(builder, strategy);
      return builder.toString();
   }
}
