/*
 * Coordinate pair of two boxed doubles, latitude and longitude, both of which must be set before
 * it can be written. writeTo emits type id 21 under tag 1, then latitude under tag 2 and longitude
 * under tag 3, throwing MissingFieldException when either is null. isComplete reports the same
 * condition in advance, and mergeFrom fills each value as its tag arrives.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;

public final class Span implements ProtoMessage {
   public Double latitude;
   public Double longitude;

   public Span() {
   }

   public Span(Double latitude, Double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final boolean isComplete() {
      // Both values must be non-null; writeTo throws in exactly the cases where this returns
      // false.
      return this.latitude != null && this.longitude != null;
   }

   @Override
   public final int getId() {
      return 21;
   }

   @Override
   public final void writeTo(TaggedHolder out, boolean topLevel, Class excludedBase) throws IOException {
      // Any other excluded class is rejected before anything is written.
      if (excludedBase != null && !excludedBase.equals(Span.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(Span.class), " does not extends ", String.valueOf(excludedBase)));
      }
      out.writeUInt32Field(1, 21);
      // After the check above, excludedBase is either null or Span, so this condition is always
      // true and both coordinates are always written.
      if ((excludedBase != null && excludedBase.equals(Span.class) ? null : excludedBase) == null) {
         // The type id has already been written when this throws, so the caller's output is left
         // partial.
         if (this.latitude == null) {
            throw new MissingFieldException("Span", "latitude");
         }
         out.writeDoubleField(2, this.latitude);
         if (this.longitude == null) {
            throw new MissingFieldException("Span", "longitude");
         }
         out.writeDoubleField(3, this.longitude);
      }
   }

   @Override
   public final void appendTo(TextBuilder sb, Strategy strategy) {
      sb.appendString("Span{");
      if (strategy.isReady()) {
         sb.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, sb, strategy);
         // The asterisk in the label appears on each field that writeTo requires, just as in
         // Square's labels.
         printer.printNumber("latitude*", 2, RedactionUtils.redactValue(1, this.latitude));
         printer.printNumber("longitude*", 3, RedactionUtils.redactValue(1, this.longitude));
         sb.appendString("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader in, MinimizableView unknownsView, int tag) throws ProtoException {
      switch(tag) {
      case 2:
         this.latitude = in.readDouble();
         return true;
      case 3:
         this.longitude = in.readDouble();
         return true;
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
