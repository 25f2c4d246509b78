/*
 * Holds an ordered list of Point2 vertices. The list is optional, and isComplete is therefore
 * always true. writeTo writes the message id 901 and then one tag 2 entry per vertex in list
 * order. readField appends each incoming tag 2 entry, so the list is rebuilt in wire order.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.payment6.Point2;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ClosedPolyline implements ProtoMessage {

   public ArrayList vertices;

   public ClosedPolyline() {
   }

   @Override
   public boolean isComplete() {
      return true;
   }

   @Override
   public int getId() {
      return 901;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean writeClass, Class selectedClass) throws IOException {
      if (selectedClass != null && !selectedClass.equals(ClosedPolyline.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(ClosedPolyline.class), " does not extends ", String.valueOf(selectedClass)));
      } else {
         Class detectedClass = selectedClass != null && selectedClass.equals(ClosedPolyline.class)?null:selectedClass;
         out.writeUInt32Field(1, 901);
         if(detectedClass == null) {
            // A null list writes no vertices, and an empty list writes none either. Each element
            // is cast to Point2, so an element of any other type throws ClassCastException partway
            // through the output.
            if(this.vertices != null) {
               Iterator iterator = this.vertices.iterator();

               while(iterator.hasNext()) {
                  Point2 ch = (Point2)iterator.next();
                  // Every vertex reuses tag 2, and order on the wire is the only thing that keeps
                  // them in sequence.
                  out.writeGroupField(2, writeClass, writeClass?Point2.class:null, ch);
               }
            }

         }
      }
   }

   @Override
   public void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("ClosedPolyline{");
      if(!strategy.isReady()) {
         FieldPrinter p = new FieldPrinter(5, builder, strategy);
         p.printList("vertices", RedactionUtils.redactMessages(this.vertices), 2);
      } else {
         builder.appendString("..}");
         return;
      }

      builder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader in, MinimizableView view, int id) {
      switch(id) {
      case 2:
         // The list is created lazily on the first vertex. A message with no tag 2 entries
         // therefore keeps vertices null, not empty.
         if(this.vertices == null) {
            this.vertices = new ArrayList();
         }

         this.vertices.add((Point2)in.readMessage(view));
         return true;
      default:
         return false;
      }
   }

   @Override
   public String toString() {
      TextBuilder tb = new TextBuilder();
      this.appendDebugString(tb, Strategy.DEFAULT);
      return tb.toString();
   }
}
