/*
 * Wraps an optional list of DriverInfo entries. Nothing is required, so isComplete always returns
 * true. writeTo writes the message id 413 and then every driver under tag 2 in list order.
 * readField appends each tag 2 entry it receives. The debug form prints the list after
 * RedactionUtils.redactMessages.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class DriverLookupResponse implements ProtoMessage {

   public ArrayList drivers;

   public DriverLookupResponse() {
   }

   @Override
   public boolean isComplete() {
      return true;
   }

   @Override
   public int getId() {
      return 413;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean writeClass, Class selectedClass) throws IOException {
      if (selectedClass != null && !selectedClass.equals(DriverLookupResponse.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverLookupResponse.class), " does not extends ", String.valueOf(selectedClass)));
      } else {
         Class detectedClass = selectedClass != null && selectedClass.equals(DriverLookupResponse.class)?null:selectedClass;
         out.writeUInt32Field(1, 413);
         if(detectedClass == null) {
            // A null list writes only the message id. Elements that are not DriverInfo throw
            // ClassCastException after earlier drivers have been written.
            if(this.drivers != null) {
               Iterator iterator = this.drivers.iterator();

               while(iterator.hasNext()) {
                  DriverInfo ch = (DriverInfo)iterator.next();
                  // The class is passed only when writeClass is set, and null is passed otherwise.
                  out.writeGroupField(2, writeClass, writeClass?DriverInfo.class:null, ch);
               }
            }

         }
      }
   }

   @Override
   public void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("DriverLookupResponse{");
      if(!strategy.isReady()) {
         FieldPrinter p = new FieldPrinter(5, builder, strategy);
         p.printList("drivers", RedactionUtils.redactMessages(this.drivers), 2);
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
         // The list stays null until the first tag 2 arrives, so a response with no drivers reads
         // back with a null list, not an empty one.
         if(this.drivers == null) {
            this.drivers = new ArrayList();
         }

         this.drivers.add((DriverInfo)in.readMessage(view));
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
