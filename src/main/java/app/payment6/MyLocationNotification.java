/*
 * Wraps one required Location2 message, written as group field 2 after type id 30 in field 1. The
 * class implements ProtoMessage directly, so writeTo accepts only a null stop class or this class.
 * It throws MissingFieldException when location is null, after the id has already been written.
 * readField fills location through reader.readMessage, and appendTo handles the nested field by
 * hand with a Decision from the strategy instead of a FieldPrinter.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import util.FormatUtil;
import java.io.IOException;
import app.policy.Decision;
import app.policy.Strategy;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;

public final class MyLocationNotification implements ProtoMessage {
   public Location2 location;

   public MyLocationNotification() {
   }

   /**
    * The argument is not checked, so a null location is accepted here and only fails later in
    * isValid or writeTo.
    */
   public MyLocationNotification(Location2 location) {
      this.location = location;
   }

   @Override
   public final boolean isValid() {
      return this.location != null;
   }

   @Override
   public final int getId() {
      return 30;
   }

   @Override
   public final void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
      // Any stop class other than null or this class throws a RuntimeException before output is
      // touched.
      if ((stopAfterMessageType == null || stopAfterMessageType.equals(MyLocationNotification.class)) == false) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(MyLocationNotification.class), " does not extends ", String.valueOf(stopAfterMessageType)));
      } else {
         output.writeUInt32Field(1, 30);

         // Only null or this class can reach this line, so fieldsClazz is always null and the
         // location block always runs.
         Class fieldsClazz = stopAfterMessageType != null && stopAfterMessageType.equals(MyLocationNotification.class) ? null : stopAfterMessageType;
         if (fieldsClazz == null) {
            if (this.location != null) {
               // When typed is true, Location2.class is passed alongside the value; otherwise null
               // is passed in its place.
               output.writeGroupField(2, typed, typed ? Location2.class : null, this.location);
            } else {
               throw new MissingFieldException("MyLocationNotification", "location");
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder dst, Strategy strategy) {
      dst.appendString("MyLocationNotification{");
      if (strategy.isReady()) {
         dst.appendString("..}");
      } else {
         // location passes through RedactionUtils.redactMessage first, and the null checks below
         // test that result rather than the raw field.
         ProtoMessage value = RedactionUtils.redactMessage(this.location);
         Decision allow = strategy.forIndex(2);
         // When the decision is allowed, or the value is null and the decision is not denied,
         // nothing is appended for the field and only the closing brace follows.
         if (allow.isAllowed() || value == null && allow.isDenied() == false) {
            ;
         } else {
            dst.buffer.append("location*");
            dst.appendString("=");
            // Within the printing branch, a null value prints "null", an undecided decision prints
            // "{..}", and any other case formats the nested message with
            // MessageFormatter.appendMessage.
            if (value == null) {
               dst.appendString("null");
            } else if (allow.isUndecided()) {
               dst.appendString("{..}");
            } else {
               MessageFormatter.appendMessage(value, allow, dst);
            }
         }
         dst.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView src, int fieldId) {
      boolean fullyDecoded = true;
      if (fieldId == 2) {
         // The cast assumes readMessage yields a Location2 for field 2; any other type would throw
         // ClassCastException.
         this.location = (Location2)reader.readMessage(src);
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
