/*
 * Carries one optional text string under type id 128 and implements ProtoMessage directly. writeTo
 * writes the id as field 1 and the text as field 2 when it is set. readField reads field 2 back,
 * and appendTo prints it through RedactionUtils.redactString(1, ...) using a FieldPrinter.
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
import proto.ProtoMessage;

public final class ServerError implements ProtoMessage {
   /**
    * May be null: isValid always returns true, and writeTo then omits field 2.
    */
   public String text;

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final int getId() {
      return 128;
   }

   @Override
   public final void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
      // Only a null stop class or this class is accepted; anything else throws before output is
      // touched.
      if ((stopAfterMessageType == null || stopAfterMessageType.equals(ServerError.class)) == false) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(ServerError.class), " does not extends ", String.valueOf(stopAfterMessageType)));
      } else {
         output.writeUInt32Field(1, 128);

         // The check above admits only null or this class, so fieldsClazz is always null here.
         Class fieldsClazz = stopAfterMessageType != null && stopAfterMessageType.equals(ServerError.class) ? null : stopAfterMessageType;
         if (fieldsClazz == null) {
            if (this.text != null) {
               output.writeStringField(2, this.text);
            }

         }
      }
   }

   @Override
   public final void appendTo(TextBuilder dst, Strategy strategy) {
      dst.appendString("ServerError{");
      if (strategy.isReady()) {
         dst.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, dst, strategy);
         printer.printField(2, "text", RedactionUtils.redactString(1, this.text));
         dst.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView src, int fieldId) throws IOException {
      boolean fullyDecoded = true;
      if (fieldId == 2) {
         // A repeated id 2 overwrites text; any other id returns false.
         this.text = reader.readString();
      } else {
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
