/*
 * Encodes and decodes a message that names an object to dispose of by its kind and identifier,
 * with an optional numeric reason. writeTo emits the id 200 as field 1. It then writes type as an
 * int code at field 2, objectId as a nested group at field 3 and reason at field 4. readField
 * fills the same fields back, one field number per call. isComplete reports whether the two
 * required fields are set, and appendTo and toString render a redacted text form.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ApiDisposeObject implements ProtoMessage {
   public ReferenceKind type;
   public EntityId objectId;
   /**
    * Zero means no reason: writeTo omits field 4 for zero, so a message read back without field 4
    * keeps the default 0.
    */
   public int reason;

   @Override
   public final boolean isComplete() {
      return this.type != null && this.objectId != null;
   }

   @Override
   public final int getId() {
      return 200;
   }

   @Override
   public final void writeTo(TaggedHolder writer, boolean typed, Class expectedClass) throws IOException {
      // A non-null expectedClass other than this exact class is rejected with a RuntimeException
      // before anything is written.
      if (expectedClass != null && !expectedClass.equals(ApiDisposeObject.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiDisposeObject.class), " does not extends ", String.valueOf(expectedClass)));
      } else {
         writer.writeUInt32Field(1, 200);
         // After the check above, expectedClass is either null or this class, so this condition
         // always holds here and every field is written.
         if ((expectedClass != null && expectedClass.equals(ApiDisposeObject.class) ? null : expectedClass) == null) {
            ReferenceKind type = this.type;
            // type and objectId are required: a null one throws MissingFieldException after the
            // id, and any fields before it, have already gone to the writer.
            if (type == null) {
               throw new MissingFieldException("ApiDisposeObject", "type");
            }

            writer.writeInt32Field(2, type.code);
            EntityId objectId = this.objectId;
            if (objectId == null) {
               throw new MissingFieldException("ApiDisposeObject", "objectId");
            }

            writer.writeGroupField(3, typed, typed ? EntityId.class : null, objectId);
            int reason = this.reason;
            if (reason != 0) {
               writer.writeUInt32Field(4, reason);
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, Strategy strategy) {
      builder.appendString("ApiDisposeObject{");
      // When the strategy reports ready, only an elided body is printed. Otherwise each field is
      // printed, with starred labels marking the fields isComplete requires.
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         Object value = RedactionUtils.redactValue(1, this.type);
         printer.appendValueField("type*", 2, value);
         // The identifier goes through hashObject rather than being printed as it is.
         Object objectIdValue = RedactionUtils.hashObject(this.objectId, 1);
         printer.appendMessageField(3, "objectId*", objectIdValue);
         MessageFormatter.appendIntField(this.reason, 1, printer, 4, "reason");
         builder.appendString("}");
      }

   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) throws ProtoException {
      switch(fieldNumber) {
      case 2:
         ReferenceKind kind;
         // Maps wire codes to ReferenceKind. Code 5, anything below 1 and anything above 12 give
         // null; for example a 5 leaves type null, so isComplete returns false and writeTo throws.
         switch(reader.readInt()) {
         case 1:
            kind = ReferenceKind.OFFER;
            break;
         case 2:
            kind = ReferenceKind.ORDER;
            break;
         case 3:
            kind = ReferenceKind.DRIVER;
            break;
         case 4:
            kind = ReferenceKind.DISPATCHER;
            break;
         case 6:
            kind = ReferenceKind.PAYMENT_ACCOUNT;
            break;
         case 7:
            kind = ReferenceKind.PROPOSAL;
            break;
         case 8:
            kind = ReferenceKind.REFERRAL;
            break;
         case 9:
            kind = ReferenceKind.COUPON;
            break;
         case 10:
            kind = ReferenceKind.RADAR_DRIVER;
            break;
         case 11:
            kind = ReferenceKind.MERCHANT;
            break;
         case 12:
            kind = ReferenceKind.NOTIFICATION;
            break;
         default:
            kind = null;
            break;
         }

         this.type = kind;
         break;
      case 3:
         this.objectId = (EntityId)reader.readMessage(context);
         break;
      case 4:
         this.reason = reader.readInt();
         break;
      default:
         // Unrecognized field numbers return false and leave the object unchanged.
         return false;
      }

      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      Strategy strategy = Strategy.DEFAULT;
      // Uses the default strategy, so whether the body is elided depends on what Strategy.DEFAULT
      // reports for isReady.
      this.appendTo(builder, strategy);
      return builder.toString();
   }
}
