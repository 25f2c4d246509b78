/*
 * Serializes one client analytics event with six required fields through the shared ProtoMessage
 * contract. writeTo first checks the selected class, then writes tag 1 with the message id 2723,
 * then hands off to writeFields for the payload. readField is the reverse path: a reader calls it
 * once per incoming tag and it fills the matching public field. appendDebugString builds a
 * redacted text form, and toString reuses it with Strategy.DEFAULT.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public class AnalyticsClientEventMessage implements ProtoMessage {

   public EntityId eventId;
   public String eventName;
   public Long eventTime;
   public EntityId appSessionId;
   public Long appSessionEventOrder;
   public Long eventClientTime;

   public void writeFields(TaggedHolder out, boolean writeClass, Class selectedClass) throws IOException {
      // An exact match with this class becomes null, and any other non-null class is kept. When a
      // class is kept, the whole block below is skipped and nothing is written. writeTo has
      // already thrown for such classes, so on that path this value is always null.
      Class detectedClass = selectedClass != null && selectedClass.equals(AnalyticsClientEventMessage.class)?null:selectedClass;
      if(detectedClass == null) {
         detectedClass = null;
         // Fields are checked and written in tag order 1 to 6. A null field throws
         // MissingFieldException after the earlier fields are already in out, so a failed call can
         // leave a partial payload behind.
         if(this.eventId == null) {
            throw new MissingFieldException("AnalyticsClientEventMessage", "eventId");
         } else {
            // The EntityId class is passed along only when writeClass is set; otherwise null is
            // passed.
            out.writeGroupField(1, writeClass, writeClass?EntityId.class:null, this.eventId);
            if(this.eventName == null) {
               throw new MissingFieldException("AnalyticsClientEventMessage", "eventName");
            } else {
               out.writeStringField(2, this.eventName);
               if(this.eventTime == null) {
                  throw new MissingFieldException("AnalyticsClientEventMessage", "eventTime");
               } else {
                  out.writeInt64Field(3, this.eventTime);
                  if(this.appSessionId == null) {
                     throw new MissingFieldException("AnalyticsClientEventMessage", "appSessionId");
                  } else {
                     out.writeGroupField(4, writeClass, writeClass?EntityId.class:detectedClass, this.appSessionId);
                     if(this.appSessionEventOrder == null) {
                        throw new MissingFieldException("AnalyticsClientEventMessage", "appSessionEventOrder");
                     } else {
                        out.writeInt64Field(5, this.appSessionEventOrder);
                        if(this.eventClientTime == null) {
                           throw new MissingFieldException("AnalyticsClientEventMessage", "eventClientTime");
                        } else {
                           out.writeInt64Field(6, this.eventClientTime);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public boolean isComplete() {
      // Checks the same six fields that writeFields refuses to write when null. A true result
      // therefore means writeFields will not throw MissingFieldException.
      return this.eventId != null && this.eventName != null && this.eventTime != null && this.appSessionId != null && this.appSessionEventOrder != null && this.eventClientTime != null;
   }

   @Override
   public int getId() {
      return 2723;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean writeClass, Class selectedClass) throws IOException {
      // A null selectedClass or this exact class is accepted. Any other class throws before a
      // single byte is written.
      if (selectedClass != null && !selectedClass.equals(AnalyticsClientEventMessage.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(selectedClass)));
      } else {
         out.writeUInt32Field(1, 2723);
         this.writeFields(out, writeClass, selectedClass);
      }
   }

   @Override
   public void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("AnalyticsClientEventMessage{");
      // When the strategy reports ready, the body is cut short with "..}" and the method returns
      // early. Otherwise each value passes through RedactionUtils before FieldPrinter prints it. A
      // trailing * marks the fields that writeFields requires.
      if(!strategy.isReady()) {
         FieldPrinter p = new FieldPrinter(5, builder, strategy);
         p.printMessage(1, "eventId*", RedactionUtils.hashObject(this.eventId, 1));
         p.printString(2, "eventName*", RedactionUtils.redactString(1, this.eventName));
         p.printValue("eventTime*", 3, RedactionUtils.redactValue(1, this.eventTime));
         p.printMessage(4, "appSessionId*", RedactionUtils.hashObject(this.appSessionId, 1));
         p.printValue("appSessionEventOrder*", 5, RedactionUtils.redactValue(1, this.appSessionEventOrder));
         p.printValue("eventClientTime*", 6, RedactionUtils.redactValue(1, this.eventClientTime));
      } else {
         builder.appendString("..}");
         return;
      }

      builder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader in, MinimizableView view, int id) throws IOException {
      // Each known id assigns one field and returns true. Unknown ids return false so the caller
      // can deal with them. A repeated id overwrites the earlier value.
      switch(id) {
      case 1:
         this.eventId = (EntityId)in.readMessage(view);
         return true;
      case 2:
         this.eventName = in.readString();
         return true;
      case 3:
         this.eventTime = in.readLong();
         return true;
      case 4:
         this.appSessionId = (EntityId)in.readMessage(view);
         return true;
      case 5:
         this.appSessionEventOrder = in.readLong();
         return true;
      case 6:
         this.eventClientTime = in.readLong();
         return true;
      default:
         return false;
      }
   }

   @Override
   public String toString() {
      TextBuilder tb = new TextBuilder();
      // Strategy.DEFAULT is used here, so toString output goes through the same redaction as any
      // other debug print.
      this.appendDebugString(tb, Strategy.DEFAULT);
      return tb.toString();
   }
}
