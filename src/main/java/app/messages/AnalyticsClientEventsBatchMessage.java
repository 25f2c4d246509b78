/*
 * Wraps a list of analytics client event messages as protocol message 2722. writeTo writes the id
 * with tag 1 and then each event as a nested group, also under tag 1. readField appends one event
 * for each occurrence of index 1. appendDebugString and toString render a redacted summary of the
 * list. The list is created on first read, so events stays null until an event arrives or the
 * field is set.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import log.redact.RedactionUtils;
import app.policy.Strategy;
import text.TextBuilder;

public final class AnalyticsClientEventsBatchMessage implements ProtoMessage {
   /**
    * Raw list whose elements are cast to AnalyticsClientEventMessage. Null means no events, and
    * writeTo then writes none.
    */
   public ArrayList events;


   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final int getId() {
      return 2722;
   }

   @Override
   public final void writeTo(TaggedHolder holder, boolean typed, Class targetClass) throws IOException {
      Class<AnalyticsClientEventsBatchMessage> thisClass = AnalyticsClientEventsBatchMessage.class;
      Class effectiveClass;
      // A non-null targetClass other than this class is rejected. Both remaining cases leave
      // effectiveClass null, so the event loop runs whenever events is set.
      if(targetClass != null && !targetClass.equals(thisClass)) {
         throw new RuntimeException(FormatUtil.format(String.valueOf(thisClass), " does not extends ", String.valueOf(targetClass)));
      } else {
         holder.writeUInt32Field(1, 2722);
         if(targetClass != null && targetClass.equals(thisClass)) {
            effectiveClass = null;
         } else {
            effectiveClass = targetClass;
         }

         if(effectiveClass == null && this.events != null) {
            Iterator iterator = this.events.iterator();

            while(iterator.hasNext()) {
               // Each element is cast as it is written, so an object of another type in the list
               // throws ClassCastException partway through the write.
               AnalyticsClientEventMessage event = (AnalyticsClientEventMessage)iterator.next();
               holder.writeGroupField(1, typed, typed?AnalyticsClientEventMessage.class:null, event);
            }
         }

      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("AnalyticsClientEventsBatchMessage{");
      // A ready strategy elides every field and just closes the text with "..}".
      if(strategy.isReady()) {
         builder.appendString("..}");
      } else {

         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         printer.printRepeated("events", RedactionUtils.redactMessages(this.events), 1);
         builder.appendString("}");
      }

   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int index) {
      switch(index) {
      case 1:
         // The field is repeated. Each occurrence appends one message instead of replacing the
         // list.
         if(this.events == null) {
            this.events = new ArrayList();
         }

         this.events.add((AnalyticsClientEventMessage)reader.readMessage(context));
         return true;
      default:
         // Returning false tells the reader that this index is not a known field.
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
