/*
 * Pairs a Point2 with a Span, both required, and converts them to and from tagged fields. writeTo
 * emits type id 22 under tag 1 and then writes each part as a nested group under tags 2 and 3,
 * failing with MissingFieldException if either is null. mergeFrom reads each part as a nested
 * message. copy builds a separate instance whose parts are not shared with the original.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;

public final class Square implements ProtoMessage {
   public Point2 point;
   public Span span;

   public Square() {
   }

   public Square(Point2 point, Span span) {
      this.point = point;
      this.span = span;
   }

   /**
    * Null parts stay null in the copy. The point is copied through Point2.copy, and the span is
    * rebuilt field by field, so only the immutable Double values are shared.
    */
   public final Square copy() {
      Square result = new Square();
      if (this.point != null) {
         result.point = this.point.copy();
      }

      if (this.span != null) {
         Span spanCopy = new Span();
         spanCopy.latitude = this.span.latitude;
         spanCopy.longitude = this.span.longitude;
         result.span = spanCopy;
      }

      return result;
   }

   @Override
   public final boolean isComplete() {
      // Checks presence only; it does not ask whether the nested point or span is itself complete.
      return this.point != null && this.span != null;
   }

   @Override
   public final int getId() {
      return 22;
   }

   @Override
   public final void writeTo(TaggedHolder out, boolean topLevel, Class excludedBase) throws IOException {
      if (excludedBase != null && !excludedBase.equals(Square.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(Square.class), " does not extends ", String.valueOf(excludedBase)));
      }
      out.writeUInt32Field(1, 22);
      // The check above leaves excludedBase either null or Square, so this branch always runs.
      if ((excludedBase != null && excludedBase.equals(Square.class) ? null : excludedBase) == null) {
         if (this.point == null) {
            throw new MissingFieldException("Square", "point");
         }
         // At top level the group write receives the nested class, Point2 here and Span below;
         // nested writes pass null instead.
         out.writeGroupField(2, topLevel, topLevel ? Point2.class : null, this.point);
         if (this.span == null) {
            throw new MissingFieldException("Square", "span");
         }
         out.writeGroupField(3, topLevel, topLevel ? Span.class : null, this.span);
      }
   }

   @Override
   public final void appendTo(TextBuilder sb, Strategy strategy) {
      sb.appendString("Square{");
      if (strategy.isReady()) {
         sb.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, sb, strategy);
         printer.printMessage(2, "point*", RedactionUtils.redactMessage(this.point));
         printer.printMessage(3, "span*", RedactionUtils.redactMessage(this.span));
         sb.appendString("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader in, MinimizableView unknownsView, int tag) {
      switch(tag) {
      case 2:
         // The cast assumes the reader returns a Point2 for tag 2; any other message type throws
         // ClassCastException.
         this.point = (Point2)in.readMessage(unknownsView);
         return true;
      case 3:
         this.span = (Span)in.readMessage(unknownsView);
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
