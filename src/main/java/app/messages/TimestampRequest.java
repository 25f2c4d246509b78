/*
 * Sends a date string and a time zone string, both required, as protocol message 51. writeTo
 * writes the id, then date in field 2 and timeZone in field 3, and throws MissingFieldException at
 * the first one that is missing. readField sets the same fields by index, and isInitialized checks
 * both. Debug output redacts both strings.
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

public final class TimestampRequest implements ProtoMessage {
   public String date;
   public String timeZone;


   @Override
   public final boolean isInitialized() {
      return this.date != null && this.timeZone != null;
   }

   @Override
   public final int getId() {
      return 51;
   }

   @Override
   public final void writeTo(TaggedHolder holder, boolean rightField, Class targetClass) throws IOException {
      Class<TimestampRequest> thisClass = TimestampRequest.class;
      Class errorClass;
      if(targetClass != null && !targetClass.equals(thisClass)) {
         throw new RuntimeException(FormatUtil.format(String.valueOf(thisClass), " does not extends ", String.valueOf(targetClass)));
      } else {
         holder.writeUInt32Field(1, 51);
         if(targetClass != null && targetClass.equals(thisClass)) {
            // Both non-throwing branches leave errorClass null, so the field writes below always
            // run.
            errorClass = null;
         } else {
            errorClass = targetClass;
         }

         if(errorClass == null) {
            if(this.date == null) {
               throw new MissingFieldException("TimestampRequest", "date");
            }

            // date is written before timeZone is checked, so a missing timeZone fails after field
            // 2 is already in the holder.
            holder.writeStringField(2, this.date);
            if(this.timeZone == null) {
               throw new MissingFieldException("TimestampRequest", "timeZone");
            }

            holder.writeStringField(3, this.timeZone);
         }

      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("TimestampRequest{");
      if(strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         // Both entries carry the required asterisk and use the same redaction argument.
         printer.printString(2, "date*", RedactionUtils.redactString(1, this.date));
         printer.printString(3, "timeZone*", RedactionUtils.redactString(1, this.timeZone));
         builder.appendString("}");
      }

   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int index) throws IOException {
      switch(index) {
      case 2:
         this.date = reader.readString();
         // A repeated tag overwrites the earlier string; an unmatched index returns false below.
         break;
      case 3:
         this.timeZone = reader.readString();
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
